package com.jalvevo.enforcement.records;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.AnalysisActivity;
import com.jalvevo.enforcement.mvc.ui.AnnounceActivity;
import com.jalvevo.enforcement.mvc.ui.LawsAndRegulationsActivity;
import com.jalvevo.enforcement.mvc.ui.LawsAndRegulationsDetailActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16-18: laws, announcements and the statistics charts. */
public class InformationTest extends RecordsTestBase {

    @Test
    public void flfgListsTheLawsSearchesThemAndOpensOneWithItsText() throws Exception {
        loginAs("lanzhou");
        LawsAndRegulationsActivity laws = open(LawsAndRegulationsActivity.class);
        await(() -> texts(laws).contains("中华人民共和国食品安全法"));
        assertTrue(texts(laws).contains("化妆品监督管理条例"));
        assertFalse(texts(laws).contains("冷链食品追溯平台上线公告"));

        ((EditText) laws.findViewById(R.id.player_monitor_edit)).setText("化妆品");
        laws.findViewById(R.id.search_btn).performClick();
        await(() -> !texts(laws).contains("中华人民共和国食品安全法"));
        tap(laws, "化妆品监督管理条例", R.id.player_monitor_item_real_btn);
        Intent intent = next(LawsAndRegulationsDetailActivity.class);
        LawsAndRegulationsDetailActivity detail = open(LawsAndRegulationsDetailActivity.class, intent);
        await(() -> text(detail, R.id.toolbar_title).equals("化妆品监督管理条例"));
        assertEquals("2021-01-01", text(detail, R.id.date));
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
        await(() -> shadowOf((WebView) detail.findViewById(R.id.content)).getLastLoadData() != null);
        assertEquals("关于开展校园食品安全专项检查的公告", text(detail, R.id.toolbar_title));
        assertEquals("<p>即日起对全市中小学校食堂开展专项检查。</p>", shadowOf((WebView) detail.findViewById(R.id.content)).getLastLoadData().data);
    }

    @Test
    public void tjfxDrawsThePatrolPiesAndTheDevelopmentBars() throws Exception {
        loginAs("lanzhou");
        AnalysisActivity analysis = open(AnalysisActivity.class);
        // the area of 620100 holds 4 online patrols (1 production, 1 circulation, 2 catering) and 3 daily checks
        await(() -> data(analysis, R.id.piechart3) != null && data(analysis, R.id.barchat3) != null);
        assertEquals("总数：4", label(analysis, R.id.piechart, 0));
        assertEquals("总数：3", label(analysis, R.id.piechart2, 0));
        assertEquals("总数：7", label(analysis, R.id.piechart3, 0));
        assertEquals("餐饮 2", ((PieEntry) data(analysis, R.id.piechart).getDataSetByIndex(0).getEntryForIndex(2)).getLabel());

        analysis.findViewById(R.id.btn_fztjfx).performClick();
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.barchat3).getVisibility());
        assertEquals(View.GONE, analysis.findViewById(R.id.piechart).getVisibility());
        // the registered enterprises are those the enterprise search finds in the area
        String found = ask("billyexjg-gs-cy/api/Mobile/getEtnerListByRegOrEntname.do", "orgcode=620100&enttype=0");
        String total = found.replaceAll("(?s).*\"total\":(\\d+).*", "$1");
        assertEquals("总注册数 " + total, label(analysis, R.id.barchat3, 0));
        assertEquals("流通 1", label(analysis, R.id.barchat3, 2));
    }

    private static ChartData<?> data(AnalysisActivity a, int id) {
        return ReflectionHelpers.getField((Chart<?>) a.findViewById(id), "mData");
    }

    private static String label(AnalysisActivity a, int id, int set) {
        return data(a, id).getDataSetByIndex(set).getLabel();
    }
}
