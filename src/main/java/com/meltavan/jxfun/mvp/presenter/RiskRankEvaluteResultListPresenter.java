/*
 * Presents a paged list of risk-rank evaluation results in a RecyclerView. initAdapter builds the
 * row adapter over mList and keeps it in mAdapter. requestData fetches one page from the model on
 * the io scheduler and applies it on the main thread. It either replaces or extends mList,
 * refreshes the adapter and reports to the view whether data arrived. The response handler relies
 * on mAdapter, so initAdapter is expected to run before any page comes back.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.beans.RiskRankEvaluateResultListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RiskRankEvaluteResultListPresenter extends BasePresenter<RiskRankEvaluateResultListContract.Model, RiskRankEvaluateResultListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Backing rows for the adapter. requestData clears and refills this same object, and the
     * adapter is refreshed after each change.
     */
    private List<RiskRankEvaluateResultListBean.RiskRankEvaluateResultBean> mList=new ArrayList<>();
    /**
     * Set by initAdapter and used by every response, so it stays null until that method has run.
     */
    private CommonAdapter<RiskRankEvaluateResultListBean.RiskRankEvaluateResultBean> mAdapter;

    /**
     * Model and view go to the base presenter. The remaining collaborators are held until
     * onDestroy sets them to null.
     */
    @Inject
    public RiskRankEvaluteResultListPresenter(RiskRankEvaluateResultListContract.Model model, RiskRankEvaluateResultListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Creates the adapter with the item_risk_rank_evaluate_list layout over mList and stores it.
     * Calling it again replaces the adapter that requestData refreshes.
     */
    public RecyclerView.Adapter initAdapter(Context context){
        mAdapter=new CommonAdapter<RiskRankEvaluateResultListBean.RiskRankEvaluateResultBean>(context, R.layout.item_risk_rank_evaluate_list,mList) {
            @RequiresApi(api = 24)
            @Override
            protected void convert(ViewHolder holder, RiskRankEvaluateResultListBean.RiskRankEvaluateResultBean bean, int position) {
                // Only the enterprise name is read from the bean. Every other text view gets the
                // same literal text on every row.
                holder.setText(R.id.tvEntName,bean.getEntname());
                holder.setText(R.id.tvBossName,"张麻子");
                holder.setText(R.id.tvRegNo,"913600000000000000");
                holder.setText(R.id.tvEvaluateDate,"2021-06-20");
                holder.setText(R.id.tvEvaluater,"黄四郎");
                holder.setText(R.id.tvEvaluateRank,"B");
                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        };

        return mAdapter;
    }

    /**
     * Loads a page of results; when update is false the current list is replaced.
     */
    public void requestData(int page,int pageSize,String entname,String regno,boolean update) {
        // The network call is scheduled on io by the first subscribeOn. The second
        // subscribeOn(mainThread) decides where the doOnSubscribe action runs, so showLoading is
        // called on the UI thread. Resubscriptions made by retryWhen stay above doOnSubscribe, so
        // the loading indicator is shown once per requestData call.
        mModel.getRiskRankEvaluateResultListBean(page,pageSize,entname,regno)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mRootView == null)return;
                        mRootView.showLoading();//显示上拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<RiskRankEvaluateResultListBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull RiskRankEvaluateResultListBean bean) {
                        // A response arriving with no view attached changes nothing.
                        if(mRootView == null)return;
                        if (bean!=null) {
                            // With update false the previous rows are discarded before this page
                            // is applied. With update true this page is appended. For example, 5
                            // rows shown plus a page 2 of 5 gives 10 when update is true and 5
                            // when it is false.
                            if (!update) {
                                mList.clear();
                            }
                            // Page 1 with an empty row list leaves mList empty whatever update
                            // was. A null row list falls to the else branch and adds nothing.
                            if ((bean.getRows()!=null && bean.getRows().size()==0) && page == 1) {
                                mList.clear();
                                try {
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (bean.getRows()!=null) {
                                    mList.addAll(bean.getRows());
                                }
                                // Printing the exception keeps a failure inside the adapter
                                // refresh from escaping onNext. A null mAdapter is caught the same
                                // way.
                                try {
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reported for every non-null bean, empty or not. A null bean is the
                            // only case that reports false.
                            mRootView.refeshDefaultUI(true);
                            mRootView.refeshUI("1");//设置下一页
                        }else {
                            mRootView.refeshDefaultUI(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected references after the base presenter's own cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
