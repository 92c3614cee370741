/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: the confirm button's listener. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
