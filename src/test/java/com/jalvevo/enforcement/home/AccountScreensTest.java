/*
 * Drives the account screens through the test server and the app's userinfo preferences. The
 * password reset asks for a code and is refused a wrong one. It then takes the last code the
 * server stored, after which the new password signs in. An unknown openid leads to the mobile
 * binding screen, and afterwards the same openid signs the mobile's user in. The remaining tests
 * check that an openid sign-in keeps its code encoded, that the real-name rows open by their
 * labels, that screens opened straight from an Intent show their titles, and where the camera
 * writes an ID photo.
 */
package com.jalvevo.enforcement.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.AccountSecurityActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ContentChangeActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EmptyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ForgotPassWordActivity;
import com.jalvevo.enforcement.mvp.ui.activity.IdPhotosActivity;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RealNameActivity;
import com.jalvevo.enforcement.utils.Encoder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screens, started by their Intent: the password reset by a code sent to the mobile, the sign-in by a
 * bound openid, the real-name rows, and the screens that nothing reaches, each showing the title its code sets.
 */
public class AccountScreensTest extends HomeTestBase {

    /** The code the server keeps for the last code sent. */
    private String lastCode() {
        // The server's smscode entries are read in order, so the last one is the code of the
        // latest send; with none stored, get(-1) throws IndexOutOfBoundsException.
        List<?> codes = stored("smscode");
        return ((JsonObject) codes.get(codes.size() - 1)).get("code").getAsString();
    }

    /**
     * setText runs the field's text watchers, so typing the mobile in the bind screen sets off its
     * check with no tap.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aCodeSentToTheMobileResetsThePassword() throws Exception {
        ForgotPassWordActivity forgot = open(ForgotPassWordActivity.class, new Intent(app, ForgotPassWordActivity.class));
        type(forgot, R.id.ed_phone, "13909310002");
        forgot.findViewById(R.id.indentify_img).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(forgot, R.id.ed_re_password, "abc654");
        // A wrong code is tried first, so the refusal toast shows the code is checked before the
        // right one is sent.
        type(forgot, R.id.ed_indentify, "wrong");
        forgot.findViewById(R.id.btn_login_getback).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Read after the send above, so it is this request's code.
        type(forgot, R.id.ed_indentify, lastCode());
        forgot.findViewById(R.id.btn_login_getback).performClick();
        // The screen finishing marks success; the toast is asserted only after it.
        await(forgot::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password and reaching MainActivity shows the server kept it.
        login("lanzhou", "abc654");
        assertEquals(MainActivity.class.getName(), screen(next()));
    }

    @Test
    public void anOpenidBoundToAMobileSignsItsUserIn() throws Exception {
        // Another account is signed in first, so the token checks below can tell whose session the
        // bind leaves behind.
        loginAs("chengguan");
        Intent wx1 = new Intent(app, Part3LoginActivity.class).putExtra("openid", "wx-1").putExtra("isSucess", "yes").putExtra("code", "c1");
        open(Part3LoginActivity.class, wx1); // no user has wx-1 yet: it goes on to be bound to a mobile
        Intent toBind = next();
        assertEquals(New3PartUserActivity.class.getName(), screen(toBind));
        New3PartUserActivity bind = open(New3PartUserActivity.class, toBind);
        type(bind, R.id.ed_phone, "13909310002");
        // The mobile check runs on typing alone; the code button is tapped only after its success
        // toast.
        await(() -> "手机号验证成功，点击获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        bind.findViewById(R.id.indentify_img).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.ed_indentify, lastCode());
        bind.findViewById(R.id.btn_3part_regist).performClick();
        // Held as one object: the test reads its token again after the second sign-in and expects
        // it to have changed.
        JsonObject user = stored("user").get(1);
        assertEquals(MainActivity.class.getName(), screen(next()));
        assertEquals("wx-1", user.get("openid").getAsString());
        assertEquals(user.get("token").getAsString(), signedIn()); // lanzhou, not chengguan, is signed in
        // Typing the same mobile again, now bound, must be refused.
        type(bind, R.id.ed_phone, "13909310002");
        await(() -> "该手机已经被绑定".equals(ShadowToast.getTextOfLatestToast()));

        // Kept before the second sign-in so that a newly issued token can be told apart.
        String token = user.get("token").getAsString();
        open(Part3LoginActivity.class, wx1);
        assertEquals(MainActivity.class.getName(), screen(next()));
        assertNotEquals(token, user.get("token").getAsString()); // the openid found lanzhou and signed him in
        assertEquals(user.get("token").getAsString(), signedIn());
    }

    /** What the openid sign-in keeps as the password is stored encoded, as the other userinfo fields are. */
    @Test
    public void anOpenidSignInKeepsItsPasswordEncoded() throws Exception {
        // Binding wx-2 straight in the server's user store lets the openid sign-in skip the bind
        // screen and reach MainActivity.
        stored("user", "username", "lanzhou").addProperty("openid", "wx-2");
        open(Part3LoginActivity.class, new Intent(app, Part3LoginActivity.class).putExtra("openid", "wx-2").putExtra("isSucess", "yes").putExtra("code", "c2"));
        assertEquals(MainActivity.class.getName(), screen(next()));
        String passwd = app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("passwd", "");
        // The kept password must not be the raw code c2, yet must decode to it with Encoder and
        // the same key.
        assertNotEquals("c2", passwd);
        assertEquals("c2", Encoder.decode("ENCODER_KEY_PLACEHOLDER", passwd));
    }

