/*
 * Drives the enterprise exam tiles against the test server. newExam logs in, opens the enterprise
 * list for province 1, waits for its single row, taps it and opens the new-exam screen from the
 * intent that tap started. pickOfficer fills one officer slot through the officer list the field
 * starts for a result. The tests press the issue button and read back what the server stored under
 * exampaper, matched by its title. The default time zone is JVM-wide state that one test changes,
 * so restoreZone puts back the zone captured when the test instance was made.
 */
package com.jalvevo.enforcement.exam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallerix.exam.activity.CheckEnforceActivity;
import com.gallerix.exam.activity.CheckEntActivity;
import com.gallerix.exam.activity.NewExamActivity;
import com.gallerix.exam.utils.ExamCodeDialog;
import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tiles fqks/ksgl: an enterprise's spot-check exam issued with two officers, and its QR code (province 1). */
public class ExamStartTest extends ServerTest {
    /**
     * Read when the test instance is built, before the test body runs, so the After method can
     * undo the setDefault call made before issuing.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void spotCheckIsIssuedAndShowsItsQrCode() throws Exception {
        NewExamActivity exam = newExam();
        // The first three texts on the screen are its title, the exam kind and the enterprise
        // taken from the tapped list row.
        assertEquals(Arrays.asList("发起考试", "抽查考试", "兰州金城餐饮有限公司"), texts(exam).subList(0, 3));
        ((EditText) exam.findViewById(R.id.ed_name)).setText("冬季抽查考试");
        ((Spinner) exam.findViewById(R.id.spinner_uset_type)).setSelection(1);
        // The first slot's list offers both officers, so two rows must show before one is tapped.
        pickOfficer(exam, R.id.tv_enforcename1, "李华", 2);
        // slot 2's list leaves out slot 1's officer
        pickOfficer(exam, R.id.tv_enforcename2, "王芳", 1);
        assertEquals("王芳", ((TextView) exam.findViewById(R.id.tv_enforcename2)).getText().toString());
        // With the QR option on, issuing ends in the exam-code dialog instead of the plain success
        // alert the other test waits for.
        exam.findViewById(R.id.qr_code_yes).performClick();
        // issued in the afternoon: the zone is set so that it is 15 o'clock now
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is 15 minus the UTC hour, folded into -12..+11 so it is a valid GMT offset:
        // at 07 UTC, floorMod(20, 24) - 12 = 8 gives GMT+8 and 15 local; at 20 UTC, floorMod(7,
        // 24) - 12 = -5 gives GMT-5, again 15 local.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(15 - utcHour + 12, 24) - 12)));
        exam.findViewById(R.id.exam_assign_tv).performClick();

        // The dialog appears only after the server answers, so the lambda returns null until the
        // latest dialog is the exam-code one.
        ExamCodeDialog code = await(() -> ShadowDialog.getLatestDialog() instanceof ExamCodeDialog ? (ExamCodeDialog) ShadowDialog.getLatestDialog() : null);
        // A bitmap drawable on the QR view means a code image was actually set on it.
        assertTrue(((ImageView) code.findViewById(R.id.qrCode)).getDrawable() instanceof BitmapDrawable);
        JsonObject paper = stored("exampaper", "examtitle", "冬季抽查考试");
        // The stored paper carries the enterprise's user id and org code from the list row, exam
        // type 1, the examiner type from spinner position 1, the first officer's name, the second
        // officer's number and status 0.
        assertEquals(Arrays.asList("901", "1", "2", "李华", "62010201", "620100", "0"), Arrays.asList(paper.get("userid").getAsString(),
                paper.get("examtype").getAsString(), paper.get("examertype").getAsString(), paper.get("enforcename1").getAsString(),
                paper.get("enforceno2").getAsString(), paper.get("orgcode").getAsString(), paper.get("examstatus").getAsString()));
        // The hour may read 15 or 16 because the clock can pass the hour between setting the zone
        // and the start time being stamped; the stored value is the failure message.
        assertTrue(paper.get("starttime").getAsString(), paper.get("starttime").getAsString().matches(".* 1[56]:\\d\\d:\\d\\d"));
        code.findViewById(R.id.tvCancel).performClick();
        // Cancelling the code dialog also closes the new-exam screen.
        assertTrue(exam.isFinishing());
    }

    @Test
    public void issuingNeedsOfficersAndATitle() throws Exception {
        NewExamActivity exam = newExam();
        // With nothing filled in, the officer check comes first; the title is checked only once
        // both slots are set, as the next toast shows.
        exam.findViewById(R.id.exam_assign_tv).performClick();
        assertEquals("请选择执法人员", ShadowToast.getTextOfLatestToast());
        pickOfficer(exam, R.id.tv_enforcename1, "李华", 2);
        pickOfficer(exam, R.id.tv_enforcename2, "王芳", 1);
        exam.findViewById(R.id.exam_assign_tv).performClick();
        assertEquals("请输入考试标题", ShadowToast.getTextOfLatestToast());
        // without the QR code: the plain spot check
        ((EditText) exam.findViewById(R.id.ed_name)).setText("抽查");
        exam.findViewById(R.id.exam_assign_tv).performClick();
        // Without the QR option success is an alert dialog, whose title is read through its
        // shadow.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("下发成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNotNull(stored("exampaper", "examtitle", "抽查"));
    }

    @Test
    public void chooseEnterpriseOpensTheEnterpriseList() throws Exception {
        NewExamActivity exam = newExam();
        tap(exam, "选择考试企业", R.id.tv_add_person);
        shows(open(CheckEntActivity.class, next(CheckEntActivity.class)), "企业列表", "兰州金城餐饮有限公司");
    }

    @Test
    public void chosenEnterpriseIsTheOneIssued() throws Exception {
        NewExamActivity exam = newExam();
        JsonObject other = new JsonObject();
        other.addProperty("userid", "902");
        other.addProperty("entname", "兰州黄河饭店");
        other.addProperty("orgcode", "620102");
        // The second enterprise is saved straight into the server's store under exament through
        // reflection, so the search below has a different enterprise to find.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "store"), "save",
                ClassParameter.from(String.class, "exament"), ClassParameter.from(JsonObject.class, other));
        tap(exam, "选择考试企业", R.id.tv_add_person);
        // The intent is kept because receiveResult must be given the same request to route the
        // result back.
        Intent pick = shadowOf(exam).getNextStartedActivityForResult().intent;
        CheckEntActivity ents = open(CheckEntActivity.class, pick);
        // The two activities are built separately, so the calling activity is set here and the
        // list's result is handed to the exam screen by hand after the pick.
        shadowOf(ents).setCallingActivity(exam.getComponentName());
        ((EditText) ents.findViewById(R.id.query_register_search_edt)).setText("黄河");
        tap(ents, "搜索", R.id.search_btn);
        tap(ents, "兰州黄河饭店", R.id.item_recordlist_ll);
        shadowOf(exam).receiveResult(pick, shadowOf(ents).getResultCode(), shadowOf(ents).getResultIntent());
        ((EditText) exam.findViewById(R.id.ed_name)).setText("换企业抽查");
        pickOfficer(exam, R.id.tv_enforcename1, "李华", 2);
        pickOfficer(exam, R.id.tv_enforcename2, "王芳", 1);
        exam.findViewById(R.id.exam_assign_tv).performClick();
        // Waiting on the stored paper rather than on a dialog lets the assertions run once the
        // server has saved it.
        await(() -> stored("exampaper", "examtitle", "换企业抽查"));
        // The picked enterprise replaces the first one both on screen and in the stored paper's
        // userid.
        assertEquals("兰州黄河饭店", ((TextView) exam.findViewById(R.id.tv_person)).getText().toString());
        assertEquals("902", stored("exampaper", "examtitle", "换企业抽查").get("userid").getAsString());
    }

    /** From the tile: the enterprise list (its last spot check passed), then the row's 发起考试 screen. */
    private NewExamActivity newExam() throws Exception {
        loginAs("lanzhou");
        // The province extra selects which enterprises the list loads.
        Activity ents = open(CheckEntActivity.class, new Intent(app, CheckEntActivity.class).putExtra("province", "1"));
        RecyclerView rows = ((PullLoadMoreRecyclerView) ents.findViewById(R.id.exam_ent_recycler)).getRecyclerView();
        await(() -> rows.getChildCount() == 1);
        // The row shows the enterprise, its registration number and the passing result of its last
        // spot check.
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("兰州金城餐饮有限公司", "注册号：JY26201020000011", "合格")));
        tap(rows, "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        // The row's tap is read from the application's shadow, where the next started activity is
        // recorded.
        return open(NewExamActivity.class, shadowOf(app).getNextStartedActivity());
    }

    /** Taps the officer field, then the officer's row in the list that opens, which offers that many officers. */
    private void pickOfficer(NewExamActivity exam, int field, String officer, int offered) throws Exception {
        exam.findViewById(field).performClick();
        // The field starts the officer list for a result, and the test opens that list from the
        // recorded intent.
        Activity officers = open(CheckEnforceActivity.class, shadowOf(exam).getNextStartedActivityForResult().intent);
        RecyclerView rows = ((PullLoadMoreRecyclerView) officers.findViewById(R.id.exam_enforce_recycler)).getRecyclerView();
        await(() -> rows.getChildCount() == offered);
        tap(rows, officer, R.id.item_enforcerlist_ll);
        // Picking a row finishes the list, which is how the chosen officer gets back to the exam
        // screen.
        assertTrue(officers.isFinishing());
    }
}
