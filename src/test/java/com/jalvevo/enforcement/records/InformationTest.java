/*
 * Drives the laws list, the announcements list and the statistics screen against the local server
 * as the lanzhou user, and checks what each screen shows once its data has arrived. The laws and
 * announcement tests end on the same detail screen, LawsAndRegulationsDetailActivity, and read its
 * WebView through Robolectric's shadow. A law's text is read from loadDataWithBaseURL and an
 * announcement's from loadData. The chart test takes one expected label from the server's own
 * enterprise search, so the number follows the seeded data rather than a constant in the test.
 */
package com.jalvevo.enforcement.records;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.AnalysisActivity;
import com.jalvevo.enforcement.mvc.ui.AnnounceActivity;
import com.jalvevo.enforcement.mvc.ui.LawsAndRegulationsActivity;
import com.jalvevo.enforcement.mvc.ui.LawsAndRegulationsDetailActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tiles flfg, gg and tjfx: laws, announcements and the statistics charts. */
public class InformationTest extends RecordsTestBase {

    @Test
    public void flfgListsTheLawsSearchesThemAndOpensOneWithItsText() throws Exception {
        loginAs("lanzhou");
        LawsAndRegulationsActivity laws = open(LawsAndRegulationsActivity.class);
        // The list loads after the screen opens, so a known title is awaited before anything is
        // asserted; an absence checked first would pass on a list that is still empty.
        await(() -> texts(laws).contains("中华人民共和国食品安全法"));
        assertTrue(texts(laws).contains("化妆品监督管理条例"));
        // An announcement title must not appear here, which shows the laws screen does not share
        // the announcements' list.
        assertFalse(texts(laws).contains("冷链食品追溯平台上线公告"));

        ((EditText) laws.findViewById(R.id.player_monitor_edit)).setText("化妆品");
        laws.findViewById(R.id.search_btn).performClick();
        // The food-safety law disappearing shows that the keyword 化妆品 reached the query, not just
        // the edit box.
        await(() -> !texts(laws).contains("中华人民共和国食品安全法"));
        tap(laws, "化妆品监督管理条例", R.id.player_monitor_item_real_btn);
        Intent intent = next(LawsAndRegulationsDetailActivity.class);
        LawsAndRegulationsDetailActivity detail = open(LawsAndRegulationsDetailActivity.class, intent);
        await(() -> text(detail, R.id.toolbar_title).equals("化妆品监督管理条例"));
        assertEquals("2021-01-01", text(detail, R.id.date));
        // The loaded HTML is used as the assertion message, so a failure prints what the WebView
        // was given.
        String body = shadowOf((WebView) detail.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("化妆品注册人、备案人对化妆品的质量安全和功效宣称负责。"));
    }

    @Test
    public void ggListsTheAnnouncementsAndShowsOneDecoded() throws Exception {
        loginAs("lanzhou");
        AnnounceActivity announce = open(AnnounceActivity.class);
        await(() -> texts(announce).contains("冷链食品追溯平台上线公告"));
        assertFalse(texts(announce).contains("中华人民共和国食品安全法"));

        tap(announce, "关于开展校园食品安全专项检查的公告", R.id.player_monitor_item_real_btn);
        LawsAndRegulationsDetailActivity detail = open(LawsAndRegulationsDetailActivity.class, next(LawsAndRegulationsDetailActivity.class));
        // Waiting for getLastLoadData to be non-null puts the title check after the content has
        // loaded; this screen's content goes through loadData, not the base-URL call used for
        // laws.
        await(() -> shadowOf((WebView) detail.findViewById(R.id.content)).getLastLoadData() != null);
        assertEquals("关于开展校园食品安全专项检查的公告", text(detail, R.id.toolbar_title));
        // The announcement must reach the WebView as exactly this markup, so whatever decoding the
        // screen does has to produce plain HTML.
        assertEquals("<p>即日起对全市中小学校食堂开展专项检查。</p>", shadowOf((WebView) detail.findViewById(R.id.content)).getLastLoadData().data);
    }

    @Test
    public void tjfxDrawsThePatrolPiesAndTheDevelopmentBars() throws Exception {
        loginAs("lanzhou");
        AnalysisActivity analysis = open(AnalysisActivity.class);
        // the area of 620100 holds 4 online patrols (1 production, 1 circulation, 2 catering) and 3 daily checks
        await(() -> drawn(analysis.findViewById(R.id.piechart3)).contains("总数：7"));
        // piechart holds the 4 online patrols, with 餐饮 2 among them, and piechart2 holds the 3
        // daily checks; piechart3's total of 4 + 3 = 7 is awaited first, so the other two are read
        // only after the data is drawn.
        assertTrue(drawn(analysis.findViewById(R.id.piechart)).containsAll(Arrays.asList("总数：4", "餐饮 2")));
        assertTrue(drawn(analysis.findViewById(R.id.piechart2)).contains("总数：3"));

        // The button swaps the pie charts for the bar charts: barchat3 turns VISIBLE and piechart
        // turns GONE.
        analysis.findViewById(R.id.btn_fztjfx).performClick();
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.barchat3).getVisibility());
        assertEquals(View.GONE, analysis.findViewById(R.id.piechart).getVisibility());
        // the registered enterprises are those the enterprise search finds in the area
        String found = ask("billyexjg-gs-cy/api/Mobile/getEtnerListByRegOrEntname.do", "orgcode=620100&enttype=0");
        // The leading (?s).* is greedy, so the last "total": number in the reply is kept; a reply
        // ending in "total":12} gives "12". If nothing matches, the whole reply is left and the
        // await below fails.
        String total = found.replaceAll("(?s).*\"total\":(\\d+).*", "$1");
        // The 总注册数 bar has to match the total the server's search reports, next to a 流通 bar of 2.
        await(() -> drawn(analysis.findViewById(R.id.barchat3)).containsAll(Arrays.asList("总注册数 " + total, "流通 2")));
    }
}
