/*
 * Shows a three-tab list of companies for on-site checks, with one SceneCheckEntListFragment per
 * tab inside a ViewPager and a MagicIndicator tab strip kept in step with it. The search text, the
 * area code and the current tab are sent to listeners as a SceneCheckSearchEvent over the default
 * EventBus. An event is posted when the user taps search, picks an area, clears the search field,
 * or scans a QR code that holds a "uniscid=" or "zch=" value. The area code starts from the stored
 * "orgcode" preference and is replaced on each area pick. pageIndex follows the selected tab, so
 * every event carries the tab that was showing when it was sent.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.FragmentStringAdapter;
import com.meltavan.jxfun.mvp.event.SceneCheckSearchEvent;
import com.meltavan.jxfun.mvp.ui.activity.SceneCheckResultTabActivity;
import com.meltavan.jxfun.mvp.ui.fragment.scene.SceneCheckEntListFragment;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.view.AreaFilterLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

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

import org.greenrobot.eventbus.EventBus;

public class SceneCheckTabActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener{
    /**
     * Area picker popup, created in initTitle with this activity as its listener, so a chosen area
     * comes back through onAreaSelected.
     */
    private AreaFilterLayout areaFilterLayout;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tvRightBtn)
    TextView tvRightBtn;
    @BindView(R.id.area_all)
    TextView areaAll;
    @BindView(R.id.query_register_search_edt)
    EditText etSearchText;
    @BindView(R.id.query_register_zxing_img)
    ImageView ivQrcode;
    @BindView(R.id.search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the three tab pages in tab order; the ViewPager adapter and the offscreen page limit
     * both take their values from this list.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles, read by the navigator adapter by index, so their order must match the order of
     * mFragments.
     */
    private String[] tablist;
    /**
     * Area code sent with every search event: first decoded from preferences in initData, then
     * replaced by each area the user picks.
     */
    private String orgCode;
    /**
     * Zero-based position of the selected tab, set by the page change listener and sent as
     * pageIndex + 1 in each event.
     */
    private int pageIndex;
    /**
     * Request code for the scanner activity; onActivityResult reads a scan result only when it
     * gets back this code.
     */
    private final int REQUEST_CODE_SCAN_ONE = 100;
    /**
     * Returns the layout resource that BaseActivity shows for this screen.
     */
    @Override
    protected int initView() {
        return R.layout.activity_search_list_base;
    }

    /**
     * Sets up the tab titles, reads and decodes the stored "orgcode", then builds the header,
     * pager and tab strip; tablist is filled before initTablayout because the navigator adapter
     * reads it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tablist = new String[]{"生产企业", "销售企业", "餐饮企业"};
        //获取用户信息
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String ordCode = sp.getString("orgcode", "");
        // The stored preference value is passed through Encoder.decode; a missing preference gives
        // the empty default from getString.
        orgCode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", ordCode);
        initTitle();
        initViewPager();
        initTablayout();
        pageIndex=0;
    }

    /**
     * Wires the header, area filter, search field, search button and QR scanner; every event
     * posted from these handlers reads orgCode and pageIndex at the moment it is sent.
     */
    private void initTitle() {
        includeTitle.setText("现场检查企业列表");
        etSearchText.setHint("企业名称/统一社会信用代码");
        includeBack.setOnClickListener(view -> exit());
        tvRightBtn.setText("检查结果");
        tvRightBtn.setOnClickListener(view -> {
            Intent intent = new Intent(SceneCheckTabActivity.this, SceneCheckResultTabActivity.class);
            startActivity(intent);


        });

        areaAll.setVisibility(View.VISIBLE);
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaAll = (TextView) findViewById(R.id.area_all);
        // Opens the area picker starting from the current orgCode, which is the last area picked
        // or the decoded preference value.
        areaAll.setOnClickListener(view -> areaFilterLayout.showAreaWithCode(orgCode));
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs only when the field becomes empty, such as after the user clears it, and
                // then posts an event with no searchText set, so the current tab reloads by area
                // alone.
                if (TextUtils.isEmpty(editable.toString())){
                    //发送event更新数据
                    SceneCheckSearchEvent sceneCheckSearchEvent = new SceneCheckSearchEvent();
                    sceneCheckSearchEvent.orgCode=orgCode; ///通过筛选获得code
                    // Turns the zero-based tab position into the one-based tab number: position 1
                    // (the second tab) sends index 2, the same value given to that tab's fragment
                    // as its second constructor argument.
                    sceneCheckSearchEvent.index=(pageIndex+1); ///点击搜索或者筛选跳页
                    EventBus.getDefault().post(sceneCheckSearchEvent);
                }
            }
        });
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with an empty field posts nothing; clearing the field is already handled
                // by the text watcher above.
                if (!TextUtils.isEmpty(etSearchText.getText().toString()) ){
                    //发送event更新数据
                    SceneCheckSearchEvent sceneCheckSearchEvent = new SceneCheckSearchEvent();
                    sceneCheckSearchEvent.orgCode=orgCode; ///通过筛选获得code
                    sceneCheckSearchEvent.index=(pageIndex+1); ///点击搜索或者筛选跳页
                    if (!TextUtils.isEmpty(etSearchText.getText().toString())){
                        sceneCheckSearchEvent.searchText=etSearchText.getText().toString();
                    }
                    EventBus.getDefault().post(sceneCheckSearchEvent);
                }
            }
        });
        // Starts the QR scanner for a result; the scanned text is handled in onActivityResult.
        ivQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SceneCheckTabActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
            }
        });
    }

    /**
     * Builds one fragment per tab, each given a different second argument, "1" to "3", and records
     * every tab change in pageIndex.
     */
    public void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new SceneCheckEntListFragment("","1"));
        mFragments.add(new SceneCheckEntListFragment("","2"));
        mFragments.add(new SceneCheckEntListFragment("","3"));

        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(),mFragments,null));
        // A limit equal to the page count (3) keeps every page alive while swiping, so no tab's
        // fragment is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(pageIndex);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.debugInfo("Page", position + "---");
                // The only place pageIndex changes after setup, so events always target the tab
                // the user last settled on.
                pageIndex=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the tab strip from tablist and binds it to viewPager, so a tap on a title switches
     * the page and a swipe moves the title highlight and underline.
     */
    private void initTablayout(){
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the full width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends its text between the normal and selected
                // colors while the page is being swiped.
                final SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SceneCheckTabActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SceneCheckTabActivity.this, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the title's position, which equals the page position because
                        // tablist and mFragments share one order.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below (30 dp) rather
                // than at the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(SceneCheckTabActivity.this, R.color.theme_color));
                return indicator;
            }
        });

        tabLayout.setNavigator(commonNavigator);

        // Binding makes the indicator follow the pager's scroll and selection callbacks; without
        // it the underline would not move on swipe.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen through exit() and returns false, so super.onKeyDown does
        // not run for it; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
    }

    /**
     * Called by areaFilterLayout when an area is picked: shows its name, stores its code for later
     * searches, and posts an event for the current tab that keeps any text already typed; street
     * is not used.
     */
    @Override
    public void onAreaSelected(String name, String code,String street) {
        areaAll.setText(name);
        orgCode = code; ///code赋值
        //发送event更新数据
        SceneCheckSearchEvent sceneCheckSearchEvent = new SceneCheckSearchEvent();
        sceneCheckSearchEvent.orgCode=code; ///通过筛选获得code
        sceneCheckSearchEvent.index=(pageIndex+1); ///点击搜索或者筛选跳页
        // Text typed in the field is sent with the new area, so picking an area does not drop an
        // active search.
        if (!TextUtils.isEmpty(etSearchText.getText().toString())){
            sceneCheckSearchEvent.searchText=etSearchText.getText().toString();
        }
        EventBus.getDefault().post(sceneCheckSearchEvent);
    }
    /**
     * Handles only successful scans with data and request code REQUEST_CODE_SCAN_ONE, reading the
     * scanned text from the "codedContent" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*处理扫描结果（在界面上显示）*/
        if (resultCode == RESULT_OK) {
            if (data == null) return;


            // A "uniscid=" value is looked for first; "zch=" is tried only when the text has no
            // "uniscid=".
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                String result = data.getStringExtra("codedContent");
                if (result != null && !TextUtils.isEmpty(result)){
                    //如果二维码地址中有uniscid
                    String uniscid="";
                    if (result.contains("uniscid=")){  //以这个为分隔
                        // lastIndexOf picks the last "uniscid=" and keeps everything after it,
                        // e.g. "a=1&uniscid=XYZ" gives "uniscid=XYZ".
                        uniscid = result.substring(result.lastIndexOf("uniscid="));
                        int startIndex = uniscid.indexOf("=");
                        startIndex=startIndex+1;
                        // indexOf("=") is 7 in "uniscid=", so startIndex is 8; when the text ends
                        // right after "uniscid=", 8 equals the length and nothing is filled in or
                        // posted.
                        if (startIndex<uniscid.length()){
                            String uniscidtext = uniscid.substring(startIndex);
                            // setText fires the text watcher, but the text is not empty, so the
                            // watcher posts nothing and the explicit post below is the only search
                            // sent.
                            etSearchText.setText(uniscidtext);
                            etSearchText.setSelection(uniscidtext.length());
                            if (!TextUtils.isEmpty(etSearchText.getText().toString()) ){
                                //发送event更新数据
                                SceneCheckSearchEvent sceneCheckSearchEvent = new SceneCheckSearchEvent();
                                sceneCheckSearchEvent.orgCode=orgCode; ///通过筛选获得code
                                sceneCheckSearchEvent.index=(pageIndex+1); ///点击搜索或者筛选跳页
                                if (!TextUtils.isEmpty(etSearchText.getText().toString())){
                                    sceneCheckSearchEvent.searchText=etSearchText.getText().toString();
                                }
                                EventBus.getDefault().post(sceneCheckSearchEvent);
                            }
                        }

                    }else if(result.contains("zch=")){
                        // Same steps as the "uniscid=" branch: the last "zch=" is taken, its "="
                        // sits at 3, so the value starts at 4, and "x&zch=123" gives "123".
                        String zch =result.substring(result.lastIndexOf("zch="));
                        int startIndex = zch.indexOf("=");
                        startIndex=startIndex+1;
                        // A scan ending in "zch=" has no value after the sign and leaves the field
                        // and list unchanged.
                        if (startIndex<zch.length()){
                            String zchtext = zch.substring(startIndex);
                            etSearchText.setText(zchtext);
                            etSearchText.setSelection(zchtext.length());
                            if (!TextUtils.isEmpty(etSearchText.getText().toString()) ){
                                //发送event更新数据
                                SceneCheckSearchEvent sceneCheckSearchEvent = new SceneCheckSearchEvent();
                                sceneCheckSearchEvent.orgCode=orgCode; ///通过筛选获得code
                                sceneCheckSearchEvent.index=(pageIndex+1); ///点击搜索或者筛选跳页
                                if (!TextUtils.isEmpty(etSearchText.getText().toString())){
                                    sceneCheckSearchEvent.searchText=etSearchText.getText().toString();
                                }
                                EventBus.getDefault().post(sceneCheckSearchEvent);
                            }
                        }

                    }


                }
            }

        }
    }

}
