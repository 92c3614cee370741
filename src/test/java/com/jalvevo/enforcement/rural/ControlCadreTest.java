/*
 * Robolectric tests of the cadre list, its add form and the duty list with unbinding, run against
 * the local server in a 360 by 640 dp window. The helper cadres signs in, opens the dashboard,
 * then the cadre list from its 包保干部 entry. add expects the 添加 action and opens the form, and
 * pickOrg chooses an org in the CityDialog, which ControlAdminTest also uses. Stored records are
 * read back to check what a save or an unbind wrote. Two tests stop the server or hold its
 * requests, to check a load that fails or outlives its screen.
 */
package com.jalvevo.enforcement.rural;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.control.ControlMainActivity;
import com.jalvevo.enforcement.mvc.ui.control.DutyListActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordCadresActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordCadresAddActivity;
import com.jalvevo.enforcement.mvc.ui.layered.CityDialog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cadre responsibility: adding a cadre, and a cadre's duty list with unbinding. */
@Config(qualifiers = "w360dp-h640dp")
public class ControlCadreTest extends ServerTest {

    /** Logs in, opens the cadre dashboard (it sets the user's org, level and role) and the cadre list from its menu. */
    private RecordCadresActivity cadres(String account) throws Exception {
        loginAs(account);
        ControlMainActivity home = open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        tap(home.findViewById(R.id.recyclerView), "包保干部", 0);
        return open(RecordCadresActivity.class, shadowOf(app).getNextStartedActivity());
    }

    /** Taps 添加 once the list shows it (to the manager alone); returns the add form. */
    private RecordCadresAddActivity add(RecordCadresActivity list) {
        assertEquals(java.util.Collections.singletonList("添加"), texts(list.findViewById(R.id.include_right2)));
        list.findViewById(R.id.include_right2).performClick();
        return open(RecordCadresAddActivity.class, shadowOf(app).getNextStartedActivity());
    }

    /** The org picker: the row of org, then closing the picker reports the choice. */
    static void pickOrg(android.view.View area, String org) throws Exception {
        area.performClick();
        Dialog picker = null;
        // The loop keeps the last CityDialog among the shown dialogs. If there is none, shown is
        // null and the next line fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CityDialog) picker = d;
        // The copy is needed because picker is reassigned in the loop, and the lambda below can
        // only capture an effectively final variable.
        Dialog shown = picker;
        tap(await(() -> laidOut(shown.findViewById(R.id.recyclerView), 1)), org, 0);
        // settle lets the choice reported on closing reach the form's area text.
        shown.findViewById(R.id.tv_cancel).performClick();
        settle();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The newest user's cadreid must equal the newest cadre's id, so one submit writes both stores
     * and links them.
     */
    @Test
    public void addACadreWithHisLogin() throws Exception {
        RecordCadresAddActivity add = add(cadres("bbmanager"));
        type(add, R.id.score_record_name, "赵刚");
        type(add, R.id.score_record_job, "副县长");
        type(add, R.id.score_record_phone, "13900000021");
        type(add, R.id.score_record_loginname, "zhaogang");
        type(add, R.id.score_record_password, "654321");
        pickOrg(add.findViewById(R.id.area_all), "甘肃省");
        add.findViewById(R.id.score_commit).performClick();
        await(() -> add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject cadre = stored("bbcadre").get(stored("bbcadre").size() - 1);
        assertEquals("赵刚", cadre.get("username").getAsString());
        JsonObject user = stored("user").get(stored("user").size() - 1);
        assertEquals("zhaogang", user.get("username").getAsString());
        assertEquals(cadre.get("id").getAsString(), user.get("cadreid").getAsString());
    }

    @Test
    public void aCadresDutyListAndUnbinding() throws Exception {
        RecordCadresActivity list = cadres("lanzhou");
        PullLoadMoreRecyclerView pull = list.findViewById(R.id.pullLoadMoreRecyclerView);
        RecyclerView cadres = await(() -> laidOut(pull.getRecyclerView(), 1));
        // btn_edit on 李华's row opens DutyListActivity, as the next assertion checks.
        tap(cadres, "李华", R.id.btn_edit);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DutyListActivity.class.getName(), next.getComponent().getClassName());
        DutyListActivity duty = open(DutyListActivity.class, next);
        PullLoadMoreRecyclerView ents = duty.findViewById(R.id.pullLoadMoreRecyclerView);
        RecyclerView rows = await(() -> laidOut(ents.getRecyclerView(), 1));
        assertTrue(texts(rows.getChildAt(0)).contains("兰州金城餐饮有限公司"));
        // The principal's name and phone are joined by " | " on the row.
        assertTrue(texts(rows.getChildAt(0)).contains("负责人：王强 | 13900000002"));
        assertTrue(texts(duty).contains("包保干部：李华"));
        // The right header action turns on choosing, and the confirm button counts the chosen
        // enterprises, 1 here.
        duty.findViewById(R.id.include_right2).performClick();
        assertEquals("确定解绑（1)", texts(duty.findViewById(R.id.btnConfirm)).get(0));
        duty.findViewById(R.id.btnConfirm).performClick();
        await(() -> duty.isFinishing());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding clears belongto on the first layered record and sets the cadre's entcount to
        // 0.
        assertEquals("", stored("layered").get(0).get("belongto").getAsString());
        assertEquals("0", stored("bbcadre").get(0).get("entcount").getAsString());
    }

    /** A cadre is offered no 添加; the add form's checks, a login name taken, and unbinding after the choice was cancelled. */
    @Test
    public void addAndUnbindRefusals() throws Exception {
        // bbcadre's own list must lack 添加. The manager's form then checks in order: the org first,
        // then the phone, then the login name on the server.
        loginAs("bbcadre");
        open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        assertFalse(texts(open(RecordCadresActivity.class, new Intent(app, RecordCadresActivity.class).putExtra("from", "main"))).contains("添加"));

        RecordCadresAddActivity add = add(cadres("bbmanager"));
        add.findViewById(R.id.score_commit).performClick();
        assertEquals("请选择所属机构", ShadowToast.getTextOfLatestToast());
        pickOrg(add.findViewById(R.id.area_all), "甘肃省");
        type(add, R.id.score_record_name, "赵刚");
        type(add, R.id.score_record_job, "副县长");
        // A seven-digit phone is refused, and the eleven-digit one below passes.
        type(add, R.id.score_record_phone, "1390000");
        add.findViewById(R.id.score_commit).performClick();
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.score_record_phone, "13900000021");
        type(add, R.id.score_record_loginname, "lanzhou");
        type(add, R.id.score_record_password, "654321");
        // settle lets the text changes be handled before the submit that reaches the server.
        settle();
        add.findViewById(R.id.score_commit).performClick();
        await(() -> "登录名已存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused login name, three cadre records are stored.
        assertEquals(3, stored("bbcadre").size());

        // Cadre 5's duty list is opened directly. Choosing is started and then cancelled, and
        // confirm with nothing chosen is refused.
        DutyListActivity duty = open(DutyListActivity.class, new Intent(app, DutyListActivity.class).putExtra("belongto", "5"));
        PullLoadMoreRecyclerView ents = duty.findViewById(R.id.pullLoadMoreRecyclerView);
        await(() -> laidOut(ents.getRecyclerView(), 1));
        duty.findViewById(R.id.include_right2).performClick();
        duty.findViewById(R.id.btnCancel).performClick();
        duty.findViewById(R.id.btnConfirm).performClick();
        await(() -> "请选择解绑的企业".equals(ShadowToast.getTextOfLatestToast()));
        // belongto stays 5, so the refused unbind wrote nothing.
        assertEquals("5", stored("layered").get(0).get("belongto").getAsString());
    }

    /** The list scrolled to its end, so that it asks for the next page. */
    private static void loadMore(RecyclerView rows) {
        // dispatchOnScrolled is called through reflection with dx 0 and dy 10, so the list's
        // scroll listeners run as if it had moved down.
        ReflectionHelpers.callInstanceMethod(rows, "dispatchOnScrolled", ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 10));
    }

