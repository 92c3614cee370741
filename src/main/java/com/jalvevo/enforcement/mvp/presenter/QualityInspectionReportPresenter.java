/*
 * Shows quality inspection records in a RecyclerView and opens the detail screen when a row is
 * tapped, following the report list presenter's pattern with a simpler response handler.
 * initAdapter ties a CommonAdapter to mList. requestData loads rows off the main thread, then on
 * the main thread replaces or extends mList and notifies that adapter, so initAdapter has to run
 * before a response comes back. Unlike the list presenter, results pass through no terminal flag
 * check and the view gets no empty-state or status callbacks.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionPostActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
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
public class QualityInspectionReportPresenter extends BasePresenter<QualityInspectionReportContract.Model
        , QualityInspectionReportContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Backs the adapter; requestData mutates it and then calls notifyDataSetChanged.
     */
    private List<QueryListBean.ListObjectBean> mList = new ArrayList<>();
    private CommonAdapter<QueryListBean.ListObjectBean> mAdapter;

    @Inject
    public QualityInspectionReportPresenter(QualityInspectionReportContract.Model model
            , QualityInspectionReportContract.View view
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


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected helpers are released for this activity-scoped
        // presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public RecyclerView.Adapter initAdapter(Context mContaxt) {

        // Each call replaces mAdapter, so later responses notify only the newest adapter.
        mAdapter = new CommonAdapter<QueryListBean.ListObjectBean>(mContaxt, R.layout.item_query_list, mList) {

            @Override
            protected void convert(ViewHolder holder, final QueryListBean.ListObjectBean queryListBean, int position) {

                // Field values are concatenated straight into the labels, with no formatting of
                // the production date.
                holder.setText(R.id.item_query_list_pm_tv, queryListBean.getMdsename());
                holder.setText(R.id.item_query_list_txm_tv, "条形码：" + queryListBean.getBarcode());
                holder.setText(R.id.item_query_list_zjbh_tv, "质检编号：" + queryListBean.getLicno());
                holder.setText(R.id.item_query_list_scrq_tv, "生产日期：" + queryListBean.getLotnumber());
                holder.setText(R.id.item_query_list_ssqy_tv, "所属企业：" + queryListBean.getEntname());
                // Codes "1" to "4" pick a label, for example "4" shows 复核; any other code leaves
                // the status text unchanged.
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
                // The tapped row's bean is passed to QualityInspectionPostActivity under the extra
                // key "bean".
                holder.setOnClickListener(R.id.item_query_list_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, QualityInspectionPostActivity.class);
                        intent.putExtra("bean", queryListBean);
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
     * @param keyword    查询关键字
     * @param auditState 审核状态
     * @param loadmore   是否加载更多
     */
    public synchronized void requestData(String keyword, String auditState
            , String position, String index, boolean loadmore, String isOverTime) {
        // The keyword is sent as the first three query arguments and empty strings fill the fourth
        // and fifth; position and index go in the page slots. With 0 as the retry count, a failed
        // request reaches the error handler without a retry. Loading is shown on the main thread
        // at subscription and hidden in doFinally after success, error or disposal.
        mModel.getQualityList(keyword, keyword, keyword, "", "", auditState, position, index, isOverTime)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                }).subscribe(new ErrorHandleSubscriber<QueryListBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull QueryListBean bean) {
                // Returns early once the view is gone, so the list of a released screen is not
                // changed.
                if (mRootView == null) {
                    return;
                }
                // A refresh (loadmore false) drops the old rows before the new page is applied.
                if (!loadmore) {
                    mList.clear();
                }

                // With no new rows and none left the list stays empty and the adapter is
                // notified so earlier rows are removed from the screen.
                if (bean.getListObject().size() == 0 && mList.size() == 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Appends after any kept rows; for example, 10 kept rows plus a page of 10
                    // gives 20 shown.
                    mList.addAll(bean.getListObject());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });


    }
}
