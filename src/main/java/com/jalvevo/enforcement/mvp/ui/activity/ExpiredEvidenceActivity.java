/*
 * Shows the licence-expiry warning screen: three list fragments in a swipeable pager under a tab
 * strip, plus a search box that can be filled by typing or by scanning a QR code. The search
 * itself does not run here. The activity posts a MessageTripleEvent on the default EventBus,
 * tagged "证照过期预警input" or "证照过期预警zxing", for subscribers to act on. If the scanned text contains
 * "id=", the app first looks the company up over HTTP with the token read in initData, then posts
 * the returned name as if it had been typed. Views are bound with ButterKnife, and the presenter
 * is injected through the Dagger component built in setupActivityComponent.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jalvevo.enforcement.di.component.DaggerExpiredEvidenceComponent;
import com.jalvevo.enforcement.di.module.ExpiredEvidenceModule;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceContract;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.fragment.ExpiredEvidenceListFragment;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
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
 * 证照预警
 */


public class ExpiredEvidenceActivity extends BaseActivity<ExpiredEvidencePresenter> implements ExpiredEvidenceContract.View {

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

    /**
     * Pager pages in tab order; index i here must line up with tablist[i], because the titles and
     * the pages are matched only by position.
     */
    private List<Fragment> mFragments;
    /**
     * Titles for the three tabs; getCount returns this array's length, so adding a tab also needs
     * a matching fragment in initViewPager.
     */
    String[] tablist = new String[]{"预警状态", "锁定", "待重审"};
    /**
     * Kept so the anonymous HTTP callback can show toasts, since inside that callback `this` is
     * the callback, not the activity.
     */
    private Context mContext = this;
    /**
     * Request code passed to the scanner in onClick and checked in onActivityResult; only results
     * carrying this code are handled.
     */
    public static final int CAPTURE_COMPANY = 111;
    /**
     * Read from preferences in initData and sent with every company lookup; it is an empty string
     * if nothing was stored under "token".
     */
    private String token;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter
        // into it.
        DaggerExpiredEvidenceComponent
                .builder()
                .appComponent(appComponent)
                .expiredEvidenceModule(new ExpiredEvidenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expired_evidence;
    }

    /**
     * Suppresses the lint check on the integer mode passed to getSharedPreferences below.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        initTitle();
      // The pager gets its adapter before the tab strip is created and bound to it in
      // initTablayout.
      initViewPager();
        initTablayout();
        // Falls back to "" when no token is stored, so a later lookup still sends a "token"
        // parameter, just an empty one.
        token = getSharedPreferences("userinfo", 0x8000).getString("token", "");
    }
    private void initTitle(){
        includeTitle.setText("证照过期预警");
    }


    public void initViewPager() {
        mFragments = new ArrayList<>();
        // Tab 0 ("预警状态") pairs with the fragment built with 3, tab 1 ("锁定") with 2, and tab 2
        // ("待重审") with 4.
        mFragments.add(new ExpiredEvidenceListFragment(3));
        mFragments.add(new ExpiredEvidenceListFragment(2));
        mFragments.add(new ExpiredEvidenceListFragment(4));

        // viewPager设置adapter
        FragmentStringAdapter pagerAdapter = new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them or reload their lists.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * 顶部tablayout设置选择效果
     */
    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the three titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context ct, final int index) {
                // The title colour blends from black to the theme colour as its page scrolls into
                // view.
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(ct);
                pagerTitleView.setText(tablist[index]);
                pagerTitleView.setNormalColor(ContextCompat.getColor(ExpiredEvidenceActivity.this, R.color.black));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(ExpiredEvidenceActivity.this, R.color.theme_color));
                pagerTitleView.setTextSize(15);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, not at the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(ExpiredEvidenceActivity.this, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
      //绑定viewpager  跟随
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds ExpiredEvidenceActivity_ViewBinding and runs it against this window's
        // decor view, filling the @BindView fields and wiring onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scanner are handled. A cancelled scan, or one that returns no
        // data, is ignored without a message.
        if (requestCode == CAPTURE_COMPANY) {
            //处理扫描结果（在界面上显示）
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String zxingString = data.getStringExtra("codedContent");
                    // Only empty scan content shows the retry toast. Any non-empty text goes on to
                    // one of the two branches below.
                    if (!TextUtils.isEmpty(zxingString)) {
                        if (zxingString.contains("id=")) {
                            // Keeps the text after "id=" up to the next '&', e.g. "...?id=42 " and
                            // "...?id=42&t=1" give "42".
                            String id = StringUtils.idParam(zxingString).trim();
                            // The id is resolved to a company name over the network. The search
                            // event is posted later, from the callback, not here.
                            requestRegnoByZxing(id);
                        } else {
                            inputEdit.setText(zxingString);//设置数据
                            // The raw scanned text fills both payload fields of the event, unlike
                            // a typed search, which leaves the third field empty.
                            EventBus.getDefault().post(new MessageTripleEvent("证照过期预警zxing", inputEdit.getText().toString(), inputEdit.getText().toString()));
                        }
                    } else {
                        Toast.makeText(this, "扫码失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    //根据扫码得到的id查询企业信息
    private void requestRegnoByZxing(String rzbh) {
        // The request carries two parameters, "id" from the scan and "token" from preferences, and
        // is sent to Constant.QUERY_COMPANYBYID.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", rzbh);
        hashMap.put("token", token);
        OKHttp3Task
                .newInstance(hashMap, getMainLooper())
                .test()
                .responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void success(String s, RecordListBean jsonBean) {
                        RecordListBean jsonBean1 = jsonBean;
                        // Success needs the flag to be true and at least one record in
                        // getListObject(); only the first record's entname is used.
                        if (jsonBean1.isTerminalExistFlag()) {
                            if (jsonBean1 != null && jsonBean1.getListObject() != null && jsonBean1.getListObject().size() > 0) {
                              inputEdit.setText( jsonBean1.getListObject().get(0).getEntname());//设置数据
                                // Uses the same tag and an empty third field as the search button,
                                // so a resolved scan is handled like a typed company name.
                                EventBus.getDefault().post(new MessageTripleEvent("证照过期预警input", jsonBean1.getListObject().get(0).getEntname(), ""));
                            } else {
                                // The same toast covers every failure case, including an empty
                                // record list, a false flag and a transport failure in fail().
                                Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                             Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail(String error) {
                        Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * One handler serves three views; each id in this annotation needs a matching case in the
     * switch below.
     */
    @OnClick({R.id.include_back, R.id.search_btn, R.id.query_register_zxing_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                // Posts the box's current text as it is, even if it is empty; filtering is left to
                // the event's subscribers.
                EventBus.getDefault().post(new MessageTripleEvent("证照过期预警input", inputEdit.getText().toString(), ""));
                break;
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(this, CaptureActivity.class);
                // The result comes back to onActivityResult under CAPTURE_COMPANY.
                startActivityForResult(intent, CAPTURE_COMPANY);
                break;
        }
    }
}