    /** A search from the keyboard after more rows were asked for starts again at the first page. */
    @Test
    public void aKeyboardSearchAfterLoadingMoreShowsTheFirstPage() throws Exception {
        // After a next page is asked for, a keyboard search must leave exactly one row, so the
        // search reloads from page one instead of appending.
        RecordCadresActivity list = cadres("lanzhou");
        PullLoadMoreRecyclerView pull = list.findViewById(R.id.pullLoadMoreRecyclerView);
        RecyclerView rows = await(() -> laidOut(pull.getRecyclerView(), 1));
        loadMore(rows);
        drain();
        ((EditText) list.findViewById(R.id.query_register_search_edt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        drain();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** More rows asked for while the server can't be reached: the loading line goes away again. */
    @Test
    public void aLoadMoreThatFailsEndsItsLoading() throws Exception {
        RecordCadresActivity list = cadres("lanzhou");
        PullLoadMoreRecyclerView pull = list.findViewById(R.id.pullLoadMoreRecyclerView);
        RecyclerView rows = await(() -> laidOut(pull.getRecyclerView(), 1));
        // The server stops after the first page, so only the next-page request fails and 网络请求失败 is
        // shown.
        server.stop();
        loadMore(rows);
        await(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // A new server is started on the port of SERVER_ROOT so later steps and tests reach it
        // again.
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
        assertFalse(texts(pull).contains("加载中..."));
    }

    /** Turned while its list is on its way: the reply that reaches the screen let go leaves no crash, the new one shows the list. */
    @Test
    public void aListTurnedWhileItLoadsLeavesNoCrash() throws Exception {
        loginAs("lanzhou");
        open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        List<Throwable> crashes = new ArrayList<>();
        // RxJavaPlugins' error handler receives errors that can no longer be delivered, such as a
        // reply for a disposed subscriber. They are collected here rather than thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        ActivityController<RecordCadresActivity> list;
        // While this block holds the server's store monitor, the request stays open, so the first
        // instance is replaced by recreate() before its reply.
        synchronized (ReflectionHelpers.getField(server, "store")) { // the server holds the request
            list = Robolectric.buildActivity(RecordCadresActivity.class, new Intent(app, RecordCadresActivity.class).putExtra("from", "main")).setup().recreate();
        }
        // drain, after the block is left, lets the held replies arrive.
        drain();
        // reset restores the default handler so later tests keep default error handling.
        RxJavaPlugins.reset();
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertTrue(texts(list.get()).contains("李华"));
    }

    /** A scanned name is searched for: one that no cadre of the area has empties the list. */
    @Test
    public void aScannedNameIsSearched() throws Exception {
        RecordCadresActivity list = cadres("lanzhou");
        PullLoadMoreRecyclerView pull = list.findViewById(R.id.pullLoadMoreRecyclerView);
        await(() -> laidOut(pull.getRecyclerView(), 1));
        list.findViewById(R.id.query_register_zxing_img).performClick();
        // The scanner reply's codedContent 周军 is searched, and data_count 0 means no cadre
        // matched.
        shadowOf(list).receiveResult(next(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "周军"));
        await(() -> "0".equals(text(list, R.id.data_count)));
    }
}
