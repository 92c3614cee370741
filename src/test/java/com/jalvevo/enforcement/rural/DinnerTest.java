/*
 * Robolectric tests for collective dinners: registering one through JucanDengjiActivity's two-page
 * form, printing its promise letter, auditing or returning it, paging and searching the list, plus
 * the event-report screens. The stage helper opens JucanActivity from the button tapped on
 * JitiJucanActivity, after checking the type extra that button sends. Tests then act on list rows
 * and look up stored dinner records by one field's value. The audit and return tests both start
 * from the same listed dinner awaiting audit.
 */
package com.jalvevo.enforcement.rural;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.FeastCheckActivity;
import com.jalvevo.enforcement.mvc.ui.FeastCookerPostActivity;
import com.jalvevo.enforcement.mvc.ui.FeastDinnerPostActivity;
import com.jalvevo.enforcement.mvc.ui.JitiJucanActivity;
import com.jalvevo.enforcement.mvc.ui.JucanActivity;
import com.jalvevo.enforcement.mvc.ui.JucanDengjiActivity;
import com.jalvevo.enforcement.mvc.ui.fragments.JucanDengjiFragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collective dinners (tiles ncjc, ncjcba → 聚餐申请/审核/归档): register with the promise letter, print it, audit; event reports. */
@Config(qualifiers = "w360dp-h2000dp")
public class DinnerTest extends ServerTest {

    /** JitiJucanActivity's button opens JucanActivity on the stage; its list once it holds n rows. */
    private RecyclerView stage(int button, int type, int n) throws Exception {
        open(JitiJucanActivity.class, new Intent(app, JitiJucanActivity.class)).findViewById(button).performClick();
        Intent stage = shadowOf(app).getNextStartedActivity();
        // The tests pair tv_jcshengqing with type 1, tv_jcshenhe with 2 and tv_jcsguidang with 3,
        // for the 申请, 审核 and 归档 stages.
        assertEquals(type, stage.getIntExtra("type", 0));
        JucanActivity screen = open(JucanActivity.class, stage);
        // n = 0 is passed where the stage must be empty, for example the archive before any audit.
        return rows(screen, JucanDengjiFragment.class, R.id.pullLoadMoreRecyclerView, n);
    }

