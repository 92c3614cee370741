package com.jalvevo.enforcement.jxfun;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import static org.junit.Assert.assertTrue;

/** Helpers of the Jiangxi module's tests: confirm a dialog, close a screen before its reply fails. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class JxFunTestBase extends ServerTest {

    /** Confirms the latest MaterialDialog (its positive button). */
    static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Runs openAndClose while the server holds the screen's request, then lets that request fail:
     * nothing may reach RxJava's error handler, which would end the app on a phone.
     */
    void closedWhileItsRequestFailsLeavesNoCrash(Runnable openAndClose) throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        synchronized (ReflectionHelpers.getField(server, "store")) { // the server holds the request
            openAndClose.run();
            server.stop(); // and it fails
        }
        drain();
        RxJavaPlugins.reset();
        assertTrue(crashes.toString(), crashes.isEmpty());
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
    }
}
