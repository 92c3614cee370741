/*
 * Robolectric tests of the enterprise record tiles, run against the local server and signed in as
 * the lanzhou user. Most tests open a list with open, await an expected enterprise, check the
 * title and that some other enterprises are absent, tap a row, and read the intent that next
 * returns for the following screen. Web records are checked through the URL that
 * RecordCirculationTable loads and a link passed to its WebViewClient. Unfreeze and on-site check
 * results are checked by asking the server afterwards. One test leaves two list screens while the
 * server holds their requests, to show late replies do no harm.
 */
package com.jalvevo.enforcement.records;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.EntLockListActivity;
import com.jalvevo.enforcement.mvc.ui.EntUnlockActivity;
import com.jalvevo.enforcement.mvc.ui.OnSiteCheckActivity;
import com.jalvevo.enforcement.mvc.ui.OnSiteRegisterFormActivity;
import com.jalvevo.enforcement.mvc.ui.RecordActivity;
import com.jalvevo.enforcement.mvc.ui.RecordCirculationTable;
import com.jalvevo.enforcement.mvc.ui.SensormonitorActivity;
import com.jalvevo.enforcement.mvc.ui.Sensormonitor_historyActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordClaimActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisorActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyDayRecordListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tiles yhyd, sczt, qyrl, ddrw, shsd, xchc and wsdjc: enterprise records, claiming and supervision tasks, the freeze list, on-site checks, sensors. */
public class EnterpriseRecordsTest extends RecordsTestBase {
    /**
     * Record URLs are checked as starting with this base-form address followed by their own query.
     */
    private static final String FORM = BuildConfig.SERVER_ROOT + "billyexjg-gs-cy/api/v1/comm/getBaseForm.do";

    @Test
    public void yhydOpensAnEnterprisesRecordWhoseLinksLeadToItsSafetyRecords() throws Exception {
        loginAs("lanzhou");
        // The from extra selects the tile, and yhyd gives the 一户一档 title checked below.
        RecordActivity search = open(RecordActivity.class, new Intent().putExtra("from", "yhyd"));
        await(() -> texts(search).contains("兰州金城餐饮有限公司"));
        assertEquals("一户一档", text(search, R.id.include_title));
        assertFalse(texts(search).contains("嘉峪关雄关食品加工厂"));

        tap(search, "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        Intent intent = next(RecordCirculationTable.class);
        // Only the prefix is compared: the enterprise type, the user id and the start of the
        // token. The token's value is left unchecked.
        assertTrue(intent.getStringExtra("url").startsWith(FORM + "?enttype=3&userid=1&token="));
        RecordCirculationTable table = open(RecordCirculationTable.class, intent);
        WebView web = table.findViewById(R.id.webview);
        // The table must load exactly the URL it was given.
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());

        // Calling the WebViewClient directly stands for the page following its bb_day.do link. The
        // app must turn that link into the safety day record list for the enterprise's regno.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BuildConfig.SERVER_ROOT + "billyexjg-gs-cy/api/v1/comm/bb_day.do?userid=1");
        assertEquals("JY26201020000011", next(FoodSafetyDayRecordListActivity.class).getStringExtra("regno"));
    }

    /** The record's hidden login sends the signed-in user's password in its body, not in the address it loads. */
    @Test
    public void theRecordsHiddenLoginKeepsThePasswordOutOfItsAddress() throws Exception {
        loginAs("lanzhou");
        RecordCirculationTable table = open(RecordCirculationTable.class, new Intent().putExtra("url", FORM));
        // loginWebView is private to the table and is read by reflection to see which address it
        // loaded.
        WebView login = ReflectionHelpers.getField(table, "loginWebView");
        // String.valueOf turns a missing URL into the text null, so the check also holds when
        // nothing was loaded.
        assertFalse(String.valueOf(shadowOf(login).getLastLoadedUrl()).contains("123456"));
    }

    @Test
    public void scztOpensTheEnterprisesSupervisionFile() throws Exception {
        loginAs("lanzhou");
        // The from value zhjg gives the 综合监管 list, whose rows also show a risk grade.
        RecordActivity search = open(RecordActivity.class, new Intent().putExtra("from", "zhjg"));
        await(() -> texts(search).contains("兰州黄河冷链物流有限公司"));
        assertEquals("综合监管", text(search, R.id.include_title));
        assertTrue(texts(search).contains("风险等级：B"));
        tap(search, "兰州黄河冷链物流有限公司", R.id.item_recordlist_ll);
        Intent file = next(EnterSupervisionActivity.class);
        // userid and type arrive as strings here, while the sensor test below reads its userid as
        // an int.
        assertEquals("2", file.getStringExtra("userid"));
        assertEquals("兰州黄河冷链物流有限公司", file.getStringExtra("name"));
        assertEquals("2", file.getStringExtra("type"));
        // an enterprise with no profile row of its own: its profile comes from its stored record
        EnterSupervisionActivity profile = open(EnterSupervisionActivity.class, file);
        await(() -> texts(profile).contains("JY16201020000022") && texts(profile).contains("流通"));
    }

