package com.jalvevo.enforcement.coldchain;

import android.app.Activity;
import android.view.View;

import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;

/** Helpers of the cold-chain and statistics tests: screens, their texts, started screens. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class ColdChainTestBase extends ServerTest {

    /** Taps the ancestor with id rowId (or the first clickable one when rowId is 0) of the view showing text. */
    static void tap(Activity a, String text, int rowId) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && (rowId != 0 ? v.getId() != rowId : !v.isClickable())) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing shows " + text + " in " + texts(a));
        tap(v);
    }
}
