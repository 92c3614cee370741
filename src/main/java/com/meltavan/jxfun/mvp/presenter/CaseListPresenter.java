/*
 * Presents a paged list of case records. initAdapter builds a RecyclerView adapter over the shared
 * mList. requestData fetches one page from the model, then fills or replaces mList on the main
 * thread and tells the view which default UI to show. initAdapter must run before the first
 * response arrives, because onNext notifies the adapter it stores. Tapping a row opens
 * KnowlegeBaseInfoActivity for that row's bean.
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
import com.meltavan.jxfun.mvp.contract.CaseListContract;
import com.meltavan.jxfun.mvp.model.beans.CaseListBean;
import com.meltavan.jxfun.mvp.ui.activity.KnowlegeBaseInfoActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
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
public class CaseListPresenter extends BasePresenter<CaseListContract.Model,CaseListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Single backing list that the adapter reads by reference. requestData edits it in place and
     * then notifies the adapter, so assigning a new list here would leave the adapter showing
     * stale rows.
     */
    private List<CaseListBean.CaseListObjectBean> mList = new ArrayList<>();
    private CommonAdapter<CaseListBean.CaseListObjectBean> mAdapter;
    @Inject
    public CaseListPresenter(CaseListContract.Model model,CaseListContract.View view, RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each call builds a new adapter and stores it in mAdapter, which is the adapter requestData
     * notifies. Every adapter built this way reads the same mList.
     */
    public RecyclerView.Adapter initAdapter(Context context){

        mAdapter = new CommonAdapter<CaseListBean.CaseListObjectBean>(context, R.layout.item_case_list, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final CaseListBean.CaseListObjectBean mBean, int position) {

                holder.setText(R.id.item_case_title,mBean.getName());
                holder.setText(R.id.item_case_content,mBean.getContent());
                holder.setText(R.id.item_case_date, DateUtil.formatDateStr(mBean.getIssuedate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
                holder.setText(R.id.item_case_recoreder,mBean.getLrz());

                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is put into the Intent as an extra, so its class has to be
                        // Serializable or Parcelable. It is stored under the key caseBean, with
                        // type set to case.
                        Intent intent = new Intent(mContext, KnowlegeBaseInfoActivity.class);
                        intent.putExtra("type", "case");
                        intent.putExtra("caseBean", mBean);
                        mContext.startActivity(intent);
                    }
                });
            }
        };

        return mAdapter;
    }

    /**
     * Only applyid, page and pageSize reach the model. auditstate is handed back to the view
     * through refeshUI after a non-null response. page is compared with the string 1 to detect the
     * first page.
     */
    public void requestData(String applyid,String auditstate,String page, String pageSize, final boolean loadmore){
        mModel.getCaseListBean(applyid, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // A second subscribeOn follows this operator, so showLoading runs on the main
                    // thread. The earlier subscribeOn still places the model call on io.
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
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<CaseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CaseListBean caseListBean) {

                        if (mRootView == null) {
                            return;
                        }

                        if(caseListBean!= null ){
                            if(!loadmore) mList.clear();


                            // A refresh has already cleared mList above. An empty first page
                            // empties the list and passes false to refeshDefaultUI. Any other
                            // case, including an empty later page, appends whatever rows came and
                            // passes true. For example, a load-more of page 3 with zero rows
                            // leaves mList unchanged and still reports true. A null bean only
                            // reports false.
                            if(caseListBean.getRows() != null && caseListBean.getRows().size() == 0 && "1".equals(page)){

                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(false);
                            }else {
                                if (caseListBean.getRows() != null) mList.addAll(caseListBean.getRows());
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(true);

                            }

                            mRootView.refeshUI(auditstate);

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
