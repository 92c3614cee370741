/*
 * Drives the login screen: doLogin sends credentials through the model on an IO thread, shows and
 * hides the view's loading indicator around the call, and on a reply with the terminal flag set
 * stores the user with saveUser before telling the view to continue; otherwise it passes the
 * reply's error message to loginFail. checkVersion asks the model for version information the same
 * way and, unless the "update_info" preference is "refuse", hands the version to the view.
 * saveUser is static and needs only a Context. Every callback first checks mRootView because
 * onDestroy sets it to null.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalvevo.enforcement.mvp.contract.LoginContract;
import com.jalvevo.enforcement.mvp.model.bean.LoginBean;
import com.jalvevo.enforcement.mvp.model.bean.version.CheckVersionResult;
import com.jalvevo.enforcement.mvp.model.bean.version.VersionInfo;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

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
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The injected collaborators are kept in fields until onDestroy clears them.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View view
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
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
        // Clearing the view and model here is why every stream callback returns early when
        // mRootView is null, for replies that arrive after teardown.
        this.mRootView = null;
        this.mModel = null;
    }
    public void doLogin(String loginaccount,final String pwd,String verifyCode,String deviceCode,String deviceType)
    {
      // Besides the caller's account, password, verify code and device values, two fixed values
      // fill the remaining model parameters.
      mModel.doLogin(loginaccount,pwd,verifyCode,"13900000000",deviceCode,deviceType,"N").subscribeOn(Schedulers.io())//在IO线程进行网络请求
          .retryWhen(new RetryWithDelay(0, 2))//请求失败重连次数
          .doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                  if(mRootView == null){
                      return;
                  }
                  mRootView.showLoading();
              }
          })
          .subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe在主线程执行
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(new Action() {
              @Override
              public void run() throws Exception {
                  if(mRootView == null){
                      return;
                  }
                    mRootView.hideLoading();


              }
          })
          .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
              @Override
              public void onNext(@NonNull LoginBean loginBean) {
              if(mRootView == null){
                  return;
              }
                // Only a non-null reply with isTerminalExistFlag true counts as success; saveUser
                // commits the preferences before startLogin is called, so the stored user exists
                // when the view proceeds.
                if(loginBean!=null&&loginBean.isTerminalExistFlag())
                {
                  saveUser(mApplication, loginBean, loginaccount, pwd);

                  mRootView.startLogin();
                }
                else
                {
                    mRootView.loginFail(loginBean.getErrMessage());
                }
              }
          }
          );
    }

    /**
     * Keeps the user of a login reply in "userinfo": the account and password that signed in, and the reply's user,
     * org and token.
     */
    public static void saveUser(Context context, LoginBean loginBean, String loginaccount, String pwd) {
        //将用户信息保存入缓存

        SharedPreferences info = context.getApplicationContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);

        // All values go through one editor and are written together by the commit at the end.
        SharedPreferences.Editor editor = info.edit();
        // The reply's user object supplies every stored value except the account and password,
        // which come from the arguments.
        LoginBean.ListObjectBean listObjectBean = loginBean.getListObject();
        // Values other than username and token pass through Encoder.encode before storing; numeric
        // fields are first turned into strings with String.valueOf.
        editor.putString("orglevel", Encoder.encode("ENCODER_KEY_PLACEHOLDER",
                String.valueOf(listObjectBean.getORGLEVEL())));
        // The account is stored as given, without encoding.
        editor.putString("username", loginaccount);//登录账号
        editor.putString("userId", Encoder.encode("ENCODER_KEY_PLACEHOLDER",
                String.valueOf(listObjectBean.getUSERID())));

        // The password goes through the same Encoder.encode call as the profile fields.
        editor.putString("passwd", Encoder.encode("ENCODER_KEY_PLACEHOLDER", pwd));//登录密码

        editor.putString("userorgname", Encoder.encode
                ("ENCODER_KEY_PLACEHOLDER", listObjectBean.getUSERORGNAME()));
        editor.putString("empid", Encoder.encode("ENCODER_KEY_PLACEHOLDER",
                listObjectBean.getEMPCODE()));
        editor.putString("userorgid", Encoder.encode(
                "ENCODER_KEY_PLACEHOLDER", String.valueOf(listObjectBean.getUSERORGID())));
        editor.putString("userrealname", Encoder.encode("ENCODER_KEY_PLACEHOLDER", listObjectBean.getUSERREALNAME()));
        editor.putString("orgcode", Encoder.encode("ENCODER_KEY_PLACEHOLDER", listObjectBean.getORGCODE()));

        // The token is stored exactly as returned.
        editor.putString("token", listObjectBean.getToken());
        editor.putString("orgareaname", Encoder.encode("ENCODER_KEY_PLACEHOLDER", listObjectBean.getOrgAreaName()));
        editor.putString("govorgname", Encoder.encode("ENCODER_KEY_PLACEHOLDER", listObjectBean.getGOVORGNAME()));
        editor.putString("laworgname", Encoder.encode("ENCODER_KEY_PLACEHOLDER", listObjectBean.getLAWORGNAME()));
        editor.putString("uporgname", Encoder.encode("ENCODER_KEY_PLACEHOLDER", listObjectBean.getUPORGNAME()));
        // commit writes synchronously and reports success, unlike apply, so the values are on disk
        // before the caller moves on.
        editor.commit();
    }

    /**
     * Queries version information with Constant.CHECK_VERSION, the app id and the token, using the
     * same threading and loading pattern as doLogin, and unlike doLogin the chain is bound to the
     * view's lifecycle through RxLifecycleUtils.
     */
    public void checkVersion(String token,String appId) {
        mModel.checkVersion(Constant.CHECK_VERSION, appId,token)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .retryWhen(new RetryWithDelay(0, 2))//请求失败重连次数
                .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable) throws Exception {
                                       //显示进度条
                                       if(mRootView == null){
                                           return;
                                       }
                                           mRootView.showLoading();


                                   }
                               }
                )
                .subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(mRootView == null){
                            return;
                        }
                            mRootView.hideLoading();

                    }
                })
                .compose(RxLifecycleUtils.<CheckVersionResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckVersionResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CheckVersionResult result) {
                        if(mRootView == null){
                            return;
                        }
                        // A failed request only shows the reply's error message.
                        if(result==null||!result.isRequestFlag()){
                            mRootView.showMessage(result.getErrMessage());
                        }else {
                            if (result.isRequestFlag()) {
                                VersionInfo versionInfo = result.getVersionInfo();

                                //用户未拒绝更新时提示更新
                                String update_type = SharedPreferenceUtil.getInstance().getString("update_info","");
                                 // Any stored value other than "refuse", including the empty
                                 // default when the key is absent, lets the update prompt through.
                                 if (!update_type.equals("refuse")) {
                                    mRootView.uploadApk(versionInfo);
                                }

                            }
                        }
                    }
                });
    }
}
