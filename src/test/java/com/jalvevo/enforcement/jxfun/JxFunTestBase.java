package com.jalvevo.enforcement.jxfun;

import android.app.Dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the Jiangxi module's tests: confirm a dialog. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class JxFunTestBase extends ServerTest {

    /** Confirms the latest MaterialDialog (its positive button). */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
