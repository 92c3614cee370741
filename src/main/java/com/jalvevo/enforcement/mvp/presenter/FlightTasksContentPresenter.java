/*
 * Drives a paged list of flight tasks and the action of receiving a task. initAdapter builds a
 * RecyclerView adapter over the shared mList and must run before requestData, which fills mList
 * from the model and notifies the adapter. postTaskRecieve sends a receive request and then asks
 * the view to refresh. Both requests run on an io thread, show and hide loading on the main
 * thread, and ignore results once mRootView is null. The row buttons call postTaskRecieve, which
 * uses the mContext saved by initAdapter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;
import com.jalvevo.enforcement.mvp.model.bean.FlightResultBean;
import com.jalvevo.enforcement.mvp.model.bean.FlightTaskBean;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskDetailActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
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
public class FlightTasksContentPresenter extends BasePresenter<FlightTasksContentContract.Model, FlightTasksContentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created only in initAdapter. requestData calls notifyDataSetChanged on it, so it is null
     * until initAdapter has run.
     */
    private CommonAdapter<FlightTaskBean.ListObjectBean.DataBean> mAdapter;
    /**
     * Passed to the adapter in initAdapter. requestData clears it and appends to it, so rows
     * always come from this list.
     */
    private List<FlightTaskBean.ListObjectBean.DataBean> mList = new ArrayList<>();
    /**
     * Saved by initAdapter for starting the detail screen and showing toasts, including the toast
     * in postTaskRecieve.
     */
    private Context mContext;

    @Inject
    public FlightTasksContentPresenter(FlightTasksContentContract.Model model, FlightTasksContentContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * userid is captured by every row and compared with equals, so it must not be null. Calling
     * this again replaces mAdapter and mContext with new ones.
     */
    public RecyclerView.Adapter initAdapter(Context context, String userid) {
        mContext = context;


        mAdapter = new CommonAdapter<FlightTaskBean.ListObjectBean.DataBean>(context, R.layout.item_random_task_view, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, FlightTaskBean.ListObjectBean.DataBean bean, int position) {
                holder.setText(R.id.tv_task_name, bean.getTaskname());
                holder.setText(R.id.tv_task_code, bean.getTaskcode());
                holder.setText(R.id.tv_task_org, bean.getTasksetorgname());
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(bean.getTasksetdate()));
                holder.setText(R.id.tv_task_begin, DateUtils.cutTime(bean.getBegindate()));
                holder.setText(R.id.tv_task_end, DateUtils.cutTime(bean.getEnddate()));

                // The receive button shows only while isreceive is "0". Any other value, including
                // "1" or null, hides it.
                if ("0".equals(bean.getIsreceive())) {
                    holder.setVisible(R.id.btn_set, true);
                } else {
                    holder.setVisible(R.id.btn_set, false);
                }

                // A second condition that can only hide the button. For example, isreceive "0"
                // with a chargeid different from userid leaves it hidden, so only the user in
                // charge sees it.
                if (!userid.equals(bean.getChargeid())) {
                    holder.setVisible(R.id.btn_set, false);

                }


                // Set on every bind whether or not the button is visible. A click posts this row's
                // id with the current user.
                holder.setOnClickListener(R.id.btn_set, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postTaskRecieve(bean.getId(), userid);
                    }
                });

                holder.setOnClickListener(R.id.item_task_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only rows with isreceive "1" open the detail screen, with the row bean
                        // passed as the "bean" extra. Rows with "0" or any other value show a
                        // toast instead.
                        if ("1".equals(bean.getIsreceive())) {

                            Intent intent = new Intent(mContext, FlightTaskDetailActivity.class);
                            intent.putExtra("bean", bean);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, "待接收任务不可检查，组长才可接收任务", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


            }
        };

        return mAdapter;
    }

    /**
     * When loadmore is false, the list is replaced. For example, with 10 rows shown, a refresh
     * returning 5 leaves 5 rows, while a load-more returning 5 leaves 15. The page is compared as
     * the string "1".
     */
    public void requestData(String keyword, String orgId, String page, int pageSize, boolean loadmore) {
        // The first subscribeOn puts the model call on an io thread. The later
        // subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs on the main thread.
        // observeOn delivers results and doFinally on the main thread too.
        mModel.getTaskList(keyword, orgId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // With no view attached, the loading indicator is skipped but the request
                        // still runs.
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<FlightTaskBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FlightTaskBean bean) {
                        if (mRootView == null) return;
                        // Cleared only after a response arrives. On an error the old rows stay in
                        // place.
                        if(!loadmore){
                            mList.clear();
                        }

                        // An empty first page notifies the adapter, reports no data through
                        // refeshUI(false) and returns. An empty later page falls through and still
                        // reports true.
                        if (bean.getListObject().getData().size() == 0 && "1".equals(page)) {
                            mAdapter.notifyDataSetChanged();
                            mRootView.refeshUI(false);
                            return;
                        }

                        // Appends the page as returned. Nothing checks for duplicates, so the same
                        // page loaded twice adds its rows twice.
                        mList.addAll(bean.getListObject().getData());
                        mAdapter.notifyDataSetChanged();
                        mRootView.refeshUI(true);

                    }
                });
    }

    /**
     * Uses mContext for the success toast, so initAdapter must have run first.
     */
    public void postTaskRecieve(int id, String userId) {
        mModel.postTaskReceive(id, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<FlightResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FlightResultBean bean) {
                        if (mRootView == null) return;
                        // Only a true flag shows the toast and triggers refeshList. A false flag
                        // leaves the screen unchanged with no message. Errors go to the
                        // subscriber's error handler instead of onNext.
                        if (bean.isTerminalExistFlag()) {
                            Toast.makeText(mContext, "认领成功", Toast.LENGTH_SHORT).show();

                            mRootView.refeshList();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter, list and context are kept. Only the four injected services are released
        // here, after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
