/*
 * Home screen fragment that picks its tab titles, child pages and account request from the
 * BuildConfig.PROVINCE value, then fills a header view with the account result. When the view is
 * created, it decodes an org id from the "userinfo" preferences and asks the injected presenter
 * for either the standard or the cold-chain account data. The two setView overloads then display
 * whichever account bean is passed in. initData builds the ViewPager of DesktopCurrentFragment
 * pages and binds a MagicIndicator tab bar to it, so tablist and mFragments must have matching
 * lengths. A scrolling message banner is filled by initLlMsg, stopped in onStop and restarted in
 * onResume.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.util.ConvertUtils;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerDesktopComponent;
import com.jalvevo.enforcement.di.module.DesktopModule;
import com.jalvevo.enforcement.mvp.contract.DesktopContract;
import com.jalvevo.enforcement.mvp.model.AgenceBean;
import com.jalvevo.enforcement.mvp.model.bean.ColdchainAccountBean;
import com.jalvevo.enforcement.mvp.model.bean.NewAccountBean;
import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.presenter.DesktopPresenter;
import com.jalvevo.enforcement.mvp.ui.activity.ExamWarningListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.PushTaskListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.YuJingListActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.change.BusinessChangeActivity;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.mvp.ui.audited.BusinessReviewActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.GuideView;
import com.jalvevo.enforcement.widget.ScrollTextView;
import com.jalvevo.enforcement.widget.ShouyeView3;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.IOException;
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
 * MVP view for DesktopContract; mPresenter comes from the Dagger injection in
 * setupFragmentComponent and is already used in initView.
 */
