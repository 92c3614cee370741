/*
 * Exercises the scene-based video supervision screens: the enterprise list with its figures, an
 * enterprise's detail with its live stream and playback of its recordings, and the comment and
 * complaint forms with their lists. scene builds a list Intent for a scene type, detail builds the
 * Intent for one seeded enterprise, and rows waits for an exact item count. A media player only
 * starts for addresses registered with ShadowMediaPlayer, and stream addresses come from STREAM.
 * Submissions are checked by reopening a list or by reading the stored record through stored.
 */
package com.jalvevo.enforcement.video;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.PlayBackActivity;
import com.jalvevo.enforcement.mvc.ui.PlayerWorkshopGZActivity;
import com.jalvevo.enforcement.mvc.video_ys.MoreActivity;
import com.jalvevo.enforcement.mvc.video_ys.SubmitCommentActivity;
import com.jalvevo.enforcement.mvc.video_ys.SubmitTousuActivity;
import com.jalvevo.enforcement.mvc.video_ys.SwingCompanydetailActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video-supervised enterprises by scene (tiles mclz, tmcj...), an enterprise's live video (an offline camera has no stream) and details, comments and complaints. */
@Config(qualifiers = "h1200dp")
public class WorkshopVideoTest extends ServerTest {
    private static final String STREAM = "rtmp://" + URI.create(BuildConfig.SERVER_ROOT).getAuthority() + "/live/";

