/*
 * Follows the bill, ledger and traceability screens from a list to their detail pages as the
 * lanzhou user. Each step taps a row, takes the Intent the tap started with next, and opens the
 * target screen with it. Extras such as billInfo, userid and the barcode therefore travel exactly
 * as the app sends them. Some checks go past the screen: the bill page behind a WebView URL is
 * fetched with ask, and the food screens are opened one by one with hand-built extras.
 */
package com.jalvevo.enforcement.records;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.TicketAccountQueryActivity;
import com.jalvevo.enforcement.mvc.ui.TicketEntDetailActivity;
import com.jalvevo.enforcement.mvc.ui.TicketEntQueryActivity;
import com.jalvevo.enforcement.mvc.ui.TicketQueryActivity;
import com.jalvevo.enforcement.mvc.ui.TraceInfoFXActivity;
import com.jalvevo.enforcement.mvc.ui.TraceInfoGHActivity;
import com.jalvevo.enforcement.mvc.ui.TraceInfoSCActivity;
import com.jalvevo.enforcement.mvc.ui.TraceabilityQueryActivity;
import com.jalvevo.enforcement.mvc.ui.TraceabilityTypeActivity;
import com.jalvevo.enforcement.mvc.ui.TraceablilityInfoActivity;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillListResult;
import com.jalvevo.enforcement.mvp.ui.activity.BillDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ParameterCheck_detailsActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tiles yptzs, eticket and spaqzs: electronic bills, an enterprise's purchase and sales ledger, food traceability. */
public class TicketsTraceTest extends RecordsTestBase {

    @Test
    public void yptzsFindsTheAreasBillsByNumberAndOpensOne() throws Exception {
        loginAs("lanzhou");
        String title = app.getString(R.string.home_function_entry_text_yptzs);
        TicketQueryActivity bills = open(TicketQueryActivity.class, new Intent().putExtra("title", title));
        await(() -> texts(bills).contains("PJ202005100001"));
        assertEquals(title, text(bills, R.id.include_title));
        assertTrue(texts(bills).contains("PJ202005120001"));
        // The absence of PJ202006010001 shows the default list is filtered rather than listing
        // every bill the server holds.
        assertFalse(texts(bills).contains("PJ202006010001"));

        ((EditText) bills.findViewById(R.id.query_register_search_edt)).setText("PJ202005120001");
        bills.findViewById(R.id.search_btn).performClick();
        await(() -> !texts(bills).contains("PJ202005100001"));
        assertTrue(texts(bills).contains("分销商：兰州金城餐饮有限公司"));
        tap(bills.findViewById(R.id.pullLoadMoreRecyclerView), "PJ202005120001", R.id.item_recordlist_ll); // the row's, not the search box's
        Intent detail = next(BillDetailActivity.class);
        // The row passes its whole bill bean as the serializable billInfo; its entname is
        // 兰州黄河冷链物流有限公司, while the row itself showed 兰州金城餐饮有限公司 as 分销商.
        assertEquals("兰州黄河冷链物流有限公司", ((BillListResult.ListObjectBean) detail.getSerializableExtra("billInfo")).getEntname());
        BillDetailActivity bill = open(BillDetailActivity.class, detail);
        // The goods lines load after the screen opens, and 黄河啤酒 and 雄关牛肉干 must both be listed for
        // this one bill.
        await(() -> texts(bill).contains("黄河啤酒"));
        assertTrue(texts(bill).contains("雄关牛肉干"));
    }

