/* Stand-in for AutoLayout (com.zhy.autolayout), not served by Maven Central: the project uses this container only
 * as a plain LinearLayout (no design-size scaling is applied). */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
