/*
 * Presents two paged lists, random tasks and the companies under them, by feeding two RecyclerView
 * adapters from server pages. initAdapter must run first: it builds both adapters over the
 * presenter's own backing lists and gives the view one of them. requestDatas and
 * requestCompanyDatas later change those lists and notify the matching adapter. Each request runs
 * the model call on the io scheduler and shows progress on the main thread, and its doFinally
 * either hides the refresh spinner or ends load-more. Tapping a task's btn_set claims it through
 * receiveTask, whose result goes to the view's onLoadResult, while tapping a row opens a detail
 * activity.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.TasksContentContract;
import com.jalvevo.enforcement.mvp.model.bean.random.BaseResultBean;
import com.jalvevo.enforcement.mvp.model.bean.random.EnterInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.random.RandomTaskResultBean;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCompanyDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskDetailActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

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

/**
 * 随机任务内容Presenter对象
 */
@ActivityScope
public class TasksContentPresenter extends BasePresenter<TasksContentContract.Model, TasksContentContract.View> {
    //内部数据成员
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Given to mTaskAdapter when it is built; requestDatas changes it in place with clear and
     * addAll, then notifies that adapter.
     */
    private List<EnterInfoBean> mTaskLists = new ArrayList<>();//随机任务
    /**
     * Given to mCompanyAdapter when it is built and filled the same way by requestCompanyDatas.
     */
    private List<EnterInfoBean> mCompanyLists = new ArrayList<>();//随机任务下的企业

    /**
     * Built once by initAdapter; both request paths call notifyDataSetChanged on these adapters,
     * so initAdapter has to run before any page arrives.
     */
    private CommonAdapter<EnterInfoBean> mTaskAdapter;//随机任务
    private CommonAdapter<EnterInfoBean> mCompanyAdapter;//随机任务下的企业

    /**
     * List size just before the latest page was appended, written by both request methods, so it
     * reflects whichever list loaded last. Example: with 20 tasks shown, a load-more page of 10
     * sets it to 20 and the list to 30; a refresh sets it to 0.
     */
    private int preEndIndex;//上次结束的位置,用于分页使用


    /**
     * The model and view go to BasePresenter, which the request methods then reach as mModel and
     * mRootView; the other four are kept here.
     */
    @Inject
    public TasksContentPresenter(TasksContentContract.Model model, TasksContentContract.View rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the stored references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }


