/*
 * Shows a searchable list of enterprises on one or two pager pages, depending on the signed-in
 * user's role. initData reads the stored user values, decodes most of them, and sets the role
 * flag. It then builds the fragments and the tab strip, and this order matters because
 * initViewPager reads that flag. A search can come from the keyboard action, the search button or
 * an EventBus event; each one writes the search text and org code into one shared params map and
 * passes it to every fragment that exists. setTabData shows a count either in the count bar or in
 * a tab title, and chooseItem hands a picked item back to the caller.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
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
import org.litepal.LitePalApplication;

@SuppressLint("NonConstantResourceId")
public class FoodSafetyMainListActivity extends ControlBaseActivity {


    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.area_all)
    TextView areaTv;

    @BindView(R.id.query_register_search_edt)
    EditText query_register_search_edt;

    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;

    @BindView(R.id.data_count)
    TextView data_count;

    /**
     * The navigator's getCount uses this length. For admins the pager holds one page while this
     * array still has two titles, and initViewPager hides the tab strip in that case.
     */
    private String[] tablist = new String[]{"我包保的企业", "辖区内的企业"};
    private List<Fragment> mFragments;
    /**
     * Updated on every page selection, but read only once, when initTablayout sets the pager's
     * starting page.
     */
    private int currentTab = 0;
    /**
     * This one map instance goes to the fragments on every refresh; entname and orgcode are
     * overwritten in it each time.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * True for the manager role and for any role other than the two named ones. It decides how
     * many pages exist and where setTabData writes counts.
     */
    private boolean isSystemAdmin = false;
    /**
     * Decoded from preferences, or replaced with "1" for roles outside the two named ones; passed
     * into both fragments.
     */
    private String cadreId;

    private FoodSafetyAllFragment fragmentAll;
    /**
     * Stays null for admins, because initViewPager creates it only on the non-admin path; refresh
     * checks for that.
     */
    private FoodSafetyMyFragment fragmentMy;
    private CommonNavigator commonNavigator;

    @Override
    protected int initView() {
        return R.layout.activity_food_safety_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so refreshData receives ControlMainEvent
        // posts only during the activity's lifetime.
        EventBus.getDefault().register(this);

      SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_PRIVATE);
      // orgcode, rolecode and orglevel are inherited fields. A missing preference reads as an
      // empty string. Three of the four values go through Encoder.decode, while rolecode is used
      // exactly as stored.
      orgcode = Encoder.decode("2016petecc2017$%2018@#2019", userinfo.getString("orgcode", ""));
      cadreId = Encoder.decode("2016petecc2017$%2018@#2019", userinfo.getString("cadreId", ""));
      rolecode = userinfo.getString("rolecode", "");
      orglevel = Encoder.decode("2016petecc2017$%2018@#2019", userinfo.getString("orglevel", ""));
        // The org-level code starts out as the user's own org code.
        orglevelcode = orgcode;

      // Only the cadre role keeps two tabs; the manager role and every unknown role get a single
      // page with the count bar shown. Example: rolecode "GS_JG_BB_CADRE" leaves isSystemAdmin
      // false, so initViewPager builds two pages.
      if ("GS_JG_BB_MANAGER".equals(rolecode)) {
        isSystemAdmin = true;
        data_count_layout.setVisibility(View.VISIBLE);
      } else if ("GS_JG_BB_CADRE".equals(rolecode)) {
        isSystemAdmin = false;
      } else {
            data_count_layout.setVisibility(View.VISIBLE);
            isSystemAdmin = true;

            // Unknown roles also replace the decoded cadre id before any fragment is created, so
            // the fragments receive "1".
            cadreId = "1";
        }

        includeTitle.setText("生产经营者主体责任");
        query_register_search_edt.setHint("请输入企业名称");
        query_register_search_edt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action runs the same refresh as the search button. Returning true
        // consumes that action, and any other action returns false so the default handling still
        // applies.
        query_register_search_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    refresh();
                    return true;
                }
                return false;
            }
        });

        // initOrgData is inherited. These three calls come after the role branch because
        // initViewPager reads isSystemAdmin to decide the pages.
        initOrgData();

        initViewPager();
        initTablayout();

        // The area label is hidden for every role once setup is done.
        areaTv.setVisibility(View.GONE);
    }

    public void initTablayout() {


        // The navigator and all its colours use LitePal's application context rather than this
        // activity.
        commonNavigator = new CommonNavigator(LitePalApplication.getContext());
        // Adjust mode shares the strip's width among the titles, and follow-touch moves the
        // indicator along with a finger drag.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setPadding(0, 0, 0, 0);

                // Tapping a title switches the pager to that title's page; index is captured
                // separately for each title.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));

                return indicator;
            }
        });

        tabLayout.setNavigator(commonNavigator);

        // Pager scroll and selection events are forwarded to the indicator, which keeps the
        // highlighted title in step with the page.
        ViewPagerHelper.bind(tabLayout, viewPager);

        // currentTab is still 0 at first setup, so the pager opens on its first page.
        viewPager.setCurrentItem(currentTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();

        // Page order follows tablist: for non-admins page 0 is FoodSafetyMyFragment and page 1 is
        // FoodSafetyAllFragment. Admins get only the second fragment and no tab strip.
        if (isSystemAdmin) {
            tabLayout.setVisibility(View.GONE);
            fragmentAll = FoodSafetyAllFragment.newInstance(1, orgcode, "2", cadreId);
        } else {
            fragmentMy = FoodSafetyMyFragment.newInstance(0, orgcode, "1", cadreId);
            fragmentAll = FoodSafetyAllFragment.newInstance(1, orgcode, "2", cadreId);

            mFragments.add(fragmentMy);
        }

        mFragments.add(fragmentAll);

        FragmentStringAdapter myFragmentPagerAdapter = new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null);

        viewPager.setAdapter(myFragmentPagerAdapter);
        // The offscreen limit equals the page count, so every page stays alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(mFragments.size());

    }


    @OnClick({R.id.include_back, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:   //查询
                refresh();
                break;
        }
    }


    private void refresh() {
        //查询逻辑
        UIHelper.hideSoftKeyboard(FoodSafetyMainListActivity.this);

        // The current text is read on every refresh, so an empty box sends an empty entname.
        String entname = query_register_search_edt.getText().toString();
        params.put("entname", entname);
        params.put("orgcode", orgcode);


        // Both fragments receive the same map; fragmentMy is skipped when it was never created.
        if (fragmentMy != null) {
            fragmentMy.setParam(params);
        }
        if (fragmentAll != null) {
            fragmentAll.setParam(params);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //设置每个tab title的显示数据
    public void setTabData(int index, int count) {

        // The title view is looked up by index in the navigator. For admins only the count bar
        // text changes. Example on the cadre path: index 1 with count 12 sets the second title to
        // 辖区内的企业（12）.
        SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(index);

        if (isSystemAdmin) {
            data_count.setText("" + count);
        } else {
            if (index == 0) {
                pagerTitleView.setText("我包保的企业（" + count + "）");
            } else if (index == 1) {
                pagerTitleView.setText("辖区内的企业（" + count + "）");
            }
        }
    }

    public void chooseItem(LayeredResultBean.ListObjectBean bean) {
        //传递信息给上个页面并关闭当前页面
        Intent intent = new Intent();
        // The chosen bean goes back as the "bean" extra, and the caller receives result code 200.
        intent.putExtra("bean",bean);
        this.setResult(200, intent);
        finish();
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        // isSurvival is inherited, and events that arrive while it is false are ignored. A payload
        // of "refresh" reruns the search; any other payload, null included, reloads the org data
        // instead.
        if (event == null) return;
        if (!isSurvival) return;

        if ("refresh".equals(event.data)) {
            refresh();
        } else {
            initOrgData();
        }
    }
}
