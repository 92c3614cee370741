/*
 * Serves a fixed list of fragments to a ViewPager. The list's size is the page count, and the
 * titles come from a parallel array.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of document fragments titled by a string array; fragments and titles are index-aligned.
 */
public class DocFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;
    private String[] mTitles;

    public DocFragmentAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        mList = list;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to the base title when titles is null or shorter than the list. For example,
        // with 3 fragments and 2 titles, page 2 gets the base title.
        return mTitles != null && position < mTitles.length ? mTitles[position] : super.getPageTitle(position);
    }
}
