/*
 * Starts the loading state for an InforContentPresenter request when its stream is subscribed, and
 * does nothing if the presenter's view is already gone.
 */
package com.jalvevo.enforcement.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingConsumer implements Consumer<Disposable> {
    final InforContentPresenter presenter;
    final boolean pullToRefresh;
    ShowLoadingConsumer(InforContentPresenter presenter,boolean pullToRefresh){
        this.presenter = presenter;
        this.pullToRefresh = pullToRefresh;
    }
    @Override
    public void accept(Disposable disposable) throws Exception {
        //显示进度条
        if(presenter.getRootView() == null){
            return;
        }
        // Mirrors HideLoadingAction: pull-to-refresh pairs showLoading with hideLoading, otherwise
        // onLoadMoreComplete pairs with onLoadMoreEnd.
        if (pullToRefresh){
            presenter.getRootView().showLoading();
        }else {
            presenter.getRootView().onLoadMoreComplete();
        }
    }
}
