/*
 * Runs a two-tab business review screen: a ViewPager holding an UnreviewedFragment and an
 * AuditedFragment, with a MagicIndicator tab strip bound to it. A search box, a barcode scan
 * button and an area filter sit above them. Each search trigger posts a sticky MessageEventBean on
 * the default EventBus carrying the search text or scanned content plus the current orgCode. The
 * triggers are the keyboard search action, the search button, a scan result, a 200/200 activity
 * result and an area choice. initData builds the pager before the tab strip, which then binds to
 * it and selects its current page. setTabData lets callers append a count to a tab title.
 */
package com.jalvevo.enforcement.mvp.ui.audited;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.version.MessageEventBean;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.AuditedFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.UnreviewedFragment;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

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
import org.litepal.LitePalApplication;

@SuppressLint("NonConstantResourceId")
public class BusinessReviewActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private TextView areaTv;
    private AreaFilterLayout areaFilterLayout;
    private CommonNavigator commonNavigator;

    /**
     * Tab titles in the same order as the fragments added in initViewPager: index 0 for the
     * unreviewed list, index 1 for the audited list.
     */
    private String[] tablist = {"未审核", "已审核"};
    /**
     * Updated by onPageSelected, so it always holds the last selected page, starting at the first.
     */
    private int currentTab = 0;
    private List<Fragment> mFragments;
    private UnreviewedFragment inspectorNo;
    private AuditedFragment inspectorYes;
    /**
     * Stays null until onAreaSelected sets it, so the fragments and any earlier events carry a
     * null org code.
     */
    private String orgCode;
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Request code for the CaptureActivity scan, matched again in onActivityResult.
     */
    public static final int CAPTURE_COMPANY = 111;

    @Override
    protected int initView() {
        return R.layout.activity_business_review_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        areaFilterLayout = new AreaFilterLayout(this);
        // The filter reports the chosen area back through onAreaSelected on this activity.
        areaFilterLayout.setListener(this);
        areaTv = (TextView) findViewById(R.id.area_all);
        areaTv.setOnClickListener(view -> {
            // The filter opens with the current orgCode preselected, which may still be null.
            areaFilterLayout.showAreaWithCode(orgCode);
        });
        includeTitle.setText("企业审核");

        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action posts an event, and returning false lets the editor's
                // default handling run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(queryRegisterSearchEdt);
                    String searContent = queryRegisterSearchEdt.getText().toString();
                    // Sticky posting keeps the last query for subscribers that register later.
                    // Text searches fill the first argument and leave the second empty, while scan
                    // results do the reverse.
                    EventBus.getDefault().postSticky(new MessageEventBean(searContent, "",orgCode));
                }
                return false;
            }
        });

        initViewPager();
        initTablayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_COMPANY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // The search box shows the trimmed scan, but the event carries the untrimmed
                // content in the second argument with an empty first argument.
                queryRegisterSearchEdt.setText(content.trim());
                EventBus.getDefault().postSticky(new MessageEventBean("", content,orgCode));
            }
        }
        // Both codes are the literal 200. This path reposts the current search text and orgCode,
        // so subscribers reload with the same filter.
        if (requestCode == 200 && resultCode == 200) {
                String searContent = queryRegisterSearchEdt.getText().toString();
                EventBus.getDefault().postSticky(new MessageEventBean(searContent, "",orgCode));

        }
    }

    public void initTablayout() {
        // The navigator and all tab colors use the application context from LitePalApplication
        // rather than this activity.
        commonNavigator = new CommonNavigator(LitePalApplication.getContext());
        // Adjust mode splits the width evenly between the two titles, and follow-touch moves the
        // indicator while the page is dragged.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);

                simplePagerTitleView.setText(tablist[index]);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title changes the pager page, and the indicator follows
                        // through the binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below instead of
                // matching each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));

                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip so the two stay in
        // step.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // currentTab is still 0 here, so the first tab is selected on start.
        viewPager.setCurrentItem(currentTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected index is recorded, and the scroll callbacks are left empty.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // Each fragment gets its page index and the orgCode at creation. Because orgCode is still
        // null here, later area changes reach the fragments only through EventBus.
        inspectorNo = UnreviewedFragment.newInstance(0, orgCode,"");
        inspectorYes = AuditedFragment.newInstance(1, orgCode,"");

        mFragments.add(inspectorNo);
        mFragments.add(inspectorYes);

        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(),  mFragments,null));
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * The three ids are wired to this handler by BusinessReviewActivity_ViewBinding.
     */
    @OnClick({R.id.include_back, R.id.search_btn, R.id.query_register_zxing_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                String searContent = queryRegisterSearchEdt.getText().toString();
                // Posts the same event as the keyboard search action.
                EventBus.getDefault().postSticky(new MessageEventBean(searContent, "",orgCode));
                break;
            case R.id.query_register_zxing_img:
                Intent intent1 = new Intent(BusinessReviewActivity.this, CaptureActivity.class);
                // The scan result comes back to onActivityResult under CAPTURE_COMPANY.
                startActivityForResult(intent1, CAPTURE_COMPANY);
                break;
        }
    }


    @Override
    public void onAreaSelected(String areaName, String orgCode, String areaCode) {
        areaTv.setText(areaName);
        // The parameter shadows the field, so this.orgCode is needed to keep the chosen code for
        // later searches.
        this.orgCode = orgCode;
        // Reposts the current text with the new org code so both lists reload for the chosen area.
        EventBus.getDefault().postSticky(new MessageEventBean(queryRegisterSearchEdt.getText().toString(), "",orgCode));
    }

    /**
     * 配置tab徽章
     *
     * @param index
     * @param size
     */
    public void setTabData(int index, int size) {
        // getPagerTitleView returns the view made in getTitleView, so the cast holds. For example,
        // setTabData(0, 5) appends "（5）" to the first title, while indexes other than 0 and 1
        // leave the titles unchanged.
        SimplePagerTitleView titleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(index);

        if (index == 0) {
            titleView.setText("未审核" + "（" + size + "）");
        } else if (index == 1) {
            titleView.setText("已审核" + "（" + size + "）");
        }
    }
}
