/*
 * Loads the companies for one cold store from the ColdStoreApi service and reports the outcome to
 * the view. The call runs on an io thread, while showLoading and hideLoading run on the main
 * thread around it. A non-empty list reaches showListWithGetedData, and an empty list or an error
 * reaches dealWithNoData. Each request's Disposable goes into mRequestDisposables, which onDestroy
 * clears.
 */
package com.gallerix.enforcement.coldchain.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.coldchain.mvp.contract.ColdStoreDetailActivityContract;
import com.gallerix.enforcement.coldchain.mvp.model.api.ColdStoreApi;
import com.gallerix.enforcement.coldchain.mvp.model.beans.EntInfoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ColdStoreDetailPresenter extends BasePresenter<ColdStoreDetailActivityContract.Model, ColdStoreDetailActivityContract.View> {
  /**
   * Collects the handle of every request started here; clear() disposes them all and still accepts
   * later additions.
   */
  private final CompositeDisposable mRequestDisposables = new CompositeDisposable();

  @Inject
  public ColdStoreDetailPresenter(ColdStoreDetailActivityContract.Model model, ColdStoreDetailActivityContract.View rootView) {
    super(model, rootView);
  }

  /**
   * Builds and starts one request. RetryWithDelay is given a retry count of 0 and a 2-second
   * delay, so the first failure goes straight to onError.
   */
  public void getCompanyListData(int page, int rows, String entname) {
    NetworkManager
        .getAPI2(ColdStoreApi.class)
        .getCompanyList(page, rows, entname)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(0, 2))
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            if (mRootView == null) {
              return;
            }
            // Runs on the main thread because the subscribeOn(mainThread) below this doOnSubscribe
            // decides where it executes, while the earlier io scheduler still carries the network
            // call.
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
        .subscribe(new Observer<EntInfoEntity>() {
          @Override
          public void onSubscribe(Disposable d) {
            mRequestDisposables.add(d);
          }

          @Override
          public void onNext(EntInfoEntity response) {
            if (mRootView == null) {
              return;
            }
            mRootView.setFooterView(response);
            // For example, a response with 3 entries fills the list, while one with a null or
            // 0-entry list is handled the same way as an error.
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
    // Stops any request still in flight so none of its callbacks reach the view afterwards.
    mRequestDisposables.clear();
  }
}
