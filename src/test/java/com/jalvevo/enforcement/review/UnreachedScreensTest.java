/*
 * Robolectric tests that start screens directly by their Intent and check the text each shows,
 * then drive the vendor entry form through save, submit, listing and reopening against the test
 * server. Every test first signs in as lanzhou, either itself or through enteredVendor.
 * enteredVendor fills the form's twelve fields and picks the area, and two tests start from it.
 * Replies from started screens are fed back with receiveResult. What the server stored is read
 * back with stored and ask.
 */
package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.ui.activity.*;
import com.jalvevo.enforcement.mvp.ui.fragment.VendorsContentFragment;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of this part that nothing reaches, and the missing ones that tiles and push to-dos
 * open, started by their Intent with the extras they read: each shows what its own code puts on it.
 */
public class UnreachedScreensTest extends ReviewTestBase {

    /**
     * Each table row pairs a screen with the Intent its caller would send and one text that must
     * appear once it is set up. The test then follows two row taps on the warning list and one
     * audit round trip.
     */
    @Test
    public void everyScreenShowsWhatItsCodeSets() throws Exception {
        loginAs("lanzhou");
        // Each history key holds a JSON array of one term, which the matching search screen must
        // then show: 挂面 for OrderSearchActivity, 米粉 for SortSearchActivity.
        SharedPreferenceUtil.getInstance().putString("order_history_query", "[\"挂面\"]");
        SharedPreferenceUtil.getInstance().putString("historylist_query", "[\"米粉\"]");
        // The bean is parsed from JSON with Gson. Its licno JC2024001 is the text
        // QualityInspectionLicenceActivity must display from its bean extra.
        QueryListBean.ListObjectBean quality = new Gson().fromJson("{\"id\":1,\"entname\":\"兰州金城餐饮有限公司\",\"mdsename\":\"挂面\","
                + "\"remark\":\"1\",\"isvalid\":\"3\",\"auditstate\":\"1\",\"licname\":\"检验报告\",\"licno\":\"JC2024001\",\"picpath\":\"20240301_q1.jpg\"}", QueryListBean.ListObjectBean.class);
        // Rows are {screen class, Intent, expected text}, and the loop reads them by index 0, 1
        // and 2, so a new row must keep that order.
        Object[][] screens = {
                {Complaint_DetailsActivity.class, new Intent().putExtra("complainant", "刘女士").putExtra("phone", "13909312001")
                        .putExtra("time", "2024-03-08").putExtra("site", "兰州金城餐饮有限公司").putExtra("production", "菜品").putExtra("detais", "异物"), "异物"},
                {QualityInspectionLicenceActivity.class, new Intent().putExtra("bean", quality), "JC2024001"},
                {OrderSearchActivity.class, new Intent(), "挂面"},
                {SortSearchActivity.class, new Intent(), "米粉"},
                {UnreviewedActivity.class, new Intent().putExtra("id", "2").putExtra("regaddrdlname", "兰州市"), "郑丽"},
                {EntUnreviewedActivity.class, new Intent().putExtra("id", "2").putExtra("regaddrdlname", "兰州市"), "城关区幸福路小吃店"},
                {EntAuditedActivity.class, new Intent().putExtra("id", "5").putExtra("regaddrdlname", "兰州市"), "注册信息完整有效"},
                {EnterVendorsActivity.class, new Intent(), "兰州市市场监督管理局"},
                {AddEmployeeActivity.class, new Intent(), "添加从事人"},
                {ExamWarningListActivity.class, new Intent(), "陈静、马超"},
                {YuJingListActivity.class, new Intent(), "注册号：JY36201020000011"},
                {TicketsQueryActivity.class, new Intent(), "210832686868"},
                {VendorsListsActivity.class, new Intent(), "商户列表"},
                {BillDetailActivity.class, new Intent().putExtra("from", "ticket"), "票据详情"},
        };
        for (Object[] s : screens) {
            // The compiler cannot check this cast from the Object[][] table, so a wrong first
            // entry only fails when Robolectric builds the screen.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0], (Intent) s[1]).setup().get();
            // setup() carries the screen through create, start and resume before its views are
            // searched for the expected text.
            shows(a, (String) s[2]);
        }
        // 企业资质过期预警's rows open by their words: 新功能建议 its feedback form, 功能异常反馈 the list of functions
        View warnings = Robolectric.buildActivity(YuJingListActivity.class).setup().get().getWindow().getDecorView();
        // The tapped row's own words come back as the feed_tag extra of the screen it starts.
        tap(find(warnings, "新功能建议"));
        assertEquals("新功能建议", next().getStringExtra("feed_tag"));
        tap(find(warnings, "功能异常反馈"));
        assertEquals(DysfunctionActivity.class.getName(), next().getComponent().getClassName());
        // 企业审核 (flavours other than 1): an audit that ends reports 200 to the list, which then reloads
        Activity audit = Robolectric.buildActivity(EntUnreviewedActivity.class, new Intent().putExtra("id", "2")).setup().get();
        // Anything started during setup() is dropped, so next() below returns the screen that
        // audit_bt starts.
        shadowOf(app).clearNextStartedActivities();
        audit.findViewById(R.id.audit_bt).performClick();
        // The started screen answers with code 200 and no data. The audit screen must then set 200
        // as its own result for the list that opened it.
        shadowOf(audit).receiveResult(next(), 200, null);
        assertEquals(200, shadowOf(audit).getResultCode());
    }

