/*
 * Hosts the takeout supervision screen: a title bar with a back button, four list fragments
 * switched by a bottom navigation bar, and two lookups of supervision areas and question
 * platforms. initData sets up the bar, then adds or reuses one TakeoutListFragment per entry of
 * the menu array, tagged with the entry text, and shows the first while hiding the rest. Taps on
 * the four nav text views swap which fragment is visible through changeFragment. The two requests
 * store their lists in public fields and post a plain string on EventBus, so listeners read the
 * data back from this activity. changeFragment looks fragments up by the nav text strings, so
 * those must equal the menu array entries.
 */
package com.gallerix.mclz.takeout.mvp.ui.activity;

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
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.AreaEntity;
import com.gallerix.mclz.takeout.bean.QuestionPlatformEntity;
import com.gallerix.mclz.takeout.mvp.ui.activity.fragment.TakeoutListFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 外卖监管首页
 */
public class TakeoutSupervisionActivity extends BaseActivity {

    /**
     * Posted on the default EventBus only after areaData has been filled; the event carries no
     * data, so subscribers must read the public field.
     */
    public static final String AREA_TAG="area";
    /**
     * Posted the same way once questionData has been filled.
     */
    public static final String QUESTION_TAG="question";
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
    @BindView(R.id.takeout_fragment_container)
    FrameLayout takeoutFragmentContainer;
    @BindView(R.id.takeout_actionbar_left_back_btn)
    View backIcon;
    @BindView(R.id.takeout_actionbar_title)
    TextView pageTitle;
    @BindView(R.id.takeout_actionbar_right_btn)
    TextView actionBarRight;
    /**
     * Set in initBottomNav and used by changeFragment, so no tab switch may happen before
     * initBottomNav has run.
     */
    FragmentManager fm;
    /**
     * The fragment now visible; changeFragment hides it before showing the next one.
     */
    Fragment currentFragment;

    /**
     * Status passed to each list fragment by nav position: position 0 gets "2", 1 gets "3", 2 gets
     * "1" and 3 gets null. The menu array may therefore hold at most four entries.
     */
    private String[] statusArray=new String[]{"2","3","1",null};

    //监管区域数据
   public List<AreaEntity.AreasBean> areaData;
    //监管部门(问题平台数据)
   public List<QuestionPlatformEntity.QuestionPlatformBean> questionData;

    @Override
    protected int initView() {
        return R.layout.activity_takeout_supervision;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // Title bar and fragments are set up first; both requests answer asynchronously and
        // announce their results by event, so nothing here waits on them.
        initActionbar();
        initBottomNav();
        getAreaData();
        getQuestionData();
    }

    /**
     * 初始化底部导航，并且一次性初始化fragment
     */
    private void initBottomNav(){
        String[] strings = getResources().getStringArray(R.array.takeout_bottom_nav_menu);
        if(strings!=null&&strings.length>0){
            for(int i=0;i<strings.length;i++){
                // Each fragment gets its own Bundle, so its status and index are not shared with
                // the others.
                Bundle args=new Bundle();
                args.putString("status",statusArray[i]);
                args.putInt("index",i);
                fm=getSupportFragmentManager();
                // A fragment restored under this tag is reused rather than added a second time.
                Fragment restored=fm.findFragmentByTag(strings[i]);
                // A restored fragment keeps the arguments it was saved with; args only reach a
                // freshly instantiated one.
                TakeoutListFragment f= restored!=null ? (TakeoutListFragment) restored : (TakeoutListFragment) Fragment.instantiate(this, TakeoutListFragment.class.getName(),args);
                // One transaction per fragment. With four menu entries, the first adds and shows
                // fragment 0 and records it as currentFragment, and the other three are added
                // hidden. All four stay alive, and switching tabs only toggles visibility.
                FragmentTransaction ft = fm.beginTransaction();
                if(restored==null){
                    ft.add(R.id.takeout_fragment_container,f,strings[i]);
                }
                if (i==0){
                    currentFragment=f;
                    ft.show(currentFragment);
                }else{
                    ft.hide(f);
                }
                // Allowing state loss lets the commit go through even if the activity state has
                // already been saved.
                ft.commitAllowingStateLoss();
            }
            // Marks the first tab selected so it matches the fragment shown above.
            takeoutNavItem1Tv.setSelected(true);
        }

    }

