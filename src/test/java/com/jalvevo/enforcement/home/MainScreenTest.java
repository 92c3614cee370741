/*
 * Signs in and opens the main screen, then checks its home page against the figures the server
 * returns for orgcode 620100. It also checks the hidden to-do bar and that each bottom button
 * switches center_layout to its fragment. A last test checks that back warns once and finishes on
 * the second press.
 */
package com.jalvevo.enforcement.home;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.jalvevo.enforcement.mvp.ui.fragment.MeFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.StatisticsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** After login the main screen shows the home page with the area's figures; its four tabs; back twice leaves. */
public class MainScreenTest extends HomeTestBase {

    @Test
    public void loginOpensHomeWithTheAreasFiguresAndTheFourTabsSwitch() throws Exception {
        MainActivity main = open(MainActivity.class, loginAs("lanzhou"));
        // Asked of the server directly, so the expected figures follow its stored data rather than
        // fixed numbers.
        JsonObject figures = new JsonParser().parse(ask("billyexjg-gs-cy/api/v1/desktop/accountInfo.do", "orgcode=620100"))
                .getAsJsonObject().getAsJsonArray("listObject").get(0).getAsJsonObject();
        TextView enterprises = main.findViewById(R.id.tv_taizhang);

        // Waited for, as the count arrives after the screen opens; the other figures are read once
        // it has.
        await(() -> enterprises.getText().toString().equals(figures.get("orgFsuserNum").getAsString()));
        List<String> home = texts(main);
        assertTrue(home.contains("加入率:" + figures.get("intoPer").getAsString()));
        assertTrue(home.contains(figures.get("publicInfoNum").getAsString()));
        assertTrue(home.containsAll(java.util.Arrays.asList("日常监管", "明厨亮灯", "食品追溯", "日常办公", "考试管理", "飞行检查")));
        // PROVINCE 1 keeps the pushed to-do bar off
        assertEquals(View.GONE, main.findViewById(R.id.ll_msg).getVisibility());

        // Each button is followed by a wait for its fragment: btn_me gives MeFragment with its
        // current-user line, btn_mall gives StatisticsFragment and btn_egov gives MyMapFragment.
        main.findViewById(R.id.btn_me).performClick();
        await(() -> shown(main) instanceof MeFragment && texts(main).contains("当前用户：李华"));
        main.findViewById(R.id.btn_mall).performClick();
        await(() -> shown(main) instanceof StatisticsFragment);
        main.findViewById(R.id.btn_egov).performClick();
        await(() -> shown(main) instanceof MyMapFragment);
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() throws Exception {
        MainActivity main = open(MainActivity.class, loginAs("lanzhou"));

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only warns; the activity keeps running until a second press follows.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The fragment now in center_layout, or null when none is there.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.center_layout);
    }
}
