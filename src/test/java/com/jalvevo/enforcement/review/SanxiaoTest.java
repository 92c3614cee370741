/*
 * Drives the three-small filing list and detail screens against the local server as lanzhou.
 * openList logs in and waits for the five seeded applicants. moreFilings appends 23 pending rows
 * to the server's sanxiao table, and pullUp mimics a user's load-more drag on a tab's list. The
 * tests cover paging retried after a network failure, the status tabs and clearing a record,
 * approving a filing, and opening and closing the ID photo preview. A further test generates and
 * issues a licence. Each test checks the screen first and then the server's stored data through
 * ask or stored.
 */
package com.jalvevo.enforcement.review;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.LicenseActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SanxiaoAuditListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SanxiaoDetailActivity;

import localserver.LocalServer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Three-small filings (tile sanxiao1). */
public class SanxiaoTest extends ReviewTestBase {

    private SanxiaoAuditListActivity openList() throws Exception {
        loginAs("lanzhou");
        SanxiaoAuditListActivity list = open(SanxiaoAuditListActivity.class, new Intent());
        // All five seeded names must be on screen before a test touches the list. Tests that tap
        // rows rely on this wait.
        await(() -> texts(list).containsAll(java.util.Arrays.asList("张三", "李四", "王五", "赵六", "孙七")));
        return list;
    }

    /** 23 more pending filings (申请人01..23): the pending tab then has three pages of 10. */
    private void moreFilings() {
        // Ids begin at 101, and %02d pads the name, so i = 9 gives id 109 and the name 申请人09.
        for (int i = 1; i <= 23; i++) {
            JsonObject filing = new JsonObject();
            filing.addProperty("id", String.valueOf(100 + i));
            filing.addProperty("name", String.format("申请人%02d", i));
            filing.addProperty("status", "1");
            // The rows are added to the server's sanxiao table, and later list requests return
            // them with the seeded ones.
            stored("sanxiao").add(filing);
        }
    }

