/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: the base of every popup. The
 * popup is a FrameLayout holding its content; it shows in a Dialog, or in a PopupWindow below the
 * Builder's atView. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private PopupWindow popupWindow;
    private boolean contentAdded;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the content view, once, on the first show. */
    protected abstract View createContent();

    /** Full-screen popups (the image viewer) cover the whole window. */
    protected boolean isFullScreen() {
        return false;
    }

    public BasePopupView show() {
        if (!contentAdded) {
            addView(createContent());
            contentAdded = true;
        }
        if (popupInfo.atView != null) {
            if (popupWindow == null) {
                popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(popupInfo.dismissOnTouchOutside);
            }
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(popupInfo.atView);
            }
        } else {
            if (dialog == null) {
                dialog = createDialog();
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = getChildAt(0);
            popupInfo.customAnimator.initAnimator();
            popupInfo.customAnimator.animateShow();
        }
        return this;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), isFullScreen()
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Dialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        Window window = d.getWindow();
        if (window != null) {
            if (!isFullScreen()) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (!popupInfo.hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupInfo.customAnimator != null) {
                window.setWindowAnimations(0);
            }
        }
        d.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        return d;
    }

    public boolean isShow() {
        return (dialog != null && dialog.isShowing()) || (popupWindow != null && popupWindow.isShowing());
    }

    public void dismiss() {
        if (popupInfo.customAnimator != null && isShow()) {
            popupInfo.customAnimator.animateDismiss();
        }
        // The window closes as soon as animateDismiss has been called, without waiting for that
        // animation, whereas XPopup 1.x removes the popup only after its dismiss animation's
        // duration has passed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Rounded card background used by the centred popups. */
    protected GradientDrawable cardBackground(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(10));
        return bg;
    }
}
