/*
 * Shows a paged list of companies split into categories and relays search input to the pages over
 * EventBus. When the "type" extra is "1", three RecordCadresCompanyFragment pages with category
 * codes "1" to "3" are created and paired with a MagicIndicator tab strip. Any other value creates
 * a single page with an empty code and hides the tabs. Typed text and QR scan results are
 * broadcast as MessageTripleEvent, and setTabData appends a count to a tab title. The pager must
 * have its adapter before initTablayout binds the indicator and selects page 0.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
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

@SuppressLint("NonConstantResourceId")
public class RecordCadresCompanyActivity extends BaseActivity<RecordCadresCompanyPresenter> implements RecordCadresCompanyContract.View {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.query_register_search_edt)
    EditText inputEdit;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;

    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private int page = 1;

    private String orgid;
    private CommonNavigator commonNavigator;
    /**
     * Defaults to "1" but is overwritten by the intent extra in initData; "1" selects the
     * three-tab layout.
     */
    private String type = "1";
    /**
     * Request code for the scanner; onActivityResult only acts on results carrying it.
     */
    public static final int CAPTURE_COMPANY = 111;
    /**
     * belongto and belongname come from the intent and are forwarded unchanged to every page.
     */
    private String belongto;
    private String belongname;
    /**
     * Tab titles, indexed by page position, matching the first constructor argument of each
     * fragment.
     */
    String[] tablist = {"食品生产", "食品销售", "餐饮服务"};

    @Override
    public void initData(Bundle savedInstanceState) {
        // Intent extras are read before initViewPager because the set of pages depends on type.
        StatusBarUtil.initStatusBar(this);
        type = getIntent().getStringExtra("type");
        belongto = getIntent().getStringExtra("belongto");
        belongname = getIntent().getStringExtra("belongname");
        initTitle();
        initViewPager();
        initTablayout();
    }


    private List<Fragment> mFragments;

    public void initViewPager() {
        mFragments = new ArrayList<>();
        if (type.equals("1")) {
            // Each page receives its index, category code, the search text as it stands at
            // creation, the belong fields, orgid and type.
            mFragments.add(new RecordCadresCompanyFragment(0, "1", inputEdit.getText().toString(), belongto, belongname, orgid, type));
            mFragments.add(new RecordCadresCompanyFragment(1, "2", inputEdit.getText().toString(), belongto, belongname, orgid, type));
            mFragments.add(new RecordCadresCompanyFragment(2, "3", inputEdit.getText().toString(), belongto, belongname, orgid, type));
        } else {
            // Only the tab strip is hidden; initTablayout still builds the navigator with all
            // three titles.
            tabLayout.setVisibility(View.GONE);
            mFragments.add(new RecordCadresCompanyFragment(0, "", inputEdit.getText().toString(), belongto, belongname, orgid, type));
        }
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // The limit equals the page count (3 or 1), so every page stays created once loaded
        // instead of being destroyed when swiped away.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }


    private void initTablayout() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip width.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Always three, from tablist, regardless of how many pages were created.
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The title fades between black and the theme color while swiping, and a tap jumps
                // the pager to that index.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tablist[index]);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(RecordCadresCompanyActivity.this, R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(RecordCadresCompanyActivity.this, R.color.theme_color));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 30dp by 4dp line with 3dp rounded corners whose ends move with
                // accelerate and decelerate curves, so it stretches between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(ContextCompat.getColor(RecordCadresCompanyActivity.this, R.color.theme_color));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        tabLayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator so tab and page stay
        // in step.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }


    private void initTitle() {
        includeTitle.setText("包保企业清单");
        inputEdit.setHint("企业名称");
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_expired_evidence;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The contract's refresh callbacks are no-ops in this activity.
     */
    @Override
    public void refeshUI(String t) {
    }

    @Override
    public void refesh(String t) {
    }

    /**
     * Nothing is injected here; the Dagger component in this package only injects
     * RecordCadresCompanyFragment.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after the superclass onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refeshDefaultUI(boolean result, int type, int total) {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled scans and results without data.
        if (requestCode == CAPTURE_COMPANY && resultCode == RESULT_OK && data != null) {
            // The scanned text is put into the search box and posted with the "质检报告zxing" tag;
            // both payload slots are equal here because the box was just set.
            String codedContent = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(codedContent)) {
                inputEdit.setText(codedContent);
                EventBus.getDefault().post(new MessageTripleEvent("质检报告zxing", inputEdit.getText().toString(), codedContent));
            } else {

                // Reached when the scan text is null or empty, so the appended result shows that
                // value.
                Toast.makeText(RecordCadresCompanyActivity.this, "扫码异常，请重试 扫码结果：" + codedContent, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * One handler serves three views, told apart by id; the binding class attaches debounced
     * listeners that call it.
     */
    @OnClick({R.id.query_register_zxing_img, R.id.search_btn, R.id.include_back,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, CAPTURE_COMPANY);
                break;
            case R.id.search_btn:
                // Posts the box text in both payload slots under the "质检报告input" tag.
                EventBus.getDefault().post(new MessageTripleEvent("质检报告input", inputEdit.getText().toString(), inputEdit.getText().toString()));
                break;
            case R.id.include_back:
                finish();
                break;
        }

    }

    /**
     * Sets tab page's title to its name plus the total in full-width brackets, for example page 1
     * with total 12 gives tablist[1] + "（12）". The cast holds because
     * ColorTransitionPagerTitleView extends SimplePagerTitleView.
     */
    public void setTabData(int page, int total) {
        SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(page);
        if (page == 0) {
            simplePagerTitleView.setText(tablist[page] + "（" + total + "）");
        } else if (page == 1) {
            simplePagerTitleView.setText(tablist[page] + "（" + total + "）");
        } else if (page == 2) {
            simplePagerTitleView.setText(tablist[page] + "（" + total + "）");
        }
    }
}
