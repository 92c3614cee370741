/*
 * Loads one page of mobile check enterprises and reports it to the view. getMobileCheckEntList
 * sends pageNum, pageSize and publishDate to IMobileCheckEntApi on an IO thread. It shows loading
 * on the main thread when the subscription starts and hides it there once the stream completes,
 * fails or is disposed. A response updates the footer first; non-empty rows are then shown, while
 * empty or missing rows and any error all lead to dealWithNoData.
 */
package com.meltavan.jxfun.mvp.presenter;

import com.meltavan.jxfun.mvp.contract.MobileCheckEntListContract;
import com.meltavan.jxfun.mvp.model.api.IMobileCheckEntApi;
import com.meltavan.jxfun.mvp.model.beans.MobileCheckEntListBean;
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
public class MobileCheckEntListPresenter extends BasePresenter<MobileCheckEntListContract.Model, MobileCheckEntListContract.View> {

    public MobileCheckEntListPresenter(MobileCheckEntListContract.Model model, MobileCheckEntListContract.View rootView) {
        super(model, rootView);
    }

    public void getMobileCheckEntList(int pageNum,
                                     int pageSize,
                                     String publishDate,
                                     String type){
        // The subscribeOn nearest the source puts the network call on the IO scheduler; with a
        // maximum retry count of 0, RetryWithDelay passes the first failure on without
        // resubscribing.
        NetworkManager.getAPI2(IMobileCheckEntApi.class).getMobileCheckEntList(
                pageNum,
                pageSize,
                publishDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the main thread because subscribeOn(mainThread) is placed after this
                    // doOnSubscribe.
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
                    // Reached after completion, error or disposal, so loading is hidden on every
                    // outcome.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        //结束刷新
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<MobileCheckEntListBean>() {
                    // The Disposable is dropped, so the request cannot be cancelled from here; the
                    // mRootView checks guard the callbacks instead.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MobileCheckEntListBean checkEntListBean) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.setFooterView(checkEntListBean);

                        // Two returned rows are passed to showListWithGetedData; zero rows or a
                        // null rows list go to dealWithNoData.
                        if(checkEntListBean != null && checkEntListBean.getRows() != null && checkEntListBean.getRows().size() > 0){
                            mRootView.showListWithGetedData(checkEntListBean.getRows());
                        }else {
                            mRootView.dealWithNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors skip setFooterView and reuse the empty-page handling.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.dealWithNoData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Adds nothing to BasePresenter's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
