/*
 * Sets up process-wide services once at startup: it publishes the application context and instance
 * through static fields, then initialises the UI and resource helpers, the LitePal database,
 * ARouter, lifecycle tracking, Umeng analytics, crash reporting and the GSY/ijk video player
 * options. Startup order matters because MultiDex is installed in attachBaseContext, before
 * onCreate runs. A root check runs on a worker thread and reports back to the main thread. A
 * static Bundle gives screens a shared slot for passing data outside intents.
 */
package com.jalvevo.enforcement.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jess.arms.base.BaseApplication;
import com.gallerix.base.utils.ResourceUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 全局的application
 */

public class MyApplication extends BaseApplication {
    /**
     * Set in onCreate, so it is null if read before the Application has been created.
     */
    public static Context appContext;

    public static boolean isDevelopment = true;
    public static boolean isOpenUM = true;


    private static String TAG = "LJSH";
    private static MyApplication _instance;
    private RefWatcher refWatcher;
    /**
     * Process-wide slot that is read and written only through getmBundle and setmBundle; as a
     * static field, its contents last only as long as the process.
     */
    private static Bundle mBundle;

    /**
     * Returns the instance stored in onCreate, or null if called before onCreate.
     */
    public static synchronized MyApplication getInstance() {
        return _instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        _instance = this;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 及以上使用不带限制的 VmPolicy
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        UIHelper.init(this);
        ResourceUtil.init(this);


        // 初始化litepal
        LitePal.initialize(getApplicationContext());

        // su runs on a thread of its own, so a root prompt waiting for the user does not hold up
        // startup; the warning is posted back to the main thread.
        new Thread(() -> {
            if (checkRootExecutable()) {
                new Handler(Looper.getMainLooper()).post(() -> UIHelper.showToast("应用在 Root终端上运行具有极高的安全风险，容易导致数据泄露"));

            }
        }).start();

        //初始化arouter组件化
        ARouter.init(this);

        BaseLifecycleCallback.getInstance().init(_instance);

        // Umeng starts only while the static isOpenUM flag is true; if it is false, no analytics
        // setup happens at all.
        if (isOpenUM) {
            if (BuildConfig.PROVINCE == 1) {
                initUmengSDK(getApplicationContext(), Constant.UM_APPKEY);
            } else {
                initUmengSDK(getApplicationContext(), Constant.UM_APPKEY);
            }
        }

        // The app's own crash handler is installed before Bugly is initialised; the false argument
        // turns off Bugly's debug mode.
        CrashHandler.getInstance().initCrashHandler(_instance);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //支持gsy video部分rtsp网络地址参数设置
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        // Format-category options go to ijk's demuxer and protocol layer, and player-category
        // options go to the player; the finished list is handed to the shared GSYVideoManager
        // instance in one call.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video")); //根据媒体类型来配置
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000)); //设置超时时间，单位us
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316));//接收数据缓冲区
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100));//分析码流的最大时长
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240)); //播放前的探测大小
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));//每处理一个packet刷新io上下文

        // A packet-buffering value of 0 turns off ijk's player-side buffering wait, which favours
        // lower start latency on live streams over smoothness.
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5)); //重连5次
        GSYVideoManager.instance().setOptionModelList(list);
    }

    /**
     * Inside LeakCanary's own analyzer process this returns the disabled watcher instead of
     * installing LeakCanary a second time.
     */
    private RefWatcher setupLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return RefWatcher.DISABLED;
        }
        return LeakCanary.install(this);
    }

    /**
     * Casts the application context of the given context, so the context must belong to this app;
     * the method returns whatever refWatcher currently holds.
     */
    public static RefWatcher getRefWatcher(Context context) {
        MyApplication application = (MyApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
        // 项目在退出的时候记得销毁ARouter
        ARouter.getInstance().destroy();
    }

    /**
     * MultiDex.install runs here, before onCreate, so that classes in secondary dex files can be
     * loaded by the time onCreate uses them.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    // 尝试执行 su 判断设备是否已 Root
    private static boolean checkRootExecutable() {
        boolean checkSuExist = false;
        Process process = null;
        DataOutputStream os = null;
        try {
            // Launches su and writes exit to its stdin. A granted su exits with 0. A refused su
            // exits with a non-zero code. A missing binary makes exec throw, and the catch counts
            // that as not rooted.
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes("exit\n");
            os.flush();
            int exitValue = process.waitFor();
            if (exitValue == 0) {
                checkSuExist = true;
            } else {
                checkSuExist = false;
            }
        } catch (Exception e) {
            checkSuExist = false;
            Log.e("*** DEBUG ***", "Unexpected error - Here is what I know: " + e.getMessage());
        } finally {
            // Runs even after an exception, so the stream is closed and the su process is
            // destroyed in every case.
            try {
                if (os != null) {
                    os.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return checkSuExist;
    }

    /**
     * 获取类变量
     *
     * @return Bundle
     */
    public static Bundle getmBundle() {
        return MyApplication.mBundle;
    }

    /**
     * 设置类变量
     *
     * @param bundle Bundle
     */
    public static void setmBundle(Bundle bundle) {
        MyApplication.mBundle = bundle;
    }


    @Override
    public void onLowMemory() {
        // 低内存的时候执行
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // 程序在内存清理的时候执行
        super.onTrimMemory(level);
    }

    /**
     * preInit must come before init. The same channel label goes to both calls, and the empty last
     * argument is the push secret. SDK logging is switched on regardless of build type.
     */
    protected static void initUmengSDK(Context context, String um_appkey) {
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(context, um_appkey, "gallerix");
        UMConfigure.init(context, um_appkey, "gallerix",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Turns on Umeng event statistics for sub-processes as well as the main process.
        UMConfigure.setProcessEvent(true);
    }
}
