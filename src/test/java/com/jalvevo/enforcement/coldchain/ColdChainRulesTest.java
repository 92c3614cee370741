/*
 * Checks rules the cold-chain and epidemic screens depend on, each test logged in as lanzhou. An
 * audit of a record that is not pending is refused by the server and leaves the record unchanged.
 * Detail and flow screens report a food or lot that is not found with a toast. The epidemic
 * enterprise list shows a different set of the area's enterprises for each category type.
 */
package com.jalvevo.enforcement.coldchain;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainCheckActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainDetailActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainTracePicActivity;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainTraceListBean;
import com.jalvevo.enforcement.mvp.ui.activity.EpidemicEnterpriseActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Rules the cold-chain and epidemic jobs rest on: review states, missing records, the epidemic categories. */
public class ColdChainRulesTest extends ColdChainTestBase {

    @Test
    public void aRecordNotPendingIsNotAudited() throws Exception {
        loginAs("lanzhou");
        // The check form is opened directly for record 4 with type "1", without going through the
        // list. Record 4 is in state "4", not pending.
        ColdChainCheckActivity check = open(ColdChainCheckActivity.class, new Intent().putExtra("type", "1").putExtra("accountid", "4"));
        ((Spinner) check.findViewById(R.id.coldchain_check_result_spinner)).setSelection(2, false);
        ((EditText) check.findViewById(R.id.coldchain_checktip_et)).setText("复核不通过");
        // A result and an opinion are both filled, so the form's own checks pass and the refusal
        // can only come from the server.
        check.findViewById(R.id.button1_btn).performClick();
        await(() -> "提交失败：该记录不在审核状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", stored("ccaccount", 4).get("ncovtoexamine").getAsString());
    }

    @Test
    public void unknownRecordsAndFlowsAreReported() throws Exception {
        loginAs("lanzhou");
        // Bar code "0000" matches no food, so the qualification query comes back empty and reports
        // it.
        open(ColdChainDetailActivity.class, new Intent().putExtra("barcode", "0000").putExtra("lotnumber", "x").putExtra("userid", "101")
                .putExtra("alltype", "0"));
        await(() -> "查询资质失败 未查到该食品的资质信息".equals(ShadowToast.getTextOfLatestToast()));

        // A bean carrying only a bar code and a name is enough to open the flow screen. The batch
        // given matches no lot of that food.
        ColdChainTraceListBean.ListObjectBean food = new Gson().fromJson("{\"barcode\":\"6901234500011\",\"mdsename\":\"冷冻牛肉\"}",
                ColdChainTraceListBean.ListObjectBean.class);
        open(ColdChainTracePicActivity.class, new Intent().putExtra("bean", food).putExtra("batch", "19990101"));
        await(() -> "未查到数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void epidemicCategoriesSplitTheAreasEnterprisesByTodaysReports() throws Exception {
        loginAs("lanzhou");
        // Each row is a category type followed by the enterprises that type must list. Type 5
        // lists two enterprises, types 3 and 4 one each.
        String[][] wanted = {{"3", "兰州金城餐饮有限公司"}, {"4", "兰州金城餐饮有限公司"}, {"5", "兰州黄河冷链物流有限公司", "兰州牛肉面馆城关店"}};
        for (String[] w : wanted) {
            EpidemicEnterpriseActivity list = open(EpidemicEnterpriseActivity.class, new Intent().putExtra("ORGID", "620100").putExtra("type", w[0]));
            shows(list, java.util.Arrays.copyOfRange(w, 1, w.length));
            // Counting the registration-number labels makes sure no extra enterprise is listed.
            // For type 5, w.length - 1 = 2 rows.
            assertEquals(w.length - 1, texts(list).stream().filter(t -> t.startsWith("注册号: ")).count());
        }
    }
}
