/*
 * Walks the monitoring-video screens under a login. These are the area-scoped enterprise list, an
 * enterprise's licence detail and the camera stream it plays, the older workshop list with its
 * camera strip, the self-check review, and an admin's search by licence number, scanned code and
 * area. Screens are opened with open and read through texts, so List.contains compares whole view
 * strings. The Intent from each tap is read from the application shadow and given to the next
 * open. The h3000dp height gives the long detail screens room to lay out.
 */
package com.jalvevo.enforcement.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforeDetailActivity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.SelfCheckActivity;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.MonitorInfoActivity2;
import com.jalvevo.enforcement.mvc.ui.PlayerMonitorActivity;
import com.jalvevo.enforcement.mvc.ui.PlayerWorkshopActivity;
import com.jalvevo.enforcement.mvc.ui.WorkshopInfoActivity;
import com.jalvevo.enforcement.mvc.ui.YnVideoPlayActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Yunnan's monitoring video (tile mclz of flavour 0, started here by its intent: the default flavour opens
 * the scene list instead), the older workshop list and the self-check review that nothing reaches.
 */
@Config(qualifiers = "h3000dp")
public class MonitorVideoTest extends ServerTest {

    @Test
    public void monitoredEnterpriseCameraPlaysTheServersStream() throws Exception {
        loginAs("lanzhou");
        PlayerMonitorActivity list = open(PlayerMonitorActivity.class, new Intent(app, PlayerMonitorActivity.class));
        // The area header and the enterprise under it must both be shown.
        await(() -> texts(list).contains("城关区") && texts(list).contains("兰州金城餐饮有限公司"));
        // Here each label and value sit in one view and use a full-width colon, so these strings
        // must match exactly.
        assertTrue(texts(list).containsAll(Arrays.asList("注册号：JY26201020000011", "地址：兰州市城关区庆阳路88号", "城关区第一实验小学食堂")));
        assertFalse(texts(list).contains("嘉峪关雄关食品加工厂"));
        tap(list, "兰州金城餐饮有限公司", 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The tapped row passes its registration number as regno.
        assertEquals("JY26201020000011", next.getStringExtra("regno"));

        MonitorInfoActivity2 detail = open(MonitorInfoActivity2.class, next);
        // On this screen the label is a separate view with an ASCII colon, apart from its value.
        await(() -> texts(detail).contains("经营场所:") && texts(detail).containsAll(Arrays.asList("兰州市城关区庆阳路88号", "赵强", "陈静", "A", "后厨操作间")));
        // the responsible person's photo: the server root before its stored path
        showsPicture(((View) find(detail.getWindow().getDecorView(), "食品安全负责人").getParent()).findViewById(R.id.pic_url), "upload/monitor/zhaoqiang.jpg");
        // 添加 adds the licence's further rows, each once
        tap(detail, "添加", 0);
        await(() -> texts(detail).contains("日常管理机构:"));
        // After one tap the added block appears exactly once, so its credit-code label is counted
        // once.
        assertEquals(1, Collections.frequency(texts(detail), "社会信用代码:"));
        // Tapping a camera's place name starts the stream player.
        tap(detail, "洗消间", 0);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(YnVideoPlayActivity.class.getName(), play.getComponent().getClassName());

        // The controller is kept so the lifecycle can be driven below.
        ActivityController<YnVideoPlayActivity> playing = Robolectric.buildActivity(YnVideoPlayActivity.class, play).setup();
        VideoView video = playing.get().findViewById(R.id.yn_videoview2);
        // The path is the server root, then live, the registration number and the camera's stream
        // file, as the video view recorded it.
        assertEquals(BuildConfig.SERVER_ROOT + "live/JY26201020000011/2.m3u8", shadowOf(video).getVideoPath());
        // back on the screen after leaving it, the video plays on
        playing.pause().resume();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void olderWorkshopListOpensTheEnterprisesCameras() throws Exception {
        loginAs("lanzhou");
        // The title extra MCLZ picks which list the older workshop screen loads.
        PlayerWorkshopActivity list = open(PlayerWorkshopActivity.class,
                new Intent(app, PlayerWorkshopActivity.class).putExtra("title", PlayerWorkshopActivity.MCLZ));
        await(() -> texts(list).contains("城关区第一实验小学食堂"));
        assertFalse(texts(list).contains("嘉峪关雄关食品加工厂"));
        tap(list, "兰州金城餐饮有限公司", 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkshopInfoActivity.class.getName(), next.getComponent().getClassName());

        WorkshopInfoActivity detail = open(WorkshopInfoActivity.class, next);
        RecyclerView cameras = detail.findViewById(R.id.video_recycler_view);
        // Waits for both the credit text and the two cameras in the strip.
        await(() -> texts(detail).contains("信用等级A") && cameras.getAdapter().getItemCount() == 2);
        // the strip scrolls sideways: its first camera is in view
        assertTrue(texts(detail).containsAll(Arrays.asList("兰州金城餐饮有限公司", "生产厂址:", "兰州市城关区庆阳路88号", "后厨操作间")));
        // the responsible person's photo is the picture that the seeds name
        showsPicture(((View) find(detail.getWindow().getDecorView(), "食品安全负责人").getParent()).findViewById(R.id.pic_url), "upload/monitor/zhaoqiang.jpg");
    }

    @Test
    public void selfCheckReviewListsTheAreasCapturedEnterprises() throws Exception {
        loginAs("lanzhou");
        SelfCheckActivity review = open(SelfCheckActivity.class, new Intent(app, SelfCheckActivity.class));
        await(() -> texts(review).contains("兰州金城餐饮有限公司"));
        assertTrue(texts(review).contains("自查核查"));
        // toString joins the list into one string, so this catches the city name even inside a
        // longer text.
        assertFalse(texts(review).toString().contains("嘉峪关"));
        tap(review, "兰州金城餐饮有限公司", 0);
        // A tapped row leads to the AI capture detail screen.
        assertEquals(AIEnforeDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchScanAreaAndUnknownEnterprise() throws Exception {
        // The admin login sees every area, including the one the lanzhou user cannot.
        loginAs("admin");
        PlayerMonitorActivity list = open(PlayerMonitorActivity.class, new Intent(app, PlayerMonitorActivity.class));
        await(() -> texts(list).contains("嘉峪关市") && texts(list).contains("嘉峪关雄关食品加工厂"));
        // text without Chinese searches the licence number
        EditText search = list.findViewById(R.id.query_register_search_edt);
        // The restaurant's licence number JY26201020000011 does not contain this text, so its row
        // drops out.
        search.setText("JY3620");
        list.findViewById(R.id.search_btn).performClick();
        await(() -> !texts(list).contains("兰州金城餐饮有限公司"));
        assertTrue(texts(list).contains("城关区第一实验小学食堂"));
        // a scanned enterprise code (id=) is looked up and its name searched
        list.findViewById(R.id.query_register_zxing_img).performClick();
        // peek reads the scanner Intent without removing it, and the get call below then takes it
        // to answer.
        assertEquals(CaptureActivity.class.getName(), shadowOf(list).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        // receiveResult delivers RESULT_OK and the scanned text to the screen as if the scanner
        // had returned. The code's id=1 identifies the enterprise that is looked up.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://x/qr?id=1"));
        await(() -> texts(list).contains("兰州金城餐饮有限公司") && !texts(list).contains("城关区第一实验小学食堂"));
        // a picked area applies to the next search
        tap(list, "嘉峪关市", 0);
        // The search box is cleared so only the picked area filters the list.
        search.setText("");
        list.findViewById(R.id.search_btn).performClick();
        await(() -> texts(list).contains("嘉峪关雄关食品加工厂") && !texts(list).contains("兰州金城餐饮有限公司"));

        // JY000 matches no enterprise.
        MonitorInfoActivity2 unknown = open(MonitorInfoActivity2.class, new Intent(app, MonitorInfoActivity2.class).putExtra("regno", "JY000"));
        await(() -> "未查询到该企业".equals(ShadowToast.getTextOfLatestToast()));
        // an unknown enterprise has no further rows to add
        tap(unknown, "添加", 0);
        assertFalse(texts(unknown).contains("社会信用代码:"));
        // The toast count is taken first so the wait can see a new toast; the workshop screen's
        // text is not checked.
        int toasts = ShadowToast.shownToastCount();
        WorkshopInfoActivity workshop = open(WorkshopInfoActivity.class, new Intent(app, WorkshopInfoActivity.class).putExtra("regno", "JY000"));
        await(() -> ShadowToast.shownToastCount() > toasts);
        tap(workshop, "添加", 0);
        assertFalse(texts(workshop).contains("社会信用代码:"));
    }
}
