/*
 * Drives a paged list of records and a record update for an activity view. initAdapter reads the
 * user's details from the "userinfo" preferences, decoding each through Encoder, and builds a
 * RecyclerView adapter over the presenter's own mList. The first requestData overload fetches a
 * page from the model and either replaces or extends mList before notifying that adapter, so
 * initAdapter must run before any non-empty page arrives. The second overload posts an update
 * built from eight strings and asks the view to refresh. Both run the model call on an I/O thread,
 * show and hide loading on the main thread, and send errors to the RxErrorHandler.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;
import com.jalvevo.enforcement.mvp.model.bean.ExpiredEvidenceListBean;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidencePostActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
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
public class ExpiredEvidenceListPresenter extends BasePresenter<ExpiredEvidenceListContract.Model, ExpiredEvidenceListContract.View> {
    private RxErrorHandler       mErrorHandler;
    private Application          mApplication;
    private ImageLoader          mImageLoader;
    private AppManager           mAppManager;

    /**
     * The adapter holds this same list, so clearing or appending here changes what is shown once
     * notifyDataSetChanged runs.
     */
    private List<ExpiredEvidenceListBean.ListObjectBean>         mList = new ArrayList<>();
    /**
     * Null until initAdapter runs. requestData dereferences it whenever a non-empty page arrives.
     */
    private CommonAdapter<ExpiredEvidenceListBean.ListObjectBean> mAdapter;
    private String orgcode;
    private String userid;
    private String username;
    private String orgid;
    private String orgname;

    @Inject
    public ExpiredEvidenceListPresenter(ExpiredEvidenceListContract.Model model, ExpiredEvidenceListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Rereads the five user fields from preferences on every call. A missing key gives an empty
     * string, which is still passed to Encoder.decode. A second call replaces mAdapter, and later
     * pages notify only the newest adapter.
     */
    public RecyclerView.Adapter initAdapter(Context context, String key2) {
        SharedPreferences       pref              = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019",pref.getString("orgcode", ""));
        userid = Encoder.decode("2016petecc2017$%2018@#2019",pref.getString("userId", ""));
        username = Encoder.decode("2016petecc2017$%2018@#2019",pref.getString("username", ""));
        orgid = Encoder.decode("2016petecc2017$%2018@#2019",pref.getString("userorgid", ""));
        orgname = Encoder.decode("2016petecc2017$%2018@#2019",pref.getString("orgname", ""));

        mAdapter = new CommonAdapter<ExpiredEvidenceListBean.ListObjectBean>(context, R.layout.item_recordlist, mList) {
            @Override
            protected void convert(ViewHolder holder, final ExpiredEvidenceListBean.ListObjectBean queryListBean, final int i) {
                holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(queryListBean.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(queryListBean.getRegno()));
                holder.setText(R.id.item_recordlist_dz_tv, "地址：" + StringUtils.valueOf(queryListBean.getAddr()));
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ExpiredEvidencePostActivity.class);
                        // The whole row bean travels to ExpiredEvidencePostActivity as an extra,
                        // so its type must be one that Intent.putExtra accepts.
                        intent.putExtra("bean",queryListBean);
                        mContext.startActivity(intent);
                    }
                });
                ImageView imageView = holder.getView(R.id.enter_type_img);
                // A null enttype and values other than "1" to "6" clear the ImageView, so a
                // recycled holder does not keep its earlier icon.
                switch (StringUtils.valueOf(queryListBean.getEnttype())) {
                    case "1":
                        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tzsb_sc));
                        break;
                    default:
                        imageView.setImageDrawable(null);
                        break;
                }
            }

        };
        return mAdapter;
    }

    /**
     * synchronized only covers building and subscribing the chain. The callbacks run later on the
     * main thread, outside the lock. With loadmore false the returned page replaces mList; with
     * loadmore true it is appended.
     */
    public synchronized void requestData(String key2,String key3,String key4,String key5,String key6,String key,String currentPage,String pageSize,final boolean loadmore){
            mModel.getEvidenceList(key2, key3, key4, key5, key6,
                    key, currentPage, pageSize)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    if (mRootView==null){
                        return;
                    }
                    mRootView.showLoading();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (mRootView==null){
                                return;
                            }
                            mRootView.hideLoading();
                        }
                    }).subscribe(new ErrorHandleSubscriber<ExpiredEvidenceListBean>(mErrorHandler) {
                @Override
                public void onNext(@NonNull ExpiredEvidenceListBean respData) {
                    // The view may already be gone when the response arrives. Returning early
                    // skips every list and UI update.
                    if (mRootView==null){
                        return;
                    }
                    if (!loadmore)
                        mList.clear();
                    // This is the empty-state case: a null list, or an empty first page ("1")
                    // while nothing is held. Example: a refresh with currentPage "1" that returns
                    // zero items leaves mList cleared and calls refeshDefaultUI(false). An empty
                    // page "3" during load-more does not match, so the rows stay and
                    // refeshDefaultUI(true) is called.
                    if (respData.getListObject() ==null||(respData.getListObject().size()==0&&mList.size()==0&&"1".equals(currentPage))){
                        mList.clear();
                        mRootView.refeshDefaultUI(false);
                        mRootView.refeshUI();
                        return;
                    }
                    // Example: with loadmore true, 20 held rows and 10 returned rows give 30 rows
                    // after the notify.
                    mList.addAll(respData.getListObject());
                    mAdapter.notifyDataSetChanged();
                    mRootView.refeshDefaultUI(true);
                    mRootView.refeshUI();
                }
            });


    }
    /**
     * Uses the same threading, retry and loading steps as the page request but never touches
     * mList. After a successful post it relies on the view's refeshAdapter to reload.
     */
    public synchronized void requestData(String fid,String isvalid,String audituserid,String auditusername,String curorgid,String curorgname,String curorgcode,String content) {
        mModel.postRootData(fid, isvalid, audituserid, auditusername, curorgid,
                curorgname, curorgcode, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mRootView==null){
                    return;
                }
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView==null){
                            return;
                        }
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<QueryResultBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull QueryResultBean respData) {
                if (mRootView==null){
                    return;
                }
                // Only a true flag shows the toast and triggers the view refresh; a false flag
                // leaves the UI unchanged. The toast uses the application context, so it does not
                // depend on the activity still being shown.
                if (respData.isTerminalExistFlag()){
                    Toast.makeText(mApplication.getApplicationContext(),"一键通过成功",Toast.LENGTH_SHORT).show();
                    mRootView.refeshAdapter();
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The injected helpers are then dropped, so the presenter
        // keeps no reference to the application or the managers once it is torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
