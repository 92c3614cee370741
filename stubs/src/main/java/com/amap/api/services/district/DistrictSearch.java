/* Stand-in for AMap's search SDK (com.amap.api.services, served as com.amap.api:search): the served district
 * search asks AMap's web service, which cannot be reached from this host. This one asks the local server
 * (amap/district under BuildConfig.SERVER_ROOT, the app's one server setting) for the stored area of the query's
 * name, on a thread of its own, and reports the result on the main thread. A server that cannot be reached gives
 * code 1806 and no district. */
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.jalvevo.enforcement.BuildConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

public class DistrictSearch {
    private static final int UNREACHABLE = 1806;

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query = new DistrictSearchQuery();
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final DistrictSearchQuery asked = query;
        final OnDistrictSearchListener told = listener;
        new Thread(() -> {
            DistrictResult result = search(asked);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (told != null) told.onDistrictSearched(result);
            });
        }).start();
    }

    /** The reply is {"code": n, "districts": [{"center": "lng,lat", "boundary": ["lng,lat;lng,lat;...", ...]}]}. */
    private static DistrictResult search(DistrictSearchQuery asked) {
        ArrayList<DistrictItem> found = new ArrayList<>();
        try (InputStream in = new URL(BuildConfig.SERVER_ROOT + "amap/district?keywords="
                + URLEncoder.encode(asked.keywords, "UTF-8")).openStream()) {
            JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            JSONArray districts = reply.getJSONArray("districts");
            for (int i = 0; i < districts.length(); i++) {
                JSONObject d = districts.getJSONObject(i);
                String[] center = d.getString("center").split(",");
                JSONArray rings = d.getJSONArray("boundary");
                String[] boundary = new String[rings.length()];
                for (int j = 0; j < boundary.length; j++) boundary[j] = rings.getString(j);
                found.add(new DistrictItem(new LatLonPoint(Double.parseDouble(center[1]), Double.parseDouble(center[0])),
                        asked.showBoundary ? boundary : null));
            }
            return new DistrictResult(found, new AMapException(reply.getInt("code")));
        } catch (IOException | JSONException e) {
            return new DistrictResult(found, new AMapException(UNREACHABLE));
        }
    }
}
