package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.ui.activity.*;
import com.jalvevo.enforcement.mvp.ui.fragment.CheckRecordContentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.InforContentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The screens of this part that nothing reaches, and the missing ones that tiles and push to-dos
 * open, start by their Intent with the extras they read (their fragments start inside their hosts).
 */
public class UnreachedScreensTest extends ReviewTestBase {

    @Test
    public void everyScreenStartsByItsIntent() throws Exception {
        loginAs("lanzhou");
        QueryListBean.ListObjectBean quality = new Gson().fromJson("{\"id\":1,\"entname\":\"兰州金城餐饮有限公司\",\"mdsename\":\"挂面\","
                + "\"remark\":\"1\",\"isvalid\":\"3\",\"auditstate\":\"1\",\"licname\":\"检验报告\",\"licno\":\"JC2024001\",\"picpath\":\"20240301_q1.jpg\"}", QueryListBean.ListObjectBean.class);
        Object[][] screens = {
                {Complaint_DetailsActivity.class, new Intent().putExtra("complainant", "刘女士").putExtra("phone", "13909312001")
                        .putExtra("time", "2024-03-08").putExtra("site", "兰州金城餐饮有限公司").putExtra("production", "菜品").putExtra("detais", "异物")},
                {ExpiredEvidenceLicenseActivityActivity.class, new Intent()},
                {QualityInspectionLicenceActivity.class, new Intent().putExtra("bean", quality)},
                {QualityInspectionPostActivity.class, new Intent().putExtra("bean", quality)},
                {RandomTaskListActivity.class, new Intent().putExtra("tabType", 0)},
                {RandomTaskDetailActivity.class, new Intent().putExtra("taskid", 1)},
                {OrderSearchActivity.class, new Intent()},
                {SortSearchActivity.class, new Intent()},
                {UnreviewedActivity.class, new Intent().putExtra("id", "2").putExtra("regaddrdlname", "兰州市")},
                {EntUnreviewedActivity.class, new Intent().putExtra("id", "2").putExtra("regaddrdlname", "兰州市")},
                {EntAuditedActivity.class, new Intent().putExtra("id", "5").putExtra("regaddrdlname", "兰州市")},
                {EnterVendorsActivity.class, new Intent()},
                {AddEmployeeActivity.class, new Intent()},
                {ExamWarningListActivity.class, new Intent()},
                {YuJingListActivity.class, new Intent()},
                {TicketsQueryActivity.class, new Intent()},
                {VendorsListsActivity.class, new Intent()},
                {RandomCheckActivity.class, new Intent()},
                {QualityInspectionReportActivity.class, new Intent()},
                {BillDetailActivity.class, new Intent().putExtra("from", "ticket")},
                {RandomCompanyDetailActivity.class, new Intent().putExtra("taskid", 1).putExtra("licensekey", "91620102MA7X000011")
                        .putExtra("str_company_type_tag", "双随机任务").putExtra("str_enttype_tag", "3")},
        };
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0], (Intent) s[1]).setup().get();
            settle();
            assertFalse(s[0] + " closed itself", a.isFinishing());
        }
        Bundle record = new Bundle();
        record.putInt("type", 1);
        for (Fragment f : new Fragment[]{InforContentFragment.newInstance(1), CheckRecordContentFragment.newInstance()}) {
            if (f instanceof CheckRecordContentFragment) f.setArguments(record);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            settle();
            assertNotNull(f.getView());
        }
    }
}
