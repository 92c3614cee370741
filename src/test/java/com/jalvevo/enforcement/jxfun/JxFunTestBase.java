package com.jalvevo.enforcement.jxfun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Jiangxi module's tests: open a screen, read its texts, tap rows, follow navigation. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class JxFunTestBase extends ServerTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view childId (or the row itself for 0) of the list row that shows text. */
    static void tap(Activity a, String text, int childId) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && childId != 0 && v.findViewById(childId) == null) v = (View) v.getParent();
        while (childId == 0 && v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row showing " + text);
        (childId == 0 ? v : v.findViewById(childId)).performClick();
    }

    /** Clicks the view that shows text (a radio button, a tab...). */
    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
    }

    /** The next screen the app starts. */
    Intent next(Class<?> expected) throws Exception {
        Intent i = await(() -> shadowOf(app).getNextStartedActivity());
        if (!i.getComponent().getClassName().equals(expected.getName())) throw new AssertionError("started " + i.getComponent());
        return i;
    }

    /** Confirms the latest MaterialDialog (its positive button). */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
