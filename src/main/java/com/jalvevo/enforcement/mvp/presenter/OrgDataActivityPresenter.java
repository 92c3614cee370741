/*
 * Loads organisation data for a query and shows either a list or an empty state. The constructor
 * takes only the model and view. The error handler, application, image loader and app manager are
 * set into fields afterwards by the members injector. getOrgData should therefore run only after
 * injection, because it passes mErrorHandler to its subscriber. The request runs on an io thread,
 * with loading shown and hidden on the main thread.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract;
import com.jalvevo.enforcement.mvp.model.bean.OrgDataBean;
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
public class OrgDataActivityPresenter extends BasePresenter<OrgDataActivityContract.Model, OrgDataActivityContract.View> {
    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrgDataActivityPresenter(OrgDataActivityContract.Model model, OrgDataActivityContract.View rootView
    ) {
        super(model, rootView);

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
     * The query is passed unchanged to the model's getSuggestDatas. The later subscribeOn makes
     * the doOnSubscribe callback, and so showLoading, run on the main thread. Failures go through
     * RetryWithDelay and then to mErrorHandler.
     */
    public void getOrgData(String query) {
        mModel.getSuggestDatas(query)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<OrgDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull OrgDataBean orgDataBean) {
                        if (mRootView == null) return;
                        // Only a response whose terminal-exist flag is true updates the view. With
                        // a false flag, nothing is shown beyond hiding the loading indicator in
                        // doFinally. Null or empty data calls noData; a list with entries, say
                        // two, goes to setList.
                        if (orgDataBean.isTerminalExistFlag()==true) {
                            if (orgDataBean.getListObject().getData() == null || orgDataBean.getListObject().getData().size() <= 0) {
                                mRootView.noData();
                            } else
                                mRootView.setList(orgDataBean.getListObject().getData());
                        }
                    }
                });
    }

}
