/*
 * Loads paged data-warning records and shows them in a RecyclerView. initAdapter builds an adapter
 * over mList. requestData fetches a page on the IO thread, shows and hides the view's loading
 * indicator on the main thread, then either replaces or extends mList and refreshes that adapter.
 * If requestData answers before any adapter exists, the exception from the refresh is caught, so
 * only mList changes. Tapping a row opens DataWarnningInfoActivity with that row's bean.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;
import com.meltavan.jxfun.mvp.model.beans.DataWarnningListBean;
import com.meltavan.jxfun.mvp.ui.activity.DataWarnningInfoActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;
import com.gallerix.base.utils.DateUtil;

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
public class DataWarnningListPresenter extends BasePresenter<DataWarnningListContract.Model, DataWarnningListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by initAdapter. The response handler changes mList first and then notifies this adapter,
     * so the rows appear only after that notify.
     */
    private CommonAdapter<DataWarnningListBean.DataWarnningBean> mAdapter;
    /**
     * Backing rows shared by the adapter and the request handler. Only onNext changes them, and it
     * runs on the main thread.
     */
    private List<DataWarnningListBean.DataWarnningBean> mList = new ArrayList<>();

    @Inject
    public DataWarnningListPresenter(DataWarnningListContract.Model model, DataWarnningListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each call replaces mAdapter, so later refreshes reach only the newest adapter. Older
     * adapters are built over the same mList.
     */
    public RecyclerView.Adapter initAdapter(Context context) {
        mAdapter = new CommonAdapter<DataWarnningListBean.DataWarnningBean>(context, R.layout.item_data_warnning_list, mList) {

            // Binds one row. The creation time is read in yyyy-MM-dd HH:mm:ss form and written
            // back in yyyy-MM-dd form, which drops the time of day.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, DataWarnningListBean.DataWarnningBean listBean, final int position) {
                holder.setText(R.id.tvEntName, listBean.getEntname());
                holder.setText(R.id.tvRegNo, listBean.getRegno());
                holder.setText(R.id.tvFzr, listBean.getFzr());
                holder.setText(R.id.tvLicenseNo, listBean.getLicno());
                holder.setText(R.id.tvRegiDate, DateUtil.formatDateStr(listBean.getCreatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                holder.setText(R.id.tvEntLevel, listBean.getAttr1());

                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mContext is the context the adapter was built with. The whole row bean
                        // goes under "Bean" and the fixed "data" goes under "type", so the info
                        // screen gets everything the row shows.
                        Intent intent = new Intent(mContext, DataWarnningInfoActivity.class);
                        intent.putExtra("type", "data");
                        intent.putExtra("Bean", listBean);
                        mContext.startActivity(intent);
                    }
                });

            }
        };
        return mAdapter;
    }

    /**
     * 请求列表
     *
     * @param enterpriseName
     * @param page
     * @param rows
     * @param loadmore 是否是加载更多
     */
    public void requestData(String enterpriseName, final int page, int rows, String start_time, String end_time, final boolean loadmore) {
        // 执行请求
        mModel.getDataWarnningListBean(enterpriseName, page, rows, start_time, end_time)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {

                    // The later subscribeOn(mainThread) sits below this operator, so this runs on
                    // the main thread and showLoading can touch views.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();// 显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // hidden in each case.
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<DataWarnningListBean>(mErrorHandler) {
                    // Errors go to mErrorHandler through ErrorHandleSubscriber instead of here, so
                    // a failed request leaves mList and both refresh callbacks untouched.
                    @Override
                    public void onNext(@NonNull DataWarnningListBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        if (bean != null) {
                            // A fresh load (loadmore false) drops the old rows so the response
                            // replaces them. A load-more keeps them and appends.
                            if (!loadmore) {
                                mList.clear();
                            }
                            // An empty first page leaves the list empty even for a load-more. For
                            // example, loadmore true, page 1 and zero rows clears the existing
                            // rows, while page 2 with zero rows keeps them. Null rows change
                            // nothing here.
                            if ((bean.getRows() != null && bean.getRows().size() == 0 && page == 1)) {
                                mList.clear();
                            } else if (bean.getRows() != null) {
                                mList.addAll(bean.getRows());
                            }
                            // mAdapter is null until initAdapter has run. The catch keeps that
                            // case from skipping the view refresh below.
                            try {
                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Called for every non-null response, including an empty one.
                            mRootView.refeshDefaultUI(true);
                            mRootView.refeshUI("1");
                        } else {
                            // A null response leaves mList as it was.
                            mRootView.refeshDefaultUI(false);
                        }
                    }
                });

    }

    /**
     * Releases the app-wide helpers when the screen ends. mList and mAdapter are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