    @Test
    public void qyrlAndDdrwListTheAreasEnterprisesAndOpenTheirRecord() throws Exception {
        loginAs("lanzhou");
        // Claiming uses the same from value as yhyd and leads to the same enttype=3, userid=1
        // record URL.
        RecordClaimActivity claim = open(RecordClaimActivity.class, new Intent().putExtra("from", "yhyd"));
        await(() -> texts(claim).contains("兰州金城餐饮有限公司"));
        assertEquals("企业认领", text(claim, R.id.include_title));
        tap(claim, "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        assertTrue(next(RecordCirculationTable.class).getStringExtra("url").startsWith(FORM + "?enttype=3&userid=1&token="));

        TaskSupervisorActivity tasks = open(TaskSupervisorActivity.class, new Intent().putExtra("from", "yhyd"));
        await(() -> texts(tasks).contains("钱伟"));
        assertEquals("督导任务", text(tasks, R.id.include_title));
        assertTrue(texts(tasks).contains("联系电话：0931-8800002"));
        tap(tasks, "钱伟", R.id.item_recordlist_ll);
        // A supervision task row leads to enttype=2 for user 2, unlike the claim's enttype=3 for
        // user 1.
        assertTrue(next(RecordCirculationTable.class).getStringExtra("url").startsWith(FORM + "?enttype=2&userid=2&token="));
    }

    /** qyrl and ddrw left while their list loads: the reply that comes later leaves no crash. */
    @Test
    public void qyrlAndDdrwLeftWhileTheirListLoadsLeaveNoCrash() throws Exception {
        loginAs("lanzhou");
        // While this thread holds the store's monitor, the server cannot answer. Both screens are
        // created and destroyed first, so each reply can only reach a destroyed screen.
        synchronized (ReflectionHelpers.getField(server, "store")) { // the server holds the requests
            for (Class<? extends Activity> screen : Arrays.asList(RecordClaimActivity.class, TaskSupervisorActivity.class)) {
                // setup runs through resume, so each list has sent its request before it is
                // finished.
                ActivityController<? extends Activity> list = Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
                list.get().finish(); // back
                list.pause().stop().destroy();
            }
        }
        // After the lock is released, drain delivers the held replies, and the test passes if
        // nothing is thrown.
        drain();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shsdUnfreezesAMerchantWithTheChosenReason() throws Exception {
        loginAs("lanzhou");
        EntLockListActivity locks = open(EntLockListActivity.class);
        await(() -> texts(locks).contains("兰州金城餐饮有限公司"));
        assertTrue(texts(locks).contains("锁定原因:许可证过期未更新"));
        assertFalse(texts(locks).contains("城关区第一实验小学食堂"));
        assertFalse(texts(locks).contains("嘉峪关雄关食品加工厂"));

        tap(locks, "兰州金城餐饮有限公司", R.id.tv_title);
        EntUnlockActivity unlock = open(EntUnlockActivity.class, next(EntUnlockActivity.class));
        assertEquals("许可证过期未更新", text(unlock, R.id.expired_evidence_sdyy_tv));
        ((Spinner) unlock.findViewById(R.id.quality_inspection_shyj_spiner)).setSelection(3);
        // Selecting index 3 fills the opinion field with 已经整改 once the posted selection callback
        // has run on the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals("已经整改", text(unlock, R.id.expired_evidence_shyj_edit));
        unlock.findViewById(R.id.button1_btn).performClick();
        // The screen finishes after the unlock request succeeds, and the toast confirms it.
        await(unlock::isFinishing);
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        // The lock list is asked for straight from the server: the unlocked merchant must be gone
        // while another locked one stays.
        String frozen = ask("billyexjg-gs-cy/api/v1/zf/lock/listjson", "orgcode=620100");
        assertFalse(frozen.contains("兰州金城餐饮有限公司"));
        assertTrue(frozen.contains("兰州黄河冷链物流有限公司"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void xchcRecordsTheOnSiteCheckOfALicenceApplication() throws Exception {
        loginAs("lanzhou");
        OnSiteCheckActivity list = open(OnSiteCheckActivity.class);
        await(() -> texts(list).contains("兰州金城餐饮有限公司"));
        assertTrue(texts(list).contains("法定代表人：赵强"));
        assertFalse(texts(list).contains("城关区第一实验小学食堂"));

        tap(list, "兰州金城餐饮有限公司", R.id.item_onsite_check_ll);
        Intent intent = next(OnSiteRegisterFormActivity.class);
        // The tapped row passes chooseForm as dna to the form screen.
        assertEquals("dna", intent.getStringExtra("chooseForm"));
        OnSiteRegisterFormActivity form = open(OnSiteRegisterFormActivity.class, intent);
        assertTrue(texts(form).containsAll(Arrays.asList("加工场所与申请材料一致", "冷藏设施正常运转", "王芳")));
        for (int button : new int[]{R.id.print, R.id.next}) {
            // getGlobalVisibleRect returns true only when part of the view is visible, so each
            // button must show once scrolled to.
            assertTrue(scrolledTo(form.findViewById(button)).getGlobalVisibleRect(new Rect()));
        }
        // each date icon stands in one row with the field it fills
        int[][] dates = {{R.id.form_hcksrq_edt, R.id.form_on_site_date1_img}, {R.id.form_hcjzrq_edt, R.id.form_on_site_date2_img},
                {R.id.form_on_site_checker_hcrq_edt, R.id.form_on_site_checker_date1_img}};
        for (int[] date : dates) assertTrue(standsInRow(form.findViewById(date[0]), form.findViewById(date[1])));
        ((EditText) form.findViewById(R.id.form_hcksrq_edt)).setText("2020-06-10");
        ((EditText) form.findViewById(R.id.form_hcjzrq_edt)).setText("2020-06-11");
        ((Spinner) form.findViewById(R.id.form_hcjg_edt)).setSelection(1);
        ((EditText) form.findViewById(R.id.form_hcjl_edt)).setText("场所与申请材料一致");
        ((EditText) form.findViewById(R.id.form_on_site_checker_hcrq_edt)).setText("2020-06-11");
        // an officer's typed unit stays when an officer is added and removed again
        RecyclerView officers = form.findViewById(R.id.form_playerlist_recyclerview);
        // The first officer row's unit field is focused before the text is typed, as when a user
        // fills it in.
        EditText unit = officers.getChildAt(0).findViewById(R.id.form_on_site_register_player1_company_edt);
        unit.requestFocus();
        unit.setText("城关区市场监督管理局");
        form.findViewById(R.id.form_player_add_tv).performClick();
        // settle after each change lets the officer list rebind, and the first row's unit text
        // must survive both the add and the removal.
        settle();
        form.findViewById(R.id.form_player_pass_tv).performClick();
        settle();
        assertEquals("城关区市场监督管理局", text(officers.getChildAt(0), R.id.form_on_site_register_player1_company_edt));
        // The tap hits the 不符合 button in the row that shows the matching item text.
        tap(form, "冷藏设施正常运转", R.id.form_item_item_on_site_resultn_rtn); // 不符合
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.print).performClick();
        // printedPdf gives the file the print action produced, and shows looks for text in it.
        java.io.File pdf = printedPdf();
        assertTrue(shows(pdf, "小型餐饮现场核查记录表") && shows(pdf, "加工场所与申请材料一致（***） 符合✔")); // the .doc's tick of an item that passed
        assertTrue(shows(pdf, "不符合✔")); // and the tick of the 不符合 answer in its own slot
        form.findViewById(R.id.next).performClick();
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The saved check is fetched by status, department and a name prefix. hcjl must hold the
        // typed conclusion, and hcjl01 holds 1, the same as the result spinner's chosen index.
        String row = ask("billyexjg-xk/api/v1/localCheck/listPage.do", "ywzt=4&localdept=620102&mc=" + "兰州金城");
        // The row is passed as the assertion message, so a failure prints what the server
        // returned.
        assertTrue(row, row.contains("\"hcjl\":\"场所与申请材料一致\"") && row.contains("\"hcjl01\":\"1\"") && row.contains("\"localCheckId\""));
    }

    @Test
    public void wsdjcListsMonitoredEnterprisesAndTheirAbnormalReadings() throws Exception {
        loginAs("lanzhou");
        SensormonitorActivity monitor = open(SensormonitorActivity.class);
        await(() -> texts(monitor).contains("兰州黄河冷链物流有限公司"));
        assertTrue(texts(monitor).contains("每月预警次数: 2次"));
        // The company is tapped through find on the decor view, not through a row id.
        tap(find(monitor.getWindow().getDecorView(), "兰州黄河冷链物流有限公司"));
        Intent intent = next(Sensormonitor_historyActivity.class);
        // userid is read as an int, with -1 if the extra is absent, so a missing extra fails the
        // check.
        assertEquals(2, intent.getIntExtra("userid", -1));
        Sensormonitor_historyActivity history = open(Sensormonitor_historyActivity.class, intent);
        await(() -> texts(history).contains("冷库2号"));
        assertTrue(texts(history).contains("异常") && texts(history).contains("正常"));
        // The abnormal filter must drop the unit with only normal readings and keep the one with
        // an abnormal reading, leaving no 正常 text on screen.
        history.findViewById(R.id.tv_abnormal).performClick();
        await(() -> !texts(history).contains("冷库2号"));
        assertTrue(texts(history).contains("冷库1号"));
        assertFalse(texts(history).contains("正常"));
    }
}
