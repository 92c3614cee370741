/*
 * Loads the order list for the current filters and page and turns the server response into view
 * updates. requestDatas reads the saved login token, passes it with the filters to the model,
 * fetches on an IO thread with the loading indicator shown while the request is live, and delivers
 * the result on the main thread. Code 1001 hands the server message to the view's checkToken, and
 * code 0 fills the tab layout from the returned tab list. Errors go to the injected
 * RxErrorHandler, and onDestroy drops the injected helpers.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderContract;
import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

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
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All filters and pageNo are forwarded unchanged and in this order, followed by the token.
     * Call only while the view is attached: the token lookup dereferences mRootView before any
     * null check.
     */
    public void requestDatas(String codeOrName, Integer typeID, Integer tabID
            , Integer nodeID, String time, Integer pageNo) {
        // Read from shared preferences under the key login_token on every call, so a token saved
        // after a fresh login is used by the next request.
        String token = DataHelper.getStringSF(mRootView.getActivity(), "login_token");
        mModel.getOrderLists(codeOrName, typeID, tabID, nodeID, time, pageNo,token)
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
                .subscribe(new ErrorHandleSubscriber<MyOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull MyOrderBean bean) {
                        // Results can arrive after the view is gone; the null check skips all view
                        // calls then.
                        if (mRootView == null) {
                            return;
                        }
                        if (bean == null) {
                            return;
                        }
                        int code = bean.getCode();
                        // 1001: token no longer valid
                        if (1001 == code) {
                            mRootView.checkToken(bean.getMessage());
                        }
                        // Checked independently of the 1001 case; code 0 replaces the tabs with
                        // getData().getTablist(), and any other code leaves the view unchanged.
                        if (bean.getCode() == 0) {
                            mRootView.setTablayout(bean.getData().getTablist());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the app-wide helpers this presenter holds are
        // released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
