/*
 * Hosts the main screen: a bottom radio-button tab bar swaps one of four fragments into the center
 * frame. The activity also stores the logged-in user and org ids, sets the network base URL by
 * build province, and asks for a single location fix. initData reads the ids from the userinfo
 * preferences, picks the starting tab from the login_to_me extra, then starts location and network
 * setup. onResume passes those ids to the presenter and re-selects the saved tab. Both location
 * permission requests use code 100, and the isFirst flag tells onRequestPermissionsResult whether
 * to open the map tab or start locating.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerMainComponent;
import com.jalvevo.enforcement.di.module.MainModule;
import com.jalvevo.enforcement.feiyan.activity.fragment.FeiyanAnalysisFragment;
import com.jalvevo.enforcement.mvp.contract.MainContract;
import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.presenter.MainPresenter;
import com.jalvevo.enforcement.mvp.ui.fragment.DesktopFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.MeFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.StatisticsFragment;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.gallerix.base.CommonModule;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.network.NetworkManager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

import org.litepal.tablemanager.Connector;

/**
 * MVP view for MainPresenter, which is injected through Dagger in setupActivityComponent. It is
 * also the listener for its own AMapLocationClient's location callbacks.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, AMapLocationListener {

    /**
     * Field names differ from their layout ids (btnSort is the btn_egov tab and btnShoppingCart is
     * btn_mall), so follow the ids when tracing which tab a province hides.
     */
    @BindView(R.id.btn_forum)
    RadioButton btnHome;
    @BindView(R.id.btn_egov)
    RadioButton btnSort;
    @BindView(R.id.btn_mall)
    RadioButton btnShoppingCart;
    @BindView(R.id.btn_me)
    RadioButton btnMe;

    @BindView(R.id.center_layout)
    FrameLayout centerLayout;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;

    //登录后的用户数据
    public static String orgcode = null;
    public static String userrealname = null;
    /**
     * Of these statics, only mUserId and mOrgId are assigned in this class, in initData, from the
     * userinfo preferences.
     */
    public static String mOrgId = null;
    public static String mUserId = null;
    public static String orgname = null;
    public static String username = null;
    public static String orglevel = null;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_customer_service)
    RadioButton btnCustomerService;


    @BindView(R.id.tab_group)
    RadioGroup tabGroup;
    /**
     * Time of the last back press that showed the exit hint; onBackPressed exits only if the next
     * press comes within 2000 ms of it.
     */
    private long mExitTime;
    /**
     * Holds the login_to_me extra, or "" when the extras lack that key; stays null when the intent
     * has no extras at all.
     */
    private String mLoginToMe;
    private MyMapFragment mapFragment;
    /**
     * Id of the checked tab, -1 until the listener first fires; onResume uses it to restore the
     * selection instead of rerunning the start-tab logic.
     */
    private int mCurrentId = -1;
    FeiyanAnalysisFragment feiyanFragment;
    private StatisticsFragment statisticsFragment;
    /**
     * When it equals 101, onResume sets it to -1 and forces the home tab, so that reset happens
     * only once.
     */
    private int mactId=1;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component plus a MainModule bound to this view, then
        // injects the presenter field.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The @BindView fields are looked up in this layout, so its ids must match those
        // annotations.
        return R.layout.activity_main;
    }
    //定位权限，让用户选择
    String[] permissionlist = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
    };
    @SuppressLint("WrongConstant")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opens the LitePal database, creating it on first use, before any screen reads it.
        Connector.getDatabase();

        SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The user and org ids are stored encoded and decoded here with the same key that
        // onLocationChanged uses to encode lat and lon.
        mUserId = Encoder.decode("YOUR_ENCODER_KEY", sp.getString("userId", ""));
        mOrgId = Encoder.decode("YOUR_ENCODER_KEY", sp.getString("userorgid", ""));
        // The build-time province hides tabs: provinces 2, 5 and 21 lose the btn_egov (map) tab,
        // and province 21 also loses btn_mall.
        if (BuildConfig.PROVINCE == 2||BuildConfig.PROVINCE == 5||BuildConfig.PROVINCE == 21)
            btnSort.setVisibility(View.GONE);
        if (BuildConfig.PROVINCE == 21)
            btnShoppingCart.setVisibility(View.GONE);
        toolbarBack.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            //记录用户类型前往我的界面
            mLoginToMe = bundle.getString("login_to_me", "");
        }

        // The listener is attached before check() so that the check below fires it and sets
        // mCurrentId; the explicit switch call after it then replaces the fragment again.
        tabGroup.setOnCheckedChangeListener(myOnCheckedChangeListener);

        if ("me_fragment".equals(mLoginToMe)) {
            tabGroup.check(R.id.btn_me);
            switchMe();
        } else {
            tabGroup.check(R.id.btn_forum);
            switchHome();
        }

        // Starts locating at once, or asks for permission first; isFirst is still true here, so a
        // grant under code 100 leads to startLocation.
        getLocation();
        //初始化公共module
        /*Networkmanager设置baseUrl*/
        CommonModule.init(this);
        // Province 1 takes its base URL from the service entry in the "service" SPUtils store;
        // every other province passes an empty string with its province number.
        if (BuildConfig.PROVINCE == 1) {
            SPUtils spUtils = SPUtils.getInstance("service");
            String  service = spUtils.getString("service");
            NetworkManager.setBaseUrl(BuildConfig.PROVINCE,service);
        } else {
            NetworkManager.setBaseUrl(BuildConfig.PROVINCE,"");
        }

    }
    /*获取城市数据并缓存
     * */
    private void getCityData() {
        Gson gson = new Gson();

        // Fetches the layered city list only when no JSON is cached under "city"; once a success
        // has stored it, later calls return without a request.
        final SharedPreferences sharedPre = getSharedPreferences("", MODE_PRIVATE);
        String json = sharedPre.getString("city", "");
        if (!StringUtils.isEmpty(json)) {
            return;
        }
        HashMap<String, String> parms = new HashMap<>();
        // On success the entity is stored as Gson JSON; on failure it is only logged, so the next
        // call tries again.
        OKHttp3Task.newInstance(parms, Looper.getMainLooper()).test().responseBeanGet(parms, Constant.LAYERED_CITY, new IBeanCallBack<OrgListEntity>() {
            @Override
            public void success(String showMsg, OrgListEntity org) {
                SharedPreferences.Editor editor = sharedPre.edit();
                editor.putString("city", gson.toJson(org));
                // commit() writes synchronously, so the cache is on disk by the time success
                // returns.
                editor.commit();
            }

            @Override
            public void fail(String errorMsg) {
                Log.e("LayeredGradeActivity", "fail: " + errorMsg);
            }
        });
    }

    /**
     * Created in startLocation and cleared in onDestroy; each startLocation call makes a new
     * client and overwrites the reference.
     */
    public AMapLocationClient mLocationClient = null;

    @Override
    protected void onDestroy() {
        // Stops any pending fix before the activity is destroyed and drops the client reference.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(this);

        // One-shot option using the latest-fix variant; the SignIn purpose is set on it below
        // before it is applied, and the result arrives in onLocationChanged.
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置是否只定位一次,默认为false
         */
        option.setOnceLocation(true);
        /**
         * 一种快速获取准确位置的单次定位请求范式，定位结果的精度比使用单纯高精度模式的单次定位更高。
         */
        option.setOnceLocationLatest(true);
        if (null != mLocationClient) {
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This view shows no loading UI, so presenter calls to show or hide loading have no effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast in Preconditions before the snackbar is shown.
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
        // Closes this activity when the presenter asks the view to end itself.
        finish();
    }

    private DesktopFragment desktopFragment;


    @Override
    public void switchHome() {
        // The fragment is created once and reused on later switches. commitAllowingStateLoss lets
        // the replace commit even after the activity state was saved, at the risk that the change
        // is lost on restore.
        if (null == desktopFragment)
            desktopFragment = DesktopFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.center_layout, desktopFragment).commitAllowingStateLoss();
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void switchStatistics() {
        if (null == statisticsFragment)
            statisticsFragment = (StatisticsFragment) Fragment.instantiate(this, StatisticsFragment.class.getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.center_layout, statisticsFragment).commitAllowingStateLoss();
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void switchSort() {
        if (mapFragment == null) {
            mapFragment = MyMapFragment.newInstance();
        }
        // Below Android 6.0 there are no runtime permissions, so the map is shown directly.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            getSupportFragmentManager().beginTransaction().replace(R.id.center_layout, mapFragment).commitAllowingStateLoss();
            toolbar.setVisibility(View.GONE);

        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            // Asks for permission only when neither coarse nor fine location is granted.
            // isFirst=false marks the request as coming from the map tab so that a grant opens the
            // map; until then the previous fragment stays in the center frame.
            if (checkSelfPermission(permissionlist[0]) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(permissionlist[1]) != PackageManager.PERMISSION_GRANTED) {
                isFirst = false;
                requestPermissions(permissionlist, 100);

            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.center_layout, mapFragment).commitAllowingStateLoss();
                toolbar.setVisibility(View.GONE);
            }
        }
    }
    //为false时，权限请求来自地图页
    private boolean isFirst = true;

    /**
     * 获取当前位置
     */
    private void getLocation() {
        // Same permission rule as switchSort but leaves isFirst as it is, so a grant from this
        // path ends in startLocation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0以下无需动态申请权限
            startLocation();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//申请权限
            if (checkSelfPermission(permissionlist[0]) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(permissionlist[1]) != PackageManager.PERMISSION_GRANTED) {
                //动态申请手机权限，弹出权限选择对话框
                requestPermissions(permissionlist, 100);

            } else {
                startLocation();
            }
        }
    }


    @Override
    public void switchMe() {
        // A new MeFragment is built on each switch, unlike the cached fragments of the other tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.center_layout, new MeFragment()).commitAllowingStateLoss();
        toolbar.setVisibility(View.GONE);
    }

    private RadioGroup.OnCheckedChangeListener myOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The guard stops a repeated callback for the already-selected tab from rebuilding its
            // fragment.
            if (mCurrentId != checkedId) {
                mCurrentId = checkedId;
                switch (checkedId) {
                    case R.id.btn_forum:
                        switchHome();
                        break;
                    case R.id.btn_egov:
                        switchSort();
                        break;
                    case R.id.btn_mall:
                        // Both province branches open the statistics fragment.
                        if (BuildConfig.PROVINCE == 1) {
                            switchStatistics();
                        } else {
                            switchStatistics();
                        }

                        break;
                    case R.id.btn_me:
                        switchMe();
                        break;
                }
            }
        }
    };


    @Override
    public void getPushResult(PushTastResultBean pushTastResultBean) {
        // Province 1 never shows the push message bar; elsewhere the bar is updated only when the
        // terminal flag is set and the home fragment exists.
        if (BuildConfig.PROVINCE == 1) {
            //该地区不显示推送消息栏
        } else if (pushTastResultBean.isTerminalExistFlag() && desktopFragment != null) {
            // A count of 0 hides the bar. Otherwise the bar is filled from the bean only on its
            // first showing, then shown, so later beans with other counts do not refill it.
            if (pushTastResultBean.getCount() == 0) {
                desktopFragment.hideLlMsg();
            } else {
                if (!desktopFragment.llMsgIsInit()) {
                    desktopFragment.initLlMsg(pushTastResultBean);
                }
                desktopFragment.showLlMsg();
            }
        }
    }

    /**
     * 去登录界面
     */
    private void toLoginActivity(String login_to_type) {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        Bundle extra = new Bundle();
        // The key is spelled login_to_tpye, so any reader of this extra needs that exact spelling.
        extra.putString("login_to_tpye", login_to_type);
        intent.putExtras(extra);
        ArmsUtils.startActivity(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only grantResults[0] (coarse location) is checked. Once switchSort has set
                // isFirst to false it is never set back, so every later grant opens the map
                // instead of starting location.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!isFirst) {
                        // Shows a new MyMapFragment rather than the cached mapFragment.
                        getSupportFragmentManager().beginTransaction().replace(R.id.center_layout, MyMapFragment.newInstance()).commitAllowingStateLoss();
                        toolbar.setVisibility(View.GONE);
                    } else {
                        startLocation();

                    }
                } else {
                    Toast.makeText(MainActivity.this, "You denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        switch (requestCode) {
            case 111:
                // Any result other than 0 (PERMISSION_GRANTED) shows the retry toast and returns
                // at once.
                for (int grant : grantResults) {
                    if (grant != 0) {
                        Toast.makeText(MainActivity.this, "您需要开启权限,并重试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 监控物理返回键
     */
    @Override
    public void onBackPressed() {
        // Example: presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms each show the
        // again_exit hint, because the second one is more than 2000 ms later and resets mExitTime.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ArmsUtils.makeText(getApplicationContext(), ArmsUtils.getString(getApplicationContext(), R.string.again_exit));
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and parses the decoded id strings as longs for the presenter's
        // request.
        mPresenter.requestDatas(Long.valueOf(mUserId), Long.valueOf(mOrgId));

        //已选中过标签时，恢复到相应的页面
        if (-1 != mCurrentId) {
            if (101 == mactId) {
                mactId = -1;
                tabGroup.check(R.id.btn_forum);
                switchHome();
            } else
                tabGroup.check(mCurrentId);
            return;
        }
        // Reached only while mCurrentId is still -1, that is, when the listener has never fired.
        switch (mLoginToMe) {
            case "me_fragment":
                tabGroup.check(R.id.btn_me);
                switchMe();
                break;
            default:
                tabGroup.check(R.id.btn_forum);
                switchHome();
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            //解析定位结果
            int errorCode=loc.getErrorCode();
            // An errorCode of 0 means a valid fix. Latitude and longitude are stored encoded as
            // text in userinfo, overwriting the previous fix.
            if (errorCode == 0) {
                double lat = loc.getLatitude();
                double lon = loc.getLongitude();

                SharedPreferences sp = getApplicationContext().getSharedPreferences("userinfo", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("lat",Encoder.encode("YOUR_ENCODER_KEY", lat+""));
                editor.putString("lon",Encoder.encode("YOUR_ENCODER_KEY", lon+""));
                editor.commit();
                Log.e("AmapLaction",lat+"     111111   "+lon);
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + loc.getErrorCode() + ", errInfo:"
                        + loc.getErrorInfo());
            }
        }
    }
}
