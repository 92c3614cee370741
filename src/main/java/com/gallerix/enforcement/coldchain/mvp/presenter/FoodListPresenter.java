/*
 * Fetches a page of food records matching a key from ColdStoreApi and reports it to the view. The
 * network call is made on an io thread. The loading indicator is toggled on the main thread at
 * subscription and at the end. The result either goes to the list display or takes the no-data
 * path.
 */
package com.gallerix.enforcement.coldchain.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.coldchain.mvp.contract.FoodListActivityContract;
import com.gallerix.enforcement.coldchain.mvp.model.api.ColdStoreApi;
import com.gallerix.enforcement.coldchain.mvp.model.beans.FoodListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FoodListPresenter extends BasePresenter<FoodListActivityContract.Model, FoodListActivityContract.View> {
  @Inject
  public FoodListPresenter(FoodListActivityContract.Model model, FoodListActivityContract.View rootView) {
    super(model, rootView);
  }

  /**
   * key filters the list, and page with rows selects the slice. A failure is not retried because
   * RetryWithDelay is built with 0 retries and a 2-second delay.
   */
  public void getFoodListData(int page, int rows, String key) {
    NetworkManager
        .getAPI2(ColdStoreApi.class)
        .getFoodList(page, rows, key)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(0, 2))
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            if (mRootView == null) {
              return;
            }
            // The second subscribeOn, placed after this callback, is what runs it on the main
            // thread.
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
            mRootView.hideLoading();
          }
        })
        .subscribe(new Observer<FoodListEntity>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(FoodListEntity response) {
            if (mRootView == null) {
              return;
            }
            mRootView.setFooterView(response);
            // Only a response with at least one entry is displayed. For example, 5 entries are
            // shown, while 0 entries fall through to dealWithNoData.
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
            // A failed request is shown the same way as an empty one.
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
