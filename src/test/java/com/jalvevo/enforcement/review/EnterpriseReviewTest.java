/*
 * Walks the registration list and the change-registration list from list to detail to decision.
 * Most tests run as lanzhou and one runs as admin. A decision is submitted on a submit screen and
 * confirmed three ways: by the toast, by the result code 200 the submit screen sets, and by the
 * stored record fetched with ask. That 200 is then replayed with receiveResult to the detail,
 * which finishes, and in the change test to the list, which reloads without the decided entry.
 */
package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.AuditedActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Audit_SubmitActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.change.BusinessChangeActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.change.ChangeAuditedActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.change.ChangeAudit_SubmitActivity;
import com.jalvevo.enforcement.mvp.ui.audited.BusinessReviewActivity;
import com.jalvevo.enforcement.mvp.ui.farmlot.FarmLotAuditedActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration review (tile qysh) and change-registration review (tile bgzc). */
public class EnterpriseReviewTest extends ReviewTestBase {

    @Test
    public void qyshListsTheAreasApplicationsAndFindsAScannedEnterprise() throws Exception {
        loginAs("lanzhou");
        BusinessReviewActivity review = open(BusinessReviewActivity.class, new Intent());

        // The tab titles carry counts for the user's list: 3 pending and 2 decided.
        await(() -> texts(review).contains("未审核（3）") && texts(review).contains("已审核（2）"));
        review.findViewById(R.id.area_all).performClick(); // no area picked yet: the user's own
        // The area dialog counts as shown once some shown dialog contains 区域选择.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> find(d.getWindow().getDecorView(), "区域选择") != null));
        assertTrue(texts(review).contains("城关区幸福路小吃店"));
        // 嘉峪关雄关食品有限公司 must stay out of the list the lanzhou user gets.
        assertFalse(texts(review).contains("嘉峪关雄关食品有限公司"));

        review.findViewById(R.id.query_register_zxing_img).performClick();
        Intent scan = next();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(review).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://qr.example/ent?id=1"));
        // The scanned id=1 narrows the pending tab to one entry, 兰州金城餐饮有限公司, and drops the others.
        await(() -> texts(review).contains("未审核（1）"));
        assertTrue(texts(review).contains("兰州金城餐饮有限公司"));
        assertFalse(texts(review).contains("城关区幸福路小吃店"));
    }

    @Test
    public void auditedRowOpensTheDetailWithItsResult() throws Exception {
        loginAs("lanzhou");
        BusinessReviewActivity review = open(BusinessReviewActivity.class, new Intent());
        await(() -> texts(review).contains("兰州黄河冷链物流有限公司"));

        tab(review, "已审核（2）");
        // The decided rows sit in view_pager's 已审核 tab, so the row is searched inside the pager
        // after switching tabs.
        tap(review.findViewById(R.id.view_pager), "兰州黄河冷链物流有限公司", R.id.item_audit_ll);
        Intent detail = next();
        assertEquals(AuditedActivity.class.getName(), detail.getComponent().getClassName());
        AuditedActivity audited = open(AuditedActivity.class, detail);
        await(() -> texts(audited).contains("兰州黄河冷链物流有限公司"));
        await(() -> ((ImageView) audited.findViewById(R.id.audited_iv1)).getDrawable() != null); // the licence's picture loads
        assertTrue(texts(audited).contains("食品流通企业"));
        assertTrue(texts(audited).contains("通过"));
        assertTrue(texts(audited).contains("注册信息完整有效"));
        // The region is shown on three lines, city, district and street, joined by \n.
        assertTrue(texts(audited).contains("兰州市\n城关区\n庆阳路街道"));
    }

    @Test
    public void farmMarketApplicationIsRejectedWithItsReason() throws Exception {
        loginAs("lanzhou");
        BusinessReviewActivity review = open(BusinessReviewActivity.class, new Intent());
        await(() -> texts(review).contains("兰州大众蔬菜批发市场"));
        tap(review.findViewById(R.id.view_pager), "兰州大众蔬菜批发市场", R.id.item_audit_ll);
        Intent farmIntent = next();
        FarmLotAuditedActivity farm = open(FarmLotAuditedActivity.class, farmIntent);
        await(() -> texts(farm).contains("兰州市城关区东岗西路200号"));

        farm.findViewById(R.id.audit_bt).performClick();
        Intent submitIntent = next();
        // The submit screen receives the application id as the String "3", the same id asked for
        // afterwards.
        assertEquals("3", submitIntent.getStringExtra("id"));
        Audit_SubmitActivity submit = open(Audit_SubmitActivity.class, submitIntent);
        // The private field fsuser is polled by reflection, so the spinners are touched only after
        // the application record has loaded.
        await(() -> ReflectionHelpers.getField(submit, "fsuser") != null);
        ((Spinner) submit.findViewById(R.id.audit_result_spinner)).setSelection(1);
        // Each selection is settled so its listener runs before the next one; result position 1 is
        // picked before cause position 4.
        settle();
        ((Spinner) submit.findViewById(R.id.audit_cause_spinner)).setSelection(4);
        settle();
        ((EditText) submit.findViewById(R.id.remarks_et)).setText("请重新上传营业执照");
        submit.findViewById(R.id.submit_bt).performClick();

        await(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(submit).getResultCode());
        String stored = ask("billyexjg-gs-cy/api/v1/fsuser/getexaminedetail", "id=3");
        // The stored record must have auditstate "3" and a reason made of the cause, a space and
        // the remark: 证照不清晰 + " " + 请重新上传营业执照.
        assertTrue(stored, stored.contains("\"auditstate\":\"3\"") && stored.contains("证照不清晰 请重新上传营业执照"));
        shadowOf(farm).receiveResult(submitIntent, 200, null);
        // Replaying 200 to the farm-market detail closes it.
        assertTrue(farm.isFinishing());
    }

