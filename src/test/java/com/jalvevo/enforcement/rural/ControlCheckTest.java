/*
 * Drives the cadre-supervision flow end to end against the test server. superviseForm logs in as
 * bbcadre and walks from the dashboard menu through the task list to a new supervision form. Each
 * test then fills, refuses or reads back that form. Submitted supervisions land in the server's
 * bbtask table, which the tests read with stored, always inspecting the last row. Reading back
 * uses the same form activity opened with type 3 and a saved bean. The results test reaches that
 * mode as admin through the cadre list instead.
 */
package com.jalvevo.enforcement.rural;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckPostBean;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.control.ControlCheckFormActivity;
import com.jalvevo.enforcement.mvc.ui.control.ControlMainActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordCadresActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskCheckActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskCheckRecordActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.jalvevo.enforcement.rural.ControlAdminTest.sign;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A cadre supervises a bound enterprise with its checklist, and the supervision results. */
@Config(qualifiers = "w360dp-h2000dp")
public class ControlCheckTest extends ServerTest {

    /** The cadre (account bbcadre) opens 包保督导 from his dashboard menu, then 去督导 on his enterprise. */
    private ControlCheckFormActivity superviseForm() throws Exception {
        loginAs("bbcadre");
        ControlMainActivity home = open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        tap(laidOut(home.findViewById(R.id.recyclerView), 4), "包保督导", 0);
        // The tap only records the started intent; getNextStartedActivity takes it from the
        // application shadow, and open starts the screen by hand.
        TaskCheckActivity tasks = open(TaskCheckActivity.class, shadowOf(app).getNextStartedActivity());
        PullLoadMoreRecyclerView pull = tasks.findViewById(R.id.pullLoadMoreRecyclerView);
        // The enterprise list fills after the screen starts, so its recycler is awaited rather
        // than read straight away.
        RecyclerView ents = await(() -> laidOut(pull.getRecyclerView(), 1));
        assertTrue(texts(ents.getChildAt(0)).contains("兰州金城餐饮有限公司"));
        // With one bound enterprise not yet supervised, the tab reads 未督导（1） and the tally reads
        // 已完成督导0/1.
        assertTrue(texts(tasks).containsAll(java.util.Arrays.asList("未督导（1）", "已完成督导0/1")));
        View book = ents.getChildAt(0).findViewById(R.id.btn_book);
        assertTrue(onScreen(book)); // on a phone too, under the four quarters and the tabs
        tap(book);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The book button hands the form level "1"; the read-back test passes the same level by
        // hand.
        assertEquals("1", next.getStringExtra("level"));
        ControlCheckFormActivity form = open(ControlCheckFormActivity.class, next);
        // The expected number is BB1, then today's date formatted yyyyMMdd, then 0002, so it is
        // built from the clock rather than fixed. Waiting on it also waits for the form's data to
        // appear.
        await(() -> texts(form).contains("编号：BB1" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "0002"));
        return form;
    }

    /** The first item of the checklist (its section laid out). */
    private static View firstItem(ControlCheckFormActivity form) {
        // Sections are rows of the outer recycler, and each holds its own inner recycler of items;
        // the first section's inner list is laid out before its first child is taken.
        RecyclerView sections = form.findViewById(R.id.tab_recycler_view);
        return laidOut(sections.getChildAt(0).findViewById(R.id.recyclerview), 3).getChildAt(0);
    }

