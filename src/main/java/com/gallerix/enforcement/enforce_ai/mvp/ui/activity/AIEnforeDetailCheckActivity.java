/*
 * Shows the same enterprise detail layout for the item passed under "data": header fields from
 * that item and a pull-to-refresh list of records paged through the same presenter. The video
 * player view is hidden here, although showVideo still loads the first record's video into it.
 * Tapping a row opens RemoteWarningDetailActivity with that row, and tapping a preview shows its
 * image until back is pressed. The shared page field decides whether results replace or append
 * rows.
 */
package com.gallerix.enforcement.enforce_ai.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.enforcement.enforce_ai.R;
import com.gallerix.enforcement.enforce_ai.adapter.AIEnforceCheckDetailAdapter;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforeDetailActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceDetailEntity;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;
import com.gallerix.enforcement.enforce_ai.mvp.presenter.AIEnforeDetailActivityPresenter;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 远程抓拍
 *
 * @see AIEnforeDetailActivityPresenter
 * <p>
 * ================================================
 */
public class AIEnforeDetailCheckActivity extends BaseActivity<AIEnforeDetailActivityPresenter> implements AIEnforeDetailActivityContract.View, AIEnforceCheckDetailAdapter.OnItemClickListener, AIEnforceCheckDetailAdapter.OnPreviewClickListener {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_aienfore_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The appComponent argument is not used; the presenter is created directly with this
        // activity as its view.
        mPresenter = new AIEnforeDetailActivityPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        if (getIntent() != null) {
            // With no extra, bean is null and userid stays empty; the request below is still made
            // and the header keeps its layout defaults.
            bean = (AIEnforceListEntity.AIEnforceListItemEntity) getIntent().getSerializableExtra("data");
            userid = bean != null ? bean.getUserid() : "";
        }
        // The request is issued before the view lookups below; the callbacks it triggers need
        // springView, mAdapter and detail_ai_top from initRecyclerViewAndAdapter.
        mPresenter.getAIEnforceDetailData(page, rows, userid);
        initPlayer();
        initRecyclerViewAndAdapter();
        previewLayout = findViewById(R.id.preview_layout);
        image = previewLayout.findViewById(R.id.image_preview_iv);
        // Turns on touch zoom on the preview image shown by onClick.
        image.enable();
    }

    @Override
    public void hideLoading() {
        // Stops whichever SpringView animation, refresh or load more, the last request began.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initRecyclerViewAndAdapter() {
        ((TextView) findViewById(R.id.include_title)).setText(title);
        // The title-bar arrow calls finish directly, so it closes the screen even while a preview
        // is open.
        findViewById(R.id.module_ai_actionbar_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
        qyNameTv = findViewById(R.id.module_ai_detail_qy_name);
        qyRegIdTv = findViewById(R.id.module_ai_detail_qy_regid);
        qyAddressTv = findViewById(R.id.module_ai_detail_qy_address);
        qyTodayNumTv = findViewById(R.id.module_ai_detail_today_num_tv);
        qyTotalNumTv = findViewById(R.id.module_ai_detail_qy_total_num_tv);
        qyLastTimeTv = findViewById(R.id.module_ai_detail_qy_lasttime_tv);
        qyRecStatus = findViewById(R.id.module_ai_detail_qy_rec_status);
        // Header text comes only from the intent item; counts are converted with String.valueOf
        // before setText.
        if (bean != null) {
            qyNameTv.setText(bean.getEntname());
            qyRegIdTv.setText(bean.getLicno());
            qyAddressTv.setText(bean.getAddr());
            qyTodayNumTv.setText(String.valueOf(bean.getDaynum()));
            qyTotalNumTv.setText(String.valueOf(bean.getZhpnum()));
            qyLastTimeTv.setText(bean.getZhptime());
        }
        emptyLayout = findViewById(R.id.module_ai_empty_layout);
        detail_ai_top = findViewById(R.id.detail_ai_top);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        springView = findViewById(R.id.sv);
        mAdapter = new AIEnforceCheckDetailAdapter(this);
        mAdapter.setListener(this);
        mAdapter.setPreviewClickListener(this);
        recyclerView.setAdapter(mAdapter);
        springView = findViewById(R.id.sv);
        //添加头部
        springView.setHeader(new AliHeader(this));
        //添加底部
        springView.setFooter(new AliFooter(this));
        // Refresh sets page back to 1 so results replace the rows. Load more increments first,
        // e.g. page 1 to 2 with rows 10 asks for records 11 to 20, and the increment is kept even
        // when that page is empty.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getAIEnforceDetailData(page, rows, userid);
            }

            @Override
            public void onLoadmore() {
                page++;
                mPresenter.getAIEnforceDetailData(page, rows, userid);
            }
        });
    }


    PhotoView image;

    View previewLayout;
    TextView qyNameTv;     //企业名称
    TextView qyRegIdTv;    //社会统一信息代码
    TextView qyAddressTv;  //企业住所
    TextView qyTodayNumTv; //今日应拍次数
    TextView qyTotalNumTv; //远程检查应拍次数
    TextView qyLastTimeTv; //最近检查时间
    TextView qyRecStatus;//远程检查上次整改状况
    private StandardGSYVideoPlayer videoView;
    private View emptyLayout;
    private SpringView springView;
    /**
     * 1-based page shared by the request calls and by the callbacks that tell the first page from
     * later ones.
     */
    private int page = 1;
    /**
     * Page size for each request and the fullness threshold in setFooterView.
     */
    private int rows = 10;
    private RecyclerView recyclerView;
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private String userid = "";
    private String title = "违规抓拍详情";
    /**
     * Set only by showVideo; onDestroy reads it to decide whether the player needs releasing.
     */
    private List<AIEnforceDetailEntity.ListObjectBean> videosList;
    private AIEnforceCheckDetailAdapter mAdapter;
    private AIEnforeDetailActivityPresenter mPresenter;
    private RelativeLayout detail_ai_top;
    AIEnforceListEntity.AIEnforceListItemEntity bean;

    @Override
    public void showZhuapaiList(List<AIEnforceDetailEntity.ListObjectBean> listObjectBeans, boolean states) {
        detail_ai_top.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        qyRecStatus.setVisibility(View.VISIBLE);
        // false selects the first label and true the second.
        qyRecStatus.setText(!states ? "未整改" : "已整改");
        // Page 1 replaces the adapter rows, and any later page appends to them.
        if (page == 1) {
            mAdapter.setData(listObjectBeans);
        } else {
            mAdapter.addData(listObjectBeans);
        }
    }

    @Override
    public void showVideo(List<AIEnforceDetailEntity.ListObjectBean> videosList) {
        // Only a first-page result sets up and starts the first entry's video on the hidden
        // player.
        if (page == 1 && (videosList.get(0) != null)) {
            detail_ai_top.setVisibility(View.VISIBLE);
            this.videosList = videosList;
            videoView.setUp(videosList.get(0).getVideopath(), false, null);
            videoView.startPlayLogic();
        }
    }

    @Override
    public void showDetailPageNoData() {
        // An empty later page leaves the list and header as they are. Only an empty first page
        // clears the rows, hides the header and shows the empty layout.
        if (page == 1) {
            mAdapter.setData(new ArrayList<AIEnforceDetailEntity.ListObjectBean>());
            detail_ai_top.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(AIEnforceDetailEntity aiEnforceDetailEntity) {
        // With rows 10, a full page of 10 keeps load more enabled, while 4 items, a null list or a
        // null entity disables it.
        springView.setEnableFooter(aiEnforceDetailEntity != null && aiEnforceDetailEntity.getListObject() != null && aiEnforceDetailEntity.getListObject().size() >= rows);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only records the pause for onConfigurationChanged; the player is not paused here.
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player only once something may have been loaded into it, that is after
        // showVideo stored a list or a video was prepared.
        if (isPlay || videosList != null) {
            videoView.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change to the player only while a video is marked as playing and the
        // activity is not paused.
        if (isPlay && !isPause) {
            videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    private void initPlayer() {
        videoView = findViewById(R.id.video_view);
        // The player is hidden at once, and none of the callbacks or full-screen controls set up
        // in the other detail screen are attached.
        videoView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(String url) {
        // One error image acts as both loading placeholder and failure fallback; the overlay
        // appears before the image has loaded.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.module_ai_default_error)
                .error(R.mipmap.module_ai_default_error);
        Glide.with(this).load(url).apply(mRequestOptions).into(image);

        previewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // An open preview consumes the first back press; a second press falls through to the
        // default and leaves.
        if (previewLayout.isShown()) {
            previewLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(AIEnforceDetailEntity.ListObjectBean bean) {
        Log.w("www","222");
        Intent intent = new Intent();
        intent.setClass(this, RemoteWarningDetailActivity.class);
        // Hands the tapped row to the next screen under the same "data" key this screen reads its
        // own item from.
        intent.putExtra("data", bean);
        startActivity(intent);
    }

    /**
     * Intentionally empty; only hideLoading acts, ending the SpringView animations.
     */
    @Override
    public void showLoading() {
    }
}
