/*
 * Tests jxfun activities that no menu opens, starting them straight from intents after logging in
 * as lanzhou. Several tests first add deep copies of stored rows with new ids, which gives extra
 * rows for paging, searching or area filtering. The tests then check what each list shows, the
 * detail screens a tap opens, and what survives recreation. Forms are submitted and the server is
 * queried with ask to confirm what it stored. next(Class) pairs each tap with the activity it
 * should start.
 */
package com.jalvevo.enforcement.jxfun;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.MessageTripleEvent;
import com.meltavan.jxfun.mvp.ui.activity.CdtWarnningInfoActivity;
import com.meltavan.jxfun.mvp.ui.activity.EntUserDataListActivity;
import com.meltavan.jxfun.mvp.ui.activity.EntWarnningHomeActivity;
import com.meltavan.jxfun.mvp.ui.activity.EntWarnningTabActivity;
import com.meltavan.jxfun.mvp.ui.activity.KnowlegeBaseActivity;
import com.meltavan.jxfun.mvp.ui.activity.KnowlegeBaseInfoActivity;
import com.meltavan.jxfun.mvp.ui.activity.MobileCheckEntListActivity;
import com.meltavan.jxfun.mvp.ui.activity.MobileCheckProListActivity;
import com.meltavan.jxfun.mvp.ui.activity.NewHealthCerCheckActivity;
import com.meltavan.jxfun.mvp.ui.activity.NewMobileCheckEntActivity;
import com.meltavan.jxfun.mvp.ui.activity.SelectSupervisorListActivity;
import com.meltavan.jxfun.mvp.ui.activity.StuffHealthCerListActivity;
import com.meltavan.jxfun.mvp.ui.fragment.CaseListFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhihu.matisse.ui.MatisseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's screens that no menu opens, started by their intents. */
public class JxFunScreensTest extends JxFunTestBase {

    @Test
    public void userStatisticsShowTheAreasOrgs() throws Exception {
        loginAs("lanzhou");
        EntUserDataListActivity stats = open(EntUserDataListActivity.class, new Intent());
        await(() -> texts(stats).contains("城关区局"));
        // A record of another area must stay out of the statistics.
        assertFalse(texts(stats).contains("嘉峪关市局"));
    }

    @Test
    public void licenceWarningsOfTheAreaOpenTheirDetail() throws Exception {
        loginAs("lanzhou");
        EntWarnningHomeActivity home = open(EntWarnningHomeActivity.class, new Intent());
        tap(home, "证照预警 · 生产企业", 0);
        // The tab screen opens with the warnings of the area only; the 嘉峪关 store must not appear.
        EntWarnningTabActivity tab = open(EntWarnningTabActivity.class, next(EntWarnningTabActivity.class));
        await(() -> texts(tab).contains("兰州金城食品加工厂"));
        assertFalse(texts(tab).contains("嘉峪关雄关副食店"));
        tap(tab, "兰州金城食品加工厂", 0);
        CdtWarnningInfoActivity info = open(CdtWarnningInfoActivity.class, next(CdtWarnningInfoActivity.class));
        assertTrue(texts(info).contains("许可证15天后到期"));
    }

    @Test
    public void warningTabsAreRecreatedWithTheirLists() throws Exception {
        loginAs("lanzhou");
        for (int type = 1; type <= 3; type++) { // licence, food expiry and data warnings
            ActivityController<EntWarnningTabActivity> tab = Robolectric.buildActivity(EntWarnningTabActivity.class,
                    new Intent().putExtra("WarnningType", type)).setup();
            // Recreating after setup rebuilds the tab and its list fragment from saved state;
            // settle then lets the lists load again.
            tab.recreate();
            settle();
            // Type 3, the data warnings, lists a different enterprise from types 1 and 2.
            shows(tab.get(), type == 3 ? "兰州黄河副食品商店" : "兰州金城食品加工厂");
        }
    }

