/*
 * Loads paged order lists and keyword searches for an order screen and keeps them in one list
 * shared with the adapter. initAdapter wraps mLists in an AllOrderAdapter once and gives it to the
 * view. requestDatas and getSearchResult then fetch MyOrderBean responses with the stored login
 * token, change mLists in place and call notifyDataSetChanged so the adapter redraws. A response
 * code of 1001 is reported through checkToken, and only code 0 touches the list. A successful
 * search also records its keyword in a short history saved to shared preferences.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderContentContract;
import com.jalvevo.enforcement.mvp.model.bean.order.MyOrderBean;
import com.jalvevo.enforcement.mvp.model.bean.order.OrderDataHelper;
import com.jalvevo.enforcement.mvp.ui.adapter.AllOrderAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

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
public class MyOrderContentPresenter extends BasePresenter<MyOrderContentContract.Model, MyOrderContentContract.View> {

    /**
     * The adapter is built over this exact list object, so the list must be changed in place with
     * clear and addAll and never reassigned, or the adapter would keep the old list.
     */
    private List<Object> mLists = new ArrayList<>();
    private AllOrderAdapter mAdapter;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private int preEndIndex;//上一次集合结束的大小

    @Inject
    public MyOrderContentPresenter(MyOrderContentContract.Model model, MyOrderContentContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    public void initAdapter() {
        // Creates the adapter only once, so repeated calls keep the same adapter and list. It must
        // run before any successful response arrives, since the success paths call mAdapter
        // directly.
        if(mAdapter == null) {
            mAdapter = new AllOrderAdapter(mRootView.getActivity(), mLists);
            mRootView.setAdapter(mAdapter);
        }
    }

    /**
     * 数据列表
     * @param area       区划
     * @param page       第几页
     * @param pageSize   单页显示条数
     * @param status     按订单状态搜索
     * @param keywords   关键字 可空
     * @param sortType   排序方式
     * @param pullToRefresh  下拉刷新标志
     */
    public void requestDatas(String area, Integer page, Integer pageSize, Integer status, String keywords, Integer sortType, final boolean pullToRefresh) {
        // Reads the saved token under the key "login_token" through the view's activity, so
        // mRootView must be non-null when this method is called; the null checks below cover only
        // the asynchronous callbacks.
        String token = DataHelper.getStringSF(mRootView.getActivity(), "login_token");
        // Same scheduler layout as the map presenter: source on IO, the subscribe-time callback on
        // the main thread and results observed on the main thread.
        mModel.getOrderLists(area, page, pageSize, status, keywords,sortType,token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        // A refresh shows the full loading indicator, while a load-more calls
                        // onLoadMoreComplete at subscription time; doFinally later hides the
                        // indicator only for refreshes.
                        if(pullToRefresh) {
                            mRootView.showLoading();
                        }else {
                            mRootView.onLoadMoreComplete();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        if(pullToRefresh) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<MyOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull MyOrderBean info) {
                        if (mRootView == null || info == null) {
                            return;
                        }
                        // A 1001 code is passed to checkToken and, being non-zero, never reaches
                        // the list update below. Codes other than 0 and 1001 are ignored.
                        if(1001 == info.getCode()) {
                            mRootView.checkToken(info.getMessage());
                        }

                        if(info.getCode() == 0) {
                            List<MyOrderBean.DataBean.DatalistBean> datalist = info.getData().getDatalist();
                            // For a non-empty page, a refresh clears the list first and the
                            // processed items are then appended. For example, with 10 rows shown
                            // and a load-more page arriving, preEndIndex becomes 10 and the new
                            // rows follow them. An empty page calls onLoadMoreEnd in both modes,
                            // so an empty refresh leaves the old rows in place.
                            if(!ListUtils.isEmpty(datalist)){
                                if(pullToRefresh) mLists.clear();
                                //上次集合结尾
                                preEndIndex = mLists.size();
                                mLists.addAll(OrderDataHelper.getDataAfterHandle(datalist));
                                if(pullToRefresh){
                                    mAdapter.notifyDataSetChanged();
                                }else{
                                   mAdapter.notifyDataSetChanged();
                                }
                            }else{
                                mRootView.onLoadMoreEnd();
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError hands the failure to the RxErrorHandler first; the view is
                        // then told through onLoadError unless it is already gone.
                        super.onError(e);
                        if (mRootView == null)
                            return;
                        mRootView.onLoadError();
                    }
                });
    }

    /**
     * 点击搜索进行的检索结果
     * @param area        区域编码
     * @param page
     * @param pageSize
     * @param keywords
     * @param sortType
     */
    public void getSearchResult(String area, Integer page, Integer pageSize, final String keywords, Integer sortType) {
        // Like requestDatas, this needs an attached view to read the token. No loading indicator
        // is shown, because the subscribe and finally callbacks only check for a null view.
        String token = DataHelper.getStringSF(mRootView.getActivity(), "login_token");
        mModel.getResultmations(area, page, pageSize, keywords, sortType,token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<MyOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull MyOrderBean info) {
                        if (mRootView == null || info == null) {
                            return;
                        }

                        if(1001 == info.getCode()) {
                            mRootView.checkToken(info.getMessage());
                        }

                        if(info.getCode() == 0) {
                            List<MyOrderBean.DataBean.DatalistBean> mAllData = info.getData().getDatalist();
                            // Only a non-empty result saves the keyword and replaces the whole
                            // list, whatever page was asked for. An empty result calls onLoadError
                            // and leaves both the list and the history unchanged.
                            if(!ListUtils.isEmpty(mAllData)){
                                //写入到搜索记录数据集合
                                addHistoryData(keywords);

                                mLists.clear();
                                mLists.addAll(OrderDataHelper.getDataAfterHandle(mAllData));
                                mAdapter.notifyDataSetChanged();
                            }else{
                                mRootView.onLoadError();
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (mRootView == null)
                            return;
                        mRootView.onLoadError();
                    }
                });
    }

    /**
     * 添加用户搜索记录
     * @param keyword 搜索关键字
     */
    private void addHistoryData(String keyword) {
        // The newest keyword goes to index 0 of the static history list shared through Constant,
        // and ListUtils.distinctList is applied to that list. After trimming, the whole list is
        // written as JSON under "order_history_query".
        Constant.mOrderHistoryList.add(0,keyword);
        ListUtils.distinctList(Constant.mOrderHistoryList);
        //最近搜索容量保持5个
        if(Constant.mOrderHistoryList.size() >= 6) {
            Constant.mOrderHistoryList.remove(5);
        }
        //写入本地
        SharedPreferenceUtil.getInstance().putString("order_history_query",JsonUtils.serialize(Constant.mOrderHistoryList));
    }


    @Override
    public void onDestroy() {
        // Teardown runs in the base class first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
