/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: animates a popup's content when it shows and hides. */
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
