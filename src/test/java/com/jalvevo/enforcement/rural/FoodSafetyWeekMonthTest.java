/*
 * Robolectric tests that walk the producers' week and month records through the area list, the
 * record lists, the read-only forms, the three-page calendar and the cadre's own tab, checking
 * shown texts, intent extras and stored rows. Robolectric records each started activity instead of
 * launching it, so every step reads getNextStartedActivity, checks the target class and opens that
 * intent by hand, which keeps its extras. The private helpers share this pattern: rows waits for a
 * filled list, fromEnterpriseRow reaches a record list from the area list, tapRow returns the
 * intent a row tap started, and pickDate drives a calendar page's date picker.
 */
package com.jalvevo.enforcement.rural;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.RecordCirculationTable;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyAllFragment;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMainListActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMonthCheckActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMonthRecordListActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMyFragment;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyWeekCheckActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyWeekRecordListActivity;
import com.jalvevo.enforcement.mvc.ui.safety_calendar.FoodSafetyDayFragment;
import com.jalvevo.enforcement.mvc.ui.safety_calendar.FoodSafetyMainCalendarActivity;
import com.jalvevo.enforcement.mvc.ui.safety_calendar.FoodSafetyMonthFragment;
import com.jalvevo.enforcement.mvc.ui.safety_calendar.FoodSafetyWeekFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Producers' week and month records (tile ztaqzr): lists, forms, the calendar and the cadre's own tab. */
@Config(qualifiers = "w360dp-h2000dp")
public class FoodSafetyWeekMonthTest extends ServerTest {

    /** The list once laid out with n rows (a page shows its list 500 ms after the reply). */
    private static RecyclerView rows(View root, int n) throws Exception {
        // The wrapper found by R.id.pullLoadMoreRecyclerView is cast so its inner RecyclerView can
        // be handed to laidOut, and awaitWithClock returns the list only once laidOut accepts it
        // with n rows, so callers can read getChildAt(0..n-1) straight away.
        return awaitWithClock(() -> laidOut(((PullLoadMoreRecyclerView) root.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), n));
    }

