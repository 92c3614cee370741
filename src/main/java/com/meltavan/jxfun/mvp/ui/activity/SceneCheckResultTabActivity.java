/*
 * Shows the on-site check results screen: a back-arrow title bar above a three-tab pager, with one
 * DalyCheckResultListFragment per tab. Each fragment differs only in its second argument, "1", "2"
 * or "3". initData fills the tab labels, then builds the pager, then the tab strip. That order
 * matters because the navigator adapter reads tablist and is bound to the viewPager that already
 * has its adapter. The back arrow and the hardware back key both go through exit(), which finishes
 * the activity.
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
import com.meltavan.jxfun.mvp.ui.fragment.DalyCheckResultListFragment;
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

public class SceneCheckResultTabActivity extends BaseActivity {
	
	@BindView(R.id.include_back)
	ImageView includeBack;
	@BindView(R.id.include_title)
	TextView includeTitle;
	@BindView(R.id.tab_layout)
	MagicIndicator tabLayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	/**
	 * Tab labels. Their count is the tab count the navigator reports, so index i here must title
	 * fragment i in mFragments.
	 */
	private String[] tablist;
	/**
	 * viewpager的adapter-Fragment集合
	 */
	private List<Fragment> mFragments;

	private int warnningType;
	private int fragmentIndex;

	@Override
	protected int initView() {
		return R.layout.activity_knowlege_base;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Three labels for the three fragments added in initViewPager, in the same order.
		tablist = new String[]{"生产企业","销售企业","餐饮企业"};

		initTitle();

		initViewPager();
		
		initTablayout();
	}

	private void initTitle() {
		includeTitle.setText("现场检查结果");
		includeBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				exit();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key never reaches super.onKeyDown here; exit() finishes the activity directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void exit() {

		finish();
	}

	public void initViewPager() {
		mFragments = new ArrayList<>();
		// Each fragment gets an empty first argument and a distinct second argument, in the same
		// order as the tab labels.
		mFragments.add(new DalyCheckResultListFragment("","1"));
		mFragments.add(new DalyCheckResultListFragment("","2"));
		mFragments.add(new DalyCheckResultListFragment("","3"));

		
		viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
		// The offscreen limit equals the fragment count, so every page stays alive and switching
		// tabs does not destroy and rebuild a list. The cost is holding all three in memory.
		viewPager.setOffscreenPageLimit(mFragments.size());
	}

	private void initTablayout(){
		CommonNavigator commonNavigator = new CommonNavigator(this);
		// Adjust mode spreads the three titles evenly across the strip width instead of letting
		// the strip scroll.
		commonNavigator.setAdjustMode(true);
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return tablist.length;
			}
			
			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				// Each title shifts between black and the theme colour as the pager scrolls.
				// Tapping a title jumps the pager to the same index, captured through the final
				// index parameter.
				SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
				colorTransitionPagerTitleView.setText(tablist[index]);
				colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(SceneCheckResultTabActivity.this, R.color.black));
				colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(SceneCheckResultTabActivity.this, R.color.theme_color));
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
				// MODE_EXACTLY draws the line at the fixed 30dp width set below, not at the
				// title's width. dip2px converts each dp value to pixels for the screen density.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineHeight(UIUtil.dip2px(context, 4));
				indicator.setLineWidth(UIUtil.dip2px(context, 30));
				indicator.setRoundRadius(UIUtil.dip2px(context, 3));
				// An accelerating start and a decelerating end make the line stretch ahead and
				// then catch up during a swipe.
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				indicator.setColors(ContextCompat.getColor(SceneCheckResultTabActivity.this, R.color.theme_color));
				return indicator;
			}
		});
		tabLayout.setNavigator(commonNavigator);
		// Binding forwards the pager's scroll and selection callbacks to the indicator, so the
		// title colours and the line follow swipes. The activity then opens on the first tab.
		ViewPagerHelper.bind(tabLayout, viewPager);
		viewPager.setCurrentItem(0);
	}
}
