/*
 * Robolectric tests of supervision inspections: a pending group inspects an enterprise chosen from
 * the bound list, an inspected group's feedback and results are read, results are searched by
 * group name, an enterprise is bound to a cadre, and a bound enterprise's supervision records are
 * opened. Screens open from the menu extras of SupervisionTeamTest.menu or from the intent the
 * previous screen started, which Robolectric records instead of launching. A result from a chooser
 * is handed back by hand with receiveResult, and stored rows are checked after each submit.
 */
package com.jalvevo.enforcement.rural;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.binding.MainBindingActivity;
import com.jalvevo.enforcement.mvc.ui.binding.MainBindingCompanyFragment;
import com.jalvevo.enforcement.mvc.ui.binding.MainBindingFragment;
import com.jalvevo.enforcement.mvc.ui.control.ControlCheckFormActivity;
import com.jalvevo.enforcement.mvc.ui.control.DutyListActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskCheckRecordActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionFeedbackActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionFormActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionStartActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisorResultActivity;
import com.jalvevo.enforcement.mvc.ui.control_task.TaskInspectorActivity;
import com.jalvevo.enforcement.mvc.ui.control_task.TaskInspectorNoFragment;
import com.jalvevo.enforcement.mvc.ui.control_task.TaskInspectorYesFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.jalvevo.enforcement.rural.SupervisionTeamTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group's inspection of a chosen bound enterprise, its feedback and the results. */
@Config(qualifiers = "w360dp-h2000dp")
public class SupervisionInspectionTest extends ServerTest {

