/*
 * Hosts a four-tab bottom navigation whose tabs are list fragments stacked in one container, and
 * loads the area and question-platform lists those fragments use. initData sets up the action bar,
 * then adds or reuses one TakeoutListFragment per menu name, tagged with that name, and then
 * starts two network requests. Tab clicks go through changeFragment, which swaps the visible
 * fragment by tag and relies on fm and currentFragment having been set by initBottomNav. Loaded
 * lists are kept in public fields and announced on EventBus with AREA_TAG or QUESTION_TAG, so
 * subscribers read the matching field after receiving the event.
 */
package com.gallerix.mclz.takeout.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.activity.fragment.TakeoutListFragment;
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.AreaEntity;
import com.gallerix.mclz.takeout.bean.QuestionPlatformEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TakeoutSupervisionActivity extends BaseActivity {
    /**
     * Posted on EventBus right after questionData is filled; subscribers compare the received
     * string against it.
     */
    public static final String QUESTION_TAG = "question";
    /**
     * Posted on EventBus right after areaData is filled.
     */
    public static final String AREA_TAG = "area";
    @BindView(R.id.takeout_fragment_container)
    FrameLayout takeoutFragmentContainer;
    @BindView(R.id.takeout_nav_item1_tv)
    TextView takeoutNavItem1Tv;
    @BindView(R.id.takeout_nav_item1)
    LinearLayout takeoutNavItem1;
    @BindView(R.id.takeout_nav_item2_tv)
    TextView takeoutNavItem2Tv;
    @BindView(R.id.takeout_nav_item2)
    LinearLayout takeoutNavItem2;
    @BindView(R.id.takeout_nav_item3_tv)
    TextView takeoutNavItem3Tv;
    @BindView(R.id.takeout_nav_item3)
    LinearLayout takeoutNavItem3;
    @BindView(R.id.takeout_nav_item4_tv)
    TextView takeoutNavItem4Tv;
    @BindView(R.id.takeout_nav_item4)
    LinearLayout takeoutNavItem4;
    @BindView(R.id.takeout_bottom_nav_layout)
    LinearLayout takeoutBottomNavLayout;
    @BindView(R.id.takeout_actionbar_left_back_btn)
    View backIcon;
    @BindView(R.id.takeout_actionbar_title)
    TextView pageTitle;
    @BindView(R.id.takeout_actionbar_right_btn)
    TextView actionBarRight;
    /**
     * Status argument for each tab, matched by index with the bottom-nav menu names, and the
     * fourth tab gets a null status; the menu array therefore must have no more than four entries.
     */
    private String[] statusArray = new String[]{"2", "3", "1", null};
    /**
     * Assigned in initBottomNav and reused by changeFragment to look fragments up by tag.
     */
    FragmentManager fm;
    /**
     * Fragment now visible; changeFragment hides it before showing the next one, so it must be set
     * before the first tab click.
     */
    Fragment currentFragment;

    /**
     * Null until the question request returns a non-empty list; other classes read it once
     * QUESTION_TAG arrives.
     */
    public List<QuestionPlatformEntity.QuestionPlatformBean> questionData;
    /**
     * Null until the area request returns a non-empty list; other classes read it once AREA_TAG
     * arrives.
     */
    public List<AreaEntity.AreasBean> areaData;

    @Override
    protected int initView() {
        return R.layout.activity_takeout_supervision;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        initActionbar();
        initBottomNav();

        // The two requests run independently, and each posts its event only when it succeeds with
        // data.
        getAreaData();
        getQuestionData();
    }

    private void initBottomNav() {
        // Each name doubles as a fragment tag and must equal the string that onViewClicked passes
        // for the same tab.
        String[] bottomNavNames = getResources().getStringArray(R.array.takeout_bottom_nav_menu);
        if (bottomNavNames != null && bottomNavNames.length > 0) {
            for (int i = 0; i < bottomNavNames.length; i++) {
                Bundle bundle = new Bundle();
                bundle.putString("status", statusArray[i]);
                bundle.putInt("index", i);
                fm = getSupportFragmentManager();
                // When the activity is recreated, the fragment manager already holds fragments
                // under these tags; reusing them keeps a second copy from being added to the
                // container.
                Fragment restored = fm.findFragmentByTag(bottomNavNames[i]);
                // New fragments receive the tab's status and index as arguments.
                Fragment fragment = restored != null ? restored : Fragment.instantiate(this, TakeoutListFragment.class.getName(), bundle);
                FragmentTransaction ft = fm.beginTransaction();
                if (restored == null) {
                    ft.add(R.id.takeout_fragment_container, fragment, bottomNavNames[i]);
                }
                // Only index 0 is shown and becomes current; with four names, fragments 1 to 3 are
                // added hidden.
                if (i == 0) {
                    currentFragment = fragment;
                    ft.show(currentFragment);
                } else {
                    ft.hide(fragment);
                }
                // Each tab gets its own transaction, and committing while allowing state loss
                // keeps the change from being rejected after state was saved.
                ft.commitAllowingStateLoss();
            }
            // Marks the first tab label selected to match the fragment that was shown.
            takeoutNavItem1Tv.setSelected(true);
        }
    }

    private void initActionbar() {
        backIcon.setOnClickListener(v -> finish());
        pageTitle.setText(getString(R.string.takeout_page_title));
        actionBarRight.setVisibility(View.GONE);
    }

    /**
     * Hides the current fragment and shows the tagged one in a single transaction; an unknown tag
     * leaves both the screen and currentFragment unchanged.
     */
    private void changeFragment(String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(currentFragment);
            currentFragment = fragment;
            ft.show(currentFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.takeout_nav_item1_tv, R.id.takeout_nav_item2_tv, R.id.takeout_nav_item3_tv, R.id.takeout_nav_item4_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.takeout_nav_item1_tv:
                changeFragment(getString(R.string.takeout_bottom_nav_text1));
                break;
            case R.id.takeout_nav_item2_tv:
                changeFragment(getString(R.string.takeout_bottom_nav_text2));
                break;
            case R.id.takeout_nav_item3_tv:
                changeFragment(getString(R.string.takeout_bottom_nav_text3));
                break;
            case R.id.takeout_nav_item4_tv:
                changeFragment(getString(R.string.takeout_bottom_nav_text4));
                break;
        }
        // Runs on every click, so exactly one of the four tab labels ends up selected, even if
        // changeFragment found no fragment.
        takeoutNavItem1Tv.setSelected(view.getId() == R.id.takeout_nav_item1_tv);
        takeoutNavItem2Tv.setSelected(view.getId() == R.id.takeout_nav_item2_tv);
        takeoutNavItem3Tv.setSelected(view.getId() == R.id.takeout_nav_item3_tv);
        takeoutNavItem4Tv.setSelected(view.getId() == R.id.takeout_nav_item4_tv);
    }

    /**
     * Requests the area list, showing progress on subscribe and hiding it when the stream ends by
     * completion, error or disposal.
     */
    private void getAreaData() {
        NetworkManager.getAPI2(TakeoutAPI.class)
                .getAreaData()
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(new Observer<AreaEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AreaEntity networkResponse) {
                        // A null response or an empty area list keeps the previous areaData and
                        // posts nothing.
                        if (networkResponse != null && !Utils.isCollectionEmpty(networkResponse.getArea())) {
                            areaData = networkResponse.getArea();
                            EventBus.getDefault().post(AREA_TAG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only shows a short toast; areaData keeps its previous value.
                        Toast.makeText(TakeoutSupervisionActivity.this, "区域数据加载失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the question-platform list, with the same progress handling as getAreaData.
     */
    private void getQuestionData() {
        NetworkManager.getAPI2(TakeoutAPI.class)
                .getQuestionData()
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(new Observer<QuestionPlatformEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuestionPlatformEntity networkResponse) {
                        // A null response or empty data keeps the previous questionData and posts
                        // nothing.
                        if (networkResponse != null && !Utils.isCollectionEmpty(networkResponse.getData())) {
                            questionData = networkResponse.getData();
                            EventBus.getDefault().post(QUESTION_TAG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only shows a short toast; questionData keeps its previous value.
                        Toast.makeText(TakeoutSupervisionActivity.this, "问题平台数据加载失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Walks the area tree depth first, setting each node's level through setJibie as its depth
     * offset from groupLevel; for example, called with 1, top nodes get 1, their children 2 and
     * grandchildren 3, and recursion stops at nodes whose children the utility reports empty.
     */
    private void assignLevels(List<AreaEntity.AreasBean> children, int groupLevel) {
        for (int i = 0; i < children.size(); i++) {
            AreaEntity.AreasBean areasBean = children.get(i);
            areasBean.setJibie(groupLevel);
            if (!Utils.isCollectionEmpty(areasBean.getChildren())) {
                assignLevels(areasBean.getChildren(), groupLevel + 1);
            }
        }
    }
}
