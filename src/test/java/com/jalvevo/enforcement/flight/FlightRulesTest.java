/*
 * Checks that the rectification acceptance screen will not send an acceptance without an
 * explanation. It opens the screen with a check record as its "bean" extra and leaves the
 * explanation empty. A tap on post must then show the prompt toast at once, store nothing in the
 * server's ftresult table and leave the post button shown.
 */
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

/** The rules the flight jobs rest on: an acceptance needs the explanation of the rectification. */
public class FlightRulesTest extends FlightTestBase {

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
        // Runs the main looper's queued tasks first, so any request the tap posted would have
        // reached the store before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(stored("ftresult").isEmpty());
        assertEquals(View.VISIBLE, accept.findViewById(R.id.btn_post).getVisibility());
    }
}
