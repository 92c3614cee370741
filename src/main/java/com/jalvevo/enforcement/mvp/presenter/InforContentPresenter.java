/*
 * Presents a paged information list: requestDatas fetches a page from the model on an IO thread,
 * switches to the main thread, and merges it into mLists, the list handed to the
 * InformationAdapter built by initAdapter. Pull-to-refresh replaces the list, load-more appends to
 * it, and each request drives the view's loading indicators at subscribe and at finish.
 * getFromSearchDatas instead fills the list from JSON kept under the "information_query"
 * preference. mLists, mAdapter, gson and preEndIndex are package-visible so helper classes in this
 * package update the same state, and initAdapter must have run before any result arrives because
 * the result handlers call mAdapter without checking it.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.InforContentContract;
import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.jalvevo.enforcement.mvp.ui.adapter.InformationAdapter;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
public class InforContentPresenter extends BasePresenter<InforContentContract.Model, InforContentContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    InformationAdapter mAdapter;
    /**
     * Passed to the InformationAdapter constructor, then only changed in place with clear and
     * addAll, never reassigned, and each change is followed by an adapter notify call.
     */
    List<InformationBean.DataBean.ContlistBean> mLists = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Size of mLists just before the latest append; set by the result handlers and read by
     * InformationResultSubscriber as the first inserted position.
     */
    int preEndIndex;

    @Inject
    public InforContentPresenter(InforContentContract.Model model, InforContentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    //供同包的回调类访问视图
    InforContentContract.View getRootView() {
        return mRootView;
    }

    public void initAdapter() {
        // Created only once, so later calls keep the first adapter and the view receives
        // setAdapter a single time.
        if(mAdapter == null){
            mAdapter = new InformationAdapter(mRootView.getActivity(),mLists);
            mRootView.setAdapter(mAdapter);
        }
    }

    /**
     * Only asks for external storage permission; success does nothing, and failure shows a message
     * if the view is still attached.
     */
    public void requestDatas2(final boolean pullToRefresh, String query) {
        //请求外部存储权限
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure() {
                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage("Request permissons failure");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);

    }
    /**
     * Loads one page for the query and time range; the permission request and the network call are
     * started one after the other, and the fetch is not tied to the permission result.
     */
    public void requestDatas(String query,int page,String startTime,String endTime, final boolean pullToRefresh) {

        //请求外部存储权限
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure() {
                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage("Request permissons failure");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);

        StringUtils.valueOf(System.currentTimeMillis()/1000);

        //使用rxjava线程调度器,切换操作在io线程,回调在主线程
        mModel.getInformations(query,page,startTime,endTime)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .retryWhen(new RetryWithDelay(0, 2))//请求失败重连次数
                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        //显示进度条
                                        if(mRootView == null){
                                            return;
                                        }
                                        // The same flag later picks hideLoading or onLoadMoreEnd
                                        // in doFinally, so each request closes the indicator it
                                        // opened.
                                        if (pullToRefresh){
                                            mRootView.showLoading();
                                        }else {
                                            mRootView.onLoadMoreComplete();
                                        }
                                    }
                                }
        )
                .subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(mRootView == null){
                            return;
                        }
                        if (pullToRefresh)
                        {
                            mRootView.hideLoading();
                        }else {
                            mRootView.onLoadMoreEnd();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<InformationBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull InformationBean contlistBeans) {
                        if(mRootView == null){
                            return;
                        }
                        // A null or empty page returns before any change, so even a refresh that
                        // finds nothing leaves the current items in the list.
                        if (contlistBeans.getData().getContlist()==null||contlistBeans.getData().getContlist().size()==0)
                        {
                            return;
                        }
                        if (pullToRefresh){
                            //如果是下拉刷新则清空列表
                            mLists.clear();
                        }
                        // For example, 20 items followed by a load-more of 10 sets preEndIndex to
                        // 20 and grows the list to 30; after a refresh clear it is 0.
                        preEndIndex = mLists.size();//更新之前列表总长度,用于确定加载更多的起始位置
                        mLists.addAll(contlistBeans.getData().getContlist());
                        if (pullToRefresh){
                            mAdapter.notifyDataSetChanged();
                        }else {
                            mAdapter.notifyDataSetChanged();//如果是加载更多
                        }
                    }
                });
    }
    public void getFromSearchDatas() {
      // Reads the saved results off the main thread and delivers them on it.
      Observable.create(new ObservableOnSubscribe<List<InformationBean.DataBean.ContlistBean>>() {
          @Override
          public void subscribe(@NonNull ObservableEmitter<List<InformationBean.DataBean.ContlistBean>> emitter) throws Exception {
              String json = SharedPreferenceUtil.getInstance().getString("information_query", "");
              emitter.onNext(JsonUtils.deserialize(json,new TypeToken<List<InformationBean.DataBean.ContlistBean>>(){}.getType()));
          }
      }).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<InformationBean.DataBean.ContlistBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<InformationBean.DataBean.ContlistBean> contlistBeans) {
                        if(mRootView == null){
                            return;
                        }
                        // A null or empty stored list keeps the current items; otherwise it
                        // replaces them entirely and the adapter redraws everything.
                        if (contlistBeans!=null&&contlistBeans.size()!=0) {
                            mLists.clear();
                            mLists.addAll(contlistBeans);
                            mAdapter.notifyDataSetChanged();
                        }


                    }
                });
    }
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected helper references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
