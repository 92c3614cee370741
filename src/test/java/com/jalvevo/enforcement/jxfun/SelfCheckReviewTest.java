/*
 * Covers the self-check review for the lanzhou login, from the list of enterprise self-checks
 * through the item-by-item review to the submitted report. Each review marks items as met or not
 * met, and the count of items not met is carried to the report screen. The server record is then
 * read back to check status, reviewer, per-item results and fail count. A second test filters the
 * list to unreviewed checks and shows that a report without a reviewer is refused. The third
 * closes the list while its area request is held and lets that request fail.
 */
package com.jalvevo.enforcement.jxfun;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.ui.activity.EntCheckResultVerifyActivity;
import com.meltavan.jxfun.mvp.ui.activity.EntCheckSelfListActivity;
import com.meltavan.jxfun.mvp.ui.activity.VerifyEntCheckListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tile zchc: review an enterprise's self-check item by item and submit the review report. */
public class SelfCheckReviewTest extends JxFunTestBase {

    @Test
    public void reviewOfASelfCheckIsStoredAsChecked() throws Exception {
        loginAs("lanzhou");
        EntCheckSelfListActivity list = open(EntCheckSelfListActivity.class, new Intent());
        // Both a reviewed and an unreviewed self-check are listed by default.
        await(() -> texts(list).contains("兰州金城食品加工厂"));
        assertTrue(texts(list).contains("城关区庆阳路餐馆"));

        tap(list, "兰州金城食品加工厂", 0);
        VerifyEntCheckListActivity items = open(VerifyEntCheckListActivity.class, next(VerifyEntCheckListActivity.class));
        await(() -> texts(items).contains("企业持有有效的食品生产许可证"));
        // The enterprise's own self-check found 2 items not met.
        assertEquals("2", text(items, R.id.tvCheckItem)); // the enterprise found 2 items not met
        tap(items, "企业持有有效的食品生产许可证", R.id.rbFit);
        tap(items, "生产场所环境整洁，与有毒有害场所保持规定距离", R.id.rbNoFit);
        tap(items, "查验并记录原料供货者的许可证和产品合格证明", R.id.rbFit);
        // Fit, not fit, fit leaves one item not met by the review.
        assertEquals("1", text(items, R.id.tvVerifyItem));

        items.findViewById(R.id.tvNext).performClick();
        EntCheckResultVerifyActivity report = open(EntCheckResultVerifyActivity.class, next(EntCheckResultVerifyActivity.class));
        // The report screen carries over the review's count of items not met.
        assertEquals("1", text(report, R.id.tvVerifyItem));
        ((EditText) report.findViewById(R.id.etVerifyer)).setText("李华");
        report.findViewById(R.id.tvEntCheckSubmit).performClick();
        confirm();
        await(() -> "核查报告提交成功".equals(ShadowToast.getTextOfLatestToast()));

        String stored = ask("billyexjg-app/api/v1/sp/spentcheck/staffList.do", "entname=兰州金城食品加工厂");
        // Status 2 marks the check as reviewed. reviewresult stores 1 for fit and 2 for not fit
        // per item in order, with empty slots for unreviewed items, and reviewfailnum counts the
        // 2s.
        assertTrue(stored, stored.contains("\"status\":\"2\"") && stored.contains("\"reviewer\":\"李华\"")
                && stored.contains("\"reviewresult\":\"1,2,1,,\"") && stored.contains("\"reviewfailnum\":1"));
    }

    @Test
    public void listFiltersByStatusAndAReportNeedsAReviewer() throws Exception {
        loginAs("lanzhou");
        EntCheckSelfListActivity list = open(EntCheckSelfListActivity.class, new Intent());
        await(() -> texts(list).contains("城关区庆阳路餐馆"));
        ((Spinner) list.findViewById(R.id.search_type_spinner)).setSelection(2); // 未核查
        await(() -> !texts(list).contains("城关区庆阳路餐馆")); // already reviewed
        assertTrue(texts(list).contains("兰州黄河副食品商店"));

        tap(list, "兰州黄河副食品商店", 0);
        VerifyEntCheckListActivity items = open(VerifyEntCheckListActivity.class, next(VerifyEntCheckListActivity.class));
        items.findViewById(R.id.tvNext).performClick();
        EntCheckResultVerifyActivity report = open(EntCheckResultVerifyActivity.class, next(EntCheckResultVerifyActivity.class));
        // Submitting with the reviewer box empty must be refused with a toast before anything is
        // sent, so the enterprise's status never becomes 2.
        report.findViewById(R.id.tvEntCheckSubmit).performClick();
        confirm();
        assertEquals("请输入核查人员", ShadowToast.getTextOfLatestToast());
        assertFalse(ask("billyexjg-app/api/v1/sp/spentcheck/staffList.do", "entname=兰州黄河副食品商店").contains("\"status\":\"2\""));
    }

    @Test
    public void aListClosedWhileItsAreaRequestIsOutIsLeftAlone() throws Exception {
        loginAs("lanzhou");
        // The base-class helper holds the server's store lock, so the area request started here
        // gets no reply until the server is stopped.
        closedWhileItsRequestFailsLeavesNoCrash(() -> {
            ActivityController<EntCheckSelfListActivity> list = Robolectric.buildActivity(EntCheckSelfListActivity.class).setup();
            // Choosing an area sends the request that must fail after the screen is destroyed.
            list.get().onAreaSelected("城关区", "620100", "620102"); // the area's request
            settle();
            // The activity goes through its full teardown while that request is still out.
            list.pause().stop().destroy();
        });
    }
}