    /**
     * 商户录入 → 商户列表: a vendor entered as 流动摊贩 with a photo and saved (保存) reopens from 申请 with its form;
     * submitted (申请) from there, it is listed on 待审核, not 申请, and opens with its values.
     */
    @Test
    public void anEnteredVendorIsListedOnItsTabAndOpensWithItsValues() throws Exception {
        // The same ID digits appear in the bad-ID test, with only the last character changed.
        EnterVendorsActivity entry = enteredVendor("620102198503122019");
        ((android.widget.Spinner) entry.findViewById(R.id.spn_verdors_forms)).setSelection(1);
        // Spinner position 1, set just above, is the form the record later shows as 流动摊贩. The
        // photo tile starts a picker for a result, and its Intent is kept so the reply goes to it.
        entry.findViewById(R.id.photo1_imageview).performClick();
        Intent picker = shadowOf(entry).getNextStartedActivityForResult().intent;
        // The uploaded file holds three bytes, and its length is checked again at the end.
        File photo = File.createTempFile("vendor", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker's reply carries the file path as a one-element list under select_result.
        shadowOf(entry).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // Saving waits for 上传成功; otherwise the saved record could lack the file that the last
        // assertion reads.
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        entry.findViewById(R.id.btn_vendors_save).performClick();
        await(entry::isFinishing);
        // Type 1 is the 申请 page and type 2, further down, the 待审核 page.
        View saved = page(open(VendorsListsActivity.class, new Intent()), VendorsContentFragment.class, "type", 1);
        await(() -> texts(saved).contains("城关区张记小吃摊"));
        tap(saved, "城关区张记小吃摊", R.id.item_query_list_tv);
        // The form reopens with whatever extras the row tap put on the EnterVendorsActivity
        // Intent.
        EnterVendorsActivity reopened = open(EnterVendorsActivity.class, next(EnterVendorsActivity.class));
        reopened.findViewById(R.id.btn_vendors_apply).performClick();
        await(reopened::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A fresh list is opened so that both pages load the records as they stand after the
        // submit.
        VendorsListsActivity list = open(VendorsListsActivity.class, new Intent());
        View review = page(list, VendorsContentFragment.class, "type", 2);
        await(() -> texts(review).contains("城关区张记小吃摊"));
        // The submitted record has left 申请, whose page then shows 暂无数据.
        await(() -> texts(page(list, VendorsContentFragment.class, "type", 1)).contains("暂无数据"));
        // 待审核 is brought to the front before one of its rows is tapped.
        tab(list, "待审核");
        tap(review, "城关区张记小吃摊", R.id.item_query_list_tv);
        EnterVendorsActivity record = open(EnterVendorsActivity.class, next(EnterVendorsActivity.class));
        // Every typed value, the area chosen in the dialog and 流动摊贩 from the spinner must come
        // back on the reopened form.
        shows(record, "商户详情", "城关区张记小吃摊", "甘肃省-兰州市-城关区", "张掖路12号", "张建国", "13909312345", "620102198503122019",
                "李梅", "13909316789", "12", "30", "小吃", "2026-12-31", "3", "流动摊贩");
        // The first stored vendor's first file path is asked of the server, and its body must be
        // the three bytes written earlier.
        String path = stored("vendors").get(0).getAsJsonArray("files").get(0).getAsJsonObject().get("filePath").getAsString();
        assertEquals(3, ask(path, "").length());
    }

    /** 商户录入 posts nothing while the principal's ID number fails its check digit; back on a photo's zoom keeps the form. */
    @Test
    public void aVendorWithABadIdNumberIsNotPosted() throws Exception {
        // The save is refused with a toast at once.
        EnterVendorsActivity entry = enteredVendor("620102198503122018");
        entry.findViewById(R.id.btn_vendors_save).performClick();
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        // Pending work runs before the checks, so a post queued after the toast would still show
        // up in the stored vendors.
        drain();
        assertFalse(entry.isFinishing());
        assertTrue(stored("vendors").isEmpty());
        // The zoom view, R.id.pinch, opens from the first photo's scan icon. The two key events
        // below make one full back press.
        entry.findViewById(R.id.imageview1_scan).performClick();
        entry.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back closes the zoom, and only it
        entry.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(entry.findViewById(R.id.pinch).isShown());
        assertFalse(entry.isFinishing());
    }

    /** 商户录入: an employee opened for editing and left unsaved does not make the next added one replace it. */
    @Test
    public void anEmployeeAddedAfterACancelledEditIsAppended() throws Exception {
        // Both employees return from the add screen as JSON under add_parties_tag. Between them,
        // 王强's row is opened and that screen answers RESULT_CANCELED with no data.
        loginAs("lanzhou");
        EnterVendorsActivity entry = open(EnterVendorsActivity.class, new Intent());
        entry.findViewById(R.id.btn_add_employee).performClick();
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("add_parties_tag", "{\"xm\":\"王强\"}"));
        tap(entry, "王强", R.id.ll_item_employee);
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // settle lets the cancelled reply be handled before the second add.
        settle();
        entry.findViewById(R.id.btn_add_employee).performClick();
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("add_parties_tag", "{\"xm\":\"赵敏\"}"));
        // Both names listed means the cancelled edit left 王强 in place and 赵敏 was added next to
        // him.
        shows(entry, "王强", "赵敏");
    }

