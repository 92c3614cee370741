/*
 * Pages a fixed list of fragments, titling each page with the channel name from a parallel
 * ChanlistBean list.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalvevo.enforcement.mvp.model.bean.InformationBean;

import java.util.List;

public class FragmentVPAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mList;
    private List<InformationBean.DataBean.ChanlistBean> mTitles;

    public FragmentVPAdapter(FragmentManager fm, List<Fragment> list, List<InformationBean.DataBean.ChanlistBean> titles) {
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
        if (mTitles != null) {
            // The title for position i comes from mTitles.get(i).getChanname(), so the channel
            // list must cover every fragment position.
            return mTitles.get(position).getChanname();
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
        // Adds an already created fragment view to the container.
        if (view != null) {
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the view; because the base destroyItem is skipped, the fragment itself
        // stays in place.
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
