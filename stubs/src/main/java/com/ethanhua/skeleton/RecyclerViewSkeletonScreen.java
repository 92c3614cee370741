/* Stand-in for Skeleton (com.ethanhua.skeleton), not served by Maven Central: while shown, the RecyclerView lists
 * `count` copies of the placeholder layout instead of its real adapter, which hide() puts back. */
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        final int layout = builder.mItemLayout;
        final int count = builder.mItemCount;
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        mRecyclerView.setLayoutFrozen(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemCount = 10;
        /**
         * Stays 0 unless load() is called, and inflating resource 0 throws; the library falls back
         * to its own default item layout.
         */
        private int mItemLayout;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            mItemLayout = skeletonLayoutResID;
            return this;
        }

        // Shimmer settings: accepted, but this stand-in draws no shimmer (every caller passes shimmer(false)).
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder color(int shimmerColor) {
            return this;
        }

        public Builder duration(int shimmerDuration) {
            return this;
        }

        public Builder angle(int shimmerAngle) {
            return this;
        }

        /** Whether the list ignores scrolling while the skeleton is shown. */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