    /** Taps one of the area list's row buttons (日管控/周排查/月调度) and opens the screen it starts. */
    private <T extends Activity> T fromEnterpriseRow(int button, Class<T> screen) throws Exception {
        // Each caller starts from this login, so the helper can open the area list itself without
        // any earlier setup.
        loginAs("lanzhou");
        FoodSafetyMainListActivity list = open(FoodSafetyMainListActivity.class, new Intent(app, FoodSafetyMainListActivity.class));
        // Tapping before the FoodSafetyAllFragment page holds its three rows would find no
        // matching row, so the wait comes first.
        RecyclerView ents = rows(list, FoodSafetyAllFragment.class, R.id.recyclerView, 3);
        // The tap goes to the view with id `button` inside the row whose texts include the
        // enterprise name, not to the row itself.
        tap(ents, "兰州金城餐饮有限公司", button);
        Intent next = shadowOf(app).getNextStartedActivity();
        // A wrong button fails here, with the class names compared, instead of later as a cast or
        // a missing view.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /**
     * Passes 0 in place of a button id and returns the intent unopened, so a caller can either
     * read its extras, as the calendar test does with "id", or open it.
     */
    private Intent tapRow(RecyclerView list, String words, Class<?> screen) throws Exception {
        tap(list, words, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the shown calendar page's date button, picks a date in its picker (month 1-12) and confirms. */
    private static void pickDate(View calendarPage, int year, int month, int day) {
        // The date button is looked up inside the given page because all three calendar pages use
        // the same ids.
        tap(calendarPage.findViewById(R.id.search_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so a call with month 11 moves the picker to index 10.
        picker.updateDate(year, month - 1, day);
        // The page only gets the date through the positive button; updateDate alone just moves the
        // picker's fields.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void weekRecordsOpenTheirForm() throws Exception {
        // The record is changed before any screen asks for the list, so the very first load
        // already reads it without enttype.
        stored("bbweek", 1).remove("enttype"); // a record without a type lists too
        FoodSafetyWeekRecordListActivity weeks = fromEnterpriseRow(R.id.btn_book, FoodSafetyWeekRecordListActivity.class);
        // rows takes a View, so the activity's decor view is passed; the list must reach exactly
        // two week records.
        RecyclerView list = rows(weeks.getWindow().getDecorView(), 2);
        assertEquals("周排查记录", text(weeks, R.id.include_title));
        // Row 0 carries the later upload time, so the list runs newest first.
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("兰州金城餐饮有限公司", "食品安全管理员：陈静", "上传时间：2026-11-27 16:30:00")));
        assertTrue(texts(list.getChildAt(1)).contains("上传时间：2026-11-20 16:00:00"));

        FoodSafetyWeekCheckActivity form = open(FoodSafetyWeekCheckActivity.class, tapRow(list, "上传时间：2026-11-20 16:00:00", FoodSafetyWeekCheckActivity.class));
        // The form fills its fields from its own request after opening, so all six are read only
        // once the checker field is no longer empty.
        await(() -> !text(form, R.id.tvChecker).isEmpty());
        assertEquals(Arrays.asList("陈静", "2026-11-20", "本周食品安全状况良好", "消毒记录不全", "补齐消毒记录并每日核对", "无"),
                Arrays.asList(text(form, R.id.tvChecker), text(form, R.id.tvTime), text(form, R.id.tvTotal),
                        text(form, R.id.tvQuestion), text(form, R.id.tvMeasures), text(form, R.id.tvOther)));
    }

    @Test
    public void monthRecordsOpenTheirForm() throws Exception {
        stored("bbmonth", 1).remove("enttype"); // a record without a type lists too
        FoodSafetyMonthRecordListActivity months = fromEnterpriseRow(R.id.btn_book_look, FoodSafetyMonthRecordListActivity.class);
        // Only one month record is expected for this enterprise, so its single row is row 0.
        RecyclerView list = rows(months.getWindow().getDecorView(), 1);
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("会议地点：公司会议室", "会议时间：2026-11-25")));

        FoodSafetyMonthCheckActivity form = open(FoodSafetyMonthCheckActivity.class, tapRow(list, "会议地点：公司会议室", FoodSafetyMonthCheckActivity.class));
        // As with the week form, the fields are read only after the request has filled the checker
        // field.
        await(() -> !text(form, R.id.tvChecker).isEmpty());
        assertEquals(Arrays.asList("2026-11-25", "公司会议室", "现场会议", "王强", "后厨主管张伟", "陈静", "通报本月排查情况", "完成从业人员培训"),
                Arrays.asList(text(form, R.id.tvTime), text(form, R.id.tvSpace), text(form, R.id.tvType), text(form, R.id.tvFzr),
                        text(form, R.id.tvJoin), text(form, R.id.tvRecorder), text(form, R.id.tvContent), text(form, R.id.tvQuestion)));
    }

    @Test
    public void calendarMarksTheRecordDaysAndListsThePickedDay() throws Exception {
        FoodSafetyWeekRecordListActivity weeks = fromEnterpriseRow(R.id.btn_book, FoodSafetyWeekRecordListActivity.class);
        // tv_right in the week list's title bar starts the calendar; the asserted type 2 must open
        // it on pager item 1.
        weeks.findViewById(R.id.tv_right).performClick();
        Intent calendarIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(2, calendarIntent.getIntExtra("type", 0));
        FoodSafetyMainCalendarActivity calendar = open(FoodSafetyMainCalendarActivity.class, calendarIntent);
        assertEquals(1, ((android.support.v4.view.ViewPager) calendar.findViewById(R.id.view_pager)).getCurrentItem());

        // each page first shows today, which has no records (their dates are past)
        awaitWithClock(() -> {
            // page returns null until a fragment exists, so the null check runs before
            // getVisibility; the wait ends only when all three pages exist and each hides its
            // list.
            for (Class<? extends Fragment> c : Arrays.asList(FoodSafetyDayFragment.class, FoodSafetyWeekFragment.class, FoodSafetyMonthFragment.class)) {
                if (page(calendar, c, null, 0) == null || page(calendar, c, null, 0).findViewById(R.id.pullLoadMoreRecyclerView).getVisibility() != View.GONE) return false;
            }
            return true;
        });
        // The week page was already current, so no tab is chosen before using it.
        View week = page(calendar, FoodSafetyWeekFragment.class, null, 0);
        // Picking a date on the week page narrows only that page's list, which then holds one
        // record.
        pickDate(week, 2026, 11, 20);
        RecyclerView list = rows(week, 1);
        assertTrue(texts(list.getChildAt(0)).contains("上传时间：2026-11-20"));
        // the month's two record days are marked 周
        await(() -> drawn(week.findViewById(R.id.calendarView)).stream().filter("周"::equals).count() == 2);
        // The row passes the form its record id as a string extra, here "1".
        assertEquals("1", tapRow(list, "上传时间：2026-11-20", FoodSafetyWeekCheckActivity.class).getStringExtra("id"));

        // The month and day pages are each chosen by tab before their date buttons are used.
        tab(calendar, "月调度");
        View month = page(calendar, FoodSafetyMonthFragment.class, null, 0);
        pickDate(month, 2026, 11, 25);
        assertTrue(texts(rows(month, 1).getChildAt(0)).contains("会议地点：公司会议室"));
        tab(calendar, "日管控");
        View day = page(calendar, FoodSafetyDayFragment.class, null, 0);
        // The day page lists a daily check record for the picked day.
        pickDate(day, 2026, 12, 1);
        assertTrue(texts(rows(day, 1).getChildAt(0)).contains("检查场所：后厨"));
    }

    @Test
    public void aCadresOwnTabListsTheEnterprisesBoundToHim() throws Exception {
        // This account is bound to one enterprise, so its own FoodSafetyMyFragment tab shows a
        // single row.
        loginAs("bbcadre");
        FoodSafetyMainListActivity list = open(FoodSafetyMainListActivity.class, new Intent(app, FoodSafetyMainListActivity.class));
        RecyclerView mine = rows(list, FoodSafetyMyFragment.class, R.id.recyclerView, 1);
        assertTrue(texts(mine.getChildAt(0)).containsAll(Arrays.asList("兰州金城餐饮有限公司", "包保干部姓名：李华 13900000001")));
        // Both tab titles carry counts that arrive with their own loads, so the assertion waits
        // instead of reading once.
        await(() -> texts(list).containsAll(Arrays.asList("我包保的企业（1）", "辖区内的企业（4）")));
    }

    @Test
    public void datesNarrowTheListsAndLinksAndMissingRecordsAnswer() throws Exception {
        FoodSafetyWeekRecordListActivity weeks = fromEnterpriseRow(R.id.btn_book, FoodSafetyWeekRecordListActivity.class);
        View root = weeks.getWindow().getDecorView();
        // Waiting for the first two rows keeps this load from being mistaken for the search result
        // below.
        rows(root, 2);
        ((TextView) weeks.findViewById(R.id.self_check_start_time)).setText("2026-11-21");
        ((TextView) weeks.findViewById(R.id.self_check_end_time)).setText("2026-11-30");
        // The dates are set straight into the fields, skipping the pickers; with this range only
        // the later record remains.
        weeks.findViewById(R.id.self_check_search).performClick();
        assertTrue(texts(rows(root, 1).getChildAt(0)).contains("上传时间：2026-11-27 16:30:00"));
        ((TextView) weeks.findViewById(R.id.self_check_start_time)).setText("2026-12-01");
        weeks.findViewById(R.id.self_check_search).performClick();
        await(() -> weeks.findViewById(R.id.ll_view_default).getVisibility() == View.VISIBLE);

        // a record that is no longer there: the form says the request failed
        open(FoodSafetyWeekCheckActivity.class, new Intent(app, FoodSafetyWeekCheckActivity.class).putExtra("id", "99"));
        await(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));

        // the one-household-one-file table's links open the week and month lists of its enterprise
        RecordCirculationTable table = open(RecordCirculationTable.class, new Intent(app, RecordCirculationTable.class)
                .putExtra("regno", "916201020001").putExtra("url", BuildConfig.SERVER_ROOT + "billyexjg-gs-cy/api/v1/comm/getBaseForm.do"));
        WebView web = table.findViewById(R.id.webview);
        // Calling the WebViewClient's shouldOverrideUrlLoading acts like a link tap in the page,
        // and a bb_week URL must start the week record list.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BuildConfig.SERVER_ROOT + "billyexjg-gs-cy/api/v1/comm/bb_week.do?userid=1");
        assertEquals(FoodSafetyWeekRecordListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BuildConfig.SERVER_ROOT + "billyexjg-gs-cy/api/v1/comm/bb_month.do?userid=1");
        Intent months = shadowOf(app).getNextStartedActivity();
        assertEquals(FoodSafetyMonthRecordListActivity.class.getName(), months.getComponent().getClassName());
        // The month list receives the regno the table was opened with, not a value from the URL.
        assertEquals("916201020001", months.getStringExtra("regno"));
    }
}