    /**
     * The token kept in userinfo, or an empty string when none is kept.
     */
    private String signedIn() {
        return app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("token", "");
    }

    /** 账号安全's 实名认证, tapped on its word, opens 实名认证, whose 证件照片 opens the ID photos. */
    @Test
    public void realNameRowsOpenByTheirWords() throws Exception {
        AccountSecurityActivity security = open(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        // find locates the view by its text, so the tap goes through the word itself rather than a
        // view id.
        tap(find(security.getWindow().getDecorView(), "实名认证"));
        Intent realName = next();
        assertEquals(RealNameActivity.class.getName(), screen(realName));
        tap(find(open(RealNameActivity.class, realName).getWindow().getDecorView(), "证件照片"));
        assertEquals(IdPhotosActivity.class.getName(), screen(next()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unreachedAccountScreensShowTheirTitles() throws Exception {
        loginAs("lanzhou");
        // Each row pairs an Intent with the title its screen must show; New3PartUserActivity gets
        // its openid and code extras, and ContentChangeActivity gets 11 under
        // str_nick_name_signature, for which the nickname title is expected.
        Object[][] screens = {
                {new Intent(app, AccountSecurityActivity.class), "账号安全"},
                {new Intent(app, RealNameActivity.class), "实名认证"},
                {new Intent(app, IdPhotosActivity.class), "证件照片"},
                {new Intent(app, ForgotPassWordActivity.class), "忘记密码"},
                {new Intent(app, EmptyActivity.class), "敬请期待"},
                {new Intent(app, New3PartUserActivity.class).putExtra("openid", "o1").putExtra("code", "c1"), "手机绑定"},
                {new Intent(app, ContentChangeActivity.class).putExtra("str_nick_name_signature", 11), "修改昵称"},
        };
        for (Object[] s : screens) {
            Intent intent = (Intent) s[0];
            // The class comes from the Intent's component name, which needs the unchecked cast the
            // method allows.
            Activity a = open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            shows(a, (String) s[1]);
        }
        // 证件照片: a side opens the crop screen, which has the camera write beside the photo's file, not into it
        IdPhotosActivity photos = open(IdPhotosActivity.class, new Intent(app, IdPhotosActivity.class));
        photos.findViewById(R.id.frame_portrait).performClick();
        // The crop screen is started for a result, and it in turn starts the camera for a result.
        Intent crop = shadowOf(photos).getNextStartedActivityForResult().intent;
        Activity cropping = open((Class<Activity>) Class.forName(crop.getComponent().getClassName()), crop);
        Intent camera = shadowOf(cropping).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output file's name is the photo file's name prefixed with camera_, so a file
        // portrait.jpg gives camera_portrait.jpg.
        assertEquals("camera_" + ((File) crop.getSerializableExtra("file")).getName(),
                ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
    }
}
