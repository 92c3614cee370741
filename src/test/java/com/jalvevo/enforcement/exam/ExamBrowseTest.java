/*
 * Walks the exam screens reached from the enterprise check list. From the history list, with its
 * qualified filter, it goes to a paper's detail and then to its result screen. It then opens the
 * ExamQueryActivity lists of types 101 and 102 down to their detail screens. Each step opens the
 * activity that the previous tap started and waits for server data to appear before reading any
 * text. At a 360dp width the first test also measures a question number to prove it fits its grid
 * cell.
 */
package com.jalvevo.enforcement.exam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gallerix.exam.activity.CheckEntActivity;
import com.gallerix.exam.activity.CloseExamDetailActivity;
import com.gallerix.exam.activity.ExamHistoryActivity;
import com.gallerix.exam.activity.ExamQueryActivity;
import com.gallerix.exam.activity.ExamResultActivity;
import com.gallerix.exam.activity.ExamResultComActivity;
import com.gallerix.exam.activity.SpexampaperDetailActivity;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exam query (CheckEntActivity's right button) down to a paper's answers; the rows of tiles jgfk and bjks and their detail screens. */
public class ExamBrowseTest extends ServerTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    public void historyOpensAPaperAndItsResult() throws Exception {
        loginAs("lanzhou");
        // The enterprise list is opened with a province extra; its toolbar's right button leads to
        // the exam history.
        Activity ents = open(CheckEntActivity.class, new Intent(app, CheckEntActivity.class).putExtra("province", "1"));
        ents.findViewById(R.id.toolbar_right_btn).performClick();
        Activity history = open(ExamHistoryActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView rows = ((PullLoadMoreRecyclerView) history.findViewById(R.id.exam_history_recycler)).getRecyclerView();
        // Both the item count and a laid-out child are awaited, since the adapter can hold data
        // before any row is drawn.
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        // The first unfiltered row is a pending exam, showing its deadline and the pending status.
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("(销分)2026年销分考试", "截止时间：2026-12-20", "待考")));
        history.findViewById(R.id.btn_qualified).performClick();
        // The qualified filter leaves one item, and the list is awaited until it redraws down to
        // one child.
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("(抽查)2026年第四季度食品安全抽查考试", "考试时间：2026-11-06", "合格")));

        tap(rows, "(抽查)2026年第四季度食品安全抽查考试", R.id.item_exam_history_ll);
        // The tap starts the paper detail, which is built from that started intent.
        Activity paper = open(SpexampaperDetailActivity.class, shadowOf(app).getNextStartedActivity());
        // The title alone may appear before the rest, so the wait also covers the examiner,
        // department and staff texts.
        await(() -> texts(paper).contains("2026年第四季度食品安全抽查考试") && texts(paper).containsAll(Arrays.asList("抽查考试", "赵强", "兰州市市场监督管理局", "李华", "王芳")));
        paper.findViewById(R.id.btn_exam_result).performClick();
        Activity result = open(ExamResultActivity.class, shadowOf(app).getNextStartedActivity());
        // Five questions in total marks the result data as loaded before the other fields are
        // read.
        await(() -> text(result, R.id.all_topic_tv).equals("5"));
        // the grids' numbers share the id test_result_tv and stand before it: the screen's own view is read
        assertEquals(Arrays.asList("兰州金城餐饮有限公司", "合格", "90", "4", "80.00%", "2/1", "1/1", "2/2"), Arrays.asList(
                text(result, R.id.firm_name_tv), ((TextView) ReflectionHelpers.getField(result, "testResultTv")).getText().toString(), text(result, R.id.test_score_tv),
                text(result, R.id.yes_topic_tv), text(result, R.id.accuracy_tv), text(result, R.id.single_choice_tv),
                text(result, R.id.multiple_choice_tv), text(result, R.id.single_topic_tv)));
        // a question number, ten to a row, shows whole
        TextView number = awaitWithClock(() -> ((RecyclerView) result.findViewById(R.id.single_choice_rv)).getChildAt(0)).findViewById(R.id.test_result_tv);
        // The measured text must fit inside the view's width minus its padding, so a number in a
        // ten-column row is not clipped.
        assertTrue(number.getPaint().measureText(number.getText().toString()) <= number.getWidth() - number.getTotalPaddingLeft() - number.getTotalPaddingRight());
        tap(result.findViewById(R.id.common_title_bar_layout_left)); // the title's 返回
        // The title bar's back button finishes the result screen.
        assertTrue(result.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedbackAndClosedBookRowsOpenTheirDetails() throws Exception {
        loginAs("lanzhou");
        // Type 101 lists enterprise feedback rows; its first row opens the enterprise's exam list.
        android.view.View enterprise = firstRow(101);
        assertTrue(texts(enterprise).contains("兰州金城餐饮有限公司"));
        tap(enterprise, "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        Activity feedback = open(ExamResultComActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView exams = feedback.findViewById(R.id.exam_list);
        // The enterprise has two exam records before any filter is applied.
        await(() -> exams.getAdapter().getItemCount() == 2);
        assertTrue(texts(feedback).containsAll(Arrays.asList("合格率：100%", "从业人数：12", "记录数：2")));
        // The not-yet filter leaves one row, the pending exam.
        feedback.findViewById(R.id.btn_exam_no).performClick();
        await(() -> exams.getChildCount() == 1);
        tap(exams, "待考", 0);
        // Tapping a pending exam only shows its status as a toast.
        assertEquals("考试状态：待考", ShadowToast.getTextOfLatestToast());
        feedback.findViewById(R.id.btn_pass).performClick();
        // The pass filter updates the record count at once, while the list's redraw is awaited on
        // the next line.
        assertEquals("记录数：1", text(feedback, R.id.tv_search_result));
        await(() -> texts(exams.getChildAt(0)).contains("合格"));
        tap(exams, "合格", 0);
        // A passed exam starts its detail with examid "1".
        assertEquals("1", shadowOf(app).getNextStartedActivity().getStringExtra("examid"));

        // Type 102 lists closed-book results, each showing its title and examinee.
        android.view.View result = firstRow(102);
        assertTrue(texts(result).containsAll(Arrays.asList("考试标题：2026年食品安全管理员闭卷考试", "考 试 人：赵强")));
        tap(result, "考试标题：2026年食品安全管理员闭卷考试", R.id.item_recordlist_ll);
        Activity closed = open(CloseExamDetailActivity.class, shadowOf(app).getNextStartedActivity());
        // The detail shows the firm, the examinee, the exam number and the score.
        assertTrue(texts(closed).containsAll(Arrays.asList("闭卷考试结果", "兰州金城餐饮有限公司", "赵强", "BJ2026001", "92分")));
    }

    /**
     * Opens the query list of the given type and returns its first row once one is drawn, since
     * await returns the first non-null value it polls.
     */
    private android.view.View firstRow(int type) throws Exception {
        Activity list = open(ExamQueryActivity.class, new Intent(app, ExamQueryActivity.class).putExtra("type", type));
        RecyclerView rows = ((PullLoadMoreRecyclerView) list.findViewById(R.id.query_list)).getRecyclerView();
        return await(() -> rows.getChildAt(0));
    }
}
