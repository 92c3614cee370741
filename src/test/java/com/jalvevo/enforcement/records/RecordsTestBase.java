package com.jalvevo.enforcement.records;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of this part's tests: open a screen, read its texts, tap a row, follow navigation, ask the server. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class RecordsTestBase extends ServerTest {
    <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view childId of the list row that shows text. */
    static void tap(Activity a, String text, int childId) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && v.findViewById(childId) == null) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row showing " + text);
        v.findViewById(childId).performClick();
    }

    /** The next screen the app starts. */
    Intent next(Class<?> expected) throws Exception {
        Intent i = next();
        if (!i.getComponent().getClassName().equals(expected.getName())) throw new AssertionError("started " + i.getComponent());
        return i;
    }

    /** Posts a form to the server (path after its root) and answers the reply text. */
    static String ask(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.SERVER_ROOT + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return c.getResponseCode() + " " + buf.toString("UTF-8");
        }
    }
}
