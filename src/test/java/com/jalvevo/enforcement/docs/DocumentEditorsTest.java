/*
 * Drives each document editor through a full job: filling fields by typing, scanning or picking,
 * adding drawn signatures, printing to a PDF whose text is then checked, and submitting or saving.
 * After each submit the test reads the last stored row of that document's collection and, where
 * another document follows, the intent started for it. The correction order, penalty decision and
 * archive tests hand case id 1 forward through those intents, while the on-site record opens a new
 * case 4 of its own. The static helper scan is also used by DocsRulesTest, and takeSuggestion
 * serves the screens that look up laws as the user types.
 */
package com.jalvevo.enforcement.docs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.DocAnyuanActivity;
import com.jalvevo.enforcement.mvc.ui.DocGuidangActivity;
import com.jalvevo.enforcement.mvc.ui.DocTZJianChaActivity;
import com.jalvevo.enforcement.mvc.ui.DocXianchangActivity;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.mvc.ui.SelectCompanyActivity;
import com.jalvevo.enforcement.widget.DocTZJianChaView;
import com.jalvevo.enforcement.widget.DocXiangchangView;
import com.jalvevo.enforcement.widget.WenshuHeadView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The document editors: each one filled, printed where it prints, and stored into its case. */
public class DocumentEditorsTest extends DocsTestBase {
    /**
     * The fixture company that a scan of id 1 resolves to and that the pickers list; used both to
     * fill forms and to check stored rows.
     */
    private static final String ENT = "兰州金城餐饮有限公司";

    /** Scans a code with the scanner stand-in and hands its result back. */
    static void scan(Activity caller, String code) {
        // Copies the intent the caller started for a result and adds the scanned text as
        // codedContent, the extra that CaptureActivity is built from.
        Intent i = new Intent(shadowOf(caller).peekNextStartedActivityForResult().intent).putExtra("codedContent", code);
        // The scanner activity is only created, not resumed; result() then delivers whatever
        // result it set back to the caller.
        result(caller, Robolectric.buildActivity(CaptureActivity.class, i).create().get());
    }