    @Test
    public void inspectAChosenEnterprise() throws Exception {
        loginAs("admin");
        TaskInspectorActivity groups = open(TaskInspectorActivity.class, menu(new Intent(app, TaskInspectorActivity.class)));
        // btn_check on the only pending group's row starts the inspection form.
        tap(rows(groups, TaskInspectorNoFragment.class, R.id.recyclerView, 1), "督查名称：春季食品安全督查", R.id.btn_check);
        TaskSupervisionStartActivity start = open(TaskSupervisionStartActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("春季食品安全督查", ((TextView) start.findViewById(R.id.edName)).getText().toString());
        // Submitting before an enterprise is chosen only toasts.
        start.findViewById(R.id.tvCommitData).performClick();
        assertEquals("请选择要督查的企业", ShadowToast.getTextOfLatestToast());

        // The company field starts the binding screen as a chooser, carrying supervisetype "1".
        start.findViewById(R.id.edCompanyData).performClick();
        Intent choose = shadowOf(app).getNextStartedActivity();
        assertEquals("1", choose.getStringExtra("supervisetype"));
        MainBindingActivity binding = open(MainBindingActivity.class, choose);
        // the bound enterprises of the area
        RecyclerView ents = rows(binding, MainBindingFragment.class, R.id.recyclerView, 2);
        assertTrue(texts(ents.getChildAt(1)).containsAll(Arrays.asList("雄关饭店", "包保领导：周军", "分层分级：B")));
        // Tapping a row picks it: the chooser sets its result and finishes.
        tap(ents, "雄关饭店", 0);
        assertTrue(binding.isFinishing());
        // Robolectric does not hand results back by itself, so the chooser's result intent is
        // passed to the start screen with result code 200.
        shadowOf(start).receiveResult(choose, 200, shadowOf(binding).getResultIntent());
        // The cadre's position is filled after the pick, so the test waits for it before reading
        // the company name.
        await(() -> "副市长".equals(((TextView) start.findViewById(R.id.edPositionData)).getText().toString()));
        assertEquals("雄关饭店", ((TextView) start.findViewById(R.id.edCompanyData)).getText().toString());

        settle();
        start.findViewById(R.id.tvCommitData).performClick();
        TaskSupervisionFormActivity form = open(TaskSupervisionFormActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("督查清单（省级）", ((TextView) form.findViewById(R.id.common_title_bar_tv_title)).getText().toString());
        // The checklist form refuses to submit without an opinion and toasts instead.
        form.findViewById(R.id.tvCommit).performClick();
        assertEquals("请如实填写督查意见", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edRemarksOther)).setText("责任落实到位");
        form.findViewById(R.id.tvCommit).performClick();
        // The form finishes only after the submit succeeds.
        await(form::isFinishing);
        // The stored bbexamine row is found by the typed opinion; its ids, cadre name and type tie
        // it to the group tapped and the enterprise chosen.
        JsonObject exam = stored("bbexamine", "othertext", "责任落实到位");
        assertEquals("1", exam.get("bbsupid").getAsString());
        assertEquals("4", exam.get("bbentid").getAsString());
        assertEquals("周军", exam.get("pclnname").getAsString());
        assertEquals("1", exam.get("type").getAsString());
    }

    @Test
    public void feedbackAndResultsOfAnInspectedGroup() throws Exception {
        loginAs("admin");
        TaskInspectorActivity groups = open(TaskInspectorActivity.class, menu(new Intent(app, TaskInspectorActivity.class)));
        // The inspected group sits on the TaskInspectorYesFragment page, which must show one row.
        RecyclerView done = rows(groups, TaskInspectorYesFragment.class, R.id.recyclerView, 1);
        // Its tab is selected before its row is read or tapped.
        tab(groups, "已督查（1）");
        assertTrue(texts(done.getChildAt(0)).containsAll(Arrays.asList("督查名称：秋季食品安全督查", "涉及企业数：1")));
        // btn_book on a done group opens its feedback list.
        tap(done, "督查名称：秋季食品安全督查", R.id.btn_book);
        TaskSupervisionFeedbackActivity feedback = open(TaskSupervisionFeedbackActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView items = await(() -> laidOut(((PullLoadMoreRecyclerView) feedback.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), 1));
        assertTrue(texts(items.getChildAt(0)).containsAll(Arrays.asList("企业名称：雄关饭店", "包保干部：周军", "督促落实整改")));
        // btn_book_look on a feedback row opens the filled-in form for that enterprise.
        tap(items, "企业名称：雄关饭店", R.id.btn_book_look);
        TaskSupervisionFormActivity sheet = open(TaskSupervisionFormActivity.class, shadowOf(app).getNextStartedActivity());
        // The sheet fills after its request, so all four texts are awaited together.
        await(() -> texts(sheet).containsAll(Arrays.asList("企业名称：雄关饭店", "包保干部职务：副市长", "督促落实整改", "关闭")));

        settle();
        // btn_book_look on the group row, instead of btn_book, opens the results screen.
        tap(done, "督查名称：秋季食品安全督查", R.id.btn_book_look);
        TaskSupervisorResultActivity results = open(TaskSupervisorResultActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView list = await(() -> laidOut(((PullLoadMoreRecyclerView) results.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), 1));
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("秋季食品安全督查", "钱伟", "雄关饭店", "2026-09-10")));
        // data_count shows how many results were found.
        assertEquals("1", ((TextView) results.findViewById(R.id.data_count)).getText().toString());
    }

    /** The results menu item: the area's inspections, found by group name. */
    @Test
    public void resultsOfTheAreaByGroupName() throws Exception {
        loginAs("admin");
        TaskSupervisorResultActivity results = open(TaskSupervisorResultActivity.class, menu(new Intent(app, TaskSupervisorResultActivity.class)));
        PullLoadMoreRecyclerView list = results.findViewById(R.id.pullLoadMoreRecyclerView);
        // The first load must finish before searching, so its rows don't count as the search
        // result.
        await(() -> laidOut(list.getRecyclerView(), 1));
        ((EditText) results.findViewById(R.id.query_register_search_edt)).setText("春季");
        results.findViewById(R.id.search_btn).performClick();
        // A search with no match leaves no row to wait for, so the wait watches data_count turning
        // "0".
        await(() -> "0".equals(((TextView) results.findViewById(R.id.data_count)).getText().toString()));
        ((EditText) results.findViewById(R.id.query_register_search_edt)).setText("秋季");
        settle();
        results.findViewById(R.id.search_btn).performClick();
        // The second search refills the list with the matching group.
        RecyclerView found = await(() -> laidOut(list.getRecyclerView(), 1));
        assertTrue(texts(found.getChildAt(0)).contains("秋季食品安全督查"));
    }

    /**
     * The binding screen's first tab: an unbound graded enterprise of the area is bound to a cadre of the area;
     * bound but abnormally graded, it cannot be chosen for an inspection.
     */
    @Test
    public void bindAnEnterpriseToACadre() throws Exception {
        loginAs("admin");
        // The extras carry the binder's user id, area code and name.
        MainBindingActivity binding = open(MainBindingActivity.class, new Intent(app, MainBindingActivity.class)
                .putExtra("userid", "1").putExtra("orgcode", "620000").putExtra("userrealname", "张明"));
        // The MainBindingCompanyFragment page lists one unbound graded enterprise.
        RecyclerView ents = rows(binding, MainBindingCompanyFragment.class, R.id.recyclerView, 1);
        tab(binding, "干部绑定企业");
        // The cadre spinner is not among the list's two nearest parents, so the loop climbs until
        // a view holding tvAddUser2 is found.
        View page = (View) ents.getParent().getParent();
        while (page.findViewById(R.id.tvAddUser2) == null) page = (View) page.getParent();
        Spinner cadres = page.findViewById(R.id.tvAddUser2);
        // The wait ends only once the spinner holds more than two items with the expected cadre at
        // position 1.
        await(() -> cadres.getCount() > 2 && "李华".equals(cadres.getItemAtPosition(1)));
        // Calls the spinner's listener directly with position 1, as a user's selection would
        // report it.
        cadres.getOnItemSelectedListener().onItemSelected(cadres, null, 1, 1);
        View row = ents.getChildAt(0);
        assertTrue(texts(row).contains("城关便民超市"));
        // The row's status view marks the enterprise for binding; btn_binding then sends it.
        tap(ents, "城关便民超市", R.id.item_onsite_check_status_tv);
        page.findViewById(R.id.btn_binding).performClick();
        // The stored row changes only after the bind request, so the wait is on the belongto field
        // appearing.
        await(() -> stored("layered", 3).has("belongto"));
        assertEquals("5", stored("layered", 3).get("belongto").getAsString());
        assertEquals("李华", stored("layered", 3).get("belongname").getAsString()); // the picked cadre, not the binder
        await(() -> ShadowToast.showedToast("绑定成功")); // the reloaded lists may toast after it
        // the cadre's duty list reads the same enterprises
        DutyListActivity duty = open(DutyListActivity.class, new Intent(app, DutyListActivity.class).putExtra("belongto", "5"));
        PullLoadMoreRecyclerView bound = duty.findViewById(R.id.pullLoadMoreRecyclerView);
        assertTrue(texts(await(() -> laidOut(bound.getRecyclerView(), 2))).contains("城关便民超市"));

        // fromChoose and supervisetype put the binding screen in chooser mode, as on the
        // inspection form.
        MainBindingActivity choose = open(MainBindingActivity.class, new Intent(app, MainBindingActivity.class)
                .putExtra("orgcode", "620000").putExtra("fromChoose", true).putExtra("supervisetype", "1"));
        tap(rows(choose, MainBindingFragment.class, R.id.recyclerView, 3), "城关便民超市", 0);
        assertEquals("异常分级，不能督查", ShadowToast.getTextOfLatestToast());
        // An abnormally graded enterprise is refused with a toast, so the chooser stays open.
        assertFalse(choose.isFinishing());
    }

    /** 已绑定's 督导记录 lists an enterprise's supervisions as 第N次: 第1次 opens the first (the seeded level-2 one, not a later one). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void supervisionRecordsOfABoundEnterprise() throws Exception {
        loginAs("admin");
        // Adds a later supervision for the same enterprise before the screens load, so the record
        // list shows more than one.
        ask("billyexjg-gs-cy/api/v1/bb/bbtasklist/addTask", "fsuserid=4&reviewtype=3"); // a later supervision, as a cadre's form posts it
        MainBindingActivity binding = open(MainBindingActivity.class, new Intent(app, MainBindingActivity.class)
                .putExtra("userid", "1").putExtra("orgcode", "620000").putExtra("userrealname", "张明"));
        // Row 1 of the bound page is the enterprise whose records are read.
        View row = rows(binding, MainBindingFragment.class, R.id.recyclerView, 2).getChildAt(1);
        assertTrue(texts(row).contains("雄关饭店"));
        assertTrue(texts(binding).contains("已绑定（2）")); // the visible tab bar counts them
        // The status view on a bound row opens its supervision records.
        tap(row, "雄关饭店", R.id.item_onsite_check_status_tv);
        TaskCheckRecordActivity records = open(TaskCheckRecordActivity.class, shadowOf(app).getNextStartedActivity());
        // The wait returns the "第1次" view only when it is found and on screen, so the tap hits a
        // visible word.
        tap(await(() -> {
            View word = find(records.getWindow().getDecorView(), "第1次");
            return word != null && onScreen(word) ? word : null;
        }));
        Intent first = shadowOf(app).getNextStartedActivity();
        // The first record opens with level "2", not the level of the supervision added above.
        assertEquals("2", first.getStringExtra("level"));
        // read-only, 审查信息 and 企业信息 open: the checklist's first section is there, scrolled to
        ControlCheckFormActivity form = open(ControlCheckFormActivity.class, first);
        RecyclerView sections = form.findViewById(R.id.tab_recycler_view);
        // The first section's title must be both scrolled to and on screen within the shorter
        // h640dp window.
        assertTrue(onScreen(scrolledTo(await(() -> sections.getChildAt(0)).findViewById(R.id.item_dalytab_tv))));
    }
}
