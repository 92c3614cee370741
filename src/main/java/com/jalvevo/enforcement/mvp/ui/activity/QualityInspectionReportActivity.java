/*
 * Shows quality reports in four pages, one per audit state, under a tab strip, and passes search
 * text and scanned codes to them over EventBus. initData finds the views, builds one list fragment
 * per state, wires the tabs to the pager and registers for events; onDestroy unregisters. A search
 * click posts the edit text. A scan result fills the edit text and posts it together with the
 * code. An audit event makes each page whose view exists reload.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerQualityInspectionReportComponent;
import com.jalvevo.enforcement.di.module.QualityInspectionReportModule;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionReportPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.QualityInspectionReportListFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 质检报告: one list of quality reports per audit state. Searches and scans reach the lists as
 * "质检报告input"/"质检报告zxing" events; an audit posts "质检报告refresh", which reloads them.
 */
public class QualityInspectionReportActivity extends BaseActivity<QualityInspectionReportPresenter> implements QualityInspectionReportContract.View, View.OnClickListener {

    /**
     * Request code for the scanner; onActivityResult only reacts to results carrying this code.
     */
    public static final int CAPTURE_COMPANY = 111;
    /** Tab titles; tab i lists the reports whose auditstate is AUDIT_STATES[i]. */
    private final String[] tablist = {"未审核", "通过", "锁定", "复核"};
    /**
     * Parallel to tablist: both arrays must keep the same length and order, because the fragments
     * come from AUDIT_STATES and the titles from tablist by index.
     */
    private static final String[] AUDIT_STATES = {"1", "2", "3", "4"};

    private EditText inputEdit;
    private MagicIndicator tabLayout;
    private ViewPager viewPager;
    /**
     * The four list fragments in tab order. onAudited casts every entry, so each one must be a
     * QualityInspectionReportListFragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects into this activity.
        DaggerQualityInspectionReportComponent
                .builder()
                .appComponent(appComponent)
                .qualityInspectionReportModule(new QualityInspectionReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must hold every id looked up in initData: the title, search edit, search
        // button, scan icon, tab strip and pager.
        return R.layout.activity_expired_evidence;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        ((TextView) findViewById(R.id.include_title)).setText("质检报告");
        inputEdit = findViewById(R.id.query_register_search_edt);
        inputEdit.setHint("品名/质检编号/企业名称");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.include_back).setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.query_register_zxing_img).setOnClickListener(this);
        // The pager is filled before the tab strip is built and bound to it. Events are registered
        // last, once the fragments exist.
        initViewPager();
        initTablayout();
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        for (String state : AUDIT_STATES) {
            // Each fragment gets its state code and the edit's text at this moment; later searches
            // reach it only through events.
            mFragments.add(new QualityInspectionReportListFragment(state, inputEdit.getText().toString()));
        }
        // No titles are passed to the adapter, because the tab strip draws them from tablist.
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // With the limit equal to the page count, all four pages stay created. Events and
        // refreshes then reach each of them, not just the visible one.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the strip width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tablist[index]);
                titleView.setNormalColor(ContextCompat.getColor(QualityInspectionReportActivity.this, R.color.black));
                titleView.setSelectedColor(ContextCompat.getColor(QualityInspectionReportActivity.this, R.color.theme_color));
                titleView.setTextSize(15);
                // A tap on a title only moves the pager. ViewPagerHelper.bind below keeps the
                // strip in step with swipes.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width under each title, 4 dp high
                // with 3 dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(QualityInspectionReportActivity.this, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Posted by the audit screens after a report was audited: every state list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudited(MessageDoubleEvent event) {
        // Other MessageDoubleEvent posts are ignored. A fragment whose view is not created, or has
        // been destroyed, is skipped.
        if ("质检报告refresh".equals(event.data)) {
            for (Fragment fragment : mFragments) {
                if (fragment.getView() != null) {
                    ((QualityInspectionReportListFragment) fragment).refeshAdapter();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                // The same text is sent in both payload slots of the event.
                String input = inputEdit.getText().toString();
                EventBus.getDefault().post(new MessageTripleEvent("质检报告input", input, input));
                break;
            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(this, CaptureActivity.class), CAPTURE_COMPANY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or a scan with no result intent, does nothing.
        if (requestCode == CAPTURE_COMPANY && resultCode == RESULT_OK && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(codedContent)) {
                // The code is written into the search edit first, so the posted text and the code
                // are the same string here.
                inputEdit.setText(codedContent);
                // The scanned code is also sent as the barcode filter.
                EventBus.getDefault().post(new MessageTripleEvent("质检报告zxing", inputEdit.getText().toString(), codedContent));
            } else {
                Toast.makeText(this, "扫码失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initData. Without it, EventBus would keep a reference to this
        // finished activity and keep delivering to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar.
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
}
