/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: the options a Builder gives its popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public PopupAnimator customAnimator;
    /** When set, the popup drops down from this view instead of showing in the middle. */
    public View atView;
}
