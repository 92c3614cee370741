/*
 * Presents a paged list of warning records, one per enterprise. initAdapter binds the shared mList
 * to a RecyclerView adapter, and requestData fetches a page on io and updates mList on the main
 * thread. The view is then refreshed through refeshDefaultUI and refeshUI. mAdapter must exist
 * before a response arrives, since onNext notifies it. Tapping a row opens CdtWarnningInfoActivity
 * with that row's bean.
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
import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;
import com.meltavan.jxfun.mvp.model.beans.CdtWarnningListBean;
import com.meltavan.jxfun.mvp.ui.activity.CdtWarnningInfoActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;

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
public class CdtWarnningListPresenter extends BasePresenter<CdtWarnningListContract.Model,CdtWarnningListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Shared by reference with the adapter. It is only mutated in place and followed by a notify
     * call.
     */
    private List<CdtWarnningListBean.CdtWarnningBean> mList = new ArrayList<>();
    private CommonAdapter<CdtWarnningListBean.CdtWarnningBean> mAdapter;
    @Inject
    public CdtWarnningListPresenter(CdtWarnningListContract.Model model, CdtWarnningListContract.View view, RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Replaces mAdapter on each call. Every adapter built here reads the same mList.
     */
    public RecyclerView.Adapter initAdapter(Context context){
        mAdapter = new CommonAdapter<CdtWarnningListBean.CdtWarnningBean>(context, R.layout.item_cdt_warnning_list, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final CdtWarnningListBean.CdtWarnningBean mBean, int position) {

                holder.setText(R.id.tvEntName,mBean.getEntname());
                holder.setText(R.id.tvRegNo,mBean.getRegno());
                holder.setText(R.id.tvBusinessLicense,mBean.getBusexpirewarn());
                holder.setText(R.id.tvPermit,mBean.getLicexpirewarn());
                holder.setText(R.id.tvEntLevel,mBean.getCredlevel());

                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean travels as an Intent extra under the key Bean, with type set to
                        // cdt. Its class must therefore be Serializable or Parcelable.
                        Intent intent = new Intent(mContext, CdtWarnningInfoActivity.class);
                        intent.putExtra("type", "cdt");
                        intent.putExtra("Bean", mBean);
                        mContext.startActivity(intent);
                    }
                });
            }
        };

        return mAdapter;
    }

    /**
     * Here page is an int, and 1 marks the first page. All four query values go to the model
     * unchanged. loadmore and page are read inside onNext, which works only because neither is
     * reassigned.
     */
    public void requestData(int page, int PageSize, String entName, String credLevel,boolean loadmore){
        mModel.getCdtWarnningListBean(page, PageSize, entName, credLevel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The second subscribeOn after this operator puts showLoading on the main
                    // thread, while the model call stays on io.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();//显示进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(new Action() {
                    // Hides the loading indicator after success, error or disposal, provided the
                    // view still exists.
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<CdtWarnningListBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CdtWarnningListBean cdtWarnningListBean) {

                        if (mRootView == null) {
                            return;
                        }

                        if(cdtWarnningListBean!= null ){
                            // A refresh clears old rows first. After that, an empty first page
                            // leaves the list empty, and any non-null rows are appended. For
                            // example, loadmore true with page 2 returning five rows grows the
                            // list by five. A null rows value changes nothing beyond the refresh
                            // clear.
                            if(!loadmore) mList.clear();

                            if(cdtWarnningListBean.getRows() != null && cdtWarnningListBean.getRows().size() == 0 && page == 1){
                                mList.clear();
                            }else if (cdtWarnningListBean.getRows() != null) {
                                mList.addAll(cdtWarnningListBean.getRows());
                            }
                            // Any exception thrown while notifying is printed and swallowed, so
                            // the two view refresh calls below still run.
                            try {
                                mAdapter.notifyDataSetChanged();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // Every non-null response reports true here, including an empty first
                            // page. A null bean reports false.
                            mRootView.refeshDefaultUI(true);

                            // The view always receives the constant 1 here, whatever the query
                            // was.
                            mRootView.refeshUI("1");

                        }else{
                            mRootView.refeshDefaultUI(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
