/*
 * Shows a fixed list of exam entries (title, creation date, end time, examiners) parsed from a
 * bundled JSON asset. Two buttons open a feedback-post screen or DysfunctionActivity. onCreate
 * binds views and sets the title, then builds the adapter from the parsed asset before attaching
 * it to the pull-to-refresh list. No data is fetched afterwards: refresh and load-more only end
 * the loading indicator.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.utils.JsonUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.OnlinetestBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Android lint flags switch statements over R.id values, which are not final in library modules.
 * The warning is suppressed for onClick.
 */
@SuppressLint("NonConstantResourceId")
public class ExamWarningListActivity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.toolbar_filter_btn)
    SelectorImageView toolbarFilterBtn;
    @BindView(R.id.include_searchView)
    SearchView includeSearchView;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @BindView(R.id.ll_function_new)
    AutoLinearLayout llFunctionNew;



    /**
     * Starts empty and is replaced by the parsed asset list in initAdapter, before the adapter is
     * built over it.
     */
    List<OnlinetestBean.DataListBean> list = new ArrayList<>();
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private CommonAdapter<OnlinetestBean.DataListBean> mAdapter;
    @BindView(R.id.ll_dysfunction)
    AutoLinearLayout llDysfunction;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yujing_list);
        ButterKnife.bind(this);
        toolbarTitle.setText("未考试提醒");
        // The adapter must exist before initRecycler attaches it.
        initAdapter();
        initRecycler();
    }

    @OnClick({R.id.ll_function_new,R.id.ll_dysfunction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_function_new:
                // The tag text comes from a string resource and reaches the next screen as the
                // "feed_tag" extra.
                toPostActivity(getResources().getString(R.string.str_feedback_new));
                break;
            case R.id.ll_dysfunction:
                toDysfunction();
                break;
            default:
                break;
        }
    }

    private void toDysfunction() {
        ArmsUtils.startActivity(this, DysfunctionActivity.class);
    }

    private void toPostActivity(String tag) {
        Intent i = new Intent(this, FeedbackPostDActivity.class);
        i.putExtra("feed_tag", tag);
        startActivity(i);
    }

    private void initAdapter() {
        // If reading the asset fails, the exception is only printed and data stays null when
        // passed to deserialize.
        String data = null;
        try {
            data = ConvertUtils.toString(getAssets().open("json/exam_warning.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The TypeToken gives Gson the full type to build; only the entry list is kept.
        list = ((OnlinetestBean) JsonUtils.deserialize(data, new TypeToken<OnlinetestBean>() {
        }.getType())).getDataList();
        mAdapter = new CommonAdapter<OnlinetestBean.DataListBean>(this, R.layout.item_recordlist2, list) {
            @Override
            protected void convert(ViewHolder holder, OnlinetestBean.DataListBean data, int position) {
                // The prefix makes the argument a non-null string even when the title is null.
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf("(抽查) " + data.getExamtitle()));
                holder.setText(R.id.item_recordlist_zch_tv, "发起时间：" + StringUtils.valueOf(data.getCreatedate()));
                // The end time is concatenated directly, so a null value shows as "null".
                holder.setText(R.id.item_recordlist_fzr_tv, "截止时间：" + data.getEndtime());
                holder.setText(R.id.item_recordlist_dz_tv2, "考试人员");
                // The examiner text is set as is, under the fixed label in the row above.
                holder.setText(R.id.item_recordlist_dz_tv, data.getExaminers());

                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


            }
        };
        mAdapter.notifyDataSetChanged();

    }

    private void initRecycler() {
        // Rows are laid out in a vertical linear list.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        // The whole list comes from the asset at once. Refresh and load-more only end the
        // loading state.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

            }
        });
    }
}
