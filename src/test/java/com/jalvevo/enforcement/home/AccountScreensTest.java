package com.jalvevo.enforcement.home;

import android.app.Activity;
import android.content.Intent;

import com.jalvevo.enforcement.mvp.ui.activity.AccountSecurityActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ContentChangeActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EmptyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ForgotPassWordActivity;
import com.jalvevo.enforcement.mvp.ui.activity.IdPhotosActivity;
import com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RealNameActivity;

import org.junit.Test;

/** The account screens that nothing reaches, started by their Intent: each shows the title its code sets. */
public class AccountScreensTest extends HomeTestBase {

    @Test
    public void unreachedAccountScreensShowTheirTitles() throws Exception {
        loginAs("lanzhou");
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
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            shows(a, (String) s[1]);
        }
    }
}
