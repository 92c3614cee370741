/*
 * Lists quality inspection records in a RecyclerView and opens a detail screen when a row is
 * tapped. initAdapter binds a CommonAdapter to the presenter's own mList. requestData fetches a
 * page from the model off the main thread, then on the main thread clears or extends that same
 * list and notifies the adapter, so the adapter must exist before the first response arrives. The
 * same request chain drives the loading indicators and the view's empty-state and status refresh
 * calls. onDestroy drops the injected helpers.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionPostActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class QualityInspectionReportListPresenter extends BasePresenter<QualityInspectionReportListContract.Model
        , QualityInspectionReportListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Shared with mAdapter; changes made in requestData only reach the screen after
     * notifyDataSetChanged.
     */
    private List<QueryListBean.ListObjectBean> mList = new ArrayList<>();
    /**
     * Set by initAdapter and used in onNext of requestData.
     */
    private CommonAdapter<QueryListBean.ListObjectBean> mAdapter;

    @Inject
    public QualityInspectionReportListPresenter(QualityInspectionReportListContract.Model model
            , QualityInspectionReportListContract.View view
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader loader
            , AppManager app) {
        super(model, view);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = loader;
        this.mAppManager = app;
    }

    public RecyclerView.Adapter initAdapter(Context mContaxt) {

        // Reassigns mAdapter on each call, so a later response notifies only the latest adapter.
        mAdapter = new CommonAdapter<QueryListBean.ListObjectBean>(mContaxt, R.layout.item_query_list, mList) {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final QueryListBean.ListObjectBean queryListBean, int position) {

                holder.setText(R.id.item_query_list_pm_tv, queryListBean.getMdsename());
                holder.setText(R.id.item_query_list_txm_tv, "条形码：" + StringUtils.valueOf(queryListBean.getBarcode()));
                holder.setText(R.id.item_query_list_zjbh_tv, "质检编号：" + StringUtils.valueOf(queryListBean.getLicno()));
                holder.setText(R.id.item_query_list_scrq_tv, "生产日期：" + StringUtils.valueOf(DateUtils.cutTime(queryListBean.getLotnumber())));
                holder.setText(R.id.item_query_list_ssqy_tv, "所属企业：" + StringUtils.valueOf(queryListBean.getEntname()));

                // Maps audit state codes to labels, for example "2" shows 通过. A code outside "1"
                // to "4" leaves the status view's current text as it is.
                switch (queryListBean.getAuditstate()) {
                    case "1": {
                        holder.setText(R.id.item_query_list_dsh_tv, "未审核");
                        break;
                    }
                    case "2": {
                        holder.setText(R.id.item_query_list_dsh_tv, "通过");
                        break;
                    }
                    case "3": {
                        holder.setText(R.id.item_query_list_dsh_tv, "锁定");
                        break;
                    }
                    case "4": {
                        holder.setText(R.id.item_query_list_dsh_tv, "复核");
                        break;
                    }
                }
                // The listener captures this row's bean, so a tap opens
                // QualityInspectionPostActivity with that bean under the extra key "bean".
                holder.setOnClickListener(R.id.item_query_list_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, QualityInspectionPostActivity.class);
                        intent.putExtra("bean",queryListBean);
                        mContext.startActivity(intent);
                    }
                });

            }
        };
        return mAdapter;
    }

    /**
     * 请求数据
     *
     * @param keyword     查询关键字
     * @param auditState  审核状态
     * @param zjbh        质检编号
     * @param currentPage 当前页
     * @param loadmore    是否加载更多
     */
    public synchronized void requestData(String keyword, String auditState, String zjbh, String currentPage
            , String pageSize, boolean loadmore, String isOverTime) {

        // The keyword fills the first three query arguments, zjbh the fourth and an empty string
        // the fifth; the rest follow as passed. The first subscribeOn puts the request on the io
        // scheduler. The later subscribeOn makes doOnSubscribe run on the main thread, and
        // observeOn delivers results and doFinally there too. Because doOnSubscribe sits below
        // retryWhen, a retry resubscribes upstream without showing the loading indicator again.
        mModel.getQualityList(keyword, keyword, keyword, zjbh, "", auditState, currentPage, pageSize, isOverTime)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        // doFinally runs after completion, error or disposal, so the indicator is
                        // hidden however the request ends.
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                }).subscribe(new ErrorHandleSubscriber<QueryListBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull QueryListBean bean) {
                // Results that arrive after the view is released are dropped without touching the
                // list.
                if (mRootView == null) {
                    return;
                }
                // When the flag is false, only the default UI is switched off; the list, the
                // adapter and refeshUI are left untouched.
                if (bean.isTerminalExistFlag()) {
                    // A fresh query (loadmore false) replaces the list; load-more keeps the
                    // existing rows and appends to them.
                    if (!loadmore) {
                        mList.clear();
                    }

                    // The empty branch needs all four conditions: a non-null, empty result, no
                    // rows left after the clear above, and page "1". Example: a refresh on page
                    // "1" returning 0 rows gives refeshDefaultUI(false). A load-more on page "2"
                    // returning 0 rows with 10 rows kept goes to the else branch and reports true.
                    if (bean.getListObject() != null && bean.getListObject().size() == 0 && mList.size() == 0 && "1".equals(currentPage)) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        mRootView.refeshDefaultUI(false);
                        mRootView.refeshUI(auditState);
                    } else {
                        // A null row list skips the append but still notifies the adapter and
                        // reports refeshDefaultUI(true).
                        if (bean.getListObject() != null) {
                            mList.addAll(bean.getListObject());
                        }
                        mAdapter.notifyDataSetChanged();
                        mRootView.refeshDefaultUI(true);
                        mRootView.refeshUI(auditState);
                    }
                } else {
                    mRootView.refeshDefaultUI(false);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected helpers are released; callbacks still in
        // flight check mRootView before touching the view.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