    @Test
    public void registerADinnerAndPrintThePromiseLetter() throws Exception {
        loginAs("lanzhou");
        // The application stage is asked for no rows, and the add button is found through the
        // list's root view, not the list itself.
        RecyclerView list = stage(R.id.tv_jcshengqing, 1, 0);
        list.getRootView().findViewById(R.id.btn_add).performClick();
        JucanDengjiActivity form = open(JucanDengjiActivity.class, shadowOf(app).getNextStartedActivity());
        View register = form.findViewById(R.id.jucandengjiview);
        ((EditText) register.findViewById(R.id.ed_jbz_name)).setText("李大山");
        ((EditText) register.findViewById(R.id.ed_jcdidian)).setText("东岗村委会院内");
        ((EditText) register.findViewById(R.id.ed_jcrenshu)).setText("80");
        register.findViewById(R.id.rb_shengri).performClick();
        // Picking the helper starts a cook chooser for a result, and its type extra must be 2.
        register.findViewById(R.id.sp_helper).performClick();
        Intent cooks = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(2, cooks.getIntExtra("type", 0));
        // receiveResult delivers RESULT_OK with name, tell and id extras to the form, the same
        // path a real pick takes.
        shadowOf(form).receiveResult(cooks, Activity.RESULT_OK,
                new Intent().putExtra("name", "马建国").putExtra("tell", "13900000011").putExtra("id", 1L));

        // Next must show the promise-letter view already holding the organiser name typed on the
        // first page.
        form.findViewById(R.id.btn_next).performClick();
        View letter = form.findViewById(R.id.jucanchengnuoshu);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("李大山", ((EditText) letter.findViewById(R.id.ed_jbz_name)).getText().toString());
        letter.findViewById(R.id.zao).performClick(); // the first dinner: morning and evening
        letter.findViewById(R.id.wan).performClick();
        ((EditText) letter.findViewById(R.id.ed_time)).setText("2026-12-18");
        // submitting asks to print first
        form.findViewById(R.id.btn_submit_chushiform).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先打印", shadowOf(ask).getTitle().toString());
        // Confirming the print request leads to a second dialog, found after settle, whose
        // positive button produces the PDF read below.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File pdf = printedPdf();
        // The PDF must hold the organiser, the place and the ticked birthday box, all taken from
        // the form.
        assertTrue(shows(pdf, "李大山") && shows(pdf, "东岗村委会院内") && shows(pdf, "生日☑"));

        settle();
        // After printing, the second submit goes through and closes the form.
        form.findViewById(R.id.btn_submit_chushiform).performClick();
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The new dinner is found by its organiser-name field. The checks below fix the audit
        // field, the org code, the name copied to the letter, the morning and evening picks as [1,
        // 3], the letter date and the picked cook.
        JsonObject dinner = stored("thenameofthewhistleblower", "李大山");
        assertEquals("3", dinner.get("dinneraudit").getAsString());
        assertEquals("620100", dinner.get("orgcode").getAsString());
        assertEquals("李大山", dinner.get("thenameofthewhistleblower1").getAsString());
        assertEquals("[1, 3]", dinner.get("dinnertimeyiearlymiddleandlate1").getAsString());
        assertEquals("2026-12-18", dinner.get("createtime1").getAsString());
        assertEquals("马建国", dinner.getAsJsonArray("firacookdr").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** The audit stage lists the submitted dinner; agreeing archives it, and the archive stage shows it. */
    @Test
    public void auditASubmittedDinner() throws Exception {
        loginAs("lanzhou");
        // Before the audit the archive stage is empty; at the end of the test it holds this
        // dinner.
        assertEquals(0, stage(R.id.tv_jcsguidang, 3, 0).getChildCount());
        RecyclerView dinners = stage(R.id.tv_jcshenhe, 2, 1);
        assertTrue(texts(dinners.getChildAt(0)).toString(), texts(dinners.getChildAt(0)).contains("张有福"));
        tap(dinners, "张有福", R.id.item_onsite_check_ll);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertTrue(detail.getBooleanExtra("isShenhe", false));
        JucanDengjiActivity form = open(JucanDengjiActivity.class, detail);
        assertEquals("雁滩村文化广场", ((EditText) form.findViewById(R.id.jucandengjiview).findViewById(R.id.ed_jcdidian)).getText().toString());
        // The promise-letter page is opened so that its helper field and the audit section can be
        // read.
        form.findViewById(R.id.tv_chengnuoshu).performClick();
        assertEquals("马建国", ((TextView) form.findViewById(R.id.sp_helper)).getText().toString().trim());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutshenhe).getVisibility());
        ((EditText) form.findViewById(R.id.ed_shyj)).setText("同意举办");
        form.findViewById(R.id.btn_agree).performClick();
        await(form::isFinishing);
        JsonObject dinner = stored("id", "1");
        assertEquals("2", dinner.get("dinneraudit").getAsString());
        assertEquals("同意举办", dinner.get("reviewofdinner").getAsString());
        // Lets pending work finish before the archive stage is opened again.
        settle();
        assertTrue(texts(stage(R.id.tv_jcsguidang, 3, 1).getChildAt(0)).contains("张有福"));
    }

