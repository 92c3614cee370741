package com.gallerix.exam.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over a fixed fragment list. When titles are given, the list must have at least as many
 * entries as the fragment list, or getPageTitle throws for the extra positions.
 */
public class FragmentStringAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mList;

    private List<String> mTitles;

    public FragmentStringAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.mList = list;
        this.mTitles = titles;
    }

    /**
     * Return the Fragment associated with a specified position
     */
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    /**
     * return the title of fragment
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null)
            return mTitles.get(position);

        return super.getPageTitle(position);
    }

    /**
     * Return the number of views available
     */
    @Override
    public int getCount() {
        // The page count follows the fragment list alone. The titles list never limits it.
        return mList.size();
    }

    /**
     * Adds the fragment's existing view to the container when it already has one.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        View view = fragment.getView();
        if (view != null)
            container.addView(view);
        return fragment;
    }

    // Only detaches the view; the fragment itself is kept
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = mList.get(position).getView();
        if (view != null)
            container.removeView(view);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no fragment state is saved for the pager to restore later.
        return null;
    }

}