    /** The review details name the record's business range by its own code, not by the business type's. */
    @Test
    public void reviewDetailsNameTheRecordsBusinessRange() throws Exception {
        // Records 2 and 5 of examine get managerange 1. The unreviewed screen for id 2 and the
        // audited screen for id 5 must both show 预包装食品销售 in audited_tv15.
        loginAs("lanzhou");
        stored("examine", 2).addProperty("managerange", "1");
        stored("examine", 5).addProperty("managerange", "1");
        UnreviewedActivity unreviewed = open(UnreviewedActivity.class, new Intent().putExtra("id", "2"));
        await(() -> "预包装食品销售".equals(text(unreviewed, R.id.audited_tv15)));
        AuditedActivity audited = open(AuditedActivity.class, new Intent().putExtra("id", "5"));
        await(() -> "预包装食品销售".equals(text(audited, R.id.audited_tv15)));
    }

    /** 商户录入, opened by lanzhou and filled in, the area picked in its dialog. */
    private EnterVendorsActivity enteredVendor(String idNumber) throws Exception {
        loginAs("lanzhou");
        EnterVendorsActivity entry = open(EnterVendorsActivity.class, new Intent());
        // Fields and values pair by index, so both arrays must keep the same order and length of
        // twelve.
        int[] fields = {R.id.ed_vendors_name, R.id.ed_area_detail, R.id.ed_vendors_principal, R.id.ed_vendors_principal_phone,
                R.id.ed_vendors_principal_ID, R.id.ed_vendors_contact, R.id.ed_vendors_contact_tell, R.id.ed_vendors_business_area,
                R.id.ed_vendors_warehouse_area, R.id.ed_vendors_sort, R.id.ed_vendors_validity, R.id.ed_vendors_num};
        String[] values = {"城关区张记小吃摊", "张掖路12号", "张建国", "13909312345", idNumber, "李梅", "13909316789", "12", "30", "小吃",
                "2026-12-31", "3"};
        for (int i = 0; i < fields.length; i++) ((EditText) entry.findViewById(fields[i])).setText(values[i]);
        // Earlier dialogs are cleared so that the latest alert dialog is the area dialog opened
        // next.
        ShadowAlertDialog.reset();
        entry.findViewById(R.id.tv_area).performClick();
        // The area dialog is accepted as it first appears, and tv_area must then read 甘肃省-兰州市-城关区.
        await(ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ((TextView) entry.findViewById(R.id.tv_area)).getText().toString().equals("甘肃省-兰州市-城关区"));
        return entry;
    }
}
