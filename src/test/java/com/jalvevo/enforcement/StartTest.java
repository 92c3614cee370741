/*
 * Runs the app under Robolectric to check how it starts. With the splash screen's permissions
 * already granted, the launcher activity declared in the manifest must start the login screen and
 * finish itself. The login screen must refuse an empty password with a toast, stay open and start
 * nothing.
 */
package com.jalvevo.enforcement;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The start: the launcher from the manifest, and the login screen's own check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The permissions that the splash asks for, granted as the user grants them there. */
    private static Application grantedApp() {
        // Granting the permissions through the application's shadow means permission checks pass
        // without a dialog. The same application is returned so the tests can read the activities
        // it was asked to start.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        return app;
    }

    @Test
    public void launcherWithPermissionsGrantedOpensLogin() throws Exception {
        Application app = grantedApp();
        // The launcher is resolved from the manifest rather than named in the test, so the test
        // follows whichever activity is declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The component's class name becomes an Activity class for buildActivity. asSubclass
        // throws if the launcher is not an Activity. setup drives the activity through create,
        // start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs the tasks posted to the main looper, so navigation the splash posts happens before
        // the assertions.
        idleMainLooper();

        // getNextStartedActivity takes the oldest recorded start intent, so the first activity the
        // splash starts must be the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyAccountOrPasswordShowsWarningAndStays() {
        Application app = grantedApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.ed_password)).setText("");
        // The user name is filled and the password is empty, so the click must stop at the
        // empty-field check.
        login.findViewById(R.id.btn_login).performClick();
        idleMainLooper();

        assertEquals("账号密码不可为空", ShadowToast.getTextOfLatestToast());
        // No start intent was recorded, which means the click did not leave the login screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
