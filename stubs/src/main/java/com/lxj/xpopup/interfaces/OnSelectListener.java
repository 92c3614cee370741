/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: the listener of an attached list popup. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
