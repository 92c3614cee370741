/*
 * Tests the score notice screen. The test follows the licenseNo route to a company's record, taps
 * its one notice, and checks the notice's header fields and its single item. It then reopens the
 * notice screen with the same ticket, its number changed to one the server does not know, and
 * expects a toast saying so.
 */
package com.jalvevo.enforcement.patrolscore;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.gallerix.enforcement.patrolandscore.activity.CompanyDetailsActivity;
import com.gallerix.enforcement.patrolandscore.activity.ScoreActivity;
import com.gallerix.enforcement.patrolandscore.activity.TicketDetailsActivity;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.util.Arrays;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A company's score notice (CompanyDetailsActivity row) and the items the server keeps for it. */
public class TicketDetailsTest extends ServerTest {

    @Test
    public void noticeShowsItsItemsAndAnUnknownNumberIsNamed() throws Exception {
        loginAs("lanzhou");
        Robolectric.buildActivity(ScoreActivity.class, new Intent(app, ScoreActivity.class).putExtra("licenseNo", "JY16201020000501")).setup();
        // open builds the details activity from the intent that the routed ScoreActivity started.
        Activity company = open(CompanyDetailsActivity.class, await(() -> shadowOf(app).getNextStartedActivity()));
        RecyclerView sheets = company.findViewById(R.id.score_record);
        await(() -> sheets.getChildCount() == 1);
        tap(sheets, "记分通知单编号：JF2026001", 0);
        // The row tap starts TicketDetailsActivity, and its intent carries the ticket as a
        // Serializable extra.
        Intent notice = shadowOf(app).getNextStartedActivity();
        Activity ticket = open(TicketDetailsActivity.class, notice);
        RecyclerView items = ticket.findViewById(R.id.score_code);
        await(() -> items.getChildCount() == 1);
        assertTrue(texts(ticket).containsAll(Arrays.asList("记分通知单详情", "马明", "JF2026001", "2026-11-20", "王刚", "62002",
                "记分代码：A01", "违法违规行为：从业人员未持有效健康证明上岗", "记分值：2")));

        Serializable unknown = notice.getSerializableExtra("ticket");
        // Only ilegalno is overwritten, by reflection on the deserialized extra, so every other
        // field stays as the server sent it and only the lookup number is unknown.
        ReflectionHelpers.setField(unknown, "ilegalno", "JF2026999");
        open(TicketDetailsActivity.class, new Intent(app, TicketDetailsActivity.class).putExtra("ticket", unknown));
        await(() -> "记分单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
