/*
 * Signs in, waits for the menu pages to fill, then taps one tile on each of the five pages. For
 * each tap it checks the screen started and the extras carried: type 1 for the workshop, from
 * "inflow" for the commodity list and province "1" for exams.
 */
package com.jalvevo.enforcement.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.AnnounceActivity;
import com.jalvevo.enforcement.mvc.ui.PlayerWorkshopGZActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.ColdChainListActivity;
import com.gallerix.exam.activity.CheckEntActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The home menu (PROVINCE 1): a tile of each of the five pages opens its screen with the extras it needs. */
public class HomeMenuTest extends HomeTestBase {

    @Test
    public void aTileOfEachPageOpensItsScreen() throws Exception {
        MainActivity main = open(MainActivity.class, loginAs("lanzhou"));
        // Waits until the exam tile's label can be found in the pager before any tab is switched.
        await(() -> find(main.findViewById(R.id.view_pager), "发起考试") != null);

        Intent flight = tile(main, "日常监管", "飞行检查");
        assertEquals(FlightCheckActivity.class.getName(), screen(flight));
        Intent workshop = tile(main, "明厨亮灯", "透明车间");
        assertEquals(PlayerWorkshopGZActivity.class.getName(), screen(workshop));
        // getIntExtra falls back to 0 here, so a missing extra fails rather than passes.
        assertEquals(1, workshop.getIntExtra("type", 0));
        Intent inflow = tile(main, "食品追溯", "流入商品列表");
        assertEquals(ColdChainListActivity.class.getName(), screen(inflow));
        assertEquals("inflow", inflow.getStringExtra("from"));
        assertEquals(AnnounceActivity.class.getName(), screen(tile(main, "日常办公", "公告")));
        Intent exams = tile(main, "考试管理", "发起考试");
        assertEquals(CheckEntActivity.class.getName(), screen(exams));
        assertEquals("1", exams.getStringExtra("province"));
    }

    /**
     * Switches to the tab, takes the view of the pager's current page, waits for the label in it,
     * taps its ll_item_main tile and returns the intent that tap started.
     */
    private Intent tile(MainActivity main, String tab, String label) throws Exception {
        tab(main, tab);
        ViewPager pager = main.findViewById(R.id.view_pager);
        View grid = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        await(() -> grid != null && find(grid, label) != null);
        tap(grid, label, R.id.ll_item_main);
        return next();
    }
}
