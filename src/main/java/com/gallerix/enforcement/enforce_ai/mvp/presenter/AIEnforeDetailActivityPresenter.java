/*
 * Loads one page of detail records for a user and feeds them to the detail View. The presenter is
 * built with a null Model, so the request goes straight through NetworkManager.getAPI2. The
 * request runs on an IO thread, shows loading on subscribe, hides it in doFinally and is bound to
 * the view's lifecycle. A non-empty listObject is sent to both showZhuapaiList and showVideo,
 * while an empty or null list and any error end in showDetailPageNoData.
 */
package com.gallerix.enforcement.enforce_ai.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforeDetailActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.api.AIEnforceAPI;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceDetailEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AIEnforeDetailActivityPresenter extends BasePresenter<AIEnforeDetailActivityContract.Model, AIEnforeDetailActivityContract.View> {

    @Inject
    public AIEnforeDetailActivityPresenter(AIEnforeDetailActivityContract.View rootView) {
        // No Model is passed because getAIEnforceDetailData calls the API directly.
        super(null, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getAIEnforceDetailData(int page, int rows, String userId) {
        NetworkManager.getAPI2(AIEnforceAPI.class)
                .getAIEnforceDetailData(page, rows, userId)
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<AIEnforceDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AIEnforceDetailEntity resultData) {

                        if (mRootView == null) {
                            return;
                        }

                        // Receives the response before any check, so it may be null.
                        mRootView.setFooterView(resultData);

                        // Example: 4 items call showZhuapaiList with those 4 and the response's
                        // status; the next check then passes and showVideo gets the same 4. 0
                        // items call only showDetailPageNoData.
                        if (resultData == null || resultData.getListObject() == null || resultData.getListObject().size() <= 0) {
                            mRootView.showDetailPageNoData();
                        } else {

                            mRootView.showZhuapaiList(resultData.getListObject(), resultData.getStatus());
                        }
                        if (resultData != null && resultData.getListObject() != null && resultData.getListObject().size() > 0) {
                            mRootView.showVideo(resultData.getListObject());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showDetailPageNoData();


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