    private void initActionbar(){
        //返回按钮
        backIcon.setOnClickListener((view)->{
            finish();
        });

        pageTitle.setText(getString(R.string.takeout_page_title));

        //动作按钮，隐藏
        actionBarRight.setVisibility(View.GONE);

    }

    /**
     * 切换fragment
     */
    private void changeFragment(String tag){
        // 按tag查找fragment
        Fragment fragment = fm.findFragmentByTag(tag);
        // An unknown tag does nothing, and the current fragment stays visible.
        if(fragment!=null){
            FragmentTransaction ft = fm.beginTransaction();
            //hide :不会销毁fragment
            ft.hide(currentFragment);
            // currentFragment is updated before show so the next switch hides this one. Tapping
            // the active tab hides and then shows the same fragment, which leaves it visible.
            currentFragment=fragment;
            ft.show(currentFragment);
            ft.commitAllowingStateLoss();
        }
    }
    /**
     * Only the four text views are bound, not the LinearLayouts around them. Tapping item N
     * switches to the fragment tagged with the string takeout_bottom_nav_textN.
     */
    @OnClick({R.id.takeout_nav_item1_tv, R.id.takeout_nav_item2_tv, R.id.takeout_nav_item3_tv, R.id.takeout_nav_item4_tv})
    public void onViewClicked(View view) {
        switch (view.getId()){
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
        // Runs even when changeFragment found nothing, and leaves exactly one tab selected: the
        // one that was tapped.
        takeoutNavItem1Tv.setSelected(view.getId()==R.id.takeout_nav_item1_tv);
        takeoutNavItem2Tv.setSelected(view.getId()==R.id.takeout_nav_item2_tv);
        takeoutNavItem3Tv.setSelected(view.getId()==R.id.takeout_nav_item3_tv);
        takeoutNavItem4Tv.setSelected(view.getId()==R.id.takeout_nav_item4_tv);
    }

    /**
     * 获取监管区域数据
     */
    private void getAreaData(){
        // doOnSubscribe shows the progress indicator and doFinally hides it again, whether the
        // request succeeds, fails or is disposed.
        NetworkManager.getAPI2(TakeoutAPI.class).getAreaData()
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                    showProgress();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                           hideProgress();
                        }
                ).subscribe(new Observer<AreaEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AreaEntity areaEntity) {

                // A null or empty reply, or an error (onError shows a message), leaves areaData
                // unchanged and posts no event.
                if (areaEntity!=null&& !Utils.isCollectionEmpty(areaEntity.getArea())) {
                    // The field is assigned before the post, so a subscriber that reads areaData
                    // on the event sees the new list.
                    areaData=areaEntity.getArea();
                    EventBus.getDefault().post(AREA_TAG);

                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure areaData keeps its previous value, which is null on first load.
                Toast.makeText(TakeoutSupervisionActivity.this, "区域数据加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取问题部门数据
     */
    private void getQuestionData(){
        // Same pattern as getAreaData, with questionData and QUESTION_TAG in place of the area
        // field and tag.
        NetworkManager.getAPI2(TakeoutAPI.class).getQuestionData()
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                    showProgress();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                            hideProgress();
                        }
                ).subscribe(new Observer<QuestionPlatformEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuestionPlatformEntity questionPlatformBeans) {
                // A null reply or an empty list leaves questionData unchanged and posts nothing.
                if(questionPlatformBeans!=null&& !Utils.isCollectionEmpty(questionPlatformBeans.getData())){
                    questionData = questionPlatformBeans.getData();
                    EventBus.getDefault().post(QUESTION_TAG);
                }

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(TakeoutSupervisionActivity.this, "问题平台数据加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    // 递归设置区域级别，子区域级别加一
    private void test(List<AreaEntity.AreasBean> areasBeans, int level){
        // Walks the tree depth first. For example, test(list, 1) sets top-level areas to 1, their
        // children to 2 and grandchildren to 3. Recursion depth equals tree depth.
        for (AreaEntity.AreasBean areasBean:areasBeans) {
            areasBean.setJibie(level);
            if(!Utils.isCollectionEmpty(areasBean.getChildren())){
                test(areasBean.getChildren(),level+1);
            }
        }
    }
}
