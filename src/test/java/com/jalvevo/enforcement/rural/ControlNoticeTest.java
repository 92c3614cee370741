/*
 * Opens the notice screen for org 620100 under a given title and follows documents into the PDF
 * reader, the office viewer and the video player. docs starts a fresh screen for each title and
 * waits for n rows. Taps then go through the started intents, whose file URLs are Constant.MAIN
 * followed by the upload path.
 */
package com.jalvevo.enforcement.rural;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.control.ControlBookOfficeActivity;
import com.jalvevo.enforcement.mvc.ui.control.ControlNoticeActivity;
import com.jalvevo.enforcement.mvc.ui.control.VideoPlayerActivity;
import com.jalvevo.enforcement.utils.Constant;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices and training material: the org's documents of a type, a document opened, a video played. */
@Config(qualifiers = "w360dp-h640dp")
public class ControlNoticeTest extends ServerTest {

    /**
     * The title extra picks which kind of document the screen lists; orgid and orgcode fix the org
     * whose documents appear.
     */
    private RecyclerView docs(String title, int n) throws Exception {
        ControlNoticeActivity screen = open(ControlNoticeActivity.class, new Intent(app, ControlNoticeActivity.class)
                .putExtra("orgid", "2").putExtra("orgcode", "620100").putExtra("title", title).putExtra("from", "main"));
        return await(() -> laidOut(((PullLoadMoreRecyclerView) screen.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), n));
    }

    @Test
    public void noticesAndTrainingMaterial() throws Exception {
        loginAs("lanzhou");
        // the province's notice; another city's is not listed
        RecyclerView notices = docs("通知公告", 1);
        assertFalse(texts(notices.getRootView()).contains("添加")); // nothing to add here
        // The row shows the title and its publish time.
        assertTrue(texts(notices.getChildAt(0)).containsAll(Arrays.asList("关于开展包保督查工作的通知", "2026-02-01 09:00:00")));
        tap(notices, "关于开展包保督查工作的通知", 0);
        Intent pdf = shadowOf(app).getNextStartedActivity();
        assertEquals(ControlBookOfficeActivity.class.getName(), pdf.getComponent().getClassName());
        // A PDF notice goes to ControlBookOfficeActivity with the full URL in the pdf extra.
        assertEquals(Constant.MAIN + "upload/licpic/bbdoc/notice1.pdf", pdf.getStringExtra("pdf"));

        // training: a document opens in the office reader, a video in the player
        RecyclerView training = docs("培训专栏", 2);
        tap(training, "包保干部培训讲义", 0);
        ControlBookOfficeActivity doc = open(ControlBookOfficeActivity.class, shadowOf(app).getNextStartedActivity());
        // The viewer shows the section title as its first text.
        assertEquals("培训专栏", texts(doc).get(0));
        // The office screen starts the ACTION_VIEW itself a little later, so that intent is
        // awaited rather than read at once.
        Intent reader = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, reader.getAction());
        assertEquals(Constant.MAIN + "upload/licpic/bbdoc/training1.docx", reader.getDataString());
        // The downloaded file sits in the cache under book/, named as in the URL.
        assertTrue(new File(doc.getCacheDir(), "book/training1.docx").exists());
        tap(training, "督导流程培训视频", 0);
        Intent video = shadowOf(app).getNextStartedActivity();
        // The video's URL travels in the url extra.
        assertEquals(Constant.MAIN + "upload/licpic/bbdoc/training2.mp4", video.getStringExtra("url"));
        VideoPlayerActivity player = open(VideoPlayerActivity.class, video);
        assertTrue(texts(player).contains("督导流程培训视频"));
        assertFalse(player.isFinishing());
    }
}
