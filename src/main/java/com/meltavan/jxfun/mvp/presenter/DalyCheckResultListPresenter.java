/*
 * Presents a paged list of inspection results. initAdapter binds mList to a RecyclerView adapter
 * and maps each row's fields, the reviewer placeholder and the coded result text onto its views.
 * requestData loads a page on io and updates mList on the main thread. Through refeshDefaultUI and
 * refeshUI it tells the view whether rows exist. onNext notifies mAdapter, so initAdapter must be
 * called first. onDestroy drops the injected helpers.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.DalyCheckResultListContract;
import com.meltavan.jxfun.mvp.model.beans.DalyCheckResultListBean;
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
public class DalyCheckResultListPresenter  extends BasePresenter<DalyCheckResultListContract.Model, DalyCheckResultListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Backing list shared by reference with the adapter. It is edited in place and the adapter is
     * notified after each edit.
     */
    private List<DalyCheckResultListBean.DalyCheckResultBean> mList = new ArrayList<>();
    private CommonAdapter<DalyCheckResultListBean.DalyCheckResultBean>  mAdapter;

    @Inject
    public DalyCheckResultListPresenter(DalyCheckResultListContract.Model model, DalyCheckResultListContract.View view,
                                        RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public RecyclerView.Adapter initAdapter(Context context){
        mAdapter = new CommonAdapter<DalyCheckResultListBean.DalyCheckResultBean>(context, R.layout.item_daly_check_result_list, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final DalyCheckResultListBean.DalyCheckResultBean mBean, int position) {

                holder.setText(R.id.tvEntName,mBean.getEntname());
                holder.setText(R.id.tvCheckNo,mBean.getReviewno());
                holder.setText(R.id.tvCheckUnit,mBean.getOrgname());
                // Asks DateUtil to convert the review time from the yyyy-MM-dd HH:mm:ss pattern to
                // yyyy-MM-dd.
                holder.setText(R.id.tvCheckDate, DateUtil.formatDateStr(mBean.getReviewtime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd") );
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // shows a dash instead of a blank.
                if(!TextUtils.isEmpty( mBean.getReviewer())){
                    holder.setText(R.id.tvChecker,mBean.getReviewer());
                }else {
                    holder.setText(R.id.tvChecker,"-");
                }

                // The result text below is chosen by comparing the code as a string, with the
                // constant first. A null code therefore matches nothing and tvCheckResult is not
                // set.
                holder.setText(R.id.tvCheckTimes,String.valueOf(mBean.getReviewnum()) );
//                "1-符合、2-基本符合、3-不符合"
                if("1".equals(mBean.getReportresult())){
                    holder.setText(R.id.tvCheckResult,"符合" );
                }else if("2".equals(mBean.getReportresult())){
                    holder.setText(R.id.tvCheckResult,"基本符合" );
                }else if("3".equals(mBean.getReportresult())){
                    holder.setText(R.id.tvCheckResult,"不符合" );
                }




                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };

        return mAdapter;
    }

    /**
     * page is an int and the first page is 1. creditCode, reviewNo and entname (the search text)
     * go to the model unchanged.
     * If loadmore is false the list is replaced; otherwise rows are appended.
     */
    public void requestData(int page, int pageSize, String creditCode, String reviewNo, String entname, final boolean loadmore){

        // The model call runs on io. Results, errors and the finally hook come back on the main
        // thread because of observeOn below.
        mModel.getDalyCheckListBean(page, pageSize, creditCode, reviewNo, entname)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The second subscribeOn after this operator runs showLoading on the main
                    // thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();//显示进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(new Action() {
                    // Hides the loading indicator after success, error or disposal, if the view is
                    // still attached.
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<DalyCheckResultListBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull DalyCheckResultListBean dalyCheckResultListBean) {

                        if (mRootView == null) {
                            return;
                        }
                        if (dalyCheckResultListBean != null) {
                            // A refresh empties the list and notifies at once, before the new page
                            // is examined.
                            if(!loadmore) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                            }

                            // Four outcomes follow. An empty first page empties the list and
                            // passes false. A non-empty page is appended, passes true and calls
                            // refeshUI with 1. An empty later page changes nothing but still
                            // passes true, without refeshUI. Null rows skip every branch. For
                            // example, loadmore true, page 3 and zero rows keeps the current rows
                            // and reports true.
                            if(dalyCheckResultListBean.getRows() != null && dalyCheckResultListBean.getRows().size() == 0 && page==1){
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(false);
                            }else {
                                if(dalyCheckResultListBean.getRows() != null && dalyCheckResultListBean.getRows().size() > 0){

                                    mList.addAll(dalyCheckResultListBean.getRows());
                                    mAdapter.notifyDataSetChanged();
                                    mRootView.refeshDefaultUI(true);
                                    mRootView.refeshUI("1");

                                }else if(dalyCheckResultListBean.getRows() != null && dalyCheckResultListBean.getRows().size() == 0 && page != 1){
                                    mList.addAll(dalyCheckResultListBean.getRows());
                                    mAdapter.notifyDataSetChanged();
                                    mRootView.refeshDefaultUI(true);

                                }
                            }

                        } else {
                            // A null bean only reports false. A refresh then leaves the list as it
                            // was, since the clear above is skipped.
                            mRootView.refeshDefaultUI(false);
                        }

                    }
                });
    }


    /**
     * Runs the base cleanup first, then drops the four injected helpers. Callbacks still pending
     * after this rely on their mRootView null checks.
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
