/*
 * Wraps any adapter so one footer row follows its items, and drives a load-more cycle from scroll
 * events. On a downward scroll whose last visible position is the footer, it sets loading, shows
 * the spinner and calls onLoadMore once. The flag then blocks further calls until the owner
 * answers with loadMoreComplete, loadMoreEnd or loadMoreError. Only LinearLayoutManager and its
 * subclasses, GridLayoutManager among them, can trigger a load.
 */
package com.jalvevo.enforcement.loadmore;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * RecyclerView with a load-more footer. When the last row scrolls into view while loading more
 * is allowed, the footer shows "loading" and the LoadMoreListener is called once; the owner then
 * reports loadMoreComplete, loadMoreEnd or loadMoreError.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private LoadMoreFooter footer;
    private LoadMoreListener loadMoreListener;
    private boolean canLoadMore = true;
    /**
     * Cleared only by the three loadMore methods, so if the owner never answers, no further load
     * is triggered.
     */
    private boolean loading;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        footer = new LoadMoreFooter(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Requiring dy > 0 skips upward scrolls and the zero-delta onScrolled that
                // RecyclerView sends after layout. A list short enough to fit on screen therefore
                // does not start a load by itself.
                if (dy <= 0 || loading || !canLoadMore || loadMoreListener == null || getAdapter() == null) {
                    return;
                }
                LayoutManager lm = getLayoutManager();
                // getAdapter() is the wrapper, so its last position is the footer. With 10 rows
                // the count is 11, and the load starts once position 10 is at least partly
                // visible.
                if (lm instanceof LinearLayoutManager
                        && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
                    // The flag and the footer change before the callback, so an owner that answers
                    // synchronously inside onLoadMore ends in its own state rather than in
                    // loading.
                    loading = true;
                    footer.setState(LoadMoreFooter.STATE_LOADING);
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    /** Shows the adapter's rows followed by the footer. */
    @Override
    public void setAdapter(Adapter adapter) {
        // A null is passed straight through; otherwise each call makes a new FooterAdapter, so
        // getAdapter() returns the wrapper and not the adapter given here.
        super.setAdapter(adapter == null ? null : new FooterAdapter(adapter));
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnClickReloadListener(LoadMoreFooter.OnClickReloadListener listener) {
        footer.setOnClickReloadListener(listener);
    }

    public void setCanloadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** A page arrived; the footer hides and the next page may load. */
    public void loadMoreComplete() {
        loading = false;
        footer.setState(LoadMoreFooter.STATE_HIDE);
    }

    /** No more pages. */
    public void loadMoreEnd() {
        loading = false;
        footer.setState(LoadMoreFooter.STATE_END);
    }

    /** The page failed; tapping the footer retries through the reload listener. */
    public void loadMoreError() {
        loading = false;
        footer.setState(LoadMoreFooter.STATE_ERROR);
    }

    /** Wraps the owner's adapter and forwards its change notifications. */
    private class FooterAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_FOOTER = Integer.MIN_VALUE;
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        FooterAdapter(Adapter adapter) {
            inner = adapter;
            // Real rows keep the same positions in the wrapper, so range events pass through with
            // unchanged numbers and the footer stays at the end.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 rows, position 3 is the footer and positions 0 to 2 keep the inner adapter's
            // types.
            return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // The single footer view can have only one parent, so it is detached from any
                // earlier parent before a new holder wraps it. ViewHolder is abstract, hence the
                // empty subclass.
                if (footer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                return new ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer is never bound; its look comes only from setState.
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // The layout manager is read once, when the adapter attaches, so a grid must already
            // be set by then for the footer to span the row.
            LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) lm;
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // In a 3-span grid the footer takes all 3 spans and every other item takes
                        // 1. This lookup replaces any set earlier.
                        return position == inner.getItemCount() ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }
}