    /** Scrolls the tab's list to its end, then drags it up past that and lets go, as a user loads more. */
    private static void pullUp(View tab) {
        ((RecyclerView) tab.findViewById(R.id.audit_list_recycler_view)).scrollBy(0, 100000);
        // settle lets the scroll land, so the spring view sees the list already at its end when
        // the drag begins.
        settle();
        View spring = tab.findViewById(R.id.audit_list_sv);
        long t = SystemClock.uptimeMillis();
        // One drag runs from y=600 to y=0 over 150 ms in two moves, pulling past the end; the up
        // event lets go.
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 0, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 0, 0));
    }

    @Test
    public void aLoadMoreRetriedAfterAFailureLoadsTheSamePage() throws Exception {
        moreFilings();
        SanxiaoAuditListActivity list = openList();
        View pending = list.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = pending.findViewById(R.id.audit_list_recycler_view);
        // The first page holds 10 rows.
        await(() -> rows.getAdapter().getItemCount() == 10);
        server.stop(); // the network fails under the first load-more
        pullUp(pending);
        // drain runs the failed request's callbacks before the server is back, so the failure is
        // fully handled before the retry.
        drain();
        // The new server listens on SERVER_ROOT's port. moreFilings runs again so that the retry
        // finds the 23 extra rows.
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
        moreFilings();
        pullUp(pending);
        // A count of 20 means the retry loaded page 2. Position 10, the first row of that page,
        // must then hold 申请人09.
        await(() -> rows.getAdapter().getItemCount() == 20); // page 2, not page 3
        rows.scrollToPosition(10);
        // The row at position 10 exists only after the scroll has laid it out, so it is awaited.
        assertTrue(texts(await(() -> rows.getLayoutManager().findViewByPosition(10))).contains("申请人09"));
    }

    @Test
    public void tabsListFilingsByStatusAndClearRemovesOne() throws Exception {
        SanxiaoAuditListActivity list = openList();
        View pending = list.findViewById(R.id.view_pager);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("待审核", "审核不通过", "审核通过", "已发证", "张三", "王五", "赵六")));

        // Tapping 李四's clear_tv opens a confirmation dialog, and its positive button sends the
        // clear.
        tap(pending, "李四", R.id.clear_tv);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确认要清除该条记录吗？"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> "清除记录成功".equals(ShadowToast.getTextOfLatestToast()));
        // settle lets the list refresh after the toast. Both the screen and the server's status 1
        // list must then lack 李四.
        settle();
        assertFalse(texts(list).contains("李四"));
        assertFalse(ask("billyexjg-gs-cy/api/v1/sanxiao/auditList", "status=1").contains("李四"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void approvingAPendingFilingMovesItToApproved() throws Exception {
        SanxiaoAuditListActivity list = openList();
        tap(list.findViewById(R.id.view_pager), "张三", 0);
        Intent detailIntent = next();
        // 张三's row opens the detail with status "1", for which the approve buttons in btn_layout
        // show and btn_layout2 stays hidden.
        assertEquals("1", detailIntent.getStringExtra("status"));
        SanxiaoDetailActivity detail = open(SanxiaoDetailActivity.class, detailIntent);
        assertTrue(texts(detail).contains("620102198001010011"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_layout2).getVisibility());

        android.widget.EditText opinion = scrolledTo(detail.findViewById(R.id.shyj_et)); // 审核意见 is reached by scrolling
        assertTrue(onScreen(opinion));
        opinion.setText("材料齐全");
        detail.findViewById(R.id.approve_btn).performClick();
        // The toast promises an exit after 2 seconds; shadowIdle(2000) below advances the looper
        // by that amount before isFinishing is checked.
        await(() -> "审核成功，2秒后自动退出页面".equals(ShadowToast.getTextOfLatestToast()));
        String approved = ask("billyexjg-gs-cy/api/v1/sanxiao/auditList", "status=3");
        // The typed opinion must be stored as the filing's reason among the status 3 filings.
        assertTrue(approved, approved.contains("张三") && approved.contains("\"reason\":\"材料齐全\""));
        settle();
        shadowIdle(2000);
        assertTrue(detail.isFinishing());
    }

    /** A tapped ID photo opens in the preview over the window; a tap beside the picture closes it, and back does too before a second back leaves the filing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTapBesideThePictureOrBackClosesAnOpenPhoto() throws Exception {
        String picture = "upload/licpic/202403/01/20240301_zj1.jpg"; // the seed names none: 张三 gets one the server ships
        // The stored URL is SERVER_ROOT plus the path, so the photo loads from the local server.
        // showsPicture then checks the preview against the bare path.
        stored("sanxiao", "name", "张三").addProperty("sfzzmPic", BuildConfig.SERVER_ROOT + picture);
        SanxiaoAuditListActivity list = openList();
        tap(list.findViewById(R.id.view_pager), "张三", 0);
        SanxiaoDetailActivity detail = open(SanxiaoDetailActivity.class, next());
        ImageView photo = detail.findViewById(R.id.image_preview_iv);
        View preview = detail.findViewById(R.id.preview_layout);
        assertFalse(photo.isShown());
        tap(scrolledTo(detail.findViewById(R.id.sfzzm_iv)));
        showsPicture(photo, picture);
        assertTrue(photo.isShown());
        tap(detail.findViewById(R.id.actionbar_back)); // beside the picture, where 返回 lies under the preview
        assertFalse(preview.isShown());

        tap(scrolledTo(detail.findViewById(R.id.sfzzm_iv)));
        await(photo::isShown);
        // The first back only closes the preview and keeps the activity open; the second one
        // leaves the filing.
        detail.onBackPressed();
        assertFalse(photo.isShown() || detail.isFinishing());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void generatedLicenceIsPreviewedAndIssued() throws Exception {
        SanxiaoAuditListActivity list = openList();
        ViewPager tabs = list.findViewById(R.id.view_pager);
        tab(list, "审核通过");
        tap(tabs, "赵六", 0);
        SanxiaoDetailActivity detail = open(SanxiaoDetailActivity.class, next());
        // 赵六 is approved but has no licence yet, so the generate button is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.generate_lic_btn).getVisibility());

        detail.findViewById(R.id.generate_lic_btn).performClick();
        // Generation toasts at once and starts LicenseActivity with the licence file's path in the
        // url extra.
        assertEquals("证照生成成功", ShadowToast.getTextOfLatestToast());
        Intent preview = next();
        assertEquals(LicenseActivity.class.getName(), preview.getComponent().getClassName());
        File licence = new File(preview.getStringExtra("url"));
        assertTrue(licence.length() > 0);
        open(LicenseActivity.class, preview);

        detail.findViewById(R.id.send_lic_btn).performClick();
        await(() -> "发证成功，2秒后自动退出页面".equals(ShadowToast.getTextOfLatestToast()));
        // After issuing, the local licence file must be gone.
        assertFalse(licence.exists());
        String issued = ask("billyexjg-gs-cy/api/v1/sanxiao/auditList", "status=4");
        assertTrue(issued, issued.contains("赵六"));
        // (?s) lets . span line breaks. The lazy .*? stops at the first licensePic after 赵六's
        // name, and group 1 keeps its value.
        String pic = issued.replaceAll("(?s).*\"name\":\"赵六\".*?\"licensePic\":\"([^\"]*)\".*", "$1");
        // A positive content length shows that the server serves the issued licence at that URL.
        assertTrue(pic, new URL(pic).openConnection().getContentLength() > 0);
    }
}
