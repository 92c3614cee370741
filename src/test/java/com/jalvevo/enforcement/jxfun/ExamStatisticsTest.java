package com.jalvevo.enforcement.jxfun;

import android.content.Intent;

import com.jalvevo.enforcement.BuildConfig;
import com.meltavan.jxfun.mvp.ui.activity.EntUserExamDataListActivity;
import com.meltavan.jxfun.mvp.ui.activity.FoodWarnningProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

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
        assertFalse(texts(stats).contains("嘉峪关市局"));
    }

    @Test
    public void aWarningListClosedWhileItsRequestIsOutIsLeftAlone() throws Exception {
        loginAs("lanzhou");
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // what would end the app on a phone
        Intent intent = new Intent(app, FoodWarnningProductListActivity.class).putExtra("userId", "1").putExtra("entType", "1");
        synchronized (ReflectionHelpers.getField(server, "store")) { // the server holds the list's request
            Robolectric.buildActivity(FoodWarnningProductListActivity.class, intent).setup().pause().stop().destroy();
            server.stop(); // and it fails
        }
        drain();
        RxJavaPlugins.reset();
        assertTrue(crashes.toString(), crashes.isEmpty());
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
    }
}
