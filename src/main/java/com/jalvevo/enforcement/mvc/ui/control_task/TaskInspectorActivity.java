/*
 * Shows supervision tasks in two tabs, "未督查" and "已督查", each a fragment inside a ViewPager driven
 * by a MagicIndicator tab strip. The intent extras orgid, orgcode, userid and rolecode are read
 * once and passed to both fragments when they are created. A search, started by the keyboard's
 * search action or the search button, stores the text under "entname" in the shared params map and
 * passes the map to both fragments through setParam. The same push happens when a started activity
 * returns RESULT_OK or 200. The fragments can call setTabData to show counts in the tab titles,
 * and chooseItem to end this screen with a picked item.
 */
package com.jalvevo.enforcement.mvc.ui.control_task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.ui.control.AddSupervisionNewActivity;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.utils.UIHelper;
import com.gallerix.base.BaseActivity;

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
public class TaskInspectorActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.include_right)
    ImageView include_right;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.area_all)
    TextView areaTv;
    @BindView(R.id.area_filter_search_layout)
    LinearLayout area_filter_search_layout;
    @BindView(R.id.query_register_search_edt)
    EditText query_register_search_edt;
    @BindView(R.id.search_btn)
    TextView search_btn;

    private CommonNavigator commonNavigator;
    /**
     * Tab titles by position; index 0 must match inspectorNo and index 1 must match inspectorYes,
     * as added in initViewPager.
     */
    private String[] tablist = {"未督查","已督查"};
    /**
     * Page index the pager starts on and that onPageSelected keeps current.
     */
    private int currentTab = 0;

    private List<Fragment> mFragments;

    private TaskInspectorYesFragment inspectorYes;
    private TaskInspectorNoFragment inspectorNo;
    private String orgid;
    private String orgcode;
    private String userid;
    private String rolecode;
    private Spinner select;
    /**
     * One map is reused for every search, so "entname" is overwritten each time and never removed.
     */
    private HashMap<String,String> params = new HashMap<>();
    @Override
    protected void initData(Bundle savedInstanceState) {
        orgid = getIntent().getStringExtra("orgid");
        orgcode = getIntent().getStringExtra("orgcode");
        userid = getIntent().getStringExtra("userid");
        rolecode = getIntent().getStringExtra("rolecode");
        includeTitle.setText("督查任务");
        query_register_search_edt.setHint("输入督查名称");
        query_register_search_edt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query_register_search_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other editor action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UIHelper.hideSoftKeyboard(TaskInspectorActivity.this);
                    refresh();
                    return true;
                }
                return false;
            }
        });

        // Only this role code gets the "添加" text button, which replaces the right icon; any other
        // role keeps the layout's defaults.
        if ("GS_JG_BB_MANAGER".equals(rolecode)){//分所负责人新增督查任务
            tv_right.setText("添加");
            tv_right.setVisibility(View.VISIBLE);
            include_right.setVisibility(View.GONE);
        }

        // The pager gets its adapter before initTablayout binds the indicator to it.
        initViewPager();
        initTablayout();
        areaTv.setVisibility(View.GONE);
    }

    private void refresh(){
        String bname = query_register_search_edt.getText().toString();
        // An empty box stores an empty string under "entname", which replaces any earlier term.
        params.put("entname",bname);
        if (inspectorNo!=null)inspectorNo.setParam(params);
        if (inspectorYes!=null)inspectorYes.setParam(params);
    }

    public void initTablayout() {
        // Uses the application context for the navigator and the title colors, not this activity.
        commonNavigator = new CommonNavigator(LitePalApplication.getContext());
        // Adjust mode makes the two titles share the strip's width evenly.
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

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page; ViewPagerHelper.bind below moves the
                        // indicator along with the pager.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the line is drawn at the fixed width set below, 30dp, not at
                // the title's width; it is 4dp tall with a 3dp corner radius.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                return indicator;
            }
        });

        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, viewPager);

        // currentTab starts at 0, so the "未督查" page is shown first.
        viewPager.setCurrentItem(currentTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }
        });

    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // The first argument is the page index, which matches the tablist position; both fragments
        // get the same org and user values and differ in the third argument, "1" or "2".
        inspectorNo = TaskInspectorNoFragment.newInstance(0, orgcode, "1", orgid, userid, rolecode);
        inspectorYes = TaskInspectorYesFragment.newInstance(1, orgcode, "2", orgid, userid, rolecode);
        mFragments.add(inspectorNo);
        mFragments.add(inspectorYes);
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(),mFragments, null));
        // A limit of 2 keeps both fragments loaded next to the visible one, so setParam reaches
        // both pages and not just the one on screen.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }


    @OnClick({R.id.search_btn,R.id.include_back,R.id.tv_right})
    public void onViewClicked(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.search_btn:
                refresh();
                break;
            case R.id.tv_right:
                // Request code 1000 is not checked in onActivityResult, which reacts only to the
                // result code.
                startActivityForResult(new Intent(getBaseContext(),AddSupervisionNewActivity.class),1000);
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity with RESULT_OK or 200 triggers the reload, whatever request code
        // it used; the steps match refresh().
        if (resultCode == Activity.RESULT_OK || resultCode == 200) {
            //新增成功刷新数据
            String bname = query_register_search_edt.getText().toString();
            params.put("entname",bname);
            if (inspectorNo!=null)inspectorNo.setParam(params);
            if (inspectorYes!=null)inspectorYes.setParam(params);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected int initView() {
        return R.layout.activity_task_inspector;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshData(MessageEvent event){
    }

    public void setTabData(int index, int num) {
        // The cast holds because getTitleView creates a ColorTransitionPagerTitleView, which is a
        // SimplePagerTitleView.
        SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(index);
        // For example, setTabData(0, 5) sets the first title to "未督查（5）"; an index other than 0 or
        // 1 changes nothing.
        if (index == 0){
            simplePagerTitleView.setText("未督查（" + num + "）");
        }else if (index == 1){
            simplePagerTitleView.setText("已督查（" + num + "）");
        }
    }

    /**
     * Returns the picked item to the caller under the "bean" extra with result code 200 and closes
     * this screen.
     */
    public void chooseItem(LayeredResultBean.ListObjectBean listObjectBean) {
        Intent result = new Intent();
        result.putExtra("bean",listObjectBean);
        setResult(200,result);
        finish();

    }
}
