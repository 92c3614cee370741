/*
 * Converts a parameter map into an OkHttp request body and passes it to an abstract post method,
 * so a subclass decides where the body goes. String maps become URL-encoded forms; Object maps
 * become multipart forms in which File values are sent as file parts. The map last used for a form
 * body is kept for telltest.
 */
package com.jalvevo.enforcement.utils.okhttps;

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
     * Replaced by the caller's map in makeFormBody, not copied, so later changes to that map show
     * up in telltest.
     */
    private Map<String, String> map = new HashMap<>();
    private Map<String, Object> multimap = new HashMap<>();

    /**
     * 作为FormBody 的参数
     * @param splayMap
     * @param telltest
     */
   void makeFormBody(Map<String, String> splayMap, boolean telltest) {
        this.map = splayMap;
        Set<String> set = splayMap.keySet();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        for (String keys : set) {
            String value = splayMap.get(keys);
            // Null and empty values are both sent as an empty field, e.g. {a:null} posts "a=".
            if(TextUtils.isEmpty(value)){
                value = "";
            }
            formBodyBuilder.add(keys, value);
        }
        if (telltest) {
            for (String s : set) {
                Log.e("ddsfec", "tell you params: |" + s + "| |" + splayMap.get(s) + "|");
            }
        }
        post(formBodyBuilder.build());
    }

    // 作为MultipartBody 的参数, File 类型的值作为文件上传
    void makeMultipartBody(HashMap<String, Object> splayMultipartMap, boolean telltest) {
        this.multimap = splayMultipartMap;
        Set<String> set = splayMultipartMap.keySet();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String keys : set) {
            Object value = splayMultipartMap.get(keys);
            if (value instanceof File) {
                File file = (File) value;
                // A file part carries the file's name as its filename and a null media type, so
                // the part gets no Content-Type; other values are sent via toString, with null as
                // an empty string.
                builder.addFormDataPart(keys, file.getName(), RequestBody.create(null, file));
            } else {
                builder.addFormDataPart(keys, value == null ? "" : value.toString());
            }
        }
        if (telltest) {
            for (String s : set) {
                Log.e("ddsfec", "tell you params: |" + s + "| |" + splayMultipartMap.get(s) + "|");
            }
        }
        post(builder.build());
    }


    abstract void post(FormBody formBody);

    abstract void post(MultipartBody body);

    abstract void get(FormBody formBody);



    protected void telltest() {
        if (null == map){
            return;
        }

        Set<String> set = map.keySet();
        for (String s : set) {
            Log.e("ddsfec", "tell you params: |" + s + "| |" + map.get(s) + "|");
        }
    }

}
