/*
 * Shows a scrollable list of enterprise records read from a bundled JSON asset under a fixed
 * toolbar title, with each row labelled with a randomly drawn number of days to expiry. onCreate
 * binds the views through ButterKnife, then initAdapter parses the asset and builds mAdapter, then
 * initRecycler attaches that adapter to the pull-to-refresh list. Refresh and load-more gestures
 * only end their indicators and fetch nothing. Two panels lead to the feedback screen, which gets
 * a tag extra, or to the malfunction screen.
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

import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;
import com.meltavan.jxfun.mvp.utils.JsonUtils;
import com.jalvevo.enforcement.R;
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
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class YuJingListActivity extends AppCompatActivity {

    /**
     * Starts empty and is reassigned to the parsed rows in initAdapter before the adapter is built
     * from it.
     */
    List<EntCheckSelfListBean.EntCheckSelfBean> list = new ArrayList<>();

    private CommonAdapter<EntCheckSelfListBean.EntCheckSelfBean> mAdapter;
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
    @BindView(R.id.ll_dysfunction)
    AutoLinearLayout llDysfunction;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yujing_list);
        // Must run after setContentView, because it looks views up in the inflated layout, and
        // before any bound field such as toolbarTitle is used.
        ButterKnife.bind(this);
        toolbarTitle.setText("企业资质过期预警");
        // Must come before initRecycler, which hands mAdapter to the list view; in the reverse
        // order mAdapter would still be null when it is attached.
        initAdapter();
        initRecycler();
    }


    @OnClick({R.id.ll_function_new, R.id.ll_dysfunction})
    public void onClick(View view) {
        // Only the two panel ids are handled; any other id passes through the switch without
        // action.
        switch (view.getId()) {
            case R.id.ll_function_new:
                toPostActivity(getResources().getString(R.string.str_feedback_new));
                break;
            case R.id.ll_dysfunction:
                toDysfunction();
                break;
        }
    }


    //跳转至功能异常页面
    private void toDysfunction() {
        ArmsUtils.startActivity(this, DysfunctionActivity.class);
    }

    //跳转至反馈界面
    private void toPostActivity(String tag) {
        // The tag travels under the extra key feed_tag, so the receiving activity has to read that
        // same key.
        Intent intent = new Intent(this, FeedbackPostDActivity.class);
        intent.putExtra("feed_tag", tag);
        startActivity(intent);
    }

    private void initAdapter() {
        String s = null;
        try {
            // Reads the whole asset json/check_list2.json into one string; on IOException the
            // stack trace is printed and s stays null.
            s = ConvertUtils.toString(getAssets().open("json/check_list2.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The anonymous TypeToken subclass keeps the full generic type at runtime, and the
        // explicit cast gives the result its declared bean type.
        EntCheckSelfListBean entCheckSelfListBean = (EntCheckSelfListBean) JsonUtils.deserialize(s, new TypeToken<EntCheckSelfListBean>() {
        }.getType());

        list = entCheckSelfListBean.getRows();
        // Rows use layout item_recordlist2, and convert runs for each bound position to fill in
        // the name, registration number, expiry label and address.
        mAdapter = new CommonAdapter<EntCheckSelfListBean.EntCheckSelfBean>(this, R.layout.item_recordlist2, list) {
            @Override
            protected void convert(ViewHolder holder, EntCheckSelfListBean.EntCheckSelfBean entCheckSelfBean, int position) {
                // The leading empty string makes the argument a String concatenation for setText.
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf(entCheckSelfBean.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(entCheckSelfBean.getLicno()));


                // nextInt(60) already yields 0 to 59, so % 60 leaves the value unchanged (47 stays
                // 47, giving 过期时间：47天); the number is drawn again on every bind and is not taken
                // from the bean, so a row rebound after scrolling can show a different value.
                holder.setText(R.id.item_recordlist_fzr_tv,"过期时间："+new Random().nextInt(60)%60+"天");
                holder.setText(R.id.item_recordlist_dz_tv, "" + entCheckSelfBean.getAddr());
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }


        };
        // Called right after construction, before initRecycler attaches the adapter to the list.
        mAdapter.notifyDataSetChanged();

    }


    private void initRecycler() {
        // A linear layout manager is set before the adapter is attached.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Rows come only from the asset, so a refresh ends its indicator at once instead
                // of leaving it spinning.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {

                // There are no further pages either, so the load-more footer is closed right away.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

            }
        });
    }


}
