/*
 * Sends a quality inspection licence query to the model and reports the outcome to the view.
 * postData passes the licence number, name, ID card and date range to the model call. That call
 * runs on the io scheduler and retries on failure, with a loading indicator shown while it runs.
 * When the reply's terminal flag is set, the message is shown and killMyself is called. onDestroy
 * releases the injected collaborators.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class QualityInspectionLicencePresenter
        extends BasePresenter<QualityInspectionLicenceContract.Model, QualityInspectionLicenceContract.View> {
    /**
     * Passed to the subscriber, so a failure that outlasts the retries goes only through this
     * shared handler. This presenter overrides no onError of its own.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QualityInspectionLicencePresenter(QualityInspectionLicenceContract.Model model,
                                             QualityInspectionLicenceContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // BasePresenter keeps the model and view, and postData reaches them as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The dates are passed on as strings in whatever form the caller gives them, with no parsing
     * here.
     */
    public void postData(String licenceNo,String name,String idCard,String startDate,String endDate) {
        mModel.postQuality(licenceNo,name,idCard,startDate,endDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//获取数据错误重试
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (null == mRootView)
                            return;
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (null == mRootView)
                    return;
                    // Runs after success, error or disposal, so the loading indicator is hidden in
                    // each case while the view exists.
                    mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<QueryResultBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull QueryResultBean bean) {
                if (null == mRootView)
                    return;
                // Only a true terminal flag gets a reaction: the message text goes to refreshUI
                // and then killMyself is called. A false flag only hides the loading indicator.
                if (bean.isTerminalExistFlag()) {
                    mRootView.refreshUI(bean.getErrMessage());
                    mRootView.killMyself();
                }
            }
        });

    }


}
