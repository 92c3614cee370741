/*
 * Loads one page of list data for the list screen and pushes it to the View. Both public methods
 * build the same RxJava chain through NetworkManager.getAPI2 rather than the injected Model. The
 * request runs on an IO thread, loading is shown on subscribe and hidden in doFinally, and results
 * are delivered on the main thread. A response with items goes to showListWithGetedData; a null or
 * empty list, or any error, goes to dealWithNoData, and setFooterView receives each response
 * first. Every callback checks mRootView for null before touching the view.
 */
package com.gallerix.enforcement.enforce_ai.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforceActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.api.AIEnforceAPI;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AIEnforceActivityPresenter extends BasePresenter<AIEnforceActivityContract.Model, AIEnforceActivityContract.View> {

    @Inject
    public AIEnforceActivityPresenter(AIEnforceActivityContract.Model model, AIEnforceActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * type reaches the six-argument getAIEnforceData overload. The method returns at once, and
     * results arrive later through the Observer.
     */
    public void getEnforceListData(int pageNumber, int rows, String orgId, String name, String orgCode, String type) {
        NetworkManager.getAPI2(AIEnforceAPI.class)
                .getAIEnforceData(pageNumber, rows, orgId, name, orgCode, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This callback runs on the main thread because the subscribeOn(mainThread)
                    // placed after it decides where subscription, and so doOnSubscribe, happens.
                    // The earlier subscribeOn(io) still moves the network call to an IO thread.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires once after onError, onComplete or disposal, so the loading
                    // indicator is cleared on every exit path.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                })
                .subscribe(new Observer<AIEnforceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AIEnforceListEntity resultData) {

                        // Skips all UI work when no view is attached.
                        if (mRootView == null) {
                            return;
                        }

                        // Runs before the emptiness check, so the View must accept a null entity
                        // here.
                        mRootView.setFooterView(resultData);

                        // For example, a listObject of size 0 goes to dealWithNoData, while one of
                        // size 5 passes all 5 items to showListWithGetedData. size() <= 0 can only
                        // match 0.
                        if (resultData == null || resultData.getListObject() == null || resultData.getListObject().size() <= 0) {
                            mRootView.dealWithNoData();
                        } else {
                            List<AIEnforceListEntity.AIEnforceListItemEntity> dataList = resultData.getListObject();

                            mRootView.showListWithGetedData(dataList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached once the retry operator gives up. The view shows its empty
                        // state, and doFinally hides loading.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.dealWithNoData();


                    }

                    @Override
                    public void onComplete() {
                        if (mRootView == null) {
                            return;
                        }
                        // Runs just before doFinally, which calls hideLoading again, so
                        // hideLoading must tolerate a second call.
                        mRootView.hideLoading();

                    }
                });
    }

    /**
     * Asks the rectification feedback endpoint, without type. Apart from that it matches
     * getEnforceListData step for step.
     */
    public void getEnforceFeedbackListData(int page, int rows, String orgId, String name, String orgCode) {
        // Passes null for type. Retrofit omits null query values, so the request carries only
        // page, rows, orgid, name and orgcode.
        NetworkManager.getAPI2(AIEnforceAPI.class)
                .getAIEnforceFeedbackData(page, rows, orgId, name, orgCode, null)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                })
                .subscribe(new Observer<AIEnforceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AIEnforceListEntity resultData) {

                        if (mRootView == null) {
                            return;
                        }

                        // As above, this is called with the raw response, null included, before
                        // the empty check.
                        mRootView.setFooterView(resultData);

                        if (resultData == null || resultData.getListObject() == null || resultData.getListObject().size() <= 0) {
                            mRootView.dealWithNoData();
                        } else {
                            List<AIEnforceListEntity.AIEnforceListItemEntity> dataList = resultData.getListObject();

                            mRootView.showListWithGetedData(dataList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        // Errors and empty results share one outcome, so the view cannot tell them
                        // apart.
                        mRootView.dealWithNoData();


                    }

                    @Override
                    public void onComplete() {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();

                    }
                });
    }
}
