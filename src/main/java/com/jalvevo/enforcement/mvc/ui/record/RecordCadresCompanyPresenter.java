/*
 * Drives a paged list of companies for a record screen. requestData fetches a page through the
 * contract model, merges it into the shared mList and tells the view how to show it. initAdapter
 * builds the RecyclerView adapter that renders mList and wires each row's buttons. The adapter
 * must exist before the first response arrives, because onNext notifies it directly. Row actions
 * either open other activities with the row's data or, when type is "2", confirm and call
 * reliveCompany, which posts to ControlAPI and asks the view to refresh.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlBookBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckBean;
import com.jalvevo.enforcement.mvc.ui.control.ControlCheckFormActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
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
public class RecordCadresCompanyPresenter extends BasePresenter<RecordCadresCompanyContract.Model
        , RecordCadresCompanyContract.View> {

    /**
     * Passed to ErrorHandleSubscriber so that requestData's failures go to the shared handler
     * instead of a local onError.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the Context for the toasts in reliveCompany, so they do not depend on an Activity.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Backing list shared by the adapter and requestData; it is cleared on a fresh load and
     * appended to on load-more, so the rows shown are the pages received since the last
     * non-loadmore request.
     */
    private List<ControlCheckBean.ListObjectBean> mList = new ArrayList<>();
    private CommonAdapter<ControlCheckBean.ListObjectBean> mAdapter;

    @Inject
    public RecordCadresCompanyPresenter(RecordCadresCompanyContract.Model model, RecordCadresCompanyContract.View rootView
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
    }

    /**
     * Builds and stores the adapter over mList. userid, belongname, enttype and type are captured
     * once, so every row uses the same values and takes the same button branch. Call this before
     * requestData.
     */
    public RecyclerView.Adapter initAdapter(Context context, final String userid, String belongname,
                                            final String extra, final String enttype, final String type) {
        mAdapter = new CommonAdapter<ControlCheckBean.ListObjectBean>(context, R.layout.item_control_query_list, mList) {

            @Override
            protected void convert(ViewHolder holder, final ControlCheckBean.ListObjectBean bean, int position) {
                holder.setText(R.id.item_query_list_pm_tv, bean.entname);
                holder.setText(R.id.item_query_list_txm_tv, "分层分级：" + bean.getLevel());
                // The same belongname appears on every row, passed through StringUtils.valueOf.
                holder.setText(R.id.item_query_list_zjbh_tv, "包保领导：" + StringUtils.valueOf(belongname));
                holder.setText(R.id.item_query_list_ssqy_tv, "企业地址：" + bean.addr);

                TextView vLogout = holder.getView(R.id.btn_task);
                // type is compared as a string, so it must be non-null. With "2" the record button
                // is hidden and the task button becomes an unbind action.
                if (type.equals("2")) {
                    holder.getView(R.id.btn_record).setVisibility(View.GONE);
                    vLogout.setText("解除包保关系");
                    vLogout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unbinding happens only on the positive button; the negative button
                            // has no listener and just closes the dialog.
                            new AlertDialog.Builder(mContext).setTitle("确定解除包保关系？").setView(null)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Sends the row's id with an empty remark; the list is
                                            // not edited here but reloaded through the view after
                                            // the request returns.
                                            reliveCompany(bean.id, "");
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                    });
                } else {
                    vLogout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ControlCheckFormActivity.class);
                            // Opens the check form with the row's level, the fixed int type 2 and
                            // the userid given to initAdapter, not the row's id.
                            intent.putExtra("level", bean.level);
                            intent.putExtra("type", 2);
                            intent.putExtra("userid", userid);
                            mContext.startActivity(intent);
                        }
                    });
                }

                // This listener is set on every row, even when the branch above has hidden the
                // button.
                holder.setOnClickListener(R.id.btn_record, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's own id as "userid", together with its name and the
                        // enttype given to initAdapter.
                        Intent intent = new Intent(mContext, EnterSupervisionActivity.class);
                        intent.putExtra("userid", bean.id);
                        intent.putExtra("name", bean.entname);
                        intent.putExtra("type", enttype);
                        mContext.startActivity(intent);
                    }
                });

            }
        };
        return mAdapter;
    }

    /**
     * Starts one page request. The lock covers only building and subscribing the chain; the result
     * is handled later on the main thread. position is passed back unchanged to refeshDefaultUI,
     * and loadmore decides whether the page replaces or extends mList.
     */
    public synchronized void requestData(final int position, String key, String page,
                                         String belongname, final boolean loadmore, String entType, String safef, String owner) {
        Log.e(TAG, "requestData: " + key + "==" + entType + "==" + owner);
        // The network call runs on the io scheduler set by the first subscribeOn. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe step, so showLoading touches the
        // view on the main thread.
        mModel.getQualityList(key, page, belongname, entType, safef, owner)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The view may be gone once the presenter is destroyed, so each callback
                        // checks mRootView before using it.
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.showLoading();//显示上拉刷新的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();//隐藏上拉刷新的进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<ControlCheckBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ControlCheckBean controlCheckBean) {
                        if (mRootView == null) {
                            return;
                        }

                        // When the flag is false the page counts as no data: mList is left as it
                        // was and the view is told to hide its content.
                        if (controlCheckBean.isTerminalExistFlag()) {//是否请求到了数据
                            if (!loadmore)
                                mList.clear();

                            // Example: a fresh load (loadmore false) of page "1" that returns an
                            // empty list clears mList, so all checks pass and the empty state
                            // shows. An empty page "2" with loadmore true keeps the earlier rows,
                            // skips this branch and only refreshes with the total.
                            if (controlCheckBean.getListObject() != null
                                    && controlCheckBean.getListObject().size() == 0 && mList.size() == 0
                                    && "1".equals(page)) {//判断第一页并且数据为空的情况
                                mRootView.refeshDefaultUI(false, position, 0);//将页面中其他视图隐藏
                            } else {
                                // A null list is skipped, but the adapter is still notified and
                                // the total is still passed on.
                                if (controlCheckBean.getListObject() != null)
                                    mList.addAll(controlCheckBean.getListObject());
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(true, position, controlCheckBean.getTotal());
                            }
                            // refeshUI runs after both branches of a flagged response.
                            mRootView.refeshUI("");
                        } else {
                            mRootView.refeshDefaultUI(false, position, 0);//将页面中其他视图隐藏
                        }

                    }
                });
    }

    /**
     * 确定解除
     *
     * @param id
     * @param remark
     */
    private void reliveCompany(String id, String remark) {

        // Goes straight to ControlAPI through NetworkManager, not through mModel, and attaches no
        // retry or shared error handler.
        final Observable<ControlBookBean> observable =NetworkManager.getAPI2(ControlAPI.class)
                .bindBeLongRelieve(id, remark);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlBookBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ControlBookBean controlCheckBean) {

                            // A false flag only shows a toast; the view is still refreshed below,
                            // so the list is reloaded either way.
                            if (!controlCheckBean.isTerminalExistFlag()) {
                                ToastUtils.showToast(mApplication,"无数据");
                            }
                            if (mRootView != null)
                                mRootView.refesh("");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only a toast is shown, and the view is not refreshed.
                        Toast.makeText(mApplication,"网络请求失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
