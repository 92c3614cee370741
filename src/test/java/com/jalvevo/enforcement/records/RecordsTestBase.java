/*
 * Gives every test here a 360dp by 3000dp window, plus a one-argument open that builds an explicit
 * Intent from app to the screen.
 */
package com.jalvevo.enforcement.records;

import android.app.Activity;
import android.content.Intent;

import com.jalvevo.enforcement.ServerTest;

import org.robolectric.annotation.Config;

/** Helpers of this part's tests: open a screen. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class RecordsTestBase extends ServerTest {
    <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }
}
