/*
 * Sends a query for its screen and reacts only when the reply says the terminal exists.
 * requestData passes its eleven strings unchanged to the model's postLeafData, shows loading on
 * subscribe, hides it when the stream ends and sends errors to the injected RxErrorHandler. When
 * the reply has the terminal flag set, the presenter shows the reply's error message as a toast
 * and asks the view to change state; any other reply has no visible effect.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;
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
public class ExpiredEvidenceLicenseActivityPresenter extends BasePresenter<ExpiredEvidenceLicenseActivityContract.Model, ExpiredEvidenceLicenseActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExpiredEvidenceLicenseActivityPresenter(ExpiredEvidenceLicenseActivityContract.Model model, ExpiredEvidenceLicenseActivityContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 提交查询条件
     */
    public synchronized void requestData(String licNo, String bizNo, String businessType, String ecoSocCreditCode,
                                         String subjectNo, String terminalId, String userId, String isDisplayBranch,
                                         String latitude, String longitude, String gdLocation) {
        // synchronized covers only building and subscribing the chain. The request itself runs
        // later on the io scheduler, so two quick calls can still leave two requests in flight.
        mModel.postLeafData(licNo, bizNo, businessType, ecoSocCreditCode, subjectNo, terminalId, userId,
                isDisplayBranch, latitude, longitude, gdLocation)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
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
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<QueryResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull QueryResultBean queryResultBean) {
                        if (mRootView == null) {
                            return;
                        }
                        // When the flag is false the reply is ignored: no toast is shown and the
                        // view's state does not change.
                        if (queryResultBean.isTerminalExistFlag()) {//终端是否存在
                            // The toast uses the application context rather than the view, so
                            // showing it keeps no reference to the screen.
                            Toast.makeText(mApplication.getApplicationContext(),queryResultBean.getErrMessage(),Toast.LENGTH_SHORT).show();
                            mRootView.changeState();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the injected references are released; callbacks that arrive
        // later still skip the view if mRootView is null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
