package com.jalvevo.enforcement;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerix.base.CommonModule;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jalvevo.enforcement.widget.FormEditext;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import localserver.LocalServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the local replacement server: it runs on the port of
 * BuildConfig.SERVER_ROOT for each test, with its seed data, and the permissions that the splash
 * asks for are granted as the user grants them there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected LocalServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // the previous test JVM may still be letting the port go
        for (int tries = 0; server == null; tries++) {
            try {
                server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
            } catch (java.net.BindException e) {
                if (tries == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        app = RuntimeEnvironment.getApplication();
        // the main screen hands the base module the application (its requests read the login token there); tests open screens without it
        CommonModule.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() throws Exception {
        // ButterKnife re-arms its click debouncing on the main looper; without this a later test's taps are lost
        drain();
        server.stop();
    }

    /** Runs the main looper until the test's requests and image loads have ended, so none lands in the next test. */
    protected static void drain() throws Exception {
        for (int quiet = 0, tries = 0; quiet < 3 && tries < 250; tries++) {
            ShadowLooper.idleMainLooper();
            quiet = Thread.getAllStackTraces().keySet().stream().anyMatch(ServerTest::working) ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /** An OkHttp call, or an Rx or Glide worker that isn't waiting for work. */
    private static boolean working(Thread t) {
        return t.getName().startsWith("OkHttp http")
                || (t.getName().startsWith("Rx") || t.getName().startsWith("glide-")) && t.getState() == Thread.State.RUNNABLE;
    }

    /** EventBus's default bus outlives the test's screens: the next test starts with a fresh one. */
    @After
    public void freshEventBus() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Starts the screen and lets the clock run on past what it posts. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent.getComponent() == null) intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    /** Lets the main looper's clock run on 300 ms (posted and delayed work, ButterKnife's debounce). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The trimmed texts of the shown TextViews under v (list rows included), in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The texts that v draws itself (a chart's legend and values, a calendar's marks), in drawing order. */
    protected static List<String> drawn(View v) {
        List<String> out = new ArrayList<>();
        v.draw(new Canvas(Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }

    /** The list once the screen has laid out exactly n rows of it, else null (for await). */
    protected static RecyclerView laidOut(RecyclerView list, int n) {
        return list.getChildCount() == n ? list : null;
    }

    /** The list under id of the screen's first shown page of exactly that class, once it has laid out exactly n rows. */
    protected static RecyclerView rows(FragmentActivity screen, Class<? extends Fragment> page, int id, int n) throws Exception {
        return await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == page && f.getView() != null) return laidOut(((PullLoadMoreRecyclerView) f.getView().findViewById(id)).getRecyclerView(), n);
            }
            return null;
        });
    }

    /** Whether the screen drew v whole within its window: shown, with a height, not clipped or below the window. */
    protected static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.width() == v.getWidth();
    }

    /** v, once the user has scrolled the screen to it (every scrolling parent brings it into view). */
    protected static <T extends View> T scrolledTo(T v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return v;
    }

    /** Whether icon stands in one row with field: scrolled to, on screen, its middle at the field's height. */
    protected static boolean standsInRow(View field, View icon) {
        Rect f = new Rect(), i = new Rect();
        return onScreen(scrolledTo(icon)) && icon.getGlobalVisibleRect(i) && field.getGlobalVisibleRect(f) && f.contains(f.centerX(), i.centerY());
    }

    /** Taps the middle of v as a finger does: the touch goes to the window, and whichever view is drawn there takes it. */
    protected static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Once the screen's requests have ended and it is laid out again, scrolls to the words text under root and taps them as
     * a finger does: the row under them takes the touch. With the id of a control in their row that does not hold the words
     * (a button of the row), taps that control instead; with the id of the row, or 0, the words. Fails when the way from that
     * control up to their row (the nearest view around the words that holds id), both included, crosses a list (RecyclerView,
     * AdapterView): the words stand outside the control's row.
     */
    protected static void tap(View root, String text, int id) throws Exception {
        drain();
        settle();
        View words = find(root, text);
        if (words != null) { // a scroll to the end of a list loads more rows: wait for them, then look again
            scrolledTo(words);
            drain();
            settle();
            words = find(root, text);
        }
        View row = words;
        while (row != null && id != 0 && row.findViewById(id) == null) row = row.getParent() instanceof View ? (View) row.getParent() : null;
        if (row == null) throw new AssertionError("nothing shows " + text + " in " + texts(root));
        View target = id == 0 || row.getId() == id ? words : row.findViewById(id);
        for (View v = target; v != words && v != row.getParent(); v = (View) v.getParent()) {
            if (v instanceof RecyclerView || v instanceof AdapterView) throw new AssertionError(text + " stands outside the row of " + root.getResources().getResourceEntryName(id));
        }
        tap(scrolledTo(target));
    }

    protected static void tab(Activity screen, String title) throws Exception {
        tab(screen.findViewById(R.id.tab_layout), screen.findViewById(R.id.view_pager), title);
    }

    /** Taps the tab title under tabs and lets the window draw until pager has turned to its page (a pager scrolls as it draws). */
    protected static void tab(View tabs, ViewPager pager, String title) throws Exception {
        tap(tabs, title, 0);
        awaitWithClock(() -> {
            int x = pager.getScrollX();
            drawn(pager.getRootView());
            return x == pager.getScrollX() && x % pager.getWidth() == 0;
        });
    }

    protected static void tap(Activity a, String text, int id) throws Exception {
        tap(a.getWindow().getDecorView(), text, id);
    }

    /** The text of the screen's view id (a form field's typed text). */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of view id under root (a form field's typed text). */
    protected static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof FormEditext ? ((FormEditext) v).getEdtText() : ((TextView) v).getText().toString();
    }

    /** The first TextView under v that shows exactly text, or null. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of a form's step i (its fragments in order: the daily-check form's 0..3). */
    protected static View step(FragmentActivity form, int i) {
        return form.getSupportFragmentManager().getFragments().get(i).getView();
    }

    /** The page of the screen's fragment of that type whose argument key holds value (a tab's list; any, if key is null), or null while it has none. */
    protected static View page(FragmentActivity screen, Class<? extends Fragment> type, String key, int value) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && (key == null || f.getArguments().getInt(key) == value)) return f.getView();
        }
        return null;
    }

    /** The first record of a collection whose field key holds value, as the server stores it (null if none). */
    protected com.google.gson.JsonObject stored(String collection, String key, String value) {
        Object store = ReflectionHelpers.getField(server, "store");
        return ReflectionHelpers.callInstanceMethod(store, "find", ReflectionHelpers.ClassParameter.from(String.class, collection),
                ReflectionHelpers.ClassParameter.from(String.class, key), ReflectionHelpers.ClassParameter.from(String.class, value));
    }

    /** The record of a collection with the id, as the server stores it (null if none). */
    protected com.google.gson.JsonObject stored(String collection, int id) {
        return stored(collection, "id", String.valueOf(id));
    }

    /** Every record of a collection, as the server stores it. */
    protected List<com.google.gson.JsonObject> stored(String collection) {
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "store"), "all",
                ReflectionHelpers.ClassParameter.from(String.class, collection));
    }

    /** Stores n copies of a collection's record with the id, under ids 1001 on: fills the next pages of a list. */
    protected void copies(String collection, int id, int n) {
        for (int i = 1; i <= n; i++) {
            com.google.gson.JsonObject copy = stored(collection, id).deepCopy();
            copy.addProperty("id", 1000 + i);
            stored(collection).add(copy);
        }
    }

    /**
     * A load-more on the first page (10 rows) of the screen's list fragment that fails, the server being down under it,
     * keeps the rows shown; the next load-more, after more has stored the next page again, asks for the same page and
     * brings the list to total rows.
     */
    protected void failedLoadMoreIsRetried(FragmentActivity screen, Runnable more, int total) throws Exception {
        View list = screen.getSupportFragmentManager().findFragmentById(R.id.fragment).getView().findViewById(R.id.pullLoadMoreRecyclerView);
        RecyclerView rows = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 10);
        server.stop();
        rows.scrollBy(0, 100000);
        drain();
        org.junit.Assert.assertEquals(View.VISIBLE, list.getVisibility());
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
        more.run();
        rows.scrollBy(0, -100000);
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == total); // page 2, not page 3
    }

    /** The server's reply (an error reply too) to the form posted to path under its root: reads back what a screen stored. */
    protected static String ask(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.SERVER_ROOT + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), at most 10 s. */
    protected static <T> T await(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
        return null;
    }

    /** As await, with the looper's clock running on while waiting: Picasso batches its replies on that clock. */
    protected static <T> T awaitWithClock(Callable<T> condition) throws Exception {
        return await(() -> {
            settle();
            return condition.call();
        });
    }

    /** Waits until the image shows the picture that the server ships at path (its colour). */
    protected static void showsPicture(ImageView image, String path) throws Exception {
        int shipped = BitmapFactory.decodeStream(LocalServer.class.getResourceAsStream(path)).getPixel(0, 0);
        awaitWithClock(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == shipped);
    }

    /** Waits until the screen shows all the texts. */
    protected static void shows(Activity a, String... wanted) throws Exception {
        try {
            await(() -> texts(a).containsAll(java.util.Arrays.asList(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError(a.getLocalClassName() + " shows " + texts(a));
        }
    }

    /** The PDF the print path downloaded, once it is there. */
    protected static File printedPdf() throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory(), "打印pdf文档.pdf");
        await(() -> pdf.length() > 0 && "生成打印模板成功".equals(ShadowToast.getTextOfLatestToast()));
        return pdf;
    }

    /** Whether the PDF shows the text (its lines are written as UCS-2 hex strings). */
    protected static boolean shows(File pdf, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) hex.append(String.format("%04X", (int) c));
        return new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains(hex);
    }

    /** Types the account and password into the login screen and taps 登录; returns the screen. */
    protected LoginActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_user_name)).setText(account);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in as the stored user and returns the intent of the screen that the login opened. */
    protected Intent loginAs(String account) throws Exception {
        login(account, "123456");
        return next();
    }

    /** The next screen the app starts (intents without a target skipped). */
    protected Intent next() throws Exception {
        return await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            return next;
        });
    }

    /** The next started screen of the given class (earlier ones are skipped). */
    protected Intent next(Class<?> screen) throws Exception {
        Intent i = next();
        while (!i.getComponent().getClassName().equals(screen.getName())) i = next();
        return i;
    }
}
