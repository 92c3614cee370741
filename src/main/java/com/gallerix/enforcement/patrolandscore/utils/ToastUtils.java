/*
 * Shows messages through one shared Toast held in the static mToast, so a new message replaces the
 * text of the toast already held. Each method returns at once on a null context. When no toast is
 * held it builds one from the application context; otherwise it resets the text and duration on
 * the held one. The String variant of showToastLong also centers the toast and then clears mToast,
 * so the next call builds a fresh toast.
 */
package com.gallerix.enforcement.patrolandscore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 类描述：Toast工具类
 */
public class ToastUtils {
    public static Toast mToast;

    @SuppressLint("ShowToast")
    public static void showToast(Context context, String tooltop) {
        if (context == null) {
            return;
        }
        if (mToast == null) {
            // The application context is stored rather than the caller's context, because the
            // toast lives in a static field.
            mToast = Toast
                    .makeText(context.getApplicationContext(), tooltop, Toast.LENGTH_SHORT);
        } else
        {
            mToast.setText(tooltop);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
    @SuppressLint("ShowToast")
    public static void showToast(Context context, int tooltop) {
        if (context == null) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), tooltop, Toast.LENGTH_SHORT);
        } else
        {
            // This overload passes a string resource id, which setText resolves.
            mToast.setText(tooltop);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
    @SuppressLint("ShowToast")
    public static void showToastLong(Context context, String tooltop) {
        if (context == null) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), tooltop, Toast.LENGTH_SHORT);
        } else
        {
            mToast.setText(tooltop);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        // Only this variant sets center gravity, and since mToast is cleared afterwards, the
        // gravity does not carry over to later calls.
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.show();
        mToast = null;
    }
    @SuppressLint("ShowToast")
    public static void showToastLong(Context context, int tooltop) {
        if (context == null) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), tooltop, Toast.LENGTH_SHORT);
        } else
        {
            mToast.setText(tooltop);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