    /** A returned dinner is back among the applications, showing the audit opinion. */
    @Test
    public void aReturnedDinnerShowsTheOpinionAmongApplications() throws Exception {
        loginAs("lanzhou");
        tap(stage(R.id.tv_jcshenhe, 2, 1), "张有福", R.id.item_onsite_check_ll);
        JucanDengjiActivity audit = open(JucanDengjiActivity.class, shadowOf(app).getNextStartedActivity());
        audit.findViewById(R.id.tv_chengnuoshu).performClick();
        ((EditText) audit.findViewById(R.id.ed_shyj)).setText("人数超过200人，请分批举办");
        audit.findViewById(R.id.btn_return).performClick();
        await(audit::isFinishing);
        // Returning stores 4 in dinneraudit, where agreeing in the test above stores 2.
        assertEquals("4", stored("id", "1").get("dinneraudit").getAsString());
        settle();

        // The returned dinner must again be the single row of the application stage.
        RecyclerView applications = stage(R.id.tv_jcshengqing, 1, 1);
        tap(applications, "张有福", R.id.item_onsite_check_ll);
        JucanDengjiActivity again = open(JucanDengjiActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("人数超过200人，请分批举办", ((TextView) again.findViewById(R.id.tv_yijian)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_yijian).getVisibility());
        // the applicant corrects the registration: the promise letter takes the correction
        ((EditText) again.findViewById(R.id.jucandengjiview).findViewById(R.id.ed_jbz_name)).setText("张有财");
        again.findViewById(R.id.btn_next).performClick();
        // Next copies the corrected name into the letter, so the letter does not keep the name
        // loaded with the record.
        assertEquals("张有财", text(again.findViewById(R.id.jucanchengnuoshu), R.id.ed_jbz_name));
    }

    /** A load-more that fails keeps the rows shown, and the next load-more asks for the same page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedLoadMoreKeepsTheRowsAndIsRetried() throws Exception {
        loginAs("lanzhou");
        // Dinner 1 is copied before the audit stage (type 2) opens and again in the retry step; 12
        // is the row total handed to the shared check.
        copies("dinner", 1, 11);
        JucanActivity screen = open(JucanActivity.class, new Intent(app, JucanActivity.class).putExtra("type", 2));
        failedLoadMoreIsRetried(screen, () -> copies("dinner", 1, 11), 12);
    }

    /** A search while the list's view is gone (as on the back stack) is no crash, and the list made again shows its result. */
    @Test
    public void aSearchWhileTheListHasNoViewShowsWhenItComesBack() throws Exception {
        loginAs("lanzhou");
        JucanActivity screen = open(JucanActivity.class, new Intent(app, JucanActivity.class).putExtra("type", 2));
        rows(screen, JucanDengjiFragment.class, R.id.pullLoadMoreRecyclerView, 1);
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // detach destroys the fragment's view but keeps the fragment, which is the state of a list
        // on the back stack. commitNow applies it at once, so the post below reaches a fragment
        // with no view.
        screen.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        // The search term goes out on the default EventBus while the list's view is gone.
        EventBus.getDefault().post("无此人");
        drain();
        // attach builds a new view, so the RecyclerView is looked up again from that view and not
        // reused from before.
        screen.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        RecyclerView rows = ((PullLoadMoreRecyclerView) list.getView().findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // The search matches no row, so the rebuilt list must end with zero items.
        await(() -> rows.getAdapter().getItemCount() == 0);
    }

    /** Event reports (事件上报, reached by no caller): cook filing with a photo, dinner filing from the pick lists. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reportACookAndADinner() throws Exception {
        // These screens are opened without loginAs, unlike every other test in this class.
        FeastCheckActivity check = open(FeastCheckActivity.class, new Intent(app, FeastCheckActivity.class));
        assertEquals("事件上报", ((TextView) check.findViewById(R.id.include_title)).getText().toString());
        check.findViewById(R.id.feastcheck_cooker_regist_tv).performClick();
        FeastCookerPostActivity cook = open(FeastCookerPostActivity.class, shadowOf(app).getNextStartedActivity());
        // each date icon stands in the row of the field it fills, its word on it: a tap on 发证日期 picks that date
        int[][] dates = {{R.id.cooker_fzrq_edt, R.id.cooker_date1_img}, {R.id.cooker_pxrq_edt, R.id.cooker_date2_img},
                {R.id.cooker_cyrq_edt, R.id.cooker_date3_img}, {R.id.cooker_barq_edt, R.id.cooker_date4_img}};
        for (int[] date : dates) assertTrue(standsInRow(cook.findViewById(date[0]), cook.findViewById(date[1])));
        // The tap lands on the view showing 发证日期, and the DatePickerDialog it opens is confirmed
        // without changing its date.
        tap(find(cook.getWindow().getDecorView(), "发证日期"));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The confirmed date must be written as yyyy-MM-dd, e.g. 2021-03-02. The regex checks only
        // the shape, not the value.
        assertTrue(((EditText) cook.findViewById(R.id.cooker_fzrq_edt)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
        cook.findViewById(R.id.menu_post_img).performClick();
        // The photo button starts MultiImageSelectorActivity for a result.
        Intent picker = shadowOf(cook).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File photo = File.createTempFile("cook", ".jpg");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The temp file's path comes back under select_result, as a list with one entry.
        shadowOf(cook).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        settle();
        // Completing the filing must toast 备案成功 and finish at once, so no await is used.
        cook.findViewById(R.id.include_wanchen_tv).performClick();
        assertEquals("备案成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cook.isFinishing());

        settle();
        check.findViewById(R.id.feastcheck_dinner_regist_tv).performClick();
        FeastDinnerPostActivity dinner = open(FeastDinnerPostActivity.class, shadowOf(app).getNextStartedActivity());
        // The head-count picker row stays hidden until the spinner icon is tapped.
        assertEquals(View.GONE, dinner.findViewById(R.id.dinner_jcrs_ll).getVisibility());
        dinner.findViewById(R.id.dinner_spinner2_img).performClick();
        settle();
        assertEquals(View.VISIBLE, dinner.findViewById(R.id.dinner_jcrs_ll).getVisibility());
        dinner.findViewById(R.id.dinner_jcrs2_tv).performClick();
        // The second option writes 100-300人 into the field and hides the picker row again.
        assertEquals("100-300人", ((EditText) dinner.findViewById(R.id.dinner_jcrs_edt)).getText().toString());
        assertEquals(View.GONE, dinner.findViewById(R.id.dinner_jcrs_ll).getVisibility());
        settle();
        dinner.findViewById(R.id.include_wanchen_tv).performClick();
        assertEquals("备案成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dinner.isFinishing());
    }

    /**
     * Looks up a stored dinner by one field's string value, e.g. stored("id", "1") for dinner 1.
     */
    private JsonObject stored(String key, String value) {
        return stored("dinner", key, value);
    }
}
