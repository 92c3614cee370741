/*
 * Shows a paged list of comments for one shop and platform, filtered by the search box text and by
 * the selected keyword tags. Every request goes through requestCommentsAndKeywords, which builds
 * the keyword query from the tag selection and the box text and resets page to 1 for a fresh
 * search. On page 1 the reply replaces the adapter data and may build the tag layout; a load-more
 * reply is appended instead. The tag layout is built at most once, until resetKeywords clears it
 * after an empty first page. handleIntent must run before initActionbar, and initCommentsList
 * before the first request, because the request callbacks use the adapter and spring view.
 */
package com.gallerix.mclz.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.R2;
import com.gallerix.mclz.takeout.adapter.CommentAdapter;
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.CommentEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;

/**
 * 舆情列表页
 */
public class TakeoutCommentListActivity extends BaseActivity {

    @BindView(R2.id.takeout_actionbar_left_back_btn)
    ImageView takeoutActionbarLeftBackBtn;
    @BindView(R2.id.takeout_actionbar_title)
    TextView takeoutActionbarTitle;
    @BindView(R2.id.platform_tv)
    TextView platformTv;
    @BindView(R2.id.takeout_search_box)
    EditText takeoutSearchBox;
    @BindView(R2.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R2.id.sv)
    SpringView springView;
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.takeout_empty_layout)
    View emptyView;
    private CommentAdapter adapter;
    private int shopId;
    /**
     * Platform code sent with each request and used for the label in initActionbar: 0 shows the
     * all-platform label, and 1 and 2 each show one platform label.
     */
    private int website = 1;

    /**
     * 1-based page number sent to the server, with rows as the page size; rows is also the
     * threshold setFooterView uses to decide whether more pages may exist.
     */
    int page = 1;
    int rows = 10;
    /**
     * Tag data currently shown; the positions in flowLayout's selected set are indices into this
     * list.
     */
    List<CommentEntity.CommentBean.BadKeyBean> words;
    /**
     * Keeps later page-1 replies from rebuilding the tags, which would drop the user's current
     * selection.
     */
    private boolean hasKeywordsLayoutInit = false;

    @Override
    protected int initView() {
        return R.layout.takeout_comment_list_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // handleIntent must come first so initActionbar sees the real website value when it picks
        // the label.
        handleIntent();
        initActionbar();
        initCommentsList();
        requestCommentsAndKeywords(false);
    }

    /**
     * 初始化actionbar
     */
    private void initActionbar() {
        takeoutActionbarLeftBackBtn.setOnClickListener((v) -> {
            finish();
        });
        takeoutActionbarTitle.setText(R.string.takeout_comment_page_title);
        // Any other website value leaves the label as the layout defines it.
        if (website == 0) {
            platformTv.setText(R.string.takeout_filter_all_platform);
        } else if (website == 1) {
            platformTv.setText(R.string.takeout_filter3_item1);
        } else if (website == 2) {
            platformTv.setText(R.string.takeout_filter3_item2);
        }
    }

    @Override
    protected void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to shopId 1 and website 0, the all-platform case.
            shopId = intent.getIntExtra("shopId", 1);
            website = intent.getIntExtra("website", 0);
        }
    }

    /**
     * 初始化评论列表
     */
    private void initCommentsList() {
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The page is raised before the request so that it asks for the next page; onError
                // lowers it again if the load fails.
                page++;
                requestCommentsAndKeywords(true);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CommentAdapter(this);
        recyclerView.setAdapter(adapter);
        // Only the IME search action starts a new page-1 query and consumes the event; any other
        // action returns false and is left to the default handling.
        takeoutSearchBox.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyboard(takeoutSearchBox);
                requestCommentsAndKeywords(false);
                return true;
            }
            return false;
        });
    }

    /**
     * 初始化悲伤情绪关键词流式布局
     */
    private void initKeywordsLayout(List<CommentEntity.CommentBean.BadKeyBean> data) {
        // Non-empty data builds the tags only on the first call since the last reset; empty data
        // hides the layout; non-empty data after setup changes nothing.
        if (!Utils.isCollectionEmpty(data) && !hasKeywordsLayoutInit) {
            words = data;
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<CommentEntity.CommentBean.BadKeyBean>(words) {
                @Override
                public View getView(FlowLayout parent, int position, CommentEntity.CommentBean.BadKeyBean badKeyBean) {
                    TextView tv = (TextView) LayoutInflater.from(TakeoutCommentListActivity.this).inflate(R.layout.takeout_keyword_item, flowLayout, false);
                    tv.setText(badKeyBean.getKeyName());
                    return tv;
                }
            });
            // Any change in the tag selection restarts the query from page 1, with the new
            // selection included.
            flowLayout.setOnSelectListener((selectedList) -> {
                requestCommentsAndKeywords(false);
            });
            hasKeywordsLayoutInit = true;
        } else if (Utils.isCollectionEmpty(data)) {
            flowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取搜索的关键词
     */
    private String getSearchingKeywords(Set<Integer> set) {
        StringBuilder keywords = new StringBuilder();
        for (Integer i : set) {
            if (i != null && words.get(i) != null && !TextUtils.isEmpty(words.get(i).getKeyName())) {
                keywords.append(words.get(i).getKeyName());
                keywords.append(",");
            }
        }
        // When box text follows, the comma after the last tag name is kept as its separator; it is
        // only removed when nothing follows.
        if (!TextUtils.isEmpty(takeoutSearchBox.getText())) {
            keywords.append(takeoutSearchBox.getText().toString());
        } else if (keywords.toString().endsWith(",")) {
            keywords.deleteCharAt(keywords.length() - 1);
        }
        // With no tags selected and an empty box, null is returned so that no keyword value is
        // sent.
        return TextUtils.isEmpty(keywords.toString()) ? null : keywords.toString();
    }

    /**
     * 请求所有的评论和关键词数据
     */
    private void requestCommentsAndKeywords(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        // doOnSubscribe shows the progress indicator; the subscribeOn(main) below it makes that
        // subscription step run on the main thread. doFinally then hides the indicator on both
        // success and error.
        NetworkManager.getAPI2(TakeoutAPI.class)
                .getCommentList(page, rows, shopId, website, getSearchingKeywords(flowLayout.getSelectedList()))
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe((disposable -> showProgress()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                    // Stops the spring view's load-more animation once the request ends, whether
                    // it succeeded or failed.
                    springView.onFinishFreshAndLoad();
                })
                .subscribe(new Observer<CommentEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommentEntity entity) {
                        // An empty reply on page 1 shows the empty view and clears the tags; on a
                        // later page it is ignored, and the list and footer stay as they were.
                        if (entity == null || entity.getData() == null || Utils.isCollectionEmpty(entity.getData().getCommentList())) {
                            if (page == 1) {
                                emptyView.setVisibility(View.VISIBLE);
                                resetKeywords();
                            }
                            return;
                        }
                        emptyView.setVisibility(View.GONE);
                        // Runs before the adapter update so the footer reflects whether this page
                        // was full.
                        setFooterView(entity.getData().getCommentList());
                        if (page == 1) {
                            adapter.setData(entity.getData().getCommentList());
                            // Tags come only with page-1 replies, so a load-more reply never
                            // touches the tag layout.
                            initKeywordsLayout(entity.getData().getBadKey());
                        } else {
                            adapter.addData(entity.getData().getCommentList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page == 1) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            // Undoes the increment made in onLoadmore, so the next load-more asks
                            // for the same page again.
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置上拉加载更多
     */
    public void setFooterView(List<CommentEntity.CommentBean.CommentListBean> data) {
        // Load-more stays on only when a full page came back. With rows 10, a reply of 10 items
        // keeps the footer on, and a reply of 7 items turns it off as the last page.
        boolean enable = !Utils.isCollectionEmpty(data) && data.size() >= rows;
        springView.setEnableFooter(enable);
    }

    /**
     * 重置关键词
     */
    private void resetKeywords() {
        // keywords layout was never set up
        if (words == null) {
            return;
        }
        // Clears the tag list and lets the layout redraw. Resetting the flag lets the next
        // non-empty page-1 reply build the tags again.
        words.clear();
        hasKeywordsLayoutInit = false;
        flowLayout.onChanged();
    }
}
