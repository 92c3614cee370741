/*
 * Drives a paged list of check records. initAdapter reads the signed-in user's details from the
 * "userinfo" preferences and builds a RecyclerView adapter over mList. requestData asks the model
 * for one page of records and updates mList from the reply on the main thread. initAdapter has to
 * run before requestData, because it sets userid, orgid and mAdapter, which the request and its
 * callback use. Tapping a row opens FlightRecordDetailActivity with that record, the caller's tag
 * and roles.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.FlightRecordContentContract;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.mvp.ui.activity.FlightRecordDetailActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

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
public class FlightRecordContentPresenter extends BasePresenter<FlightRecordContentContract.Model, FlightRecordContentContract.View> {
    /**
     * Set in the constructor and nulled in onDestroy; of these, only mErrorHandler is used here,
     * as the handler for the request subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Filled by initAdapter from shared preferences; requestData sends only userid and orgid, the
     * rest are just stored.
     */
    private String userid;
    private String orgcode;
    private String orgid;
    private String username;
    private String orgname;
    /**
     * Rows on screen. The list is handed to the adapter when it is built and is changed only in
     * requestData's onNext, where every change is followed by notifyDataSetChanged before onNext
     * returns.
     */
    private List<FlightRecordListBean.ListObjectBean> mList = new ArrayList<>();
    private CommonAdapter<FlightRecordListBean.ListObjectBean> mAdapter;


    @Inject
    public FlightRecordContentPresenter(FlightRecordContentContract.Model model, FlightRecordContentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Must run before requestData. Each call reloads the user fields and replaces mAdapter with a
     * new adapter over the same mList, so the adapter returned last is the one requestData
     * notifies. mTag and roles are captured for every row click.
     */
    public RecyclerView.Adapter initAdapter(final Context context, final int mTag, String roles) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // A missing preference defaults to an empty string, and every value goes through
        // Encoder.decode with the same fixed key.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("orgcode", ""));
        userid = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userId", ""));
        username = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("username", ""));
        orgid = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userorgid", ""));
        orgname = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("orgname", ""));

        mAdapter = new CommonAdapter<FlightRecordListBean.ListObjectBean>(context, R.layout.item_random_company_view, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(final ViewHolder holder, final FlightRecordListBean.ListObjectBean dataBean, final int position) {
                holder.setText(R.id.tv_company_name, dataBean.getEntname());
                holder.setText(R.id.tv_licno, dataBean.getLicno());
                holder.setText(R.id.tv_task_name, dataBean.getTaskname());
                holder.setText(R.id.tv_name3, "检查结果：");
                // checkresult codes 1 through 6 each map to one fixed label; any other code leaves
                // tv_task_org as it was.
                switch (dataBean.getCheckresult()) {
                    case "1":
                        holder.setText(R.id.tv_task_org, "通过");
                        break;
                    case "2":
                        holder.setText(R.id.tv_task_org, "书面限期整改");
                        break;
                    case "3":
                        holder.setText(R.id.tv_task_org, "食品生产经营者立即停止食品生产经营活动");
                        break;
                    case "4":
                        holder.setText(R.id.tv_task_org, "下达检察指令书");
                        break;
                    case "5":
                        holder.setText(R.id.tv_task_org, "实施查封");
                        break;
                    case "6":
                        holder.setText(R.id.tv_task_org, "实施扣押");
                        break;
                }
                holder.setText(R.id.tv_name4, "检查日期：");
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(dataBean.getChecktime()));
                // This list uses neither the fifth label nor the end-time field, so both are
                // hidden on every bind.
                holder.setVisible(R.id.tv_name5, false);
                holder.setVisible(R.id.tv_task_end, false);
                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            // Both branches make the same call, so the tag matters only as the
                            // "type" extra that the detail screen receives.
                            if (mTag == 0) {
                                toFlightRecordDetailActivity(mContext, dataBean,mTag,roles);
                            } else {
                                toFlightRecordDetailActivity(mContext, dataBean,mTag,roles);
                            }
                    }
                });
            }
        };
        return mAdapter;
    }

    /**
     * Puts the record under "bean", the tag under "type" and roles under "roles". Because the
     * record is passed as an Intent extra, its class has to be Serializable or Parcelable.
     */
    private void toFlightRecordDetailActivity(Context context, FlightRecordListBean.ListObjectBean bean, int type,String roles){
        Intent intent = new Intent(context,FlightRecordDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.putExtra("roles",roles);
        context.startActivity(intent);
    }

    /**
     * synchronized covers only building and subscribing to the chain; results arrive later on the
     * main thread, outside the lock. page is a string, and onNext treats "1" as the first page.
     */
    public synchronized void requestData(String entName,String licNo,String taskName,String page,String checkResult,final boolean loadmore) {
        mModel.getRecordList(userid, orgid, entName, licNo, taskName, page,checkResult)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        //显示进度条
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        //关闭进度条
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<FlightRecordListBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FlightRecordListBean bean) {
                        if (mRootView == null) return;
                        // With loadmore false, as for a new search or a refresh, the reply
                        // replaces the list; with loadmore true it is appended.
                        if (!loadmore) {
                            mList.clear();
                        }
                        // A null list clears every row and reports no data, even during load-more.
                        if (bean.getListObject() == null){
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            mRootView.refeshUI(false);
                            return;
                        }
                        // Example: loadmore false, page "1" and an empty list give no rows and
                        // refeshUI(false). Loadmore true, page "3" and an empty list append
                        // nothing but still call refeshUI(true).
                        if (bean.getListObject().size() == 0 && "1".equals(page)){
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            mRootView.refeshUI(false);
                        } else {
                            mList.addAll(bean.getListObject());
                            mAdapter.notifyDataSetChanged();
                            mRootView.refeshUI(true);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected helpers after the base teardown; the request callbacks check
        // mRootView for null before they use the view.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
