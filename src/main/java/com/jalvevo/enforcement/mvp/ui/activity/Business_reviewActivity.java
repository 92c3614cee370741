/*
 * Two audit lists share one container. On first creation both fragments are added and the second
 * is hidden. After re-creation, the restored instances are found by their tab titles and reused.
 * Selecting a tab shows its fragment and hides the other, which relies on tab positions 0 and 1
 * matching the fragments array. A typed search, the search button, a scan result and an area
 * choice each post a sticky MessageEventBean carrying the current orgCode.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.version.MessageEventBean;
import com.jalvevo.enforcement.mvp.ui.audited.BusinessReviewActivity;
import com.jalvevo.enforcement.mvp.ui.fragment.AuditedFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.UnreviewedFragment;
import com.gallerix.base.view.AreaFilterLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业审核, tab-strip variant of {@link BusinessReviewActivity}: the same two lists and sticky
 * MessageEventBean searches, shown in a TabLayout over one FrameLayout instead of a pager. It
 * extends BusinessReviewActivity because the list fragments report their counts to that type.
 */
public class Business_reviewActivity extends BusinessReviewActivity {

    /**
     * These fields are never assigned in this class. They must be set before initData runs, or the
     * first call on includeTitle throws NullPointerException.
     */
    ImageView includeBack;
    TextView includeTitle;
    EditText queryRegisterSearchEdt;
    TextView mSearchBtn;
    TabLayout mTablayoutBusinessReview;
    FrameLayout mFlBusinessReview;

    /**
     * The titles also serve as fragment tags for findFragmentByTag and as the base of setTabData's
     * count label. Their order must therefore match the tab positions and the fragments array.
     */
    private final String[] tabs = {"未审核", "已审核"};
    /**
     * Index 0 is the unreviewed list and index 1 the audited list. onTabSelected hides 1 - shown,
     * so exactly two entries are assumed.
     */
    private final Fragment[] fragments = new Fragment[2];
    private TextView areaTv;
    private AreaFilterLayout areaFilterLayout;
    /**
     * Null until an area is chosen. The fragments are therefore created with a null orgCode, and
     * any search before an area choice posts null.
     */
    private String orgCode;

    @Override
    protected int initView() {
        return R.layout.activity_business_change;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("企业审核");
        areaFilterLayout = new AreaFilterLayout(this);
        // The activity itself receives onAreaSelected, which stores the org code and searches
        // again.
        areaFilterLayout.setListener(this);
        areaTv = (TextView) findViewById(R.id.area_all);
        // Opens the area picker at the current orgCode, which is null before the first choice.
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgCode));
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // false is returned for every action, so the editor's default handling still runs
                // after the search is posted.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    postSearch();
                }
                return false;
            }
        });

        // Looking the restored fragments up by tag avoids adding a second, overlapping pair after
        // re-creation.
        fragments[0] = getSupportFragmentManager().findFragmentByTag(tabs[0]);
        fragments[1] = getSupportFragmentManager().findFragmentByTag(tabs[1]);
        // If either lookup fails, a fresh pair is created and added in place of the lookup
        // results.
        if (fragments[0] == null || fragments[1] == null) {
            fragments[0] = UnreviewedFragment.newInstance(0, orgCode, "");
            fragments[1] = AuditedFragment.newInstance(1, orgCode, "");
            // commitAllowingStateLoss lets the transaction run even after state was saved, at the
            // cost of losing it if the activity is then restored.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_business_review, fragments[0], tabs[0])
                    .add(R.id.fl_business_review, fragments[1], tabs[1])
                    .hide(fragments[1])
                    .commitAllowingStateLoss();
        } else {
            // Shows the first list to match the new tab strip, whose first added tab starts out
            // selected.
            getSupportFragmentManager().beginTransaction()
                    .show(fragments[0])
                    .hide(fragments[1])
                    .commitAllowingStateLoss();
        }
        // Tabs are added in the order of tabs, so positions 0 and 1 line up with fragments[0] and
        // fragments[1].
        for (String tab : tabs) {
            mTablayoutBusinessReview.addTab(mTablayoutBusinessReview.newTab().setText(tab));
        }
        // Added after the tabs, so selecting the first tab automatically does not fire a
        // transaction.
        mTablayoutBusinessReview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, selecting position 1 shows fragments[1] and hides fragments[1 - 1],
                // which is fragments[0].
                int shown = tab.getPosition();
                getSupportFragmentManager().beginTransaction()
                        .show(fragments[shown])
                        .hide(fragments[1 - shown])
                        .commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void postSearch() {
        // Sticky, so a subscriber that registers later still gets the latest search. contentes
        // stays empty for typed searches and is used only by scans.
        EventBus.getDefault().postSticky(new MessageEventBean(queryRegisterSearchEdt.getText().toString(), "", orgCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for the fragments' own requests are passed on to them by the fragment manager.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returned data is used; a cancelled or empty scan changes
        // nothing.
        if (requestCode == CAPTURE_COMPANY && resultCode == Activity.RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                // The box shows the trimmed text, but the event carries the untrimmed scan with an
                // empty keyword. A scan of "abc " shows "abc" in the box while the event keeps
                // "abc ".
                queryRegisterSearchEdt.setText(content.trim());
                EventBus.getDefault().postSticky(new MessageEventBean("", content, orgCode));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only back, the search button and the scan icon are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                postSearch();
                break;
            case R.id.query_register_zxing_img:
                // The scan result comes back to onActivityResult under CAPTURE_COMPANY.
                startActivityForResult(new Intent(this, CaptureActivity.class), CAPTURE_COMPANY);
                break;
        }
    }

    @Override
    public void onAreaSelected(String areaName, String orgCode, String areaCode) {
        // The org code is stored before searching, so the posted event pairs the new area with the
        // current keyword.
        areaTv.setText(areaName);
        this.orgCode = orgCode;
        postSearch();
    }

    /**
     * Shows a list's count in its tab title, e.g. 未审核（5）.
     */
    @Override
    public void setTabData(int index, int size) {
        // getTabAt returns null for an index that has no tab, for example a count reported before
        // initData adds the tabs. In that case the count is dropped.
        TabLayout.Tab tab = mTablayoutBusinessReview.getTabAt(index);
        if (tab != null) {
            tab.setText(tabs[index] + "（" + size + "）");
        }
    }
}
