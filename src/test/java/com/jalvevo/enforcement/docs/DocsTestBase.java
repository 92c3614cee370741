package com.jalvevo.enforcement.docs;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.SelectCompanyActivity;
import com.jalvevo.enforcement.mvc.ui.SignActivity;
import com.jalvevo.enforcement.widget.FormEditext;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the enforcement-document tests: screens, forms, dialogs, signatures, the server and the print. */
@Config(qualifiers = "w360dp-h4000dp")
abstract class DocsTestBase extends ServerTest {

    /** Types into a form field (a FormEditext or an EditText). */
    static void put(Activity screen, int id, String text) {
        View v = screen.findViewById(id);
        if (v instanceof FormEditext) ((FormEditext) v).setEdittext(text);
        else ((EditText) v).setText(text);
    }

    /** Taps a button of the dialog shown last. */
    static void dialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        settle();
    }

    /** Taps a row of the list dialog shown last. */
    static void dialogItem(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        settle();
    }

    /** Taps the signature image, draws a stroke on the signature screen and confirms it. */
    void sign(Activity doc, int image) throws Exception {
        doc.findViewById(image).performClick();
        SignActivity pad = open(SignActivity.class, next(SignActivity.class));
        View view = pad.findViewById(R.id.signView);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 60, 0));
        pad.findViewById(R.id.btn_ok).performClick();
        awaitWithClock(() -> "签名提交成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Hands a result (of a picker or the scanner) back to the screen that asked for it. */
    static void result(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Keeps the server from handing out any file (a picture) until the returned latch is counted down, at most 5 s. */
    CountDownLatch holdFiles() throws InterruptedException {
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (server) { // the server serves each file under its own lock
                held.countDown();
                try { release.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            }
        }).start();
        held.await();
        return release;
    }

    JsonObject last(String coll) {
        List<JsonObject> rows = stored(coll);
        return rows.get(rows.size() - 1);
    }

    static String str(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    /** In the picker the caller started for a result, taps the row titled title and hands the pick back. */
    static void pick(Activity caller, String title) throws Exception {
        SelectCompanyActivity picker = open(SelectCompanyActivity.class, shadowOf(caller).peekNextStartedActivityForResult().intent);
        RecyclerView list = ((PullLoadMoreRecyclerView) picker.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        awaitWithClock(() -> find(list, title));
        tap(list, title, R.id.item_onsite_check_ll);
        result(caller, picker);
    }
}
