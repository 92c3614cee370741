/*
 * Shows a searchable, three-tab list of flight check records. initData reads the type and default
 * tab from the launching intent and picks the title from the type. It then builds three
 * FlightRecordContentFragment pages and a tab bar bound to the ViewPager. initViewPager must run
 * before initTablayout, because the tab bar selects defaultTab on the pager. The search button
 * does not query anything itself: it posts the input text on the default EventBus. The Dagger
 * component supplies the presenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightCheckRecordComponent;
import com.jalvevo.enforcement.di.module.FlightCheckRecordModule;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;
import com.jalvevo.enforcement.mvp.presenter.FlightCheckRecordPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightRecordContentFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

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

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's View so the injected presenter can show messages, start activities and
 * close the screen through it.
 */
public class FlightCheckRecordActivity extends BaseActivity<FlightCheckRecordPresenter> implements FlightCheckRecordContract.View {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.area_all)
    TextView areaAll;
    @BindView(R.id.query_register_search_edt)
    EditText inputEdit;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Builds the Dagger component from the app component. The module receives this activity as its
     * view, and inject fills the presenter field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFlightCheckRecordComponent
                .builder()
                .appComponent(appComponent)
                .flightCheckRecordModule(new FlightCheckRecordModule(this))
                .build()
                .inject(this);
    }

    /**
     * Tab labels. Their count of three drives the navigator's getCount and must match the number
     * of fragments added in initViewPager, so that each tab index selects the page at the same
     * index.
     */
    String[] tablist = {"检查", "辖区","制定单位"};
    /**
     * Value of the intent's type extra, 0 when absent. 0 selects the first title and any other
     * value selects the second. The same value is passed to every page fragment.
     */
    private int mTag = 0;
    /**
     * Index of the page shown first, from the defaulttab extra, and 0 when absent.
     */
    private int defaultTab = 0;
    private List<Fragment> mFragments;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base activity to inflate. This screen reuses the
        // activity_expired_evidence layout, so every id bound here must exist in it.
        return R.layout.activity_expired_evidence;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras default to 0, so launching without extras opens the first page under the
        // first title.
        mTag = getIntent().getIntExtra("type", 0);
        defaultTab = getIntent().getIntExtra("defaulttab", 0);
        if (mTag==0){
            includeTitle.setText("检查记录");
        }else {
            includeTitle.setText("异常名录");
        }
        inputEdit.setHint("请输入:公司名称/许可证号/任务名称");
        // Hides the scan icon from the shared layout on this screen.
        queryRegisterZxingImg.setVisibility(View.GONE);

        initViewPager();
        initTablayout();
    }

    /**
     * Creates one fragment per tab, numbered 1 to 3 rather than from 0, each with the same mTag.
     * Tab index 0 therefore shows the fragment built with 1.
     */
    public void initViewPager() {
        mFragments = new ArrayList<>();

        mFragments.add(new FlightRecordContentFragment(1, mTag));
        mFragments.add(new FlightRecordContentFragment(2, mTag));
        mFragments.add(new FlightRecordContentFragment(3, mTag));

        FragmentManager mFragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new FragmentStringAdapter(mFragmentManager, mFragments, null));
        // The offscreen limit equals the page count (3). Once created, all pages are kept alive
        // and switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Builds a MagicIndicator tab bar. Adjust mode spreads the three titles evenly across the
     * width.
     */
    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tablist[index]);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.theme_color));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 30dp width set below instead of
                // matching the title width. dip2px converts dp to pixels for the screen density,
                // so 30dp becomes 90px at a density of 3.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.theme_color));
                return indicator;
            }

        });
        tabLayout.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the tab bar. It comes before
        // setCurrentItem so the indicator also moves to defaultTab.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(defaultTab);
    }

    /**
     * Loading callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent is rejected with an exception before it reaches ArmsUtils.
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
     * Handles the two bound clicks dispatched by the view binding. The search case posts a
     * MessageDoubleEvent that pairs a fixed tag string with the current input text, which may be
     * empty.
     */
    @OnClick({R.id.search_btn, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                EventBus.getDefault().post(new MessageDoubleEvent("飞行检查记录input", inputEdit.getText().toString()));
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }

    /**
     * Set to this when the instance is constructed. The title and indicator colors are resolved
     * through it.
     */
    private Context mContext = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handler to this activity's content after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

}
