/*
 * Requests one page of cold stores from ColdStoreApi, filtered by type and key, and hands the page
 * to the view. Loading is shown when the request is subscribed and hidden when it ends. A list
 * with entries is displayed, while an empty list or any error is routed to dealWithNoData.
 */
package com.gallerix.enforcement.coldchain.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.coldchain.mvp.contract.ColdStoreListActivityContract;
import com.gallerix.enforcement.coldchain.mvp.model.api.ColdStoreApi;
import com.gallerix.enforcement.coldchain.mvp.model.beans.ColdStoreEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ColdStoreListPresenter extends BasePresenter<ColdStoreListActivityContract.Model, ColdStoreListActivityContract.View> {
  @Inject
  public ColdStoreListPresenter(ColdStoreListActivityContract.Model model, ColdStoreListActivityContract.View rootView) {
    super(model, rootView);
  }

  /**
   * page and rows pick the slice to fetch. The chain makes no retry, since RetryWithDelay receives
   * a count of 0 with a 2-second delay.
   */
  public void getStoreListData(int page, int rows, int type, String key) {
    NetworkManager
        .getAPI2(ColdStoreApi.class)
        .getColdstoreList(page, rows, type, key)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(0, 2))
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // A presenter left without a view ignores the event rather than throwing on mRootView.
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
            // doFinally follows observeOn(mainThread), so after an error or completion the
            // indicator is hidden on the main thread.
            mRootView.hideLoading();
          }
        })
        .subscribe(new Observer<ColdStoreEntity>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ColdStoreEntity response) {
            if (mRootView == null) {
              return;
            }
            // The footer gets the whole response before the list check. A response whose list has
            // 0 entries or is null then takes the no-data path.
            mRootView.setFooterView(response);
            if (response != null && response.getListObject() != null && response.getListObject().size() > 0) {
              mRootView.showListWithGetedData(response.getListObject());
            } else {
              mRootView.dealWithNoData();
            }
          }

          @Override
          public void onError(Throwable t) {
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


  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
