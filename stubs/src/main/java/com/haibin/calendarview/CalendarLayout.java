/* Stand-in for CalendarView (com.haibin.calendarview), not served by Maven Central: the vertical container the
 * project puts around CalendarView (the library's collapse-to-week drag is not used by the project). */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
