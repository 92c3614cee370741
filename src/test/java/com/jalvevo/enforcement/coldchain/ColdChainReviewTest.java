/*
 * Drives the supervision version of the cold-chain screens (list, detail, check form) at phone
 * size, overriding the base's tall screen. The four-tab list sorts records by review state and
 * filters them by a typed or scanned trace code. A record's detail opens an audit or unlock form,
 * and submitting that form changes the record on the test server, which the tests read back
 * through stored(...). Some tests edit the stored records before opening the list, so the screens
 * load the changed data. openList and openCheck hold the shared navigation, and submit settles
 * after each click.
 */
package com.jalvevo.enforcement.coldchain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainCheckActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainDetailActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainListActivity;
import com.google.gson.JsonObject;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cold-chain food records of tile llsp, their details, audit and unlock requests (PROVINCE 1). */
@Config(qualifiers = "w360dp-h640dp")
public class ColdChainReviewTest extends ColdChainTestBase {

    /**
     * The list is opened with an empty intent. Checking the four tab labels and the four foods
     * makes every test start once all tabs have loaded.
     */
    private ColdChainListActivity openList() throws Exception {
        loginAs("lanzhou");
        ColdChainListActivity list = open(ColdChainListActivity.class, new Intent());
        shows(list, "待审核", "锁定", "解锁审核", "完成", "冷冻牛肉", "冷冻带鱼", "冷冻虾仁", "冷冻鸡翅");
        return list;
    }

    /**
     * Each screen is built from the intent the previous one started: the row tap starts the
     * detail, and the detail's submit button starts the check form. The detail must show the
     * tapped food before it is used.
     */
    private ColdChainCheckActivity openCheck(ColdChainListActivity list, String food) throws Exception {
        tap(list, food, R.id.item_query_list_tv);
        ColdChainDetailActivity detail = open(ColdChainDetailActivity.class, next());
        shows(detail, food);
        detail.findViewById(R.id.submit_btn).performClick();
        return open(ColdChainCheckActivity.class, next());
    }

    /** Taps 提交 (ButterKnife takes one tap per frame). */
    private static void submit(ColdChainCheckActivity check) {
        check.findViewById(R.id.button1_btn).performClick();
        // Settling after each click lets the next submit in the same test land in a later frame,
        // so it is not dropped.
        settle();
    }

    @Test
    public void fourTabsListTheRecordsByStateAndAScannedTraceCodeFindsOne() throws Exception {
        ColdChainListActivity list = openList();
        // The first tab holds only the pending beef record, with its bar code, trace code and
        // supplier. The tuna record appears under index 1 and the chicken-wing record under index
        // 3.
        assertTrue(texts(step(list, 0)).containsAll(java.util.Arrays.asList("待审核", "冷冻牛肉", "条形码：6901234500011",
                "溯源码：SY620102000001", "供货企业：天津港进口食品贸易有限公司")));
        assertFalse(texts(step(list, 0)).contains("冷冻带鱼"));
        assertTrue(texts(step(list, 1)).contains("冷冻带鱼"));
        assertTrue(texts(step(list, 3)).contains("冷冻鸡翅"));

        // The scan icon starts a scanner for a result. The scanned text is handed back as if the
        // scanner returned it.
        list.findViewById(R.id.query_first_zxing_img).performClick();
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://trace.example/qrcode/SY620102000003"));
        await(() -> !texts(step(list, 0)).contains("冷冻牛肉") && texts(step(list, 2)).contains("冷冻虾仁"));
        assertEquals("SY620102000003", ((EditText) list.findViewById(R.id.query_register_search_edt)).getText().toString());
    }

