/*
 * Hosts three task lists as tabs in a ViewPager, each backed by a TasksContentFragment.
 * initViewPager first creates the fragments and the pager adapter. The presenter then builds a tab
 * navigator from the labels and returns it through setVendorsNavigator, which links the indicator
 * to the pager. Finally the page given by the intent's "tabType" extra is selected.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerRandomTaskListComponent;
import com.jalvevo.enforcement.di.module.RandomTaskListModule;
import com.jalvevo.enforcement.mvp.contract.RandomTaskListContract;
import com.jalvevo.enforcement.mvp.presenter.RandomTaskListPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.TasksContentFragment;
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

/**
 * 随机任务list
 */

public class RandomTaskListActivity extends BaseActivity<RandomTaskListPresenter> implements RandomTaskListContract.View {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The number of labels sets the fragment count, and their order fixes each fragment's type
     * number.
     */
    private String[] tablist = new String[]{"接收任务", "巡查任务", "巡查企业"};
    private List<Fragment> mFragments;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRandomTaskListComponent
                .builder()
                .appComponent(appComponent)
                .randomTaskListModule(new RandomTaskListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_random_task_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸状态栏
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText(getResources().getString(R.string.str_random_task));
        // initViewPager runs first so the pager already has an adapter when the presenter binds
        // the tab indicator to it.
        initViewPager();
        mPresenter.initTablayout(getActivity(), viewPager, tablist);
        int tabType = getIntent().getIntExtra("tabType", 0);
        // tabType is a zero-based page index that defaults to 0, so a value of 2 opens the third
        // tab. ViewPager clamps values outside 0–2.
        viewPager.setCurrentItem(tabType);
    }


    private void initViewPager() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < tablist.length; i++) {
            Bundle bundle = new Bundle();
            // The type is the tab index plus one: tab 0 gets type 1 and tab 2 gets type 3.
            bundle.putInt("type", (i + 1));
            Fragment fragment = TasksContentFragment.newInstance();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // The offscreen limit equals the page count, so all three fragments stay alive while the
        // user switches tabs instead of being destroyed and recreated.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }


    /**
     * This screen shows no loading indicator, so both loading hooks do nothing.
     */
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


    @Override
    public void setVendorsNavigator(CommonNavigator mAdapter) {
        // The navigator is installed before ViewPagerHelper.bind, so page swipes and tab taps stay
        // in step. The first page is then selected.
        tabLayout.setNavigator(mAdapter);
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }


    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }
}
