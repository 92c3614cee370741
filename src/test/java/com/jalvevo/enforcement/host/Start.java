/*
 * Runs the app for a person to look at, with no assertions. It starts LocalServer on SERVER_ROOT's
 * port and builds the launcher activity. It then follows up to ten activities that the app starts
 * in turn, setting each one up and passing it to show. show numbers the screens through the shown
 * counter, prints each screen's visible text through printTexts, and saves a PNG. The server is
 * stopped in the finally block even if a screen fails.
 */
package com.jalvevo.enforcement.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

import localserver.LocalServer;
import com.jalvevo.enforcement.BuildConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command (see the README): it starts the local replacement server on
 * the port of BuildConfig.SERVER_ROOT; Robolectric makes the application from the manifest; this launches the launcher activity as the system would, grants the permissions
 * that the program asks for as a user would, and for each screen that opens prints its visible
 * texts and writes a screenshot to target/screens/N-Name.png. It is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    /**
     * Counts the screens shown so far; it is incremented before use, so the first screen is
     * numbered 1.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        // URI.getPort gives the port written in SERVER_ROOT, so the app's requests reach this
        // server.
        LocalServer server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With GET_PERMISSIONS, requestedPermissions lists what the manifest asks for; it is null
        // when the manifest asks for none, hence the check.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Builds the class named in the launch intent's component, and setup() takes it through
        // create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(activity);
        // At most ten follow-on screens, eleven in all, so a loop of screens that keep starting
        // each other still ends.
        for (int i = 0; i < 10; i++) {
            // Runs pending main-thread work first, so a start the app has posted is recorded
            // before it is read.
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(activity);
        }
    }

    private void show(Activity activity) throws IOException {
        // Runs pending main-thread work so that loaded data and layout are on screen before
        // printing and drawing.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + (++shown) + ": " + activity.getClass().getName());
        printTexts(root);
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        File png = new File(dir, shown + "-" + activity.getClass().getSimpleName() + ".png");
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out view gets a 1×1
        // bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // In NATIVE graphics mode, draw renders real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png);
    }

    /**
     * Walks the view tree depth first and prints each visible text. isShown is false when a view
     * or any of its ancestors is not visible, so hidden subtrees are skipped.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint, while any other TextView prints its own text. For
            // example, an empty field with hint "Name" prints "[Name]", while an empty label
            // prints nothing.
            CharSequence shownText = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shownText != null && shownText.length() > 0) {
                // Input fields are printed in brackets to set them apart from labels.
                System.out.println("   " + (view instanceof EditText ? "[" + shownText + "]" : shownText));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
