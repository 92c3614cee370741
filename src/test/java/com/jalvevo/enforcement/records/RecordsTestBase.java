package com.jalvevo.enforcement.records;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;

/** Helpers of this part's tests: open a screen, read its texts, tap a row. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class RecordsTestBase extends ServerTest {
    <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Once the screen's requests have ended and its list is laid out again, scrolls to the view childId of the list row that shows text and taps it, as a finger does. */
    static void tap(Activity a, String text, int childId) throws Exception {
        drain();
        settle();
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && v.findViewById(childId) == null) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row showing " + text);
        tap(scrolledTo(v.findViewById(childId)));
    }
}
