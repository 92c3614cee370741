/*
 * Tests two control screens: moving an enterprise to another supervising org through the org tree,
 * and the stand-alone cadre home. The move test writes its own enterprise row straight into the
 * server's store by reflection and opens the org chooser on it. It then expands the tree, picks a
 * city, confirms, and reads the row back. The home test checks one module tile's intent extras and
 * the current-user text behind the me button.
 */
package com.jalvevo.enforcement.rural;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.ui.control.ChooseOrgSupervisionActivity;
import com.jalvevo.enforcement.mvc.ui.control.MainForControlActivity;
import com.jalvevo.enforcement.mvc.ui.control_task.TaskInspectorActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Moving an enterprise to another supervising org, and the stand-alone cadre home. */
@Config(qualifiers = "w360dp-h2000dp")
public class ControlHomeTest extends ServerTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void moveAnEnterpriseToAnotherOrg() throws Exception {
        loginAs("admin");
        // a province-registered enterprise (the seed's grading counts stay as they are)
        Object store = ReflectionHelpers.getField(server, "store");
        JsonObject row = new JsonObject();
        row.addProperty("entname", "甘肃丝路食品集团");
        row.addProperty("orgcode", "620000");
        row.addProperty("level", "3");
        row = ReflectionHelpers.callInstanceMethod(store, "save", ClassParameter.from(String.class, "layered"),
                ClassParameter.from(JsonObject.class, row));
        // Only id and orgcode are filled on the bean passed as listBean; level travels as its own
        // extra.
        LayeredResultBean.ListObjectBean ent = new LayeredResultBean.ListObjectBean();
        ent.id = row.get("id").getAsString();
        ent.orgcode = "620000";
        ChooseOrgSupervisionActivity screen = open(ChooseOrgSupervisionActivity.class,
                new Intent(app, ChooseOrgSupervisionActivity.class).putExtra("listBean", ent).putExtra("level", "3"));
        RecyclerView tree = await(() -> laidOut(screen.findViewById(R.id.recyclerView), 1));
        tap(find(tree, "展开")); // the province's cities, then 兰州市's districts
        // The cities are an inner recycler inside the province row, awaited until two are laid
        // out.
        RecyclerView cities = await(() -> laidOut(tree.getChildAt(0).findViewById(R.id.recyclerView2), 2));
        tap(find(cities, "展开"));
        assertTrue(texts(cities).containsAll(java.util.Arrays.asList("兰州市", "收起", "城关区", "嘉峪关市")));
        // Tapping a city asks for confirmation in an AlertDialog, and its positive button commits
        // the move.
        tap(find(cities, "嘉峪关市"));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);
        JsonObject moved = stored("layered", "id", ent.id);
        // The row now carries the picked city's code, 620200, while its level stays 3.
        assertEquals("620200", moved.get("orgcode").getAsString());
        assertEquals("3", moved.get("level").getAsString());
    }

    @Test
    public void cadreHomeOpensAModuleAndMe() throws Exception {
        loginAs("lanzhou");
        MainForControlActivity home = open(MainForControlActivity.class, new Intent(app, MainForControlActivity.class));
        // The home grid holds eight tiles; 督查任务 is the fifth, at index 4.
        RecyclerView modules = laidOut(home.findViewById(R.id.recyclerView), 8);
        assertTrue(texts(modules.getChildAt(4)).contains("督查任务"));
        tap(modules, "督查任务", 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskInspectorActivity.class.getName(), next.getComponent().getClassName());
        // The module is handed orgcode 620100 and orgid 2, the same values the notice tests pass
        // by hand for this account.
        assertEquals("620100", next.getStringExtra("orgcode"));
        assertEquals("2", next.getStringExtra("orgid"));
        home.findViewById(R.id.btn_me).performClick();
        // The name appears some time after the click rather than at once, so it is awaited.
        await(() -> texts(home).contains("当前用户：李华"));
    }
}
