package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.ui.activity.*;
import com.jalvevo.enforcement.mvp.ui.fragment.CheckRecordContentFragment;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of this part that nothing reaches, and the missing ones that tiles and push to-dos
 * open, started by their Intent with the extras they read: each shows what its own code puts on it.
 */
public class UnreachedScreensTest extends ReviewTestBase {

    @Test
    public void everyScreenShowsWhatItsCodeSets() throws Exception {
        loginAs("lanzhou");
        SharedPreferenceUtil.getInstance().putString("order_history_query", "[\"挂面\"]");
        SharedPreferenceUtil.getInstance().putString("historylist_query", "[\"米粉\"]");
        QueryListBean.ListObjectBean quality = new Gson().fromJson("{\"id\":1,\"entname\":\"兰州金城餐饮有限公司\",\"mdsename\":\"挂面\","
                + "\"remark\":\"1\",\"isvalid\":\"3\",\"auditstate\":\"1\",\"licname\":\"检验报告\",\"licno\":\"JC2024001\",\"picpath\":\"20240301_q1.jpg\"}", QueryListBean.ListObjectBean.class);
        Object[][] screens = {
                {Complaint_DetailsActivity.class, new Intent().putExtra("complainant", "刘女士").putExtra("phone", "13909312001")
                        .putExtra("time", "2024-03-08").putExtra("site", "兰州金城餐饮有限公司").putExtra("production", "菜品").putExtra("detais", "异物"), "异物"},
                {QualityInspectionLicenceActivity.class, new Intent().putExtra("bean", quality), "JC2024001"},
                {QualityInspectionPostActivity.class, new Intent().putExtra("bean", quality), "审核状态:未审核"},
                {RandomTaskListActivity.class, new Intent().putExtra("tabType", 0), "随机任务"},
                {RandomTaskDetailActivity.class, new Intent().putExtra("taskid", 1), "任务详情"},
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
                {RandomCheckActivity.class, new Intent(), "双随机"},
                {QualityInspectionReportActivity.class, new Intent(), "锁定"},
                {BillDetailActivity.class, new Intent().putExtra("from", "ticket"), "票据详情"},
                {RandomCompanyDetailActivity.class, new Intent().putExtra("taskid", 1).putExtra("licensekey", "91620102MA7X000011")
                        .putExtra("str_company_type_tag", "双随机任务").putExtra("str_enttype_tag", "3"), "双随机任务"},
        };
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0], (Intent) s[1]).setup().get();
            shows(a, (String) s[2]);
        }
        // 企业审核 (flavours other than 1): an audit that ends reports 200 to the list, which then reloads
        Activity audit = Robolectric.buildActivity(EntUnreviewedActivity.class, new Intent().putExtra("id", "2")).setup().get();
        shadowOf(app).clearNextStartedActivities();
        audit.findViewById(R.id.audit_bt).performClick();
        shadowOf(audit).receiveResult(next(), 200, null);
        assertEquals(200, shadowOf(audit).getResultCode());
        // 商户入驻's area picker starts at the flavour's province, city and county
        Activity vendors = Robolectric.buildActivity(EnterVendorsActivity.class).setup().get();
        ShadowAlertDialog.reset();
        vendors.findViewById(R.id.tv_area).performClick();
        await(ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ((TextView) vendors.findViewById(R.id.tv_area)).getText().toString().equals("甘肃省-兰州市-城关区"));
        // the record list's fragment, in a host of its own, shows its no-records state when its list does not load
        Bundle record = new Bundle();
        record.putInt("type", 1);
        CheckRecordContentFragment list = CheckRecordContentFragment.newInstance();
        list.setArguments(record);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, list).commitNow();
        await(() -> texts(list.getView()).contains("暂无数据"));
    }
}