    /**
     * 初始化Adapter
     */
    public void initAdapter(Context context, int index ) {
        //设置Adapter
        if(mTaskAdapter == null) {
            // Built only while null, so convert keeps the index from the first call; later calls
            // with another index reuse this adapter as it is. Task rows hide btn_set unless index
            // is 1.
            mTaskAdapter = new CommonAdapter<EnterInfoBean>(context, R.layout.item_random_task_view, mTaskLists) {

                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                protected void convert(ViewHolder holder, EnterInfoBean dataBean, int position) {
                    //设置数据
                    if(index != 1)
                        holder.setVisible(R.id.btn_set, false);

                    holder.setText(R.id.tv_task_name, dataBean.getTaskname());
                    holder.setText(R.id.tv_task_code, dataBean.getTaskcode());
                    holder.setText(R.id.tv_task_org, dataBean.getTasksetorgname());
                    holder.setText(R.id.tv_task_time, DateUtils.cutTime(dataBean.getTasksetdate()));
                    holder.setText(R.id.tv_task_begin, DateUtils.cutTime(dataBean.getBegindate()));
                    holder.setText(R.id.tv_task_end, DateUtils.cutTime(dataBean.getEnddate()));
                    holder.setOnClickListener(R.id.btn_set, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            receiveTask(dataBean.getId());
                        }
                    });

                    // Tapping a task row opens RandomTaskDetailActivity with the task's getId
                    // under "taskid".
                    holder.setOnClickListener(R.id.item_task_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, RandomTaskDetailActivity.class);
                            intent.putExtra("taskid", dataBean.getId());
                            ArmsUtils.startActivity(intent);
                        }
                    });

                }
            };

        }

        if(mCompanyAdapter == null) {
            // Company rows send getDoutaskid, not getId, under the same "taskid" key, together
            // with the licence key and the getEnttype value.
            mCompanyAdapter = new CommonAdapter<EnterInfoBean>(context, R.layout.item_random_company_view, mCompanyLists) {

                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                protected void convert(ViewHolder holder, EnterInfoBean dataBean, int position) {
                    //设置数据
                    holder.setText(R.id.tv_company_name, dataBean.getEntname());
                    holder.setText(R.id.tv_licno, dataBean.getLicensekey());
                    holder.setText(R.id.tv_task_name, dataBean.getTaskname());
                    holder.setText(R.id.tv_task_org, dataBean.getTasksetorgname());
                    holder.setText(R.id.tv_task_time, DateUtils.cutTime(dataBean.getTasksetdate()));
                    holder.setText(R.id.tv_task_end, DateUtils.cutTime(dataBean.getEnddate()));
                    // The status label is set to the fixed text 正常, so the switch below always
                    // picks the shape_blue_btn background.
                    holder.setText(R.id.tv_ent_status, "正常");
                    switch ("正常") {
                        case "未检查":
                            holder.setBackgroundRes(R.id.tv_ent_status, R.drawable.shape_green_btn);
                            break;
                        case "异常":
                            holder.setBackgroundRes(R.id.tv_ent_status, R.drawable.shape_red_btn);
                            break;
                        case "正常":
                            holder.setBackgroundRes(R.id.tv_ent_status, R.drawable.shape_blue_btn);
                            break;
                    }

                    holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, RandomCompanyDetailActivity.class);
                            intent.putExtra("str_company_type_tag", "双随机任务");
                            intent.putExtra("str_enttype_tag", dataBean.getEnttype());
                            intent.putExtra("taskid", dataBean.getDoutaskid());//随机任务对接id
                            intent.putExtra("licensekey", dataBean.getLicensekey());//统一社会信用代码
                            ArmsUtils.startActivity(intent);
                        }
                    });

                }

            };

            // The view receives an adapter only inside this block, so only the call that first
            // builds mCompanyAdapter sets it: index 3 shows companies, any other index shows
            // tasks.
            if(index == 3) {
                 mRootView.setAdapter(mCompanyAdapter);
            } else {
                mRootView.setAdapter(mTaskAdapter);
            }

        }

    }

    /**
     * Claims one task by id. Loading is shown on subscribe and hidden in doFinally after success
     * or error. A non-null result goes to onLoadResult, and errors reach only the RxErrorHandler
     * through ErrorHandleSubscriber.
     */
    private void receiveTask(long taskId) {
        mModel.receiveTask(taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();//显示加载进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(mRootView == null) {
                            return;
                        }
                            mRootView.hideLoading(); //隐藏加载进度条

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResultBean bean) {
                        if(mRootView == null || bean == null) {
                            return;
                        }

                        mRootView.onLoadResult(bean);

                    }
                });

    }


    /**
     * Loads one page of tasks. With pullToRefresh true the list is replaced and
     * showLoading/hideLoading bracket the request. With false the page is appended and
     * onLoadMoreComplete ends it instead.
     */
    public void requestDatas( long userId, String taskcode, final int page, final int pagesize, final boolean pullToRefresh)  {
        // Needs initAdapter to have run, because a non-empty page ends in a call on mTaskAdapter.
        mModel.getTasksList( userId, taskcode, page, pagesize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mRootView == null) {
                            return;
                        }
                        if(pullToRefresh) {
                            mRootView.showLoading();//显示下拉刷新的进度条
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(mRootView == null) {
                            return;
                        }
                        if(pullToRefresh) {
                            mRootView.hideLoading(); //隐藏下拉刷新的进度条
                        } else {
                            mRootView.onLoadMoreComplete();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<RandomTaskResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull RandomTaskResultBean bean) {
                        if(mRootView == null) {
                            return;
                        }
                        // A null bean or list object ends onNext with no change; doFinally still
                        // closes the spinner or the load-more.
                        if(bean == null || bean.getListObject() == null) {
                            return;
                        }

                        // For a non-empty page, a refresh clears the list first and then the page
                        // is appended. For an empty page, a refresh reports onLoadError and leaves
                        // the old rows, while a load-more changes nothing and only gets
                        // onLoadMoreComplete from doFinally.
                        if ( !ListUtils.isEmpty(bean.getListObject().getData())) {
                            if (pullToRefresh)
                                mTaskLists.clear();//如果是下拉刷新则清空列表
                            preEndIndex = mTaskLists.size();//更新数据的库原来的大小
                            mTaskLists.addAll(bean.getListObject().getData());
                            // Both branches redraw the whole data set.
                            if(pullToRefresh) {
                                mTaskAdapter.notifyDataSetChanged();
                            } else {
                                mTaskAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (pullToRefresh) mRootView.onLoadError();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError passes the error to the RxErrorHandler. The view then gets
                        // onLoadError for refresh and load-more alike, and doFinally still runs
                        // afterwards.
                        super.onError(e);
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.onLoadError();
                    }
                });

    }


    /**
     * Same flow as requestDatas, but through getCompanyList, filling mCompanyLists and notifying
     * mCompanyAdapter; it also overwrites the shared preEndIndex.
     */
    public void requestCompanyDatas( long userId, String ccode, final int page, final int pagesize, final boolean pullToRefresh)  {
        mModel.getCompanyList( userId, ccode, page, pagesize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mRootView == null) {
                            return;
                        }
                        if(pullToRefresh) {
                            mRootView.showLoading();//显示下拉刷新的进度条
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(mRootView == null) {
                            return;
                        }
                        if(pullToRefresh) {
                            mRootView.hideLoading(); //隐藏下拉刷新的进度条
                        } else {
                            mRootView.onLoadMoreComplete();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<RandomTaskResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull RandomTaskResultBean bean) {
                        if(mRootView == null) {
                            return;
                        }
                        if(bean == null || bean.getListObject() == null) {
                            return;
                        }

                        // Example: with 10 companies shown, a refresh returning 5 leaves 5 rows
                        // and preEndIndex 0, while a load-more returning 5 leaves 15 rows and
                        // preEndIndex 10.
                        if ( !ListUtils.isEmpty(bean.getListObject().getData())) {
                            if (pullToRefresh)
                                mCompanyLists.clear();//如果是下拉刷新则清空列表
                            preEndIndex = mCompanyLists.size();//更新数据的库原来的大小
                            mCompanyLists.addAll(bean.getListObject().getData());
                            if(pullToRefresh) {
                                mCompanyAdapter.notifyDataSetChanged();
                            } else {
                                mCompanyAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (pullToRefresh) mRootView.onLoadError();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if(mRootView == null) {
                            return;
                        }
                        // Reached after the RxErrorHandler has seen the error; the refresh spinner
                        // or load-more is closed by doFinally, not here.
                        mRootView.onLoadError();
                    }
                });

    }

}
