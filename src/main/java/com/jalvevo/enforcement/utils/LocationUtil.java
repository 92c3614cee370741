/*
 * Wraps an AMap location client that is built on the first startLocate, set up for a single
 * high-accuracy fix with address lookup, and reused by later calls. The client reports back to
 * this object through onLocationChanged, which passes only successful fixes to the callback given
 * to setLocationCallBack. The callback should be set before locating, because a fix that arrives
 * while none is set is dropped.
 */
package com.jalvevo.enforcement.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * One-shot AMap positioning: each startLocate asks for one fix and reports it to the callback.
 */
public class LocationUtil implements AMapLocationListener {

    public interface ILocationCallBack {
        void callBack(String address, double latitude, double longitude, AMapLocation location);
    }

    private AMapLocationClient client;
    private ILocationCallBack callBack;

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    public void startLocate(Context context) {
        if (client == null) {
            // The application context keeps the long-lived client from holding on to the calling
            // screen.
            client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        // Each call starts a new one-shot request on the same client and listener.
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 marks success; the caller gets no callback at all when a fix fails.
        if (location != null && location.getErrorCode() == 0 && callBack != null) {
            callBack.callBack(location.getAddress(), location.getLatitude(), location.getLongitude(), location);
        }
    }

    /** A marker at the position, titled with the address. */
    public MarkerOptions getMarkerOption(String address, double latitude, double longitude) {
        return new MarkerOptions().position(new LatLng(latitude, longitude)).title(address).snippet(address);
    }
}
