/*
 * Drives a two-pane category screen: a left list of parent categories and a right list that shows
 * the children of the selected parent. initAdapter builds both adapters once over the presenter's
 * own lists, mFatherList and mChildList, and hands them to the view. getDatas later fills those
 * same lists in place and refreshes both adapters, so initAdapter must run before that result
 * arrives. Clicking a parent swaps the contents of mChildList without replacing the list object.
 * getWeatherDatas is a separate request that passes the first weather entry of the response to the
 * view.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.SortContract;
import com.jalvevo.enforcement.mvp.model.bean.GovKindsBean;
import com.jalvevo.enforcement.mvp.model.bean.WeatherBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SortPresenter extends BasePresenter<SortContract.Model, SortContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private CommonAdapter<GovKindsBean.DataBean> mLeftAdapter;
    /**
     * Starts at -1 and is set to the id of a parent row when that row is clicked.
     */
    private int fatherCode = -1;
    /**
     * Passed to the left adapter when it is built and afterwards only changed in place, each
     * change followed by notifyDataSetChanged.
     */
    private List<GovKindsBean.DataBean> mFatherList = new ArrayList<>();
    /**
     * Bound to the right adapter. A parent click clears it and refills it, so it never mixes
     * children of two parents after a click.
     */
    private List<GovKindsBean.DataBean.ChildrenBean> mChildList = new ArrayList<>();
    private CommonAdapter<GovKindsBean.DataBean.ChildrenBean> mRightAdapter;

    @Inject
    public SortPresenter(SortContract.Model model, SortContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The null checks make repeated calls reuse the existing adapters instead of building and
     * registering new ones with the view. The context supplies the row layouts and the application
     * context used by Glide.
     */
    public void initAdapter(Context context) {
        if (mLeftAdapter == null) {
            mLeftAdapter = new CommonAdapter<GovKindsBean.DataBean>(context, R.layout.sort_left_rview, mFatherList) {
                @Override
                protected void convert(ViewHolder holder, final GovKindsBean.DataBean fatherBean, int position) {
                    holder.setText(R.id.tv_left_type, fatherBean.getName());
                    // The checked flag decides the highlight: a white background with
                    // theme-colored text for the selected parent, and a gray background with
                    // tab-text color for the others.
                    if (fatherBean.isChecked()) {
                        holder.setBackgroundColor(R.id.item_sort_left_type, Color.WHITE);
                        holder.setTextColor(R.id.tv_left_type, ContextCompat.getColor(mContext, R.color.theme_color));
                    } else {
                        holder.setBackgroundColor(R.id.item_sort_left_type, ContextCompat.getColor(mContext, R.color.white_gray));
                        holder.setTextColor(R.id.tv_left_type, ContextCompat.getColor(mContext, R.color.tab_text));
                    }
                    holder.setOnClickListener(R.id.item_sort_left_type, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Step order matters: the child list is refilled first, then every
                            // parent is unchecked before the clicked one is checked, so after a
                            // click only that parent is marked. Both adapters are then refreshed,
                            // the left to repaint highlights and the right to show the new
                            // children. mRightAdapter is assigned later in initAdapter, but it is
                            // set before any row can be clicked.
                            fatherCode = fatherBean.getId();
                            mChildList.clear();
                            mChildList.addAll(fatherBean.getChildren());
                            for (GovKindsBean.DataBean dataBean : mFatherList) {
                                dataBean.setChecked(false);
                            }
                            fatherBean.setChecked(true);
                            mLeftAdapter.notifyDataSetChanged();
                            mRightAdapter.notifyDataSetChanged();
                        }
                    });
                }
            };
            mRootView.setLeftAdapter(mLeftAdapter);
        }

        if (mRightAdapter == null) {
            mRightAdapter = new CommonAdapter<GovKindsBean.DataBean.ChildrenBean>(context, R.layout.sort_right_rview, mChildList) {
                @Override
                protected void convert(ViewHolder holder, final GovKindsBean.DataBean.ChildrenBean sortBena, int position) {
                    holder.setText(R.id.tv_info, sortBena.getName());
                    ImageView ivNotice = holder.getView(R.id.iv_notice);
                    // An icon is loaded only when iconCls is non-null and non-empty. Otherwise
                    // Glide.clear cancels any pending load into the view and empties it, so a
                    // recycled row does not keep another row's icon.
                    if (sortBena.getIconCls() != null && !sortBena.getIconCls().equals("")) {
                        Glide.with(context.getApplicationContext()).load(sortBena.getIconCls()).into(ivNotice);
                    } else {
                        Glide.with(context.getApplicationContext()).clear(ivNotice);
                    }

                    holder.setOnClickListener(R.id.ll_item_sort, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The skip type is read, but no navigation is performed
                            sortBena.getSkiptype();
                        }
                    });
                }
            };
            mRootView.setRightAdapter(mRightAdapter);
        }

    }

    /**
     * Loads the category list and shows the children of the first category.
     */
    public void getDatas() {
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) applies to the doOnSubscribe above it, so showLoading runs on
        // the main thread. doFinally calls hideLoading after completion, error or disposal.
        mModel.getGovKinds()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // Guards against the view having already been released.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<GovKindsBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull GovKindsBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // Parents are appended, not replacing earlier entries. With a non-empty
                        // response, the first parent's children fill the right list and that
                        // parent is marked checked, like a click except that fatherCode stays
                        // unchanged. With an empty response, only the adapters are refreshed.
                        mFatherList.addAll(bean.getData());
                        if (bean.getData().size() != 0) {
                            mChildList.addAll(bean.getData().get(0).getChildren());
                            bean.getData().get(0).setChecked(true);
                        }
                        mLeftAdapter.notifyDataSetChanged();
                        mRightAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Uses the same thread setup as getDatas but shows no loading indicator. Only the first
     * element of the HeWeather6 list reaches the view.
     */
    public void getWeatherDatas(String city, String key) {
        mModel.getWeatherDatas(city, key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<WeatherBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull WeatherBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        WeatherBean.HeWeather6Bean heWeather6Bean = bean.getHeWeather6().get(0);
                        mRootView.setWeather(heWeather6Bean);
                    }
                });
    }

    /**
     * Drops the injected collaborators after the base class has done its own cleanup.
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
