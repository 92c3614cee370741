/*
 * Tests the map tab of Main and Main's start-up location fix for the lanzhou login on a 640dp-high
 * phone screen. openMap builds Main, opens the map tab and hands one fix in Lanzhou to the
 * fragment's location helper. The expected enterprises, distances and counts are then read from
 * the same server API the screen uses, through json. The tests cover markers and cards, navigation
 * intents, name and area search, comments, visit counts, paging cards, area statistics and the fix
 * stored in userinfo. Fields such as markers and locationUtil are read by reflection.
 */
package com.jalvevo.enforcement.map;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.video_ys.MoreActivity;
import com.jalvevo.enforcement.mvc.video_ys.SubmitCommentActivity;
import com.jalvevo.enforcement.mvc.video_ys.SwingCompanydetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity;
import com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map tab and Main's start-up location fix. */
@Config(qualifiers = "w360dp-h640dp")
public class MapTabTest extends ServerTest {
    /**
     * Set by openMap or by the start-up test and read by the tests and pickArea; each test sets it
     * again.
     */
    private MainActivity main;

    /** Logs in as lanzhou, opens the map tab and feeds the location client one fix in Lanzhou. */
    private MyMapFragment openMap() throws Exception {
        // loginAs returns the intent Main is built with.
        main = Robolectric.buildActivity(MainActivity.class, loginAs("lanzhou")).setup().get();
        main.findViewById(R.id.btn_egov).performClick();
        // The map fragment is returned once it is attached to the center layout after the tab
        // click.
        MyMapFragment map = await(() -> (MyMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.center_layout));
        LocationUtil location = ReflectionHelpers.getField(map, "locationUtil");
        // The fix goes straight to the fragment's location helper, so the map centres on Lanzhou
        // and asks for nearby firms.
        location.onLocationChanged(fix());
        return map;
    }