    /** Waits for the law lookup that typing starts, and takes its first suggestion. */
    static void takeSuggestion(String title) throws Exception {
        // The suggestion dialog appears only after the lookup returns, and the title check makes
        // sure it is that dialog and not an older one still on record.
        awaitWithClock(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        // Accepting also fills the fields linked to the suggestion, as the callers' asserts on the
        // law references show.
        dialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void aScannedCodeOfNoCompanyEmptiesThePicker() throws Exception {
        loginAs("lanzhou");
        DocAnyuanActivity form = open(DocAnyuanActivity.class, new Intent(app, DocAnyuanActivity.class).putExtra("isAdd", true));
        form.findViewById(R.id.tv_selectcompany).performClick();
        dialogItem(0); // 企业列表选择
        SelectCompanyActivity picker = open(SelectCompanyActivity.class, shadowOf(form).peekNextStartedActivityForResult().intent);
        RecyclerView list = ((PullLoadMoreRecyclerView) picker.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // The fixture company must be listed first, so the null check below proves the row was
        // removed and not that the list never loaded.
        awaitWithClock(() -> find(list, ENT));
        picker.findViewById(R.id.query_register_zxing_img).performClick();
        // A company link with an id that no company has, so the lookup fails.
        scan(picker, "http://127.0.0.1/qr?id=999");
        awaitWithClock(() -> "查询企业信息失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(find(list, ENT)); // no stale row is left to tap
    }

    @Test
    public void registerACaseSource() throws Exception {
        loginAs("lanzhou");
        DocAnyuanActivity form = open(DocAnyuanActivity.class, new Intent(app, DocAnyuanActivity.class).putExtra("isAdd", true));
        WenshuHeadView head = form.findViewById(R.id.headview);
        awaitWithClock(() -> head.getWenshuNo().equals("1")); // the org's first number of the year
        // The document head takes its department from the logged-in account.
        assertEquals("兰州市市场监督管理局", head.getWenshuDept());

        form.findViewById(R.id.tv_selectcompany).performClick();
        dialogItem(1); // 扫一扫: a company link with its id
        scan(form, "http://127.0.0.1/qr?id=1");
        // Scanning company id 1 fills the representative and, with it, the phone number.
        awaitWithClock(() -> text(form, R.id.form_fr).equals("赵强"));
        assertEquals("0931-8800001", text(form, R.id.form_lxdh));
        form.findViewById(R.id.tv_selectcompany).performClick();
        dialogItem(0); // 企业列表选择
        pick(form, "城关区第一实验小学食堂"); // a school canteen: its type arrives as a number
        // Each pick replaces the fields of the company picked before, so the representative
        // changes here and changes back after the next pick.
        assertEquals("孙丽", text(form, R.id.form_fr));
        form.findViewById(R.id.tv_selectcompany).performClick();
        dialogItem(0); // 企业列表选择
        pick(form, ENT);
        assertEquals("赵强", text(form, R.id.form_fr));
        form.findViewById(R.id.tv_selectChecker).performClick();
        // The checker list opens in the same SelectCompanyActivity that pick expects, so pick
        // serves for staff as well as companies.
        pick(form, "李华");
        assertEquals("李华", text(form, R.id.form_xcjcr));

        // The source radio checked here is what is stored as ajly "2" below.
        form.findViewById(R.id.radio_ts).performClick();
        put(form, R.id.form_farennum, "91620102MA00000001");
        put(form, R.id.edt_baseinfo, "群众投诉后厨卫生");
        put(form, R.id.form_jlr, "李华");
        put(form, R.id.form_zrr, "王芳");
        // Both signatures are drawn before submit; sign returns only after each one's success
        // toast.
        sign(form, R.id.img_jlrsign);
        sign(form, R.id.img_fzrsign);
        form.findViewById(R.id.btn_return).performClick(); // 提交
        // The screen finishes only after a successful submit, and the success toast is read after
        // that.
        awaitWithClock(() -> form.isFinishing());
        assertEquals("数据提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject kase = last("doccase");
        assertEquals(ENT, str(kase, "dsr"));
        assertEquals("2", str(kase, "ajly"));
        assertEquals("李华", str(kase, "xcjcry"));
        assertEquals("1", str(kase, "attr4"));
        assertEquals("1", str(kase, "attr6")); // submitted: its row opens the case stages
        // jlpicth holds the server path of an uploaded signature.
        assertTrue(str(kase, "jlpicth").contains("upload/licpic/"));
    }

    @Test
    public void writeAnOnSiteRecordPrintItAndGoOnToACorrectionOrder() throws Exception {
        loginAs("lanzhou");
        DocXianchangActivity form = open(DocXianchangActivity.class, new Intent(app, DocXianchangActivity.class).putExtra("isAdd", true));
        // The department is filled in from the login before anything is typed.
        assertEquals("兰州市市场监督管理局", text(form, R.id.form_dept));
        form.findViewById(R.id.tv_selectcompany).performClick();
        dialogItem(1); // 扫一扫
        scan(form, "http://127.0.0.1/qr?id=1");
        // Scanning company id 1 fills the inspected party with the fixture company's name.
        awaitWithClock(() -> text(form, R.id.form_beichecker).equals(ENT));

        put(form, R.id.form_checkaddress, "兰州市城关区庆阳路88号");
        put(form, R.id.form_faren, "赵强");
        put(form, R.id.form_checkphone, "0931-8800001");
        put(form, R.id.form_checkreason, "投诉核查");
        put(form, R.id.form_checker, "李华");
        put(form, R.id.from_writer, "王芳");
        put(form, R.id.edt_zfrnames, "李华、王芳");
        put(form, R.id.edt_jiludetail, "后厨地面积水，冷藏柜无温度记录");
        put(form, R.id.form_bjcr, "赵强");
        put(form, R.id.form_bjrjob, "经理");
        put(form, R.id.form_zhifarenyuan, "李华");
        sign(form, R.id.img_sign);

        form.findViewById(R.id.btn_print).performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE); // 打印
        dialogButton(AlertDialog.BUTTON_POSITIVE); // the print service notice
        // printedPdf gives the file the print produced, and shows checks that its text contains
        // each line.
        File pdf = printedPdf();
        assertTrue(shows(pdf, "被检查单位（人）：" + ENT));
        assertTrue(shows(pdf, "现场检查记录：后厨地面积水，冷藏柜无温度记录"));

        form.findViewById(R.id.btn_return).performClick(); // 提交 → 是否开具文书？
        dialogButton(AlertDialog.BUTTON_NEGATIVE); // 责令改正
        Intent order = next(DocZelingActivity.class);
        assertTrue(form.isFinishing());
        assertEquals("4", order.getStringExtra("scaseid")); // a new case, opened by this record
        // The order receives the record's data as a JSON bean, which names the company.
        assertTrue(order.getStringExtra("bean").contains(ENT));

        JsonObject record = last("docxc");
        // The record is tied to the same new case that its order was given.
        assertEquals("4", str(record, "sourceCase_id"));
        // A record filled this way is stored under the check type asserted here.
        assertEquals("日常检查", str(record, "jdjclbs"));
        JsonObject kase = last("doccase");
        assertEquals(ENT, str(kase, "dsr"));
        // The new case is stored with sshj "2"; the later tests check the same field on case 1.
        assertEquals("2", str(kase, "sshj"));
    }

    @Test
    public void recordsWithSignaturesOpenBeforeTheirPicturesArrive() throws Exception {
        loginAs("lanzhou");
        // The bean carries only the two picture paths, so both screens must fetch the images from
        // the server.
        String signed = "{\"qzpicth\":\"upload/licpic/202403/01/20240301_lic1.jpg\",\"zfrpicth\":\"upload/licpic/202403/01/20240301_lic2.jpg\"}";
        // holdFiles blocks every file download until the latch is counted down, so the screens
        // open while their pictures are still pending.
        CountDownLatch held = holdFiles();
        // each screen is up while its signature is still on the way
        DocXiangchangView record = open(DocXianchangActivity.class, new Intent().putExtra("bean", signed)).findViewById(R.id.xianchangview);
        // No local image yet: opening the record did not wait for the download.
        assertFalse(record.isHaveLocaImg());
        DocTZJianChaView order = open(DocTZJianChaActivity.class, new Intent().putExtra("detailbean", signed)).findViewById(R.id.zhilingview);
        // The directive's signature location is still empty while its file is held.
        assertEquals("", order.sign_zfry_location);
        // Releasing the latch lets the held downloads finish.
        held.countDown();
        // Both views pick up their pictures without being reopened.
        awaitWithClock(() -> record.isHaveLocaImg() && !order.sign_zfry_location.isEmpty());
    }

    @Test
    public void issueACorrectionOrderPrintItAndGoOnToAPenalty() throws Exception {
        loginAs("lanzhou");
        Intent intent = new Intent(app, DocZelingActivity.class).putExtra("isAdd", true).putExtra("scaseid", "1")
                .putExtra("bean", "{\"bjcdw\":\"" + ENT + "\"}"); // as the on-site record hands over
        DocZelingActivity form = open(DocZelingActivity.class, intent);
        WenshuHeadView head = form.findViewById(R.id.headview);
        awaitWithClock(() -> head.getWenshuNo().equals("1"));
        // Typing part of a behaviour text starts the law lookup.
        put(form, R.id.form_behavio, "未按规定");
        takeSuggestion("请选择违法行为");
        // Taking the suggestion completes the behaviour text and fills both law references that go
        // with it.
        assertEquals("未按规定进行食品安全自查", text(form, R.id.form_behavio));
        assertEquals("《中华人民共和国食品安全法》第四十七条", text(form, R.id.form_guiding));
        assertEquals("《中华人民共和国食品安全法》第一百二十六条", text(form, R.id.form_genju));
        // The value typed here is what is stored as rs below.
        put(form, R.id.form_riqi, "15");
        put(form, R.id.tv_curenttime, "2024-06-18");

        // On this screen btn_return prints, while btn_submit further down saves.
        form.findViewById(R.id.btn_return).performClick(); // 打印
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        dialogButton(AlertDialog.BUTTON_POSITIVE); // the print service notice
        File pdf = printedPdf();
        // The printed document number starts with the department name and the order's prefix.
        assertTrue(shows(pdf, "兰州市市场监督管理局食品责改〔"));
        assertTrue(shows(pdf, "经查，你（单位）未按规定进行食品安全自查的行为"));

        form.findViewById(R.id.btn_submit).performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE); // 确定不打印保存数据？
        dialogButton(AlertDialog.BUTTON_POSITIVE); // 是否开具文书？ 行政处罚
        Intent penalty = next(DocXingzhengActivity.class);
        // The penalty stays on the same case as the order that led to it.
        assertEquals("1", penalty.getStringExtra("scaseid"));
        JsonObject order = last("doczl");
        assertEquals("1", str(order, "sourceCase_id"));
        assertEquals("15", str(order, "rs"));
        // attr6 is "1" after submit, as it is for the case source.
        assertEquals("1", str(order, "attr6"));
    }

    @Test
    public void issueAPenaltyDecisionPrintItAndCloseTheCase() throws Exception {
        loginAs("lanzhou");
        Intent intent = new Intent(app, DocXingzhengActivity.class).putExtra("isAdd", true).putExtra("scaseid", "1")
                .putExtra("bean", "{\"dsr\":\"" + ENT + "\"}");
        DocXingzhengActivity form = open(DocXingzhengActivity.class, intent);
        put(form, R.id.form_case, "经营超过");
        // The rule suggestion completes the case text and fills the legal basis below.
        takeSuggestion("请选择处罚规则");
        assertEquals("《中华人民共和国食品安全法》第一百二十四条", text(form, R.id.form_yiju));
        put(form, R.id.form_address, "兰州市城关区庆阳路88号");
        put(form, R.id.form_faren, "赵强");
        // The bank name typed here is stored as yh.
        put(form, R.id.form_fakuan, "中国工商银行兰州分行");
        put(form, R.id.tv_curenttime, "2024-06-08");

        form.findViewById(R.id.btn_return).performClick(); // 打印
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        dialogButton(AlertDialog.BUTTON_POSITIVE); // the print service notice
        File pdf = printedPdf();
        assertTrue(shows(pdf, "违法事实：经营超过保质期的食品"));
        // The typed date is printed in written year, month and day form.
        assertTrue(shows(pdf, "2024年6月8日"));

        form.findViewById(R.id.btn_finish).performClick(); // 结案
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        // Closing starts the archive form with the case id and the representative carried over.
        Intent archive = next(DocGuidangActivity.class);
        assertEquals("1", archive.getStringExtra("scaseid"));
        assertEquals("赵强", archive.getStringExtra("faren"));
        assertEquals("中国工商银行兰州分行", str(last("docxz"), "yh"));
        // The first stored case is case 1, whose sshj is "4" once it is closed.
        assertEquals("4", str(stored("doccase").get(0), "sshj"));
    }

    @Test
    public void issueASpecialEquipmentDirectiveWithSignatures() throws Exception {
        loginAs("lanzhou");
        Intent intent = new Intent(app, DocTZJianChaActivity.class).putExtra("Entname", "兰州鸿运商厦有限公司")
                .putExtra("sourcetype", "2").putExtra("ywid", 1).putExtra("licno", "TS6201020000055").putExtra("spentid", "9");
        // The directive is opened without isAdd, taking entity name, licence and ids from the
        // extras.
        DocTZJianChaActivity form = open(DocTZJianChaActivity.class, intent); // as a flight check's record hands over
        WenshuHeadView head = form.findViewById(R.id.headview);
        awaitWithClock(() -> head.getWenshuNo().equals("1"));
        put(form, R.id.edt_wentiInfo, "电梯超期未检验");
        put(form, R.id.ed_djt, "四十");
        put(form, R.id.form_guiding, "特种设备应定期检验");
        put(form, R.id.ed_djt2, "八十四");
        put(form, R.id.form_genju, "责令限期改正");
        put(form, R.id.tv_correcttime, "2024-07-01");
        put(form, R.id.edt_askdetail, "停止使用并申报检验");
        put(form, R.id.tv_curenttime, "2024-06-20");
        sign(form, R.id.img_jcr_sign);
        sign(form, R.id.img_fzr_sign);

        form.findViewById(R.id.btn_return).performClick(); // 打印
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        dialogButton(AlertDialog.BUTTON_POSITIVE); // the print service notice
        File pdf = printedPdf();
        assertTrue(shows(pdf, "经查，你单位存在下列问题：电梯超期未检验"));

        form.findViewById(R.id.btn_submit).performClick();
        // Submit asks for confirmation once, then finishes the screen on success.
        dialogButton(AlertDialog.BUTTON_POSITIVE);
        awaitWithClock(() -> form.isFinishing());
        JsonObject directive = last("docjczl");
        // The extras handed in when the screen opened are stored unchanged in the directive row.
        assertEquals("兰州鸿运商厦有限公司", str(directive, "bjcdw"));
        assertEquals("TS6201020000055", str(directive, "licno"));
        assertEquals("9", str(directive, "spentid"));
        // The representative's signature is stored as an uploaded file path.
        assertTrue(str(directive, "fzrpicth").contains("upload/licpic/"));
    }

    @Test
    public void archiveACase() throws Exception {
        loginAs("lanzhou");
        // The extras stand for what the penalty's close hands over: party, representative and
        // address.
        Intent intent = new Intent(app, DocGuidangActivity.class).putExtra("isAdd", true).putExtra("scaseid", "1")
                .putExtra("dsr", ENT).putExtra("faren", "赵强").putExtra("dizhi", "兰州市城关区庆阳路88号");
        DocGuidangActivity form = open(DocGuidangActivity.class, intent);
        assertEquals("兰州市市场监督管理局", text(form, R.id.edit_gdjg));
        put(form, R.id.edit_lxdh, "0931-8800001");
        put(form, R.id.edit_gdqk, "罚款已缴纳，结案");
        // Unlike the order editors, archive submits with no confirmation dialog.
        form.findViewById(R.id.btn_submit).performClick();
        awaitWithClock(() -> form.isFinishing());
        assertEquals("归档成功", ShadowToast.getTextOfLatestToast());
        // After archiving, the case resource list is the next screen started.
        next(com.jalvevo.enforcement.mvp.ui.activity.DocsCaseResourceActivity.class);

        assertEquals("罚款已缴纳，结案", str(last("docgd"), "gdqk"));
        // Archiving moves case 1's sshj on to "5".
        assertEquals("5", str(stored("doccase").get(0), "sshj"));
        // The archive date is set by the screen, since the test never types one.
        assertFalse(str(last("docgd"), "gdrq").isEmpty());
    }
}
