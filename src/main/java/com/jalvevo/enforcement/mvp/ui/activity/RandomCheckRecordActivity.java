/*
 * Sets up a two-page pager of CheckRecordContentFragment instances, then has the presenter build
 * the tab indicator, which comes back through setVendorsNavigator. Both pages get type 1 and
 * differ only in ifAll, which equals the page index. The search button never calls the pages. It
 * posts the trimmed text on the default EventBus under random_query_tag, and each page reacts to
 * that post. The view fields are filled by RandomCheckRecordActivity_ViewBinding.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerRandomCheckRecordComponent;
import com.jalvevo.enforcement.di.module.RandomCheckRecordModule;
import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;
import com.jalvevo.enforcement.mvp.presenter.RandomCheckRecordPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.CheckRecordContentFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.EventBus;

/**
 * 随机检查记录: 检查记录 (the user's tasks) and 异常目录 (every task of the area), with one search box
 * whose text is posted over EventBus to both pages.
 */
public class RandomCheckRecordActivity extends BaseActivity<RandomCheckRecordPresenter> implements RandomCheckRecordContract.View {

    /**
     * These view fields are package-private so the binder class can assign them, and its unbind
     * sets them back to null.
     */
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText inputEdit;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The tab titles. Tab i gets ifAll i, which CheckRecordContentPresenter reads as the same word.
     */
    private String[] tablist = new String[]{"检查记录", "异常目录"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRandomCheckRecordComponent
                .builder()
                .appComponent(appComponent)
                .randomCheckRecordModule(new RandomCheckRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_random_check_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸状态栏
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText("检查记录");
        initViewPager();
        // Run after initViewPager, because the navigator is bound to the pager's adapter.
        mPresenter.initTablayout(getActivity(), viewPager, tablist);
    }


    /**
     * Builds one fragment per title, so adding a title to tablist adds a page. Arguments are set
     * before a fragment is handed to the adapter, while it is still unattached.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tablist.length; i++) {
            Bundle bundle = new Bundle();
            // type 1: 检查单据 (RandomCheckApi.getCheckRecordList); ifAll 0 the user's tasks, 1 all of the area.
            bundle.putInt("type", 1);
            bundle.putInt("ifAll", i);
            Fragment fragment = CheckRecordContentFragment.newInstance();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Titles are passed as null here. The labels the user sees come from the navigator the
        // presenter builds from tablist.
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), fragments, null));
        // The offscreen limit equals the page count (2), so swiping between the tabs keeps both
        // fragments alive rather than rebuilding and reloading the other one.
        viewPager.setOffscreenPageLimit(fragments.size());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }


    /**
     * The presenter calls this from initTablayout. Binding the indicator to the pager keeps tab
     * taps and swipes in step, and setCurrentItem(0) starts on 检查记录.
     */
    @Override
    public void setVendorsNavigator(CommonNavigator mAdapter) {
        tabLayout.setNavigator(mAdapter);
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }


    @OnClick({R.id.include_back, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                // Both pages subscribe to this tag; an empty text lists all again.
                EventBus.getDefault().post(inputEdit.getText().toString().trim(), "random_query_tag");
                break;
        }
    }
}
