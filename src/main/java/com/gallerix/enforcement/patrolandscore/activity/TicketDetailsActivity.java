/*
 * Shows the details of one score notice. initData reads the notice passed as the "ticket" extra
 * and fills the header text views from it. It then sets up a vertical list with dividers for the
 * notice's score entries and asks the presenter for them, keyed by the notice's ilegalno. The
 * presenter answers through the contract callbacks: refreshList appends entries and redraws,
 * loadError shows a toast, and showLoading and hideLoading toggle the base progress indicator. The
 * BindView fields are assigned by TicketDetailsActivity_ViewBinding.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyDetailsResult;
import com.gallerix.enforcement.patrolandscore.bean.result.TicketDetailsResult;
import com.gallerix.enforcement.patrolandscore.contract.TicketDetailsContract;
import com.gallerix.enforcement.patrolandscore.presenter.TicketDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailsActivity extends BaseActivity implements TicketDetailsContract.View {

    @BindView(R.id.include_title)
    TextView title;
    @BindView(R.id.score_company)
    TextView scoreder;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.score_num)
    TextView number;
    @BindView(R.id.score_date)
    TextView date;
    @BindView(R.id.score_dw)
    TextView dw;
    @BindView(R.id.enforce_1)
    TextView enforce_1;
    @BindView(R.id.enforce_zj_1)
    TextView enforce_zj_1;
    @BindView(R.id.enforce_2)
    TextView enforce_2;
    @BindView(R.id.enforce_zj_2)
    TextView enforce_zj_2;
    @BindView(R.id.score_code)
    RecyclerView recyclerView;

    /**
     * The adapter is built on the same scoreList instance, so adding to that list and notifying
     * the adapter is enough to show new rows.
     */
    private BaseCommonAdapter adapter;
    private List<TicketDetailsResult.ListObjectBean> scoreList;
    private TicketDetailsPresenter mPresenter;

    @Override
    protected int initView() {
        // Returns only the layout id; no views are touched here.
        return R.layout.activity_score_record_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 填充数据
        ScoreCompanyDetailsResult.ListObjectBean ticket = (ScoreCompanyDetailsResult.ListObjectBean) getIntent().getSerializableExtra("ticket");
        // Without a ticket extra the method returns before the presenter, list and adapter are
        // created, so the screen keeps its bare layout and no request is sent.
        if (null == ticket) return;
        mPresenter = new TicketDetailsPresenter(null, this);
        title.setText("记分通知单详情");
        scoreder.setText(ticket.getDeenforcename());
        phone.setText(ticket.getPhone());
        number.setText(ticket.getIlegalno());
        date.setText(ticket.getScoretime());
        dw.setText(ticket.getOrgname());
        enforce_1.setText(ticket.getEnforcename1());
        enforce_zj_1.setText(ticket.getEnforceno1());
        enforce_2.setText(ticket.getEnforcename2());
        enforce_zj_2.setText(ticket.getEnforceno2());

        scoreList = new ArrayList<>();
        // Each row reads its entry from scoreList by position and puts a fixed label before each
        // value; an entry with code A01 and score 3 shows "记分代码：A01" and "记分值：3".
        adapter = new BaseCommonAdapter(this, scoreList, R.layout.item_ticket_score) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                TicketDetailsResult.ListObjectBean record = scoreList.get(position);
                holder.setText(R.id.record_code, "记分代码：" + record.getCode());
                holder.setText(R.id.record_value, "记分值：" + record.getScore());
                holder.setText(R.id.record_content, "违法违规行为：" + record.getContent());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The request is made only after the adapter is attached, so results passed to refreshList
        // find scoreList and the adapter ready.
        mPresenter.requestData(1, ticket.getIlegalno());
    }

    @OnClick(R.id.include_back)
    public void goBack() {
        finish();
    }

    @Override
    public void refreshList(List<TicketDetailsResult.ListObjectBean> list) {
        // Appends instead of replacing, so entries delivered twice appear twice;
        // notifyDataSetChanged redraws every row.
        scoreList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setFooterView(boolean noMoreData) {

    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void killMyself() {
        // Closes the screen the same way as the back button.
        finish();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
