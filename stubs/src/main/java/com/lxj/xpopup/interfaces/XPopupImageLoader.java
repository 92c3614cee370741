/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: loads the image viewer's pictures (implemented by the app). */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Returns the image as a local file (called off the main thread, for saving). */
    File getImageFile(Context context, Object uri);
}
