/*
 * Shows a tabbed list screen, reachable through the router path "/sanxiao/sanxiaolist", with a
 * back button that closes it. initData sets the title, builds a pager adapter from four page keys
 * and links the tab strip to the pager so that tabs and pages stay in step.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.adapter.SanxiaoViewPagerAdapter;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;

@Route(path = "/sanxiao/sanxiaolist")
public class SanxiaoAuditListActivity extends BaseActivity {


    @BindView(R.id.actionbar_back)
    ImageView actionbarBack;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private SanxiaoViewPagerAdapter adapter;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("三小备案");
        actionbarBack.setOnClickListener(v -> finish());
        // The adapter receives the keys "1" to "4", one per page; what each key selects is decided
        // inside SanxiaoViewPagerAdapter.
        adapter = new SanxiaoViewPagerAdapter(getSupportFragmentManager(), this, new ArrayList<String>() {{
            add("1");
            add("2");
            add("3");
            add("4");
        }});
        viewPager.setAdapter(adapter);


        // A limit of 3 pages on either side of the current one covers all four pages, so after
        // they are first created none is torn down while swiping; from page 1, pages 2 to 4 are
        // within 3.
        viewPager.setOffscreenPageLimit(3);
        // Tabs are built from the pager's adapter, so this has to come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * 此方法用于初始化View
     *
     * @return 布局资源ID
     */
    @Override
    protected int initView() {
        return R.layout.sanxiao_audit_list_activity;
    }

}
