/*
 * Requests one page of enterprise risk evaluation results from the remote API, with optional name,
 * registration-date, result-range and monitoring filters, and drives the view's loading indicator
 * and list. The request runs on an IO thread, while the loading indicator, results and errors are
 * handled on the main thread. Empty results on the first page show the empty state. An empty later
 * page leaves the list already on screen alone. Any error also shows the empty state.
 */
package com.meltavan.jxfun.mvp.presenter;

import com.meltavan.jxfun.mvp.contract.EntRiskEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.api.IEntRiskEvaluateResultListApi;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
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
public class EntRiskEvaluatResultListPresenter extends BasePresenter<EntRiskEvaluateResultListContract.Model, EntRiskEvaluateResultListContract.View> {

    public EntRiskEvaluatResultListPresenter(EntRiskEvaluateResultListContract.Model model, EntRiskEvaluateResultListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getEntRiskEvaluateResultList(int page, int rows, String entname, String reg_date_begin,
                                             String reg_date_end, String evaluate_result_begin, String evaluate_result_end, String reachMonitor) {

        // The four range bounds are sent as empty strings when null, while entname and
        // reachMonitor pass through unchanged, null included.
        NetworkManager.getAPI2(IEntRiskEvaluateResultListApi.class)
                .getRiskEvaluateResultList(page, rows, entname, reg_date_begin == null ? "" : reg_date_begin,
                                reg_date_end == null ? "": reg_date_end, evaluate_result_begin == null ? "" : evaluate_result_begin, evaluate_result_end == null ? "" : evaluate_result_end,
                                 reachMonitor)
                //在io线程中请求
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                //在请求前显示进度条

                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the main thread because of the later subscribeOn(mainThread): in
                    // RxJava the first subscribeOn above the source still decides where the
                    // request itself runs, and the one below doOnSubscribe decides where this
                    // callback runs.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                //统一在主线程中处理
                .observeOn(AndroidSchedulers.mainThread())
                //在请求全部完成(成功或失败)之后做的操作，一般是关闭进度条
                .doFinally(new Action() {
                    // doFinally fires once after completion, error or disposal, so the indicator
                    // is hidden on every path.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new Observer<RiskEvaluateResultListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RiskEvaluateResultListBean entity) {
                        if (mRootView == null) {
                            return;
                        }
                        // The footer is updated from every response, including one with no rows.
                        mRootView.setFooterView(entity);
                        if (entity != null && entity.getRows() != null && entity.getRows().size() > 0) {
                            mRootView.showListWithGetData(entity.getRows(), entity.getTotal());
                        } else {
                            // Only page 1 shows the empty state. For example, page 3 coming back
                            // with zero rows leaves the earlier pages on screen, while page 1 with
                            // zero rows switches to the no-data view.
                            if (page == 1) {
                                mRootView.dealWithNoData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        // Errors go to the same empty-state handler whatever the page, so a failed
                        // page 3 is reported like an empty first page.
                        mRootView.dealWithNoData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
