/*
 * Drives the Me tab of MainActivity and the screens reached from Settings under Robolectric,
 * checking the intents each tap starts, the dialogs and toasts shown, and the records the local
 * server stores. Each test logs in with loginAs and opens its first screen. It then follows the
 * app one screen at a time: it taps, reads the started intent with next(), and opens the following
 * activity from that intent. Because each next() is read right after the tap that started the
 * screen, moving taps around changes which intent a test sees.
 */
package com.jalvevo.enforcement.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.ContentChangeActivity;
import com.jalvevo.enforcement.mvp.ui.activity.DysfunctionActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FeedbackActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FeedbackPostDActivity;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.jalvevo.enforcement.mvp.ui.activity.PushTaskListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SettingActivity;
import com.jalvevo.enforcement.mvp.ui.activity.WebViewActivity;
import com.jalvevo.enforcement.utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab (log in again, print service, settings) and the settings' instructions and feedback. */
public class MeTabTest extends HomeTestBase {

    /**
     * Opens MainActivity straight onto the Me tab and returns it only once the logged-in user's
     * line is on screen, so callers can tap its rows at once.
     */
    private MainActivity me() throws Exception {
        // The extra login_to_me set to "me_fragment" picks the Me tab; the settings test checks
        // that SettingActivity sends this same extra back.
        MainActivity main = open(MainActivity.class, loginAs("lanzhou").putExtra("login_to_me", "me_fragment"));
        // The user line is filled in after the screen opens, so the test waits for it instead of
        // reading the texts right away.
        await(() -> texts(main).contains("当前用户：李华"));
        return main;
    }

