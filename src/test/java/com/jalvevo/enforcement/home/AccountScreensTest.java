package com.jalvevo.enforcement.home;

import android.app.Activity;
import android.content.Intent;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.AccountSecurityActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ContentChangeActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EmptyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ForgotPassWordActivity;
import com.jalvevo.enforcement.mvp.ui.activity.IdPhotosActivity;
import com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity;
import com.jalvevo.enforcement.mvp.ui.activity.NoticeActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RealNameActivity;
import com.jalvevo.enforcement.mvp.ui.activity.TestActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The account screens that nothing reaches start by their Intent (with the extras they read). */
public class AccountScreensTest extends HomeTestBase {

    @Test
    public void unreachedAccountScreensStart() throws Exception {
        loginAs("lanzhou");
        Class<?>[] screens = {AccountSecurityActivity.class, RealNameActivity.class, IdPhotosActivity.class,
                ForgotPassWordActivity.class, NoticeActivity.class, TestActivity.class, EmptyActivity.class};
        for (Class<?> screen : screens) {
            started(new Intent(app, screen));
        }
        started(new Intent(app, Part3LoginActivity.class).putExtra("openid", "o1").putExtra("isSucess", "1").putExtra("code", "c1"));
        started(new Intent(app, New3PartUserActivity.class).putExtra("openid", "o1").putExtra("code", "c1"));
        started(new Intent(app, ContentChangeActivity.class).putExtra("str_nick_name_signature", 11));
        // 证件照片: a side opens the crop screen, which hands the camera the photo's file
        IdPhotosActivity photos = open(IdPhotosActivity.class, new Intent(app, IdPhotosActivity.class));
        photos.findViewById(R.id.frame_portrait).performClick();
        started(shadowOf(photos).getNextStartedActivityForResult().intent);
    }

    @SuppressWarnings("unchecked")
    private static void started(Intent intent) throws Exception {
        Activity a = open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        await(() -> true);
        assertFalse(intent.getComponent().getShortClassName(), a.isDestroyed());
    }
}