    @Test
    public void bgzcListsPendingChangesOfTheAreaAndSearchesByName() throws Exception {
        loginAs("lanzhou");
        BusinessChangeActivity changes = open(BusinessChangeActivity.class, new Intent());

        await(() -> texts(changes).contains("兰州金城餐饮有限公司"));
        // 兰州黄河冷链物流有限公司 stays out of the pending changes while 兰州金城餐饮有限公司 shows.
        assertFalse(texts(changes).contains("兰州黄河冷链物流有限公司"));
        changes.findViewById(R.id.area_all).performClick();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> find(d.getWindow().getDecorView(), "区域选择") != null));
        assertFalse(texts(changes).contains("嘉峪关雄关食品有限公司"));

        ((EditText) changes.findViewById(R.id.query_register_search_edt)).setText("幸福路");
        changes.findViewById(R.id.search_btn).performClick();
        await(() -> !texts(changes).contains("兰州金城餐饮有限公司"));
        // The 幸福路 search brings no rows, shown by 兰州金城餐饮有限公司 going and the 没有更多数据了 toast.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    /** A changed 生产许可 picture (attr3) shows as the enterprise gave it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void changedProductionLicenceShowsItsPicture() throws Exception {
        // The expected picture is read from the local server's resources at the same upload path,
        // so it can be compared with the bitmap the screen shows.
        Bitmap given = BitmapFactory.decodeStream(LocalServer.class.getResourceAsStream("upload/licpic/202403/10/20240310_sc4.png"));
        // lanzhou's change list does not show this enterprise, as
        // bgzcListsPendingChangesOfTheAreaAndSearchesByName asserts, so the test logs in as admin.
        loginAs("admin");
        BusinessChangeActivity changes = open(BusinessChangeActivity.class, new Intent());
        await(() -> texts(changes).contains("嘉峪关雄关食品有限公司"));
        tap(changes.findViewById(R.id.fl_business_review), "嘉峪关雄关食品有限公司", R.id.item_audit_ll);
        ChangeAuditedActivity detail = open(ChangeAuditedActivity.class, next());
        // The picture is scrolled into view first, because the detail is taller than the 640dp
        // window.
        ImageView changed = scrolledTo(detail.findViewById(R.id.audited_iv21_1));
        Bitmap shown = await(() -> changed.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) changed.getDrawable()).getBitmap() : null);
        // The given image's pixel at 0,0 is compared with the centre of the shown bitmap; for a
        // 200x100 bitmap, the centre is 100,50.
        assertEquals(given.getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // onScreen confirms the scrolled-to picture actually sits inside the window.
        assertTrue(onScreen(changed));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void approvedChangeReachesTheEnterprise() throws Exception {
        loginAs("lanzhou");
        BusinessChangeActivity changes = open(BusinessChangeActivity.class, new Intent());
        await(() -> texts(changes).contains("兰州金城餐饮有限公司"));
        tap(changes.findViewById(R.id.fl_business_review), "兰州金城餐饮有限公司", R.id.item_audit_ll);
        Intent detailIntent = next();
        ChangeAuditedActivity detail = open(ChangeAuditedActivity.class, detailIntent);
        await(() -> texts(detail).contains("兰州市城关区庆阳路99号"));
        assertTrue(texts(detail).contains("0931-8800001"));
        // Both numbers show: 0931-8800099 is the one stored on the enterprise after approval, and
        // 0931-8800001 is the other one.
        assertTrue(texts(detail).contains("0931-8800099"));
        for (int unchanged : new int[]{R.id.identity_card_tv1_1, R.id.audited_iv1_1, R.id.audited_iv1_tip, R.id.sign_and_issue_tv2_1}) { // the licences stayed as they were
            assertFalse(detail.findViewById(unchanged).isShown());
        }

        detail.findViewById(R.id.audit_bt).performClick();
        Intent submitIntent = next();
        ChangeAudit_SubmitActivity submit = open(ChangeAudit_SubmitActivity.class, submitIntent);
        // Submitting with nothing touched approves with the screen's default choices.
        submit.findViewById(R.id.submit_bt).performClick();

        await(submit::isFinishing);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(submit).getResultCode());
        String stored = ask("billyexjg-gs-cy/api/v1/fsusertemp/view", "id=1");
        // The stored reason ends in a space, which fits a cause followed by a space and an empty
        // remark, as in the farm-market case.
        assertTrue(stored, stored.contains("\"auditreason\":\"注册信息完整有效 \""));
        // [^}]* keeps the match inside the fsuser object, so phone 0931-8800099 must be on the
        // enterprise record itself, not only on the change record.
        assertTrue(stored, stored.matches(".*\"fsuser\":\\{[^}]*\"phone\":\"0931-8800099\".*"));
        // the results go back through the detail to the list, which reloads without the audited change
        shadowOf(detail).receiveResult(submitIntent, 200, null);
        assertTrue(detail.isFinishing());
        // The list gets the 200 only after the detail has finished, matching the order in which
        // the screens hand the result back.
        shadowOf(changes).receiveResult(detailIntent, 200, null);
        await(() -> !texts(changes).contains("兰州金城餐饮有限公司"));
    }
}
