/*
 * Builds the asset-driven menu screens directly with Robolectric for the lanzhou account and
 * checks what they list and open. Each test waits for views that are filled later and taps a tile
 * by its text. It reads the started intent from the application shadow. Before returning it idles
 * the main looper, so queued work runs inside the test.
 */
package com.jalvevo.enforcement.rural;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotMainActivity;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotSellerListActivity;
import com.jalvevo.enforcement.mvc.ui.control.ControlMainActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordCadresActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.jalvevo.enforcement.mvc.ui.layered.LayeredGradeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The asset-driven module menus: the cadre-responsibility dashboard (tile bbzr) and the farm-produce market (farm_lot). */
@Config(qualifiers = "w360dp-h2000dp")
public class ControlMainTest extends ServerTest {

    @Test
    public void dashboardCountsAndMenuOpenGrading() throws Exception {
        loginAs("lanzhou");
        // buildActivity(...).setup() runs create, start and resume, giving a live screen without
        // the open helper.
        ControlMainActivity screen = Robolectric.buildActivity(ControlMainActivity.class,
                new Intent(app, ControlMainActivity.class).putExtra("from", "main")).setup().get();
        TextView a = screen.findViewById(R.id.control_a_num);
        // control_a_num reads 1 only after the counts have come in, so it is awaited.
        await(() -> "1".equals(a.getText().toString()));
        // lanzhou is neither cadre nor manager: the system menu
        RecyclerView menu = laidOut(screen.findViewById(R.id.recyclerView), 8);
        // 分层分级 is the third tile, at index 2, of the eight.
        assertTrue(texts(menu.getChildAt(2)).contains("分层分级"));
        tap(menu, "分层分级", 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LayeredGradeActivity.class.getName(), next.getComponent().getClassName());
        // The tile passes its own label as the title and the account's org code 620100.
        assertEquals("分层分级", next.getStringExtra("title"));
        assertEquals("620100", next.getStringExtra("orgcode"));
        // Idling the main looper runs callbacks that are still queued, so none fire after the test
        // has ended.
        ShadowLooper.idleMainLooper();
    }

    /** The farm-produce market menu (tile farm_lot) lists its screens from its asset; an item opens its screen. */
    @Test
    public void marketMenuOpensTheSellers() throws Exception {
        loginAs("lanzhou");
        FarmLotMainActivity screen = Robolectric.buildActivity(FarmLotMainActivity.class,
                new Intent(app, FarmLotMainActivity.class).putExtra("from", "main")).setup().get();
        // Five menu entries are laid out, and 入场销售者建档 is the first.
        RecyclerView menu = laidOut(screen.findViewById(R.id.recyclerView), 5);
        assertTrue(texts(menu.getChildAt(0)).contains("入场销售者建档"));
        tap(menu, "入场销售者建档", 0);
        assertEquals(FarmLotSellerListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
    }

    /** The responsible cadres (tile bbgb): all of them, then a search by name; a picked-from row shows its texts, no buttons. */
    @Test
    public void listAndSearchCadres() throws Exception {
        loginAs("lanzhou");
        RecordCadresActivity screen = Robolectric.buildActivity(RecordCadresActivity.class,
                new Intent(app, RecordCadresActivity.class).putExtra("from", "yhyd")).setup().get();
        PullLoadMoreRecyclerView list = screen.findViewById(R.id.pullLoadMoreRecyclerView);
        // The full list is awaited first, so the search starts from loaded data.
        await(() -> laidOut(list.getRecyclerView(), 2));
        ((EditText) screen.findViewById(R.id.query_register_search_edt)).setText("李华");
        screen.findViewById(R.id.search_btn).performClick();
        RecyclerView rows = await(() -> laidOut(list.getRecyclerView(), 1));
        // An exact list of five texts pins the row's content, and no button label appears among
        // them.
        assertEquals(Arrays.asList("李华", "联系电话：13900000001", "职务 ：副区长", "所属机构：城关区", "包保企业数：1"), texts(rows.getChildAt(0)));
        ShadowLooper.idleMainLooper();
    }
}