    /** 11 more warnings of each kind: the scroll to the end adds the second page under the first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void warningListsLoadTheNextPageUnderTheFirst() throws Exception {
        // Holds the store of each warning type at index type - 1, so type 1 reads "cdtwarn" and
        // type 3 reads "datawarn".
        String[] stores = {"cdtwarn", "mewarn", "datawarn"};
        loginAs("lanzhou");
        for (int type = 1; type <= 3; type++) {
            for (int i = 0; i < 11; i++) {
                JsonObject more = stored(stores[type - 1]).get(0).deepCopy();
                // Ids from 200 up keep the copies from clashing with stored ids; each copy also
                // gets enttype "1".
                more.addProperty("id", 200 + i);
                more.addProperty("enttype", "1");
                stored(stores[type - 1]).add(more);
            }
            EntWarnningTabActivity tab = open(EntWarnningTabActivity.class, new Intent().putExtra("WarnningType", type));
            // The tab screen holds its list in its first fragment.
            RecyclerView list = ((PullLoadMoreRecyclerView) tab.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
            // With 12 rows, the original and 11 copies, the first page shows 10 and the scroll
            // must add more beneath them.
            await(() -> list.getAdapter().getItemCount() == 10);
            list.scrollBy(0, 100000);
            await(() -> list.getAdapter().getItemCount() > 10);
        }
    }

    @Test
    public void knowledgeBaseOpensALaw() throws Exception {
        loginAs("lanzhou");
        KnowlegeBaseActivity kb = open(KnowlegeBaseActivity.class, new Intent());
        await(() -> texts(kb).contains("食品生产经营监督检查管理办法"));
        tap(kb, "食品生产经营监督检查管理办法", 0);
        KnowlegeBaseInfoActivity law = open(KnowlegeBaseInfoActivity.class, next(KnowlegeBaseInfoActivity.class));
        assertTrue(texts(law).contains("2021-12-24"));
    }

    @Test
    public void offlinePatrolReportWithAPhotoIsStored() throws Exception {
        loginAs("lanzhou");
        MobileCheckEntListActivity ents = open(MobileCheckEntListActivity.class, new Intent());
        await(() -> texts(ents).contains("兰州金城餐饮有限公司"));
        tap(ents, "兰州金城餐饮有限公司", 0);
        MobileCheckProListActivity items = open(MobileCheckProListActivity.class, next(MobileCheckProListActivity.class));
        await(() -> texts(items).contains("后厨卫生良好"));
        tap(items, "后厨卫生良好", 0);
        NewMobileCheckEntActivity report = open(NewMobileCheckEntActivity.class, next(NewMobileCheckEntActivity.class));
        // The time row opens a picker dialog; accepting it at once keeps the date it offers.
        report.findViewById(R.id.rlMobileChecktime).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(text(report, R.id.tvMobileChecktime).startsWith(today)); // the picker offers today
        ((EditText) report.findViewById(R.id.etCheckRemark)).setText("冷藏柜温度超标");
        GridView photos = report.findViewById(R.id.gvShowImage);
        // The last grid tile is the add tile, at position getCount() - 1; clicking it starts the
        // photo picker for a result.
        photos.performItemClick(null, photos.getAdapter().getCount() - 1, 0); // the add tile: the picker with camera
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "patrol.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The answer carries the chosen path under Matisse's own result key, as the picker would
        // return it.
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, picked));
        report.findViewById(R.id.tvMobileCheckSubmit).performClick();
        // Submitting asks for confirmation first; confirm accepts it.
        confirm();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Asks the server for the patrols of enterprise 1 with this remark; exactly one must
        // exist, with a stored photo ending in ".jpg".
        String stored = ask("billyexjg-app/api/v1/sp/spofflinepatrol/get", "entid=1&offlineremarks=冷藏柜温度超标");
        assertTrue(stored, stored.contains("\"total\":1") && stored.contains(".jpg\""));
    }

    @Test
    public void healthCertificateCheckWithAChosenSupervisorIsStored() throws Exception {
        loginAs("lanzhou");
        StuffHealthCerListActivity list = open(StuffHealthCerListActivity.class, new Intent());
        await(() -> texts(list).contains("JY26201020000011"));
        list.findViewById(R.id.include_right).performClick();
        NewHealthCerCheckActivity check = open(NewHealthCerCheckActivity.class, next(NewHealthCerCheckActivity.class));
        check.findViewById(R.id.rlSupervisor).performClick();
        SelectSupervisorListActivity officers = open(SelectSupervisorListActivity.class, next(SelectSupervisorListActivity.class));
        await(() -> texts(officers).contains("王芳"));
        tap(officers, "王芳", 0);
        // Picking an officer closes the list and writes the name back on the check form, possibly
        // after a delay.
        await(() -> "王芳".equals(text(check, R.id.tvSupervisor)));
        ((EditText) check.findViewById(R.id.etEntInfo)).setText("JY16201020000022");
        ((TextView) check.findViewById(R.id.tvChecktime)).setText("2026-12-01 09:30");
        ((EditText) check.findViewById(R.id.etExpiration)).setText("2名员工健康证过期");
        check.findViewById(R.id.tvHealthCheckSubmit).performClick();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        String stored = ask("billyexjg-app/api/v1/typ/healthcheck/staffList", "regno=JY16201020000022");
        assertTrue(stored, stored.contains("\"supervisor\":\"王芳\"") && stored.contains("2名员工健康证过期"));
        // Counts records in the unfiltered list by splitting on "\"regno\"": two occurrences give
        // three pieces, and 3 - 1 = 2, the stored check plus the new one.
        assertEquals(2, ask("billyexjg-app/api/v1/typ/healthcheck/staffList", "").split("\"regno\"").length - 1);
    }

    @Test
    public void typicalCaseSearchListsOnlyTheCasesOfThatName() throws Exception {
        JsonObject other = stored("typicalcase").get(0).deepCopy();
        other.addProperty("id", 2);
        other.addProperty("name", "无证经营餐饮服务案");
        stored("typicalcase").add(other);
        loginAs("lanzhou");
        KnowlegeBaseActivity kb = open(KnowlegeBaseActivity.class, new Intent());
        shows(kb, "销售超过保质期食品案", "无证经营餐饮服务案");
        // The search reaches the case list as an EventBus event, with data "1" and the typed
        // keyword as value; the 典型案例 tab is then opened to show the result.
        MessageTripleEvent search = new MessageTripleEvent();
        search.data = "1";
        search.value = "无证经营";
        EventBus.getDefault().post(search);
        tab(kb, "典型案例");
        shows(kb, "无证经营餐饮服务案");
        assertFalse(texts(kb).contains("销售超过保质期食品案"));
    }

    /** 11 cases: the scroll to the end adds the second page under the first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void typicalCasesLoadTheNextPageUnderTheFirst() throws Exception {
        copies("typicalcase", 1, 10);
        loginAs("lanzhou");
        KnowlegeBaseActivity kb = open(KnowlegeBaseActivity.class, new Intent());
        tab(kb, "典型案例");
        // Finds the case list fragment, the one at position 0 with no key given to page, and its
        // RecyclerView.
        RecyclerView list = ((PullLoadMoreRecyclerView) page(kb, CaseListFragment.class, null, 0).findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // 11 cases fill a first page of 10; scrolling to the end must add the eleventh below them.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void knowledgeBaseIsRecreatedWithBothLists() throws Exception {
        loginAs("lanzhou");
        // Built without an intent, as the screen needs no extras; it is recreated from saved
        // state, and both lists must reload.
        ActivityController<KnowlegeBaseActivity> kb = Robolectric.buildActivity(KnowlegeBaseActivity.class).setup();
        kb.recreate();
        settle();
        shows(kb.get(), "食品生产经营监督检查管理办法", "销售超过保质期食品案");
    }

    @Test
    public void officerSearchByALatinNameListsOnlyThatOfficer() throws Exception {
        // A copy of officer row 1 with a Latin name; a search for "Li" must match only this copy.
        JsonObject officer = stored("lawer").get(1).deepCopy();
        officer.addProperty("id", 9);
        officer.addProperty("name", "Li Ming");
        stored("lawer").add(officer);
        loginAs("lanzhou");
        SelectSupervisorListActivity officers = open(SelectSupervisorListActivity.class, new Intent());
        ((EditText) officers.findViewById(R.id.query_register_search_edt)).setText("Li");
        officers.findViewById(R.id.search_btn).performClick();
        // drain runs the search request and its reply before the list is read.
        drain();
        shows(officers, "Li Ming");
        assertFalse(texts(officers).contains("王芳"));
    }

    @Test
    public void healthCertificateSearchListsOnlyTheTypedEnterprise() throws Exception {
        JsonObject other = stored("healthcheck").get(0).deepCopy();
        other.addProperty("id", 2);
        other.addProperty("regno", "JY16201020000022");
        stored("healthcheck").add(other);
        loginAs("lanzhou");
        StuffHealthCerListActivity list = open(StuffHealthCerListActivity.class, new Intent());
        shows(list, "JY26201020000011", "JY16201020000022");
        ((EditText) list.findViewById(R.id.query_register_search_edt)).setText("JY16201020000022");
        list.findViewById(R.id.search_btn).performClick();
        drain();
        assertFalse(texts(list).contains("JY26201020000011"));
    }

    @Test
    public void healthCertificateListClosedWhileItsRequestIsOutIsLeftAlone() throws Exception {
        loginAs("lanzhou");
        closedWhileItsRequestFailsLeavesNoCrash(() -> Robolectric.buildActivity(StuffHealthCerListActivity.class).setup().pause().stop().destroy());
    }

    @Test
    public void healthCertificateAreaListsOnlyTheChecksOfThatArea() throws Exception {
        JsonObject other = stored("healthcheck").get(0).deepCopy();
        other.addProperty("id", 2);
        other.addProperty("regno", "JY16201020000022");
        other.addProperty("userid", "3"); // recorded by 城关区's officer
        stored("healthcheck").add(other);
        loginAs("lanzhou");
        StuffHealthCerListActivity list = open(StuffHealthCerListActivity.class, new Intent());
        shows(list, "JY26201020000011", "JY16201020000022");
        // The area is chosen by calling the screen's area callback directly, with its label, its
        // code and a third value.
        list.onAreaSelected("兰州市 城关区 ", "620102", "4");
        drain();
        shows(list, "JY16201020000022");
        assertFalse(texts(list).contains("JY26201020000011"));
    }

    @Test
    public void healthCertificateAreaWithoutChecksListsNone() throws Exception {
        loginAs("lanzhou");
        StuffHealthCerListActivity list = open(StuffHealthCerListActivity.class, new Intent());
        shows(list, "JY26201020000011");
        // The chosen area has no recorded checks; the list must empty rather than keep the
        // previous rows.
        list.onAreaSelected("嘉峪关市  ", "620200", "3");
        drain();
        // settle after drain lets the emptied list redraw before its texts are read.
        settle();
        assertFalse(texts(list).contains("JY26201020000011"));
    }
}