    private static AMapLocation fix() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.058);
        fix.setLongitude(103.83);
        fix.setAddress("兰州市城关区");
        // A success error code makes the location code treat the fix as valid.
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        return fix;
    }

    @Test
    public void enterprisesAroundMeShowAsMarkersAndCardsOpenAndNavigate() throws Exception {
        MyMapFragment map = openMap();
        // Expected nearby firms, asked for with the same coordinates and a 20-row limit; this API
        // names the longitude parameter lang.
        JsonArray near = json("v1/fsuser/getfsuserall?lat=36.058&lang=103.83&rows=20").getAsJsonArray("data");
        JsonObject first = near.get(0).getAsJsonObject();
        await(() -> texts(main.findViewById(R.id.xbanner)).contains("兰州明厨亮灶示范餐厅"));
        List<?> markers = ReflectionHelpers.getField(map, "markers");
        // One marker per returned enterprise.
        assertEquals(near.size(), markers.size());
        assertTrue(texts(main.findViewById(R.id.xbanner)).containsAll(Arrays.asList("中型餐馆", first.get("distance").getAsString() + "km")));
        // on a phone the map takes the height left and the card shows whole under it, its counts too
        assertTrue(onScreen(main.findViewById(R.id.my_map_view)));
        assertTrue(onScreen(main.findViewById(R.id.xbanner).findViewById(R.id.tv_zan)));

        tap(main.findViewById(R.id.xbanner), "兰州明厨亮灶示范餐厅", 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SwingCompanydetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("JY26201020001101", detail.getStringExtra("regno"));
        // The card's page is opened with the enterprise's regno and from = 6.
        assertEquals(6, detail.getIntExtra("from", 0));

        tap(main.findViewById(R.id.xbanner), "兰州明厨亮灶示范餐厅", R.id.btnnav);
        // Without the navigation app installed, the button opens a web navigation URI whose
        // destination is the firm's longitude then latitude.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("http://uri.amap.com/navigation?to=103.8301,36.0585,"));
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Installing a package under that name switches the button to the app's scheme. That
        // scheme carries the fix as source (slat/slon) and the firm as destination (dlat/dlon).
        shadowOf(app.getPackageManager()).installPackage(gaode);
        tap(main.findViewById(R.id.xbanner), "兰州明厨亮灶示范餐厅", R.id.btnnav);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("&slat=36.058&slon=103.83&dlat=36.0585&dlon=103.8301"));
    }

    @Test
    public void aFixThatArrivesAfterTheMapLetGoOfItsLocationSourceStillMovesTheMap() throws Exception {
        MyMapFragment map = openMap();
        await(() -> texts(main.findViewById(R.id.xbanner)).contains("兰州明厨亮灶示范餐厅"));
        main.findViewById(R.id.img_local).performClick();
        // The fragment gives up its location source before the fix asked for by the locate button
        // arrives.
        map.deactivate(); // the map SDK lets go of the location source before the asked-for fix comes
        AMapLocation moved = fix();
        moved.setLatitude(36.06);
        ((LocationUtil) ReflectionHelpers.getField(map, "locationUtil")).onLocationChanged(moved);
        // currLocationX holds the latitude. A late fix must still update it, here to 36.06.
        assertEquals(36.06, (double) ReflectionHelpers.getField(map, "currLocationX"), 0);
    }

    @Test
    public void searchByNameListsMatchesAndPickingAnAreaListsItsEnterprises() throws Exception {
        MyMapFragment map = openMap();
        EditText search = main.findViewById(R.id.query_register_search_edt);
        search.setText("冷链");
        // the keyboard's key of a one-line box is its search action (a multi-line box's enter adds a line)
        EditorInfo keyboard = new EditorInfo();
        InputConnection typing = search.onCreateInputConnection(keyboard);
        // The enter key triggers the search only if the box does not set IME_FLAG_NO_ENTER_ACTION.
        assertEquals(0, keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // Sends whatever action the box declares, as the keyboard would.
        typing.performEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        ListView results = main.findViewById(R.id.search_list);
        await(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getCount() == 1);
        assertEquals("兰州黄河冷链物流有限公司", results.getAdapter().getItem(0));
        // Picking a match copies its name into the box and hides the list.
        tap(results, "兰州黄河冷链物流有限公司", 0);
        assertEquals("兰州黄河冷链物流有限公司", search.getText().toString());
        assertEquals(View.GONE, results.getVisibility());

        // The area wheel lists the organisations of both cities.
        NumberPicker areas = pickArea();
        assertTrue(Arrays.asList(areas.getDisplayedValues()).containsAll(Arrays.asList("兰州市市场监督管理局", "嘉峪关市市场监督管理局")));

        // 嘉峪关市 lists its one firm; the next area's cards are built from the next list
        areas.setValue(Arrays.asList(areas.getDisplayedValues()).indexOf("嘉峪关市市场监督管理局"));
        // Confirming the wheel choice loads the chosen area's firms into the cards.
        find(areas.getRootView(), "确定").performClick();
        await(() -> texts(main.findViewById(R.id.xbanner)).contains("嘉峪关雄关食品加工厂"));
        areas = pickArea();

        // 兰州市 → 城关区: the map goes to the district's stored centre and lists the firms of 620102 nearest it
        assertEquals("兰州市市场监督管理局", areas.getDisplayedValues()[areas.getValue()]);
        // The wheel reopens on Lanzhou's organisation; confirming it centres on the district's
        // stored point and lists the firms of 620102.
        find(areas.getRootView(), "确定").performClick();
        // Expected list for the district, using the same centre and row limit as the screen.
        JsonArray inArea = json("v1/fsuser/getfsuserall?orgcode=620102&lat=36.049&lang=103.841&rows=20").getAsJsonArray("data");
        JsonObject nearest = inArea.get(0).getAsJsonObject();
        await(() -> texts(main.findViewById(R.id.xbanner)).containsAll(Arrays.asList(nearest.get("entname").getAsString(),
                nearest.get("distance").getAsString() + "km")));
        // Markers are rebuilt for the new area rather than added to the old ones.
        assertEquals(inArea.size(), ((List<?>) ReflectionHelpers.getField(map, "markers")).size());
    }

    @Test
    public void commentFromACardIsStoredForItsEnterprise() throws Exception {
        SwingCompanydetailActivity page = openNearestCard();
        // The comment path runs from the page to the comment list, then to the form, whose
        // title-bar button submits.
        page.findViewById(R.id.title_comment).performClick();
        open(MoreActivity.class, next(MoreActivity.class)).findViewById(R.id.addcoment).performClick();
        SubmitCommentActivity form = open(SubmitCommentActivity.class, next(SubmitCommentActivity.class));
        ((EditText) form.findViewById(R.id.edt_comment)).setText("灶台油污已清理");
        form.findViewById(R.id.include_right).performClick();
        await(form::isFinishing);
        assertEquals("评价提交成功", ShadowToast.getTextOfLatestToast());
        // The stored comment belongs to the enterprise whose card was opened.
        assertEquals("1101", stored("mclzeval", "comment", "灶台油污已清理").get("userid").getAsString());
    }

    @Test
    public void aVisitFromTheEnterprisePageShowsOnItsCard() throws Exception {
        openNearestCard();
        // Opening the page records a visit, and drain lets that request finish before the map
        // reloads.
        drain();
        openMap();
        // the seeded 340 visits of 兰州明厨亮灶示范餐厅 and this one
        await(() -> texts(main.findViewById(R.id.xbanner)).contains("341"));
    }

    @Test
    public void theNextCardOpensItsEnterprisesPage() throws Exception {
        openMap();
        // the user swipes to the second nearest card, 兰州马记牛肉面馆's, and taps it: the page is its enterprise's
        View card = await(() -> find(main.findViewById(R.id.xbanner), "兰州马记牛肉面馆"));
        while (!(card.getParent() instanceof ViewPager)) card = (View) card.getParent();
        ((ViewPager) card.getParent()).setCurrentItem(1, false);
        settle();
        assertTrue(onScreen(card));
        tap(card);
        SwingCompanydetailActivity page = open(SwingCompanydetailActivity.class, next(SwingCompanydetailActivity.class));
        await(() -> texts(page).containsAll(Arrays.asList("兰州马记牛肉面馆", "信用等级 B")));
    }

    @Test
    public void accessStatisticsByAreaDrillDown() throws Exception {
        openMap();
        main.findViewById(R.id.tongji).performClick();
        Intent stats = shadowOf(app).getNextStartedActivity();
        assertEquals(OrgDataActivity.class.getName(), stats.getComponent().getClassName());
        // With no area chosen, the statistics open for the user's own organisation.
        assertEquals("兰州市市场监督管理局", stats.getStringExtra("orgname")); // no area chosen: the user's org

        OrgDataActivity city = Robolectric.buildActivity(OrgDataActivity.class,
                stats.putExtra("orgcode", "620100").putExtra("orgname", "兰州市")).setup().get();
        await(() -> texts(city.getWindow().getDecorView()).contains("城关区市场监督管理局"));
        // Expected counts of the second organisation, read from the same statistics API.
        JsonObject county = json("v1/org/orgData.do?orgcode=620100").getAsJsonObject("listObject").getAsJsonArray("data").get(1).getAsJsonObject();
        assertTrue(texts(city.getWindow().getDecorView()).containsAll(Arrays.asList("兰州市", "兰州市市场监督管理局",
                "企业总数：" + county.get("qyzs"), "餐饮接入数：" + county.get("cyzrzs") + "家", "故障设备数：" + county.get("sbgzzs"))));
        // Tapping a county row drills down with that county's orgcode.
        tap(city, "城关区市场监督管理局", R.id.item_org_layout);
        Intent deeper = shadowOf(app).getNextStartedActivity();
        assertEquals("620102", deeper.getStringExtra("orgcode"));
    }

    @Test
    public void startUpFixIsWrittenIntoUserinfo() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, loginAs("lanzhou")).setup().get();
        // The fix that Main receives at start-up must be written into the userinfo preferences.
        main.onLocationChanged(fix());
        android.content.SharedPreferences info = app.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The stored coordinates are encoded, so they are decoded with Encoder before comparing.
        assertEquals("36.058", Encoder.decode("YOUR_ENCODER_KEY", info.getString("lat", "")));
        assertEquals("103.83", Encoder.decode("YOUR_ENCODER_KEY", info.getString("lon", "")));
    }

    /** Opens the map and, from the nearest enterprise's card, its page. */
    private SwingCompanydetailActivity openNearestCard() throws Exception {
        // The nearest card must be present before its row is tapped.
        openMap();
        await(() -> texts(main.findViewById(R.id.xbanner)).contains("兰州明厨亮灶示范餐厅"));
        tap(main.findViewById(R.id.xbanner), "兰州明厨亮灶示范餐厅", 0);
        return open(SwingCompanydetailActivity.class, next(SwingCompanydetailActivity.class));
    }

    /**
     * GETs a path of the gs-cy API through ask with no extra form data and parses the reply as a
     * JSON object.
     */
    private static JsonObject json(String path) throws Exception {
        return new JsonParser().parse(ask("billyexjg-gs-cy/api/" + path, "")).getAsJsonObject();
    }

    private NumberPicker pickArea() throws Exception {
        // The area label opens a dialog holding a NumberPicker wheel.
        main.findViewById(R.id.tv_area).performClick();
        return await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Returns null while no showing dialog holds a wheel, so await keeps trying until
                // the dialog appears.
                if (d.isShowing() && findWheel(d.getWindow().getDecorView()) != null) return findWheel(d.getWindow().getDecorView());
            }
            return null;
        });
    }

    /**
     * Depth-first search for the first NumberPicker in child order; returns null when the tree has
     * none.
     */
    private static NumberPicker findWheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        // The instanceof test in the loop condition guards the cast, so a plain view ends the loop
        // at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = findWheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
