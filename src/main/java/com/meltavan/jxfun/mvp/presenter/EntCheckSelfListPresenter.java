/*
 * Fetches enterprise self-check lists and pushes the result to the view. Three overloads call the
 * same network API with different filters: a date range, a keyword and enterprise type, or a
 * status. Each uses one pipeline: the call runs on the IO thread, loading is shown and hidden on
 * the main thread, success sets the footer and then shows rows or the no-data state, and any error
 * shows the no-data state. The fourth overload reads check_list.json from assets and filters rows
 * by a status label in memory, synchronously on the caller's thread.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.content.Context;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.contract.EntCheckSelfListContract;
import com.meltavan.jxfun.mvp.model.api.IEntCheckSelfApi;
import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;
import com.meltavan.jxfun.mvp.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EntCheckSelfListPresenter extends BasePresenter<EntCheckSelfListContract.Model, EntCheckSelfListContract.View> {
    public EntCheckSelfListPresenter(EntCheckSelfListContract.Model model, EntCheckSelfListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends page, rows, start and end to the API.
     */
    public void getEntCheckSelfList(int page, int rows, String start, String end, String status) {
        // Nothing is requested until the final subscribe. The operators before it only set
        // threads, retry and loading side effects.
        NetworkManager.getAPI2(IEntCheckSelfApi.class).getEntCheckSelfList(page, rows, start, end)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {

                    // The later subscribeOn(mainThread) makes this run on the main thread, so
                    // showLoading can touch views.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.showLoading();// 显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, error or disposal, hiding the indicator in each case.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                }).subscribe(new Observer<EntCheckSelfListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntCheckSelfListBean bean) {
                if (mRootView == null) {
                    return;
                }
                // The footer gets the bean even when its rows are empty, before choosing between
                // the list and the no-data state.
                mRootView.setFooterView(bean);
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    mRootView.showListWithGetedData(bean.getRows());
                } else {
                    mRootView.dealWithNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRootView == null) {
                    return;
                }
                mRootView.dealWithNoData();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same pipeline as the date-range overload, but filtered by keyword and enterprise type.
     */
    public void getEntCheckSelfList(int page, int rows, String keyword, String entType) {
        NetworkManager.getAPI2(IEntCheckSelfApi.class).getEntCheckSelfList(page, rows, keyword, entType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.showLoading();// 显示下拉刷新的进度条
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
                }).subscribe(new Observer<EntCheckSelfListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntCheckSelfListBean bean) {
                if (mRootView == null) {
                    return;
                }
                // As in the date-range overload, the footer is set first and empty rows lead to
                // the no-data state.
                mRootView.setFooterView(bean);
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    mRootView.showListWithGetedData(bean.getRows());
                } else {
                    mRootView.dealWithNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures again show the no-data state.
                if (mRootView == null) {
                    return;
                }
                mRootView.dealWithNoData();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same pipeline once more, filtered only by status and paged by page and rows.
     */
    public void getEntCheckSelfList(int page, int rows, String status) {
        NetworkManager.getAPI2(IEntCheckSelfApi.class).getEntCheckSelfList(page, rows, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.showLoading();// 显示下拉刷新的进度条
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
                }).subscribe(new Observer<EntCheckSelfListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntCheckSelfListBean bean) {
                if (mRootView == null) {
                    return;
                }
                // Footer first, then the rows or the no-data state.
                mRootView.setFooterView(bean);
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    mRootView.showListWithGetedData(bean.getRows());
                } else {
                    mRootView.dealWithNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRootView == null) {
                    return;
                }
                mRootView.dealWithNoData();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Works offline from a bundled asset on the caller's thread, so results appear before the
     * method returns.
     */
    public void getEntCheckSelfList(Context context, int page, int rows, String start, String status, String keyword) {
        String json = null;
        try {
            // On a read failure json stays null and is passed on to deserialize. A null bean then
            // leads to the no-data state below.
            json = ConvertUtils.toString(context.getAssets().open("check_list.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        EntCheckSelfListBean bean = JsonUtils.deserialize(json, new TypeToken<EntCheckSelfListBean>() {
        }.getType());
        // Stops the status filters from running on a null bean.
        if (bean == null) {
            mRootView.dealWithNoData();
            return;
        }
        EntCheckSelfListBean filterBean = new EntCheckSelfListBean();
        // 已核查 keeps rows whose status is "2", and 未核查 keeps rows whose status is "1". For example,
        // rows with statuses 1, 2, 2 give two rows for 已核查 and one for 未核查. Both status and each
        // row's status are dereferenced, so neither may be null.
        if (status.equals("已核查")) {
            ArrayList<EntCheckSelfListBean.EntCheckSelfBean> rowBean = new ArrayList();
            for (int i = 0; i < bean.getRows().size(); i++) {
                if (bean.getRows().get(i).getStatus().equals("2")) {
                    rowBean.add(bean.getRows().get(i));
                }
            }
            filterBean.setRows(rowBean);
        } else if (status.equals("未核查")) {
            ArrayList<EntCheckSelfListBean.EntCheckSelfBean> rowBean = new ArrayList();
            for (int i = 0; i < bean.getRows().size(); i++) {
                if (bean.getRows().get(i).getStatus().equals("1")) {
                    rowBean.add(bean.getRows().get(i));
                }
            }
            filterBean.setRows(rowBean);
        }
        // For any other label no rows are set on filterBean. If its getRows() is then null, the
        // full asset list is kept.
        if (filterBean.getRows() != null) bean = filterBean; // the rows of the chosen status
        // A filter that matches nothing still passes the filtered bean to the footer, and then the
        // no-data state follows.
        mRootView.setFooterView(bean);
        if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
            mRootView.showListWithGetedData(bean.getRows());
        } else {
            mRootView.dealWithNoData();
        }
    }

    /**
     * Only defers to BasePresenter, since this presenter adds no fields of its own to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
