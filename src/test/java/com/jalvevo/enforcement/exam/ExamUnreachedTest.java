/*
 * Opens exam screens and fragments directly from intents or constructors and checks each one
 * answers its main action. Question pages (ExamView) are shown through pager, which puts the page
 * first in a ViewPager padded with blank fragments so that answering can move the pager to a later
 * position. host attaches a lone fragment to a bare activity. Both helpers build a fresh activity
 * on each call and settle pending work before returning.
 */
package com.jalvevo.enforcement.exam;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerix.exam.Data;
import com.gallerix.exam.ExamView;
import com.gallerix.exam.activity.ChooseActivity;
import com.gallerix.exam.activity.ExamCreateActivity;
import com.gallerix.exam.activity.ExamHistoryActivity;
import com.gallerix.exam.activity.ExamPersonListActivity;
import com.gallerix.exam.adapter.FragmentStringAdapter;
import com.gallerix.exam.fragment.ExamListFragment;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam screens that nothing reaches, started by their Intent. */
public class ExamUnreachedTest extends ServerTest {

    @Test
    public void screensWorkFromTheirIntents() throws Exception {
        loginAs("lanzhou");
        Activity choose = open(ChooseActivity.class, new Intent(app, ChooseActivity.class));
        choose.findViewById(R.id.exam_assign_tv).performClick();
        // The choose screen's button leads to the exam history, checked by the class name of the
        // started component.
        assertEquals(ExamHistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Activity create = open(ExamCreateActivity.class, new Intent(app, ExamCreateActivity.class));
        assertTrue(texts(create).contains("生成试卷"));
        create.findViewById(R.id.exam_create).performClick();
        // No assertion follows; the create action only has to run its pending work without
        // failing.
        settle();

        Activity persons = open(ExamPersonListActivity.class, new Intent(app, ExamPersonListActivity.class)
                .putExtra("entname", "兰州金城餐饮有限公司").putExtra("regno", "JY26201020000011"));
        // The enterprise name and registration number extras decide whose staff the list loads.
        assertTrue(texts(persons).containsAll(Arrays.asList("人员列表", "兰州金城餐饮有限公司", "昝兰蕙", "公西琳瑜")));
        persons.findViewById(R.id.toolbar_right_btn).performClick();
        // Confirming with nobody picked leaves the list open; once a person is tapped the same
        // button finishes it.
        assertTrue(!persons.isFinishing());
        tap(persons, "公西琳瑜", R.id.item_exam_ll);
        persons.findViewById(R.id.toolbar_right_btn).performClick();
        assertTrue(persons.isFinishing());

        Fragment history = host(ExamListFragment.newInstance());
        assertTrue(texts(history.getView()).containsAll(Arrays.asList("兰州金城餐饮有限公司", "考试人员:赵强")));
        // its view made again (as back from the back stack): the one record shows once
        history.getFragmentManager().beginTransaction().detach(history).commitNow();
        // Detaching and attaching rebuilds the fragment's view on the same instance, so a list
        // filled again on top of its old rows would count two.
        history.getFragmentManager().beginTransaction().attach(history).commitNow();
        assertEquals(1, ((RecyclerView) history.getView().findViewById(R.id.exam_history_recycler)).getAdapter().getItemCount());
        Fragment page = new ExamView(Data.exam1.get(0), null, "1");
        // A one-page pager is enough here: the page is only answered, not expected to move on.
        pager(page, 1);
        View question = page.getView();
        question.findViewById(R.id.ll_tab1).performClick();
        // Tapping the first option makes the page show the correct-answer line for this question.
        assertTrue(texts(question).contains("正确答案 C.全面参与阶段"));
    }

    @Test
    public void aMultipleChoiceOptionNamedInTheAnswerIsRight() throws Exception {
        // question 11, 多选题 with the answer "BC": option B is right and leads on to question 12
        Fragment page = new ExamView(Data.exam1.get(10), null, "1");
        // Twelve pages so that position 11, where question 12 belongs, exists for the pager to
        // move to, even though this page sits at position 0.
        ViewPager pager = pager(page, 12);
        View question = page.getView();
        question.findViewById(R.id.ll_tab2).performClick();
        assertEquals(11, pager.getCurrentItem());
        // A right answer moves on without showing the correct-answer line.
        assertFalse(texts(question).contains("正确答案 BC"));
    }

    @Test
    public void aQuestionRecreatedByTheSystemStillLeadsOn() throws Exception {
        // as after a rotation: the system makes the page again from its class and its arguments
        Fragment page = Fragment.instantiate(app, ExamView.class.getName(), new ExamView(Data.exam1.get(0), null, "1").getArguments());
        // Fragment.instantiate rebuilds the page with its no-argument constructor and the copied
        // arguments, so only what the constructor put into the arguments survives; two pages give
        // position 1 to move to.
        ViewPager pager = pager(page, 2);
        page.getView().findViewById(R.id.ll_tab3).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    /** Shows the page first of count pages in a pager, as the exam shows its questions. */
    private static ViewPager pager(Fragment page, int count) {
        // A mutable list so blank fragments can be appended after the real page; they only fill
        // positions for the pager to reach.
        List<Fragment> pages = new ArrayList<>(Collections.singletonList(page));
        while (pages.size() < count) pages.add(new Fragment());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new FragmentStringAdapter(activity.getSupportFragmentManager(), pages, null));
        // settle lets the adapter's fragment transaction run, so the caller's page.getView() has a
        // view to return.
        settle();
        return pager;
    }

    private static Fragment host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once; settle then lets its list load before the caller
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }
}
