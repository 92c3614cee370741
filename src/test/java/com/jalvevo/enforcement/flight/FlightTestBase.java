package com.jalvevo.enforcement.flight;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.robolectric.annotation.Config;

/** Helpers of the flight-check tests: the pages of a screen and the rows of their lists. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class FlightTestBase extends ServerTest {

    /** The view of page i of the screen's view_pager. */
    static View page(Activity screen, int i) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The shown rows of a pull-to-load list once it holds n rows. */
    static RecyclerView rows(View list, int n) throws Exception {
        RecyclerView rows = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == n && rows.getChildCount() == n);
        return rows;
    }

    /** Row i of a pull-to-load list of n rows, scrolled to as a user does. */
    static View row(View list, int n, int i) throws Exception {
        RecyclerView rows = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == n);
        rows.scrollToPosition(i);
        return await(() -> rows.getLayoutManager().findViewByPosition(i));
    }
}
