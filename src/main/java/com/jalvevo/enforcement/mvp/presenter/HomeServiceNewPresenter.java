/*
 * Drives a paged list of home-service entries shown in a RecyclerView. initAdapter builds a
 * CommonAdapter once over mLists and gives it to the view. Each row shows a title, an area, the
 * first image and a phone icon that opens a dial popup. requestDatas fetches one page on an IO
 * thread, then either replaces the rows (pull-to-refresh) or appends to them (load-more), and
 * refreshes the adapter. initAdapter has to run before any response arrives, because the response
 * handler calls notifyDataSetChanged on mAdapter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.HomeServiceNewContract;
import com.jalvevo.enforcement.mvp.model.bean.HomeServiceBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.widget.PhonePop;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;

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
public class HomeServiceNewPresenter extends BasePresenter<HomeServiceNewContract.Model, HomeServiceNewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Null until initAdapter first runs; after that the same adapter is reused.
     */
    private CommonAdapter<HomeServiceBean.DataBean.HsdlistBean> mAdapter;
    /**
     * The rows the adapter is built with; requestDatas clears and appends to this list rather than
     * assigning a new one.
     */
    private List<HomeServiceBean.DataBean.HsdlistBean> mLists = new ArrayList<>();
    private int preEndIndex;

    @Inject
    public HomeServiceNewPresenter(HomeServiceNewContract.Model model, HomeServiceNewContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The null check turns repeat calls into no-ops, so the view's adapter is set only once.
     */
    public void initAdapter() {
        if (mAdapter == null) {
            // Needs a non-null view here, because the activity comes from mRootView.getActivity.
            mAdapter = new CommonAdapter<HomeServiceBean.DataBean.HsdlistBean>(mRootView.getActivity(), R.layout.item_home_service, mLists) {

                @Override
                protected void convert(ViewHolder viewHolder, final HomeServiceBean.DataBean.HsdlistBean item, int position) {
                    viewHolder.setText(R.id.tv_title, item.getTitle());
                    // An iselect of "2" shows the item's zone name and "1" shows a fixed area
                    // label. Any other value leaves the address text as it is.
                    if (item.getIselect().equals("2")) {
                        viewHolder.setText(R.id.tv_address, item.getZonename());
                    } else if (item.getIselect().equals("1")) {
                        viewHolder.setText(R.id.tv_address, "全永川");
                    }
                    ImageView imageview = viewHolder.getView(R.id.iv_image);
                    // Only the first servcodelist entry supplies the image URL. When that list is
                    // null or empty, no image load starts.
                    if (item.getServcodelist() != null && !item.getServcodelist().isEmpty()) {
                        mImageLoader.loadImage(mRootView.getActivity(), ImageConfigImpl.builder().url(item.getServcodelist().get(0).getResaddress()).imageView(imageview).build());
                    }
                    viewHolder.setOnClickListener(R.id.item_home_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // Declared final so the click listener can pass the icon to showdailog as the
                    // popup's anchor.
                    final ImageView calltel = viewHolder.getView(R.id.iv_image_right);
                    calltel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showdailog(item.getMobile(), mRootView.getActivity(), calltel);
                        }
                    });
                }
            };


            mRootView.setHomeAdapter(mAdapter);

        }


    }


    /**
     * start and offset go to the model unchanged as page and page size. pullToRefresh decides both
     * the UI feedback and the list handling. True shows and hides the loading indicator and
     * replaces the rows. False shows no indicator, appends the rows and ends with
     * onLoadMoreComplete.
     */
    public void requestDatas(String servcode, final int start, int offset, final String servicezone, String order, final boolean pullToRefresh) {
        // Logs every request's parameters at error level under a fixed tag.
        Log.e("ddsfec", "servcode: " + servcode + "page: " + start + "pageSize: " + offset + "servicezone: " + servicezone + "order: " + order);
        // With a retry count of 0, a failure is not retried and goes straight to the error
        // handler.
        mModel.getHomeDatas(servcode, start, offset, servicezone, order).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        // Only a pull-to-refresh shows the spinner; a load-more request shows
                        // nothing when it starts.
                        if (pullToRefresh) {
                            mRootView.showLoading();//显示拟态圆形进度条
                        }

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        // Whether the stream ends in success, error or disposal, this step closes
                        // what doOnSubscribe opened. It hides the spinner after a refresh, or
                        // tells the view the load-more step is finished.
                        if (pullToRefresh) {
                            mRootView.hideLoading();//隐藏拟态圆形进度条
                        } else {
                            mRootView.onLoadMoreComplete();
                        }


                    }
                })
                .subscribe(new ErrorHandleSubscriber<HomeServiceBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull HomeServiceBean response) {
                        if (mRootView == null) {
                            return;
                        }
                        List<HomeServiceBean.DataBean.HsdlistBean> homeServiceBeans = response.getData().getHsdlist();

                        // A null page list counts as no more data: onLoadMoreEnd is called and the
                        // current rows stay unchanged. doFinally still runs after this return.
                        if (homeServiceBeans == null) {
                            mRootView.onLoadMoreEnd();
                            return;
                        }
                        // Example: with 10 rows on screen, a refresh returning 10 items leaves 10
                        // rows, while a load-more returning 10 leaves 20.
                        if (pullToRefresh) {
                            mLists.clear();
                        }
                        mLists.addAll(homeServiceBeans);
                        // Both branches redraw the whole adapter after the list has changed.
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }


                    }
                });


    }

    /**
     * Builds a PhonePop for tel, anchored at calltel. Its clickpost override opens the dialer with
     * that number through DeviceUtils, then dismisses the popup.
     */
    private void showdailog(final String tel, final Context context, final View calltel) {
        new PhonePop(context, calltel, tel) {
            @Override
            protected void clickpost(TextView tv_pop) {
                DeviceUtils.openDial(context, tel);
                dismiss();
            }
        };

    }
}
