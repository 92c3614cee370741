package com.jalvevo.enforcement.jxfun;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the Jiangxi module's tests: click words, confirm a dialog. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class JxFunTestBase extends ServerTest {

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
