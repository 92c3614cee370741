/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: the animator that shows and hides a popup without any motion. */
package com.lxj.xpopup.animator;

public class EmptyAnimator extends PopupAnimator {
    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }
}
