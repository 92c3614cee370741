/*
 * RxJava observer that unwraps a BaseResponseVO into two callbacks that subclasses implement.
 * onSuccess receives the data when the call succeeds, and onFailure receives a throwable and a
 * message otherwise.
 */
package com.gallerix.base.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class TakeoutBaseObserver<T> implements Observer<BaseResponseVO<T>> {
    private static final String TAG = "TakeoutBaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponseVO<T> tBaseResponseVO) {
        // Success needs all three conditions. A response whose result is true but whose data is
        // null is still reported through onFailure, with a null throwable and the response's
        // message.
        if (tBaseResponseVO != null && tBaseResponseVO.isResult() && tBaseResponseVO.getData() != null) {
            onSuccess(tBaseResponseVO.getData());
        } else {
            onFailure(null, tBaseResponseVO.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Passes the throwable's own message, which may be null.
        onFailure(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg);
}
