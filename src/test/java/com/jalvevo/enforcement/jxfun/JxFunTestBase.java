package com.jalvevo.enforcement.jxfun;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the Jiangxi module's tests: open a screen, read its texts, tap rows. */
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
        tap(childId == 0 ? v : v.findViewById(childId));
    }

    /** Clicks the view that shows text (a radio button, a tab...). */
    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
    }

    /** Confirms the latest MaterialDialog (its positive button). */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
