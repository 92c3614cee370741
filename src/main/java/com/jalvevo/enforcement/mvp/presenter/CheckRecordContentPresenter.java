/*
 * Drives a paged list of inspection records. requestCompanyDatas fetches one page from the model
 * on an IO thread. Its main-thread callbacks add the rows to mCompanyLists, the same list the
 * adapter from initAdapter renders, and then refresh the adapter. A pull-to-refresh request
 * replaces the list and toggles the loading indicator, while a load-more request appends to it and
 * reports through the load-more callbacks. Tapping a row opens RandomCompanyDetailActivity with
 * that row's identifiers. initAdapter must run before the first response arrives, because onNext
 * calls notifyDataSetChanged on the adapter it creates.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomRecordResultBean;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCompanyDetailActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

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
public class CheckRecordContentPresenter extends BasePresenter<CheckRecordContentContract.Model, CheckRecordContentContract.View> {
    private static final String TAG = "CheckRecordContentPrese";
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Null until initAdapter creates it, and created only once.
     */
    private CommonAdapter<RandomRecordResultBean.ListObjectBean.DataBean> mCompanyAdapter;
    /**
     * The adapter holds this same list, so a new row reaches the screen only when the list is
     * changed and notifyDataSetChanged is called.
     */
    private List<RandomRecordResultBean.ListObjectBean.DataBean> mCompanyLists = new ArrayList<>();

    /**
     * Holds the size of mCompanyLists just before the latest page was appended, which is the index
     * of that page's first row. For example, 20 existing rows plus a page of 10 gives 20, and the
     * list then holds 30.
     */
    private int preEndIndex;


    @Inject
    public CheckRecordContentPresenter(CheckRecordContentContract.Model model, CheckRecordContentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the injected references this class holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds the adapter and hands it to the view only on the first call. Later calls keep the
     * first adapter and the context and tag it captured, even if they pass a different context or
     * tag. The tag chooses the label sent to the detail screen: 0 gives the first label and any
     * other value gives the second.
     */
    public void initAdapter(final Context context, final int tag) {
        if (mCompanyAdapter == null) {
            mCompanyAdapter = new CommonAdapter<RandomRecordResultBean.ListObjectBean.DataBean>(context,
                    R.layout.item_random_company_view, mCompanyLists) {
                // Fills one row with the company name, licence key and task name, a fixed result
                // label with the row's result, and a fixed date label with the check date passed
                // through DateUtils.cutTime. The fifth label and its value are hidden on every
                // row.
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                protected void convert(ViewHolder holder, final RandomRecordResultBean.ListObjectBean.DataBean dataBean, int i) {
                    holder.setText(R.id.tv_company_name, dataBean.getEntname());
                    holder.setText(R.id.tv_licno, dataBean.getLicensekey());
                    holder.setText(R.id.tv_task_name, dataBean.getTaskname());
                    holder.setText(R.id.tv_name3,"检查结果：");
                    holder.setText(R.id.tv_task_org, dataBean.getResult());
                    holder.setText(R.id.tv_name4,"检查日期：");
                    holder.setText(R.id.tv_task_time, DateUtils.cutTime(dataBean.getChkdate()));
                    holder.setVisible(R.id.tv_name5, false);
                    holder.setVisible(R.id.tv_task_end, false);
                    // The listener captures this row's dataBean, so a tap opens the record that
                    // was bound to the row.
                    holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tag == 0){
                                toCompayActivity(context, dataBean, "检查记录");
                            }else{
                                toCompayActivity(context, dataBean, "异常目录");
                            }

                        }
                    });
                }
            };
            // This sits inside the null check, so the view receives a single adapter instance.
            mRootView.setAdapter(mCompanyAdapter);
        }
    }

    /**
     * Puts the label and the record's enttype, doutaskid and licensekey into the intent under
     * fixed keys, then starts the activity through ArmsUtils.
     */
    private void toCompayActivity(Context context, RandomRecordResultBean.ListObjectBean.DataBean bean, String s) {
        Intent intent = new Intent(context, RandomCompanyDetailActivity.class);
        intent.putExtra("str_company_type_tag",s);
        intent.putExtra("str_enttype_tag", bean.getEnttype());
        intent.putExtra("taskid", bean.getDoutaskid());
        intent.putExtra("licensekey", bean.getLicensekey());
        ArmsUtils.startActivity(intent);
    }

    /**
     * start and pageSize go to the model unchanged. pullToRefresh decides which indicator
     * callbacks fire and whether the page replaces the list or extends it.
     */
    public void requestCompanyDatas(long userId, String orgcode, long ifAll, long type, String entname,
                                    int start, int pageSize, final boolean pullToRefresh){
        Log.e(TAG, "requestCompanyDatas: " + start );
        mModel.getRecordList(userId, orgcode, ifAll, type, entname, start, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.onLoadMoreComplete();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        if (pullToRefresh){
                            mRootView.hideLoading();
                        } else {
                            mRootView.onLoadMoreEnd();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<RandomRecordResultBean>(mErrorHandler) {
                    // A null result, a null listObject or an empty data list leaves mCompanyLists
                    // untouched. Only an empty refresh page is reported to the view as a load
                    // error, so reaching the end of the pages during load-more is silent.
                    @Override
                    public void onNext(@NonNull RandomRecordResultBean randomRecordResultBean) {
                        if (mRootView == null) return;
                        if (randomRecordResultBean == null) return;
                        if (randomRecordResultBean.getListObject() == null) return;
                        if (!ListUtils.isEmpty(randomRecordResultBean.getListObject().getData())){
                            if (pullToRefresh){
                                // Refresh drops the old rows before appending, so the list then
                                // holds only this page.
                                mCompanyLists.clear();
                            }
                            preEndIndex = mCompanyLists.size();
                            mCompanyLists.addAll(randomRecordResultBean.getListObject().getData());
                            mCompanyAdapter.notifyDataSetChanged();
                        } else{ //无数据
                            if (pullToRefresh){
                                mRootView.onLoadError();
                            }
                        }
                    }

                    // The error handler receives the failure first. The view is then told the load
                    // failed, for refresh and load-more alike.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        Log.e(TAG, "onError: " + t.getLocalizedMessage() );
                        if (mRootView == null) return;
                        mRootView.onLoadError();
                    }
                });
    }
}
