/*
 * Builds the list of expired licences for the post screen and sends licence updates to the server.
 * initAdapter turns the given licence beans into a RecyclerView adapter whose rows show name,
 * number, expiry, picture and a status-dependent button, and it hands picture and button taps back
 * to the view. postAllLicense and postOneLiscense each run one model request on an io thread. Each
 * shows and hides the view's loading state on the main thread and reports to the view only when
 * the server flag marks success. Errors from both requests go to the injected RxErrorHandler.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;
import com.jalvevo.enforcement.mvp.model.bean.ExpiredEvidenceListBean;
import com.jalvevo.enforcement.mvp.model.bean.QueryResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.bumptech.glide.Glide;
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
public class ExpiredEvidencePostPresenter extends BasePresenter<ExpiredEvidencePostContract.Model, ExpiredEvidencePostContract.View> {
    /**
     * Injected collaborators; onDestroy sets all four to null, so they are only available while
     * the presenter is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Set by initAdapter, and each call replaces it with a new adapter instance.
     */
    private CommonAdapter<ExpiredEvidenceListBean.ListObjectBean.FslicBean> mAdapter;
    /**
     * Receives the items passed to initAdapter, but the adapter is bound to the caller's list
     * rather than this one, so adding or removing entries here does not change the rows on screen.
     */
    List<ExpiredEvidenceListBean.ListObjectBean.FslicBean> mList = new ArrayList<>();


    @Inject
    public ExpiredEvidencePostPresenter(ExpiredEvidencePostContract.Model model, ExpiredEvidencePostContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * Returns the live list rather than a copy, so a caller that edits it changes the presenter's
     * state.
     */
    public List<ExpiredEvidenceListBean.ListObjectBean.FslicBean> getmList() {
        return mList;
    }

    /**
     * Each call appends rootList to mList, so two calls with the same 3 items leave 6 entries in
     * mList while the newest adapter still shows 3.
     */
    public RecyclerView.Adapter initAdapter(Context context, List<ExpiredEvidenceListBean.ListObjectBean.FslicBean> rootList) {

        mList.addAll(rootList);

        // The adapter holds rootList itself, so later changes to the rows have to be made to the
        // caller's list.
        mAdapter = new CommonAdapter<ExpiredEvidenceListBean.ListObjectBean.FslicBean>(context, R.layout.item_expired_leaf_list, rootList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder holder, final ExpiredEvidenceListBean.ListObjectBean.FslicBean queryListBean, final int position) {
                //设置数据
                holder.setText(R.id.item_expired_list_leaf_zzmc_tv, "证照名称:" + StringUtils.valueOf(queryListBean.getLicname()));
                holder.setText(R.id.item_expired_list_leaf_zzbh_tv, "证照编号:" + StringUtils.valueOf(queryListBean.getLicno()));
                holder.setText(R.id.item_expired_list_leaf_yxq_tv, "有效期：" + DateUtils.cutTime(StringUtils.valueOf(queryListBean.getLicexpiry())));

                ImageView mLeafPicImg = holder.getView(R.id.item_expired_leaf_pic_img);
                // The image load runs again on every bind, so a recycled row is given the picture
                // of the bean it now shows.
                Glide.with(mContext).load(queryListBean.getPicpath()).into(mLeafPicImg);
                //查看大图
                mLeafPicImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener keeps the bean from this bind, so the view receives the
                        // picture path of the row that was tapped.
                        mRootView.showClearPinch(queryListBean.getPicpath());
                    }
                });

                // getIsvalid() must not be null, because equals is called on it. For "1" the button
                // gets back its layout text; for an unlisted value, only the status text may
                // change and the button text is left as it was.
                final Button mLeafPostBtn = holder.getView(R.id.item_expired_leaf_post_btn);
                //按证照状态设置状态文字和按钮文字
                //1-通过，2-锁定 3-待审核 4-已修改 待审核
                if (queryListBean.getIsvalid().equals("1")) {
                    //证照状态：通过
                    holder.setText(R.id.item_expired_list_leaf_zt_tv, "证照状态：通过");
                    mLeafPostBtn.setText("发送");
                } else if (queryListBean.getIsvalid().equals("2")) {
                    //证照状态：锁定
                    holder.setText(R.id.item_expired_list_leaf_zt_tv, "证照状态：锁定");
                    mLeafPostBtn.setText("解锁");
                } else if (queryListBean.getIsvalid().equals("3")) {
                    //证照状态：待审核
                    holder.setText(R.id.item_expired_list_leaf_zt_tv, "证照状态：待审核");
                    mLeafPostBtn.setText("审核");
                } else if (queryListBean.getIsvalid().equals("4")) {
                    //证照状态：已修改 待审核
                    holder.setText(R.id.item_expired_list_leaf_zt_tv, "证照状态：已修改 待审核");
                    mLeafPostBtn.setText("审核");
                }

                //按钮的点击事件监听
                mLeafPostBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开该条证照的提交界面
                        mRootView.showPostLicenseUI(false, position);
                    }
                });

            }
        };
        // The adapter is returned as a raw RecyclerView.Adapter for the caller to attach.
        return mAdapter;
    }


    /**
     * 一键提交全部证照信息
     */
    public synchronized void postAllLicense(String fid, String isvalid, String audituserid, String auditusername, String curorgid, String curorgname, String curorgcode, String content) {
        // The synchronized lock is held only while this chain is built and subscribed, and the
        // request itself runs later on an io thread, so the lock does not keep two requests from
        // overlapping.
        mModel.postRootData(fid, isvalid, audituserid, auditusername, curorgid, curorgname, curorgcode, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        // The later subscribeOn(mainThread) makes this doOnSubscribe step, and so
                        // showLoading, run on the main thread, while the earlier subscribeOn keeps
                        // the request on io.
                        mRootView.showLoading();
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
                        // doFinally runs after success, error or disposal, so the loading
                        // indicator is hidden in each case.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<QueryResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull QueryResultBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        // When the flag is false nothing is shown, and the server's message is not
                        // passed on.
                        if (bean.isTerminalExistFlag()) {//成功
                            mRootView.refreshUI(bean.getErrMessage());
                            // The screen is closed only after refreshUI has received the server's
                            // message.
                            mRootView.killMyself();
                        }
                    }
                });
    }


    /**
     * 对逐一条证照的提交
     */
    public synchronized void postOneLiscense(final String id, String licName, String licNo, String licType, final String isvalid, String expiry, String issuer, String remark, String picPath, String extra1, String extra2) {
        // Uses the same thread switching and loading pattern as postAllLicense.
        mModel.postLeafData(id, licName, licNo, licType, isvalid, expiry, issuer, remark, picPath, extra1, extra2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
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
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<QueryResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull QueryResultBean bean) {
                        if (mRootView == null) {
                            return;
                        }
                        if (bean.isTerminalExistFlag()) {
                            // On success the toast uses the application context, and changeState
                            // receives the id and isvalid captured as final parameters, so the row
                            // that was sent is updated to the requested status.
                            Toast.makeText(mApplication.getApplicationContext(), bean.getErrMessage(), Toast.LENGTH_SHORT).show();
                            mRootView.changeState(id, isvalid);
                        }
                    }

                });
    }
}
