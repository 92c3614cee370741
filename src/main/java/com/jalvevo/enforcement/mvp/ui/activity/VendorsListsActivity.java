/*
 * Shows a vendor list screen with a title bar, one visible search field and three tabbed pages.
 * initData hides three of the four filter rows, builds one VendorsContentFragment per tab title
 * with a 1-based type argument, and then passes the pager and titles to the presenter to build the
 * tab navigator. setVendorsNavigator is the view callback that receives that navigator, attaches
 * it to the indicator and links it to the pager. The search button posts the trimmed query text on
 * EventBus under the tag vendors_query_tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerVendorsListsComponent;
import com.jalvevo.enforcement.di.module.VendorsListsModule;
import com.jalvevo.enforcement.mvp.contract.VendorsListsContract;
import com.jalvevo.enforcement.mvp.presenter.VendorsListsPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.VendorsContentFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.EventBus;

public class VendorsListsActivity extends BaseActivity<VendorsListsPresenter> implements VendorsListsContract.View {
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles; their count sets how many pages are built and the range of type values, 1 to 3,
     * that the pages receive.
     */
    private String[] tablist = {"申请", "待审核", "归档"};
    private List<Fragment> mFragments;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.tiaojian_one)
    EditText tiaojianOne;
    @BindView(R.id.tiaojianlayout1)
    LinearLayout tiaojianlayout1;
    @BindView(R.id.tiaojian_two)
    EditText tiaojianTwo;
    @BindView(R.id.tiaojianlayout2)
    LinearLayout tiaojianlayout2;
    @BindView(R.id.tiaojianlayout3)
    LinearLayout tiaojianlayout3;
    @BindView(R.id.tiaojianlayout4)
    LinearLayout tiaojianlayout4;
    @BindView(R.id.btn_search)
    TextView btnSearch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component built here is what fills mPresenter, which initData dereferences.
        DaggerVendorsListsComponent
                .builder()
                .appComponent(appComponent)
                .vendorsListsModule(new VendorsListsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vendors_lists;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText(getResources().getString(R.string.str_vendors_list));
        // Only the first filter row stays visible, so a search sends only the text of tiaojianOne.
        tiaojianlayout2.setVisibility(View.GONE);
        tiaojianlayout3.setVisibility(View.GONE);
        tiaojianlayout4.setVisibility(View.GONE);
        tiaojianOne.setHint("小摊贩名/负责人:");
        initViewPager();
        // Called after initViewPager, so the presenter receives a pager that already has its
        // adapter and pages.
        mPresenter.initTablayout(getActivity(), viewPager, tablist);
    }
    private void initViewPager() {
        mFragments = new ArrayList<>();

        for (int i = 0; i < tablist.length; i++) {
            Bundle data = new Bundle();
            // type is i + 1, so the three tabs receive types 1, 2 and 3 in title order.
            data.putInt("type", i + 1);
            VendorsContentFragment newInstance = VendorsContentFragment.newInstance();
            newInstance.setArguments(data);
            mFragments.add(newInstance);
        }

        // No title list is passed to the adapter; the tab titles reach the indicator through the
        // presenter instead.
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // The limit equals the page count (3), so switching tabs keeps every page alive along with
        // its state.
        viewPager.setOffscreenPageLimit(mFragments.size());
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

    @OnClick({R.id.include_back, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.include_back:
                finish();
                break;
            case R.id.btn_search:
                String content = tiaojianOne.getText().toString().trim();
                // The query can be an empty string when the field is blank or holds only spaces;
                // it is posted anyway, with tag vendors_query_tag.
                EventBus.getDefault().post(content, "vendors_query_tag");
                break;
        }
    }

    @Override
    public void setVendorsNavigator(CommonNavigator mCommonNavigator) {
        tabLayout.setNavigator(mCommonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and page-selection events to the
        // indicator, so swiping moves the tab highlight.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Selects page 0 after binding, so the indicator and the pager start on the same tab.
        viewPager.setCurrentItem(0);
    }
}
