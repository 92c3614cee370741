/*
 * Loads one page of a terminal's score records and pushes it into the details view. requestData
 * builds one Rx chain: the API call runs on an io thread, showLoading fires on the main thread at
 * subscribe time, results and errors come back on the main thread, and hideLoading runs once the
 * stream ends. Each callback checks mRootView for null first, so a view released before the reply
 * arrives receives nothing.
 */
package com.gallerix.enforcement.patrolandscore.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.api.ScoreCompanyDataAPI;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyDetailsResult;
import com.gallerix.enforcement.patrolandscore.contract.CompanyDetailsContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CompanyDetailsPresenter extends BasePresenter<CompanyDetailsContract.Model, CompanyDetailsContract.View> {

    @Inject
    public CompanyDetailsPresenter(CompanyDetailsContract.Model model, CompanyDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void requestData(int pageNum, String terminalCode) {
        // Page size is fixed at 10 here and again in the full-page check in onNext, so changing
        // one without the other breaks the footer decision.
        NetworkManager.getAPI2(ScoreCompanyDataAPI.class)
                .getScoreListData(pageNum, 10, terminalCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                //showdialog
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This sits after retryWhen, so a resubscription made by the retry does not
                    // call showLoading again, and the subscribeOn(mainThread) that follows makes
                    // this callback run on the main thread.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //hidedialog
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                //call back
                .subscribe(new Observer<ScoreCompanyDetailsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScoreCompanyDetailsResult scoreCompanyResult) {
                        if (mRootView == null) return;
                        if(scoreCompanyResult.isTerminalExistFlag()){
                            // True only for a full page of exactly 10 items, a hint that another
                            // page may exist: 10 items gives true, while 7 items or a null list
                            // gives false.
                            mRootView.setFooterView(scoreCompanyResult.getListObject() != null && scoreCompanyResult.getListObject().size() == 10);
                            if(scoreCompanyResult.getListObject() != null && scoreCompanyResult.getListObject().size() > 0){
                                // An empty or null list calls nothing but setFooterView, because
                                // this view has no separate empty-state callback.
                                mRootView.changeList(scoreCompanyResult);
                            }
                        }else{
                            // A false terminal flag sends the server's message down the same
                            // loadError path that transport errors use.
                            mRootView.loadError(scoreCompanyResult.getErrMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) return;
                        mRootView.loadError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
