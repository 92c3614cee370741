/*
 * Backs a screen that binds a phone number to a third-party openid: it asks the model to send a
 * verification code, to check whether an openid of a given type can still be bound, and to perform
 * the binding, then turns each reply into a single view call. All three requests run on the io
 * scheduler, deliver results on the main thread and hand errors to the injected RxErrorHandler
 * through ErrorHandleSubscriber. A successful bind also stores the returned login through
 * LoginPresenter.saveUser before the view hears of it.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;
import com.jalvevo.enforcement.mvp.model.bean.IndentifyGetBean;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.SimpleBean;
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
public class New3PartUserPresenter extends BasePresenter<New3PartUserContract.Model, New3PartUserContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public New3PartUserPresenter(New3PartUserContract.Model model, New3PartUserContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first, then the collaborators this class holds are released so the
     * presenter no longer keeps the Application or the error handler alive.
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
        // JSONObject.quote escapes and double-quotes the phone string while verType goes in as a
        // bare number, so phoneNo 123 and verType 2 give {"phoneNo":"123","verType":2 }; the space
        // before the brace is legal JSON whitespace.
        String reqJson = "{\"phoneNo\":" + JSONObject.quote(phoneNo) + "," +
                "\"verType\":" + verType + " " +
                "}";
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8")
                , reqJson);
        // The request starts on the io scheduler because the subscribeOn nearest the source wins;
        // the later subscribeOn(mainThread) only governs the doOnSubscribe hook above it, and
        // observeOn returns onNext to the main thread so the view can be touched. RetryWithDelay
        // takes the retry count first and the delay in seconds second, so 0 means a failure is not
        // repeated and goes straight to mErrorHandler.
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
                        // A reply that arrives after the view was released is dropped instead of
                        // calling into it.
                        if (mRootView == null) {
                            return;
                        }
                        // Code 1 sends the server message to the failure callback and code 0 sends
                        // message and data to the success one; any other code leaves the view
                        // untouched.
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
     * The fields go to the model as separate arguments, not as a JSON body. The activity passes the
     * openid and code first, so the bound user is kept with them as account and password, as the
     * openid login keeps it.
     */
    public void openIdRegist(String phoneNo, String verifyCode,String openId,String bangDingYonghuming, String password,String openidTybe) {
        mModel.openIdRegist(phoneNo, verifyCode,openId,bangDingYonghuming, password,openidTybe)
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
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull LoginBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // The reply signs in the user that the openid is now bound to.
                        if (bean.isTerminalExistFlag()) {
                            // Saving comes before the view call, so the stored login is already in
                            // place when refreshRegist runs; the phone number and verification
                            // code are what saveUser receives beside the reply.
                            LoginPresenter.saveUser(mApplication, bean, phoneNo, verifyCode);
                            mRootView.refreshRegist(bean.getErrMessage());
                        } else {
                            // With the flag false nothing is saved and the view gets only the
                            // server's error message.
                            mRootView.refreshRegistfail(bean.getErrMessage());
                        }
                    }
                });
    }

    /**
     * Reports through refreshOpenIdCanBinding whether openId of type openidTybe may be bound; a
     * null reply shows a toast instead.
     */
    public void checkOpenId(String openId,String openidTybe){
        mModel.checkOpenId(openId,openidTybe)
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
                .subscribe(new ErrorHandleSubscriber<SimpleBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull SimpleBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        if (bean!=null){
                            // Data 1 maps to false and 2 to true; any other value makes no view
                            // call.
                            if (bean.getData()==1){
                                mRootView.refreshOpenIdCanBinding(false);
                            }
                            if (bean.getData()==2){
                                mRootView.refreshOpenIdCanBinding(true);
                            }
                        }else {
                            // This method takes no Context, so the toast uses the Application's
                            // base context.
                            ArmsUtils.makeText(mApplication.getBaseContext(),"网络或服务器异常");
                        }
                    }
                });

    }

}
