/*
 * Shows one flight-inspection task received through the launching intent under "bean". Its fields
 * fill the header, and two company-list fragments are paged under a two-tab indicator. initData
 * runs the steps in a fixed order: read the task, fill text, build pages, then build tabs. The
 * tabs are bound to a pager that must already have its adapter, and both page-building and the add
 * button depend on the task's id. Clicks go through onClick: back closes the screen, "more"
 * toggles an extra info block, and "add" opens FlightCompanyActivity for this task.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightTaskDetailComponent;
import com.jalvevo.enforcement.di.module.FlightTaskDetailModule;
import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.bean.FlightTaskBean;
import com.jalvevo.enforcement.mvp.presenter.FlightTaskDetailPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightCompanyListFragment;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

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

public class FlightTaskDetailActivity extends BaseActivity<FlightTaskDetailPresenter> implements FlightTaskDetailContract.View {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.flight_check_taskcode_tv)
    TextView flightCheckTaskcodeTv;
    @BindView(R.id.flight_check_taskname_tv)
    TextView flightCheckTasknameTv;
    @BindView(R.id.flight_check_dzmc_tv)
    TextView flightCheckDzmcTv;
    @BindView(R.id.flight_check_xzmc_tv)
    TextView flightCheckXzmcTv;
    @BindView(R.id.flight_check_jzrq_tv)
    TextView flightCheckJzrqTv;
    @BindView(R.id.flight_check_ksrq_tv)
    TextView flightCheckKsrqTv;
    @BindView(R.id.flight_check_zdrq_tv)
    TextView flightCheckZdrqTv;
    @BindView(R.id.flight_check_zdjg_tv)
    TextView flightCheckZdjgTv;
    @BindView(R.id.flight_check_extaskinfo_ll)
    LinearLayout flightCheckExtaskinfoLl;
    @BindView(R.id.tv_task_enttype)
    TextView tvTaskEnttype;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_task_devicetype)
    TextView tvTaskDevicetype;
    @BindView(R.id.flight_task_add_tv)
    TextView flightTaskAddTv;

    private List<Fragment> mFragments;

    /**
     * Tab labels by page index; entry 0 labels the type-1 fragment and entry 1 the type-2
     * fragment, so this order must match mFragments.
     */
    String[] tablist = {"受检企业", "回头看企业"};
    /**
     * Set once in initData from the intent extra. initDetail, initViewPager and the add click all
     * dereference it, so the launching intent must carry a "bean".
     */
    FlightTaskBean.ListObjectBean.DataBean initBean;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects the presenter
        // into the activity.
        DaggerFlightTaskDetailComponent.builder()
                .appComponent(appComponent)
                .flightTaskDetailModule(new FlightTaskDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout resource id is returned here; inflating it is left to the base class.
        return R.layout.activity_flight_task_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText("飞行检查任务");

        // The extra must be this DataBean type; any other Serializable under "bean" makes the cast
        // throw ClassCastException.
        initBean = (FlightTaskBean.ListObjectBean.DataBean) getIntent().getSerializableExtra("bean");
        initDetail();
        initViewPager();
        initTablayout();


    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initDetail() {
        // Each array maps a 1-based numeric code from the task to its display label, indexed by
        // code minus one.
        String[] companyType = getResources().getStringArray(R.array.companytype);
        String[] checkType = getResources().getStringArray(R.array.checktype);
        String[] deviceType = getResources().getStringArray(R.array.devicetype);

        flightCheckTaskcodeTv.setText(StringUtils.valueOf(initBean.getTaskcode()));
        flightCheckTasknameTv.setText(StringUtils.valueOf(initBean.getTaskname()));
        flightCheckDzmcTv.setText(StringUtils.valueOf(initBean.getChargename()));
        flightCheckXzmcTv.setText(StringUtils.valueOf(initBean.getGroupname()));

        flightCheckJzrqTv.setText(DateUtils.cutTime(StringUtils.valueOf(initBean.getEnddate())));
        flightCheckKsrqTv.setText(DateUtils.cutTime(StringUtils.valueOf(initBean.getBegindate())));
        flightCheckZdrqTv.setText(DateUtils.cutTime(StringUtils.valueOf(initBean.getTasksetdate())));
        flightCheckZdjgTv.setText(StringUtils.valueOf(initBean.getTasksetorgname()));
        try {
            // Codes are 1-based: a chechkenttype of "2" gives index 1, the second companytype
            // entry. A non-numeric or null code throws NumberFormatException.
            int setint = Integer.valueOf(initBean.getChechkenttype()) - 1;
            tvTaskEnttype.setText(companyType[setint]);
            int setint2 = Integer.valueOf(initBean.getChecktype()) - 1;
            tvTaskType.setText(checkType[setint2]);
            int setint3 = Integer.valueOf(initBean.getDevicetype()) - 1;
            tvTaskDevicetype.setText(deviceType[setint3]);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("TAG", e.toString());
        }

    }


    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        mFragments = new ArrayList<>();
        // Both pages list companies for the same task id; 1 and 2 select the fragment's list kind,
        // and add order fixes page order.
        FlightCompanyListFragment flight_company_fragmentGet = new FlightCompanyListFragment(1, initBean.getId());
        mFragments.add(flight_company_fragmentGet);
        FlightCompanyListFragment flight_company_fragmentGive = new FlightCompanyListFragment(2, initBean.getId());
        mFragments.add(flight_company_fragmentGive);

        // Tab labels come from tablist through the navigator in initTablayout rather than from
        // this adapter.
        FragmentStringAdapter mFragmentStringAdapter = new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null);
        viewPager.setAdapter(mFragmentStringAdapter);
        // A limit equal to the page count, 2, keeps both fragments alive, so switching tabs does
        // not recreate either list.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's full width instead of sizing each
        // to its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Must equal the fragment count; a mismatch would give tabs with no page or pages
                // with no tab.
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // index is final so the click listener below can capture it and jump to the
                // matching page.
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(FlightTaskDetailActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(FlightTaskDetailActivity.this, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(ContextCompat.getColor(FlightTaskDetailActivity.this, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Binds pager scroll and selection to the indicator, so swiping moves the underline; title
        // clicks move the pager through setCurrentItem.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Loading state is not shown on this screen; both loading callbacks are intentionally empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any snackbar is attempted.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so it sees the content view. It fills every @BindView
        // field and wires the @OnClick handler below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.include_back, R.id.tv_more, R.id.flight_task_add_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tv_more:
                // isShown is true only when the block and all its ancestors are visible, so a
                // hidden block is made VISIBLE and a shown one GONE.
                if (flightCheckExtaskinfoLl.isShown()) {
                    flightCheckExtaskinfoLl.setVisibility(View.GONE);
                } else {
                    flightCheckExtaskinfoLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.flight_task_add_tv:
                Intent intent = new Intent(this, FlightCompanyActivity.class);
                // The add screen receives the task id as "ywid" and the task's enterprise type
                // code as "enttype".
                intent.putExtra("ywid", initBean.getId());
                intent.putExtra("enttype", initBean.getChechkenttype());

                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
