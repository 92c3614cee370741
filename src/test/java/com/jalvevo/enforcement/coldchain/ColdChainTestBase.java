package com.jalvevo.enforcement.coldchain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.utils.Constant;

import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the cold-chain and statistics tests: screens, their texts, started screens, the server's data. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class ColdChainTestBase extends ServerTest {

    /** Taps the ancestor with id rowId (or the first clickable one when rowId is 0) of the view showing text. */
    static void tap(Activity a, String text, int rowId) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && (rowId != 0 ? v.getId() != rowId : !v.isClickable())) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing shows " + text + " in " + texts(a));
        v.performClick();
        settle();
    }

    /** Waits until the screen shows all the texts. */
    static void shows(Activity a, String... wanted) throws Exception {
        try {
            await(() -> texts(a).containsAll(java.util.Arrays.asList(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + texts(a));
        }
    }

    /** A stored record as the server holds it. */
    JsonObject stored(String collection, String id) {
        return stored(collection, "id", id);
    }

    /** The server's reply to a form post to path under the API root. */
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASESYS + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c.getInputStream());
    }

    /** The server's reply to a GET of path under its root. */
    static String get(String path) throws Exception {
        return read(new URL(BuildConfig.SERVER_ROOT + path).openStream());
    }

    private static String read(InputStream stream) throws Exception {
        try (InputStream in = stream) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8");
        }
    }
}
