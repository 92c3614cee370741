/*
 * Starts driving navigation to a named point. isInstalled checks for the AMap app's package, and
 * autoNav sends a route intent to that app, or otherwise a web navigation address to any
 * ACTION_VIEW handler.
 */
package com.jalvevo.enforcement.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Navigation hand-off: the AMap app when it is installed, the AMap web route otherwise.
 */
public class MapUtil {
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    public static void autoNav(double lat, double lng, String name, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (isInstalled(context, AMAP_PACKAGE)) {
            intent.setPackage(AMAP_PACKAGE);
            // The app scheme takes latitude and longitude as separate fields, and the name is
            // URI-encoded.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=amap&dlat=" + lat
                    + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0"));
        } else {
            // The web address expects the order longitude, latitude, name, which is the reverse of
            // the method's parameters.
            intent.setData(Uri.parse("http://uri.amap.com/navigation?to=" + lng + "," + lat + ","
                    + Uri.encode(name) + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"));
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