    @Test
    public void kitchenTileListsTheAreaEnterprisesWithTheirFigures() throws Exception {
        loginAs("lanzhou");
        // Scene 3 is the kitchen list, titled 明厨亮灶.
        PlayerWorkshopGZActivity screen = open(PlayerWorkshopGZActivity.class, scene(3));
        RecyclerView list = rows(screen, 3);
        List<String> shown = texts(screen);
        // The figures are derived: two of three enterprises are connected, and 2/3 shows as 66.67%
        // to two places; the three devices are counted separately.
        assertTrue(shown.containsAll(Arrays.asList("明厨亮灶", "兰州金城餐饮有限公司", "1 条", "企业总数:3", "接入数:2", "接入率:66.67%", "设备数:3")));
        assertFalse(shown.contains("嘉峪关雄关食品加工厂"));
        // tap is given the row's layout id to click.
        tap(list, "兰州金城餐饮有限公司", R.id.layout);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SwingCompanydetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f1a2b3c4", next.getStringExtra("uuid"));
        assertEquals("1", next.getStringExtra("userid"));
        // listtype carries the scene type the list was opened with.
        assertEquals(3, next.getIntExtra("listtype", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void detailShowsTheEnterpriseItsLiveStreamAndComments() throws Exception {
        loginAs("lanzhou");
        SwingCompanydetailActivity detail = open(SwingCompanydetailActivity.class, detail());
        ViewGroup comments = detail.findViewById(R.id.layout_pingjia);
        // Two comment views must be added before the texts are read.
        await(() -> comments.getChildCount() == 2 && texts(detail).contains("兰州金城餐饮有限公司"));
        // the player's page is on a phone's screen, 截屏 and 录像 under the player
        View page = ((ViewPager) detail.findViewById(R.id.surf_vp)).getChildAt(0);
        // getGlobalVisibleRect returns false for a view wholly off the screen, so both buttons
        // must be visible on a 360 by 640 screen.
        assertTrue(find(page, "截屏").getGlobalVisibleRect(new Rect()) && find(page, "录像").getGlobalVisibleRect(new Rect()));
        assertTrue(texts(detail).containsAll(Arrays.asList("兰州市城关区庆阳路88号", "0931-8800001", "1条", "信用等级 A", "后厨干净整洁，操作规范")));
        // the camera's stream plays at the address it was given: the screen drops its status line (加载失败 otherwise)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM + "MCLZ0101"), new ShadowMediaPlayer.MediaInfo());
        // pause_img starts the stream; the status line disappears once the player is playing.
        detail.findViewById(R.id.pause_img).performClick();
        await(() -> detail.findViewById(R.id.show_dailog).getVisibility() == View.GONE);
        ((ViewPager) detail.findViewById(R.id.surf_vp)).setCurrentItem(1);
        await(() -> "获取视频流地址失败".equals(ShadowToast.getTextOfLatestToast()));

        // 用户评论 → 评论: the comment is stored for the enterprise and listed
        detail.findViewById(R.id.title_comment).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Type 5 is the comment list.
        assertEquals(5, next.getIntExtra("type", 0));
        MoreActivity more = open(MoreActivity.class, next);
        await(() -> texts(more).contains("刘洋"));
        more.findViewById(R.id.addcoment).performClick();
        // The Intent started by addcoment opens the form directly.
        SubmitCommentActivity form = open(SubmitCommentActivity.class, shadowOf(app).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.edt_comment)).setText("餐具消毒到位");
        // include_right submits the form.
        form.findViewById(R.id.include_right).performClick();
        await(form::isFinishing);
        assertEquals("评价提交成功", ShadowToast.getTextOfLatestToast());
        // Reopening with the same Intent reloads the list, so the new comment must have been
        // stored.
        MoreActivity again = open(MoreActivity.class, next);
        await(() -> texts(again).contains("餐具消毒到位"));
    }

    @Test
    public void recordingsOfTheLastWeekPlayFromTheDetail() throws Exception {
        loginAs("lanzhou");
        SwingCompanydetailActivity detail = open(SwingCompanydetailActivity.class, detail());
        // videoId is read by reflection and stays null until the detail has loaded its camera; the
        // playback button needs it.
        await(() -> ReflectionHelpers.getField(detail, "videoId") != null);
        detail.findViewById(R.id.ll_playback).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("101", next.getStringExtra("videoid"));
        PlayBackActivity playback = open(PlayBackActivity.class, next);
        // btn_play loads the recordings, ten of them for the last week.
        playback.findViewById(R.id.btn_play).performClick();
        RecyclerView records = ((PullLoadMoreRecyclerView) playback.findViewById(R.id.playback_recyclerview)).getRecyclerView();
        await(() -> records.getChildCount() > 0 && records.getAdapter().getItemCount() == 10);
        // The first record is tapped through its start-time text.
        tap(records, text(records.getChildAt(0), R.id.playback_starttime), R.id.ll_item);
        JzvdStd player = playback.findViewById(R.id.jz_video);
        // The player's source points at the camera's recordings.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().contains("/record/MCLZ0101/"));
    }

    @Test
    public void complaintWithAPhotoIsStoredAndListedForTheEnterprise() throws Exception {
        loginAs("lanzhou");
        SubmitTousuActivity form = open(SubmitTousuActivity.class, new Intent(app, SubmitTousuActivity.class).putExtra("userid", "1"));
        // the prompt is the box's hint: an untouched complaint is refused
        form.findViewById(R.id.include_right).performClick();
        assertEquals("请输入评论，或选择图片", ShadowToast.getTextOfLatestToast());
        // settle lets the refusal toast pass before the next step.
        settle();
        ((EditText) form.findViewById(R.id.edt_comment)).setText("后厨有人未戴口罩");
        // addimg starts the image picker for a result, which is answered below.
        form.findViewById(R.id.addimg).performClick();
        ImageItem photo = new ImageItem();
        // A real three-byte file in the cache directory gives the upload something to send.
        photo.path = new File(app.getCacheDir(), "kitchen.jpg").getPath();
        Files.write(new File(photo.path).toPath(), new byte[]{1, 2, 3});
        // The result code and extra are the picker's own, carrying a list with the one photo.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Arrays.asList(photo))));
        // The picture is uploaded as soon as it is picked, before the text is submitted.
        await(() -> "图片提交成功".equals(ShadowToast.getTextOfLatestToast()));
        form.findViewById(R.id.include_right).performClick();
        await(form::isFinishing);
        assertEquals("评价提交成功", ShadowToast.getTextOfLatestToast());

        MoreActivity more = open(MoreActivity.class, new Intent(app, MoreActivity.class).putExtra("type", 5).putExtra("uuid", "f1a2b3c4"));
        await(() -> texts(more).contains("后厨有人未戴口罩"));
        // The list also shows the name of the logged-in user who submitted it.
        assertTrue(texts(more).contains("李华"));
    }

    /** 投诉 (type 7) lists the enterprise's stored rows, not built-in samples; its 评论 names the enterprise. */
    @Test
    public void complaintsListTheEnterprisesOwnRows() throws Exception {
        loginAs("lanzhou");
        MoreActivity more = open(MoreActivity.class, new Intent(app, MoreActivity.class).putExtra("type", 7).putExtra("uuid", "f1a2b3c4").putExtra("userid", "1"));
        await(() -> texts(more).contains("后厨干净整洁，操作规范"));
        // The built-in sample user must not appear.
        assertFalse(texts(more).contains("demo_user01"));
        // the one row is a short page: pulling up asks for no page 2 (no 没有投诉信息 over the row shown)
        RecyclerView list = ((PullLoadMoreRecyclerView) more.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        ReflectionHelpers.callInstanceMethod(list, "dispatchOnScrolled", ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 10));
        // drain lets any page request and its toast finish before the toast is checked.
        drain();
        assertFalse("没有投诉信息".equals(ShadowToast.getTextOfLatestToast()));
        more.findViewById(R.id.addcoment).performClick();
        // The form started from this list receives the list's userid.
        assertEquals("1", shadowOf(app).getNextStartedActivity().getStringExtra("userid"));
    }

    @Test
    public void aCommentOnAScreenshotIsStoredWithThePicture() throws Exception {
        loginAs("lanzhou");
        File shot = new File(app.getCacheDir(), "shot.jpg");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        SubmitCommentActivity form = open(SubmitCommentActivity.class, new Intent(app, SubmitCommentActivity.class)
                .putExtra("userid", "1").putExtra("pic", shot.getPath()));
        // A pic extra makes the form upload that file as soon as it opens.
        await(() -> "图片提交成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.edt_comment)).setText("灶台有油污");
        form.findViewById(R.id.include_right).performClick();
        await(form::isFinishing);
        // stored looks up the comment record with this text; it must carry a picture path.
        assertTrue(stored("mclzeval", "comment", "灶台有油污").has("picpath"));
    }

    @Test
    public void scenesFilterByAreaSizeAndNameAndCommentsNeedALoginAndAKnownEnterprise() throws Exception {
        // Without a login, opening the form shows a dialog asking the user to log in or register.
        SubmitCommentActivity guest = open(SubmitCommentActivity.class, new Intent(app, SubmitCommentActivity.class).putExtra("userid", "1"));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请登录或注册"));
        // The guest form is finished so the later dialog lookups find newer dialogs.
        guest.finish();

        loginAs("admin");
        // Scene 1 shows two rows for the admin.
        PlayerWorkshopGZActivity workshops = open(PlayerWorkshopGZActivity.class, scene(1));
        rows(workshops, 2);
        workshops.findViewById(R.id.area_all).performClick();
        // await returns the found view, and its root view is then searched for the confirm button.
        View picker = await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "区域选择"));
        // Confirming the picker's default area leaves one row.
        find(picker.getRootView(), "确定").performClick();
        rows(workshops, 1);
        assertTrue(texts(workshops).containsAll(Arrays.asList("城关区市场监督管理局", "兰州百合食品厂")));
        // The production filter matches nothing, so the count falls to zero along with the toast.
        workshops.findViewById(R.id.filter_produce).performClick();
        await(() -> "企业不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(workshops).contains("企业总数:0"));

        PlayerWorkshopGZActivity kitchens = open(PlayerWorkshopGZActivity.class, scene(3));
        RecyclerView list = rows(kitchens, 3);
        ((EditText) kitchens.findViewById(R.id.query_register_search_edt)).setText("牛肉");
        kitchens.findViewById(R.id.search_btn).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("城关区老街牛肉面馆"));

        // a comment form without its enterprise (no userid): nothing stored
        SubmitCommentActivity form = open(SubmitCommentActivity.class, new Intent(app, SubmitCommentActivity.class).putExtra("uuid", "f1a2b3c4"));
        // An empty submission is refused before any request.
        form.findViewById(R.id.include_right).performClick();
        assertEquals("请输入评论，或选择图片", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_comment)).setText("很好");
        // settle clears the refusal toast so the failure toast below is a new one.
        settle();
        form.findViewById(R.id.include_right).performClick();
        await(() -> "评价提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed submission leaves the form open.
        assertFalse(form.isFinishing());
    }

    /**
     * type picks the scene, for example 3 for kitchens or 1 for workshops.
     */
    private Intent scene(int type) {
        return new Intent(app, PlayerWorkshopGZActivity.class).putExtra("type", type);
    }

    /**
     * The extras name one seeded enterprise, listed under scene 3.
     */
    private Intent detail() {
        return new Intent(app, SwingCompanydetailActivity.class).putExtra("userid", "1").putExtra("uuid", "f1a2b3c4").putExtra("listtype", 3);
    }

    /**
     * The adapter count must match n exactly, and at least one child must be laid out so taps can
     * find a view.
     */
    private static RecyclerView rows(PlayerWorkshopGZActivity screen, int n) throws Exception {
        RecyclerView list = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == n && list.getChildCount() > 0);
        return list;
    }
}
