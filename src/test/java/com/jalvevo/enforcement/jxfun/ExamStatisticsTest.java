/*
 * Checks two jxfun screens: exam statistics list only the figures of the logged-in user's area,
 * and a food warning product list torn down while its request is out does not crash the test.
 */
package com.jalvevo.enforcement.jxfun;

import android.content.Intent;

import com.meltavan.jxfun.mvp.ui.activity.EntUserExamDataListActivity;
import com.meltavan.jxfun.mvp.ui.activity.FoodWarnningProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tile kstjfx: exam statistics of the user's area, asked for with a signed code. */
public class ExamStatisticsTest extends JxFunTestBase {

    @Test
    public void signedRequestShowsTheAreasFigures() throws Exception {
        loginAs("lanzhou");
        EntUserExamDataListActivity stats = open(EntUserExamDataListActivity.class, new Intent());
        await(() -> texts(stats).contains("城关区局"));
        assertTrue(texts(stats).contains("兰州市局"));
        // The organisations of another area must not appear.
        assertFalse(texts(stats).contains("嘉峪关市局"));
    }

    @Test
    public void aWarningListClosedWhileItsRequestIsOutIsLeftAlone() throws Exception {
        loginAs("lanzhou");
        Intent intent = new Intent(app, FoodWarnningProductListActivity.class).putExtra("userId", "1").putExtra("entType", "1");
        // The whole lifecycle runs through destroy() inside the helper, so the screen is gone
        // while its request is still being handled.
        closedWhileItsRequestFailsLeavesNoCrash(() -> Robolectric.buildActivity(FoodWarnningProductListActivity.class, intent).setup().pause().stop().destroy());
    }
}
