package com.jalvevo.enforcement.flight;

import android.content.Intent;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.RectificationActivity;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the flight jobs rest on: who receives, which records a user sees, what a report or an acceptance needs. */
public class FlightRulesTest extends FlightTestBase {

    @Test
    public void onlyTheGroupLeaderReceivesATask() throws Exception {
        // task 3 is led by chengguan (3); lanzhou (2) is only a member
        assertTrue(ask("v1/ftchecktask/taskIsReceive.do", "taskid=3&userid=2").contains("\"errMessage\":\"组长才可接收任务\""));
        assertEquals("0", stored("fttask", "3").get("isreceive").getAsString());
        assertTrue(ask("v1/ftchecktask/taskIsReceive.do", "taskid=3&userid=3").contains("\"terminalExistFlag\":true"));
        // a member's task list holds only the tasks of the groups the member is in
        assertTrue(ask("v1/ftchecktask/taskListJson.do", "userid=1&isreceive=0").contains("\"data\":[]"));
    }

    @Test
    public void recordsFollowTheColumnAndTheAbnormalFlag() throws Exception {
        String lanzhou = "userid=2&orgid=2&parameter=&page=1&rows=10";
        // 制定单位: task 2 was set by lanzhou's org, none by the province's
        assertEquals(2, count(ask("v1/ftchecktask/checkRecordList.do", lanzhou + "&type=3&abnormal=0")));
        assertEquals(0, count(ask("v1/ftchecktask/checkRecordList.do", "userid=1&orgid=1&parameter=&page=1&rows=10&type=3&abnormal=0")));
        // the province's area (辖区) covers the city's companies; the abnormal list only the failed check
        assertEquals(1, count(ask("v1/ftchecktask/checkRecordList.do", "userid=1&orgid=1&parameter=&page=1&rows=10&type=2&abnormal=1")));
        // the group's records are the member's (检查), not another user's
        assertEquals(0, count(ask("v1/ftchecktask/checkRecordList.do", "userid=1&orgid=1&parameter=&page=1&rows=10&type=1&abnormal=0")));
    }

    private static int count(String reply) {
        return reply.split("\"spentid\"").length - 1;
    }

    @Test
    public void reportsAndAcceptancesNeedAStoredFlightCheck() throws Exception {
        int before = all("ftreport").size();
        assertTrue(ask("v1/ftchecktask/enterFtcheckReport.do", "spentid=999&taskid=2").contains("检查记录不存在"));
        // a daily check (sourcetype empty) is no flight check either
        assertTrue(ask("v1/ftchecktask/enterFtcheckResult.do", "spentid=1&taskid=2").contains("检查记录不存在"));
        assertEquals(before, all("ftreport").size());
        assertTrue(all("ftresult").isEmpty());
    }

    @Test
    public void acceptanceWithoutExplanationIsNotSent() throws Exception {
        loginAs("lanzhou");
        FlightRecordListBean.ListObjectBean check = new FlightRecordListBean.ListObjectBean();
        check.setSpentid(101);
        check.setTaskid(2);
        check.setEntname("兰州马记牛肉面馆");
        RectificationActivity accept = open(RectificationActivity.class, new Intent(app, RectificationActivity.class).putExtra("bean", check));
        accept.findViewById(R.id.btn_post).performClick();
        assertEquals("请输入整改情况说明", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertTrue(all("ftresult").isEmpty());
        assertEquals(View.VISIBLE, accept.findViewById(R.id.btn_post).getVisibility());
    }
}
