package com.jalvevo.enforcement.home;

import android.content.Intent;

import com.jalvevo.enforcement.ServerTest;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Helpers of the main-screen tests: the screen a started intent names, and clicks enabled again after each test. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class HomeTestBase extends ServerTest {

    /** Each test starts with clicks enabled (a last click's re-enable may still be queued). */
    @After
    public void clicksEnabled() {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
