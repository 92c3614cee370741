/*
 * Backs the home screen. It builds a grid adapter whose items are string resource ids and whose
 * click handler opens a feature screen chosen by position. It also loads channel and banner data
 * through the model. initMainData starts the first request with channel 999, page 1 and size 10,
 * and appends the R.array.url strings to mPathList. requestDatas asks for storage permission and,
 * independently, fetches data with up to three retries, toggling the refresh or load-more
 * indicators. On a code of 0 the view receives an "all" tab with id 999 followed by the server's
 * channels.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.DalyCheckActivity;
import com.jalvevo.enforcement.mvc.ui.FeastCheckActivity;
import com.jalvevo.enforcement.mvc.ui.JitiJucanActivity;
import com.jalvevo.enforcement.mvc.ui.LawsAndRegulationsActivity;
import com.jalvevo.enforcement.mvc.ui.OnSiteCheckActivity;
import com.jalvevo.enforcement.mvc.ui.PlayerMonitorActivity;
import com.jalvevo.enforcement.mvc.ui.RecordActivity;
import com.jalvevo.enforcement.mvc.ui.TraceabilityQueryActivity;
import com.jalvevo.enforcement.mvp.contract.HomeContract;
import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.jalvevo.enforcement.mvp.ui.activity.DocsCaseResourceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionReportActivity;
import com.jalvevo.enforcement.mvp.ui.activity.TicketsQueryActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.ModelUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created on the first initAdapter call and reused afterwards.
     */
    private CommonAdapter<Integer> mAdapter;
    private int lastUserId = 1;
    private boolean isFirst = true;
    private int preEndIndex;
    /**
     * Receives the R.array.url strings in initMainData; each call appends to it rather than
     * replacing.
     */
    private List<String> mPathList = new ArrayList<>();
    /**
     * Backing list of the adapter: whatever is added here is what the grid shows.
     */
    private List<Integer> mList = new ArrayList<>();
    private int[] picIDs = {};
    private List<InformationBean.DataBean.ContlistBean> mLists = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * Model and view are handed to BasePresenter and used below as mModel and mRootView.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 初始化适配器
     *
     * @param context 上下文
     */
    public void initAdapter(Context context) {
        // Each entry is a string resource id, later resolved by context.getString in convert.
        List<Integer> contentData = ModelUtil.getContentData(context, 0);
        mList.addAll(contentData);
        // Builds the adapter and hands it to the view only once; later calls only add to mList.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<Integer>(context, R.layout.item_new_main_view, mList) {
                @Override
                protected void convert(ViewHolder holder, final Integer item, final int position) {
                    // The item is a resource id, so the label comes from context.getString rather
                    // than from the list value itself.
                    holder.setText(R.id.tv_info, context.getString(item));
                    // Positions beyond the end of picIDs are skipped, so a short array never
                    // throws and those items keep the layout's own image.
                    if (position < picIDs.length) {
                        holder.setImageResource(R.id.iv_notice, picIDs[position]);
                    }
                    // The target screen is chosen by adapter position, not by the item's resource
                    // id. The order returned by ModelUtil.getContentData must therefore match this
                    // switch; for example, position 2 opens LawsAndRegulationsActivity.
                    holder.setOnClickListener(R.id.ll_item_main, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Positions 6, 7, 9 and any value outside 0 to 13 do nothing on click.
                            switch (position) {
                                case 0:
                                    // Each case launches a plain intent from the adapter's
                                    // mContext, with no extras.
                                    Intent intent = new Intent(mContext, DalyCheckActivity.class);
                                    mContext.startActivity(intent);
                                    break;
                                case 1://法制档案
                                    Intent intent1 = new Intent(mContext, DocsCaseResourceActivity.class);
                                    mContext.startActivity(intent1);
                                    break;
                                case 2://法律法规
                                    Intent intent2 = new Intent(mContext, LawsAndRegulationsActivity.class);
                                    mContext.startActivity(intent2);
                                    break;
                                case 3:
                                    Intent intent3 = new Intent(mContext, PlayerMonitorActivity.class);
                                    mContext.startActivity(intent3);
                                    break;
                                case 4://追溯查询
                                    Intent intent4 = new Intent(mContext, TraceabilityQueryActivity.class);
                                    mContext.startActivity(intent4);
                                    break;
                                case 5://节日检查
                                    Intent intent5 = new Intent(mContext, FeastCheckActivity.class);
                                    mContext.startActivity(intent5);
                                    break;
                                case 6:

                                    break;
                                case 7:

                                    break;
                                case 8://现场检查
                                    Intent intent6 = new Intent(mContext, OnSiteCheckActivity.class);
                                    mContext.startActivity(intent6);
                                    break;
                                case 9:

                                    break;
                                case 10://工作记录
                                    Intent intent7 = new Intent(mContext, RecordActivity.class);
                                    mContext.startActivity(intent7);
                                    break;
                                case 11://单证查询
                                    Intent intent8 = new Intent(mContext, TicketsQueryActivity.class);
                                    mContext.startActivity(intent8);
                                    break;
                                case 12://品质检验报告
                                    Intent intent9 = new Intent(mContext, QualityInspectionReportActivity.class);
                                    mContext.startActivity(intent9);
                                    break;
                                case 13:
                                    Intent intent10 = new Intent(mContext, JitiJucanActivity.class);
                                    mContext.startActivity(intent10);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

                }
            };
            // Given to the view only when the adapter is first created.
            mRootView.setAdapter(mAdapter);
        }
    }

    /**
     * 初始化mainview 的数据
     */
    public void initMainData() {
        // First page of all channels with no keyword. pullToRefresh is false, so the load-more
        // callbacks run instead of the refresh spinner.
        requestDatas("999", 1, "10", null, false);
        // Uses the view's activity resources, so the view must be attached when this runs.
        List list = Arrays.asList(mRootView.getActivity().getResources().getStringArray(R.array.url));
        mPathList.addAll(list);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @param chanId          分类的id，查询全部为 999
     * @param pageNum         第几页 默认为1
     * @param pageSize        每页显示的条数 默认为10
     * @param keyword         关键字搜索
     * @param pullToRefresh   是否下拉刷新
     */
    public void requestDatas(String chanId, final int pageNum, String pageSize, String keyword, final boolean pullToRefresh) {
        // The permission request does not gate the fetch below: the data request is issued at once
        // whatever the permission result. Only a refusal produces a message.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                           @Override
                                           public void onRequestPermissionSuccess() {//请求权限成功
                                           }

                                           @Override
                                           public void onRequestPermissionFailure() {//请求权限失败
                                               if (mRootView == null) {
                                                   return;
                                               }
                                               mRootView.showMessage("Request permissons failure");

                                           }
                                       }
                , mRootView.getRxPermissions(), mErrorHandler);

        // The request is made on an io thread; results come back on the main thread through the
        // subscriber below.
        mModel.getInformations(chanId, pageNum, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//重试3次,每次间隔2秒
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the main thread because of the later subscribeOn(mainThread). With
                    // pullToRefresh true it shows the refresh progress; otherwise it calls
                    // onLoadMoreComplete.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        if (pullToRefresh) {
                            mRootView.showLoading();//显示下拉刷新的进度条
                        } else {
                            mRootView.onLoadMoreComplete();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally fires after success, error or disposal, so the indicator shown at
                    // subscribe time is always cleared, picked by the same pullToRefresh flag.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        if (pullToRefresh) {
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        } else {
                            mRootView.onLoadMoreEnd();//隐藏上拉加载更多的进度条
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<InformationBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull InformationBean informationBean) {
                        // Drops the response if the view has been detached meanwhile.
                        if (mRootView == null) {
                            return;
                        }
                        //请求成功
                        if (informationBean != null && informationBean.getCode() == 0) {

                            List<String> bannlistData = new ArrayList<>();
                            // Expects getData() to be non-null and adlist to hold at least one
                            // group; only the first group's ads are read.
                            final List<InformationBean.DataBean.AdlistBean.AdvlistBean> bannlist = informationBean.getData().getAdlist().get(0).getAdvlist();
                            for (InformationBean.DataBean.AdlistBean.AdvlistBean information : bannlist) {
                                // Collects each ad's resaddress in the server's order.
                                bannlistData.add(information.getResaddress());
                            }
                            // A synthetic first tab with id 999, the same "all" channel id used by
                            // initMainData, goes before the server channels. For example, server
                            // channels A and B give tabs [999, A, B].
                            List<InformationBean.DataBean.ChanlistBean> TabLayoutlist = new ArrayList<>();
                            InformationBean.DataBean.ChanlistBean defaultList = new InformationBean.DataBean.ChanlistBean();
                            defaultList.setId(999);
                            defaultList.setChanname("全部");
                            TabLayoutlist.add(defaultList);
                            TabLayoutlist.addAll(informationBean.getData().getChanlist());
                            // The view receives the full tab list, including the synthetic first
                            // entry.
                            mRootView.setTablayout(TabLayoutlist);
                        }
                    }
                });
    }


}
