/*
 * Loads a user's list of function entries from the model and shows them in a list whose rows open
 * a feedback screen. initAdapter builds the adapter once over mLists and hands it to the view.
 * requestDatas then fills mLists and tells the adapter to redraw, so initAdapter must run before
 * the first response arrives. The pullToRefresh flag chooses between refresh, which replaces rows
 * and uses the loading indicator, and load-more, which appends rows and uses the load-more
 * callbacks.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;
import com.jalvevo.enforcement.mvp.ui.activity.FeedbackPostDActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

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

@ActivityScope
public class DysfunctionPresenter extends BasePresenter<DysfunctionContract.Model, DysfunctionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created lazily by initAdapter; onNext in requestDatas dereferences it when non-empty data
     * arrives.
     */
    private CommonAdapter<FunctionBean.ListObjectBean> mAdapter;
    /**
     * The same list object is given to the adapter and mutated by onNext, which runs on the main
     * thread.
     */
    private List<FunctionBean.ListObjectBean> mLists = new ArrayList<>();
    /**
     * Size of mLists just before the latest append, which is the index where the newly loaded rows
     * start.
     */
    private int preEndIndex;

    @Inject
    public DysfunctionPresenter(DysfunctionContract.Model model, DysfunctionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initAdapter(final Context context) {
        // Later calls do nothing, so every row click starts the activity with the Context captured
        // by the first call.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<FunctionBean.ListObjectBean>(context, R.layout.sort_left_rview, mLists) {
                @Override
                protected void convert(ViewHolder holder, final FunctionBean.ListObjectBean FunctionBean, final int position) {
                    holder.setVisible(R.id.tv_fun_type, true);
                    holder.setVisible(R.id.tv_left_type, false);
                    holder.setText(R.id.tv_fun_type, FunctionBean.getDname());
                    holder.setOnClickListener(R.id.tv_fun_type, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click opens FeedbackPostDActivity with the entry's dname under
                            // "feed_tag" and its dvalue under "feed_id_tag"; the receiving screen
                            // reads these keys.
                            Intent intent = new Intent(context, FeedbackPostDActivity.class);
                            intent.putExtra("feed_tag", FunctionBean.getDname());
                            intent.putExtra("feed_id_tag", FunctionBean.getDvalue());
                            context.startActivity(intent);
                        }
                    });
                }
            };
            mRootView.setAdapter(mAdapter);
        }
    }


    public void requestDatas(String userId, final boolean pullToRefresh){
        mModel.getFunctionList(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>(){
                    @Override public void accept(Disposable disposable) throws Exception {
                        if (mRootView==null)return ;
                        if(pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                        else mRootView.onLoadMoreComplete();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override public void run() throws Exception {
                        if (mRootView==null)return ;
                        // Mirrors doOnSubscribe: refresh hides the pull-down indicator, load-more
                        // calls onLoadMoreEnd, and doFinally fires on success, error or disposal
                        // alike.
                        if(pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                        else mRootView.onLoadMoreEnd();//隐藏上拉加载更多加载中界面
                    }
                })
                .subscribe(new ErrorHandleSubscriber<FunctionBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FunctionBean mBean) {
                        if (mRootView==null)return ;
                        // A null bean or a null list is ignored in both modes, so the current rows
                        // stay as they are.
                        if (mBean==null||mBean.getListObject()==null) return;
                        if(!ListUtils.isEmpty(mBean.getListObject())){
                            // With 20 rows shown, a refresh returning 15 clears the list first,
                            // giving preEndIndex 0 and 15 rows. A load-more returning 10 keeps the
                            // existing rows, giving preEndIndex 20 and 30 rows.
                            if(pullToRefresh) mLists.clear();
                            preEndIndex = mLists.size();
                            mLists.addAll(mBean.getListObject());
                            if(pullToRefresh)
                                mAdapter.notifyDataSetChanged();
                            else
                                mAdapter.notifyDataSetChanged();
                        }else {
                            // An empty list counts as an error only on refresh; on load-more the
                            // existing rows are left as they are.
                            if(pullToRefresh) mRootView.onLoadError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (mRootView==null)return ;
                        // A failed request reports onLoadError in both modes, after the error
                        // handler has seen it.
                        mRootView.onLoadError();
                    }
                });
    }
}
