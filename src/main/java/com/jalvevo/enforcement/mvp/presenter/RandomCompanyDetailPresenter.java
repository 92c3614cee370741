/*
 * Loads one task's detail data and fills the view with it, including a list of persons shown
 * through a recycler adapter. initAdapter creates the adapter once over a list this presenter owns
 * and gives the adapter to the view. requestDatas fetches from the model off the main thread and
 * shows a loading state for the duration of the request. On success it passes the first task entry
 * and the first enterprise entry to the view, or a hide-button call when there is no enterprise,
 * and appends the persons to that shared list. initAdapter must run before a response with persons
 * arrives, because the success path notifies mPersonAdapter directly.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;
import com.jalvevo.enforcement.mvp.model.bean.random.DousPeopleListBean;
import com.jalvevo.enforcement.mvp.model.bean.random.TaskDetailResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.ListUtils;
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
public class RandomCompanyDetailPresenter extends BasePresenter<RandomCompanyDetailContract.Model, RandomCompanyDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by initAdapter and bound to mPersonLists, so changes to that list reach the screen
     * after a notify call.
     */
    private CommonAdapter<DousPeopleListBean.DataBeanX> mPersonAdapter;
    /**
     * Owned here and shared by reference with the adapter. In this code it is only appended to,
     * never cleared.
     */
    private List<DousPeopleListBean.DataBeanX> mPersonLists = new ArrayList<>();

    @Inject
    public RandomCompanyDetailPresenter(RandomCompanyDetailContract.Model model, RandomCompanyDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void initAdapter(Context context) {
        // Only the first call builds the adapter and hands it to the view, so repeated calls leave
        // the existing adapter in place.
        if (mPersonAdapter == null) {
            mPersonAdapter = new CommonAdapter<DousPeopleListBean.DataBeanX>(context, R.layout.item_task_person_view, mPersonLists) {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                protected void convert(ViewHolder viewHolder, DousPeopleListBean.DataBeanX item, int position) {
                    // Each row fills three text views from one person item: name, card number and
                    // unit name.
                    viewHolder.setText(R.id.tv_task_user, item.getPersonsname());
                    viewHolder.setText(R.id.tv_task_licno, item.getPersoncardno());
                    viewHolder.setText(R.id.tv_task_org, item.getPersonsunitname());
                }
            };
            mRootView.setPersonAdapter(mPersonAdapter);
        }
    }

    public void requestDatas(long userId, long orgId, String token) {
        // subscribeOn(io) runs the model request in the background. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback onto the main thread, and
        // observeOn(mainThread) delivers results there, so every view call happens on the UI
        // thread. RetryWithDelay is given 0 as its retry count, so a failure goes straight on to
        // the error subscriber.
        mModel.getDetailDatas(userId, orgId, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts. It skips showLoading when mRootView
                        // is null.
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
                        // doFinally runs once after success, error or disposal, so the loading
                        // state is cleared on every exit path.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<TaskDetailResultBean>(mErrorHandler) {
                    // ErrorHandleSubscriber hands failures to mErrorHandler, which is why only
                    // onNext is overridden here.
                    @Override
                    public void onNext(@NonNull TaskDetailResultBean taskDetailResultBean) {
                        if (mRootView == null) {
                            return;
                        }
                        // A null body or a missing list object ends handling with no view update.
                        // doFinally still hides the loading state.
                        if (taskDetailResultBean == null || taskDetailResultBean.getListObject() == null) {
                            return;
                        }
                        // Only the first task entry is shown, paired with the total reported by
                        // the enterprise list.
                        if (taskDetailResultBean.getListObject().getDoutask() != null && !ListUtils.isEmpty(taskDetailResultBean.getListObject().getDoutask().getData())) {
                            mRootView.setTaskDatas(taskDetailResultBean.getListObject().getDoutask().getData().get(0), taskDetailResultBean.getListObject().getDousEnterList().getTotal());
                        }
                        // An empty enterprise list makes the view call setBtnGone instead of
                        // receiving data. Otherwise only the first entry is shown.
                        if (!ListUtils.isEmpty(taskDetailResultBean.getListObject().getDousEnterList().getData())) {
                            mRootView.setEnterDatas(taskDetailResultBean.getListObject().getDousEnterList().getData().get(0));
                        } else {
                            mRootView.setBtnGone();
                        }

                        // Persons are appended after any rows already in the list. For example, 2
                        // existing rows plus 3 in the response gives 5, and the adapter is then
                        // told to redraw.
                        if (!ListUtils.isEmpty(taskDetailResultBean.getListObject().getDousPeopleList().getData())) {
                            mPersonLists.addAll(taskDetailResultBean.getListObject().getDousPeopleList().getData());
                            mPersonAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }
}
