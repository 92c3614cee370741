/*
 * Two static UI helpers. The first makes the status bar transparent and lets the page draw beneath
 * it. The second configures the shared image picker with PicassoImageLoader and fixed crop-box and
 * output sizes. Neither keeps state of its own, and the picker settings live on the ImagePicker
 * singleton.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

public class UIUtils {
    /**
     * 设置顶部状态栏为透明并让布局延伸到状态栏下
     *
     * @param context 当前页面
     * @param darkModeEnable
     *            为 true 时状态栏文字和图标保持白色，为 false 时改为黑色（6.0 及以上版本生效）。
     */
    public static void statuTopScreen(Activity context, boolean darkModeEnable) {
        // setStatusBarColor exists only from API 21, so on older devices this method does nothing
        // and the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int option;
            if (darkModeEnable) {
                option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;   /* 白色字体 */
            } else{
                option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;  /* 黑色字体 */
            }
            context.getWindow().getDecorView().setSystemUiVisibility(option);
            context.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 配置图片选择器
     * @param selectLimit   最多选择图片数量
     * @param multiMode     是否允许裁剪
     * @param isShowCamera  是否展示照相机，如果有照相机则图片选择器第一个位置默认是照相
     */
    public static void  initImageSelecter(int selectLimit, boolean multiMode, boolean isShowCamera) {
        // ImagePicker is a singleton, so these settings apply to every later picker launch until
        // another call changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(isShowCamera);                  //是否显示拍照按钮
        // The multiMode argument goes straight to setCrop, so it decides whether cropping is
        // offered.
        imagePicker.setCrop(multiMode);                        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(selectLimit);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop box and the output size are both square, so the saved image keeps the crop's
        // square shape.
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
}
