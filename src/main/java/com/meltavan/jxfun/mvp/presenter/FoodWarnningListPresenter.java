/*
 * Loads paged food warning enterprise records through the contract model and shows them in a
 * RecyclerView whose adapter this presenter builds and keeps. The adapter and the request share
 * mList: requestData clears or appends to it and then notifies the adapter, so initAdapter must be
 * called before the first response arrives, while mAdapter is still null. Tapping a row opens a
 * product list screen for that enterprise. Network errors are routed to the injected
 * RxErrorHandler rather than handled here.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;
import com.meltavan.jxfun.mvp.model.beans.FoodWarnningListBean;
import com.meltavan.jxfun.mvp.ui.activity.FoodWarnningProductListActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;
import com.gallerix.base.utils.DateUtil;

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
public class FoodWarnningListPresenter extends BasePresenter<FoodWarnningListContract.Model, FoodWarnningListContract.View> {

    /**
     * Created by initAdapter and bound to mList by reference, so list changes appear after
     * notifyDataSetChanged.
     */
    private CommonAdapter<FoodWarnningListBean.FoodWarnningBean> mAdapter;
    /**
     * Backing list for the adapter. The shown code only clears and appends to it and never
     * reassigns it, which keeps the adapter's reference pointing at the live data.
     */
    private List<FoodWarnningListBean.FoodWarnningBean> mList = new ArrayList<>();

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * The handler, application, image loader and app manager are injected alongside the model and
     * view, and onDestroy nulls them again.
     */
    @Inject
    public FoodWarnningListPresenter(FoodWarnningListContract.Model model, FoodWarnningListContract.View rootView,
                                     RxErrorHandler mErrorHandler, Application mApplication,
                                     ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    public RecyclerView.Adapter initAdapter(Context context) {
        mAdapter = new CommonAdapter<FoodWarnningListBean.FoodWarnningBean>(context, R.layout.item_food_warnning_list, mList) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            protected void convert(ViewHolder holder, FoodWarnningListBean.FoodWarnningBean listBean, int position) {

                holder.setText(R.id.tvEntName, listBean.getEntname());
                holder.setText(R.id.tvRegNo, listBean.getRegno());
                holder.setText(R.id.tvFzr, listBean.getFzr());
                holder.setText(R.id.tvLicenseNo, listBean.getLicno());
                // The creation time is reparsed from a full date-time pattern into a date-only
                // pattern for display.
                holder.setText(R.id.tvRegiDate, DateUtil.formatDateStr(listBean.getCreatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                holder.setText(R.id.tvEntLevel, listBean.getAttr1());

                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped row's enterprise type and user id go to the product list
                        // screen; String.valueOf turns the id into a String extra.
                        Intent intent = new Intent(mContext, FoodWarnningProductListActivity.class);
                        intent.putExtra("entType", listBean.getEnttype());
                        intent.putExtra("userId", String.valueOf(listBean.getUserid()));
                        LogUtils.debugInfo("UserId", String.valueOf(listBean.getUserid()));
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        return mAdapter;
    }

    //下载数据
    public void requestData(int page, int rows, String entname, String attr1, boolean loadmore) {

        // page, rows, entname and attr1 go to the model unchanged, while loadmore only affects how
        // the response is merged into mList.
        mModel.getFoodWarnningListBean(page, rows, entname, attr1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The subscribeOn(mainThread) below makes showLoading run on the main thread,
                    // while the IO subscribeOn above keeps the request itself off it.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<FoodWarnningListBean>(mErrorHandler) {
                    // Errors never reach this method: ErrorHandleSubscriber passes them to
                    // mErrorHandler, and doFinally still hides the loading indicator.
                    @Override
                    public void onNext(@NonNull FoodWarnningListBean foodWarnningListBean) {

                        if (mRootView == null) {
                            return;
                        }

                        // A fresh load (loadmore false) clears the list before merging, while
                        // load-more keeps the existing rows and appends. With 20 rows shown, a
                        // load-more returning 10 leaves 30, and a fresh load returning 10 leaves
                        // 10.
                        if (foodWarnningListBean != null) {
                            //append数据
                            if (!loadmore) {
                                mList.clear();
                            }
                            // An empty first page clears the list explicitly so no stale rows
                            // remain. An empty later page falls to the else branch and appends
                            // nothing.
                            if (foodWarnningListBean.getRows() != null && foodWarnningListBean.getRows().size() == 0 && page == 1) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if (foodWarnningListBean.getRows() != null) {
                                    mList.addAll(foodWarnningListBean.getRows());
                                }
                                try {
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Both refresh callbacks run after any non-null response, including an
                            // empty one; a null bean only reports false to refeshDefaultUI and
                            // leaves the list as it was.
                            mRootView.refeshDefaultUI(true);//默认的UI处理
                            mRootView.refeshUI("1");
                        } else {
                            mRootView.refeshDefaultUI(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base cleanup, while mList and mAdapter are
        // kept.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
