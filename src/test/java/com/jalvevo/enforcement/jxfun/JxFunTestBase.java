package com.jalvevo.enforcement.jxfun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Jiangxi module's tests: open a screen, read its texts, tap rows, follow navigation, ask the server. */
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

    /** Posts a form to the server (path after its root) and answers the reply text. */
    static String ask(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.SERVER_ROOT + "billyexjg-app/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8");
        }
    }
}