    @Test
    public void aTraceCodeScannedAfterLoadingMoreFindsItsRecord() throws Exception {
        // The ten copies of record 4 get ids 10 to 19, the pending state "1" and codes ending 90
        // to 99. Because each is a deep copy, record 4 itself stays unchanged, and the pending tab
        // holds 11 records.
        for (int i = 0; i < 10; i++) { // ten more pending records make a second page of 待审核
            JsonObject more = stored("ccaccount", 4).deepCopy();
            more.addProperty("id", 10 + i);
            more.addProperty("ncovtoexamine", "1");
            more.addProperty("code", "SY62010200009" + i);
            stored("ccaccount").add(more);
        }
        ColdChainListActivity list = openList();
        RecyclerView rows = ((PullLoadMoreRecyclerView) step(list, 0).findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // The first page holds ten rows. Scrolling far past the end loads the next page and brings
        // the count to 11.
        await(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == 11);

        list.findViewById(R.id.query_first_zxing_img).performClick();
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://trace.example/qrcode/SY620102000001"));
        // After paging, a scan must replace the rows with the single match rather than add to the
        // 11 already loaded.
        await(() -> rows.getAdapter().getItemCount() == 1 && texts(step(list, 0)).contains("冷冻牛肉"));
    }

    @Test
    public void aTicketScannedWithoutItsKeyIsReported() throws Exception {
        ColdChainListActivity list = openList();
        // This icon scans a ticket rather than a trace code. The scanned text does not carry what
        // the list needs, so the toast reports it, echoing the text, and the list stays open.
        list.findViewById(R.id.query_register_zxing_img).performClick();
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://trace.example/bill?billno=LL202011020001"));
        assertEquals("扫码异常，请重试 扫码结果：https://trace.example/bill?billno=LL202011020001", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void aCertificateWithoutPhotosShowsNone() throws Exception {
        // Emptying record 2's disinfection-certificate picture before the list loads means the
        // detail gets no photo paths.
        stored("ccaccount", 2).getAsJsonObject("xdjl").addProperty("picpath", "");
        ColdChainListActivity list = openList();
        tab(list, "锁定");
        tap(list, "冷冻带鱼", R.id.item_query_list_tv);
        ColdChainDetailActivity detail = open(ColdChainDetailActivity.class, next());
        shows(detail, "消毒证明", "编号：XD20200002", "核酸检测报告不全");
        RecyclerView photos = detail.findViewById(R.id.photo4).findViewById(R.id.recycler_view);
        // The adapter must exist but be empty. A grid that was never filled would have no adapter
        // at all.
        assertTrue(photos.getAdapter() != null && photos.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aRecordShowsItsFoodSupplierAndCertificates() throws Exception {
        ColdChainListActivity list = openList();
        tab(list, "锁定");
        tap(list, "冷冻带鱼", R.id.item_query_list_tv);
        Intent intent = next();
        // A row from the locked tab passes type "2" to the detail screen.
        assertEquals("2", intent.getStringExtra("type"));
        ColdChainDetailActivity detail = open(ColdChainDetailActivity.class, intent);
        shows(detail, "食品资质信息", "冷冻带鱼", "6901234500028", "5kg/箱", "天津港进口食品贸易有限公司", "兰州黄河冷链物流有限公司",
                "营业执照", "入境货物检验检疫证明", "入境日期：2020-10-15", "核酸检测报告", "消毒证明", "核酸检测报告不全", "申 请 解 锁");
        tap(scrolledTo(detail.findViewById(R.id.photo1).findViewById(R.id.iv_image))); // the first photo in the list
        assertTrue(detail.findViewById(R.id.pinch).getGlobalVisibleRect(new Rect())); // the zoom lies in the window
        tap(detail.findViewById(R.id.include_back)); // 返回 stands above the zoom and closes it
        assertEquals(View.GONE, detail.findViewById(R.id.pinch).getVisibility());
        // The back tap was taken by the zoom, so the detail screen itself stays open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void auditPassesAPendingRecord() throws Exception {
        ColdChainCheckActivity check = openCheck(openList(), "冷冻牛肉");
        shows(check, "冷链审核", "lanzhou", "兰州市市场监督管理局");

        // Validation runs in a fixed order, and each submit shows one toast. The spinner starts on
        // an entry that counts as no result, so index 1 is the first real choice. An empty opinion
        // is refused next.
        submit(check);
        assertEquals("请选择审核结果", ShadowToast.getTextOfLatestToast());
        ((Spinner) check.findViewById(R.id.coldchain_check_result_spinner)).setSelection(1, false);
        submit(check);
        assertEquals("请填写审核意见", ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.coldchain_checktip_et)).setText("资料齐全");
        submit(check);

        // A passed audit returns to the list. It sets record 1's state to "4" and stores the
        // opinion as its audit reason.
        await(() -> "审核请求提交通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ColdChainListActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("4", stored("ccaccount", 1).get("ncovtoexamine").getAsString());
        assertEquals("资料齐全", stored("ccaccount", 1).get("auditreasons").getAsString());
    }

    @Test
    public void aLockedRecordAsksToUnlockWithAPhoto() throws Exception {
        ColdChainListActivity list = openList();
        tab(list, "锁定");
        // A record from the locked tab opens the form as an unlock request instead of an audit.
        ColdChainCheckActivity check = openCheck(list, "冷冻带鱼");
        shows(check, "申请解锁", "lanzhou");
        ((EditText) check.findViewById(R.id.unlock_reason_et)).setText("已补齐核酸检测报告");
        // A reason alone is refused: the unlock form also needs a photo.
        submit(check);
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        // The picker hands back file paths under "select_result". The three-byte temp file stands
        // in as the chosen photo, and it is uploaded as soon as it is picked, before submit.
        check.findViewById(R.id.unlock_imageview).performClick();
        Intent picker = shadowOf(check).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("unlock", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(check).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        await(() -> "图片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        submit(check);

        await(() -> "申请解锁提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The unlock request sets record 2's state to "3" and stores the uploaded picture's path.
        // Fetching that path returns the 3 bytes that were written.
        assertEquals("3", stored("ccaccount", 2).get("ncovtoexamine").getAsString());
        String picture = stored("ccaccount", 2).getAsJsonObject("unlockaudit").get("unlockpicture").getAsString();
        assertTrue(picture, picture.startsWith("upload/licpic/"));
        assertTrue(ask(picture, "").length() == 3);
    }
}
