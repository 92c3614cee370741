/*
 * Checks three rules. Unfreezing an enterprise without a reason is refused, and the enterprise
 * stays on the lock list. A failed key item makes the on-site check 不合格, and an empty start date
 * stops submission. A scanned bill code is cut down to its bill number only when billno comes
 * before billSecKey. Every screen is opened with a hand-built Intent, and the outcome is checked
 * on screen and, for the unlock, also by asking the server.
 */
package com.jalvevo.enforcement.records;

import android.app.Activity;
import android.content.Intent;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.EntLockBean;
import com.jalvevo.enforcement.mvc.ui.EntUnlockActivity;
import com.jalvevo.enforcement.mvc.ui.OnSiteRegisterFormActivity;
import com.jalvevo.enforcement.mvc.ui.TicketQueryActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the freeze list, the on-site form and the bill scan rest on. */
public class RecordsRulesTest extends RecordsTestBase {

    /**
     * This test uses a phone-sized 640dp-tall window in place of the base class's 3000dp one.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void incompleteUnlocksAndChecksAreRefused() throws Exception {
        loginAs("lanzhou");
        // A RowsBean holding only id and name is passed as entBean; the name is what the lock list
        // is searched for afterwards.
        EntLockBean.RowsBean frozen = new EntLockBean.RowsBean();
        frozen.id = 2;
        frozen.name = "兰州黄河冷链物流有限公司";
        EntUnlockActivity unlock = open(EntUnlockActivity.class, new Intent().putExtra("entBean", frozen));
        unlock.findViewById(R.id.button1_btn).performClick();
        assertEquals("请输入解锁原因", ShadowToast.getTextOfLatestToast());
        // Asking for the lock list of orgcode 620102 after the refusal shows nothing was sent,
        // because the enterprise is still frozen.
        assertTrue(ask("billyexjg-gs-cy/api/v1/zf/lock/listjson", "orgcode=620102").contains("兰州黄河冷链物流有限公司"));

        OnSiteRegisterFormActivity form = open(OnSiteRegisterFormActivity.class, new Intent()
                .putExtra("chooseForm", "dna").putExtra("liceId", 1).putExtra("busiId", 101).putExtra("ywbllx", "1"));
        // The form opens at 合格 before any item is marked.
        assertEquals("合格", text(form, R.id.form_countresult_edt));
        // a failed key item (***) fails the whole check
        tap(form, "加工场所与申请材料一致", R.id.form_item_item_on_site_resultn_rtn);
        // gjx_edt counts the failed key items, and this one failure is enough to turn the overall
        // result to 不合格.
        assertEquals("1", text(form, R.id.gjx_edt));
        assertEquals("不合格", text(form, R.id.form_countresult_edt));
        form.findViewById(R.id.next).performClick();
        assertEquals("核查开始日期必填", ShadowToast.getTextOfLatestToast());
        // The form staying open shows that the toast stopped the submission rather than coming
        // along with it.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aScannedBillCodeIsSearchedByItsNumber() throws Exception {
        loginAs("lanzhou");
        TicketQueryActivity bills = open(TicketQueryActivity.class, new Intent().putExtra("title", "一票通查询"));
        await(() -> texts(bills).contains("PJ202005100001"));
        bills.findViewById(R.id.query_register_zxing_img).performClick();
        Intent scan = next(CaptureActivity.class);
        // receiveResult hands the activity the scanner's codedContent as if CaptureActivity had
        // returned it; because billno comes first, only PJ202005120001 is searched and placed in
        // the box.
        shadowOf(bills).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://bill.example/q?billno=PJ202005120001&billSecKey=A1B2"));
        // The earlier bill dropping out marks the return of the search the scan started.
        await(() -> !texts(bills).contains("PJ202005100001"));
        assertEquals("PJ202005120001", text(bills, R.id.query_register_search_edt));
        assertTrue(texts(bills).contains("PJ202005120001"));
    }

    @Test
    public void aBillCodeWithItsKeyFirstIsSearchedWhole() throws Exception {
        loginAs("lanzhou");
        TicketQueryActivity bills = open(TicketQueryActivity.class, new Intent().putExtra("title", "一票通查询"));
        await(() -> texts(bills).contains("PJ202005100001"));
        bills.findViewById(R.id.query_register_zxing_img).performClick();
        String code = "https://bill.example/q?billSecKey=A1B2&billno=PJ202005120001";
        shadowOf(bills).receiveResult(next(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        await(() -> !texts(bills).contains("PJ202005100001"));
        // With billSecKey first, the code is not cut down: the whole URL is put in the search box
        // and searched as it stands, and the screen stays open.
        assertEquals(code, text(bills, R.id.query_register_search_edt));
        assertFalse(bills.isFinishing());
    }
}
