/* Stand-in for ImgSel (com.yuyh.library.imgsel), not served by Maven Central: how the selector shows an image. */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