    @Test
    public void tappingTheUserOpensLoginAgainAndClosesMain() throws Exception {
        MainActivity main = me();
        main.findViewById(R.id.me_login_ll).performClick();

        Intent login = next();
        assertEquals(LoginActivity.class.getName(), screen(login));
        // The extra key is read exactly as the app spells it, "login_to_tpye"; it carries
        // "me_fragment" to the login screen.
        assertEquals("me_fragment", login.getStringExtra("login_to_tpye"));
        // Main is finishing, so the login screen replaces it rather than stacking on top of it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void printServiceCopiesThePackageAndOffersToInstallIt() throws Exception {
        MainActivity main = me();
        main.findViewById(R.id.ll_my_security).performClick();
        // The install prompt is an AlertDialog, and the most recent one the shadow saw is the
        // prompt the tap just opened.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否安装打印服务MopriaPrint？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The install intent is started only after the package is copied, which may not be done
        // when the click returns, so the test waits for a started activity.
        Intent install = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the copy stays in the app's own files; the installer gets it through the app's file provider
        File copy = new File(app.getFilesDir(), "test.apk");
        // The authority is the package name plus ".FileProvider"; it must match the provider the
        // app declares, or getUriForFile throws.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".FileProvider", copy), install.getData());
        // Without FLAG_GRANT_READ_URI_PERMISSION the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The copy must match the bundled asset byte for byte.
        assertArrayEquals(readAsset("CalnolinPrint.apk"), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void settingsShowTheVersionClearTheCacheAndReturnToMe() throws Exception {
        MainActivity main = me();
        // Writes 2048 zero bytes into the cache, so the cache size label has a known figure to
        // show.
        Files.write(new File(app.getCacheDir(), "old.tmp").toPath(), new byte[2048]);
        main.findViewById(R.id.ll_me_setting).performClick();
        Intent settingIntent = next();
        assertTrue(main.isFinishing());
        SettingActivity setting = open(SettingActivity.class, settingIntent);

        assertEquals("V1.0", ((TextView) setting.findViewById(R.id.tv_version_info)).getText().toString());
        TextView size = setting.findViewById(R.id.tv_cache_size);
        // 2048 bytes is 2048 / 1024 = 2 KB, shown with two decimals as "2.00KB".
        assertEquals("2.00KB", size.getText().toString());
        setting.findViewById(R.id.ll_clean_cache).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing finishes after the dialog closes, so the test waits until the label reads "0B".
        await(() -> size.getText().toString().equals("0B"));
        assertFalse(new File(app.getCacheDir(), "old.tmp").exists());

        // Back from Settings does more than finish: it starts MainActivity again with login_to_me
        // set to "me_fragment".
        setting.onBackPressed();
        Intent back = next();
        assertEquals(MainActivity.class.getName(), screen(back));
        assertEquals("me_fragment", back.getStringExtra("login_to_me"));
    }

    /** The title's 返回 leaves a screen as the back key does: 设置's reopens 我的, 意见反馈's, 修改昵称's and the pushed to-dos' (its fragment's title) close them. */
    @Test
    public void theTitlesBackLeavesTheScreen() throws Exception {
        tap(me().findViewById(R.id.ll_me_setting));
        SettingActivity setting = open(SettingActivity.class, next());
        tap(setting.findViewById(R.id.iv_back));
        assertTrue(setting.isFinishing());
        Intent back = next();
        assertEquals(MainActivity.class.getName(), screen(back));
        assertEquals("me_fragment", back.getStringExtra("login_to_me"));
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        tap(feedback.findViewById(R.id.iv_back));
        assertTrue(feedback.isFinishing());
        ContentChangeActivity change = open(ContentChangeActivity.class,
                new Intent(app, ContentChangeActivity.class).putExtra("str_nick_name_signature", 11));
        tap(change.findViewById(R.id.iv_back));
        assertTrue(change.isFinishing());
        PushTaskListActivity pushed = open(PushTaskListActivity.class, new Intent(app, PushTaskListActivity.class));
        // Here the back control is the fragment's title bar, found by its "推送任务" text, not an
        // iv_back view.
        tap(pushed, "推送任务", 0);
        assertTrue(pushed.isFinishing());
    }

    @Test
    public void instructionsLoadTheServersHelpPage() throws Exception {
        loginAs("lanzhou");
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        setting.findViewById(R.id.ll_instructions).performClick();
        WebViewActivity help = open(WebViewActivity.class, next());

        assertEquals("使用说明", ((TextView) help.findViewById(R.id.toolbar_title)).getText().toString());
        // The help screen loads exactly Constant.APP_WEBVIEW_URL, which the shadow WebView records
        // as the last loaded URL.
        assertEquals(Constant.APP_WEBVIEW_URL, shadowOf((WebView) help.findViewById(R.id.zw_web)).getLastLoadedUrl());
    }

    @Test
    public void faultReportWithPhotoIsStoredForTheChosenFunction() throws Exception {
        loginAs("lanzhou");
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        setting.findViewById(R.id.ll_feedback).performClick();
        FeedbackActivity menu = open(FeedbackActivity.class, next());
        menu.findViewById(R.id.ll_dysfunction).performClick();
        DysfunctionActivity functions = open(DysfunctionActivity.class, next());
        // The function names arrive after the screen opens; "闪退" must not be among the listed
        // entries.
        await(() -> texts(functions).contains("飞行检查"));
        assertFalse(texts(functions).contains("闪退"));
        // Taps the row whose tv_fun_type view shows "飞行检查"; this opens the form for that function.
        tap(functions.getWindow().getDecorView(), "飞行检查", R.id.tv_fun_type);
        FeedbackPostDActivity form = open(FeedbackPostDActivity.class, next());

        Spinner types = form.findViewById(R.id.spn_problem_type);
        // The problem types are loaded after the form opens; there are 4, and a selection made
        // before they arrive would be lost.
        await(() -> types.getCount() == 4);
        assertEquals("飞行检查", ((TextView) form.findViewById(R.id.toolbar_title)).getText().toString());
        // Spinner position 2 is stored below as problemtype "12".
        types.setSelection(2);
        ((EditText) form.findViewById(R.id.ed_content)).setText("提交检查结果后列表没有刷新");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13912345678");
        // The photo tap starts a picker for a result; next() gives its intent, and receiveResult
        // answers it with one path under "select_result".
        form.findViewById(R.id.photo_imageview).performClick();
        File photo = new File(app.getCacheDir(), "screen.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(form).receiveResult(next(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // The form keeps the uploaded picture's name in its private mPicth field, read by
        // reflection once set; the stored record must carry the same value as picth.
        String picture = await(() -> ReflectionHelpers.getField(form, "mPicth"));
        form.findViewById(R.id.btn_post).performClick();

        // A successful post closes the form, so waiting for isFinishing also waits for the request
        // to finish.
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored feedback is compared as JSON text, so each expected field is matched as a
        // substring, with its exact quoting: userid as a number, the other fields as strings.
        String saved = stored("feedback").toString();
        for (String field : new String[]{"\"userid\":2", "\"funct\":\"2\"", "\"problemtype\":\"12\"", "\"phone\":\"13912345678\"",
                "\"content\":\"提交检查结果后列表没有刷新\"", "\"picth\":\"" + picture + "\""}) {
            assertTrue(saved + " lacks " + field, saved.contains(field));
        }
    }

    @Test
    public void newFunctionFormHasNoProblemTypeAndRejectsEmptyContentOrABadPhone() throws Exception {
        loginAs("lanzhou");
        FeedbackActivity menu = open(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        menu.findViewById(R.id.ll_function_new).performClick();
        FeedbackPostDActivity form = open(FeedbackPostDActivity.class, next());
        // The new-function form hides the problem type row entirely (GONE), so its post carries no
        // problem type.
        assertEquals(android.view.View.GONE, form.findViewById(R.id.ll_problem_type).getVisibility());

        form.findViewById(R.id.btn_post).performClick();
        // The empty-content toast is shown through the main looper, so the looper is idled before
        // the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入意见或者问题内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_content)).setText("希望增加离线填写");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("12345");
        form.findViewById(R.id.btn_post).performClick();
        // "12345" fails the phone format check, and the form stays open.
        assertEquals("请输入正确格式手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Neither rejected post reaches the server's feedback store.
        assertTrue(stored("feedback").isEmpty());
    }

    /**
     * Reads a whole asset into memory in 4096-byte chunks, for comparison with the copy the app
     * made.
     */
    private byte[] readAsset(String name) throws Exception {
        try (java.io.InputStream in = app.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // With a non-empty buffer, read returns at least one byte or -1 at the end, so the
            // loop stops only at end of stream.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }
}
