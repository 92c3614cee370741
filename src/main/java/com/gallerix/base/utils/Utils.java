/*
 * Small view, collection, number-format and image-path helpers, each an independent static method
 * with no shared state.
 */
package com.gallerix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class Utils {

    //隐藏输入法
    public static void hideKeyboard(View v){
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    //判断集合是否为空
    public static boolean isCollectionEmpty(Collection collection){
        return collection == null||collection.size()==0;
    }


    public static  void   set(Context context){

        SharedPreferences preferences = context.getSharedPreferences("cache_data", Context.MODE_PRIVATE);
        preferences.edit().commit();
    }
    /**
     * per is a percentage number, divided by 100 because the % pattern multiplies by 100 again: 50
     * gives "50.00%", and 5 gives "5.00%" since "#0" keeps one integer digit.
     */
    public static String formatPrecentage(float per){
        DecimalFormat decimalFormat=new DecimalFormat("#0.00%");
        return decimalFormat.format(per/100);
    }

    /**
     * A name of at least 9 characters with "_" at index 8 maps into folders from characters 0-5
     * and 6-7: "abcdefgh_x.jpg" becomes "/upload/licpic/abcdef/gh/abcdefgh_x.jpg". Other such
     * names map to noPic.jpg, and blank or shorter names give "".
     */
    public static  String transPicpath(String picpath){

        String  resultpath="";
        if(Utils.isBlank(picpath)){
            return "";
        }

        if(picpath.length()>=9){

            String path=picpath.substring(8, 9);
            if("_".equals(path)){
                resultpath="/upload/licpic/"+picpath.substring(0, 6)+"/"+picpath.substring(6, 8)+"/"+picpath;
            }else{

                resultpath="/upload/licpic/noPic.jpg";
            }

        }else{
            resultpath="";
        }

        return  resultpath;
    }
    public static boolean isBlank(String str) {
        if (str == null)
            return true;
        String pattern = "";
        return Pattern.matches(pattern, str);
    }
    /**
     * Saturation 0 turns colours to grey. The filter sits on a hardware layer's paint, so it
     * covers everything the view and its children draw until the layer type changes.
     */
    public static void setViewGray(View view) {
        Paint mPaint = new Paint();
        ColorMatrix mColorMatrix = new ColorMatrix();
        mColorMatrix.setSaturation(0);
        ColorMatrixColorFilter mColorMatrixFilter = new ColorMatrixColorFilter(mColorMatrix);
        mPaint.setColorFilter(mColorMatrixFilter);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
    }

}
