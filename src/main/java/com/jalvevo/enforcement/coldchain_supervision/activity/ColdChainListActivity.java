/*
 * Shows a cold-chain food list split across pager pages, with a search box and QR scanning that
 * send queries out as events. initData decodes the stored org code, sets the title, builds the
 * pages for the build's province and then wires the tab strip to the pager. Province 1 gets four
 * status pages under a visible tab strip, and every other province gets one page with the strip
 * hidden. Search clicks and scan results never call the fragments directly: each posts a
 * MessageTripleEvent on the default EventBus, with a tag string and the query text, for
 * subscribers to pick up. A scanned bill link yields a bill number and a scanned trace link yields
 * a trace code.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.adapter.ColdChainFoodListFragment;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.gallerix.base.BaseActivity;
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

/**
 * @Desc 冷链食品列表
 */

public class ColdChainListActivity extends BaseActivity {
    /**
     * Bound fields are package-visible rather than private because
     * ColdChainListActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Request code given to startActivityForResult when opening the scanner; onActivityResult
     * matches on it to tell scan results apart.
     */
    public static final int CAPTURE_COMPANY = 111;


    /**
     * Set to this in initData and used for colors, toasts and intents, including inside the
     * anonymous navigator adapter.
     */
    private Context mContext;
    /**
     * Pages in display order; with province 1, index i holds the page for tablist[i].
     */
    private List<Fragment> mFragments;

    /**
     * Org code read from the "userinfo" preferences and passed through Encoder.decode in initData.
     */
    private String orgcode;
    private int page = 1;
    private String type = "1";

    /**
     * Layout that holds the title bar, search field, scan icons, tab strip and pager bound above.
     */
    @Override
    protected int initView() {
        return R.layout.coldchain_activity_goods_list;
    }

    /**
     * Tab titles. getCount returns this length, 4, whatever the number of fragments, and indexes 0
     * to 3 line up with fragments "1" to "4".
     */
    String[] tablist = new String[]{"待审核", "锁定", "解锁审核", "完成"};

    /**
     * Order matters: initViewPager must give the pager its adapter before initTablayout binds the
     * indicator to it and selects page 0.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The stored value is decoded with a fixed key before use; if the preference is missing,
        // an empty string is passed to decode.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("orgcode", ""));
        includeTitle.setText("冷链食品追溯");
        // Only province 1 has several status pages, so other builds hide the strip, though
        // initTablayout still runs and binds it.
        if (BuildConfig.PROVINCE != 1) {
            tabLayout.setVisibility(View.GONE);
        }
        initViewPager(BuildConfig.PROVINCE);
        initTablayout();
    }

    /**
     * The search text is read once, here, so each fragment starts with whatever the field holds at
     * creation time. Later searches reach the pages only through the events posted in
     * onViewClicked and onActivityResult.
     */
    public void initViewPager(int province) {
        mFragments = new ArrayList<>();
        // Builds other than province 1 get a single page created with status "0".
        if (province != 1)
            mFragments.add(new ColdChainFoodListFragment("0", queryRegisterSearchEdt.getText().toString(),""));
        else {
            mFragments.add(new ColdChainFoodListFragment("1", queryRegisterSearchEdt.getText().toString(),""));
            mFragments.add(new ColdChainFoodListFragment("2", queryRegisterSearchEdt.getText().toString(),""));
            mFragments.add(new ColdChainFoodListFragment("3", queryRegisterSearchEdt.getText().toString(),""));
            mFragments.add(new ColdChainFoodListFragment("4", queryRegisterSearchEdt.getText().toString(),""));
        }
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments,
                null));
        // The offscreen limit equals the page count (4 or 1), so the pager never destroys a page;
        // with 4 pages every page stays created while the user moves between them.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }


    /**
     * Adjust mode spreads the titles evenly across the strip's width instead of letting them
     * scroll.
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
                // ColorTransitionPagerTitleView blends from the normal color to the selected color
                // as the pager scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                // index is captured as final, so tapping a title jumps straight to the page with
                // the same position.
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
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // then shrink while it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so that the tab
        // highlight follows swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * One handler serves four ids; both scan icons share one case and open the same scanner.
     */
    @OnClick({R.id.include_back, R.id.query_first_zxing_img, R.id.query_register_zxing_img, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.query_first_zxing_img://扫码
            case R.id.query_register_zxing_img:
                // Opens the zxing capture screen; its result comes back through onActivityResult
                // with CAPTURE_COMPANY.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), CAPTURE_COMPANY);
                break;
            case R.id.search_btn://搜索
                // Posts the current field text under the plain-search tag; the third event value
                // is always empty here.
                EventBus.getDefault().post(new MessageTripleEvent("冷链追溯input", queryRegisterSearchEdt.getText().toString(), ""));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so that the base class still sees every result, including ones that
        // aren't from the scanner.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_COMPANY) {
            //处理扫描结果（在界面上显示）
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The capture screen returns the decoded text in the "codedContent" extra.
                    String result = data.getStringExtra("codedContent");
                    Log.i("liyy", "扫码结果：" + result);
                    // The billno check comes first, so a scan containing both "billno" and
                    // "qrcode" is handled as a bill link.
                    if (!TextUtils.isEmpty(result) && result.contains("billno")) {
                        HashMap<String, String> map = substring(result);
                        // substring leaves the map empty when "billno=" or "&billSecKey" is
                        // missing or out of order; the user then gets a toast and the field keeps
                        // its old text.
                        if (map.get("billno") == null) {
                            Toast.makeText(mContext, "扫码异常，请重试 扫码结果：" + result, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        queryRegisterSearchEdt.setText(map.get("billno"));
                        // Posts the text now in the field, which is the extracted bill number,
                        // under the bill-scan tag.
                        EventBus.getDefault().post(new MessageTripleEvent("冷链追溯一票通zxing", queryRegisterSearchEdt.getText().toString(), ""));
                    } else if (!TextUtils.isEmpty(result) && result.contains("qrcode")) {
                        //溯源码
                        String code;
                        // Province 5 trace links carry the code after the last "?code="; other
                        // builds take everything after the last "qrcode/", so ".../qrcode/ABC123"
                        // gives "ABC123".
                        if (BuildConfig.PROVINCE == 5) {
                            code = result.substring(result.lastIndexOf("?code=") + 6);
                        } else {
                            code = result.substring(result.lastIndexOf("qrcode/") + 7);
                        }
                        queryRegisterSearchEdt.setText(code);
                        // The trace code is posted directly under its own tag, and it is also
                        // shown in the search field.
                        EventBus.getDefault().post(new MessageTripleEvent("冷链追溯溯源码qrcode", code, ""));
                    } else {
                        // Any other result, including an empty one, is shown raw in the toast so
                        // the user can see what was read.
                        Toast.makeText(mContext, "扫码异常，请重试 扫码结果：" + result, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Takes the text between the last "billno=" and the first "&billSecKey". For
     * "a?billno=9&billSecKey=z", start is 2, start + 7 is 9, end is 10, and the result is "9".
     * When end equals start + 7, an empty string is stored, which is not null.
     */
    private HashMap<String, String> substring(String result) {
        HashMap<String, String> map = new HashMap<>();
        int start = result.lastIndexOf("billno=");
        int end = result.indexOf("&billSecKey");
        if (start >= 0 && end >= start + 7) {
            map.put("billno", result.substring(start + 7, end));
        }
        return map;
    }
}
