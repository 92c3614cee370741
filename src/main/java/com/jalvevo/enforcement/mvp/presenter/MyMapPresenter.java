/*
 * Fetches company and area data for a map screen and hands the results to the view. Each of the
 * four request methods converts its inputs, asks the model for an Observable and chains the same
 * pipeline. Network work runs on the IO scheduler, and a loading indicator is shown on
 * subscription and hidden when the stream ends. Results reach the view on the main thread only
 * when the response's success flag is set. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber rather than to the view, and onDestroy drops the injected helpers after
 * the base class tears down.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyMapContract;
import com.jalvevo.enforcement.mvp.model.bean.MapFirmBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.beans.OrgcodeDatasBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyMapPresenter extends BasePresenter<MyMapContract.Model, MyMapContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so it must be set before any request method is
     * called; onDestroy nulls it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MyMapPresenter(MyMapContract.Model model, MyMapContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        // Model and view go to BasePresenter, which exposes them as mModel and mRootView for the
        // request methods.
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * 企业列表数据
     * @param longitude
     * @param latitude
     */
    public void requestDatas(final double longitude, final double latitude) {
        // Coordinates travel as decimal strings, longitude first: requestDatas(116.39, 39.9) sends
        // "116.39" and then "39.9" to getFirmList.
        String mTempLatitude = String.valueOf(latitude);
        String mTempLongitude = String.valueOf(longitude);
        // The first subscribeOn moves the model's source onto the IO scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe callback, and so showLoading, run on the
        // main thread. observeOn then brings onNext and doFinally back to the main thread for the
        // view calls.
        mModel.getFirmList(mTempLongitude,mTempLatitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each callback returns early when mRootView is null, so a response that
                        // arrives with no view attached is dropped without error.
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                   }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or disposal, so the loading
                        // indicator is hidden on every exit path.
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<MapFirmBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull MapFirmBean info) {
                        if (mRootView == null) {
                            return;
                        }

                        // When flag is false the response is ignored: the view gets no call and
                        // keeps its previous list. The cast requires data to be an ArrayList at
                        // runtime.
                        if(info.flag) {
                            mRootView.getFirmList((ArrayList<MapFirmBean.DataBean>) info.data);
                        }
                    }
                });
    }

    /**
     * 企业列表数据
     * @param longitude
     * @param latitude
     * @param mOrgcode
     */
    public void requestIntraAreaDatas(String mOrgcode, final double longitude, final double latitude) {
        // Same pipeline as requestDatas, with the area code placed before the coordinate strings
        // and results routed to getIntraAreaFirmList.
        String mTempLatitude = String.valueOf(latitude);
        String mTempLongitude = String.valueOf(longitude);
        mModel.getIntraAreaFirmList(mOrgcode,mTempLongitude,mTempLatitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<MapFirmBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull MapFirmBean info) {
                        if (mRootView == null) {
                            return;
                        }

                        if(info.flag) {
                            mRootView.getIntraAreaFirmList((ArrayList<MapFirmBean.DataBean>) info.data);
                        }
                    }
                });
    }

    /**
     * 搜索列表
     * @param keywords
     * @param longitude
     * @param latitude
     */
    public void requestSearchDatas(String keywords, final double longitude, final double latitude) {
        // Same pipeline again; the search keywords go first, and results reach getSearchFirmList
        // only when flag is true.
        String mTempLatitude = String.valueOf(latitude);
        String mTempLongitude = String.valueOf(longitude);
        mModel.getSearchFirmList(keywords,mTempLongitude,mTempLatitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<MapFirmBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull MapFirmBean info) {
                        if (mRootView == null) {
                            return;
                        }

                        if(info.flag) {
                            mRootView.getSearchFirmList((ArrayList<MapFirmBean.DataBean>) info.data);
                        }
                    }
                });
    }

    /**
     * 获取区域列表信息
     * @param orgcode
     */
    public void requestOrgcodeDatas(String orgcode) {
        // Takes no coordinates. Success here is signalled by terminalExistFlag rather than flag,
        // and the org list is passed to getOrgcodeDatas.
        mModel.getOrgcodeDatas(orgcode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<OrgcodeDatasBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull OrgcodeDatasBean info) {
                        if (mRootView == null) {
                            return;
                        }

                        // A false terminalExistFlag leaves the view untouched, even when orgList
                        // holds entries.
                        if(info.terminalExistFlag) {
                            mRootView.getOrgcodeDatas((ArrayList<OrgcodeDatasBean.OrgListBean>) info.orgList);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the helper references are cleared afterwards, so any
        // new request after this would pass a null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
