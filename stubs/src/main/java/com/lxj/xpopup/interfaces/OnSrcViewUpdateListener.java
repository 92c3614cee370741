/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: told when the image viewer turns to another page. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
