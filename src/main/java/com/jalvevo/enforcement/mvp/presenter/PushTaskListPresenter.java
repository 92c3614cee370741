/*
 * Drives a paged list of push messages. requestDatas fetches pages from the model into mLists, and
 * the adapter built by initAdapter shows those rows. readTask reports a tapped message through the
 * model and then lets the view open it. mLists is the shared state: a refresh replaces it and a
 * load-more page extends it. initAdapter must run before a page arrives and before getlistSize is
 * called, because both use mAdapter, which is created only there. Each Rx callback checks
 * mRootView first and does nothing when it is null.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;
import com.jalvevo.enforcement.mvp.model.bean.PushTastResultBean;
import com.jalvevo.enforcement.mvp.model.bean.ResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.StringUtils;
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
public class PushTaskListPresenter extends BasePresenter<PushTaskListContract.Model, PushTaskListContract.View> {
    /**
     * Rows loaded so far, in arrival order. A refresh page clears it before adding, and a
     * load-more page appends to it.
     */
    private List<PushTastResultBean.ListObjectBean> mLists = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Null until initAdapter creates it over mLists. requestDatas changes mLists and then calls
     * notifyDataSetChanged on it.
     */
    private CommonAdapter<PushTastResultBean.ListObjectBean> mAdapter;
    /**
     * Size of mLists just before the latest non-empty page was added, which is the index where
     * that page's rows start.
     */
    private int preEndIndex;

    @Inject
    public PushTaskListPresenter(PushTaskListContract.Model model, PushTaskListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected collaborators once the presenter is finished. The adapter and the
        // loaded rows are not cleared here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds the adapter only on the first call, so later calls neither replace it nor hand it to
     * the view again.
     */
    public void initAdapter(Context context) {
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<PushTastResultBean.ListObjectBean>(context, R.layout.item_push_list_view, mLists) {
                @Override
                protected void convert(ViewHolder holder, PushTastResultBean.ListObjectBean empBean, int position) {
                    holder.setText(R.id.tv_push_title, StringUtils.valueOf(empBean.getTitle()));
                    holder.setText(R.id.tv_push_time, StringUtils.valueOf(empBean.getSendtime()));

                    String msgtype = empBean.getMsgtype();
                    String typeName = "类型";
                    // A switch on a String throws NullPointerException when msgtype is null, so
                    // every row needs a message type. Codes 13 and 16 share one icon. Any code not
                    // listed keeps the default label and sets no icon.
                    switch (msgtype) {
                        case "9":
                            typeName = "预警信息";
                            holder.setImageResource(R.id.iv_push, R.drawable.tx_yj);
                            break;
                        case "8":
                            typeName = "资质审核";
                            holder.setImageResource(R.id.iv_push, R.drawable.tx_zzsh);
                            break;
                        case "13":
                            typeName = "质检报告复核";
                            holder.setImageResource(R.id.iv_push, R.drawable.tx_zjfh);
                            break;
                        case "14":
                            typeName = "双随机";
                            holder.setImageResource(R.id.iv_push, R.drawable.tx_ssj);
                            break;
                        case "15":
                            typeName = "飞行检查";
                            holder.setImageResource(R.id.iv_push, R.drawable.tx_fx);
                            break;
                        case "16":
                            typeName = "证照复核";
                            holder.setImageResource(R.id.iv_push, R.drawable.tx_zjfh);
                            break;

                    }
                    holder.setText(R.id.tv_push_type, typeName);

                    // The bound item goes to the view's readTask, not to this presenter's readTask
                    // directly.
                    holder.setOnClickListener(R.id.item_task_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //已读事件
                            mRootView.readTask(empBean);
                        }
                    });


                }
            };
            mRootView.setAdapter(mAdapter);
        }
    }

    /**
     * pullToRefresh picks the view hooks: showLoading and hideLoading for a refresh,
     * onLoadMoreComplete when a loaded-more page ends.
     */
    public void requestDatas(String code, long startTime, long endTime, Integer pageNo, Integer pageSize, final boolean pullToRefresh) {
        // pageNo and pageSize go straight to the model, so the caller tracks which page to ask
        // for. The first subscribeOn keeps the request on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe hook above it run on the UI thread, so
        // showLoading can touch the view.
        mModel.getPushCount(code, startTime, endTime, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (null == mRootView)
                            return;
                        if (pullToRefresh) {//区分刷新还是加载更多
                            mRootView.showLoading();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (null == mRootView)
                    return;
                if (pullToRefresh) {
                    mRootView.hideLoading();
                } else {
                    mRootView.onLoadMoreComplete();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<PushTastResultBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull PushTastResultBean bean) {
                if (null == mRootView)
                    return;
                // A null response or a null list returns silently, so not even a refresh shows an
                // error in that case.
                if (bean == null || bean.getListObject() == null) {
                    return;
                }

                // Example: with 20 rows loaded, a load-more page of 10 sets preEndIndex to 20 and
                // leaves 30 rows. A refresh page of 10 clears the list first, sets preEndIndex to
                // 0 and leaves 10 rows.
                if (!ListUtils.isEmpty(bean.getListObject())) {
                    if (pullToRefresh) {
                        mLists.clear();//清空原始数据
                    }
                    preEndIndex = mLists.size();//已经加载的条数赋值给开始下标
                    mLists.addAll(bean.getListObject());//将请求到的数据添加到mlists
                    if (pullToRefresh) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {

                    // An empty load-more page is not treated as an error; only doFinally reacts to
                    // it. An empty refresh keeps the old rows and shows the error state.
                    if (pullToRefresh) {//什么都没请求到，并且是下拉刷新
                        mRootView.onLoadError();
                    }
                }

            }

            /**
             * 错误处理
             */
            @Override
            public void onError(@NonNull Throwable e) {
                // The RxErrorHandler given to the subscriber handles the throwable first, and then
                // the view shows its error state.
                super.onError(e);
                if (null == mRootView)
                    return;
                mRootView.onLoadError();
            }
        });

    }


    /**
     * Marks a message as read through the model with Constant.READ_TASK. When the reply's terminal
     * flag is set, it tells the view to open the task for msgtype. A false flag or a failure ends
     * in onLoadError, and no loading indicator is shown for this call.
     */
    public void readTask(final String msgtype, String taskId) {
        mModel.readTask(Constant.READ_TASK, msgtype, taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (null == mRootView)
                            return;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (null == mRootView)
                    return;
            }
        }).subscribe(new ErrorHandleSubscriber<ResultBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull ResultBean bean) {
                if (null == mRootView)
                    return;

                // Only the terminal flag decides the outcome; the reply's message text is not
                // shown.
                if (bean.isTerminalExistFlag()) {
                    mRootView.toTask(msgtype);
                } else {
                    mRootView.onLoadError();
                }


            }

            /**
             * 错误处理
             */
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (null == mRootView)
                    return;
                mRootView.onLoadError();
            }
        });

    }

    /**
     * Reads the count from the adapter, so initAdapter must have run first or this throws
     * NullPointerException.
     */
    public int getlistSize() {
        return mAdapter.getItemCount();
    }
}
