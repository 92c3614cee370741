/*
 * Shows a paged, pull-to-refresh list of either companies or exam records. The integer "type"
 * extra picks which one: 101 or no extra gives companies, and any other value gives records.
 * initData wires the adapter, search button, area picker and back button, then loads page 1. Every
 * later load goes through getListData, which calls query or queryCloseList by type. Both requests
 * read the shared page, orgcode and search text, and write into the shared list behind mAdapter.
 * Any action that resets page to 1 makes the next response replace that list instead of appending
 * to it.
 */
package com.gallerix.exam.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.exam.R;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.CloseListBean;
import com.gallerix.exam.utils.ListUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

/**
 * 企业列表 / 考试记录列表
 */
@SuppressLint("NonConstantResourceId")
public class ExamQueryActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {


    @BindView(R.id.common_title_bar_tv_title)
    TextView includeTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbar_right_btn;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout common_title_bar_layout_left;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.spinner_ent_status)
    Spinner spinnerEntStatus;
    @BindView(R.id.area_all)
    TextView areaTv;
    @BindView(R.id.query_list)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;

    private CommonAdapter<CloseListBean.DataBean> mAdapter;
    /**
     * Backing data for mAdapter, changed only by clear and addAll so the adapter keeps seeing the
     * same instance it was built with.
     */
    List<CloseListBean.DataBean> list = new ArrayList<>();
    /**
     * 1-based page sent with each request. Refresh, search and area changes reset it to 1,
     * load-more increments it, and a failed request rolls that increment back.
     */
    private int page = 1;
    /**
     * Read once in initData. 101 selects the company query and company-style rows; any other value
     * selects exam records.
     */
    private int type;

    /**
     * Area code from the last area selection, empty until one is made. It is passed unchanged to
     * both list requests and to the area picker.
     */
    private String orgcode = "";
    /**
     * Spinner position minus one, starting at -1 before any selection.
     */
    private int pass = -1;

    @Override
    protected int initView() {
        return R.layout.activity_exam_query;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("企业列表");
        // Defaults to 101 when the extra is absent, so a plain launch shows companies.
        type = getIntent().getIntExtra("type", 101);
        // The adapter must exist before getListData runs at the end of this method, because every
        // response calls notifyDataSetChanged on it.
        initAdapter();
        spinnerEntStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 maps to -1 and position 1 maps to 0.
                pass = i - 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        common_title_bar_layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting to 1 makes the response clear the list, so a new search replaces rows
                // rather than appending. The search text is read from the EditText when the
                // request is built.
                page = 1;
                getListData();
            }
        });

        // One picker instance is reused for every click. The lambda reads orgcode at click time,
        // so the picker opens on the latest selection, and a choice comes back through
        // onAreaSelected.
        AreaFilterLayout layout = new AreaFilterLayout(this);
        layout.setListener(this);
        areaTv.setOnClickListener(v -> layout.showAreaWithCode(orgcode));
        // Initial load of page 1, with an empty area code and the current search text.
        getListData();
    }

    /**
     * Single dispatch point, so refresh, load-more, search and area changes all reach the endpoint
     * that matches type.
     */
    private void getListData() {
        if (type == 101) {
            query();
        } else {
            queryCloseList();
        }
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<CloseListBean.DataBean>(mContext, R.layout.item_recordlist_exam, list) {

            @Override
            protected void convert(ViewHolder holder, CloseListBean.DataBean bean, int i) {
                // Uses the same type test as getListData, so the row layout always matches the
                // data source. Each branch sets visibility explicitly because row views are
                // reused.
                if (type == 101) {
                    // Prefixing "" turns each value into text; a null value is shown as "null".
                    holder.setText(R.id.item_recordlist_qymc_tv, "" + bean.getEntname());
                    holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + bean.getRegno());
                    holder.setText(R.id.item_recordlist_dz_tv2, "地址：" + bean.getAddr());
                    holder.setVisible(R.id.item_recordlist_examresult_tv, false);
                    holder.setVisible(R.id.enter_type_img, false);
                    holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the company result screen, passing the user id, company name
                            // and registration number as strings.
                            Intent intent = new Intent(mContext, ExamResultComActivity.class);
                            intent.putExtra("userid", "" + bean.getUserid());
                            intent.putExtra("entname", "" + bean.getEntname());
                            intent.putExtra("regno", "" + bean.getRegno());
                            startActivity(intent);
                        }
                    });
                } else {
                    holder.setText(R.id.item_recordlist_qymc_tv, "" + bean.getEntname());
                    holder.setText(R.id.item_recordlist_zch_tv, "考试标题：" + bean.getExaminationname());
                    holder.setText(R.id.item_recordlist_fzr_tv, "考 试 人：" + bean.getExaminers());
                    holder.setText(R.id.exam_pass, bean.getFraction() + "分");
                    holder.setText(R.id.item_recordlist_time_tv2, "考试时间：" + bean.getExaminationtime());
                    holder.setVisible(R.id.enter_type_img, false);
                    holder.setVisible(R.id.item_recordlist_fzr_layout, true);
                    holder.setVisible(R.id.item_recordlist_info_layout, true);
                    holder.setVisible(R.id.item_recordlist_dz_layout, false);
                    holder.setVisible(R.id.exam_pass, true);
                    holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the whole record. putExtra accepts an object only as
                            // Serializable or Parcelable, so the bean class must stay one of
                            // those.
                            Intent intent = new Intent(mContext, CloseExamDetailActivity.class);
                            intent.putExtra("bean", bean);
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        // Vertical linear list; the pull listener below drives paging.
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // With page at 1, the next response clears the list before adding rows.
                page = 1;

                getListData();
            }

            @Override
            public void onLoadMore() {
                // If this request fails, onError steps page back down, so the next load-more asks
                // for the same page. For example, page goes from 2 to 3, the request fails, page
                // returns to 2, and the next pull tries 3 again.
                page++;
                getListData();
            }
        });
    }


    /**
     * 接口查询企业
     */
    private void query() {
        // Company query built from a fixed first argument 10, the current page, the area code, the
        // search text and an empty final argument. Progress shows on subscribe and hides on
        // completion or error.
        NetworkManager.getAPI2(ExamAPI.class)
                .getEnttypeList(10, page, orgcode, queryRegisterSearchEdt.getText().toString(), "")
                .compose(RxHelper.observableIO2Main(mContext))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())// 请求在主线程
                .doFinally(() -> hideProgress())
                .subscribe(new Observer<CloseListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CloseListBean bean) {
                        // A null body or null data counts as empty: the list is cleared and the
                        // empty message is shown, whatever the page.
                        if (bean != null && bean.getData() != null) {
                            if (bean.getFlag() == 1) {
                                // Only the first page clears the list, and the empty message is
                                // shown only when page 1 comes back empty.
                                if (page == 1) {
                                    list.clear();
                                    if (ListUtils.isEmpty(bean.getData())) {
                                        llMsg.setVisibility(View.VISIBLE);
                                    }

                                }
                                // Any non-empty page hides the message and appends its rows. An
                                // empty later page leaves both the list and the message unchanged.
                                if (!ListUtils.isEmpty(bean.getData())) {
                                    llMsg.setVisibility(View.GONE);
                                    list.addAll(bean.getData());
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A flag other than 1 keeps the current rows and shows the
                                // server's message.
                                Toast.makeText(mContext,bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                            llMsg.setVisibility(View.VISIBLE);
                        }
                        // Ends the refresh or load-more indicator in every branch, so the list can
                        // be pulled again.
                        recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment from onLoadMore. Page 1 is never decremented, so
                        // page never falls below 1.
                        if (page > 1) {
                            page--;
                        }
                        // unbind sets recyclerView to null, so an error that arrives after
                        // teardown skips this call.
                        if (recyclerView != null) {
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询考试记录
     */
    private void queryCloseList() {
        // Exam-record query with the same page, area and search inputs as query, plus empty
        // trailing arguments. Its response handling mirrors query line for line.
        NetworkManager.getAPI2(ExamAPI.class)
                .getCloseList(10, page, orgcode, queryRegisterSearchEdt.getText().toString(), "", "", "", "", "")
                .compose(RxHelper.observableIO2Main(mContext))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())// 请求在主线程
                .doFinally(() -> hideProgress())
                .subscribe(new Observer<CloseListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CloseListBean bean) {
                        if (bean != null && bean.getData() != null) {
                            if (bean.getFlag() == 1) {
                                if (page == 1) {
                                    list.clear();
                                    if (ListUtils.isEmpty(bean.getData())) {
                                        llMsg.setVisibility(View.VISIBLE);
                                    }

                                }
                                if (!ListUtils.isEmpty(bean.getData())) {
                                    llMsg.setVisibility(View.GONE);
                                    list.addAll(bean.getData());
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                            llMsg.setVisibility(View.VISIBLE);
                        }
                        recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) {
                            page--;
                        }
                        if (recyclerView != null) {
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onAreaSelected(String areaName, String orgcode, String areaExtra) {
        // Clearing here removes the old area's rows at once, before the new page-1 response fills
        // the list.
        areaTv.setText(areaName);
        this.orgcode = orgcode;
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        getListData();
    }
}
