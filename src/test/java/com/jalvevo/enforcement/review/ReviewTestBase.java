package com.jalvevo.enforcement.review;

import android.os.Looper;

import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the review part's tests: preferences read anew after each test, and a wait for delayed finishes.
 * A tall screen lets the lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h3000dp")
abstract class ReviewTestBase extends ServerTest {

    /**
     * Once the looper has run what is posted (e.g. ButterKnife's re-enabling of clicks, a static flag), the
     * preferences (the login token the requests carry) are read anew from the next test's application.
     */
    @After
    public void freshPreferences() throws Exception {
        drain();
        settle();
        ReflectionHelpers.setStaticField(SharedPreferenceUtil.class, "instance", null);
    }

    /** Runs what is due within ms (delayed finishes). */
    static void shadowIdle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
