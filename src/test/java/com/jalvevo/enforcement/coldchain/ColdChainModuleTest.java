/*
 * Exercises the cold-chain module's list screens against the data of the shared test server. Each
 * test logs in as lanzhou and opens the list with a "from" extra that selects which kind of filing
 * it shows. It then checks the rows of the user's area, checks that some other row is absent,
 * optionally searches, and taps a row. Each detail screen is opened from the intent the list
 * itself started, so the extras the list builds are what feed the detail query.
 */
package com.jalvevo.enforcement.coldchain;

import android.content.Intent;
import android.widget.EditText;

import com.gallerix.enforcement.coldchain.mvp.ui.activity.ColdChainListActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.ColdStoreDetailActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.ColdStoreFoodListActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.ColdStoreListActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.InflowDetailsActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.JyjyDetailsActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.OutflowDetailsActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.ShowBigImgActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.SpbaDetailsActivity;
import com.jalvevo.enforcement.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The module's tiles lrzs, lczs, jyjyzm, sym, jkspba and lkba: filings of the user's area and their details. */
public class ColdChainModuleTest extends ColdChainTestBase {

    /**
     * Logs in before opening because the list's query runs for the logged-in account. The wanted
     * texts are checked before the list is returned, so every test starts from a fully loaded
     * first page.
     */
    private ColdChainListActivity list(String from, String... wanted) throws Exception {
        loginAs("lanzhou");
        ColdChainListActivity list = open(ColdChainListActivity.class, new Intent().putExtra("from", from));
        shows(list, wanted);
        return list;
    }

    /**
     * The field is filled before the click so that the query the click starts sees the new text.
     */
    private static void search(ColdChainListActivity list, String text) {
        ((EditText) list.findViewById(R.id.query_register_search_edt)).setText(text);
        list.findViewById(R.id.search_btn).performClick();
    }

    @Test
    public void inflowGoodsOfTheAreaAreSearchedByInspectionNumberAndShown() throws Exception {
        ColdChainListActivity list = list("inflow", "流入商品列表", "冷冻去骨牛肉", "企业：兰州黄河冷链物流有限公司",
                "检验单号：JY2020110001", "入境日期：2020-11-01", "冷冻带鱼段");
        // A food the list must not show to this account: the list is limited to the user's area.
        assertFalse(texts(list).contains("冷冻猪肘"));
        search(list, "JY2020110002");
        // The search result arrives after the click, so the test waits for the first food to drop
        // out instead of asserting at once.
        await(() -> !texts(list).contains("冷冻去骨牛肉"));
        // Taps the row holding the text. next() then takes the intent that tap started, and that
        // intent opens the details.
        tap(list, "冷冻带鱼段", R.id.item_coldchain_list);
        InflowDetailsActivity details = open(InflowDetailsActivity.class, next());
        shows(details, "流入商品详情", "商品名称：冷冻带鱼段", "检验单号：JY2020110002", "原产国：印度", "食品分类", "水产",
                "重量(kg)：800", "入境口岸：青岛港");
    }

    @Test
    public void outflowGoodsAreSearchedByDestinationAndShown() throws Exception {
        // Outflows are searched by the destination's city name, which leaves only the food sent
        // there.
        ColdChainListActivity list = list("outflow", "流出商品列表", "冷冻去骨牛肉", "流向企业：西宁高原餐饮有限公司", "冷冻带鱼段");
        search(list, "银川");
        await(() -> !texts(list).contains("冷冻去骨牛肉"));
        tap(list, "冷冻带鱼段", R.id.item_coldchain_list);
        OutflowDetailsActivity details = open(OutflowDetailsActivity.class, next());
        shows(details, "流出商品详情", "流向企业：银川海鲜市场有限公司", "流向省份：宁夏回族自治区", "流出重量(kg)：200");
    }

    @Test
    public void inspectionCertificatesAreShown() throws Exception {
        ColdChainListActivity list = list("jyjy", "检验检疫证明列表", "冷冻去骨牛肉", "企业名称：兰州黄河冷链物流有限公司",
                "检验单号：JY2020110001", "原产国：巴西");
        assertFalse(texts(list).contains("冷冻猪肘"));
        tap(list, "冷冻去骨牛肉", R.id.item_coldchain_list);
        JyjyDetailsActivity details = open(JyjyDetailsActivity.class, next());
        shows(details, "检验检疫证明详情", "商品编码：6901234500011", "生产企业：巴西牧原肉类公司", "生产批次：20201101");
    }

    @Test
    public void traceCodesOpenTheirQrImage() throws Exception {
        // The trace-code list is selected with from "symzs". The search here is by food name, not
        // by code.
        ColdChainListActivity list = list("symzs", "溯源码列表", "冷冻牛肉", "溯源码：SY620102000001", "生产批次：20201101", "冷冻虾仁");
        search(list, "冷冻虾仁");
        await(() -> !texts(list).contains("冷冻牛肉"));
        // The row is found by its trace code rather than its food name, because the code is what
        // tells the rows apart.
        tap(list, "溯源码：SY620102000003", R.id.item_coldchain_list);
        Intent image = next();
        // The image screen gets the picture's file name in the "picpath" extra, which is checked
        // before that intent opens the screen.
        assertEquals("20201021_sy0003.png", image.getStringExtra("picpath"));
        shows(open(ShowBigImgActivity.class, image), "溯源码详情");
    }

    @Test
    public void anImportedFoodFilingShowsItsFoodAndItsKeepers() throws Exception {
        // An imported-food filing is listed by food name together with its first-stop supplier.
        ColdChainListActivity list = list("spba", "进口食品备案追溯", "冷冻牛肉", "首站供货商：巴西牧原肉类公司", "冷冻带鱼");
        tap(list, "冷冻牛肉", R.id.item_coldchain_list);
        SpbaDetailsActivity details = open(SpbaDetailsActivity.class, next());
        // The details carry the food's category, name, bar code, packing, shelf life, brand and
        // origin. They also carry the enterprises that keep it, with their credit codes.
        shows(details, "肉制品", "冷冻肉", "冷冻牛肉", "6901234500011", "10kg/箱", "24个月", "牧原", "巴西",
                "兰州黄河冷链物流有限公司", "统一信用代码：91620102MA71A0001X", "兰州金城餐饮有限公司");
    }

    @Test
    public void coldStoresShowTheirEnterprisesAndGoods() throws Exception {
        loginAs("lanzhou");
        // The cold-store list is its own screen, opened with from "coldchain". It is filtered to
        // the user's area like the other lists.
        ColdStoreListActivity stores = open(ColdStoreListActivity.class, new Intent().putExtra("from", "coldchain"));
        shows(stores, "冷库备案追溯", "黄河一号冷库", "信用代码：91620102MA71C0001X", "金城冷藏库");
        assertFalse(stores.findViewById(R.id.area_all).isShown()); // the screen has no area filter
        assertFalse(texts(stores).contains("雄关冷库"));

        tap(stores, "黄河一号冷库", 0);
        ColdStoreDetailActivity store = open(ColdStoreDetailActivity.class, next());
        shows(store, "冷库详情", "黄河一号冷库", "5000吨", "备案企业列表", "兰州黄河冷链物流有限公司", "兰州鲜达商贸有限公司");

        // The stores screen is still open after the first tap. The goods button on the same store
        // row opens that store's goods.
        tap(stores, "查看商品", 0);
        ColdStoreFoodListActivity goods = open(ColdStoreFoodListActivity.class, next());
        shows(goods, "商品列表", "冷冻牛肉", "批号：20201101  商品编码：6901234500011", "冷冻带鱼");
    }
}
