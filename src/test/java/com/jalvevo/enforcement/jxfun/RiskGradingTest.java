/*
 * Drives the risk-grading screens for the lanzhou login against the local server: the enterprise
 * list, then the static, dynamic and final grades. Each test starts from list(), taps a row's
 * grade button and opens the screen that tap started. It then checks what the screen shows and
 * what the server stored, read back through ask. Static and dynamic scores are sums of the chosen
 * items, and the final score adds the two (20.0 + 5.0 = 25) beside last year's level. Two tests
 * stop the server partway through and restart it on the same port before they end.
 */
package com.jalvevo.enforcement.jxfun;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalvevo.enforcement.BuildConfig;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntFinalRiskEvaluateActivity2;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntRiskDynEvaluateListActivity2;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntRiskDynInfoActivity;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntRiskEvaluateListActivity;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntStaticRiskEvaluateActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Calendar;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tile fxpd: the risk-grading list and the static, dynamic and final grades of an enterprise. */
public class RiskGradingTest extends JxFunTestBase {
    /**
     * The current calendar year, read once. Seeding and queries both use it so that they hit the
     * same per-year records, and YEAR - 1 stands for last year's final grade.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Shared starting point: logs in as lanzhou, opens the list and returns only once the
     * enterprise row is present and the loading dialog is no longer showing, so taps reach the
     * list rather than the dialog.
     */
    private EntRiskEvaluateListActivity list() throws Exception {
        loginAs("lanzhou");
        EntRiskEvaluateListActivity list = open(EntRiskEvaluateListActivity.class, new Intent());
        // Both conditions are needed: the rows can be filled while the loading dialog still covers
        // them.
        await(() -> texts(list).contains("兰州金城餐饮有限公司") && !ShadowDialog.getLatestDialog().isShowing()); // its 加载中 covers the list
        return list;
    }

    /**
     * Seeds a grade straight through the server API, bypassing the screens. The JSON is
     * URL-encoded as the strObject form field and posted under the spvfoodrisk path.
     */
    private static String grade(String path, String json) throws Exception {
        return ask("billyexjg-app/api/v1/sp/spvfoodrisk/" + path, "strObject=" + URLEncoder.encode(json, "UTF-8"));
    }

    @Test
    public void listShowsTheAreasEnterprisesAndSearchNarrowsIt() throws Exception {
        EntRiskEvaluateListActivity list = list();
        // Lanzhou's area holds three enterprises; the total counts only the logged-in user's area.
        assertEquals("企业总数：3", text(list, R.id.search_total));
        assertFalse(texts(list).contains("嘉峪关雄关副食店")); // another city's enterprise
        // The final-score label appears only when both a static and a dynamic score exist, and
        // none has been seeded here.
        assertFalse(texts(list).contains("最终评分")); // only once both scores are in
        ((EditText) list.findViewById(R.id.query_register_search_edt)).setText("小学");
        // Searching for the typed fragment leaves one match, the school canteen, and drops the
        // other rows.
        list.findViewById(R.id.search_btn).performClick();
        await(() -> "企业总数：1".equals(text(list, R.id.search_total)));
        assertTrue(texts(list).contains("城关区第一实验小学食堂"));
        assertFalse(texts(list).contains("兰州金城餐饮有限公司"));

        // from an enterprise's supervision file (EnterSupervisionActivity): that enterprise only
        EntRiskEvaluateListActivity one = open(EntRiskEvaluateListActivity.class,
                new Intent().putExtra("from", "zhjg").putExtra("regno", "JY16201020000022"));
        // The extras from=zhjg and a regno restrict the list to that one enterprise, so the total
        // is 1.
        await(() -> "企业总数：1".equals(text(one, R.id.search_total)) && texts(one).contains("兰州黄河副食品商店"));
    }

