/*
 * Lists the supervision feedback entries for one task. initData reads the task id and org values
 * from the intent, hides the search area, sets up a pull-to-refresh list and requests the feedback
 * for that id. Each response either refills the list or, when the server flag is false, swaps the
 * list for the default empty view. Each row shows company, cadre, position, time and remark text,
 * and has a button that opens TaskSupervisionFormActivity for that entry's id. The list field is
 * shared by the adapter and the request callback, so it is changed only on the main thread and
 * followed by notifyDataSetChanged.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckPostBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlFeedbackListBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 督查反馈列表
 */
@SuppressLint("NonConstantResourceId")
public class TaskSupervisionFeedbackActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;

    //检查任务实体
    private ControlPersonBean.ListObjectBean taskEntity;
    //检查任务id
    private String id;
    //当前用户所选择的组织机构
    private String orgcode;
    //用户ID
    private String userid;
    private String orgid;

    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Passed to the adapter at construction. After that it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<ControlFeedbackListBean.ListObjectEntity> list = new ArrayList<>();
    private CommonAdapter<ControlFeedbackListBean.ListObjectEntity> mAdapter;


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    protected void initData(final Bundle savedInstanceState) {
        // The "id" extra is the only request parameter; a missing extra leaves id null, and that
        // null is what the request passes.
        id = getIntent().getStringExtra("id");
        taskEntity = (ControlPersonBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        //当前用户所选择的组织机构
        orgcode = getIntent().getStringExtra("orgcode");
        orgid = getIntent().getStringExtra("orgid");
        userid = getIntent().getStringExtra("userid");
        // The search area from the shared layout is hidden, since the request below takes no
        // search text.
        findViewById(R.id.area_filter_search_layout).setVisibility(View.GONE);
        includeTitle.setText("督查反馈");
        // The adapter must exist before the first request, because the response callback calls
        // mAdapter.notifyDataSetChanged. This method also relies on the bound views already being
        // set.
        initRecyclerAdapter();
        requestEnterInfo(false);
    }

    private void initRecyclerAdapter() {
        mAdapter = new CommonAdapter<ControlFeedbackListBean.ListObjectEntity>(this, R.layout.item_inspector_feedback, list) {
            @Override
            protected void convert(ViewHolder holder, final ControlFeedbackListBean.ListObjectEntity bean, int position) {
                // An empty company name or remark falls back to "无", so an empty name shows as
                // "企业名称：无". pclnname is concatenated as it is.
                holder.setText(R.id.item_recordlist_zch_tv, "企业名称：" + (StringUtils.isEmpty(bean.bbentname) ? "无" : bean.bbentname));
                holder.setText(R.id.item_recordlist_fzr_tv, "包保干部：" + bean.pclnname);
                holder.setText(R.id.item_recordlist_dz_tv, "职务：" + StringUtils.valueOf(bean.pclnposition));
                holder.setText(R.id.item_recordlist_time_tv, "督查时间：" + StringUtils.valueOf(bean.supervisedate));
                holder.setText(R.id.item_recordlist_remark_tv, StringUtils.isEmpty(bean.othertext) ? "无" : bean.othertext);
                // The listener is set on every bind, replacing the one from the row's previous
                // item, so a recycled row opens the form for its current bean.
                holder.getView(R.id.btn_book_look).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The form screen receives the entry's own id and from "result"; the task
                        // id is not passed.
                        Intent intent = new Intent(getBaseContext(), TaskSupervisionFormActivity.class);//查看督查表
                        intent.putExtra("id", bean.id);
                        intent.putExtra("from", "result");
                        startActivity(intent);
                    }
                });
            }
        };
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setIsLoadMore(false);
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                requestEnterInfo(true);
            }
        });
    }

    /**
     * 每日巡查跳转
     *
     * @param manageType 管理类别
     */
    private void dalyCheck(String manageType, ControlCheckPostBean bean) {
        // Opens the check form with type 3, the manage type as "level" and the bean, expecting a
        // result under request code 200.
        Intent intent = new Intent(getApplicationContext(), ControlCheckFormActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("level", manageType);
        intent.putExtra("bean", bean);
        startActivityForResult(intent, 200);
    }

    @OnClick({R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * isLoadMore does not change the request, which always asks for the full feedback list for id.
     * It only decides whether the list is cleared first and whether a failure swaps in the empty
     * view.
     */
    private void requestEnterInfo(boolean isLoadMore) {
        NetworkManager.getAPI2(ControlAPI.class)
                .getSupervisionFeedback(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlFeedbackListBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ControlFeedbackListBean bean) {
                        // Responses for a closing screen are ignored, so no views of a finishing
                        // activity are touched.
                        if (isFinishing()) {
                            return;
                        }

                        // terminalExistFlag selects the case. True means entries follow; false
                        // shows the empty view and a "无数据" toast and leaves the list contents as
                        // they were.
                        if (bean.terminalExistFlag) {
                            // A refresh clears old rows and shows the list again, in case an
                            // earlier empty or failed response had hidden it. setHasMore(false)
                            // marks that nothing further is to be loaded.
                            if (!isLoadMore) {
                                list.clear();
                                pullLoadMoreRecyclerView.setHasMore(false);
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                llViewDefault.setVisibility(View.GONE);
                            }
                            // Appends the new entries after any rows that were kept, then redraws
                            // and ends the pull indicator. bean.listObject must not be null here,
                            // or addAll throws.
                            list.addAll(bean.listObject);
                            mAdapter.notifyDataSetChanged();
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed load-more keeps the rows already shown, while a failed refresh
                        // hides the list in favour of the empty view.
                        if (!isLoadMore) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    @Override
    protected int initView() {
        return R.layout.activity_inspector_feedback;
    }
}
