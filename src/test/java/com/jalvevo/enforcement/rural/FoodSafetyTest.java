/*
 * Robolectric tests for producers' responsibility records. The first walks from the enterprise
 * list, through one enterprise's day records, into a day-check form, checking texts at each step
 * and passing each started intent on to the next screen. The second removes the question and
 * measure fields from stored day record 1 and opens the form for it directly.
 */
package com.jalvevo.enforcement.rural;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyDayCheckActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyDayRecordListActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMainListActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Producers' responsibility records (tile ztaqzr): the area's bound enterprises, a day record and its form. */
@Config(qualifiers = "w360dp-h2000dp")
public class FoodSafetyTest extends ServerTest {

    @Test
    public void openADayRecordOfAnAreaEnterprise() throws Exception {
        loginAs("lanzhou");
        FoodSafetyMainListActivity screen = Robolectric.buildActivity(FoodSafetyMainListActivity.class,
                new Intent(app, FoodSafetyMainListActivity.class)).setup().get();
        // Scans the fragment manager for the first fragment that has a view; null is returned
        // while none has one yet.
        RecyclerView ents = await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null) return laidOut(((PullLoadMoreRecyclerView) f.getView().findViewById(R.id.recyclerView)).getRecyclerView(), 3);
            }
            return null;
        });
        List<String> row = texts(ents.getChildAt(0));
        assertTrue(row.toString(), row.contains("兰州金城餐饮有限公司") && row.contains("包保干部姓名：李华 13900000001"));
        List<String> ungraded = texts(ents.getChildAt(1));
        // The second enterprise has no grade and must read 分级：未分级.
        assertTrue(ungraded.toString(), ungraded.contains("兰州黄河食品厂") && ungraded.contains("分级：未分级"));
        tap(ents, "兰州金城餐饮有限公司", R.id.btn_look);
        Intent dayList = shadowOf(app).getNextStartedActivity();
        // The day list is opened with the tapped enterprise's regno extra.
        assertEquals("916201020001", dayList.getStringExtra("regno"));

        FoodSafetyDayRecordListActivity days = Robolectric.buildActivity(FoodSafetyDayRecordListActivity.class, dayList).setup().get();
        RecyclerView records = await(() -> laidOut(((PullLoadMoreRecyclerView) days.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), 1));
        assertTrue(texts(records.getChildAt(0)).contains("检查场所：后厨"));
        tap(records, "检查场所：后厨", 0);
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals(FoodSafetyDayCheckActivity.class.getName(), check.getComponent().getClassName());

        FoodSafetyDayCheckActivity form = Robolectric.buildActivity(FoodSafetyDayCheckActivity.class, check).setup().get();
        // Six item rows must lay out before the checker's name and the item texts are read.
        RecyclerView items = await(() -> laidOut(form.findViewById(R.id.recyclerView), 6));
        assertEquals("陈静", ((TextView) form.findViewById(R.id.tvChecker)).getText().toString());
        assertTrue(texts(items).containsAll(java.util.Arrays.asList("从业人员", "1、健康证明在有效期内", "冰柜温度偏高", "已调整温度")));
        // Runs what is left on the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }

    /** A day record that notes no problem (no question or measure texts) still shows its form. */
    @Test
    public void aDayRecordWithoutNotesShowsItsForm() throws Exception {
        loginAs("lanzhou");
        // stored is called once per removal, and each removal acts on day record 1.
        stored("bbday", 1).remove("questiondesc");
        stored("bbday", 1).remove("rectifyaction");
        FoodSafetyDayCheckActivity form = open(FoodSafetyDayCheckActivity.class, new Intent(app, FoodSafetyDayCheckActivity.class)
                .putExtra("entType", "3").putExtra("type", "1").putExtra("id", "1"));
        // Even without those fields, the form must still lay out its 6 item rows.
        RecyclerView items = await(() -> laidOut(form.findViewById(R.id.recyclerView), 6));
        assertTrue(texts(items).containsAll(java.util.Arrays.asList("从业人员", "1、健康证明在有效期内")));
    }
}