@SuppressLint("NonConstantResourceId")
public class DesktopFragment extends BaseFragment<DesktopPresenter> implements DesktopContract.View {

    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.scroll_text)
    ScrollTextView scrollTextView;
    @BindView(R.id.ll_msg)
    RelativeLayout llMsg;
    @BindView(R.id.shouyeview)
    ShouyeView3 shouyeview;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Child pages of the ViewPager, filled per PROVINCE in initViewPager; its size must equal
     * tablist's length because a tab index selects the page at the same position.
     */
    private List<Fragment> mFragments;
    @BindView(R.id.agency_home_layout_recycler)
    RecyclerView agencyHomeLayoutRecycler;
    @BindView(R.id.agency_home_layout_list)
    LinearLayout agencyHomeLayoutList;
    @BindView(R.id.agency_home_layout_close)
    ImageView agencyHomeLayoutClose;
    /**
     * Guards initTaskDialog so the to-do panel is built only once; closing the panel does not
     * reset it.
     */
    private boolean isShow = false;

    /**
     * Guide images built in initData; five are created, but guideView1 to guideView4 use only
     * indexes 0 to 3.
     */
    private ArrayList<ImageView> imageViews;
    private GuideView guideView1, guideView2, guideView3, guideView4;
    Unbinder unbinder;
    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * True once initLlMsg has loaded banner text; onStop resets it, so a caller checking
     * llMsgIsInit() can tell that the banner needs reloading after the fragment comes back.
     */
    private boolean llMsgIsInit;

    public static DesktopFragment newInstance() {
        return new DesktopFragment();
    }
    @BindView(R.id.tab_one)
    TextView tabOne;
    @BindView(R.id.tab_two)
    TextView tabTwo;
    @BindView(R.id.tab_three)
    TextView tabThree;
    @BindView(R.id.tab_four)
    TextView tabFour;

    /**
     * Tab titles chosen in initTablayout; title i labels page i of mFragments.
     */
    String tablist[];

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter;
        // initView calls the presenter, so this injection must happen before initView runs.
        DaggerDesktopComponent
                .builder()
                .appComponent(appComponent)
                .desktopModule(new DesktopModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds with PROVINCE 0 or 1 load the standard account from the encoded "orgcode"
        // preference; 2, 4, 5 and 21 load the cold-chain account from "userorgid"; any other value
        // sends no request.
        if (BuildConfig.PROVINCE==1||BuildConfig.PROVINCE==0) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND);
            String tems="ENCODER_KEY_PLACEHOLDER";
            // A missing "orgcode" entry passes "0" to Encoder.decode rather than null.
            String orgid = Encoder.decode(tems, sharedPreferences.getString("orgcode", "0"));
            mPresenter.requestDatas(orgid);
        } else if(BuildConfig.PROVINCE==2||BuildConfig.PROVINCE==4||BuildConfig.PROVINCE==5||BuildConfig.PROVINCE==21) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND);
            String tems="ENCODER_KEY_PLACEHOLDER";
            String orgid = Encoder.decode(tems, sharedPreferences.getString("userorgid", "0"));
            mPresenter.requestColdChainDatas(orgid);
        }
        return inflater.inflate(R.layout.fragment_desktop, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the pager gets its page list and adapter before the tab bar is sized from
        // tablist and bound to it.
        setStatusBar();
        initViewPager();
        initTablayout();
        // The five guide images share one wrap-content LayoutParams object; the switch maps loop
        // value i to guide image i, so i = 3 gives guide3, stored at index 2.
        imageViews = new ArrayList<>();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 1; i <= 5; i++) {
            ImageView imageView = new ImageView(getActivity());
            switch (i) {
                case 1:
                    imageView.setImageResource(R.mipmap.guide1);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.guide2);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.guide3);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.guide4);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.guide5);
                    break;
                default:
                    break;
            }
            imageView.setLayoutParams(layoutParams);
            imageViews.add(imageView);
        }

        // Each guide overlay targets one of the four tab text views, points below it and uses the
        // shadow colour; only the first uses the RECTANGULAR_ONE shape. Clicking an overlay hides
        // it and then calls showOnce on it.
        guideView1 = GuideView.Builder.newInstance(getActivity())
                .setTargetView(tabOne)
                .setCustomGuideView(imageViews.get(0))
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR_ONE)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView1.hide();
                        guideView1.showOnce();
                    }
                })
                .build();
        guideView2 = GuideView.Builder.newInstance(getActivity())
                .setTargetView(tabTwo)
                .setCustomGuideView(imageViews.get(1))
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView2.hide();
                        guideView2.showOnce();
                    }
                })
                .build();
        guideView3 = GuideView.Builder.newInstance(getActivity())
                .setTargetView(tabThree)
                .setCustomGuideView(imageViews.get(2))
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView3.hide();
                        guideView3.showOnce();
                    }
                })
                .build();
        guideView4 = GuideView.Builder.newInstance(getActivity())
                .setTargetView(tabFour)
                .setCustomGuideView(imageViews.get(3))
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView4.hide();
                        guideView4.showOnce();
                    }
                })
                .build();
    }

    /**
     * Shows the to-do panel filled from the bundled asset json/home_task.json; because of isShow,
     * later calls do nothing, even after the close button has hidden the panel.
     */
    private void initTaskDialog() {
        if (isShow) {
            return;
        }
        isShow = true;
        // The panel becomes visible before the asset is read, so if reading fails it shows with an
        // empty list and only a stack trace is logged.
        agencyHomeLayoutList.setVisibility(View.VISIBLE);
        agencyHomeLayoutClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                agencyHomeLayoutList.setVisibility(View.GONE);
            }
        });
        String data = null;
        try {
            data = ConvertUtils.toString(getActivity().getAssets().open("json/home_task.json"));
            Gson gson = new Gson();
            AgenceBean jsonBean = gson.fromJson(data, AgenceBean.class);
            List<AgenceBean.DataBean> datas = jsonBean.getData();
            agencyHomeLayoutRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Each row binds content, trimmed creation time and count; the tap target depends only
            // on row position: 0 opens BusinessReviewActivity, 1 BusinessChangeActivity, 2
            // ExamWarningListActivity, and 3 or above YuJingListActivity.
            CommonAdapter commonAdapter = new CommonAdapter<AgenceBean.DataBean>(getActivity(), R.layout.item_agence, datas) {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                protected void convert(ViewHolder holder, AgenceBean.DataBean bean, int position) {
                    holder.setText(R.id.item_agence_tv, bean.getContent());
                    holder.setText(R.id.item_agence_date, StringUtils.cutTime(bean.getCreated()));
                    holder.setText(R.id.item_agence_taskprogress, "待办事项：");
                    // Appending to "" turns the count into text, so setText receives a String.
                    holder.setText(R.id.item_task_progress, bean.getNums() + "");
                    holder.setOnClickListener(R.id.item_agence_rr, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent req = new Intent();
                            if (position == 0) {
                                req.setClass(mContext, BusinessReviewActivity.class);
                            } else if (position == 1) {
                                req.setClass(mContext, BusinessChangeActivity.class);
                            } else if (position == 2) {
                                req.setClass(mContext, ExamWarningListActivity.class);
                            } else {
                                req = new Intent(mContext, YuJingListActivity.class);
                            }
                            startActivity(req);
                        }
                    });
                }
            };
            agencyHomeLayoutRecycler.setAdapter(commonAdapter);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DesktopFragment.this.setUserVisibleHint(true);
    }

    /**
     * Densities at or below 240 dpi count as old small screens; for example, 240 returns true and
     * 320 returns false, which selects tab text size 12 or 15 in initTablayout.
     */
    private boolean isOldSmallPhone(Context context) {
        if (context.getResources().getDisplayMetrics().densityDpi <= 240)
            return true;
        else
            return false;
    }

    private void initTablayout() {
        // The titles for each PROVINCE must match, in count and order, the pages added in
        // initViewPager; for example, PROVINCE 21 has three titles for the pages built with 3, 4
        // and 5.
        if (BuildConfig.PROVINCE ==1) {
            tablist = new String[]{"日常监管", "明厨亮灯", "食品追溯", "日常办公", "考试管理"};//把所有模块拼起来
        } else if (BuildConfig.PROVINCE ==2||BuildConfig.PROVINCE ==5) {
            tablist = new String[]{"食品追溯", "日常办公"};//把所有模块拼起来
        } else if (BuildConfig.PROVINCE ==21) {
            tablist = new String[]{"食品追溯", "日常办公", "考试管理"};//把所有模块拼起来
        } else if (BuildConfig.PROVINCE ==0) {
            tablist = new String[]{"日常监管", "食品追溯", "行政审批", "OA办公"};//把所有模块拼起来
        } else if (BuildConfig.PROVINCE ==4) {
            tablist = new String[]{"冷链监管", "明厨亮灯", "食品追溯", "日常办公", "考试管理"};//把所有模块拼起来
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs across the bar's full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title blends between the normal black and the selected theme colour as the
                // pager scrolls; tapping it jumps the pager to this tab's index.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                if (isOldSmallPhone(context)) {
                    simplePagerTitleView.setTextSize(12);
                } else {
                    simplePagerTitleView.setTextSize(15);
                }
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
                // MODE_EXACTLY draws a fixed 30 dp line under the selected tab whatever the title
                // width; the two interpolators make the line's start and end move at different
                // speeds during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.theme_color));  //滚动条的颜色
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        tabLayout.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, so the tab
        // highlight follows swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);

        viewPager.setCurrentItem(0);

    }

    public void initViewPager() {
        mFragments = new ArrayList<>();

        // Each page gets a module number: PROVINCE 2 and 5 get 3 and 4, 21 gets 3 to 5, 0 gets 1
        // to 4, and 1 and 4 get 1 to 5.
        if (BuildConfig.PROVINCE==1) {
            mFragments.add(new DesktopCurrentFragment(1));
            mFragments.add(new DesktopCurrentFragment(2));
            mFragments.add(new DesktopCurrentFragment(3));
            mFragments.add(new DesktopCurrentFragment(4));
            mFragments.add(new DesktopCurrentFragment(5));
        } else if (BuildConfig.PROVINCE==0) {
            mFragments.add(new DesktopCurrentFragment(1));
            mFragments.add(new DesktopCurrentFragment(2));
            mFragments.add(new DesktopCurrentFragment(3));
            mFragments.add(new DesktopCurrentFragment(4));
        } else if (BuildConfig.PROVINCE==2) {
            mFragments.add(new DesktopCurrentFragment(3));
            mFragments.add(new DesktopCurrentFragment(4));
        } else if(BuildConfig.PROVINCE==21) {
            mFragments.add(new DesktopCurrentFragment(3));
            mFragments.add(new DesktopCurrentFragment(4));
            mFragments.add(new DesktopCurrentFragment(5));
        } else if(BuildConfig.PROVINCE==5){
            mFragments.add(new DesktopCurrentFragment(3));
            mFragments.add(new DesktopCurrentFragment(4));
        } else if(BuildConfig.PROVINCE==4){
            mFragments.add(new DesktopCurrentFragment(1));
            mFragments.add(new DesktopCurrentFragment(2));
            mFragments.add(new DesktopCurrentFragment(3));
            mFragments.add(new DesktopCurrentFragment(4));
            mFragments.add(new DesktopCurrentFragment(5));
        }
        // No title list is passed here; tab labels come from tablist through the MagicIndicator
        // instead.
        FragmentStringAdapter adapter = new FragmentStringAdapter(getChildFragmentManager(), mFragments, null);
        viewPager.setAdapter(adapter);
        // Using the page count as the offscreen limit keeps every page alive once created, so
        // switching tabs does not recreate a child fragment.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    public void setData(Object data) {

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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setView(NewAccountBean newAccountBean) {
            // When the terminal-exists flag is false, only the bean's error message is shown and
            // the header view is left unchanged.
            if (newAccountBean.isTerminalExistFlag()) {
                shouyeview.setView(newAccountBean);
            } else {
                ArmsUtils.makeText(getActivity(), newAccountBean.getErrMessage());
            }
    }

    @Override
    public void setView(ColdchainAccountBean coldchainAccountBean) {
        if (coldchainAccountBean.isTerminalExistFlag()) {
            shouyeview.setView(coldchainAccountBean);
        } else {
            ArmsUtils.makeText(getActivity(), coldchainAccountBean.getErrMessage());
        }
    }
    @Override
    public void setBanner(List<Integer> mResources) {

    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner restarts only when initLlMsg has already supplied a list; before that there
        // is nothing to scroll.
        if (scrollTextView.getList() != null) {
            scrollTextView.startScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the scroll and clearing llMsgIsInit pairs with onResume and initLlMsg, so a
        // returning fragment can be refilled with fresh messages.
        scrollTextView.stopScroll();
        llMsgIsInit = false;
    }

    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout draw under a transparent status bar with dark icons; the
            // LIGHT_STATUS_BAR flag takes effect only from API 23, though this branch runs from
            // API 21.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Replaces the banner text with the content of each pushed task item and starts scrolling; it
     * returns without change when the result is null or the view is not bound yet.
     */
    public void initLlMsg(PushTastResultBean pushTastResultBean) {
        if (pushTastResultBean == null || scrollTextView == null) {
            return;
        }
        // The banner's current list is emptied before the new list replaces it.
        if (scrollTextView.getList() != null) {
            scrollTextView.getList().clear();
        }
        List<String> list = new ArrayList<>();
        for (PushTastResultBean.ListObjectBean item : pushTastResultBean.getListObject()) {
            list.add(item.getContent());
        }
        scrollTextView.setList(list);
        scrollTextView.startScroll();
        llMsgIsInit = true;
    }

    public boolean llMsgIsInit() {
        return llMsgIsInit;
    }

    public void showLlMsg() {
        // llMsg is null before ButterKnife binds the layout, so calls made earlier do nothing.
        if (llMsg != null) {
            llMsg.setVisibility(View.VISIBLE);
        }
    }

    public void hideLlMsg() {
        if (llMsg != null) {
            llMsg.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_msg)
    public void onViewClicked(View view) {
        // Tapping the banner hides it and opens PushTaskListActivity.
        if (view.getId() == R.id.ll_msg) {
            llMsg.setVisibility(View.GONE);
            getActivity().startActivity(new Intent(getActivity(),PushTaskListActivity.class));
        }
    }
}
