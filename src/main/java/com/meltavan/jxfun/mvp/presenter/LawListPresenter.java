/*
 * Backs the law list screen. It owns a list of law entries, a RecyclerView adapter bound to that
 * list, and the request that fills it page by page. initAdapter must run before requestData,
 * because onNext calls notifyDataSetChanged on mAdapter. requestData fetches through the model,
 * optionally clears the list, appends new rows and tells the view whether to show content or its
 * default state. Tapping a row opens KnowlegeBaseInfoActivity with that entry.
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
import com.meltavan.jxfun.mvp.contract.LawListContract;
import com.meltavan.jxfun.mvp.model.beans.LawListBean;
import com.meltavan.jxfun.mvp.ui.activity.KnowlegeBaseInfoActivity;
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
public class LawListPresenter extends BasePresenter<LawListContract.Model, LawListContract.View> {
    /**
     * Assigned only by initAdapter and null before it; requestData dereferences it in onNext.
     */
    private CommonAdapter<LawListBean.LawListObjectBean> mAdapter;

    /**
     * The adapter is built over this exact list instance, so requestData updates the screen by
     * mutating it and then notifying the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<LawListBean.LawListObjectBean> mList = new ArrayList<>();

    /**
     * Handed to ErrorHandleSubscriber so stream errors are routed to the shared error handler
     * rather than handled in this presenter; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LawListPresenter(LawListContract.Model model, LawListContract.View rootView, RxErrorHandler mErrorHandler,
                            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Each call creates a new adapter over mList with item_law_list rows and replaces mAdapter, so
     * the RecyclerView must be given the returned adapter for later notifications to reach it.
     */
    public RecyclerView.Adapter initAdapter(Context context) {
        mAdapter = new CommonAdapter<LawListBean.LawListObjectBean>(context, R.layout.item_law_list, mList) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            protected void convert(ViewHolder holder, final LawListBean.LawListObjectBean lawListObjectBean, int position) {
                LogUtils.debugInfo("Law", lawListObjectBean.getTheme());
                holder.setText(R.id.item_law_type, lawListObjectBean.getTheme());
                holder.setText(R.id.item_law_title, lawListObjectBean.getLawName());
                holder.setText(R.id.item_law_content, lawListObjectBean.getLawText());
                // The publish date arrives as "yyyy-MM-dd HH:mm:ss" and is reformatted to
                // "yyyy-MM-dd", dropping the time of day.
                holder.setText(R.id.item_law_date, DateUtil.formatDateStr(lawListObjectBean.getPublishDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                holder.setText(R.id.item_law_recoreder, lawListObjectBean.getLawName());

                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bean is final and captured per row, so each click sends that row's
                        // entry; putting it into the Intent requires its class to be Serializable
                        // or Parcelable.
                        Intent intent = new Intent(mContext, KnowlegeBaseInfoActivity.class);
                        intent.putExtra("type", "law");
                        intent.putExtra("lawBean", lawListObjectBean);
                        mContext.startActivity(intent);
                    }
                });


            }
        };
        return mAdapter;
    }

    /**
     * theme, page and keyWord go to the model, while auditstate is only passed back to refeshUI;
     * page is a string and the literal "1" marks the first page.
     */
    public void requestData(String theme, String auditstate, String page, String keyWord, boolean loadmore) {
        // Threading matches the other list presenters: the call runs on IO, showLoading and all
        // results on the main thread.
        mModel.getLawListBean(theme, page, keyWord)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<LawListBean>(mErrorHandler) {


                    @Override
                    public void onNext(@NonNull LawListBean mLawBean) {
                        if (mRootView == null) {
                            return;
                        }

                        if (mLawBean != null) {
                            // With loadmore false the list is emptied before new rows are added,
                            // so a refresh replaces the contents instead of extending them.
                            if (!loadmore) {
                                mList.clear();
                            }
                            // Page "1" with zero rows empties the list and calls
                            // refeshDefaultUI(false). With loadmore true, page "3" with zero rows
                            // takes the else branch, adds nothing and calls refeshDefaultUI(true),
                            // keeping earlier pages on screen. A null rows list on any page also
                            // takes the else branch.
                            if (mLawBean.getRows() != null && mLawBean.getRows().size() == 0 && "1".equals(page)) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(false);
                                mRootView.refeshUI(auditstate);
                            } else {
                                if (mLawBean.getRows() != null) {
                                    mList.addAll(mLawBean.getRows());
                                }
                                // An exception from the adapter update is printed and swallowed,
                                // so the view still gets refeshDefaultUI and refeshUI.
                                try {
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                mRootView.refeshDefaultUI(true);
                                mRootView.refeshUI(auditstate);
                            }
                        } else {
                            // A null response neither clears nor refreshes the list and skips
                            // refeshUI, only setting the default-state flag to false.
                            mRootView.refeshDefaultUI(false);
                        }
                    }
                });
    }

    /**
     * Releases the injected helpers after BasePresenter's own teardown; mAdapter and mList are
     * left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
