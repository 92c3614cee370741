/*
 * Shows four document lists in a swipeable pager, with a tab strip, a header title and search
 * controls that change with the current page. initData registers with EventBus, builds one
 * DocAnyuanFragment per tab with a type argument from 1 to 4, attaches them to the pager and then
 * sets up the tab strip. Each page change updates the header text, the first search field's hint
 * and the spinner's visibility. Pressing search posts a map of the visible criteria on EventBus.
 * String events are shown in a snackbar, and onDestroy undoes the registration.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.adapter.DocFragmentAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.DocAnyuanFragment;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.utils.ArmsUtils;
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

public class DocsCaseResourceActivity extends BaseActivity {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    private DocFragmentAdapter adapter;
    @BindView(R.id.docviewpage)
    ViewPager docviewpage;
    @BindView(R.id.doctab)
    MagicIndicator doctab;
    @BindView(R.id.activity_docs)
    LinearLayout activityDocs;
    /**
     * Tab order is fixed here: index i labels tab i and page i, and that page's fragment has type
     * i+1. The header shows the same text.
     */
    private String[] tabTitleArr = { "案件来源", "现场检查","责令改正","行政处罚"};
    /**
     * Set to this activity in initData before any adapter or navigator is built, because those use
     * it as their context.
     */
    private Context mContext;
    @BindView(R.id.sp_companytype)
    Spinner spCompanytype;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.edt_searchtiaojian1)
    EditText edtSearchtiaojian1;
    @BindView(R.id.tiaojianlayout1)
    LinearLayout tiaojianlayout1;
    @BindView(R.id.edt_searchtiaojian2)
    EditText edtSearchtiaojian2;
    @BindView(R.id.tiaojianlayout2)
    LinearLayout tiaojianlayout2;
    /**
     * Replaced whenever page 0 or 1 is selected, so the spinner offers that page's own list of
     * types.
     */
    private ArrayAdapter<String> arrayAdapter;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration happens before the views are wired. onDestroy unregisters, so the two calls
        // must stay paired or EventBus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        mContext = this;
        includeTitle.setText(tabTitleArr[0]);
        //初始化Fragment
        List<Fragment> fragmentlist = new ArrayList<>();
        // Each fragment receives its list type in the type argument. The fragments are added in
        // order below, so page 0 carries type 1 and page 3 carries type 4.
        DocAnyuanFragment docAnyuanFragment = new DocAnyuanFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        docAnyuanFragment.setArguments(bundle1);
        DocAnyuanFragment docAnyuanFragment2 = new DocAnyuanFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        docAnyuanFragment2.setArguments(bundle2);
        DocAnyuanFragment docAnyuanFragment3 = new DocAnyuanFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 3);
        docAnyuanFragment3.setArguments(bundle3);
        DocAnyuanFragment docAnyuanFragment4 = new DocAnyuanFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 4);
        docAnyuanFragment4.setArguments(bundle4);
        fragmentlist.add(docAnyuanFragment);
        fragmentlist.add(docAnyuanFragment2);
        fragmentlist.add(docAnyuanFragment3);
        fragmentlist.add(docAnyuanFragment4);

        // The same title array labels both the adapter and the tab strip, and fragmentlist holds
        // one fragment per title.
        adapter = new DocFragmentAdapter(getSupportFragmentManager(), fragmentlist, tabTitleArr);
        docviewpage.setAdapter(adapter);
        docviewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes tabTitleArr directly, so the pager must never have more pages
                // than there are titles.
                includeTitle.setText(tabTitleArr[position]);
                // Pages 0 and 1 show the spinner with their own type list. Pages 2 and 3 hide it,
                // so getParams_2 then leaves out spselect.
                switch (position) {
                    case 0:
                        edtSearchtiaojian1.setHint("当事人");
                        arrayAdapter = new ArrayAdapter<String>(mContext, R.layout.spinneritem, getResources().getStringArray(R.array.ajlytypearr));
                        spCompanytype.setAdapter(arrayAdapter);
                        spCompanytype.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        edtSearchtiaojian1.setHint("被检查单位（人）");
                        arrayAdapter = new ArrayAdapter<String>(mContext, R.layout.spinneritem, getResources().getStringArray(R.array.jdjctypearr));
                        spCompanytype.setAdapter(arrayAdapter);
                        spCompanytype.setVisibility(View.VISIBLE);


                        break;
                    case 2:
                        edtSearchtiaojian1.setHint("被检查单位（人）");
                        // Hiding the spinner keeps its last adapter and selection; they are simply
                        // no longer sent.
                        spCompanytype.setVisibility(View.GONE);


                        break;
                    case 3:
                        spCompanytype.setVisibility(View.GONE);
                        edtSearchtiaojian1.setHint("当事人");
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the pager has its adapter, because the tab strip built there is bound to this
        // pager.
        initTablayout();
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is built at click time, so it reflects the page that is visible at that
                // moment.
                EventBus.getDefault().post(getParams_2());

            }
        });


    }

    //使用自定义控件MagicIndicator初始化，综合了tablayout和Viewpager的功能
    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the four titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title array, which matches the four pages.
                return tabTitleArr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitleArr[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the page change listener above then
                        // updates the header and search controls.
                        docviewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                return indicator;
            }
        });
        doctab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page events to the tab strip so its indicator follows
        // swipes.
        ViewPagerHelper.bind(doctab, docviewpage);
        docviewpage.setCurrentItem(0);
        // Applies page 0's search state by hand, the same as case 0 of the page listener, so the
        // first screen starts with the spinner and its hint already set.
        arrayAdapter = new ArrayAdapter<String>(mContext, R.layout.spinneritem, getResources().getStringArray(R.array.ajlytypearr));
        spCompanytype.setAdapter(arrayAdapter);
        spCompanytype.setVisibility(View.VISIBLE);
        edtSearchtiaojian1.setHint("当事人");
    }
    /**
     * Returns only criteria whose views are currently on screen. isShown is false when the view or
     * any ancestor is not visible, so a hidden layout or spinner adds no key. Text fields are sent
     * exactly as typed, empty strings included.
     */
    public HashMap<String, String> getParams_2() {
        HashMap<String, String> params1 = new HashMap<>();
        if (edtSearchtiaojian1.isShown()) {
            params1.put("tiaojian1",edtSearchtiaojian1.getText().toString());
        }
        if (edtSearchtiaojian2.isShown()) {
            params1.put("tiaojian2",edtSearchtiaojian2.getText().toString());
        }
        if (spCompanytype.isShown()) {
            // The position is sent one-based: selecting the second entry gives position 1 and the
            // value "2".
            params1.put("spselect",  StringUtils.valueOf(spCompanytype.getSelectedItemPosition()+1));
        }
        return params1;
    }


    @Override
    protected int initView() {
        return R.layout.activity_docs;
    }
    /**
     * Receives any String posted on EventBus, on the main thread, and shows it as a snackbar. The
     * search map is a HashMap, not a String, so it is not delivered here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void test(String msg) {
        ArmsUtils.snackbarText(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
