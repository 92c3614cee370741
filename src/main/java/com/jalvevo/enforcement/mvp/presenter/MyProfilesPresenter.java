/*
 * Drives the profile screen: camera permission, picture upload and sending edited profile data.
 * Each network call runs the model request on an IO thread with up to three retries two seconds
 * apart, shows the loading indicator while the request is live, and delivers the result on the
 * main thread through an ErrorHandleSubscriber that routes failures to the injected
 * RxErrorHandler. An upload with code 0 passes getData().getRes().getXddz() to refreshIcon, and
 * code 1001 sends the server message to checkToken. onDestroy drops the injected helpers after the
 * base teardown.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyProfilesContract;
import com.jalvevo.enforcement.mvp.model.bean.CommitPicResultBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginResultBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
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
public class MyProfilesPresenter extends BasePresenter<MyProfilesContract.Model, MyProfilesContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyProfilesPresenter(MyProfilesContract.Model model, MyProfilesContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Asks for camera permission through PermissionUtil, using the view's RxPermissions. The
     * answer may come later from the system dialog, so nothing is returned: a grant needs no
     * action here, and a denial shows a message on the view if it is still attached.
     */
    public void getRxPermissions() {
        // The view must be attached when this is called, since mRootView is dereferenced for its
        // RxPermissions before any callback can check it; mErrorHandler is passed along with the
        // callback.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure() {
                // The denial can arrive after the view is gone, so the message is shown only if
                // mRootView is still set.
                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage("Request permissons failure");
            }

        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Uploads one picture: path and base64Content go to the model with the fixed values "png" and
     * "4" and the saved login token. Call only while the view is attached, since the token lookup
     * uses mRootView without a null check.
     */
    public void commitPic(String path, String base64Content) {
        String token = DataHelper.getStringSF(mRootView.getActivity(), "login_token");
        mModel.commitPic(
                path, base64Content, "png", "4",token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                .subscribe(new ErrorHandleSubscriber<CommitPicResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommitPicResultBean bean) {
                        // A result arriving after the view is gone is ignored.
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
                        // Independent of the 1001 check. The chain dereferences data and res
                        // without null checks, so a code-0 response must carry both; other codes
                        // leave the icon unchanged.
                        if (bean.getCode() == 0) {
                            mRootView.refreshIcon(bean.getData().getRes().getXddz());
                        }
                    }
                });
    }

    //修改个人信息
    public void postProfilesDatas(LoginResultBean loginResultBean) {
        // Sends loginResultBean to the model as is; unlike commitPic, no token is read here and
        // mRootView is not touched before subscribing. The view sees the loading indicator come
        // and go, and failures reach the error handler.
        mModel.postDatas(loginResultBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull LoginBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the helper references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
