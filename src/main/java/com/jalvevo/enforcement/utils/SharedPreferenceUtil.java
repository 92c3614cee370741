package com.jalvevo.enforcement.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvevo.enforcement.app.MyApplication;

/**
 * The app's "userinfo" preferences, where login stores the user's values (most of them
 * DES-encoded with the login key) and the screens keep their search histories.
 */
public class SharedPreferenceUtil {
    private static final String FILE = "userinfo";
    /** The key LoginActivity encodes the stored user values with. */
    private static final String LOGIN_KEY = "ENCODER_KEY_PLACEHOLDER";
    private static SharedPreferenceUtil instance;
    private final SharedPreferences preferences;

    private SharedPreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Needs the application to have been created. */
    public static synchronized SharedPreferenceUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferenceUtil(MyApplication.getInstance());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The login token, stored as received ("" before login). */
    public String getToken() {
        return preferences.getString("token", "");
    }

    /** The user's organisation name. */
    public String getOrgname() {
        return Encoder.decode(LOGIN_KEY, preferences.getString("userorgname", ""));
    }
}
