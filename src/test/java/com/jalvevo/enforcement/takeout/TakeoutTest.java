/*
 * Drives the take-out supervision screens under Robolectric: the status-tab list of shops, a
 * shop's detail with its platform pages and score link, and the comment list narrowed by a
 * keyword. Each test builds its activity from an explicit Intent and waits with await until rows
 * or texts appear, because loading finishes after setup returns. A tap is checked by reading the
 * next started activity's Intent from the application shadow, so extras such as shopId are
 * verified without running the next screen.
 */
package com.jalvevo.enforcement.takeout;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gallerix.enforcement.patrolandscore.activity.ScoreActivity;
import com.gallerix.mclz.takeout.activity.TakeoutCommentListActivity;
import com.gallerix.mclz.takeout.activity.TakeoutDetailActivity;
import com.gallerix.mclz.takeout.activity.TakeoutSupervisionActivity;
import com.gallerix.mclz.takeout.activity.fragment.TakeoutDetailPlatformFragment;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tile wmjg: take-out shops by status tab, a shop's detail with its platforms, its bad comments by keyword. */
public class TakeoutTest extends ServerTest {

    @Test
    public void firstTabListsTheShopsOfItsStatus() throws Exception {
        loginAs("lanzhou");
        Activity screen = Robolectric.buildActivity(TakeoutSupervisionActivity.class,
                new Intent(app, TakeoutSupervisionActivity.class)).setup().get();
        // step is given tab index 0, and the page it returns holds the list checked below.
        View page = step((FragmentActivity) screen, 0);
        RecyclerView list = page.findViewById(R.id.takeout_list);
        // Both counts must be 1: the adapter can report a row before layout has attached its child
        // view, and getChildAt(0) on the next line needs that child.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).contains("黄河牛肉面馆"));
        // The 0 passed to tap here is what the other taps pass, unlike the view ids given in the
        // video tests.
        tap(list, "黄河牛肉面馆", 0);
        // The started activity is polled inside await rather than read once.
        // getNextStartedActivity removes the Intent it returns from the shadow's queue, so each
        // poll takes one Intent.
        await(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            // getIntExtra defaults to 0, so an Intent with no shopId fails the comparison with
            // 501.
            return i != null && TakeoutDetailActivity.class.getName().equals(i.getComponent().getClassName())
                    && i.getIntExtra("shopId", 0) == 501;
        });
    }

    @Test
    public void aTurnedScreenShowsOneListPerTab() throws Exception {
        loginAs("lanzhou");
        ActivityController<TakeoutSupervisionActivity> controller = Robolectric.buildActivity(TakeoutSupervisionActivity.class,
                new Intent(app, TakeoutSupervisionActivity.class)).setup();
        // recreate destroys and rebuilds the activity as on rotation, restoring its fragments from
        // saved state. The checks below expect four fragments with one of them visible, so the
        // rebuilt screen must not hold a second set.
        controller.recreate();
        FragmentActivity screen = controller.get();
        // settle lets the work queued by the rebuild run before the fragments are counted.
        settle();
        assertEquals(4, screen.getSupportFragmentManager().getFragments().size());
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void detailShowsTheShopAndItsPlatformsAndLeadsToItsScore() throws Exception {
        Intent intent = new Intent(app, TakeoutDetailActivity.class).putExtra("shopId", 501).putExtra("shopName", "黄河牛肉面馆");
        Activity screen = Robolectric.buildActivity(TakeoutDetailActivity.class, intent).setup().get();
        // Three conditions must hold together: the title has text, the tabs are visible, and the
        // licence number appears somewhere in the window.
        await(() -> ((TextView) screen.findViewById(R.id.takeout_actionbar_title)).getText().length() > 0
                && screen.findViewById(R.id.takeout_detail_tabs).getVisibility() == View.VISIBLE
                && texts(screen.getWindow().getDecorView()).contains("JY16201020000501"));
        // texts of the number's parent must be exactly the label then the value, in that order and
        // with nothing else.
        assertEquals(java.util.Arrays.asList("许可证号", "JY16201020000501"), texts((View) screen.findViewById(R.id.takeout_xkzh_tv).getParent()));
        assertTrue(onScreen(screen.findViewById(R.id.takeout_label_frdb_tv)));
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.takeout_detail_pages)).getAdapter().getCount());
        // the 美团 page counts and lists the shop's bad comment there
        tap(find(screen.findViewById(R.id.takeout_detail_tabs), "美团"));
        await(() -> {
            // page is asked for the platform fragment with website 1, the tab just tapped. It can
            // be null until the pager creates that page, hence the null check.
            View meituan = page((FragmentActivity) screen, TakeoutDetailPlatformFragment.class, "website", 1);
            return ((ViewPager) screen.findViewById(R.id.takeout_detail_pages)).getCurrentItem() == 1
                    && meituan != null && texts(meituan).containsAll(java.util.Arrays.asList("差评信息（1）", "面里有头发，很不卫生"));
        });
        // The right action-bar button starts ScoreActivity, carrying the shop's licence number as
        // licenseNo.
        screen.findViewById(R.id.takeout_actionbar_right_btn).performClick();
        Intent score = shadowOf(app).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("JY16201020000501", score.getStringExtra("licenseNo"));
    }

    @Test
    public void commentsNarrowToTheSearchedBadWord() throws Exception {
        // website 0 picks the platform whose comments are listed.
        Intent intent = new Intent(app, TakeoutCommentListActivity.class).putExtra("shopId", 501).putExtra("website", 0);
        Activity screen = Robolectric.buildActivity(TakeoutCommentListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Two comments are listed before any search.
        await(() -> list.getAdapter().getItemCount() == 2);
        // The keyword offered in the flow layout is the word searched below.
        assertTrue(texts(screen.findViewById(R.id.id_flowlayout)).contains("头发"));
        EditText search = screen.findViewById(R.id.takeout_search_box);
        search.setText("头发");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).contains("面里有头发，很不卫生"));
    }

}
