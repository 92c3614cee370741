/*
 * Shows one organisation's statistics as a list. The title and org code come from the launching
 * Intent or, when those extras are absent, from values decoded out of the userinfo preferences.
 * initData builds the row adapter over orgData and then asks the presenter for that org's data.
 * The view callbacks setList, noData and showMessage fill the list or reveal the placeholder
 * panel. Tapping any row except the first opens a new OrgDataActivity for that row's org, so each
 * drill-down stacks one more screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerOrgDataActivityComponent;
import com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract;
import com.jalvevo.enforcement.mvp.model.bean.OrgDataBean;
import com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.LoadingDialog;
import com.gallerix.base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class OrgDataActivity extends BaseActivity<OrgDataActivityPresenter> implements OrgDataActivityContract.View {

    /**
     * Created in initData; showLoading and hideLoading null-check it, so calls that arrive before
     * initData do nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Backing list shared with the adapter: setList appends to this same instance and the adapter
     * reads from it, so the reference must not be replaced.
     */
    private List<OrgDataBean.ListObjectBean.DataBean> orgData = new ArrayList<>();
    private CommonAdapter<OrgDataBean.ListObjectBean.DataBean> adapter;
    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.org_list)
    RecyclerView org_list;
    @BindView(R.id.ll_view_default)
    LinearLayout view_default;
    @BindView(R.id.tv_default_info)
    TextView default_info;
    /**
     * Intent extra, or null when the screen was opened without one; in that case the org code
     * stored in preferences is requested instead.
     */
    private String orgcode;
    private String orgname;

    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component and this view, then injects
        // the presenter that initData later calls.
        DaggerOrgDataActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initStatusBar() {
        // A translucent status bar combined with fitsSystemWindows on the root keeps content below
        // the bar rather than drawn under it.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏黑色字体
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_org_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        loadingDialog = new LoadingDialog(this);
        //初始化控件
        orgname = getIntent().getStringExtra("orgname");
        SharedPreferences preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The org name is kept encoded in preferences and decoded here; it is shown only when the
        // Intent carried no orgname.
        String org_name = Encoder.decode("ENCODER_KEY_PLACEHOLDER",preferences.getString("userorgname",""));
        include_title.setText(orgname != null ? orgname : org_name);

        // convert fills one row: each count is prefixed with its label, and the five access counts
        // also get the 家 unit suffix.
        adapter = new CommonAdapter<OrgDataBean.ListObjectBean.DataBean>(this, R.layout.item_org_list, orgData) {
            @Override
            protected void convert(ViewHolder holder, OrgDataBean.ListObjectBean.DataBean DataBean, final int position) {
                holder.setText(R.id.org_name, DataBean.getOrgname());
                holder.setText(R.id.org_qyzs,  "企业总数："+DataBean.getQyzs());
                holder.setText(R.id.org_ktzs,  "接入总数："+DataBean.getJrzs() + "家");
                holder.setText(R.id.org_sckt,  "生产接入数："+DataBean.getScjrzs() + "家");
                holder.setText(R.id.org_ltkt,  "流通接入数："+DataBean.getLtzrzs() + "家");
                holder.setText(R.id.org_cykt, "餐饮接入数："+ DataBean.getCyzrzs() + "家");
                holder.setText(R.id.org_xxkt, "学校接入数："+ DataBean.getXxstjrzs() + "家");
                holder.setText(R.id.org_sbjr,  "设备接入数："+DataBean.getSbjrzs());
                holder.setText(R.id.org_gzsb,  "故障设备数："+DataBean.getSbgzzs());

                holder.setOnClickListener(R.id.item_org_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the adapter position captured when the row was bound. Row 0
                        // only shows a snackbar; tapping row 2, for example, starts a screen that
                        // requests data for row 2's orgcode and titles itself with row 2's
                        // orgname.
                        if (position == 0) {
                            ArmsUtils.snackbarText("就是本页，无需跳转");
                        } else {
                            Intent intent = new Intent(OrgDataActivity.this, OrgDataActivity.class);
                            intent.putExtra("orgcode", DataBean.getOrgcode());
                            intent.putExtra("orgname", DataBean.getOrgname());
                            startActivity(intent);
                        }
                    }
                });

            }
        };
        org_list.setLayoutManager(new LinearLayoutManager(this));
        org_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        org_list.setAdapter(adapter);

        //发送请求
        orgcode = getIntent().getStringExtra("orgcode");
        // The Intent's org code takes priority and the decoded stored code is the fallback, so a
        // drilled-down screen queries the org that was tapped.
        String orgcode2 = Encoder.decode("ENCODER_KEY_PLACEHOLDER",preferences.getString("orgcode",""));
        mPresenter.getOrgData(orgcode != null ? orgcode : orgcode2);
    }


    @Override
    public void showLoading() {
        // The isShowing check keeps repeated showLoading calls from showing the dialog again while
        // it is already visible.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Whatever the message text, the placeholder panel is also revealed with a fixed
        // network-error hint.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        view_default.setVisibility(View.VISIBLE);
        default_info.setText("网络错误，请重试");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setList(List<OrgDataBean.ListObjectBean.DataBean> data) {
        // Hides the placeholder and appends to the rows already present rather than replacing
        // them, so two calls list both batches; data must not be null, since addAll throws on
        // null.
        view_default.setVisibility(View.GONE);
        orgData.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // Only the placeholder is shown; any rows already in orgData stay in the adapter.
        view_default.setVisibility(View.VISIBLE);
        default_info.setText("无数据");
    }

    /**
     * 从 start 起到末尾的字符设为指定颜色
     */
    private SpannableString getzbString(String str, int start) {
        // For "abc123" with start 3, the span covers indices 3 to 6 and colours "123".
        // INCLUSIVE_EXCLUSIVE extends the colour to text inserted at start. start must lie between
        // 0 and the length, or setSpan throws.
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        spannableString.setSpan(redSpan, start, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
