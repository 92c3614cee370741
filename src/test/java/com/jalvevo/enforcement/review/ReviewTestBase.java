package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the review part's tests: screen texts, rows and started screens.
 * A tall screen lets the lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h3000dp")
abstract class ReviewTestBase extends ServerTest {

    /**
     * Screens of one test stay registered on the default bus; each test starts with a fresh one. The
     * looper runs what is posted, e.g. ButterKnife's re-enabling of clicks (a static flag). The
     * preferences (the login token the requests carry) are read anew from the next test's application.
     */
    @After
    public void freshEventBus() throws Exception {
        drain();
        settle();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(SharedPreferenceUtil.class, "instance", null);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Runs what is due within ms (delayed finishes). */
    static void shadowIdle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
