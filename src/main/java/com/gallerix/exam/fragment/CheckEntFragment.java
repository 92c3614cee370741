/*
 * Shows a paged, pull-to-refresh list of enterprises for one exam kind, fixed by the constructor.
 * onViewCreated registers on EventBus, reads preferences, builds the adapter and loads page 1
 * through requestEnterInfo, which refresh, load-more and incoming MessageEntListEvent searches
 * call again with the shared page, orgCode, entName and ispass fields. A tapped row either returns
 * to the calling activity or opens NewExamActivity. onDestroyView nulls the context, activity and
 * adapter, which the request callbacks check.
 */
package com.gallerix.exam.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Encoder;
import com.gallerix.exam.R;
import com.gallerix.exam.activity.CheckEntActivity;
import com.gallerix.exam.activity.NewExamActivity;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.MessageEntListEvent;
import com.gallerix.exam.bean.RecordListBean;
import com.gallerix.exam.utils.ListUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

/**
 * Silences the lint rule about fragments without a public no-argument constructor; the only
 * constructor here takes the exam kind.
 */
@SuppressLint("ValidFragment")
public class CheckEntFragment extends Fragment {
    /**
     * Filled when onCreateView binds the layout and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.exam_ent_recycler)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    private Unbinder unbinder;
    private CheckEntActivity activity;
    private int examtype = 1;//1抽查考试，2销分考试，3解锁考试
    /**
     * -1 is sent as a null filter, so the query has no pass filter; other values go as text, e.g.
     * 0 as "0".
     */
    private int ispass = -1;//1合格，0不合格，-1获取所有
    private String strexamtype = "抽查考试";//考试类型 ，用于设置显示
    private CommonAdapter<RecordListBean.DataBean> mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so
     * notifyDataSetChanged sees the new rows.
     */
    List<RecordListBean.DataBean> list = new ArrayList<>();
    private Context mContext;
    private String orgCode;
    private String orgLevel;
    private int type = -1;
    private String token;
    /**
     * 1-based page for the next request; each page holds 10 rows.
     */
    private int page = 1;
    private String entName = "";

    /**
     * Maps crosswise: "2" gives examtype 3 and "3" gives examtype 2. Any other string matches no
     * case and keeps the defaults, examtype 1 with the first label.
     */
    public CheckEntFragment(String type) {
        switch (type) {
            case "1" :
                examtype = 1;
                ispass = -1;
                strexamtype = "抽查考试";
                break;
            case "2":
                examtype = 3;
                ispass = -1;
                strexamtype = "解锁考试";
                break;
            case "3":
                examtype = 2;
                ispass = -1;
                strexamtype = "销分考试";
                break;
        }
    }

    /**
     * Sets mContext and activity first, because initAdapter uses the context and the request's
     * subscribe hook calls activity.showProgress. The host must be a CheckEntActivity or the cast
     * throws.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getActivity();
        activity = (CheckEntActivity) getActivity();

        EventBus.getDefault().register(this);
        initDate();
    }

    /**
     * Both handled types restart at page 1 so the response replaces the list, and take orgCode and
     * entName from the event, overriding the preference value; only the second also replaces the
     * pass filter. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageEntListEvent event){
        switch (event.eventType){
            case "企业列表input":
                page=1;
                orgCode = event.orgCode;
                entName = event.entName;
                requestEnterInfo(entName);
                break;
            case "抽查考试类型选择列表input":
                page=1;
                orgCode = event.orgCode;
                entName = event.entName;
                ispass = event.ispass;
                requestEnterInfo(entName);
                break;
        }
    }

    /**
     * orgcode and orglevel go through Encoder.decode while the token is read as stored. The
     * adapter is built before the first request because onNext returns early while mAdapter is
     * null.
     */
    @SuppressLint("WrongConstant")
    private void initDate() {
        SharedPreferences sp = mContext.getSharedPreferences("userinfo", Context.MODE_APPEND);
        orgCode = Encoder.decode(sp.getString("orgcode", ""));
        orgLevel = Encoder.decode(sp.getString("orglevel", ""));
        token = sp.getString("token", "");

        initAdapter();
        requestEnterInfo(entName);
    }

