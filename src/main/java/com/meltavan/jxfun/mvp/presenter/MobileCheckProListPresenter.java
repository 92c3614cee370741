/*
 * Loads one page from getMobileCheckProList on IMobileCheckEntApi for a given id and reports it to
 * the view. The request carries pageNum, pageSize, id and publishDate and runs on an IO thread.
 * Results are delivered on the main thread between a showLoading and a hideLoading. The view gets
 * the footer from each response, then the rows if there are any, or dealWithNoData when the rows
 * are empty or missing or the request failed.
 */
package com.meltavan.jxfun.mvp.presenter;

import com.meltavan.jxfun.mvp.contract.MobileCheckProListContract;
import com.meltavan.jxfun.mvp.model.api.IMobileCheckEntApi;
import com.meltavan.jxfun.mvp.model.beans.MobileCheckProListBean;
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
public class MobileCheckProListPresenter extends BasePresenter<MobileCheckProListContract.Model, MobileCheckProListContract.View> {

    public MobileCheckProListPresenter(MobileCheckProListContract.Model model, MobileCheckProListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * id is a boxed Long forwarded as-is, so a null id reaches the API call unchanged; the
     * arguments keep the order they were received in.
     */
    public void getMobileCheckProList(int pageNum,
                                     int pageSize,
                                     Long id,
                                     String publishDate){
        // Network work goes to the IO scheduler through the subscribeOn closest to the source;
        // RetryWithDelay with 0 as its maximum retry count forwards the first error to onError.
        NetworkManager.getAPI2(IMobileCheckEntApi.class).getMobileCheckProList(
                pageNum,
                pageSize,
                id,
                publishDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // showLoading runs on the main thread because the subscribeOn(mainThread)
                    // below this doOnSubscribe governs it.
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
                    // hideLoading is reached after success, failure or disposal alike, on the main
                    // thread chosen by observeOn.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        //结束刷新
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new Observer<MobileCheckProListBean>() {
                    // No handle to the subscription is kept; the null checks on mRootView take the
                    // place of cancellation.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MobileCheckProListBean checkProListBean) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.setFooterView(checkProListBean);

                        // One returned row shows the list, while a rows list of size 0 or null
                        // calls dealWithNoData.
                        if(checkProListBean != null && checkProListBean.getRows() != null && checkProListBean.getRows().size() > 0){
                            mRootView.showListWithGetedData(checkProListBean.getRows());
                        }else {
                            mRootView.dealWithNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        // An error reaches the same no-data handling without updating the footer.
                        mRootView.dealWithNoData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Only BasePresenter's teardown runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
