/*
 * Covers the bill search, the food-safety index list, the employee certificate search and the
 * enterprise supervision profile, each as the lanzhou user. Most steps take the Intent a tap
 * started with next() and check its extras or target class before opening it, or without opening
 * it. That way the data handed between screens is checked on its own. Scans are simulated by
 * returning a codedContent extra through receiveResult, and the profile test chains several such
 * hand-offs and ends on a dial Intent.
 */
package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.TicketAccountQueryActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Food_SafetyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Food_Safety_ItemActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ParameterCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ParameterCheck_detailsActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.CertificateDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.EmployeeQueryActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.MoreRecordActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tiles check (bills), sazs (food-safety index) and zgz (employees' certificates), and the enterprise supervision profile. */
public class BillIndexEmployeeTest extends ReviewTestBase {

    @Test
    public void checkFindsBillsOfABuyerAndOpensOne() throws Exception {
        loginAs("lanzhou");
        ParameterCheckActivity check = open(ParameterCheckActivity.class, new Intent());
        ((Spinner) check.findViewById(R.id.spinner_type)).setSelection(2);
        // settle lets the listener for spinner position 2 run before the licence number
        // JY36201020000011 is typed and searched.
        settle();
        ((EditText) check.findViewById(R.id.query_register_search_edt)).setText("JY36201020000011");
        check.findViewById(R.id.search_btn).performClick();

        await(() -> texts(check).contains("一票通: YPT20240301001"));
        assertTrue(texts(check).contains("一票通: YPT20240303003"));
        // Two bills of the licence show and YPT20240302002 does not, so the search filters rather
        // than lists everything.
        assertFalse(texts(check).contains("一票通: YPT20240302002"));
        // Tapping the 挂面 line must open YPT20240303003, which ties that goods name to that bill.
        tap(check.findViewById(R.id.parameter_check_list_rv), "商品名称: 挂面", R.id.parameter_check_ll);
        Intent bill = next();
        assertEquals("YPT20240303003", bill.getStringExtra("billno"));
        ParameterCheck_detailsActivity details = open(ParameterCheck_detailsActivity.class, bill);
        String url = ((WebView) details.findViewById(R.id.parameter_check_details_webview)).getUrl();
        // The detail is the server's billDetail.html with the bill number as its query; the suffix
        // check leaves the server root out of the comparison.
        assertTrue(url, url.endsWith("app/billDetail.html?billno=YPT20240303003"));
    }

    @Test
    public void sazsListsTheAreasIndexAndOpensAScannedEnterprise() throws Exception {
        loginAs("lanzhou");
        Food_SafetyActivity index = open(Food_SafetyActivity.class, new Intent());
        // The two spaces after the colon are part of the shown text, and texts must contain this
        // exact string.
        await(() -> texts(index).contains("食安指数:  85分"));
        assertTrue(texts(index).contains("兰州金城餐饮有限公司"));
        assertFalse(texts(index).contains("嘉峪关雄关食品有限公司"));

        index.findViewById(R.id.query_register_zxing_img).performClick();
        // The scan returns an id=1 URL; the list then loses the 85分 text and keeps 兰州金城餐饮有限公司.
        shadowOf(index).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://qr.example/ent?id=1"));
        // The condition looks only inside the list view, so text elsewhere on the screen cannot
        // satisfy it.
        View rows = index.findViewById(R.id.pullLoadMoreRecyclerView);
        await(() -> !texts(rows).contains("食安指数:  85分") && texts(rows).contains("兰州金城餐饮有限公司"));
        tap(rows, "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        Intent item = next();
        // The row passes the enterprise's uuid f1a2b3c4, and the item page's URL has to end with
        // it.
        assertEquals("f1a2b3c4", item.getStringExtra("uuid"));
        Food_Safety_ItemActivity page = open(Food_Safety_ItemActivity.class, item);
        assertTrue(((WebView) page.findViewById(R.id.food_safety_webview)).getUrl().endsWith("uuid=f1a2b3c4"));
    }

    @Test
    public void zgzFindsAnEmployeeAndShowsTheCertificate() throws Exception {
        loginAs("lanzhou");
        EmployeeQueryActivity query = open(EmployeeQueryActivity.class, new Intent());
        await(() -> texts(query).contains("马超"));
        assertFalse(texts(query).contains("杨帆"));
        ((EditText) query.findViewById(R.id.query_register_search_edt)).setText("陈");
        query.findViewById(R.id.search_btn).performClick();
        await(() -> !texts(query).contains("马超"));

        tap(query.findViewById(R.id.query_list), "陈静", 0);
        Intent detail = next();
        // The employee's idcard is the extra the certificate screen is opened with.
        assertEquals("620102199001011234", detail.getStringExtra("idcard"));
        CertificateDetailActivity certificate = open(CertificateDetailActivity.class, detail);
        await(() -> texts(certificate).contains("姓名：陈静") && texts(certificate).containsAll(Arrays.asList("女", "合格", "城关区市场监督管理局", "考试编号：P2023001")));
        assertEquals("2年", text(certificate, R.id.e_user_stop)); // 有效期: the certificate's years, not the exam result

        // a name that nobody has: the earlier search's rows go
        ((EditText) query.findViewById(R.id.query_register_search_edt)).setText("诸葛");
        query.findViewById(R.id.search_btn).performClick();
        // The empty result needs both the 无数据 toast and the clearing of the 陈 rows; leaving the
        // old rows would fail the second wait.
        await(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> !texts(query).contains("陈静"));
    }

    @Test
    public void certificateOpensAllTrainingRecords() throws Exception {
        loginAs("lanzhou");
        CertificateDetailActivity certificate = open(CertificateDetailActivity.class,
                new Intent().putExtra("idcard", "620102199001011234").putExtra("more", "0"));
        await(() -> texts(certificate).contains("姓名：陈静"));
        certificate.findViewById(R.id.study_more).performClick();
        Intent more = next();
        // study_more passes type "study" to the more-records screen.
        assertEquals("study", more.getStringExtra("type"));
        MoreRecordActivity records = open(MoreRecordActivity.class, more);
        await(() -> texts(records).contains("培训时长：3小时"));
        // Exactly three lines start with 培训时长, so every training record is listed, not just the
        // first.
        assertEquals(3, texts(records).stream().filter(t -> t.startsWith("培训时长")).count());
    }

    @Test
    public void supervisionProfileShowsTheEnterpriseAndLeadsOn() throws Exception {
        loginAs("lanzhou");
        EnterSupervisionActivity profile = open(EnterSupervisionActivity.class,
                new Intent().putExtra("userid", "1").putExtra("name", "兰州金城餐饮有限公司").putExtra("type", "3"));
        // The extras userid "1" and type "3" have to bring up this enterprise's licence, category,
        // project, person and score.
        await(() -> texts(profile).contains("JY36201020000011") && texts(profile).containsAll(Arrays.asList("餐饮", "明厨亮灶", "赵强", "92.5")));

        tap(find(profile.getWindow().getDecorView(), "企业资料"));
        // 企业资料 opens the same uuid f1a2b3c4 as the food-safety index row.
        assertEquals("f1a2b3c4", next().getStringExtra("uuid"));
        tap(find(profile.getWindow().getDecorView(), "供销货列表"));
        Intent tickets = next();
        // 供销货列表 reuses the ledger screen TicketAccountQueryActivity with the profile's userid.
        assertEquals(TicketAccountQueryActivity.class.getName(), tickets.getComponent().getClassName());
        assertEquals("1", tickets.getStringExtra("userid"));
        profile.findViewById(R.id.enter_supvi_zgz).performClick();
        // The scanned URL carries idcard, and the profile then starts CertificateDetailActivity
        // with that number as its extra.
        shadowOf(profile).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://qr.example/emp?idcard=620102199001011234"));
        Intent employee = next();
        assertEquals(CertificateDetailActivity.class.getName(), employee.getComponent().getClassName());
        assertEquals("620102199001011234", employee.getStringExtra("idcard"));
        profile.findViewById(R.id.phone_layout).performClick();
        // The dial Intent is read through the application's shadow, and its data is tel: followed
        // by the enterprise's number.
        assertEquals("tel:0931-8800001", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
