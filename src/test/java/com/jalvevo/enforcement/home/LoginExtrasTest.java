/*
 * Checks the login screen against what earlier logins left in the userinfo preferences and against
 * the server's appversion table. After two remembered logins the last account is filled in, while
 * the popup list gives back the other account with its password. The remembered password is kept
 * encoded yet filled in as typed. A newer version record brings up the upgrade dialog, whose
 * confirm queues a download of the record's apk path.
 */
package com.jalvevo.enforcement.home;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** At the login screen: pick a remembered account; the update offered for a newer version. */
public class LoginExtrasTest extends HomeTestBase {

    @Test
    public void aRememberedAccountIsPickedFromTheList() throws Exception {
        // Both logins tick remember, so the last one, admin, is what the screen fills in.
        loginRemembered("lanzhou");
        loginRemembered("admin");
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        EditText account = login.findViewById(R.id.ed_user_name);
        EditText password = login.findViewById(R.id.ed_password);
        assertEquals("admin", account.getText().toString());

        login.findViewById(R.id.down_img).performClick();
        // The popup list's view is read from the activity's passwordPopupView field by reflection.
        View list = ReflectionHelpers.getField(login, "passwordPopupView");
        tap(list, "lanzhou", 0);
        assertEquals("lanzhou", account.getText().toString());
        // Picking the account also fills in the password it was remembered with.
        assertEquals("123456", password.getText().toString());
    }

    @Test
    public void aRememberedPasswordIsKeptEncodedAndFilledInAgain() throws Exception {
        loginRemembered("lanzhou");
        // The stored reme_pass must differ from the typed 123456, yet opening the screen again
        // must fill 123456 back in.
        assertNotEquals("123456", app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("reme_pass", ""));
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertEquals("123456", ((EditText) login.findViewById(R.id.ed_password)).getText().toString());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedForDownload() throws Exception {
        // The added record's description is the dialog message expected, and its apppath is the
        // download's path under SERVER_ROOT.
        stored("appversion").add(new JsonParser().parse("{\"id\": 9, \"appcode\": \"MCLZ_GS_YDZF\", \"versionname\": \"1.1\","
                + " \"apppath\": \"upload/app/enforcement-1.1.apk\", \"appsize\": \"31M\", \"description\": \"修复已知问题\"}").getAsJsonObject());
        open(LoginActivity.class, new Intent(app, LoginActivity.class));

        AlertDialog offer = await(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("版本升级", shadowOf(offer).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        await(() -> downloads.getRequestCount() == 1);
        // queueCounter holds the id of the last request the shadow download manager queued, used
        // here to fetch that request.
        long last = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "queueCounter");
        assertEquals(BuildConfig.SERVER_ROOT + "upload/app/enforcement-1.1.apk", shadowOf(downloads.getRequest(last)).getUri().toString());
    }

    /**
     * Types the account with password 123456, ticks remember and signs in; asserting MainActivity
     * comes next means the login went through before the caller goes on.
     */
    private void loginRemembered(String account) throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.ed_user_name)).setText(account);
        ((EditText) login.findViewById(R.id.ed_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkBox_remeber_password)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), screen(next()));
    }
}
