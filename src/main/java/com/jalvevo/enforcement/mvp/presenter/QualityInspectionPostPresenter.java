/*
 * Posts a quality inspection request built from an agency name, contact person, remarks, type and
 * phone, then shows the reply on the view. The model call runs on the io scheduler and retries on
 * failure, with a loading indicator shown meanwhile. A true terminal flag sends the reply's
 * message to refreshUI. Unlike the licence presenter, it does not call killMyself after success,
 * so the screen stays open.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;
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
public class QualityInspectionPostPresenter
        extends BasePresenter<QualityInspectionPostContract.Model, QualityInspectionPostContract.View> {
    /**
     * Given to the subscriber, so a failure after the retries goes only through this handler,
     * since no onError override shows anything on the view.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QualityInspectionPostPresenter(QualityInspectionPostContract.Model model,
                                             QualityInspectionPostContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the injected collaborators after the base class has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * All five values are forwarded to the model unchanged and in this order.
     */
    public void postData(String dockingAgencyName,String contactPerson,String remarks,String typeQIS,String phone) {
        mModel.postQuality(dockingAgencyName,contactPerson,remarks,typeQIS,phone)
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
                    // Hides the loading indicator after success, error or disposal, as long as a
                    // view is attached.
                    mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<QueryResultBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull QueryResultBean bean) {
                if (null == mRootView)
                    return;
                // A false terminal flag shows nothing beyond hiding the loading indicator.
                if (bean.isTerminalExistFlag()) {
                    mRootView.refreshUI(bean.getErrMessage());
                }
            }
        });

    }


}
