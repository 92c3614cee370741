/*
 * Sends a password change for the signed-in user and reports the outcome to the view.
 * postPwdChange first looks up the local LitePal login record whose mobile matches the value saved
 * under "userinfo". It then passes that record's login account, with the old and new passwords, to
 * the model. The request runs on the io scheduler with a loading indicator shown on subscribe and
 * hidden in doFinally. The response or failure is delivered on the main thread.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SecurityContract;
import com.jalvevo.enforcement.mvp.model.bean.LoginResultBean;
import com.jalvevo.enforcement.mvp.model.bean.PwdBean;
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.litepal.crud.DataSupport;

@ActivityScope
public class SecurityPresenter extends BasePresenter<SecurityContract.Model, SecurityContract.View> {
    /**
     * Given to the subscriber so failures pass through the shared error handler before the view is
     * notified.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SecurityPresenter(SecurityContract.Model model, SecurityContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 修改密码请求
     *
     * @param oldPassword
     * @param newPassword
     */
    public void postPwdChange(String oldPassword, String newPassword) {
        // Runs on the calling thread with the "?" bound to the stored mobile; at least one
        // matching record must exist, because only the first result is used and an empty list
        // makes get(0) throw.
        List<LoginResultBean> results = DataSupport.where("mobile = ?", DataHelper.getStringSF(mRootView.getActivity(), "userinfo")).find(LoginResultBean.class);

        mModel.get(results.get(0).getLoginaccount(), oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) puts this hook on the main thread,
                        // while the request itself stays on io.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<PwdBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull PwdBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // Passes the raw response bean on; deciding whether the change succeeded
                        // is left to the view.
                        mRootView.onResponse(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The shared handler processes the error first, then the view gets its
                        // failure callback.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.onResponseFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected helpers after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
