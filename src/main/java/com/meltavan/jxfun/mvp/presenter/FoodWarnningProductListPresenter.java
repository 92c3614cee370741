/*
 * Fetches one page of food warning products and pushes the outcome into the view. The three public
 * methods differ only in which remote API interface they call. Each builds the same RxJava chain:
 * the request runs on an IO thread, the view shows loading when the subscription starts, and
 * results and errors arrive on the Android main thread. Loading is hidden when the stream ends for
 * any reason. A response first gives the view the whole bean for its footer, then either the rows
 * or a no-data signal, and an error also ends in the no-data signal; no state is kept between
 * calls.
 */
package com.meltavan.jxfun.mvp.presenter;

import com.meltavan.jxfun.mvp.contract.FoodWarnningProductListContract;
import com.meltavan.jxfun.mvp.model.api.IFoodEntWarnningProductApi;
import com.meltavan.jxfun.mvp.model.api.IProEntWarnningProductApi;
import com.meltavan.jxfun.mvp.model.api.ISaleEntWarnningProductApi;
import com.meltavan.jxfun.mvp.model.beans.FoodWarnningProductListBean;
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

/**
 * Holds no fields of its own; every view call goes through the inherited mRootView, which each
 * callback checks for null before using it.
 */
@ActivityScope
public class FoodWarnningProductListPresenter extends BasePresenter<FoodWarnningProductListContract.Model, FoodWarnningProductListContract.View> {

    public FoodWarnningProductListPresenter(FoodWarnningProductListContract.Model model, FoodWarnningProductListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks IProEntWarnningProductApi for page pageNum of size pageSize, passing recordName along
     * unchanged; nothing is returned, so the caller sees the outcome only through the view
     * callbacks below.
     */
    public void getProEntWarnningProductList(String recordName,
                                             int pageNum,
                                             int pageSize){
        // The subscribeOn nearest the source puts this call on the IO scheduler, and the later
        // subscribeOn(mainThread) does not move it. RetryWithDelay takes a maximum retry count and
        // a delay in seconds, so with a count of 0 the first failure goes straight on to onError
        // without resubscribing.
        NetworkManager.getAPI2(IProEntWarnningProductApi.class).getFoodWarningProductList(
                recordName,
                pageNum,
                pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Because subscribeOn(mainThread) sits below this doOnSubscribe, showLoading
                    // runs on the main thread, where view work is allowed.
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
                    // doFinally fires once after onComplete, onError or disposal, so hideLoading
                    // balances showLoading on success and failure alike; coming after observeOn,
                    // it also runs on the main thread.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        //结束刷新
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<FoodWarnningProductListBean>() {
                    // The Disposable is not stored, so nothing in this presenter cancels the
                    // request; the mRootView null checks are what keep late callbacks from
                    // touching a missing view.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FoodWarnningProductListBean listBean) {
                        if (mRootView == null) {
                            return;
                        }
                        // The footer is set from the whole response before the rows are inspected,
                        // so it updates even when the page turns out empty.
                        mRootView.setFooterView(listBean);

                        // A page with three rows goes to showListWithGetedData; a rows list that
                        // is null or has size 0 goes to dealWithNoData instead.
                        if(listBean != null && listBean.getRows() != null && listBean.getRows().size() > 0){
                            mRootView.showListWithGetedData(listBean.getRows());
                        }else {
                            mRootView.dealWithNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        // A failed request ends in the same dealWithNoData call as an empty page,
                        // and setFooterView is not called on this path.
                        mRootView.dealWithNoData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same chain and view handling as the method above, but the page comes from
     * ISaleEntWarnningProductApi.
     */
    public void getSaleEntWarnningProductList(String recordName,
                                             int pageNum,
                                             int pageSize){
        NetworkManager.getAPI2(ISaleEntWarnningProductApi.class).getFoodWarningProductList(
                recordName,
                pageNum,
                pageSize)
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
                        //结束刷新
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<FoodWarnningProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FoodWarnningProductListBean listBean) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.setFooterView(listBean);

                        if(listBean != null && listBean.getRows() != null && listBean.getRows().size() > 0){
                            mRootView.showListWithGetedData(listBean.getRows());
                        }else {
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
                    }
                });
    }

    /**
     * Same chain again with IFoodEntWarnningProductApi as the source; all three methods report to
     * the same view methods, so the callbacks do not tell the view which endpoint answered.
     */
    public void getFoodEntWarnningProductList(String recordName,
                                              int pageNum,
                                              int pageSize){
        NetworkManager.getAPI2(IFoodEntWarnningProductApi.class).getFoodWarningProductList(
                recordName,
                pageNum,
                pageSize)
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
                        //结束刷新
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<FoodWarnningProductListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FoodWarnningProductListBean listBean) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.setFooterView(listBean);

                        if(listBean != null && listBean.getRows() != null && listBean.getRows().size() > 0){
                            mRootView.showListWithGetedData(listBean.getRows());
                        }else {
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
                    }
                });
    }

    /**
     * Only delegates to BasePresenter; no subscriptions are tracked here, so this override
     * releases none.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
