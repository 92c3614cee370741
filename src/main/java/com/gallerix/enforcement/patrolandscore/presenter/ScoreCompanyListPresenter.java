/*
 * Fetches one page of scored companies by search text, area code and type, and shows it in the
 * list view. The Rx chain calls the API on an io thread and shows loading on the main thread only
 * for the first page. It handles the reply on the main thread and hides loading once the stream
 * ends. The food company list presenter is built with only a view, while this one also receives a
 * model, yet its requests still go through NetworkManager.
 */
package com.gallerix.enforcement.patrolandscore.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.api.ScoreCompanyDataAPI;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyListResult;
import com.gallerix.enforcement.patrolandscore.contract.ScoreCompanyListContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ScoreCompanyListPresenter extends BasePresenter<ScoreCompanyListContract.Model, ScoreCompanyListContract.View> {
    @Inject
    public ScoreCompanyListPresenter(ScoreCompanyListContract.Model model, ScoreCompanyListContract.View rootView) {
        super(model, rootView);
    }

    public void requestDatas(String searchText, String areaCode, int pageNum, String type){
        // Page size 10 here must match the full-page check in onNext, or the footer decision stops
        // matching the request.
        NetworkManager.getAPI2(ScoreCompanyDataAPI.class).getCompanyListData(pageNum,10,areaCode,searchText,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                //只在首页加载时显示加载框
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) throws Exception {
                        if (mRootView == null) return;
                        // Later pages skip the dialog so that further pages load quietly, while
                        // doFinally still calls hideLoading for them.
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
                .subscribe(new Observer<ScoreCompanyListResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ScoreCompanyListResult scoreCompanyListResult) {
                        if (mRootView == null) return;
                        if(scoreCompanyListResult.isTerminalExistFlag()){
                            // When the footer is on, a full page came back: 10 items gives true,
                            // while 9 items or a null list gives false.
                            mRootView.setFooterView(scoreCompanyListResult.getListObject() != null && scoreCompanyListResult.getListObject().size() == 10);
                            if(scoreCompanyListResult.getListObject() == null || scoreCompanyListResult.getListObject().size() == 0){
                                // noData fires for an empty page whatever pageNum is, so an empty
                                // second page also reaches it, unlike the food company list, which
                                // checks for the first page.
                                mRootView.noData();
                            }else {
                                mRootView.changeList(scoreCompanyListResult.getListObject());
                            }
                        }else{
                            // A false terminal flag shows the server's message through loadError,
                            // as transport errors do.
                            mRootView.loadError(scoreCompanyListResult.getErrMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.loadError(throwable.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
