/*
 * Loads goods details for a search text, a key card code and an end date, then refreshes the view
 * with the returned list. One Rx chain does the work: the call runs on an io thread and
 * showLoading runs on the main thread when it starts. Results come back on the main thread, and
 * hideLoading follows once the stream ends or is disposed. Unlike the list presenters there is no
 * paging, and each call asks for the whole result at once.
 */
package com.gallerix.enforcement.patrolandscore.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.api.FoodPatrolAPI;
import com.gallerix.enforcement.patrolandscore.bean.result.GoodsInfoResult;
import com.gallerix.enforcement.patrolandscore.contract.FoodCompanyContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FoodCompanyPresenter extends BasePresenter<FoodCompanyContract.Model, FoodCompanyContract.View> {


    @Inject
    public FoodCompanyPresenter(FoodCompanyContract.View rootView) {
        super(rootView);
    }

    public void requestDatas(String searchText, String keycardCode, String endDate){
        // Arguments pass straight to the API in the order search text, key card code and end date,
        // and none of them is checked or trimmed here.
        NetworkManager.getAPI2(FoodPatrolAPI.class).getGoodsDetailData(searchText,keycardCode, endDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                //显示加载框
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Because this sits after retryWhen, it runs once per call rather than once
                    // per retry, and the subscribeOn below moves it to the main thread.
                    @Override
                    public void accept(Disposable subscription) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //结束刷新
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                //call back
                .subscribe(new Observer<GoodsInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(GoodsInfoResult patrolResult) {
                        if (mRootView == null) return;
                        // A false terminal flag turns into an error message, and when the flag is
                        // true but the list is null, nothing happens beyond hiding the loading
                        // dialog.
                        if(!patrolResult.isTerminalExistFlag()){
                            mRootView.errorMsg(patrolResult.getErrMessage());
                        }
                        else {
                            if(patrolResult.getListObject() != null){
                                mRootView.refreshDate(patrolResult.getListObject());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.errorMsg(throwable.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
