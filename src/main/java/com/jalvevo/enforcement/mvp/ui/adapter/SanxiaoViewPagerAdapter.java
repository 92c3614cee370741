/*
 * Supplies ViewPager pages, each a SanxiaoAuditListFragment built with a "status" argument taken
 * from the status list at that position. The page count follows the list's size. Page titles come
 * from a fixed switch over positions 0 to 3 that does not read the status list, so titles and
 * statuses line up only when both follow the same order.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvevo.enforcement.mvp.ui.fragment.SanxiaoAuditListFragment;

import java.util.ArrayList;

public class SanxiaoViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context ctx;
    ArrayList<String> status;

    public SanxiaoViewPagerAdapter(FragmentManager fm, Context ctx,ArrayList<String> status) {

        super(fm);
        this.ctx = ctx;
        this.status=status;
    }

    @Override
    public Fragment getItem(int position) {

        Bundle bundle = new Bundle();
        // The fragment receives its status under the "status" key; the pager asks only for
        // positions below getCount, so the get stays in range.
        bundle.putString("status", status.get(position));
        return Fragment.instantiate(ctx, SanxiaoAuditListFragment.class.getName(), bundle);
    }

    @Override
    public int getCount() {
        // A null status list gives zero pages instead of a NullPointerException.
        return status != null ? status.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "待审核";
            case 1:
                return "审核不通过";
            case 2:
                return "审核通过";
            case 3:
                return "已发证";
            // Any position past 3 gets an empty title.
            default:
                return "";
        }
    }
}
