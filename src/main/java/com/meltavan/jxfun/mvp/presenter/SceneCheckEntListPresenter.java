/*
 * Presents a paged, filterable list of enterprises and reports which one the user taps.
 * initAdapter binds each enterprise's name, registration number and address into a row. A tap on
 * the row forwards that row's bean to the registered OnItemCheckListener. requestData fetches a
 * page from the model on the io scheduler and applies it to mList on the main thread. It hides
 * loading, refreshes the adapter and tells the view whether anything is shown and whether a
 * further page can be loaded. mAdapter must be created by initAdapter before any response arrives.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;
import com.meltavan.jxfun.mvp.model.beans.EntInfoListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SceneCheckEntListPresenter extends BasePresenter<SceneCheckEntListContract.Model, SceneCheckEntListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows bound by the adapter. requestData clears or extends this one list in place.
     */
    private List<EntInfoListBean.EntInfoBean> mList=new ArrayList<>();
    /**
     * Assigned in initAdapter and refreshed after every change to mList.
     */
    private CommonAdapter<EntInfoListBean.EntInfoBean> mAdapter;
    /**
     * Callback for a tapped row. It receives the bean that was bound to that row.
     */
    public interface OnItemCheckListener{
        void onItemClick(EntInfoListBean.EntInfoBean bean);
    }
    /**
     * Public, and also set through setOnItemCheckListener. While it is null, taps are ignored.
     */
    public OnItemCheckListener onItemCheckListener;

    /**
     * Model and view go to the base presenter. The other collaborators are kept until onDestroy
     * clears them.
     */
    @Inject
    public SceneCheckEntListPresenter(SceneCheckEntListContract.Model model, SceneCheckEntListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    /**
     * Builds the adapter over mList with the item_scene_check_ent_list layout and stores it for
     * requestData. Calling it again replaces that adapter.
     */
    public RecyclerView.Adapter initAdapter(Context context){
        mAdapter=new CommonAdapter<EntInfoListBean.EntInfoBean>(context, R.layout.item_scene_check_ent_list,mList) {
            @RequiresApi(api = 24)
            @Override
           protected void convert(ViewHolder holder, EntInfoListBean.EntInfoBean listBean, int position) {
                holder.setText(R.id.tvEntName,listBean.getEntname());
                holder.setText(R.id.tvRegNo,listBean.getRegno());
                holder.setText(R.id.tvComAddr,listBean.getAddr());
                // The listener captures listBean from this bind, so a tap reports the bean shown
                // when the row was last bound. The listener field is read at tap time, so a
                // listener set after binding still receives taps.
                holder.setOnClickListener(R.id.item_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemCheckListener!=null){
                            onItemCheckListener.onItemClick(listBean);
                        }
                    }
                });
            }
        };

        return mAdapter;
    }

    /**
     * Loads a page of enterprises; when update is false the current list is replaced.
     */
    public void requestData(boolean update,int page,int rows,String areacode,String industrycode,String entname,
                            String regno,String priority,String distype){
        // requestData takes update first, but the model takes page and rows first. The six filter
        // strings pass through unchanged. The request runs on io, while the later
        // subscribeOn(mainThread) makes showLoading run on the UI thread once per call, because
        // retries resubscribe only above doOnSubscribe.
        mModel.getEntInfoListBean(page,rows,areacode,industrycode,entname,regno,priority,distype)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mRootView == null)return;
                        mRootView.showLoading();//显示上拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EntInfoListBean>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull EntInfoListBean bean) {
                        // Without an attached view, the response is ignored entirely, including
                        // hideLoading.
                        if(mRootView == null)return;
                        // Called before the null check on bean, so loading is cleared for null
                        // responses too.
                        mRootView.hideLoading();
                        if (bean!=null) {
                            // update false discards the rows already shown. update true keeps them
                            // so this page is appended.
                            if (!update) {
                                mList.clear();
                            }
                            // An empty first page clears the list and reports false. A null date
                            // list matches none of the three branches, so only the update-false
                            // clear above takes effect.
                            if ((bean.getDate()!=null && bean.getDate().size()==0) && page==1) {
                                mList.clear();
                                // No exception is caught around this call, so mAdapter must
                                // already exist when data arrives.
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(false);
                            }else if (bean.getDate()!=null && bean.getDate().size()>0){
                                mList.addAll(bean.getDate());
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(true);
                                mRootView.refeshUI("1");//设置下一页
                            }else if ((bean.getDate()!=null && bean.getDate().size()==0) && page!=1){
                                mList.addAll(bean.getDate());
                                mAdapter.notifyDataSetChanged();
                                mRootView.refeshDefaultUI(true);
                            }
                        }else {
                            mRootView.refeshDefaultUI(false);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base presenter cleans up first, then the injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
