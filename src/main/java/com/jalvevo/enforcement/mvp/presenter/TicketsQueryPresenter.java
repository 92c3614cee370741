/*
 * Runs the ticket query screen: it asks for the camera permission and performs a ticket lookup
 * through the injected model. The lookup drives the view's loading mask and its navigation from
 * the result. toTicketsQuery runs the model's request on an IO thread, shows the mask when the
 * request is subscribed, hides it in doFinally, and delivers the result or error on the main
 * thread. Every view callback first checks mRootView, so a response that arrives after the view is
 * gone is dropped. onDestroy clears the injected helpers, so neither public method should be
 * called after it.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfoResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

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
public class TicketsQueryPresenter extends BasePresenter<TicketsQueryContract.Model,TicketsQueryContract.View>{

    /**
     * Global error handler passed to ErrorHandleSubscriber and to the permission request; it is
     * cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TicketsQueryPresenter(TicketsQueryContract.Model model,TicketsQueryContract.View view,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager){
        super(model,view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the references to the injected helpers so the
     * presenter holds none of them after destruction.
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
     * Asks for the camera permission group through the view's RxPermissions. Success needs no
     * action, while a refusal is reported with a message only if the view still exists.
     */
    public void setPermissions(){
        /*默认打开相机，请求PERMISSIONS_GROUP_CAMERA相机权限组*/
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }
            @Override
            public void onRequestPermissionFailure() {
                if(mRootView == null) return;
                mRootView.showMessage("Request permissons failure");
            }
        },mRootView.getRxPermissions(),mErrorHandler);
    }



    /**
     *  票据查询
     */
    public void toTicketsQuery(String orgcode,String businessNumber,String proxyNumber){
       // The order of the chain matters: the first subscribeOn puts the network call on the IO
       // pool, the later subscribeOn(mainThread) makes doOnSubscribe show the mask on the UI
       // thread, and observeOn delivers onNext, onError and doFinally there too.
       mModel.ticketQuery(orgcode,businessNumber,proxyNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
               .doOnSubscribe(new Consumer<Disposable>() {//时候显示蒙板
                   @Override
                   public void accept(@NonNull Disposable disposable) throws Exception {
                       if(mRootView == null) return;
                       mRootView.showLoading();
                   }
               }).subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally(new Action() {
                   @Override
                   public void run() throws Exception {
                       if(mRootView == null) return;
                       mRootView.hideLoading();//隐藏蒙板
                   }
               })
                .subscribe(new ErrorHandleSubscriber<BillInfoResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BillInfoResult result) {
                        if(mRootView == null) return;


                        // Navigation needs all three conditions: a non-null result, its terminal
                        // flag set and a non-null list object. For example, a result whose flag is
                        // false still ends in onResponseFail.
                        if(result !=null && result.isTerminalExistFlag() && result.getListObject() != null) {
                            mRootView.toBillDetailActivity(result.getListObject());
                        }else {
                            mRootView.onResponseFail();
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the throwable to the global RxErrorHandler before
                        // the view is told that the request failed.
                        super.onError(t);
                        if(mRootView == null) return;
                        mRootView.onResponseFail();
                    }
                });

    }


}
