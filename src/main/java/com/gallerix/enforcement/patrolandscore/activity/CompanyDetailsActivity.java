/*
 * Shows one company's header details and its list of score records, and lets the user open a
 * record or start a new scoring entry. initData reads the company bean from the "company" extra,
 * fills the header and connects scoreList to the adapter. onResume then asks the presenter for
 * page 1 by the company's getRegno() value. changeList, the contract callback, replaces the rows
 * and the total. Because the request runs on every resume, the list and the total reload whenever
 * the user comes back from another screen.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyDetailsResult;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyListResult;
import com.gallerix.enforcement.patrolandscore.contract.CompanyDetailsContract;
import com.gallerix.enforcement.patrolandscore.presenter.CompanyDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CompanyDetailsActivity extends BaseActivity implements CompanyDetailsContract.View {

    @BindView(R.id.company_name)
    TextView name;
    @BindView(R.id.company_rg)
    TextView rg;
    @BindView(R.id.company_addr)
    TextView addr;
    @BindView(R.id.company_level)
    TextView level;
    @BindView(R.id.company_jf)
    TextView jf;
    @BindView(R.id.score_record)
    RecyclerView recyclerView;
    @BindView(R.id.include_title)
    TextView title;
    @BindView(R.id.include_right)
    Button right;
    /**
     * The company passed in by the caller; if it is absent, initData stops early and the screen
     * stays unfilled.
     */
    private ScoreCompanyListResult.ListObjectBean bean;
    private BaseCommonAdapter adapter;
    /**
     * Rows behind the adapter; setViews reads them by position, and changeList refills the list in
     * place.
     */
    private List<ScoreCompanyDetailsResult.ListObjectBean> scoreList;
    private CompanyDetailsPresenter mPresenter;

    @OnClick(R.id.include_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.include_right)
    public void goScore() {
        Intent i = new Intent(this, ScoreEditActivity.class);
        // The same company bean is forwarded under the same "company" key.
        i.putExtra("company", bean);
        startActivity(i);
    }

    @Override
    protected int initView() {
        return R.layout.activity_score_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bean = (ScoreCompanyListResult.ListObjectBean) getIntent().getSerializableExtra("company");
        // Returning here leaves mPresenter null, and onResume checks for that before it requests
        // data.
        if (bean == null) {
            return;
        }

        mPresenter = new CompanyDetailsPresenter(null, this);

        title.setText("记分详情");
        right.setVisibility(View.VISIBLE);
        name.setText(bean.getEntname());
        rg.setText(bean.getRegno());
        addr.setText(bean.getAddr());
        level.setText(bean.getCredlevel());

        scoreList = new ArrayList<>();
        adapter = new BaseCommonAdapter(this, scoreList, R.layout.item_score_record) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                // This local bean shadows the company field, so the click listener below captures
                // the row's record, not the company.
                final ScoreCompanyDetailsResult.ListObjectBean bean = scoreList.get(position);
                holder.setText(R.id.record_num, "记分通知单编号：" + bean.getIlegalno());
                holder.setText(R.id.record_value, "记分值：" + bean.getScore());
                holder.setText(R.id.record_code, "记分编码：" + bean.getCode());
                holder.setText(R.id.record_time, "记分时间：" + bean.getScoretime());

                // The code line is filled but hidden, so each row shows three of its four values.
                holder.getView(R.id.record_code).setVisibility(View.GONE);

                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(CompanyDetailsActivity.this, TicketDetailsActivity.class);
                        i.putExtra("ticket", bean);
                        CompanyDetailsActivity.this.startActivity(i);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter == null || bean == null) {
            return;
        }
        // Always asks for page 1, and does so on every resume, so the records are fetched again
        // each time the screen comes back to the front.
        mPresenter.requestData(1, bean.getRegno());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The views are unbound now: a reply that comes later must not reach this screen.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void changeList(ScoreCompanyDetailsResult result) {
        // Clearing before adding replaces the rows instead of appending to them, so repeated
        // reloads on resume don't duplicate records.
        scoreList.clear();
        scoreList.addAll(result.getListObject());
        adapter.notifyDataSetChanged();

        // Appending "" forces the CharSequence overload of setText; if getTotalpoints returns an
        // int, passing it directly would make setText read it as a string resource id.
        jf.setText(result.getTotalpoints() + "");
    }


    @Override
    public void setFooterView(boolean isLoadFooter) {

    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void loadError(String errorMsg) {
        // Errors appear only as a short toast; the list keeps its previous rows.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
