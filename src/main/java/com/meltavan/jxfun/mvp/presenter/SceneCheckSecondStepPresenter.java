/*
 * Fetches scene-check times data for one id through NetworkManager's second API and reports the
 * outcome to the view. The request runs on an io thread. The loading indicator appears when the
 * subscription starts and is hidden in doFinally. Results arrive on the main thread and go to
 * showListWithGetedData when the bean's status is true, or to dealWithNoData otherwise, including
 * on error. Every callback checks mRootView first, because the view may already be detached when
 * the response arrives.
 */
package com.meltavan.jxfun.mvp.presenter;

import com.meltavan.jxfun.mvp.contract.SceneCheckSecondStepContract;
import com.meltavan.jxfun.mvp.model.api.ISceneCheckTimesApi;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckTimesBean;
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
public class SceneCheckSecondStepPresenter extends BasePresenter<SceneCheckSecondStepContract.Model, SceneCheckSecondStepContract.View> {
    public SceneCheckSecondStepPresenter(SceneCheckSecondStepContract.Model model, SceneCheckSecondStepContract.View rootView) {
        super(model, rootView);
    }

    public void getSceneCheckTimesData(String id) {
        NetworkManager.getAPI2(ISceneCheckTimesApi.class)
                .getSceneCheckTimesData(id)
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
                .subscribe(new Observer<SceneCheckTimesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SceneCheckTimesBean sceneCheckTimesBean) {
                        if (mRootView == null) {
                            return;
                        }

                        // A null bean and a bean whose status is false are treated alike and both
                        // end in dealWithNoData.
                        if (sceneCheckTimesBean != null && sceneCheckTimesBean.getStatus()) {
                            mRootView.showListWithGetedData(sceneCheckTimesBean);
                            return;
                        }

                        mRootView.dealWithNoData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView == null) {
                            return;
                        }
                        // Network or parse errors land in the same no-data state as a false
                        // status, so the view has one path for both.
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
