/*
 * Backs phone-number sign-up: it asks the model whether a phone number already has an account,
 * requests a verification code and submits the registration, forwarding each reply to the view.
 * Every request uses the same chain, with the model call on the io scheduler, no retries, results
 * on the main thread and failures handed to the injected RxErrorHandler. Each result handler
 * returns early once mRootView is null, so late replies never reach a released view.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jalvevo.enforcement.mvp.contract.NewUserContract;
import com.jalvevo.enforcement.mvp.model.bean.AccontInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.RegistBean;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class NewUserPresenter extends BasePresenter<NewUserContract.Model, NewUserContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewUserPresenter(NewUserContract.Model model, NewUserContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * After the base teardown, the references this presenter holds are cleared so it stops keeping
     * the Application and handler alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getIndentify(String phoneNo, int verType) {
        // The phone string is escaped and wrapped in quotes by JSONObject.quote and verType is
        // written as a plain number; phoneNo 123 with verType 1 yields
        // {"phoneNo":"123","verType":1 }, sent below as UTF-8 JSON.
        String reqJson = "{\"phoneNo\":" + JSONObject.quote(phoneNo) + "," +
                "\"verType\":" + verType + " " +
                "}";
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8")
                , reqJson);
        // Only the first subscribeOn decides where the request starts, here the io scheduler; the
        // second one affects just the doOnSubscribe hook placed before it, and observeOn moves
        // results to the main thread. With RetryWithDelay's first argument, the retry count, set
        // to 0, a failed call is not repeated.
        mModel.getIndentify(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<IndentifyGetBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull IndentifyGetBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 1 routes the server message to refreshIndentifyfail and code 0
                        // routes message and data to refreshIndentify; other codes produce no view
                        // call.
                        if (bean == null || (bean != null && bean.getCode() == 1)) {
                            mRootView.refreshIndentifyfail(bean.getMessage());
                            return;
                        } else if (bean != null && bean.getCode() == 0) {
                            mRootView.refreshIndentify(bean.getMessage(), bean.getData());
                            return;
                        }

                    }
                });

    }

    /**
     * Unlike getIndentify, the four values go to the model as separate arguments, and the reply's
     * code picks between refreshRegist and refreshRegistfail.
     */
    public void doRegist(String phoneNo, String verifyCode, String password,String type) {
        mModel.doregist(phoneNo, verifyCode, password,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<RegistBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull RegistBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // Code 1 is failure, code 0 success, and any other code reaches neither
                        // callback.
                        if (bean == null || (bean != null && bean.getCode() == 1)) {
                            mRootView.refreshRegistfail(bean.getMessage());
                            return;
                        } else if (bean != null && bean.getCode() == 0) {
                            mRootView.refreshRegist(bean.getMessage());
                            return;
                        }

                    }
                });
    }

    /**
     * Checks for an existing account for phoneNo of the given type; mContext is used only for
     * toasts and stays captured by the result handler until the reply arrives.
     */
    public void gecountInfo(String phoneNo,String type, final Context mContext){
        mModel.gecountInfo(phoneNo,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<AccontInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull AccontInfoBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        if (bean!=null){
                            // A null data field means no account exists, so the view is told it
                            // may go on with a new registration; any data means the number is
                            // taken and only a toast is shown.
                            if (bean.getData()==null){
                                mRootView.accountDoNewRegist(bean.getMessage());
                            }else {
                                ArmsUtils.makeText(mContext,"该手机号已被注册");
                            }
                        }else {
                            // A null reply is reported with a network-error toast rather than a
                            // view call.
                            ArmsUtils.makeText(mContext,"网络异常，获取验证码失败");
                        }
                    }
                });
    }

}
