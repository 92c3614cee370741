/*
 * Both transformers subscribe the upstream on the io scheduler and deliver results on the Android
 * main thread, so composing one into a request chain moves the work off the UI thread. The Context
 * variant checks at run time whether the context is a LifecycleProvider and only then ties the
 * stream to it. The fragment variant always ties the stream to the fragment.
 */
package com.gallerix.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for requests: work on the io scheduler, results on the main thread. When the
 * caller has a lifecycle (the Rx activities and fragments), the stream also ends with it.
 */
public class RxHelper {

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // A plain Context gets only the thread switch, and no lifecycle ends its stream.
                // The cast assumes an activity-event provider such as RxAppCompatActivity.
                if (context instanceof LifecycleProvider) {
                    return observable.compose(((LifecycleProvider<ActivityEvent>) context)
                            .<T>bindUntilEvent(ActivityEvent.DESTROY));
                }
                return observable;
            }
        };
    }

    public static <T> ObservableTransformer<T, T> observableIO2Main(final RxFragment fragment) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Ends the stream at the fragment's own DESTROY event rather than the activity's.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY));
            }
        };
    }
}
