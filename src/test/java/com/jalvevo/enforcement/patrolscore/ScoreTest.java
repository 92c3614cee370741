/*
 * Robolectric tests, run against the local server, of the score tiles: the company list, the route
 * that opens a company's record from a licenseNo extra, and the score sheet editor. Each test
 * signs in as the lanzhou user and builds ScoreActivity. It then follows the intents that screen
 * starts into CompanyDetailsActivity or ScoreEditActivity, building each by hand. The editor test
 * walks through a refused commit, a failed album pick and a camera photo, then checks both the
 * stored sheet and the company's stored score.
 */
package com.jalvevo.enforcement.patrolscore;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallerix.enforcement.patrolandscore.activity.CompanyDetailsActivity;
import com.gallerix.enforcement.patrolandscore.activity.ScoreActivity;
import com.gallerix.enforcement.patrolandscore.activity.ScoreEditActivity;
import com.google.gson.JsonObject;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;

import localserver.LocalServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tile jfgl: a company's score record (also by the routed licenseNo) and a new score sheet with its photo. */
public class ScoreTest extends ServerTest {

    @Test
    public void tileListsTheCompaniesOfTheUsersOrg() throws Exception {
        loginAs("lanzhou");
        Activity screen = Robolectric.buildActivity(ScoreActivity.class, new Intent(app, ScoreActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.patrol_rv);
        // This org has two companies. The laid-out child count is awaited too, so getChildAt(0)
        // has a view to read.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).contains("黄河牛肉面馆"));
        tap(list, "黄河牛肉面馆", 0);
        // A tap only starts the details screen, so the test checks the class that the started
        // intent names.
        assertEquals(CompanyDetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routedLicenceNumberOpensTheCompanysRecord() throws Exception {
        loginAs("lanzhou");
        Intent routed = new Intent(app, ScoreActivity.class).putExtra("licenseNo", "JY16201020000501");
        Activity list = Robolectric.buildActivity(ScoreActivity.class, routed).setup().get();
        // Given licenseNo, the list opens the matching company's details by itself, so the started
        // intent is awaited instead of tapped for.
        Intent details = await(() -> shadowOf(app).getNextStartedActivity());
        Activity screen = Robolectric.buildActivity(CompanyDetailsActivity.class, details).setup().get();
        RecyclerView sheets = screen.findViewById(R.id.score_record);
        await(() -> sheets.getChildCount() == 1);
        assertTrue(texts(sheets.getChildAt(0)).contains("记分通知单编号：JF2026001"));
        screen.findViewById(R.id.include_right).performClick();
        assertEquals(ScoreEditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // back on the list, a search lists its companies instead of opening the first one again
        settle();
        // After settle, a search must fill the list and start nothing. The null next intent proves
        // the licenseNo route is not followed a second time.
        list.findViewById(R.id.search_btn).performClick();
        RecyclerView rows = list.findViewById(R.id.patrol_rv);
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void closingTheRecordBeforeItsReplyLeavesTheScreenAlone() throws Exception {
        loginAs("lanzhou");
        Robolectric.buildActivity(ScoreActivity.class, new Intent(app, ScoreActivity.class).putExtra("licenseNo", "JY16201020000501")).setup();
        // The same details intent is reused in both rounds of the loop.
        Intent details = await(() -> shadowOf(app).getNextStartedActivity());
        // closed while its request waits: the sheets come back, then (server gone) a failure does
        for (boolean fails : new boolean[]{false, true}) {
            // In the second round the server is stopped before the screen is built, so the
            // screen's request fails instead of being answered.
            if (fails) server.stop();
            ActivityController<CompanyDetailsActivity> screen = Robolectric.buildActivity(CompanyDetailsActivity.class, details).create().start().resume();
            screen.get().finish();
            // The screen is finished and destroyed while its request is still pending. drain then
            // delivers the reply or the failure to the destroyed screen.
            screen.pause().stop().destroy();
            drain();
        }
        // A new server is started on the port of SERVER_ROOT, so the server field again holds a
        // running server on the port the app calls.
        server = LocalServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
        // the app's crash handler logs there what would have ended it
        assertFalse(new File(app.getFilesDir(), "crash").exists());
    }

    @Test
    public void scoreSheetWithPhotoIsStoredAndAddsToTheCompanysScore() throws Exception {
        loginAs("lanzhou");
        Intent routed = new Intent(app, ScoreActivity.class).putExtra("licenseNo", "JY16201020000701");
        Robolectric.buildActivity(ScoreActivity.class, routed).setup();
        Intent company = await(() -> shadowOf(app).getNextStartedActivity());
        // The editor gets the same serialized company extra that the routed details intent
        // carries, which skips the details screen.
        Intent edit = new Intent(app, ScoreEditActivity.class).putExtra("company", company.getSerializableExtra("company"));
        ScoreEditActivity screen = Robolectric.buildActivity(ScoreEditActivity.class, edit).setup().get();
        Spinner groups = screen.findViewById(R.id.score_ssv).findViewById(R.id.choice_score_spinner);
        // The group spinner is filled from a server reply, and three groups are expected for this
        // company.
        await(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        // With index 1 selected, the add click must give a total of 2 and a row showing 记分：2. The
        // later taps look for that row text.
        groups.setSelection(1);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.score_add).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", ((TextView) screen.findViewById(R.id.score_total)).getText().toString());
        ((EditText) screen.findViewById(R.id.score_record_num)).setText("JF2026002");
        ((EditText) screen.findViewById(R.id.score_zfry_1)).setText("王刚");
        ((EditText) screen.findViewById(R.id.score_zfzh_1)).setText("62001");
        ((EditText) screen.findViewById(R.id.score_zfry_2)).setText("赵丽");
        ((EditText) screen.findViewById(R.id.score_zfzh_2)).setText("62002");
        screen.findViewById(R.id.score_commit).performClick();
        // Commit is refused with a toast while no photo is attached, and the typed fields stay on
        // the screen for the second commit.
        assertEquals("请添加记分单照片", ShadowToast.getTextOfLatestToast());

        // the photo: the camera writes the picture into the screen's file, then returns
        RecyclerView rows = screen.findViewById(R.id.score_list);
        await(() -> rows.getChildCount() == 1);
        tap(rows, "记分：2", R.id.score_add_img);
        // from the album, a picture whose uri names no file: told, and the sheet goes on
        AlertDialog album = await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // In this dialog item 1 is the album, and item 0, used below, is the camera.
        album.getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The returned content uri names no file, so reading it fails with the toast below while
        // the sheet stays open.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals("无法读取所选图片", ShadowToast.getTextOfLatestToast());
        tap(rows, "记分：2", R.id.score_add_img);
        // Waits for a dialog other than the first one, so the second choice list is the one
        // clicked.
        AlertDialog choose = await(() -> ShadowDialog.getLatestDialog() != album ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        choose.getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // mFile is the screen's private camera target. The test writes a 40x30 JPEG into it,
        // standing in for the camera.
        File photo = ReflectionHelpers.getField(screen, "mFile");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A RESULT_OK reply with no data, so the screen must take the picture from mFile rather
        // than from the result intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // picpath is set once the photo has been handled, and the await allows for that happening
        // after this call returns.
        await(() -> !android.text.TextUtils.isEmpty(ReflectionHelpers.getField(screen, "picpath")));
        screen.findViewById(R.id.score_record_date).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String picked = ((TextView) screen.findViewById(R.id.score_record_date)).getText().toString();
        screen.findViewById(R.id.score_commit).performClick();
        // The screen finishing is the sign that the commit succeeded.
        await(() -> screen.isFinishing());

        // The sheet is found in the server store by the notice number typed above.
        JsonObject sheet = stored("scorerecord", "ilegalno", "JF2026002");
        assertNotNull(sheet);
        assertEquals("620102000000701", sheet.get("regno").getAsString());
        assertEquals(2, sheet.get("score").getAsInt());
        assertEquals(picked, sheet.get("scoretime").getAsString());
        assertTrue(sheet.getAsJsonArray("detailist").get(0).getAsJsonObject().get("picpath").getAsString().endsWith(".jpg"));
        // The company's stored score equals the 2 of the new sheet.
        assertEquals(2, stored("scorecompany", "regno", "620102000000701").get("score").getAsInt());
    }

}
