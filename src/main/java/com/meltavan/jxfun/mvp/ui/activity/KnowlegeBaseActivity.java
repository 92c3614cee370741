/*
 * Hosts a two-page knowledge base. A ViewPager holds a law list fragment and a case list fragment,
 * and a MagicIndicator tab strip above it shows the titles from tablist. initData sets the title
 * bar, then builds the pager, then the tab strip. The strip is bound to the pager last, so tab
 * taps and swipes stay in step. Both the back arrow and the hardware back key close the activity
 * through exit.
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
import com.meltavan.jxfun.mvp.ui.fragment.CaseListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.LawListFragment;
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

public class KnowlegeBaseActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles in page order. Index i here must describe mFragments index i, because the
     * navigator counts tabs from this array while the pager counts pages from the fragment list.
     */
    String[] tablist = {"法律法规", "典型案例"};
    private List<Fragment> mFragments;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;

    @Override
    protected int initView() {
        return R.layout.activity_knowlege_base;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        initViewPager();
        initTablayout();
    }

    private void initTitle() {
        includeTitle.setText("知识库");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit();
            }
        });
    }

    /**
     * 初始化view
     */
    public void initViewPager() {
        // Order matters: the law list is page 0 and the case list is page 1, matching tablist.
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new LawListFragment("", "1"));
        mFragments.add(new CaseListFragment("", "2"));

        viewPager.setAdapter(new
                FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // A limit equal to the page count (2) keeps both fragments alive while switching tabs, so
        // neither list is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }


    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly over the full width of the strip instead of
        // sizing them to their text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tablist[index]);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(KnowlegeBaseActivity.this, R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(KnowlegeBaseActivity.this, R.color.theme_color));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30 dp width set below rather than
                // across the whole title; the sizes are converted from dp to pixels for the screen
                // density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(KnowlegeBaseActivity.this, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Feeds the pager's scroll events to the indicator, which animates the underline and title
        // colors during swipes; without it the strip would not follow page changes.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Starts on the law list page.
        viewPager.setCurrentItem(0);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and not passed to super, so exit is the only path taken on
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
    }


}