    @Test
    public void superviseABoundEnterprise() throws Exception {
        ControlCheckFormActivity form = superviseForm();
        RecyclerView sections = form.findViewById(R.id.tab_recycler_view);
        assertTrue(texts(sections.getChildAt(1)).contains("展开")); // a folded section says so
        form.findViewById(R.id.check_open_item1_layout).performClick(); // the review and enterprise sections start folded
        form.findViewById(R.id.check_open_item2_layout).performClick();
        // Once unfolded, the review and enterprise details show, and the section toggle reads 收缩
        // instead of 展开.
        assertTrue(texts(form).containsAll(java.util.Arrays.asList("任务清单(市级)", "收缩", "兰州金城餐饮有限公司", "李华", "王强")));
        View item = firstItem(form);
        assertTrue(texts(item).contains("企业是否建立食品安全风险管控清单"));
        // The third choice (dalyformchild2) marks the item not done, which is why an explanation
        // is typed into the same row next.
        item.findViewById(R.id.dalyformchild2_rbtn).performClick();
        ((EditText) item.findViewById(R.id.item_dalyformchild_edit_tv)).setText("风险清单未张贴");
        ((EditText) form.findViewById(R.id.dalyform_content_edit)).setText("限期一周整改");
        // The signature toast is checked before submitting, so a failed signature shows up here
        // rather than as a failed submit.
        sign(app, form.findViewById(R.id.dalyform_check_zfry_edit));
        assertEquals("签名提交成功", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.footview_tv).performClick();
        // The form closes itself once the post is accepted, so isFinishing marks the end of the
        // round trip.
        await(() -> form.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> tasks = stored("bbtask");
        JsonObject task = tasks.get(tasks.size() - 1);
        assertEquals("1", task.get("fsuserid").getAsString());
        assertEquals("20", task.get("userid").getAsString());
        // One code per item, L followed by the chosen button index: item one took button 2 and
        // gives L2, and the six untouched items read L1.
        assertEquals("L2,L1,L1,L1,L1,L1,L1", task.get("reviewresult").getAsString());
        // The seven items' explanations are joined with &: only the first has text, so six
        // separators follow it.
        assertEquals("风险清单未张贴&&&&&&", task.get("achieveresults").getAsString());
        assertEquals("限期一周整改", task.get("reviewremark").getAsString());
    }

    /** An item marked 合理缺项 reads back as such from the saved supervision, not as not done. */
    @Test
    public void aReasonablyMissingItemReadsBack() throws Exception {
        ControlCheckFormActivity form = superviseForm();
        // Button 0 is 合理缺项, and unlike button 2 it needs no explanation, so this submit goes
        // through without one.
        firstItem(form).findViewById(R.id.dalyformchild0_rbtn).performClick();
        ((EditText) form.findViewById(R.id.dalyform_content_edit)).setText("限期一周整改");
        sign(app, form.findViewById(R.id.dalyform_check_zfry_edit));
        form.findViewById(R.id.footview_tv).performClick();
        await(() -> form.isFinishing());
        List<JsonObject> tasks = stored("bbtask");
        // The stored row is parsed back into the bean the form posts, so it can be handed to the
        // form as its bean extra.
        ControlCheckPostBean saved = new Gson().fromJson(tasks.get(tasks.size() - 1), ControlCheckPostBean.class);
        assertEquals("L0,L1,L1,L1,L1,L1,L1", saved.getReviewresult());
        // Type 3 opens the form on a saved supervision rather than a new one, as in the intent the
        // results screen sends.
        ControlCheckFormActivity view = open(ControlCheckFormActivity.class, new Intent(app, ControlCheckFormActivity.class)
                .putExtra("type", 3).putExtra("level", "1").putExtra("bean", saved));
        View item = firstItem(view);
        // The saved L0 must come back as button 0 checked, not as the default choice.
        assertTrue(((RadioButton) item.findViewById(R.id.dalyformchild0_rbtn)).isChecked());
    }

    /** An item marked not done needs its explanation; the opinion is required. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void checklistRefusals() throws Exception {
        ControlCheckFormActivity form = superviseForm();
        // Submitting the untouched form stops first at the missing opinion.
        form.findViewById(R.id.footview_tv).performClick();
        assertEquals("请输入督导意见", ShadowToast.getTextOfLatestToast());
        // a row shows its item text above its own choices (not below them, over the next item's)
        View item = scrolledTo(firstItem(form)), text = item.findViewById(R.id.item_dalytab_tv), choices = item.findViewById(R.id.dalyformchild_group);
        // Index 1 of getLocationOnScreen is y, so the text's bottom edge is compared with the
        // choices' top edge.
        int[] textAt = new int[2], choicesAt = new int[2];
        text.getLocationOnScreen(textAt);
        choices.getLocationOnScreen(choicesAt);
        assertTrue(onScreen(text) && onScreen(choices) && textAt[1] + text.getHeight() <= choicesAt[1]);
        firstItem(form).findViewById(R.id.dalyformchild2_rbtn).performClick();
        ((EditText) form.findViewById(R.id.dalyform_content_edit)).setText("限期一周整改");
        form.findViewById(R.id.footview_tv).performClick();
        // The refusal names the section, the item and the field it wants.
        assertEquals("请输入 督促落实主体责任 1.1企业是否建立食品安全风险管控清单 未落实情况说明", ShadowToast.getTextOfLatestToast());
        // settle lets pending work finish so the count is final; a count that stays at 1 shows
        // neither refused submit stored a supervision.
        settle();
        assertEquals(1, stored("bbtask").size());
    }

    /** A cadre's 督导结果 (from the cadre list) opens a supervision read-only, with the item not done and why. */
    @Test
    public void supervisionResultsOfACadre() throws Exception {
        loginAs("admin");
        open(ControlMainActivity.class, new Intent(app, ControlMainActivity.class).putExtra("from", "main"));
        RecordCadresActivity cadres = open(RecordCadresActivity.class, new Intent(app, RecordCadresActivity.class).putExtra("from", "main"));
        PullLoadMoreRecyclerView pull = cadres.findViewById(R.id.pullLoadMoreRecyclerView);
        // Taps btn_check (督导结果) in 周军's row once the cadre list has been laid out.
        tap(await(() -> laidOut(pull.getRecyclerView(), 2)), "周军", R.id.btn_check);
        TaskCheckRecordActivity results = open(TaskCheckRecordActivity.class, shadowOf(app).getNextStartedActivity());
        PullLoadMoreRecyclerView list = results.findViewById(R.id.pullLoadMoreRecyclerView);
        RecyclerView row = await(() -> laidOut(list.getRecyclerView(), 1));
        // The row carries the stored supervision's enterprise and its 检查单号.
        assertTrue(texts(row.getChildAt(0)).containsAll(java.util.Arrays.asList("雄关饭店", "检查单号：BB2202612010001")));
        tap(row, "雄关饭店", 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The results screen opens the form with type 3, the read-only mode also used in the
        // read-back test.
        assertEquals(3, next.getIntExtra("type", 0));
        ControlCheckFormActivity form = open(ControlCheckFormActivity.class, next);
        assertTrue(texts(form).containsAll(java.util.Arrays.asList("任务清单(县级)", "编号：BB2202612010001", "督促企业补齐周排查报告")));
        RecyclerView sections = form.findViewById(R.id.tab_recycler_view);
        // Four sections, the third of which holds the weekly-report item checked below.
        assertEquals(4, sections.getAdapter().getItemCount());
        // the third section is below the first two: scrolled to, as a user does
        sections.scrollToPosition(2);
        // The lambda returns null until the scrolled-to section has a view, so laidOut is reached
        // only once it exists.
        View weekly = await(() -> {
            View section = sections.getLayoutManager().findViewByPosition(2);
            return section == null ? null : laidOut(section.findViewById(R.id.recyclerview), 1);
        }).getChildAt(0);
        // The saved item shows button 2 checked, together with its explanation.
        assertTrue(((RadioButton) weekly.findViewById(R.id.dalyformchild2_rbtn)).isChecked());
        assertTrue(texts(weekly).contains("周排查报告未形成"));
        // In this mode the footer button reads 关闭.
        assertEquals("关闭", ((android.widget.Button) form.findViewById(R.id.footview_tv)).getText().toString());
        // turning the phone rebuilds the form with its one checklist
        ControlCheckFormActivity turned = org.robolectric.Robolectric.buildActivity(ControlCheckFormActivity.class, next).setup().recreate().get();
        settle();
        // Exactly one fragment after recreate means the rebuilt form did not add a second
        // checklist over the restored one.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
    }
}
