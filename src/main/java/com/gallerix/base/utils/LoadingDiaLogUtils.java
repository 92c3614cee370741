/*
 * Shows and hides one loading popup for the whole app through a static field. The first show call
 * builds the popup in the style of the overload used. While the field is set, any show overload
 * only re-shows that popup, ignoring its message and style. dismissDialog clears the field so the
 * next call builds a new popup, and exceptions while building, showing or dismissing are
 * swallowed.
 */
package com.gallerix.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.gallerix.base.R;

public class LoadingDiaLogUtils {

    /**
     * Stays null until a build succeeds; a failed build leaves it null, so the next call tries
     * again.
     */
    private static BasePopupView loadingPopup;

    public static void showLoadingDialog(Context context) {
        if (loadingPopup == null) {
            try {
                loadingPopup = new XPopup.Builder(context)
                        .customAnimator(new EmptyAnimator())
                        .asLoading("")
                        .show();
            } catch (Exception e) {
            }
        } else {
            loadingPopup.show();
        }
    }

    public static void showLoadingDialog(Context context, String msg) {
        if (loadingPopup == null) {
            if (TextUtils.isEmpty(msg))
                msg = "";
            try {
                loadingPopup = new XPopup.Builder(context)
                        .asLoading(msg)
                        .show();
            } catch (Exception e) {
            }
        } else {
            loadingPopup.show();
        }
    }

    public static void showLoadingDialogNoShadowBg(Context context, String msg) {
        if (loadingPopup == null) {
            if (TextUtils.isEmpty(msg))
                msg = "";
            try {
                loadingPopup = new XPopup.Builder(context)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(false)
                        .asLoading(msg)
                        .bindLayout(R.layout.base_xpopup_center_impl_loading)
                        .show();
            } catch (Exception e) {
            }
        } else {
            loadingPopup.show();
        }
    }

    public static void dismissDialog() {
        if (loadingPopup != null) {
            try {
                loadingPopup.dismiss();
                // Cleared only after dismiss returns, so if dismiss throws the old popup stays and
                // later calls re-show it.
                loadingPopup = null;
            } catch (Exception e) {
            }
        }
    }


}
