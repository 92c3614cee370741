/*
 * Fetches the enterprise user data list for a user, sort type, chart day count and time filter
 * from the remote API and pushes it to the view. The chain follows the same pattern as the paged
 * result list: the request runs on an IO thread, the loading indicator is shown at subscribe time
 * and hidden in doFinally, and results and errors arrive on the main thread. Unlike the paged
 * list, any empty response shows the empty state, because there is no page number to distinguish a
 * first load from a later one.
 */
package com.meltavan.jxfun.mvp.presenter;

import com.meltavan.jxfun.mvp.contract.EntUserDataListContract;
import com.meltavan.jxfun.mvp.model.api.IEntDataApi;
import com.meltavan.jxfun.mvp.model.beans.EntDataListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EntUserDataListPresenter extends BasePresenter<EntUserDataListContract.Model, EntUserDataListContract.View> {

    public EntUserDataListPresenter(EntUserDataListContract.Model model, EntUserDataListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getEntUserDataListData(String userId,String sortType,String chartDayCount,String filterTime) {
        // All four arguments go to the API as given, with no null-to-empty conversion.
        NetworkManager.getAPI2(IEntDataApi.class)
                .getEntUserDataListData(userId,sortType,chartDayCount,filterTime)
                //在io线程中请求
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                //在请求前显示进度条

                .doOnSubscribe(new Consumer<Disposable>() {
                    // The later subscribeOn(mainThread) makes this callback, and so showLoading,
                    // run on the main thread even though the request runs on the IO thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                //统一在主线程中处理
                .observeOn(AndroidSchedulers.mainThread())
                //在请求全部完成(成功或失败)之后做的操作，一般是关闭进度条
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new Observer<EntDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EntDataListBean entDataListBean) {
                        if (mRootView == null) {
                            return;
                        }
                        // The footer is set from every response, before the data list is checked.
                        mRootView.setFooterView(entDataListBean);
                        // Rows come from getData here, not getRows as in the other list
                        // presenters.
                        if (entDataListBean != null && entDataListBean.getData() != null && entDataListBean.getData().size() > 0) {
                            mRootView.showListWithGetedData(entDataListBean.getData());
                        } else {
                            mRootView.dealWithNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.dealWithNoData();
                    }

                    @Override
                    public void onComplete() {
                        if (mRootView == null) {
                            return;
                        }
                        // hideLoading is also reached through doFinally after completion, so on
                        // success the view gets it twice and must treat repeated calls as
                        // harmless.
                        mRootView.hideLoading();
                    }
                });

    }

}
