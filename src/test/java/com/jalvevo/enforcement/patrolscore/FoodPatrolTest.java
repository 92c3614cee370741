/*
 * Robolectric tests, run against the local server that ServerTest provides, of the food patrol
 * flow from a shop list to that shop's goods found by barcode. goodsOfTheShop signs in, opens the
 * list, taps its only shop and searches one barcode, and both tests start from the company screen
 * it returns. One test opens the patrol screen from the include_right button and reads the patrol
 * record that the commit stores. The other first puts a picture on the stored licence, then checks
 * that the big preview opens and closes.
 */
package com.jalvevo.enforcement.patrolscore;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerix.enforcement.patrolandscore.activity.FoodCompanyActivity;
import com.gallerix.enforcement.patrolandscore.activity.FoodCompanyListActivity;
import com.gallerix.enforcement.patrolandscore.activity.FoodPatrolActivity;
import com.google.gson.JsonObject;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tile spxc: a shop of the user's org, one of its goods by barcode, the patrol record stored. */
public class FoodPatrolTest extends ServerTest {

    /** 兰州新华超市 from the list, its goods found by barcode. */
    private Activity goodsOfTheShop() throws Exception {
        loginAs("lanzhou");
        Activity list = Robolectric.buildActivity(FoodCompanyListActivity.class, new Intent(app, FoodCompanyListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.patrol_rv);
        // Both the adapter count and the laid-out child count are awaited, because getChildAt(0)
        // below needs the row's view and not only its data.
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertTrue(ScoreTest.texts(rows.getChildAt(0)).contains("兰州新华超市"));
        tap(list, "兰州新华超市", 0);
        // Robolectric does not launch the next activity itself. The intent started by the tap is
        // taken from the application and built by hand.
        Activity company = Robolectric.buildActivity(FoodCompanyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) company.findViewById(R.id.query_register_search_edt)).setText("6901234567892");
        company.findViewById(R.id.search_btn).performClick();
        await(() -> ((TextView) company.findViewById(R.id.goods_barcode)).getText().toString().contains("6901234567892"));
        // Runs main-looper work still posted from the search reply, so callers get a company
        // screen with the goods already bound.
        ShadowLooper.idleMainLooper();
        return company;
    }

    @Test
    public void patrolOfAShopsGoodsIsStored() throws Exception {
        Activity company = goodsOfTheShop();
        company.findViewById(R.id.include_right).performClick();
        Activity patrol = Robolectric.buildActivity(FoodPatrolActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        patrol.findViewById(R.id.patrol_commit).performClick();
        // The lambda yields null while no patrol row is stored, so the await yields the stored
        // list only once the commit has reached the server.
        List<JsonObject> stored = await(() -> stored("patrol").isEmpty() ? null : stored("patrol"));
        assertEquals("6901234567892", stored.get(0).get("barcode").getAsString());
        // The registration number is never typed, so it must travel from the shop chosen in the
        // list through the intents to the stored record.
        assertEquals("620102000000701", stored.get(0).get("patentregno").getAsString());
    }

    /** The licence picture is reached by scrolling and tapped; its big picture shows on screen, and a tap beside it (where 返回 lies under the overlay) hides it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLicencePictureOpensBigAndATapClosesIt() throws Exception {
        String picture = "upload/licpic/202403/01/20240301_lic1.jpg"; // the seed names none: the licence gets one the server ships
        // The licence row is edited in the server's store before any screen loads, so the company
        // screen's reply already carries the root-prefixed picture URL.
        stored("patrollic", "barcode", "6901234567892").addProperty("picpath", BuildConfig.SERVER_ROOT + picture);
        Activity company = goodsOfTheShop();
        ImageView photo = company.findViewById(R.id.image_preview_iv);
        // The preview starts hidden, so the checks after the tap prove that the tap is what showed
        // it.
        assertFalse(photo.isShown());
        // At w360dp-h640dp the licence image lies below the first screen. It is scrolled into view
        // and checked to be on screen before it is tapped.
        View licence = scrolledTo(company.findViewById(R.id.licence_img1));
        assertTrue(onScreen(licence));
        tap(licence);
        // showsPicture gets the relative path, while the store holds the full URL under
        // SERVER_ROOT.
        showsPicture(photo, picture);
        assertTrue(onScreen(photo));
        tap(company.findViewById(R.id.include_back));
        assertFalse(photo.isShown());
    }
}
