package com.jalvevo.enforcement.flight;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskListActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tile fxjc, row 1: the group's flight-check tasks; the group leader receives one. */
public class FlightTaskTest extends FlightTestBase {

    @Test
    public void groupLeaderReceivesAWaitingTask() throws Exception {
        loginAs("lanzhou");
        open(FlightCheckActivity.class, new Intent(app, FlightCheckActivity.class)).findViewById(R.id.tv_flight_r1_grid_1).performClick();
        FlightTaskListActivity tasks = open(FlightTaskListActivity.class, next(FlightTaskListActivity.class));
        View page = page(tasks, 0);
        RecyclerView rows = rows(page.findViewById(R.id.recyclerview), 2);
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("2024年第二批餐饮服务飞行检查", "FX2024002")));
        // only the leader (lanzhou leads task 1, not task 3) may receive
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.btn_set).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.btn_set).getVisibility());
        tap(rows, "2024年学校食堂飞行检查", R.id.item_task_view);
        assertEquals("待接收任务不可检查，组长才可接收任务", ShadowToast.getTextOfLatestToast());

        tap(rows, "2024年第二批餐饮服务飞行检查", R.id.btn_set);
        await(() -> "认领成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", stored("fttask", 1).get("isreceive").getAsString());
        rows(page.findViewById(R.id.recyclerview), 1);
        assertTrue(texts(rows.getChildAt(0)).contains("2024年学校食堂飞行检查"));
    }

    @Test
    public void tabsRecreatedKeepTheirFilter() throws Exception {
        loginAs("lanzhou");
        // as after a rotation: the system recreates the screen and the pages it had
        FlightTaskListActivity tasks = Robolectric.buildActivity(FlightTaskListActivity.class, new Intent(app, FlightTaskListActivity.class)).setup().recreate().get();
        // the restored pages, then the pager's new ones: each waiting tab lists its two tasks, each received tab its one
        await(() -> {
            List<Integer> counts = new ArrayList<>();
            for (Fragment f : tasks.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null) counts.add(((PullLoadMoreRecyclerView) f.getView().findViewById(R.id.recyclerview)).getRecyclerView().getAdapter().getItemCount());
            }
            return counts.equals(Arrays.asList(2, 1, 2, 1));
        });
    }
}
