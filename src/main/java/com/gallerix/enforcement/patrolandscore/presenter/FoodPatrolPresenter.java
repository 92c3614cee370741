/*
 * Posts a record as a JSON string and reports the outcome to the view. commit builds one Rx chain
 * that posts on an io thread and shows loading on the main thread when it starts. It delivers the
 * reply on the main thread and hides loading when the stream ends. Both a server reply and a
 * transport error end in commitResult, and onSuccess comes first only when the server sets its
 * request flag.
 */
package com.gallerix.enforcement.patrolandscore.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.api.FoodPatrolAPI;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreRecordResult;
import com.gallerix.enforcement.patrolandscore.contract.FoodPatrolContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FoodPatrolPresenter extends BasePresenter<FoodPatrolContract.Model, FoodPatrolContract.View> {

    @Inject
    public FoodPatrolPresenter(FoodPatrolContract.View rootView) {
        super(rootView);
    }

    /**
     * Submits json in one request, showing loading until the request ends.
     */
    public void commit(String json) {
        // The fixed first argument 1 goes to postData together with the JSON, which is sent
        // exactly as the caller built it because nothing here validates it.
        NetworkManager.getAPI2(FoodPatrolAPI.class).postData(1,json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                //执行前
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //执行后
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                //结果
                .subscribe(new Observer<ScoreRecordResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ScoreRecordResult scoreRecordResult) {
                        if (mRootView == null) return;
                        if(scoreRecordResult.isRequestFlag()){
                            // onSuccess runs only when the request flag is true, and it runs
                            // before commitResult, so the view sees success first and the message
                            // after it.
                            mRootView.onSuccess();
                        }
                        // This is called for both outcomes, so getErrMessage carries the text to
                        // show whether or not the flag was set.
                        mRootView.commitResult(scoreRecordResult.getErrMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error skips onSuccess and passes the exception text to
                        // commitResult.
                        mRootView.commitResult(throwable.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
