/*
 * Shows a titled screen with two pages, each a FlightTasksContentFragment created with the
 * argument "0" or "1", in a ViewPager under a MagicIndicator tab strip. Dagger supplies the
 * presenter in setupActivityComponent. initData sets the title, reads the starting tab, builds the
 * pager and then asks the presenter to set up the tabs. setVendorsNavigator takes a ready
 * navigator, attaches it to the indicator, links the indicator to the pager and selects the
 * starting tab. initData sets defaultTab before it calls the presenter, so the value is ready
 * whenever setVendorsNavigator runs.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightTaskListComponent;
import com.jalvevo.enforcement.di.module.FlightTaskListModule;
import com.jalvevo.enforcement.mvp.contract.FlightTaskListContract;
import com.jalvevo.enforcement.mvp.presenter.FlightTaskListPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightTasksContentFragment;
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

public class FlightTaskListActivity extends BaseActivity<FlightTaskListPresenter> implements FlightTaskListContract.View {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab titles; their order matches the fragment order in initViewPager, so index 0 labels the
     * "0" fragment.
     */
    private String[] tablist = {"待接收","已接收"};
    private List<Fragment> mFragments;
    /**
     * Page index to open, read from the "defaulttab" intent extra.
     */
    private int defaultTab;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFlightTaskListComponent
                .builder()
                .appComponent(appComponent)
                .flightTaskListModule(new FlightTaskListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_random_task_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(FlightTaskListActivity.this);
        includeTitle.setText("飞行检查任务");
        // Falls back to 0, the first tab, when the extra is missing.
        defaultTab = getIntent().getIntExtra("defaulttab",0);
        initViewPager();
        mPresenter.initTablayout(getActivity(),viewPager, tablist);
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // The constructor argument tells each fragment which status of task to list.
        FlightTasksContentFragment flightTasks = new FlightTasksContentFragment("0");
        FlightTasksContentFragment flightTasks1 = new FlightTasksContentFragment("1");
        mFragments.add(flightTasks);
        mFragments.add(flightTasks1);

        FragmentStringAdapter adapter = new FragmentStringAdapter(getSupportFragmentManager(), mFragments,null);
        viewPager.setAdapter(adapter);
        // With a limit of 2 both pages stay alive, so switching tabs does not rebuild either
        // fragment.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException on a null message before any snackbar is
        // shown.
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

    /**
     * Loading indicators are not shown on this screen; both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void setVendorsNavigator(CommonNavigator vendorsNavigator) {
        // The navigator is attached before ViewPagerHelper links the two views, so page changes
        // are forwarded to a ready indicator.
        tabLayout.setNavigator(vendorsNavigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Selected last, after the indicator is linked, so the tab strip shows the same page as
        // the pager.
        viewPager.setCurrentItem(defaultTab);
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
     * The back icon closes the screen.
     */
    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }
}
