/*
 * Shows one fragment per page and its tab title from two lists passed in once and held as given.
 * The two lists are matched by position only. The page count follows the fragment list alone.
 */
package com.gallerix.mclz.takeout.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the shop detail screens: one fragment per tab, titled from the matching entry.
 */
public class TakeoutDetailFragementAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    /**
     * The context is not kept. Both lists are stored without copying, so later changes to them
     * reach the pager.
     */
    public TakeoutDetailFragementAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() - 1, so this cannot run past the
        // list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Only fragments sets the count, so a shorter or missing titles list never limits the
        // pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 fragments and 2 titles, position 2 gets a null title. A null titles list gives
        // null for every page.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
