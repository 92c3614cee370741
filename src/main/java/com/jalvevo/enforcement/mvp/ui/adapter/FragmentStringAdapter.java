/*
 * Pages a fixed list of fragments in a view pager, titling each page from a parallel string list
 * when one is given.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FragmentStringAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mList;
    private List<String> mTitles;

    public FragmentStringAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        mList = list;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-null titles list must be at least as long as the fragment list, or get throws
        // IndexOutOfBoundsException.
        if (mTitles != null) {
            return mTitles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        View view = fragment.getView();
        // When a fragment's view already exists, that view is also added to the container here.
        if (view != null) {
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the fragment's view is removed; the base destroyItem is not called, so the fragment
        // itself is not removed here.
        View view = mList.get(position).getView();
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no pager state is saved for restoring.
        return null;
    }

}
