/*
 * Ends the loading indicator chosen by pullToRefresh when an InforContentPresenter request stream
 * finishes, and does nothing if the presenter's view is already gone.
 */
package com.jalvevo.enforcement.mvp.presenter;

import io.reactivex.functions.Action;

class HideLoadingAction implements Action {

    final InforContentPresenter presenter;
    final boolean pullToRefresh;
    HideLoadingAction(InforContentPresenter presenter, boolean pullToRefresh){
     this.presenter = presenter;
     this.pullToRefresh = pullToRefresh;
    }
    @Override
    public void run() throws Exception {
        if(presenter.getRootView() == null){
            return;
        }
        // True hides the pull-to-refresh spinner; false ends the load-more state with
        // onLoadMoreEnd.
        if (pullToRefresh)
        {
            presenter.getRootView().hideLoading();
        }else {
            presenter.getRootView().onLoadMoreEnd();
        }
    }
}
