/*
 * Pages a fixed list of fragments in a ViewPager, with optional titles matched to fragments by
 * index. It extends the state-saving pager adapter, but saveState returns null, so the adapter
 * contributes no saved state. It also attaches and detaches each fragment's view from the
 * container by hand in instantiateItem and destroyItem.
 */
package com.meltavan.jxfun.mvp.adapter;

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

    /**
     * 包含title的adapter
     *
     * @param fm     FragmentManager
     * @param list   fragment集合
     * @param titles title集合，可以为null，不为null时与fragment相对应
     */
    public FragmentStringAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.mList = list;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    /**
     * 此方法可以返回不一样的title
     *
     * @return title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // With null titles the base class title is used. Otherwise mTitles needs an entry for
        // every position below getCount.
        if (mTitles != null)
            return mTitles.get(position);
        else
            return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment whose view already exists. Such a view is added
        // to the container directly here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        View view = fragment.getView();
        if (view != null) {
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is taken from mList by position instead of from the object argument. super
        // is not called, so only the view is detached here.
        View view = mList.get(position).getView();
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
