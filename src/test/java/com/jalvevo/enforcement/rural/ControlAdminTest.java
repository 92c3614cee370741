/*
 * Robolectric tests, run against the local server through ServerTest, for the cadre-responsibility
 * screens. They cover the administrator list and its add form, signing a promise letter and
 * viewing its PDF, a cadre's enterprise roster, and a manager's list where one enterprise is
 * relieved. The dashboard ControlMainActivity is opened first wherever a screen relies on the
 * user's org, level and role. Screens reached by a tap are opened with the Intent that tap
 * started. The 2000dp-high window lets a RecyclerView lay out more rows, and two tests narrow it
 * to 640dp.
 */
package com.jalvevo.enforcement.rural;

import android.app.Activity;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.bean.control.ControlBBGBBean;
import com.jalvevo.enforcement.mvc.ui.control.BookCompanyListActivity;
import com.jalvevo.enforcement.mvc.ui.control.ControlBookActivity;
import com.jalvevo.enforcement.mvc.ui.control.ControlBookPdfActivity;
import com.jalvevo.enforcement.mvc.ui.control.ControlMainActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordCadresActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordAdministrationActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordAdministrationAddActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordCadresAddActivity;
import com.jalvevo.enforcement.mvc.ui.record.RecordCadresCompanyActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import static com.jalvevo.enforcement.rural.ControlCadreTest.pickOrg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Administrators, the promise letter and a cadre's enterprises: the screens that the dashboard menu names
 * but nothing else reaches, started by their Intent with the extras that their callers put.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class ControlAdminTest extends ServerTest {

    /**
     * The administrator add form's Intent is kept so its result can be fed back to the list
     * afterwards.
     */
    @Test
    public void listAndAddAnAdministrator() throws Exception {
        loginAs("bbmanager");
        ControlMainActivity home = open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        // the manager's menu holds 系统管理员, and no 选择机构: that screen needs the enterprise it moves
        RecyclerView menu = home.findViewById(R.id.recyclerView);
        // getChildCount counts only laid-out rows, so the tall window is what lets all seven menu
        // entries be counted.
        assertEquals(7, menu.getChildCount());
        assertFalse(texts(menu).contains("选择机构"));
        tap(menu, "系统管理员", 0);
        RecordAdministrationActivity admins = open(RecordAdministrationActivity.class, shadowOf(app).getNextStartedActivity());
        PullLoadMoreRecyclerView pull = admins.findViewById(R.id.pullLoadMoreRecyclerView);
        // The first row must hold 马丽 at administrator level 2, and the header's right action reads
        // only 新增.
        assertTrue(texts(await(() -> laidOut(pull.getRecyclerView(), 1)).getChildAt(0)).containsAll(java.util.Arrays.asList("马丽", "管理员级别：2")));
        assertEquals(java.util.Collections.singletonList("新增"), texts(admins.findViewById(R.id.include_right2)));
        admins.findViewById(R.id.include_right2).performClick();
        Intent toAdd = shadowOf(app).getNextStartedActivity();
        RecordAdministrationAddActivity add = open(RecordAdministrationAddActivity.class, toAdd);
        // 城关区 is chosen in the CityDialog through pickOrg before the text fields are filled.
        pickOrg(add.findViewById(R.id.area_all_base), "城关区");
        ((EditText) add.findViewById(R.id.score_record_name)).setText("孙磊");
        ((EditText) add.findViewById(R.id.score_record_job)).setText("科长");
        ((EditText) add.findViewById(R.id.score_record_phone)).setText("13900000041");
        ((EditText) add.findViewById(R.id.score_record_loginname)).setText("sunlei");
        ((EditText) add.findViewById(R.id.score_record_password)).setText("654321");
        add.findViewById(R.id.score_commit).performClick();
        await(() -> add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> cadres = stored("bbcadre");
        // The newest stored cadre is flagged isadmin 1 and the newest user's first role is
        // GS_JG_BB_MANAGER, so one add writes both stores.
        assertEquals("1", cadres.get(cadres.size() - 1).get("isadmin").getAsString());
        List<JsonObject> users = stored("user");
        assertEquals("GS_JG_BB_MANAGER", users.get(users.size() - 1).getAsJsonArray("role").get(0).getAsJsonObject().get("rolecode").getAsString());
        // back on the list, reloaded: the new administrator with his org's (城关区) level
        shadowOf(admins).receiveResult(toAdd, 200, null);
        // 孙磊 must show level 3, the level of the picked 城关区, where 马丽 showed 2.
        await(() -> texts(pull.getRecyclerView()).containsAll(java.util.Arrays.asList("孙磊", "管理员级别：3")));
    }

    /** A scanned name is searched for: one that no administrator of the area has empties the list. */
    @Test
    public void aScannedNameIsSearched() throws Exception {
        loginAs("bbmanager");
        ControlMainActivity home = open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        tap(home.findViewById(R.id.recyclerView), "系统管理员", 0);
        RecordAdministrationActivity admins = open(RecordAdministrationActivity.class, shadowOf(app).getNextStartedActivity());
        PullLoadMoreRecyclerView pull = admins.findViewById(R.id.pullLoadMoreRecyclerView);
        await(() -> laidOut(pull.getRecyclerView(), 1));
        admins.findViewById(R.id.query_register_zxing_img).performClick();
        // next(CaptureActivity.class) takes the scanner Intent the icon started, and the reply's
        // codedContent becomes the search term.
        shadowOf(admins).receiveResult(next(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "周军"));
        await(() -> "0".equals(text(admins, R.id.data_count)));
    }

    /** Signs in SignActivity (the pad drawn) and sends the picture back to the screen that asked. */
    static void sign(android.app.Application app, android.view.View pad) {
        // Clicking the pad starts SignActivity, which is opened with that Intent and confirmed
        // with btn_ok. settle lets its result reach the screen that asked.
        pad.performClick();
        com.jalvevo.enforcement.mvc.ui.SignActivity signing = open(com.jalvevo.enforcement.mvc.ui.SignActivity.class, shadowOf(app).getNextStartedActivity());
        signing.findViewById(R.id.btn_ok).performClick();
        settle();
    }

    /**
     * The cadre bean's userid 20 is what the stored letter keeps as cadreid. Both signature pads
     * are signed before the submit.
     */
    @Test
    @Config(shadows = NoPdfEngine.class)
    public void signAPromiseLetterThenViewItsPdf() throws Exception {
        loginAs("lanzhou");
        ControlBBGBBean.ListObjectBean cadre = new ControlBBGBBean.ListObjectBean();
        cadre.userid = "20";
        cadre.username = "李华";
        ControlBookActivity book = open(ControlBookActivity.class, new Intent(app, ControlBookActivity.class)
                .putExtra("type", "1").putExtra("level", "1").putExtra("bean", cadre));
        await(() -> texts(book).contains("包保企业：兰州金城餐饮有限公司"));
        sign(app, book.findViewById(R.id.control_book_lead_sign));
        sign(app, book.findViewById(R.id.control_book_promise_sign));
        book.findViewById(R.id.control_book_submit_tv).performClick();
        await(() -> book.isFinishing());
        assertEquals("签订成功", ShadowToast.getTextOfLatestToast());
        JsonObject letter = stored("bbbook").get(0);
        assertEquals("20", letter.get("cadreid").getAsString());
        // The lead signature is stored as a file name ending in .png.
        assertTrue(letter.get("leadsign").getAsString().endsWith(".png"));

        // The dashboard is opened before the cadre list because the list relies on the org, level
        // and role it sets for the user.
        open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        RecordCadresActivity cadres = open(RecordCadresActivity.class, new Intent(app, RecordCadresActivity.class).putExtra("from", "main"));
        PullLoadMoreRecyclerView pull = cadres.findViewById(R.id.pullLoadMoreRecyclerView);
        // btn_book_look on 李华's row must start ControlBookPdfActivity.
        tap(await(() -> laidOut(pull.getRecyclerView(), 1)), "李华", R.id.btn_book_look);
        Intent pdf = shadowOf(app).getNextStartedActivity();
        assertEquals(ControlBookPdfActivity.class.getName(), pdf.getComponent().getClassName());
        ControlBookPdfActivity viewer = open(ControlBookPdfActivity.class, pdf);
        assertEquals("承诺书查看", ((android.widget.TextView) viewer.findViewById(R.id.include_title)).getText().toString());
        // the host has no PDF engine, so the viewer hands the downloaded letter on to another app
        Intent reader = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(pdf.getStringExtra("pdf"), reader.getDataString());
        // The downloaded file sits in the cache under book/, named by the URL's last path segment.
        // ISO-8859-1 maps each byte to one char, so the binary body can be searched for the %PDF-
        // header and the %%EOF trailer.
        String got = new String(Files.readAllBytes(new File(viewer.getCacheDir(), "book/" + Uri.parse(reader.getDataString()).getLastPathSegment()).toPath()), "ISO-8859-1");
        assertTrue(got.startsWith("%PDF-") && got.contains("%%EOF"));
    }

    /** Robolectric has no PDF engine: a renderer fails to open, as on a device that can't read the file. */
    @Implements(PdfRenderer.class)
    public static class NoPdfEngine {
        /**
         * Robolectric runs this in place of PdfRenderer's constructor, so in a test that installs
         * this shadow every new PdfRenderer throws.
         */
        @Implementation
        protected void __constructor__(ParcelFileDescriptor file) throws IOException {
            throw new IOException("no PDF engine");
        }
    }

    /** A cadre's roster of enterprises (企业名单), whose 新增 opens the cadre form with its org picker; then a manager's list of them, relieving one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCadresEnterprisesAndRelievingOne() throws Exception {
        // Signed in as bbcadre, the roster for userid 20 must show, in its first row, the
        // enterprise, its legal representative and its leader 李华.
        loginAs("bbcadre");
        BookCompanyListActivity roster = open(BookCompanyListActivity.class, new Intent(app, BookCompanyListActivity.class)
                .putExtra("userid", "20").putExtra("from", "main"));
        PullLoadMoreRecyclerView list = roster.findViewById(R.id.pullLoadMoreRecyclerView);
        assertTrue(texts(await(() -> laidOut(list.getRecyclerView(), 1)).getChildAt(0))
                .containsAll(java.util.Arrays.asList("兰州金城餐饮有限公司", "法定代表人：王强", "包保领导：李华")));
        assertTrue(texts(roster).contains("新增") && !texts(roster).contains("添加")); // its one action
        roster.findViewById(R.id.include_right2).performClick();
        RecordCadresAddActivity add = open(RecordCadresAddActivity.class, shadowOf(app).getNextStartedActivity());
        // The cadre form opened from 新增 has its picker on area_all, where the administrator form
        // uses area_all_base.
        pickOrg(add.findViewById(R.id.area_all), "甘肃省");
        assertEquals("甘肃省", ((android.widget.TextView) add.findViewById(R.id.area_all)).getText().toString());

        // The manager's list is opened straight by Intent with type 2, cadre id 20, name 李华 and
        // org 4, the extras its callers put.
        RecordCadresCompanyActivity ents = open(RecordCadresCompanyActivity.class, new Intent(app, RecordCadresCompanyActivity.class)
                .putExtra("type", "2").putExtra("belongto", "20").putExtra("belongname", "李华").putExtra("orgid", "4"));
        PullLoadMoreRecyclerView pull = ents.findViewById(R.id.pullLoadMoreRecyclerView);
        android.view.View row = await(() -> laidOut(pull.getRecyclerView(), 1)).getChildAt(0);
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("包保领导：李华", "企业地址：兰州市城关区庆阳路1号")));
        // btn_task asks for confirmation in a dialog, which is accepted with its positive button.
        tap(row, "包保领导：李华", R.id.btn_task);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Relieving empties belongto on the first layered record and stores an application in
        // bbapply with ids 1.
        await(() -> "".equals(stored("layered").get(0).get("belongto").getAsString()));
        assertEquals("1", stored("bbapply").get(0).get("ids").getAsString());
        // Once its only row is gone, the list view stops being visible.
        await(() -> pull.getVisibility() != android.view.View.VISIBLE);
    }

    /** Recreated (turned, or restored after the process was let go), the screen's list is made again from its arguments. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCadresEnterprisesAfterTheScreenIsRecreated() throws Exception {
        // recreate() tears down the first instance after its list has laid out a row. The new
        // instance must again show 李华 as leader.
        loginAs("bbcadre");
        ActivityController<RecordCadresCompanyActivity> ents = Robolectric.buildActivity(RecordCadresCompanyActivity.class, new Intent(app, RecordCadresCompanyActivity.class)
                .putExtra("type", "2").putExtra("belongto", "20").putExtra("belongname", "李华").putExtra("orgid", "4")).setup();
        await(() -> laidOut(((PullLoadMoreRecyclerView) ents.get().findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), 1));
        ents.recreate();
        await(() -> texts(ents.get()).contains("包保领导：李华"));
    }
}
