/*
 * Hosts a two-page pager of enterprise lists, with page 0 for enterprises not yet graded and page
 * 1 for graded ones, plus a tab strip, an industry-type spinner, a name search box and an area
 * picker that all feed both pages. Each filter change writes into the single params map and hands
 * that same map to both fragments through setParam, while an area choice reaches them through
 * setOrgCode. initData registers with EventBus and builds the pager before the tabs and the
 * spinner, because the tabs bind to the pager and the spinner pushes filters into fragments that
 * must already exist. A ControlMainEvent either re-sends params or reloads organisation data.
 */
package com.jalvevo.enforcement.mvc.ui.layered;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.gallerix.base.beans.OrgListEntity;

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

/**
 * <p>
 * 分层分级
 */
@SuppressLint("NonConstantResourceId")
public class LayeredGradeActivity extends ControlBaseActivity {

    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.area_all)
    TextView areaTv;
    @BindView(R.id.query_register_search_edt)
    EditText query_register_search_edt;
    @BindView(R.id.search_btn)
    TextView search_btn;

    /**
     * Kept so setTabData can reach the title views after the tabs are built; it is null until
     * initTablayout runs.
     */
    private CommonNavigator commonNavigator;
    private List<Fragment> mFragments;
    /**
     * Both fragments are created once in initViewPager and kept here so every filter handler can
     * reach them directly; the null checks elsewhere cover calls made before that.
     */
    private NotLayeredFragment notLayeredFragment;
    private LayeredFragment layeredFragment;

    /**
     * Tab captions; the index in this array matches the pager page index and the fragment order in
     * mFragments.
     */
    private String[] tablist = {"未分级", "已分级"};

    private String enttype = "0";

    /**
     * Filter state shared by all handlers: the spinner sets enttype and the search button sets
     * entname, so each send carries both latest values, and both fragments receive this same map
     * instance.
     */
    private HashMap<String, String> params = new HashMap<>();

    @Override
    protected int initView() {
        return R.layout.activity_grade_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration lets refreshData receive ControlMainEvent posts on the main thread.
        EventBus.getDefault().register(this);

        includeTitle.setText("分层分级");

        // Order matters: the pager needs its adapter before initTablayout binds the tabs and
        // selects page 1, and the fragments must exist before the spinner listener forwards
        // filters to them.
        initViewPager();
        initTablayout();
        initSelect();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event != null) {
            // The data value "refresh" only re-sends the current filters; any other value falls
            // through to initOrgData, which this class inherits.
            if ("refresh".equals(event.data)) {
                if (layeredFragment != null) layeredFragment.setParam(params);
                if (notLayeredFragment != null) notLayeredFragment.setParam(params);
            } else {
                initOrgData();
            }
        }
    }

    /**
     * Static accessors expose the inherited orgcode and userGrade values to callers that hold no
     * activity instance.
     */
    public static String getCurrentCode() {
        return orgcode;
    }

    public static int getCurrentUserGrade() {
        return userGrade;
    }

    public void initTablayout() {
        commonNavigator = new CommonNavigator(LitePalApplication.getContext());
        commonNavigator.setAdjustMode(true);
        // The adapter draws one title per entry of tablist and a single sliding line under the
        // selected one.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //设置title的样式item与itemTextColor
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.black)); //未选择的颜色
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color)); //选择之后的颜色
                simplePagerTitleView.setTextSize(15);
                // index is captured separately for each title, so tapping the second caption moves
                // the pager to page 1.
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
                //设置按钮的样式等,这里使用的是直线包裹
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed 30dp width, 4dp height and 3dp rounded ends
                // instead of spanning the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                return linePagerIndicator;
            }
        });
        //设置按钮和ViewPage的联动
        tabLayout.setNavigator(commonNavigator);
        // Binding forwards pager scrolls and selections to the indicator so the line and colours
        // follow swipes; the title click listeners drive the pager the other way.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Opens on the graded page, index 1.
        viewPager.setCurrentItem(1);

        areaTv.setVisibility(View.GONE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Spinner select;

    private void initSelect() {
        select = (Spinner) findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);
        // Spinner positions double as the enttype code: 0 all, 1 production, 2 circulation, 3
        // catering.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("生产");
        list.add("流通");
        list.add("餐饮");
        // 适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, list);
        select.setAdapter(arr_adapter);
        select.setSelection(0);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //行业类型，取选中下标
                enttype = "" + position;
                if (position == 0) {
                    enttype = "";
                }
                // The updated map goes to both fragments at once so the two tabs always use the
                // same filter.
                params.put("enttype", enttype);
                if (layeredFragment != null) layeredFragment.setParam(params);
                if (notLayeredFragment != null) notLayeredFragment.setParam(params);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // Each fragment gets the inherited orgcode and its page index, 0 for not graded and 1 for
        // graded.
        notLayeredFragment = NotLayeredFragment.newInstance(orgcode, 0);
        layeredFragment = LayeredFragment.newInstance(orgcode, 1);
        mFragments.add(notLayeredFragment);
        mFragments.add(layeredFragment);
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // A limit of 2 keeps both pages alive off-screen, so each filter change reaches a live
        // fragment on either tab.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    @OnClick({R.id.include_back, R.id.area_all, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.area_all:
                // The city dialog is built on the first tap and reused afterwards; its callback
                // updates the label and passes the picked organisation to both fragments.
                if (dialog == null) {
                    dialog = new CityDialog(this, R.style.dialog_ma);
                    dialog.setCancelOnclickListener(new CityDialog.onCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onEventClick(OrgListEntity bean) {
                            areaTv.setText(bean.name);
                            if (notLayeredFragment != null) notLayeredFragment.setOrgCode(bean);
                            if (layeredFragment != null) layeredFragment.setOrgCode(bean);
                        }
                    });
                }
                dialog.show();
                break;
            case R.id.search_btn:
                String entname = query_register_search_edt.getText().toString();

                // Only entname changes here; any enttype set by the spinner stays in params, so
                // the name and industry filters combine.
                params.put("entname", entname);
                if (layeredFragment != null) layeredFragment.setParam(params);
                if (notLayeredFragment != null) notLayeredFragment.setParam(params);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a count in a caption, e.g. index 0 with size 12 gives "未分级（12）"; other index values
     * are ignored. initTablayout must have run first, and the cast holds because each title is a
     * ColorTransitionPagerTitleView, a SimplePagerTitleView subtype.
     */
    public void setTabData(int index, int size) {
        SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(index);
        if (index == 0) {
            simplePagerTitleView.setText("未分级（" + size + "）");
        } else if (index == 1) {
            simplePagerTitleView.setText("已分级（" + size + "）");
        }
    }

}
