/* Stand-in for PhotoView (com.bm.library), not served by Maven Central: an ImageView whose zoom gestures (pinch,
 * double tap, pan; same behaviour as the chrisbanes PhotoView stand-in) are off until enable() is called. */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZoomable(false);
    }

    public void enable() {
        setZoomable(true);
    }
}
