/*
 * Loads paged company records through the contract model and shows them in a RecyclerView list.
 * initAdapter builds a single adapter bound to the shared mTaskLists, and requestCompanyDatas
 * fills that same list in place, so initAdapter must run before any response arrives. Each request
 * subscribes to the model call on an IO thread and handles results on the main thread. A refresh
 * replaces the list and drives the loading indicator. A load-more appends to the list. Empty or
 * failed results are reported to the view as an error or as the end of the list.
 */
package com.jalvevo.enforcement.mvc.ui.layered.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvp.contract.LayeredContract;
import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskDetailActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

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
public class LayeredGradePresenter extends BasePresenter<LayeredContract.Model, LayeredContract.View> {
    /**
     * Given to every ErrorHandleSubscriber, so failures from each request go through the same
     * shared handler.
     */
    private RxErrorHandler mErrorHandler;
    private int preEndIndex;
    /**
     * The adapter holds this list by reference, so it is only ever cleared and appended to in
     * place, never reassigned; replacing it would leave the adapter showing stale rows.
     */
    private List<LayeredResultBean.ListObjectBean> mTaskLists = new ArrayList<>();
    /**
     * Null until initAdapter runs, and requestCompanyDatas calls notifyDataSetChanged on it when
     * data arrives, so the adapter must be built before the first response.
     */
    private CommonAdapter<LayeredResultBean.ListObjectBean> mTaskAdapter;

    @Inject
    public LayeredGradePresenter(LayeredContract.Model model, LayeredContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the first call creates the adapter, so later calls keep the original context and list
     * binding. Each row uses item_random_task_view, and tapping the row starts
     * RandomTaskDetailActivity from the given context with an intent that carries no row data.
     */
    public void initAdapter(final Context context) {
        if (mTaskAdapter == null) {
            mTaskAdapter = new CommonAdapter<LayeredResultBean.ListObjectBean>(context, R.layout.item_random_task_view, mTaskLists) {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                protected void convert(final ViewHolder holder, final LayeredResultBean.ListObjectBean data, final int position) {
                    holder.setOnClickListener(R.id.btn_set, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.setOnClickListener(R.id.item_task_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArmsUtils.startActivity(new Intent(context, RandomTaskDetailActivity.class));
                        }
                    });
                }
            };
        }
    }

    private void receiveTask(long taskId) {
        mModel.receiveTask(taskId)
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
                .subscribe(new ErrorHandleSubscriber<BaseResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResultBean baseBean) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseBean == null) {
                            //请求结果为空
                            return;
                        }

                        mRootView.onLoadResult(baseBean);
                    }
                });
    }

    /**
     * The four filters and the paging values go unchanged to getCompanyList. When
     * forGettingNewData is true the call is a refresh: it shows and hides loading and replaces the
     * list. When it is false the call is a load-more: it appends rows and ends with
     * onLoadMoreComplete or onLoadMoreEnd.
     */
    public void requestCompanyDatas(String organName, String projectName, String companyName, String date
            , int pageNum, int pageSize, final boolean forGettingNewData) {

        mModel.getCompanyList(organName, projectName, companyName, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        // Only a refresh shows the loading indicator; a load-more reports its
                        // outcome through the load-more callbacks instead.
                        if (forGettingNewData) {
                            mRootView.showLoading();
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
                        if (forGettingNewData) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<LayeredResultBean>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull LayeredResultBean responseBean) {
                        // Every callback that touches the view first checks mRootView for null and
                        // does nothing when it is null.
                        if (mRootView == null) {
                            return;
                        }
                        // A null body or null list makes a load-more stop paging through
                        // onLoadMoreEnd. On a refresh it leaves the current rows and makes no view
                        // call beyond hiding loading.
                        if (responseBean == null || responseBean.listObject == null) {
                            //请求结果为空
                            if (!forGettingNewData) {
                                mRootView.onLoadMoreEnd();
                            }
                            return;
                        }
                        //列表数据为空，判定为无数据
                        if (ListUtils.isEmpty(responseBean.listObject)) {
                            if (forGettingNewData) {
                                mRootView.onLoadError();
                            } else {
                                mRootView.onLoadMoreEnd();
                            }
                            return;
                        }

                        //刷新数据
                        //获取新数据后清空原有数据
                        if (forGettingNewData) {
                            // Example: with 10 rows shown, a refresh returning 8 leaves 8 rows,
                            // while a load-more returning 8 leaves 18.
                            mTaskLists.clear();
                        }
                        preEndIndex = mTaskLists.size();
                        mTaskLists.addAll(responseBean.listObject);

                        // Both modes redraw the whole list; only a load-more also tells the view
                        // that the page finished loading.
                        if (forGettingNewData) {
                            mTaskAdapter.notifyDataSetChanged();
                        } else {
                            mTaskAdapter.notifyDataSetChanged();
                            mRootView.onLoadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError runs first so the shared RxErrorHandler still sees the
                        // failure. Both modes then report onLoadError, and a load-more also gets
                        // onLoadMoreEnd so paging stops.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.onLoadError();
                        if (!forGettingNewData) {
                            mRootView.onLoadMoreEnd();
                        }
                    }
                });
    }
}
