/*
 * Shows the bound-entity lists as ViewPager pages under a MagicIndicator tab strip, with a search
 * box whose text is sent to the list fragments as query parameters. onCreate reads the intent
 * extras before it builds the pages, because the fragments are created from them, and
 * initViewPager must run before initTablayout, which binds the indicator to the filled pager. When
 * "fromChoose" is true, only the bound list is shown, and chooseItem returns the picked bean to
 * the caller with result code 200. The params map lives as long as the activity and is handed to
 * the fragments, so keys from earlier searches stay in it.
 */
package com.jalvevo.enforcement.mvc.ui.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.utils.UIHelper;
import com.gallerix.base.utils.StatusBarUtil;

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
public class MainBindingActivity extends AppCompatActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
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

    private Spinner select;
    private List<Fragment> mFragments;
    private MainBindingCompanyFragment companyFragment;
    private MainBindingBBGBFragment bbgbFragment;
    private MainBindingFragment bindingFragment;
    /**
     * Tab titles, in the same order as the pages in normal mode: the company fragment, the BBGB
     * fragment, then the bound list at index 2, the index setTabData updates.
     */
    private String[] tablist = new String[]{"干部绑定企业", "企业绑定干部", "已绑定"};

    private String userrealname;

    /**
     * Starts at 2, so normal mode opens on the bound list; refresh reads it to choose the search
     * key.
     */
    private int currentTab = 2;
    private String orgcode;
    private String userid;
    private String level = "";
    private CommonNavigator commonNavigator;

    private String supervisetype;

    /**
     * One map reused by every search and passed to the fragments through setParam; entries are
     * overwritten, never removed.
     */
    private HashMap<String, String> params = new HashMap();
    private boolean fromChoose = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_binding_layout);
        initStatusBar();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Must come before any use of the @BindView fields below, which stay null until they are
        // bound.
        ButterKnife.bind(this);
        userid = getIntent().getStringExtra("userid");
        userrealname = getIntent().getStringExtra("userrealname");
        orgcode = getIntent().getStringExtra("orgcode");
        // Read before initViewPager, which passes orgcode, fromChoose and supervisetype to
        // MainBindingFragment.newInstance.
        fromChoose = getIntent().getBooleanExtra("fromChoose", false);
        if (fromChoose) {
            supervisetype = getIntent().getStringExtra("supervisetype");
            includeTitle.setText("选择企业");
        } else {
            includeTitle.setText("包保主体");
        }
        initViewPager();
        initTablayout();
        // The district label stays hidden in both modes.
        areaTv.setVisibility(View.GONE);//区县选择的文字
        query_register_search_edt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search key runs the same refresh as the search button; returning true
        // consumes only that action.
        query_register_search_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UIHelper.hideSoftKeyboard(MainBindingActivity.this);
                    refresh();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Puts the box text under a key that depends on mode and tab, then pushes the same map to the
     * fragments. Example: searching "abc" on tab 0 stores belongname=abc; then searching "x" on
     * tab 1 leaves {belongname=abc, entname=x}. The BBGB fragment receives the map only outside
     * choose mode, the bound list always, and the company fragment never.
     */
    private void refresh() {
        String search = query_register_search_edt.getText().toString();

        if (fromChoose) {
            params.put("entname", search);
        } else {
            if (currentTab == 0) {
                params.put("belongname", search);
            } else {
                params.put("entname", search);
            }
            if (bbgbFragment != null) {
                bbgbFragment.setParam(params);
            }
        }
        if (bindingFragment != null) {
            bindingFragment.setParam(params);
        }
    }

    private void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this);
        // 一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        // 所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }


    /**
     * The title count comes from tablist, not from mFragments. Adjust mode spreads the titles
     * evenly across the strip, and clicking a title moves the pager to that index.
     */
    public void initTablayout() {
        commonNavigator = new CommonNavigator(LitePalApplication.getContext());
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
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                // With MODE_EXACTLY the line is a fixed 30dp wide rather than matching the title
                // width; it is 4dp high with 3dp rounded corners.
                float width = UIUtil.dip2px(context, 4);
                indicator.setLineHeight(width);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager scrolls and page changes.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Runs before the listener below is added, so onPageSelected is not called for the
        // starting page, and the filter layout and hint keep their layout values until the user
        // changes tabs.
        viewPager.setCurrentItem(currentTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so a later refresh uses belongname on tab 0 and entname on every other
                // tab.
                currentTab = position;
                if (position == 0) {
                    area_filter_search_layout.setVisibility(View.GONE);
                    query_register_search_edt.setHint("");
                } else {
                    area_filter_search_layout.setVisibility(View.VISIBLE);
                    query_register_search_edt.setHint("企业名称");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Both non-choose fragments receive the same Bundle instance as their arguments.
     */
    private void initViewPager() {
        mFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("userrealname", userrealname);
        bundle.putString("userid", userid);
        bundle.putString("orgcode", orgcode);
        // In choose mode only the bound list is shown. The bound list never gets the shared
        // argument bundle, which would replace the arguments set by its newInstance.
        if (fromChoose) {
            // The tab strip is still set up by initTablayout but stays hidden, because only one
            // page exists here.
            findViewById(R.id.tab_layout).setVisibility(View.GONE);
            bindingFragment = MainBindingFragment.newInstance(orgcode, fromChoose, supervisetype);
        } else {
            companyFragment = MainBindingCompanyFragment.newInstance();
            bbgbFragment = MainBindingBBGBFragment.newInstance();
            bindingFragment = MainBindingFragment.newInstance(orgcode, fromChoose, supervisetype);
            companyFragment.setArguments(bundle);
            bbgbFragment.setArguments(bundle);
            mFragments.add(companyFragment);
            mFragments.add(bbgbFragment);
        }

        // The bound list is always the last page: index 2 in normal mode, index 0 in choose mode.
        mFragments.add(bindingFragment);
        FragmentStringAdapter adapter = new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page created while swiping, so the fragments
        // that receive setParam are not recreated.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Back closes the screen; search runs the same refresh as the keyboard action.
     */
    @OnClick({R.id.include_back, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                refresh();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 更新标签上的个数显示
     * @param i
     * @param num
     */
    public void setTabData(int i, int num) {
        // Only index 2 outside fromChoose mode changes its title. For example, num 5 shows "已绑定（5）".
        // All other calls leave the titles as they are.
        SimplePagerTitleView titleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(i);
        // The cast holds because getTitleView creates each title as a
        // ColorTransitionPagerTitleView, a subclass of SimplePagerTitleView.
        if (!fromChoose){
            switch (i) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    titleView.setText("已绑定（" + num + "）");
                    break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshData(MessageEvent event) {
    }

    /**
     * 返回数据
     * @param bean
     */
    public void chooseItem(LayeredResultBean.ListObjectBean bean) {
        // The caller receives the bean under the key "bean" with result code 200, then the screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        setResult(200, intent);
        finish();
    }
}
