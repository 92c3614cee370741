/*
 * Loads the feedback function options for a spinner and submits feedback. initAdapter creates the
 * spinner adapter once over mFunLists and hands it to the view. requestDatas then refills that
 * same list in place and notifies the adapter, so the adapter must exist before a non-empty result
 * arrives. postDatas sends the feedback string, shows loading while it runs and passes the server
 * result to the view. Errors from both requests go to the injected RxErrorHandler, and a failed
 * options load also calls onLoadError.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FeedResultBean;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;
import com.jalvevo.enforcement.mvp.ui.adapter.MyFunSpinnerAdapter;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Description: 我的反馈 -- 提交反馈
 *
 * Features：加载反馈功能选项列表;网络请求,提交反馈数据,给出反馈结果提示
 */
@ActivityScope
public class FeedbackPostDPresenter extends BasePresenter<FeedbackPostDContract.Model, FeedbackPostDContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * The same list object is shared with mFunAdapter, so it must be changed in place rather than
     * replaced, or the spinner would keep showing the old list.
     */
    private List<FunctionBean.ListObjectBean> mFunLists = new ArrayList<>();

    /**
     * Null until initAdapter creates it.
     */
    private MyFunSpinnerAdapter mFunAdapter;

    @Inject
    public FeedbackPostDPresenter(FeedbackPostDContract.Model model, FeedbackPostDContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initAdapter(Context context){
        // The null check turns later calls into no-ops, so a second context is ignored and
        // setFunAdapter runs only once.
        if(mFunAdapter == null){
            mFunAdapter = new MyFunSpinnerAdapter(context,mFunLists);
            mRootView.setFunAdapter(mFunAdapter);
        }
    }

    /**
     * 请求反馈功能选项列表
     */
    public void requestDatas(String codecata) {
        // Each successful call replaces the list with the server items and a placeholder at index
        // 0. For example, 3 items give 4 entries, and a second call again gives 4.
        mModel.getFunctionList(codecata)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // This request shows no loading indicator, and its doOnSubscribe and
                        // doFinally steps only check for a view.
                        if (mRootView == null) {
                            return;
                        }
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
                    }
                })
                .subscribe(new ErrorHandleSubscriber<FunctionBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FunctionBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // A null bean or a null list ends here with no callback, while an empty
                        // list calls onLoadError.
                        if (bean != null && bean.getListObject() != null ) {
                            if(!ListUtils.isEmpty(bean.getListObject())){
                                //解析查询到的数据
                                mFunLists.clear();
                                mFunLists.addAll(bean.getListObject());
                                //重新添加一个含请选择Item的默认Bean
                                FunctionBean.ListObjectBean defaultBean = new FunctionBean.ListObjectBean();
                                defaultBean.setDname("请选择");
                                defaultBean.setDvalue("-1");
                                // The placeholder goes in after the server items, at index 0, so
                                // server item n appears at spinner position n + 1.
                                mFunLists.add(0,defaultBean);

                                // Requires initAdapter to have run first, because the adapter
                                // redraws from the list that was just refilled.
                                mFunAdapter.notifyDataSetChanged();
                            }else {
                                mRootView.onLoadError();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError passes the error to the RxErrorHandler first, and then the
                        // view is told the load failed, as it is for an empty list.
                        super.onError(e);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.onLoadError();
                    }
                });

    }


    /**
     * 提交反馈数据
     */
    public void postDatas(String feedData) {
        // Unlike requestDatas, this chain shows loading and is tied to mRootView's lifecycle
        // through RxLifecycleUtils.bindToLifecycle.
        mModel.postFeedDatas(feedData)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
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
                .compose(RxLifecycleUtils.<FeedResultBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FeedResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FeedResultBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // postResult receives the whole bean, and the view decides what to show
                        // from it.
                        if (bean != null) {
                            mRootView.postResult(bean);
                        }

                    }
                });
    }


}
