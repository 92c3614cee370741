/*
 * Hosts PushTaskListFragment: it supplies the layout, then places a new fragment instance into
 * frame_layout when data is initialised.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.fragment.PushTaskListFragment;
import com.gallerix.base.BaseActivity;

public class PushTaskListActivity extends BaseActivity {


    @Override
    protected int initView() {
        return R.layout.activity_push_task_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // replace swaps out any fragment already in the frame; commitAllowingStateLoss commits
        // even after state has been saved, at the risk of losing this transaction on restore,
        // instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, PushTaskListFragment.newInstance()).commitAllowingStateLoss();
    }
}
