package com.jalvevo.enforcement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.jalvevo.enforcement.utils.Encoder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Logging in against the local server (login, then the userinfo that every screen reads). */
public class LoginTest extends ServerTest {

    @Test
    public void storedUserOpensMainAndUserinfoHoldsTheUser() throws Exception {
        Intent main = loginAs("lanzhou");

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        SharedPreferences userinfo = app.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // written with the login's key, read back with the other names of the same key
        assertEquals("620100", Encoder.decode("YOUR_ENCODER_KEY", userinfo.getString("orgcode", "")));
        assertEquals("2", Encoder.decode("2016petecc2017$%2018@#2019", userinfo.getString("userorgid", "")));
        assertEquals("李华", Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfo.getString("userrealname", "")));
        assertFalse(userinfo.getString("token", "").isEmpty());
        // the account is remembered even with "remember password" left unchecked
        assertEquals("lanzhou", userinfo.getString("reme_user", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = login("lanzhou", "654321");
        TextView warning = login.findViewById(R.id.fail_warning);

        await(() -> warning.getVisibility() == View.VISIBLE);
        assertEquals("用户名或密码错误", warning.getText().toString());
        assertFalse(login.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
