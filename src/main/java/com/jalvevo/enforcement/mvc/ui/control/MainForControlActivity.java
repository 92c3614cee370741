/*
 * Shows a two-tab main screen: a radio group swaps a work-platform fragment and a personal
 * fragment into center_layout. initData reads the signed-in user's profile from the "userinfo"
 * preferences into static and instance fields, then picks the first tab from the "login_to_me"
 * extra. The checked-change listener, initData and onResume all end in switchHome or switchMe.
 * mCurrentId records the last tab the listener acted on, so repeats are ignored. Leaving the
 * screen takes two back presses within two seconds.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.fragment.MeFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.WorkPlatformFragment;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallerix.base.CommonModule;
import com.gallerix.base.network.NetworkManager;

import org.litepal.tablemanager.Connector;

@SuppressLint("NonConstantResourceId")
public class MainForControlActivity extends BaseActivity {

    @BindView(R.id.center_layout)
    FrameLayout centerLayout;
    @BindView(R.id.btn_forum)
    RadioButton btnHome;
    @BindView(R.id.btn_me)
    RadioButton btnMe;
    @BindView(R.id.tab_group)
    RadioGroup tabGroup;

    /**
     * These profile values are public static, so they belong to the class, not one instance, and
     * each initData call overwrites them.
     */
    public static  String orgcode;
    private String mUserId, mOrgId, mLoginToMe;
    public static  String username;
    public static  String userrealname;
    public static  String orgname;
    public static  String orglevel;
    public static  String rolecode, rolename;
    /**
     * switchHome creates this once and reuses it, so the work-platform fragment keeps its instance
     * across tab switches, unlike MeFragment.
     */
    private WorkPlatformFragment desktopFragment;
    /**
     * Id of the tab the listener last handled; -1 means none yet, and onResume uses that to choose
     * between restoring the tab and applying the login_to_me default.
     */
    private int mCurrentId = -1;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;

    @SuppressLint("WrongConstant")
    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        Connector.getDatabase();
        SharedPreferences shared = this.getSharedPreferences("userinfo", MODE_PRIVATE);

        // Each encoded entry is decoded with the same key string; a missing entry reaches decode
        // as the empty default.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019",shared.getString("orgcode", ""));
        mUserId = Encoder.decode("2016petecc2017$%2018@#2019",shared.getString("userId", ""));
        userrealname = Encoder.decode("2016petecc2017$%2018@#2019",shared.getString("userrealname", ""));
        username = Encoder.decode("2016petecc2017$%2018@#2019",shared.getString("username", ""));
        mOrgId = Encoder.decode("2016petecc2017$%2018@#2019",shared.getString("userorgid", ""));
        orgname = Encoder.decode("2016petecc2017$%2018@#2019",shared.getString("userorgname", ""));
        orglevel = Encoder.decode("2016petecc2017$%2018@#2019", shared.getString("orglevel", ""));
        rolecode = shared.getString("rolecode", "");
        rolename = shared.getString("rolename", "");
        Bundle extras = getIntent().getExtras();
        // Without extras mLoginToMe stays null, and "me_fragment".equals(null) is false, so the
        // home tab is chosen.
        if (extras != null) {
            mLoginToMe = extras.getString("login_to_me", "");
        }
        tabGroup.setOnCheckedChangeListener(myOnCheckedChangeListener);
        if ("me_fragment".equals(mLoginToMe)) {
            tabGroup.check(R.id.btn_me);
            switchMe();
        } else {
            tabGroup.check(R.id.btn_forum);
            switchHome();
        }
       CommonModule.init(this);
       NetworkManager.setBaseUrl(BuildConfig.PROVINCE,"");

    }

    /**
     * On Android 5.0 and later the content draws under a transparent status bar; the
     * light-status-bar flag only takes effect from Android 6.0.
     */
    private void  setStatusBar(){
        //设置状态栏透明
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            int option =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Acts only when the checked id differs from mCurrentId, so re-checking the current tab does
     * not replace its fragment again.
     */
    private RadioGroup.OnCheckedChangeListener myOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkId) {
            if (mCurrentId != checkId) {
                mCurrentId = checkId;
            } else {
                return;
            }
            switch (checkId) {
                case R.id.btn_forum:
                    switchHome();
                    break;
                case R.id.btn_me:
                    switchMe();
                    break;

            }
        }
    };

    public void killMyself() {
        finish();
    }

    /**
     * commitAllowingStateLoss lets the swap run even after the activity state is saved, but the
     * change is lost if that saved state is restored.
     */
    public void switchHome() {
        if (desktopFragment == null) {
            desktopFragment = WorkPlatformFragment.newInstance();
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.center_layout, desktopFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Builds a new MeFragment on every call, so that tab starts fresh each time it is shown.
     */
    public void switchMe() {
        Fragment meFragment = new MeFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.center_layout, meFragment)
                .commitAllowingStateLoss();
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_main_for_control;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }




    /**
     * Example: a press at 10000 ms with mExitTime 0 is over 2000 ms later, so it shows the hint
     * and stores 10000; a press at 11500 ms is 1500 ms later and exits through the default
     * handling.
     */
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ArmsUtils.makeText(getApplicationContext(), ArmsUtils.getString(getApplicationContext(), R.string.again_exit));
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * If the listener already handled a tab, that tab is checked again; otherwise the login_to_me
     * choice from initData is applied again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (-1 != mCurrentId) {
            if (101 == mactId) {
                mactId = -1;
                tabGroup.check(R.id.btn_forum);
                switchHome();
                return;
            }
            tabGroup.check(mCurrentId);
        } else {
            if ("me_fragment".equals(mLoginToMe)) {
                tabGroup.check(R.id.btn_me);
                switchMe();
            } else {
                tabGroup.check(R.id.btn_forum);
                switchHome();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    private int mactId = 1;

}
