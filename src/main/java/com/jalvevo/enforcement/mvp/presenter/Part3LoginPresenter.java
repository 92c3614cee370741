/*
 * Runs a third-party login and routes the user according to the response. do3partLogin sends the
 * credentials through the model on an io thread and shows loading on the main thread until the
 * request ends. If the response's terminal-exist flag is true, the user is saved through
 * LoginPresenter.saveUser and the view is told to log in. Otherwise the view receives the same
 * account and password for its newPart3Login step. The application used for saving comes from the
 * constructor and is cleared in onDestroy.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class Part3LoginPresenter extends BasePresenter<Part3LoginContract.Model, Part3LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public Part3LoginPresenter(Part3LoginContract.Model model, Part3LoginContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Sends the account and password (the openid and code) through the model. The user that the
     * openid is bound to is signed in; an openid that no user has goes on to binding.
     */
    public void do3partLogin(String account,String password){
        // account and password are read by the anonymous subscriber below, so they must not be
        // reassigned anywhere in this method.
        mModel.do3PartLogin(account,password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView==null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView==null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull LoginBean loginBean) {
                        // saveUser runs before startLogin, so the stored user is in place when the
                        // view reacts. The null check skips both branches once the view is gone.
                        if (mRootView==null) return;
                        if (loginBean.isTerminalExistFlag()) {
                            LoginPresenter.saveUser(mApplication, loginBean, account, password);
                            mRootView.startLogin();
                        } else {
                            mRootView.newPart3Login(account, password);
                        }
                    }
                });
    }
}