    private void initAdapter() {
        // convert fills a row from its bean: the address falls back to entaddr when addr is null,
        // the time to auditdate when lastexamtime is null, and the result text reads ispass as -1
        // not started, 0 failed, anything else passed.
        mAdapter = new CommonAdapter<RecordListBean.DataBean>(mContext, R.layout.item_recordlist_exam, list) {
            @Override
            protected void convert(ViewHolder holder, final RecordListBean.DataBean bean, int position) {
                //企业名称
                holder.setText(R.id.item_recordlist_qymc_tv, bean.entname + "");
                //注册号
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + bean.regno);
                //负责人
                holder.setText(R.id.item_recordlist_fzr_tv, "负责人：" + bean.fzr);
                //地址
                holder.setText(R.id.item_recordlist_dz_tv, bean.addr == null ? bean.entaddr :  bean.addr);
                //考试时间
                holder.setText(R.id.item_recordlist_time_tv, bean.lastexamtime == null ? bean.auditdate :  bean.lastexamtime);
                //考试类别
                holder.setText(R.id.item_recordlist_examtype_tv, strexamtype);
                //考试结果
                holder.setText(R.id.item_recordlist_examresult_tv, bean.ispass == -1 ? "未开始" : bean.ispass == 0 ? "不合格" : "合格");

                //未考试且无考试时间时，不显示考试时间与考试结果；否则显示考试时间与考试结果
                if (bean.lastexamtime == null && bean.ispass == -1) {
                    // A row with neither a last exam time nor a result hides the values and their
                    // companion views; other rows must show all four again because row views are
                    // reused.
                    holder.setVisible(R.id.item_recordlist_time_tv, false);
                    holder.setVisible(R.id.item_recordlist_time_tv2, false);
                    holder.setVisible(R.id.item_recordlist_examresult_tv, false);
                    holder.setVisible(R.id.item_recordlist_examresult_tv2, false);
                } else {
                    holder.setVisible(R.id.item_recordlist_time_tv, true);
                    holder.setVisible(R.id.item_recordlist_time_tv2, true);
                    holder.setVisible(R.id.item_recordlist_examresult_tv, true);
                    holder.setVisible(R.id.item_recordlist_examresult_tv2, true);
                }

                //企业类型
                String enttype = String.valueOf(bean.enttype);
                //设置图标
                ImageView image = holder.getView(R.id.enter_type_img);
                // enttype "1" to "4" each picks an icon; any other value, including null, which
                // String.valueOf turns into "null", sets no drawable.
                switch (enttype) {
                    case "1":
                        image.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        image.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        image.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        image.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    default:

                        break;
                }
                //点击跳转
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opened from 发起考试 to choose its enterprise: the row goes back to it.
                        if (activity.getCallingActivity() != null) {
                            // The bean goes back as the Serializable extra entBean with RESULT_OK;
                            // return skips opening NewExamActivity.
                            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("entBean", bean));
                            activity.finish();
                            return;
                        }
                        // Otherwise passes the row, this tab's examtype and the static province
                        // from CheckEntActivity.
                        startActivity(new Intent(mContext, NewExamActivity.class)
                                .putExtra("entBean", bean)
                                .putExtra("examtype", examtype)
                                .putExtra("province", CheckEntActivity.province));
                    }
                });
            }
        };
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(mAdapter);
        // Refresh restarts at page 1 so onNext clears the list before adding; load-more asks for
        // the following page and appends.
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestEnterInfo(entName);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; a failed request steps it back in onError.
                page++;
                requestEnterInfo(entName);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_ent, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        // The nulled fields make any response arriving after this stop early or skip its UI calls.
        EventBus.getDefault().unregister(this);
        if (list != null) list.clear();
        activity = null;
        mAdapter = null;
        mContext = null;
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Asks for 10 rows of the current page filtered by orgCode, entName, examtype and ispass.
     * subscribeOn(mainThread) sits below doOnSubscribe, so showProgress runs on the main thread;
     * doFinally hides progress only while the activity is still set.
     */
    private void requestEnterInfo(String entName) {
        NetworkManager.getAPI2(ExamAPI.class)
                .getExamEntList(10, page, orgCode, entName, examtype + "", ispass == -1 ? null : ispass + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .doOnSubscribe(disposable -> activity.showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (activity != null) activity.hideProgress();
                })
                .subscribe(new Observer<RecordListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecordListBean recordListBean) {
                        if (mAdapter == null) return;
                        // No body or no data clears every page shown and shows the empty message,
                        // whatever the page.
                        if (recordListBean == null || recordListBean.data == null) {
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                            llMsg.setVisibility(View.VISIBLE);
                        } else if (recordListBean.flag == 1) {
                            // Page 1 replaces the list; later pages append. An empty later page
                            // leaves list and message as they were, e.g. page 3 with no rows keeps
                            // the 20 rows of pages 1 and 2.
                            if (page == 1) {
                                list.clear();
                                if (ListUtils.isEmpty(recordListBean.data)) {
                                    llMsg.setVisibility(View.VISIBLE);
                                }
                            }
                            if (!ListUtils.isEmpty(recordListBean.data)) {
                                llMsg.setVisibility(View.GONE);
                                list.addAll(recordListBean.data);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Any flag other than 1 only shows the server message; the list is
                            // untouched.
                            Toast.makeText(mContext, recordListBean.msg, Toast.LENGTH_SHORT).show();
                        }
                        recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the indicator and tells the user; the list keeps what it already shows.
                        if (page > 1) page--;
                        // mContext and recyclerView are nulled by onDestroyView and unbind, so a
                        // late failure skips the toast and indicator.
                        if (mContext != null) Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        if (recyclerView != null) recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
