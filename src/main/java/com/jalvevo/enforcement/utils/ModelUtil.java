package com.jalvevo.enforcement.utils;

import android.content.Context;
import android.content.res.TypedArray;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of the home menu as string resource ids.
 */
public class ModelUtil {

    /**
     * The label ids of the first home tab (Yunnan's for province 0, Gansu's otherwise); the
     * home menu has only this tab, so index 0 and 1 both name it.
     */
    public static List<Integer> getContentData(Context context, int index) {
        int arrayId = BuildConfig.PROVINCE == 0 ? R.array.yn_home_tab1_text_array : R.array.gs_home_tab1_text_array;
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.getResourceId(i, 0));
        }
        array.recycle();
        return ids;
    }
}
