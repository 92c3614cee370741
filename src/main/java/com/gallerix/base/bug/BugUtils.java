package com.gallerix.base.bug;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * @Description bug处理类
 */
public class BugUtils {

    public static boolean OPEN = true;
    public static void setBugUtilsOpen(boolean open){
        OPEN = open;
    }
    /**crash*/
    public static int BUG_TYPE_CRASH = 1;
    /**连接出错*/
    public static int BUG_TYPE_SERVICE = 2;
    /**程序逻辑发生错误*/
    public static int BUG_TYPE_ERROR = 3;
    public static void getAppInfo(){
        if(!OPEN){
            return;
        }
        String timeNow = TimeUtils.getNowString();
        //获取应用程序信息
        AppUtils.AppInfo info = AppUtils.getAppInfo();
        Drawable icon = info.getIcon();
        String name = info.getName();
        String packageName = info.getPackageName();
        int versionCode = info.getVersionCode();
        String versionName = info.getVersionName();

        //网络类型
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        String type = networkType.name();//type
        String ipAddressByWifi = NetworkUtils.getIpAddressByWifi();//ip地址
        String ipAddress = NetworkUtils.getIPAddress(true);//获取ipv4地址


        //手机搭配的卡类型
        String simOperatorByMnc = PhoneUtils.getSimOperatorByMnc();//sim卡运营商名称


        //获取硬件相关信息
        boolean emulator = DeviceUtils.isEmulator();//是否是模拟器
        boolean tablet = DeviceUtils.isTablet();//判断是否是平板
        String androidID = DeviceUtils.getAndroidID();//androidID
        String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();//设备唯一标识
        boolean deviceRooted = DeviceUtils.isDeviceRooted();//设备是否 root
        String macAddress = DeviceUtils.getMacAddress();//获取 mac address

        //获取手机品牌
        String deviceBrand = SystemUtil.getDeviceBrand();//获取手机品牌
        String systemModel = SystemUtil.getSystemModel();//获取手机型号
        String systemVersion = SystemUtil.getSystemVersion();//获取android版本

        //获取厂商相关信息
        RomUtils.RomInfo romInfo  = RomUtils.getRomInfo();
        String romName = romInfo.getName();//rom名称
        String romVersion = romInfo.getVersion();//rom版本

        //app是否处于前台
        boolean appForeground = AppUtils.isAppForeground();

        //进程相关信息
        String foregroundProcessName = ProcessUtils.getForegroundProcessName();//前台进程的名称
        String currentProcessName = ProcessUtils.getCurrentProcessName();//当前进程的名称 不一定是前台进程
        boolean mainProcess = ProcessUtils.isMainProcess();//判断当前进程是否是主进程


        //两段时间的时间差 timeSpan：秒 timeUnit：时间单位
        long timeSpan = TimeUtils.getTimeSpan(TimeUtils.getNowString(), timeNow, 1000);

        LogUtils.e("timeSpan：" + timeSpan);
    }

    /**
     * 按类型记录bug
     */
    public static void uploadBugLog(String info,int type){
        LocationPoints locationPoints = new LocationPoints();
        if(type == BUG_TYPE_CRASH){
            locationPoints.checkType = "1";
        }else if(type == BUG_TYPE_SERVICE){
            locationPoints.checkType = "2";
        }else if(type == BUG_TYPE_ERROR){
            locationPoints.checkType = "3";
        }


        LogUtils.e(type);
    }


    /**
     * Return a human-readable version of the Throwable.  This
     * will contain the stack trace of the Throwable and possible
     * nested exceptions
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // This is to reduce the amount of log spew that apps do in the non-error
        // condition of the network being unavailable.
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
    
}
