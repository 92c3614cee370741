/*
 * Loads one page of staff health certificates through NetworkManager's second API and hands it to
 * the list view. The request runs on io, the loading indicator shows on subscribe and hides in
 * doFinally, and results are delivered on the main thread. Each response first updates the footer
 * through setFooterView, then either fills the list or switches the view to its no-data state.
 * Errors also end in the no-data state.
 */
package com.meltavan.jxfun.mvp.presenter;

import com.meltavan.jxfun.mvp.contract.StuffHealthCerListContract;
import com.meltavan.jxfun.mvp.model.api.IStuffHealthCerApi;
import com.meltavan.jxfun.mvp.model.beans.StuffHealthCerListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class StuffHealthCerListPresenter extends BasePresenter<StuffHealthCerListContract.Model, StuffHealthCerListContract.View> {
    public StuffHealthCerListPresenter(StuffHealthCerListContract.Model model, StuffHealthCerListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of health certificates; pageNo and pageSize are passed to the API
     * unchanged, searchKeyStr as the enterprise's registration number the records carry, orgCode
     * as the chosen area.
     */
    public void getStuffHealthCerList(int pageNo, int pageSize, String objectName, String searchKeyStr, String orgCode) {
        NetworkManager.getAPI2(IStuffHealthCerApi.class)
                .getStuffHealthCerList(pageNo, pageSize, searchKeyStr, orgCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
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

                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<StuffHealthCerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StuffHealthCerListBean resultBean) {
                        if (mRootView == null) {
                            return;
                        }

                        // Called before any emptiness check, so setFooterView sees every response,
                        // including a null bean or an empty page, and has to cope with null.
                        mRootView.setFooterView(resultBean);

                        // Only the inner list is passed on. A page with 0 records takes the
                        // dealWithNoData path, although the footer has already been updated from
                        // it.
                        if (resultBean != null && resultBean.getStuffHealthCerBeanList() != null && resultBean.getStuffHealthCerBeanList().size() > 0) {
                            mRootView.showListWithGetedData(resultBean.getStuffHealthCerBeanList());
                            return;
                        }

                        mRootView.dealWithNoData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        // Errors skip setFooterView, so the footer keeps whatever state the
                        // previous page left it in.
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
