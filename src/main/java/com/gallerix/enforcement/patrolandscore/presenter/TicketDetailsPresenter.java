/*
 * Loads one page of ticket score entries for a company and a ticket detail id and passes them to
 * the view, or passes an error message instead. requestData uses the same Rx chain as the other
 * presenters here: the request runs on io, loading is shown on subscribe and hidden in doFinally,
 * and results arrive on the main thread.
 */
package com.gallerix.enforcement.patrolandscore.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.api.ScoreCompanyDataAPI;
import com.gallerix.enforcement.patrolandscore.bean.result.TicketDetailsResult;
import com.gallerix.enforcement.patrolandscore.contract.TicketDetailsContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TicketDetailsPresenter extends BasePresenter<TicketDetailsContract.Model, TicketDetailsContract.View> {
    @Inject
    public TicketDetailsPresenter(TicketDetailsContract.Model model, TicketDetailsContract.View view) {
        super(model, view);
    }

    public void requestData(int companyId, String mTicketDetaiId) {
        NetworkManager.getAPI2(ScoreCompanyDataAPI.class)
                .getTicketScoreListData(companyId, 10, mTicketDetaiId)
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
                .subscribe(new Observer<TicketDetailsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TicketDetailsResult result) {
                        if (mRootView == null) return;
                        if (result.isTerminalExistFlag()) {
                            // The footer is enabled only when exactly 10 entries came back: 10
                            // gives true, while 7 or a null list gives false.
                            mRootView.setFooterView(result.getListObject() != null && result.getListObject().size() == 10);
                            // A null or empty list returns before refreshList, so the view keeps
                            // whatever list it already shows.
                            if (result.getListObject() == null || result.getListObject().size() <= 0) {
                                return;
                            }
                            mRootView.refreshList(result.getListObject());
                        } else {
                            // When the flag is false, the server's errMessage goes to loadError
                            // instead of the list.
                            mRootView.loadError(result.getErrMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures also go to loadError, as the throwable's
                        // toString text.
                        mRootView.loadError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
