/*
 * Builds a full-screen popup that slides in from the bottom with camera, album and cancel buttons,
 * and shows it as soon as it is constructed. Callers attach their own camera and album handlers
 * through the two setters afterwards, while cancel only dismisses the window.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.jalvevo.enforcement.R;

public class HeadImgPopupWindow extends PopupWindow {
    private Button btPhoto;
    private Button btCamera;
    private Context mContext;
    private View mView;

    /**
     * The view v serves only as the anchor for showAtLocation, so the popup is already visible
     * when the constructor returns.
     */
    public HeadImgPopupWindow(Context context, View v) {
        mView = v;
        mContext = context;
        initView();
    }


    private void initView() {
        View popupView = View.inflate(mContext, R.layout.item_popupwindows, null);
        //设置弹出窗体的动画效果(底部弹出)
        this.setAnimationStyle(R.style.AnimationFromButtom);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //点back键使其消失
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(popupView);
        this.showAtLocation(mView, Gravity.BOTTOM, 0, 0);//显示窗口(底部位置)
        this.update(); //更新窗口

        // These fields are assigned during construction, so the setters below never see them
        // unassigned.
        btCamera = (Button) popupView.findViewById(R.id.item_popupwindows_camera);
        btPhoto = (Button) popupView.findViewById(R.id.item_popupwindows_Photo);
        Button btn_cancel = (Button) popupView.findViewById(R.id.item_popupwindows_cancel);
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    //设置相册监听事件
    public void setAlbumOnClickListener(View.OnClickListener listener) {
        // 设置按钮监听
        btPhoto.setOnClickListener(listener);
    }

    //设置拍照监听事件
    public void setCameraOnClickListener(View.OnClickListener listener) {
        // 设置按钮监听
        btCamera.setOnClickListener(listener);
    }
}
