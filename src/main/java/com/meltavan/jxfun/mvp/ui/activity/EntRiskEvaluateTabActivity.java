/*
 * Shows three swipeable risk-evaluation lists under a tab strip. initData fills the tab titles
 * first, then sets up the header bar, the pager and the tab strip in that order, because the
 * strip's adapter reads the titles. Tab index i and page index i point at matching entries, since
 * the title array and the fragment list are both built with three entries in the same order.
 * Tapping a title moves the pager, and ViewPagerHelper feeds pager scrolls and selections back
 * into the strip so the two stay in step. The back arrow and the hardware back key both close the
 * screen through exit.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.FragmentStringAdapter;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskEvaluateResultListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskRankEvaluateResultListFragment;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;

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

public class EntRiskEvaluateTabActivity extends BaseActivity {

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
     * Pages in display order. Each index matches the tablist entry with the same index.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles that the navigator adapter reads for both count and text, one per fragment.
     */
    private String[] tablist;
    private int warnningType;
    private int fragmentIndex;


    @Override
    protected int initView() {
        return R.layout.activity_knowlege_base;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tablist = new String[]{"静态风险", "动态风险", "风险等级"};
        initTitle();
        initViewPager();
        initTablayout();
    }

    private void initTitle() {
        includeTitle.setText("企业风险评定");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        includeRight.setImageResource(R.drawable.ic_risk_evaluate_add);
        includeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("添加企业风险评定");
            }
        });
    }

    public void initViewPager() {
        mFragments = new ArrayList<>();
        // The first two pages use the same list fragment type and differ only in the second
        // string, "1" or "2". The third page uses the rank fragment with "3".
        mFragments.add(new EntRiskEvaluateResultListFragment("", "1"));
        mFragments.add(new EntRiskEvaluateResultListFragment("", "2"));
        mFragments.add(new EntRiskRankEvaluateResultListFragment("", "3"));
        /** 设置适配器 */
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // A limit equal to the page count keeps all pages alive. With three pages, at most two are
        // ever away from the current one, so none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full strip width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colour-transition title blends between the normal and selected colours as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(EntRiskEvaluateTabActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(EntRiskEvaluateTabActivity.this, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                // index is final, so each title's listener jumps to its own page.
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
                // Exact mode draws the line at the fixed 30 dp width set below rather than the
                // title width. dip2px converts dp to pixels for the screen density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end make the line stretch ahead and then
                // catch up as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(EntRiskEvaluateTabActivity.this, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Binding happens after both the navigator and the pager adapter are set, so page changes
        // can drive the strip from the first frame.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here instead of by the default handler. Returning false after
        // finishing reports the event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The single exit path, shared by the back arrow and the back key.
     */
    private void exit() {
        finish();
    }
}
