/*
 * Exercises refusals and error paths of several review screens against the local server. Each test
 * asserts what the user sees, such as toasts, a dialog or list counts, and some also query the
 * server afterwards. The first test narrows the business review list by area and feeds unknown
 * scan results to two screens. The second submits incomplete forms on three screens, then confirms
 * that the server's records are unchanged. The third opens an enterprise profile for an unknown
 * id.
 */
package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.randomcheck.SanxiaoAuditItemEntity;
import com.jalvevo.enforcement.mvp.ui.activity.Audit_SubmitActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ParameterCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SanxiaoDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.EmployeeQueryActivity;
import com.jalvevo.enforcement.mvp.ui.audited.BusinessReviewActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the review jobs rest on. */
public class ReviewRulesTest extends ReviewTestBase {

    @Test
    public void areaPickNarrowsTheReviewListsAndUnknownScansAreReported() throws Exception {
        loginAs("admin");
        BusinessReviewActivity review = open(BusinessReviewActivity.class, new Intent());
        // 未审核（4） is the admin's unfiltered count, and waiting for it makes the area pick start
        // from a loaded list.
        await(() -> texts(review).contains("未审核（4）"));

        // Calling onAreaSelected directly with code 620200 filters the list to that area. The
        // count drops from 4 to 1, and only the 嘉峪关 enterprise remains.
        review.onAreaSelected("嘉峪关市", "620200", "620200");
        await(() -> texts(review).contains("未审核（1）"));
        assertTrue(texts(review).contains("嘉峪关雄关食品有限公司"));
        assertFalse(texts(review).contains("兰州金城餐饮有限公司"));

        review.findViewById(R.id.query_register_zxing_img).performClick();
        // The scanned URL carries an id the server does not know. The lookup fails after a
        // request, which is why the toast is awaited.
        shadowOf(review).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://qr.example/ent?id=99"));
        await(() -> ShadowToast.showedToast("查询企业信息失败"));

        EmployeeQueryActivity employees = open(EmployeeQueryActivity.class, new Intent());
        employees.findViewById(R.id.query_register_zxing_img).performClick();
        shadowOf(employees).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://qr.example/ent?id=1"));
        // No wait is used here, so EmployeeQueryActivity must show 二维码错误 as soon as the result
        // arrives, without waiting on the server.
        assertEquals("二维码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incompleteSubmissionsAreRefusedAndNothingIsStored() throws Exception {
        loginAs("lanzhou");
        Audit_SubmitActivity submit = open(Audit_SubmitActivity.class, new Intent().putExtra("id", "2").putExtra("userId", "2"));
        // The submit form depends on fsuser, which the screen fills from the server. The field is
        // polled by reflection so that the clicks act on a loaded form.
        await(() -> ReflectionHelpers.getField(submit, "fsuser") != null);
        ((Spinner) submit.findViewById(R.id.audit_result_spinner)).setSelection(1);
        settle();
        submit.findViewById(R.id.submit_bt).performClick(); // 不通过 with no cause picked yet
        assertEquals("请选择审核原因", ShadowToast.getTextOfLatestToast());
        Spinner cause = submit.findViewById(R.id.audit_cause_spinner);
        cause.setSelection(2);
        settle();
        // A cause is picked and then position 0 is chosen again, so the first entry must count as
        // no cause and submit is refused a second time.
        cause.setSelection(0);
        settle();
        submit.findViewById(R.id.submit_bt).performClick();
        assertEquals("请选择审核原因", ShadowToast.getTextOfLatestToast());
        // A refused submission must leave the screen open.
        assertFalse(submit.isFinishing());

        SanxiaoAuditItemEntity approved = new Gson().fromJson("{\"id\":\"4\",\"name\":\"赵六\",\"status\":\"3\"}", SanxiaoAuditItemEntity.class);
        // This filing is approved (status 3) but has no generated licence, so issuing must be
        // refused.
        SanxiaoDetailActivity detail = open(SanxiaoDetailActivity.class, new Intent().putExtra("status", "3").putExtra("data", approved));
        detail.findViewById(R.id.send_lic_btn).performClick();
        assertEquals("证照未生成，无法发证", ShadowToast.getTextOfLatestToast());

        ParameterCheckActivity check = open(ParameterCheckActivity.class, new Intent());
        check.findViewById(R.id.search_btn).performClick();
        // An empty search is refused with a prompt for the buyer's credit code or licence number.
        assertEquals("请输入购货商社会信用代码或者许可证号", ShadowToast.getTextOfLatestToast());

        settle();
        // After the looper settles, id 2 must still be at auditstate "1" and 赵六 must still be
        // among the status 3 filings, so none of the refused actions reached the server.
        assertTrue(ask("billyexjg-gs-cy/api/v1/fsuser/getexaminedetail", "id=2").contains("\"auditstate\":\"1\""));
        assertTrue(ask("billyexjg-gs-cy/api/v1/sanxiao/auditList", "status=3").contains("赵六"));
    }

    @Test
    public void unknownEnterpriseProfileSaysSo() throws Exception {
        loginAs("lanzhou");
        EnterSupervisionActivity profile = open(EnterSupervisionActivity.class, new Intent().putExtra("userid", "99"));
        // The failed profile load shows a dialog, and await returns it once it exists.
        Dialog failed = await(ShadowDialog::getLatestDialog);
        assertTrue(texts(failed.getWindow().getDecorView()).contains("获取企业详情失败"));
        tap(find(profile.getWindow().getDecorView(), "企业资料"));
        assertEquals("未查询到企业信息", ShadowToast.getTextOfLatestToast());
        // With no profile loaded, tapping 企业资料 only toasts and starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
