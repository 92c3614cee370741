/*
 * Checks the guard rules of the document screens. A form missing required fields or signatures is
 * refused with a toast and stays open. A save against case 3, which the server answers as
 * archived, changes nothing. New document numbers count up separately for each kind of document. A
 * scanned code that matches no company leaves the form empty. Each test logs in as the same
 * account, drives screens through the base class helpers and then reads the stored collections to
 * show what was or was not written.
 */
package com.jalvevo.enforcement.docs;

import android.app.AlertDialog;
import android.content.Intent;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.DocAnyuanActivity;
import com.jalvevo.enforcement.mvc.ui.DocGuidangActivity;
import com.jalvevo.enforcement.mvc.ui.DocXianchangActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.widget.WenshuHeadView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules the document jobs rest on: required fields, closed cases, numbering, unknown companies. */
public class DocsRulesTest extends DocsTestBase {

    @Test
    public void incompleteFormsAreNotSent() throws Exception {
        loginAs("lanzhou");
        // isAdd asks for a blank form for a new document, so only what the test types below is in
        // it.
        DocAnyuanActivity anyuan = open(DocAnyuanActivity.class, new Intent(app, DocAnyuanActivity.class).putExtra("isAdd", true));
        put(anyuan, R.id.from_dsr, "兰州金城餐饮有限公司"); // but no signatures
        // On this screen btn_return submits; it must be refused because the signature images were
        // never drawn.
        anyuan.findViewById(R.id.btn_return).performClick();
        settle();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // The refused screen stays open so the user can complete it instead of losing the typed
        // data.
        assertFalse(anyuan.isFinishing());

        // The archive form gets its case id and party, but no legal representative, which the next
        // toast asks for.
        DocGuidangActivity archive = open(DocGuidangActivity.class, new Intent(app, DocGuidangActivity.class)
                .putExtra("isAdd", true).putExtra("scaseid", "1").putExtra("dsr", "兰州金城餐饮有限公司"));
        archive.findViewById(R.id.btn_submit).performClick();
        // The toast is read before settle, so this check runs synchronously on the click rather
        // than after a request.
        assertEquals("请填写法定代表人", ShadowToast.getTextOfLatestToast());
        settle();
        // Both counts are the fixture's starting rows, which shows that neither refused form
        // reached the server.
        assertEquals(3, stored("doccase").size());
        assertEquals(1, stored("docgd").size());
    }

    @Test
    public void anArchivedCaseTakesNoMoreDocuments() throws Exception {
        loginAs("lanzhou");
        // Case 3 is the one whose saves the server refuses with the archived-case toast below.
        DocZelingActivity order = open(DocZelingActivity.class, new Intent(app, DocZelingActivity.class)
                .putExtra("isAdd", true).putExtra("scaseid", "3"));
        put(order, R.id.edt_zelingdept, "城关区第一实验小学食堂");
        // Temporary save first asks for confirmation in a dialog; only its positive button sends
        // the request.
        order.findViewById(R.id.btn_save).performClick(); // 暂存
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        // The refusal arrives after the save request, so the test polls for the toast instead of
        // asserting it at once.
        awaitWithClock(() -> "案件已归档，不能再修改文书".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        // The order collection still holds its single fixture row, so nothing was stored for the
        // archived case.
        assertEquals(1, stored("doczl").size());
    }

    @Test
    public void eachNewDocumentTakesTheNextNumber() throws Exception {
        loginAs("lanzhou");
        // The same intent is opened twice, and each opening is a fresh screen that draws its own
        // number.
        Intent intent = new Intent(app, DocAnyuanActivity.class).putExtra("isAdd", true);
        WenshuHeadView first = open(DocAnyuanActivity.class, intent).findViewById(R.id.headview);
        awaitWithClock(() -> first.getWenshuNo().equals("1"));
        WenshuHeadView second = open(DocAnyuanActivity.class, intent).findViewById(R.id.headview);
        // The second screen gets 2, so a number handed to the first screen is not handed out
        // again.
        awaitWithClock(() -> second.getWenshuNo().equals("2"));
        // another kind of document counts on its own
        WenshuHeadView order = open(DocZelingActivity.class, new Intent(app, DocZelingActivity.class)).findViewById(R.id.headview);
        // A correction order counts from 1 on its own, whatever the case-source count has reached.
        awaitWithClock(() -> order.getWenshuNo().equals("1"));
    }

    @Test
    public void aScannedCodeOfNoKnownCompanyFillsNothing() throws Exception {
        loginAs("lanzhou");
        DocXianchangActivity form = open(DocXianchangActivity.class, new Intent(app, DocXianchangActivity.class).putExtra("isAdd", true));
        form.findViewById(R.id.tv_selectcompany).performClick();
        // Row 1 of the company choice dialog is the scan option, and row 0 is the company list.
        dialogItem(1);
        // The scanned text is not a company link, so the company lookup fails with the toast
        // below.
        DocumentEditorsTest.scan(form, "无此企业");
        awaitWithClock(() -> "查询企业信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // The inspected-party field stays empty rather than keeping partial data from the failed
        // lookup.
        assertEquals("", text(form, R.id.form_beichecker));
    }
}
