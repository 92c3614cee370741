/*
 * Covers the village cook application and the dinner platform's cook list. The add test walks
 * JitiJucanActivity, then ChushiActivity, then ChushiDengjiActivity, and first has a submit
 * refused because the photos are missing. It then feeds each of the four photo slots a picker
 * result that the form uploads, submits, and reads back the stored chef row. The list tests open
 * RuralDinnerActivity directly with type 1, page through its fragment's list, search by name and
 * open a row.
 */
package com.jalvevo.enforcement.rural;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.ChushiActivity;
import com.jalvevo.enforcement.mvc.ui.ChushiDengjiActivity;
import com.jalvevo.enforcement.mvc.ui.JitiJucanActivity;
import com.jalvevo.enforcement.mvc.ui.fragments.RuralDinnerFragment;
import com.jalvevo.enforcement.mvc.ui.ncjc.RuralDinnerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a village cook (tiles ncjc, ncjcba → 厨师申请 → +): the form, its four photos, the submit; the dinner platform's cook list. */
@Config(qualifiers = "w360dp-h2000dp")
public class CookApplyTest extends ServerTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addACookWithFourPhotos() throws Exception {
        loginAs("lanzhou");
        // tv_csshengqing starts ChushiActivity, whose add button then starts the form.
        open(JitiJucanActivity.class, new Intent(app, JitiJucanActivity.class)).findViewById(R.id.tv_csshengqing).performClick();
        ChushiActivity tabs = open(ChushiActivity.class, shadowOf(app).getNextStartedActivity());
        tabs.findViewById(R.id.btn_add).performClick();
        ChushiDengjiActivity form = open(ChushiDengjiActivity.class, shadowOf(app).getNextStartedActivity());
        // On the short 640dp screen, both the save and submit buttons must come into view after
        // scrolling.
        for (int button : new int[]{R.id.btn_save, R.id.btn_submit_chushiform}) {
            assertTrue(scrolledTo(form.findViewById(button)).getGlobalVisibleRect(new Rect()));
        }
        ((EditText) form.findViewById(R.id.ed_chushi_name)).setText("王小厨");
        ((EditText) form.findViewById(R.id.ed_chushi_tell)).setText("13900000022");
        // Sets the form's two choices; yes later shows up as Y in the stored row.
        form.findViewById(R.id.yes).performClick();
        form.findViewById(R.id.isYouxiao).performClick();
        // without the photos nothing is sent
        form.findViewById(R.id.btn_submit_chushiform).performClick();
        // The refusal names the ID card photo as the missing required field.
        assertEquals("身份证为必填项", ShadowToast.getTextOfLatestToast());
        // settle lets the refused submit's pending work end before the photos are added.
        settle();

        int[] slots = {R.id.photo1_imageview, R.id.photo2_imageview, R.id.photo3_imageview, R.id.photo4_imageview};
        for (int slot : slots) {
            form.findViewById(slot).performClick();
            // Each slot starts a picker for result, and the recorded intent is the one the result
            // must answer.
            Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
            File photo = File.createTempFile("cook", ".jpg");
            // The picked file needs only to exist and hold some bytes.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            ArrayList<String> picked = new ArrayList<>();
            picked.add(photo.getPath());
            // The toast count is taken before the result is delivered, so the wait ends on this
            // upload's own toast rather than an earlier one.
            int before = ShadowToast.shownToastCount();
            // The picked paths travel as a string list under select_result.
            shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            await(() -> ShadowToast.shownToastCount() > before);
            assertEquals("图片上传成功！", ShadowToast.getTextOfLatestToast());
            // settle lets this upload's work end before the next slot is clicked.
            settle();
        }
        form.findViewById(R.id.btn_submit_chushiform).performClick();
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject cook = stored("chef", "name", "王小厨");
        assertEquals("3", cook.get("cssqsftg").getAsString());
        // orgcode is the lanzhou account's 620100.
        assertEquals("620100", cook.get("orgcode").getAsString());
        assertEquals("Y", cook.get("whetherthechefisachef").getAsString());
        for (String photo : new String[]{"facadeofidcardpath", "identitycardpath", "healthcertificatepath", "trainingcertificatepath"}) {
            // Each of the four photo fields holds a path containing upload/, and the assertion
            // message names the field that failed.
            assertTrue(photo, cook.get(photo).getAsString().contains("upload/"));
        }
    }

    /** The dinner platform's cook list: a load-more that fails keeps the cooks shown, and the next one asks for the same page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedLoadMoreOfThePlatformsCooksKeepsThemAndIsRetried() throws Exception {
        loginAs("lanzhou");
        copies("chef", 1, 10);
        // Type 1 with title 厨师申请 selects the cook list, as in the next test.
        RuralDinnerActivity screen = open(RuralDinnerActivity.class, new Intent(app, RuralDinnerActivity.class).putExtra("type", 1).putExtra("title", "厨师申请"));
        failedLoadMoreIsRetried(screen, () -> copies("chef", 1, 10), 11);
    }

    /** The dinner platform's cook list (RuralDinnerActivity, reached by no caller): the area's cooks, a name search, a row opens the cook. */
    @Test
    public void theDinnerPlatformListsTheAreaCooks() throws Exception {
        loginAs("lanzhou");
        RuralDinnerActivity screen = open(RuralDinnerActivity.class, new Intent(app, RuralDinnerActivity.class).putExtra("type", 1).putExtra("title", "厨师申请"));
        // rows waits on the list inside RuralDinnerFragment until one cook is laid out.
        RecyclerView cooks = rows(screen, RuralDinnerFragment.class, R.id.pullLoadMoreRecyclerView, 1);
        assertTrue(texts(cooks.getChildAt(0)).contains("姓名：马建国"));
        // search_total shows the number of cooks found, 1 here.
        assertEquals("1", ((TextView) screen.findViewById(R.id.search_total)).getText().toString());
        tap(cooks, "姓名：马建国", 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ChushiDengjiActivity.class.getName(), detail.getComponent().getClassName());
        // The row hands over the cook's record as the detail extra, and that record contains the
        // name.
        assertTrue(detail.getStringExtra("detail").contains("马建国"));

        ((EditText) screen.findViewById(R.id.tiaojian_two)).setText("王");
        screen.findViewById(R.id.btn_search).performClick();
        // No cook matches 王, so the screen reports 未请求到数据 and the list empties.
        await(() -> "未请求到数据".equals(ShadowToast.getTextOfLatestToast()));
        rows(screen, RuralDinnerFragment.class, R.id.pullLoadMoreRecyclerView, 0); // the list empties
    }
}
