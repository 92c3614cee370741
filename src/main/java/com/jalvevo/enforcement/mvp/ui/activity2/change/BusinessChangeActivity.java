/*
 * Hosts a review list and feeds it search requests over EventBus. The list is a ChangeFragment
 * placed in a frame. Each search posts a sticky MessageEventBean holding a keyword, a scanned code
 * and the selected area code. A request can come from the keyboard's search key, the search
 * button, a QR scan result, an area pick, or a result code of 200 from a screen opened with
 * request code 200. orgCode is the shared state: onAreaSelected sets it, and every post includes
 * it. Because the posts are sticky, a subscriber that registers later still receives the latest
 * one.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.change;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.version.MessageEventBean;
import com.jalvevo.enforcement.utils.FragmentUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.view.AreaFilterLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class BusinessChangeActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {

    @Override
    protected int initView() {
        return R.layout.activity_business_change;
    }

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView mSearchBtn;
    @BindView(R.id.tablayout_business_review)
    TabLayout mTablayoutBusinessReview;
    @BindView(R.id.fl_business_review)
    FrameLayout mFlBusinessReview;
    /**
     * 扫描二维码跳转的标签
     */
    public static final int CAPTURE_COMPANY = 111;
    /**
     * Area code of the chosen region. It stays null until onAreaSelected runs, so the first picker
     * opens and the first posts go out with null.
     */
    private String orgCode;
    TextView areaTv;
    AreaFilterLayout areaFilterLayout;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The filter popup is built in code rather than bound from the layout. Setting the
        // listener routes each choice to onAreaSelected.
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = (TextView) findViewById(R.id.area_all);
        // Reopens the picker with the current orgCode, so the last choice can be shown as
        // selected.
        areaTv.setOnClickListener(view -> areaFilterLayout.showAreaWithCode(orgCode));

        initTitle();
        initTabLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result goes out with an empty keyword and the raw scanned text in the second
        // field. The search box only shows the trimmed copy.
        if (requestCode == CAPTURE_COMPANY && resultCode == RESULT_OK && null != data) {
            String bundle = data.getStringExtra("codedContent");
            queryRegisterSearchEdt.setText(bundle.trim());
            EventBus.getDefault().postSticky(new MessageEventBean("", bundle, orgCode));
        }

        // ChangeAudit_SubmitActivity sets result code 200 after a successful audit. When it
        // returns under request code 200, the current keyword and area are posted again.
        if (requestCode == 200 && resultCode == 200) {
            String searchWord = queryRegisterSearchEdt.getText().toString();
            EventBus.getDefault().postSticky(new MessageEventBean(searchWord, "", orgCode));
        }

    }

    private void initTitle() {
        includeTitle.setText("变更注册审核");

        // Makes the soft keyboard show a search key, which is the only action the listener below
        // reacts to.
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchWord = queryRegisterSearchEdt.getText().toString();
                    EventBus.getDefault().postSticky(new MessageEventBean(searchWord, "", orgCode));
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    private void initTabLayout() {
        mTablayoutBusinessReview.addTab(mTablayoutBusinessReview.newTab().setText("未审核"));
        mTablayoutBusinessReview.addTab(mTablayoutBusinessReview.newTab().setText("已审核"));
        // Two tabs are created but the strip is hidden, so the user never sees or switches them.
        mTablayoutBusinessReview.setVisibility(View.GONE);

        // The fragment is added directly, before the tab listener exists. The list therefore
        // appears even if the select() call below reaches onTabReselected instead of
        // onTabSelected.
        FragmentUtils.addFragment(getSupportFragmentManager(), ChangeFragment.class, R.id.fl_business_review);
        initTabLayouts();

        mTablayoutBusinessReview.getTabAt(0).select();
    }

    private void initTabLayouts() {
        mTablayoutBusinessReview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only position 0 swaps in a fragment. Selecting position 1 leaves whatever is
                // already in the frame.
                if (tab.getPosition() == 0) {
                    FragmentUtils.addFragment(getSupportFragmentManager(), ChangeFragment.class, R.id.fl_business_review);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * One handler serves three views, told apart by id. The binding class attaches it to each of
     * them.
     */
    @OnClick({R.id.query_register_zxing_img, R.id.search_btn, R.id.include_back})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.query_register_zxing_img) {
            // 跳转至扫描二维码的页面
            Intent intentZxing = new Intent(BusinessChangeActivity.this, CaptureActivity.class);
            // The scan result returns to onActivityResult under CAPTURE_COMPANY (111).
            startActivityForResult(intentZxing, CAPTURE_COMPANY);
        } else if (i == R.id.search_btn) {
            String searchWord = queryRegisterSearchEdt.getText().toString();
            EventBus.getDefault().postSticky(new MessageEventBean(searchWord, "", orgCode));
        } else if (i == R.id.include_back) {
            finish();
        }
    }


    @Override
    public void onAreaSelected(String area, String areaCode, String unitcode) {
        areaTv.setText(area);
        this.orgCode = areaCode;
        String searchWord = queryRegisterSearchEdt.getText().toString();
        EventBus.getDefault().postSticky(new MessageEventBean(searchWord, "", orgCode));
    }
}
