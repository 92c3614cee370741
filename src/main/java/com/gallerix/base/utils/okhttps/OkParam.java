/*
 * Builds an OkHttp form or multipart body from a parameter map and hands it to the subclass
 * through post(...), which is how OKHttp3Task receives its body. The form map is kept so that
 * telltest can log it later; multipart maps are kept separately, and telltest does not read them.
 */
package com.gallerix.base.utils.okhttps;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class OkParam {
    /**
     * makeFormBody replaces this with the caller's map by reference, so later changes to that map
     * show up in telltest.
     */
    private Map<String, String> map = new HashMap<>();
    private Map<String, Object> multimap = new HashMap<>();


    abstract void post(FormBody body);

    abstract void post(MultipartBody body);

    abstract void get(FormBody body);


    /**
     * Fields follow HashMap key order, not insertion order, and null or empty values are sent as
     * empty strings, e.g. {a=null} sends a=.
     */
    void makeFormBody(HashMap<String, String> mParamap, boolean telltest) {
        this.map = mParamap;
        Set<String> keys = mParamap.keySet();
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : keys) {
            String value = mParamap.get(key);
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            builder.add(key, value);
        }
        // Logs the raw map values, so a value sent empty can appear here as null.
        if (telltest) {
            for (String key : keys) {
                Log.e("ddsfec", "tell you params: |" + key + "| |" + mParamap.get(key) + "|");
            }
        }
        // post runs synchronously, so the subclass holds the body before this method returns.
        post(builder.build());
    }

    void makeMultipartBody(HashMap<String, Object> arrayMap, boolean telltest) {
        this.multimap = arrayMap;
        Set<String> keys = arrayMap.keySet();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : keys) {
            Object value = arrayMap.get(key);
            // A File becomes a file part named after the file, with no media type. Any other value
            // is sent as its toString(), and a null value as an empty string.
            if (value instanceof File) {
                File file = (File) value;
                RequestBody requestBody = RequestBody.create(null, file);
                builder.addFormDataPart(key, file.getName(), requestBody);
            } else {
                builder.addFormDataPart(key, value == null ? "" : value.toString());
            }
        }
        if (telltest) {
            for (String key : keys) {
                Log.e("ddsfec", "tell you params: |" + key + "| |" + arrayMap.get(key) + "|");
            }
        }
        post(builder.build());
    }


    /**
     * Logs each form parameter as |key| |value|; a map set to null logs nothing.
     */
    protected void telltest() {
        if (map == null) return;
        Set<String> per = map.keySet();
        for (String key : per) {
            Log.e("ddsfec", "tell you params: |" + key + "| |" + map.get(key) + "|");
        }
    }
}
