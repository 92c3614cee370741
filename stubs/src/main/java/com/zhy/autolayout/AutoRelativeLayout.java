/* Stand-in for AutoLayout (com.zhy.autolayout), not served by Maven Central: the project uses this container only
 * as a plain RelativeLayout (no design-size scaling is applied). */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
