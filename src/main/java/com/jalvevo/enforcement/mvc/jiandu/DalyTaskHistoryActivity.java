/*
 * Shows the inspection history of one enterprise as three swiped pages (inspection details,
 * correction orders, administrative penalties) under a tab strip, and offers a button that starts
 * a new check. onCreate reads the enterprise's fsuserid and its EnterSupervisionBean.DataDTO from
 * the launching intent. It then builds the pages before the tab strip, so the strip is bound to a
 * pager that already has its adapter. The "去检查" button copies the bean into an Enterinfo and picks
 * the check screen from the enterprise type. Page order in mFragments must match the titles in
 * tablist, because tabs and pages are matched by position.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.ui.DalyCheckNotifActivity;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.model.bean.EnterSupervisionBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;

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

/**
 * 日常检查详情历史记录界面
 */
@SuppressLint("NonConstantResourceId")
public class DalyTaskHistoryActivity extends AppCompatActivity {
    private Context mContext;

    @BindView(R.id.include_back)
    ImageView includeBack;

    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.include_right)
    Button includeRight;

    @BindView(R.id.tab_layout)  //tab页
    MagicIndicator tabLayout;

    @BindView(R.id.view_pager)  //tab页下面的viewpager，与fragment联动
            ViewPager viewPager;


    private List<Fragment> mFragments;           //tab页对应的fragments

    /**
     * Tab titles: the title at position i labels mFragments.get(i), and the number of tabs comes
     * from this array's length.
     */
    private String[] tablist = new String[]{"检查详情", "责令改正", "行政处罚"};

    private String enttype;//企业类型

    /**
     * The empty default is overwritten in onCreate, and becomes null if the intent has no
     * "fsuserid" extra.
     */
    private String fsuserid = "";//数据库唯一标识
    /**
     * Enterprise record passed in under the "bean" extra; it feeds the check button and gives the
     * regno and type for the second and third pages.
     */
    EnterSupervisionBean.DataDTO bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_history);
        ButterKnife.bind(this);
        mContext = this;

        includeTitle.setText("详情查看");
        fsuserid=getIntent().getStringExtra("fsuserid");
        bean = (EnterSupervisionBean.DataDTO) getIntent().getSerializableExtra("bean");
        includeRight.setVisibility(View.VISIBLE);
        includeRight.setText("去检查");
        includeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bean the button does nothing.
                if (bean!=null){
                    // Maps the bean onto Enterinfo: phone fills both phone and linktel, fzr fills
                    // both linkman and fzr, and fsuserid fills both id and, as text, fsuserid.
                    Enterinfo enterinfo=new Enterinfo();
                    enterinfo.setAddress(bean.getAddr());
                    enterinfo.setAuditdate(bean.getDaynum());
                    enterinfo.setEntname(bean.getEntname());
                    enterinfo.setId(bean.getFsuserid());
                    enterinfo.setEnttype(bean.getEnttype());
                    enterinfo.setPhone(bean.getPhone());
                    enterinfo.setRegno(bean.getRegno());
                    enterinfo.setLinkman(bean.getFzr());
                    enterinfo.setLinktel(bean.getPhone());
                    enterinfo.setFzr(bean.getFzr());
                    enterinfo.setFsuserid(bean.getFsuserid() + "");
                    // Type "5" opens the special-equipment list, "6" and "9" open
                    // DalyCheckFormActivity2, and "0" and every other type open
                    // DalyCheckNotifActivity; for example, a bean of type "9" starts
                    // DalyCheckFormActivity2 with "9" as its "type" extra.
                    if (bean.getEnttype().equals("5")) {//特种设备
                        dalyCheck(bean.getEnttype() + "", enterinfo, TezhongshebeiListActivity.class);
                    } else if (bean.getEnttype().equals("6")) {
                        dalyCheck(bean.getEnttype() + "", enterinfo, DalyCheckFormActivity2.class);
                    } else if (bean.getEnttype().equals("9")) {
                        dalyCheck(bean.getEnttype() + "", enterinfo, DalyCheckFormActivity2.class);
                    } else if (bean.getEnttype().equals("0")) {
                        dalyCheck(bean.getEnttype() + "", enterinfo, DalyCheckNotifActivity.class);
                    } else {//其它对象
                        dalyCheck(bean.getEnttype() + "", enterinfo, DalyCheckNotifActivity.class);
                    }
                }
            }
        });

        // Pages first, then tabs: initTablayout binds the indicator to viewPager and selects page
        // 0, which needs the adapter already set.
        initViewPager();
        initTablayout();
    }

    /**
     * 日常检查跳转到不同的检查界面
     */
    private void dalyCheck(String s, Enterinfo enterinfo, Class cls) {
        // The target screen receives the enterprise type under "type" and the whole Enterinfo
        // under "bean".
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("type", enterinfo.getEnttype());
        intent.putExtra("bean", enterinfo);
        startActivity(intent);
    }

    private void initViewPager() {

        mFragments = new ArrayList<>();
        // The first page lists the enterprise's inspection records, looked up by fsuserid.
        mFragments.add(DalyFragmentRCJC.getInstance(fsuserid));
        // One page per title in tablist: the company's correction orders and penalties, by its
        // licence number (the bean's regno) and in no one task.
        mFragments.add(new DRandomFragmentZLGZ(null, bean.getRegno(), bean.getEnttype()));//责令改正
        mFragments.add(new DRandomFragmentXZCF(null, bean.getRegno()));//行政处罚
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // The off-screen limit equals the fragment count, so all three pages stay alive and
        // switching tabs does not destroy and recreate their views.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    public void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal colour to the selected one
                // as the pager scrolls between tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                // Tapping a title moves the pager to the page at the same index.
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
                // MODE_EXACTLY draws the underline at the fixed 30dp width set below rather than
                // at the title's width; dip2px converts each dp value to pixels for the screen
                // density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getContext(), R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // The binding passes the pager's scroll and selection to the indicator, so the underline
        // and title colours follow swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }

    /**
     * Lets code in the anonymous adapter and listeners reach the activity as a Context, since this
     * would mean the inner object there.
     */
    private DalyTaskHistoryActivity getContext() {
        return this;
    }
}
