/*
 * Fetches one page of food companies filtered by search text, area code and type, and feeds it to
 * the list view. The request runs on an io thread while view callbacks run on the main thread. The
 * page number decides both whether a loading dialog appears and whether an empty result is shown
 * as no data. The presenter is built with only the view, so it calls the API through
 * NetworkManager rather than through a model.
 */
package com.gallerix.enforcement.patrolandscore.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.api.FoodPatrolAPI;
import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;
import com.gallerix.enforcement.patrolandscore.contract.FoodCompanyListContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FoodCompanyListPresenter extends BasePresenter<FoodCompanyListContract.Model, FoodCompanyListContract.View> {

    @Inject
    public FoodCompanyListPresenter(FoodCompanyListContract.View rootView) {
        super(rootView);
    }

    public void requestDatas(String searchText, String areaCode, int pageNum, String type){
        // Arguments go to the API as page, page size 10, area, search text and type, and the size
        // 10 must match the full-page check in onNext.
        NetworkManager.getAPI2(FoodPatrolAPI.class).getCompanyListData(pageNum,10,areaCode,searchText,type)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(0, 2))
                        //只在首页加载时显示加载框
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable subscription) throws Exception {
                                if (mRootView == null) return;
                                // Only the first page shows the loading dialog, so loading further
                                // pages does not cover the list, but hideLoading in doFinally
                                // still runs for every page.
                                if(pageNum == 1){
                                    mRootView.showLoading();
                                }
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
                        .subscribe(new Observer<FoodCompanyListResult>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(FoodCompanyListResult bean) {
                                if (mRootView == null) return;
                                if (bean.isFlag()) {
                                    // The footer is on only when exactly 10 items came back: a
                                    // 10-item page gives true, while 3 items or a null list gives
                                    // false.
                                    mRootView.setFooterView(bean.getData() != null && bean.getData().size() == 10);
                                    if(bean.getData() == null || bean.getData().size() == 0){
                                        // An empty later page only ends paging through the footer
                                        // flag above; just an empty first page means that no
                                        // company matches at all.
                                        if(pageNum == 1){
                                            mRootView.onData();
                                        }
                                    }else {
                                        mRootView.changeList(bean.getData());
                                    }
                                } else {
                                    // A false flag sends the server's message to errorMsg, the
                                    // same callback that transport errors use below.
                                    mRootView.errorMsg(bean.getMsg());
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