    /**
     * This test uses the 640dp-tall window instead of the base 3000dp one, so the closing check
     * that the zoom lies in the window is made at phone size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eticketShowsAnEnterprisesLedgerAndTheGoodsPapers() throws Exception {
        loginAs("lanzhou");
        TicketEntQueryActivity ents = open(TicketEntQueryActivity.class);
        await(() -> texts(ents).contains("兰州金城餐饮有限公司"));
        tap(ents, "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        Intent intent = next(TicketAccountQueryActivity.class);
        // The enterprise row passes its id as the String extra userid, here "1", and the ledger
        // loads by it.
        assertEquals("1", intent.getStringExtra("userid"));
        TicketAccountQueryActivity ledger = open(TicketAccountQueryActivity.class, intent);
        await(() -> texts(ledger).contains("雄关牛肉干"));
        assertTrue(texts(ledger).contains("黄河啤酒"));
        assertTrue(texts(ledger).contains("供货商：兰州黄河冷链物流有限公司"));

        ((EditText) ledger.findViewById(R.id.query_register_search_edt)).setText("6901234567890");
        // A barcode search keeps 雄关牛肉干 and drops 黄河啤酒; the drop is awaited as the sign that the
        // search has returned.
        ledger.findViewById(R.id.search_btn).performClick();
        await(() -> !texts(ledger).contains("黄河啤酒"));
        tap(ledger, "雄关牛肉干", R.id.item_recordlist_ll);
        TicketEntDetailActivity papers = open(TicketEntDetailActivity.class, next(TicketEntDetailActivity.class));
        await(() -> text(papers, R.id.detail_zjbgbh_tv).equals("ZJ2020-0501"));
        // The paper is labelled 供货商, the same side the ledger row showed as 供货商：兰州黄河冷链物流有限公司.
        assertEquals("供货商", text(papers, R.id.detail_ghsting_tv1));
        assertEquals("兰州黄河冷链物流有限公司", text(papers, R.id.detail_ghs_tv));
        assertEquals("91620102MA7X0022X2", text(papers, R.id.detail_yyzzh_tv));
        assertEquals("2038-06-30", text(papers, R.id.detail_yxq_tv));
        // Neither 通过 nor 解锁 may appear, so this papers screen shows none of the approval or unlock
        // texts.
        assertFalse(texts(papers).contains("通过") || texts(papers).contains("解锁"));
        tap(papers.findViewById(R.id.include_right)); // 一票通详情: the server's page of the line's ledger bill
        // Only the WebView's URL is read; the page itself is fetched separately in the next step.
        String url = ((WebView) open(ParameterCheck_detailsActivity.class, next(ParameterCheck_detailsActivity.class)).findViewById(R.id.parameter_check_details_webview)).getUrl();
        // Cutting off SERVER_ROOT turns the absolute URL into a path of the kind the other ask
        // calls take; this relies on the URL starting with that root.
        String page = ask(url.substring(BuildConfig.SERVER_ROOT.length()), "");
        // The page must name bill PJ202005120001 and both of its goods, so it shows the whole bill
        // behind the line, not just the tapped item.
        assertTrue(page, page.contains("一票通: PJ202005120001") && page.contains("商品名称: 雄关牛肉干") && page.contains("商品名称: 黄河啤酒"));
        papers.findViewById(R.id.detail_yyzz_iv).performClick();
        settle();
        // getGlobalVisibleRect returns false when no part of the view is inside the window.
        assertTrue(papers.findViewById(R.id.pinch).getGlobalVisibleRect(new Rect())); // the zoom lies in the window
    }

    @Test
    public void spaqzsTracesABarcodeToItsProducer() throws Exception {
        loginAs("lanzhou");
        TraceabilityQueryActivity query = open(TraceabilityQueryActivity.class);
        ((EditText) query.findViewById(R.id.query_register_search_edt)).setText("6901234567890");
        query.findViewById(R.id.search_btn).performClick();
        // The barcode appears in more than one enterprise's ledger, so both rows are awaited
        // together before the row text is checked.
        await(() -> texts(query).contains("兰州金城餐饮有限公司") && texts(query).contains("兰州黄河冷链物流有限公司"));
        assertTrue(texts(query).contains("条形码：6901234567890"));

        tap(query, "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        TraceabilityTypeActivity type = open(TraceabilityTypeActivity.class, next(TraceabilityTypeActivity.class));
        // The food name is awaited because the type screen loads it after opening from the row's
        // extras.
        await(() -> text(type, R.id.traceability_info_spmc_tv).equals("雄关牛肉干"));
        assertEquals("雄关", text(type, R.id.traceability_info_sb_tv));
        type.findViewById(R.id.traceability_spxxsy_img).performClick();
        TraceablilityInfoActivity info = open(TraceablilityInfoActivity.class, next(TraceablilityInfoActivity.class));
        // The first link leads to the producer screen, whose company, person and SC number come
        // from the server.
        info.findViewById(R.id.traceability_link1_tv).performClick();
        TraceInfoSCActivity producer = open(TraceInfoSCActivity.class, next(TraceInfoSCActivity.class));
        await(() -> texts(producer).contains("嘉峪关雄关食品加工厂"));
        assertTrue(texts(producer).contains("周军"));
        assertTrue(texts(producer).contains("SC10462020000044"));
    }

    /** Each screen that shows the traced food asks for it in the ledger type it was opened with. */
    @Test
    public void theFoodScreensAskInTheirLedgerType() throws Exception {
        loginAs("lanzhou");
        // Each of the five screens gets the same userid, barcode, accounttype "1" and fromtype
        // "2", and each must then show 雄关牛肉干.
        for (Class<? extends Activity> screen : Arrays.asList(TraceabilityTypeActivity.class,
                TraceablilityInfoActivity.class, TraceInfoSCActivity.class, TraceInfoGHActivity.class, TraceInfoFXActivity.class)) {
            Activity food = open(screen, new Intent(app, screen).putExtra("userid", "1")
                    .putExtra("barcode", "6901234567890").putExtra("accounttype", "1").putExtra("fromtype", "2"));
            await(() -> text(food, R.id.traceability_info_spmc_tv).equals("雄关牛肉干"));
        }
    }

    @Test
    public void anUnregisteredSuppliersPicturesStayClosed() throws Exception {
        loginAs("lanzhou");
        TraceInfoGHActivity supplier = open(TraceInfoGHActivity.class, new Intent(app, TraceInfoGHActivity.class).putExtra("userid", "2")
                .putExtra("barcode", "6901234567890").putExtra("supplyregno", "SC00000000000000").putExtra("fromtype", "2"));
        // Supplier 2 with register number SC00000000000000 gets no data, which is reported by the
        // toast 没数据.
        await(() -> "没数据".equals(ShadowToast.getTextOfLatestToast()));
        // Neither picture may open the pinch zoom after the empty answer, so pinch is still GONE
        // after both taps.
        tap(supplier.findViewById(R.id.traceability_info1_img));
        // settle lets anything the first tap started appear before the second tap.
        settle();
        tap(supplier.findViewById(R.id.traceability_info2_img));
        assertEquals(View.GONE, supplier.findViewById(R.id.pinch).getVisibility());
    }

    @Test
    public void anUnknownBarcodeAsksTheUserToReportIt() throws Exception {
        loginAs("lanzhou");
        TraceabilityQueryActivity query = open(TraceabilityQueryActivity.class);
        ((EditText) query.findViewById(R.id.query_register_search_edt)).setText("6900000000000");
        query.findViewById(R.id.search_btn).performClick();
        // An unknown barcode brings up the 12331 reporting prompt in place of the enterprise rows.
        await(() -> texts(query).contains("未获取到该商品相关资质信息，请拨打12331投诉举报！"));
        assertFalse(texts(query).contains("兰州金城餐饮有限公司"));
    }
}
