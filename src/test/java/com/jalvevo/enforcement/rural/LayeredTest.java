/*
 * A Robolectric test of grading enterprises: it reads the graded and ungraded pages with their tab
 * counts, grades an ungraded enterprise and checks the stored level. The screens are built with
 * Robolectric.buildActivity(...).setup(), and a started activity is built from the recorded
 * intent.
 */
package com.jalvevo.enforcement.rural;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.layered.LayeredFragment;
import com.jalvevo.enforcement.mvc.ui.layered.LayeredGradeActivity;
import com.jalvevo.enforcement.mvc.ui.layered.LayeredUpdateActivity;
import com.jalvevo.enforcement.mvc.ui.layered.NotLayeredFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Grading enterprises A-D (tile fcfj): the graded and ungraded pages, their counts, grading one. */
@Config(qualifiers = "w360dp-h2000dp")
public class LayeredTest extends ServerTest {

    @Test
    public void gradeAnUngradedEnterprise() throws Exception {
        loginAs("lanzhou");
        LayeredGradeActivity screen = Robolectric.buildActivity(LayeredGradeActivity.class,
                new Intent(app, LayeredGradeActivity.class).putExtra("from", "yhyd")).setup().get();
        // The graded page must reach three rows before any row text is read.
        RecyclerView graded = rows(screen, LayeredFragment.class, R.id.recyclerView, 3);
        List<String> first = texts(graded.getChildAt(0));
        assertTrue(first.contains("兰州金城餐饮有限公司"));
        assertTrue(first.contains("分层分级：A"));
        assertTrue(first.contains("包保领导：李华"));
        assertTrue(texts(graded.getChildAt(1)).contains("异常原因：失联"));
        // the two tab counts come from two replies
        await(() -> texts(screen.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("已分级（3）", "未分级（1）")));
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_f)).getText().toString());

        RecyclerView ungraded = rows(screen, NotLayeredFragment.class, R.id.recyclerView, 1);
        assertTrue(texts(ungraded.getChildAt(0)).contains("分层分级：未分级"));
        // The ungraded tab is selected before its row is tapped.
        tab(screen, "未分级（1）");
        tap(ungraded, "兰州黄河食品厂", R.id.item_onsite_check_status_tv);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LayeredUpdateActivity.class.getName(), next.getComponent().getClassName());
        LayeredUpdateActivity update = Robolectric.buildActivity(LayeredUpdateActivity.class, next).setup().get();
        // Committing before any grade is chosen only toasts and keeps the form open.
        update.findViewById(R.id.tvCommit).performClick();
        assertEquals("请选择等级", ShadowToast.getTextOfLatestToast());
        update.findViewById(R.id.quality_B).performClick();
        // After quality_B is chosen, the same commit goes to the server and the form finishes.
        update.findViewById(R.id.tvCommit).performClick();
        await(() -> update.isFinishing());
        // The chosen B is stored as level "2" on the stored layered row 2.
        assertEquals("2", stored("layered", 2).get("level").getAsString());
        // Runs the main-thread tasks still queued after the form finished.
        ShadowLooper.idleMainLooper();
    }
}