    @Test
    public void staticGradeSumsTheChosenItemsAndIsStored() throws Exception {
        EntRiskEvaluateListActivity list = list();
        // The row's static-grade button starts the grading screen, and next() supplies the intent
        // it started.
        tap(list, "兰州金城餐饮有限公司", R.id.tvStaticGrade);
        EntStaticRiskEvaluateActivity2 grade = open(EntStaticRiskEvaluateActivity2.class, next(EntStaticRiskEvaluateActivity2.class));
        // The table offered depends on the enterprise's managetype; for this caterer it is the
        // catering table.
        await(() -> texts(grade).contains("中型餐馆")); // the catering table chosen by the enterprise's managetype
        assertEquals("赵强", text(grade, R.id.tvBossName));
        tap(grade, "中型餐馆", 0);
        tap(grade, "含生食、冷食", 0);
        // Two items of 10 each are chosen, so the score is 10 + 10 = 20.0. The server stores the
        // same items as patrolresult "10,10".
        assertEquals("20.0", text(grade, R.id.tvStaticScore));
        grade.findViewById(R.id.tvSave).performClick();
        confirm();
        // Saving needs the confirmation dialog; the success toast and the finished screen show the
        // POST succeeded.
        await(() -> "静态评分提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(grade.isFinishing());
        String stored = ask("billyexjg-app/api/v1/sp/spvfoodrisk/staticRiskGradePage", "userid=1&year=" + YEAR);
        assertTrue(stored, stored.contains("\"score\":\"20.0\"") && stored.contains("\"patrolresult\":\"10,10\""));
    }

    @Test
    public void aGradeThatDoesNotReachTheServerLeavesTheFormOpen() throws Exception {
        EntRiskEvaluateListActivity list = list();
        tap(list, "兰州黄河副食品商店", R.id.tvStaticGrade);
        EntStaticRiskEvaluateActivity2 grade = open(EntStaticRiskEvaluateActivity2.class, next(EntStaticRiskEvaluateActivity2.class));
        await(() -> texts(grade).contains("预包装食品")); // the food-sale table
        // With the server stopped, the submit fails. The form must report the failure and stay
        // open so the grade is not lost, and the server is restarted for the other tests.
        server.stop();
        grade.findViewById(R.id.tvSave).performClick();
        confirm();
        await(() -> "提交不成功！请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(grade.isFinishing());
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
    }

    @Test
    public void withoutLastYearsRecordTheFormShowsTheBlankItems() throws Exception {
        EntRiskEvaluateListActivity list = list();
        tap(list, "兰州黄河副食品商店", R.id.tvStaticGrade);
        // The screen is built step by step so the server can be stopped between its two requests.
        ActivityController<EntStaticRiskEvaluateActivity2> screen = Robolectric.buildActivity(EntStaticRiskEvaluateActivity2.class,
                next(EntStaticRiskEvaluateActivity2.class)).create();
        // Running the main looper sends the request for this year's record.
        ShadowLooper.idleMainLooper(); // asks for this year's record
        // Sleeps in 20 ms steps, up to 500 times (10 s), while the main looper stays idle, that is
        // until this year's reply has been posted to it but not yet handled.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20); // it is back, not yet shown
        // Stopping here makes the next request, the one for last year's record, fail.
        server.stop(); // last year's, asked for next, does not come
        EntStaticRiskEvaluateActivity2 grade = screen.start().postCreate(null).resume().visible().get();
        // Even with no last-year record, the food-sale table must appear with no items graded.
        await(() -> texts(grade).contains("预包装食品")); // the food-sale table, ungraded
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
    }

    @Test
    public void dynamicGradeCountsTheItemsNotMetAndIsStored() throws Exception {
        EntRiskEvaluateListActivity list = list();
        tap(list, "兰州金城餐饮有限公司", R.id.tvDynGrade);
        EntRiskDynInfoActivity info = open(EntRiskDynInfoActivity.class, next(EntRiskDynInfoActivity.class));
        await(() -> "赵强".equals(text(info, R.id.tvBossName)));
        // Repeats the click until an activity is actually started. The next button only proceeds
        // once last year's grades have also been requested, and await hands back the started
        // intent.
        Intent table = await(() -> { // the table type follows once last year's grades have been asked for too
            info.findViewById(R.id.rlNext).performClick();
            return shadowOf(app).getNextStartedActivity();
        });
        EntRiskDynEvaluateListActivity2 items = open(EntRiskDynEvaluateListActivity2.class, table);
        tap(items, "持有有效的食品经营许可证", R.id.rbSecond);
        // Marking one item as not met with its second option makes the total 5.0. The server
        // stores it as patrolresult "5,0.0,0.0", one value per item.
        assertEquals("5.0", text(items, R.id.tvTotalScore));
        items.findViewById(R.id.tvNext).performClick();
        confirm();
        await(() -> "动态评分提交成功".equals(ShadowToast.getTextOfLatestToast()));
        String stored = ask("billyexjg-app/api/v1/sp/spvfoodrisk/dynamiscRiskGradePage", "userid=1&year=" + YEAR);
        // The stored record carries the logged-in user as patroller, not a value typed on the
        // screen.
        assertTrue(stored, stored.contains("\"score\":\"5.0\"") && stored.contains("\"patroller\":\"李华\""));
    }

    @Test
    public void finalGradeFollowsTheScoresAndLastYearsGrade() throws Exception {
        // Seeds this year's static 20.0 and dynamic 5.0 and a last-year final grade of B, so the
        // list can show a final score of 25.0.
        grade("staticRiskGrade", "{\"userid\":1,\"year\":" + YEAR + ",\"score\":\"20.0\",\"patrolresult\":\"10,10\"}");
        grade("dynamiscRiskGrade", "{\"userid\":1,\"year\":" + YEAR + ",\"score\":\"5.0\",\"patrolresult\":\"5,0.0,0.0\"}");
        grade("endLevelRiskGrade", "{\"userid\":1,\"year\":" + (YEAR - 1) + ",\"firstlevel\":\"B\",\"endlevel\":\"B\","
                + "\"businessform\":\"5\",\"writrname\":\"李华\",\"examinename\":\"张明\"}");
        EntRiskEvaluateListActivity list = list();
        assertTrue(texts(list).contains("25.0") && texts(list).contains("最终评分"));
        tap(list, "兰州金城餐饮有限公司", R.id.tvFinalGrade);
        EntFinalRiskEvaluateActivity2 grade = open(EntFinalRiskEvaluateActivity2.class, next(EntFinalRiskEvaluateActivity2.class));
        await(() -> "B".equals(text(grade, R.id.tvLastYearRisk)) && "餐饮服务经营者".equals(text(grade, R.id.tvBussinessType)));
        // A score of 25 preselects grade A, while last year's level, B, is only displayed.
        assertEquals(R.id.rbGradeA, ((android.widget.RadioGroup) grade.findViewById(R.id.rgRiskGrade)).getCheckedRadioButtonId());
        // The business-form row opens a multi-choice dialog. The seeded code 5 shows as the first
        // form, and choosing the canteen adds code 6, giving "5,6".
        tap(grade, "餐饮服务经营者", 0); // 企业主体业态: its row opens the choice
        settle();
        // The choice is tapped inside the dialog's own window, since it is not part of the
        // activity's views.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "单位食堂", 0);
        confirm();
        assertEquals("餐饮服务经营者,单位食堂", text(grade, R.id.tvBussinessType));
        grade.findViewById(R.id.tvSave).performClick();
        confirm();
        await(() -> "最终评级提交成功".equals(ShadowToast.getTextOfLatestToast()));
        String stored = ask("billyexjg-app/api/v1/sp/spvfoodrisk/endLevelRiskGradePage", "userid=1&year=" + YEAR);
        assertTrue(stored, stored.contains("\"score\":25") && stored.contains("\"endlevel\":\"B\"") && stored.contains("\"businessform\":\"5,6\""));
        // firstlevel stores the grade selected on screen (A), while endlevel keeps B.
        assertTrue(stored, stored.contains("\"firstlevel\":\"A\"")); // the grade shown, not last year's
        // Saving starts the list again; it now shows the new level and this year.
        EntRiskEvaluateListActivity after = open(EntRiskEvaluateListActivity.class, next(EntRiskEvaluateListActivity.class));
        await(() -> texts(after).contains("B") && texts(after).contains(String.valueOf(YEAR)));
        ((EditText) grade.findViewById(R.id.etStaticScore)).setText("."); // a score being typed
        ((EditText) grade.findViewById(R.id.etDynScore)).setText(".");
        // A lone decimal point in both score boxes is read as zero rather than breaking the sum,
        // so the total reads 0.0.
        assertEquals("0.0", text(grade, R.id.etRiskScore));
    }
}
