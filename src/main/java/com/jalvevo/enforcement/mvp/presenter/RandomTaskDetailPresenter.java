/*
 * Drives the random-inspection task detail screen. initAdapter builds two list adapters over this
 * presenter's own person and enterprise lists, and requestDatas loads a page from the model and
 * refills those lists in place before notifying the adapters. initAdapter must run before any
 * response arrives, because onNext calls notifyDataSetChanged on both adapters directly. Each
 * enterprise row gets action buttons whose visibility follows the row's check result. Clicking a
 * row or a button opens the history, daily-check, correction or punishment screen with the row's
 * task id, type and licence number. A pull-to-refresh replaces both lists, while a load-more
 * appends enterprises and leaves the people list as it was.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.DocAllBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.jiandu.RandomTaskHistoryActivity;
import com.jalvevo.enforcement.mvc.ui.DocTZJianChaActivity;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.bean.random.DousPeopleListBean;
import com.jalvevo.enforcement.mvp.model.bean.random.EnterInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.random.TaskDetailResultBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.StringUtils;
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
 * <p>描述：抽查任务详情Presenter</p>
 */
@ActivityScope
public class RandomTaskDetailPresenter extends BasePresenter<RandomTaskDetailContract.Model, RandomTaskDetailContract.View> {
    /**
     * Handed to ErrorHandleSubscriber in requestDatas so request failures go through the shared
     * handler; nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created once in initAdapter over mPersonLists; requestDatas notifies it after refilling that
     * list.
     */
    private CommonAdapter<DousPeopleListBean.DataBeanX> mPersonAdapter;
    private CommonAdapter<EnterInfoBean> mEntAdapter;
    /**
     * Refilled in place by requestDatas (clear then addAll), never reassigned, because
     * mPersonAdapter was built over this instance.
     */
    private List<DousPeopleListBean.DataBeanX> mPersonLists = new ArrayList<>();
    /**
     * Grows across load-more pages and is cleared only on a pull-to-refresh; for example two pages
     * of 10 give 20 rows, and a refresh returning 10 leaves 10.
     */
    private List<EnterInfoBean> mEntLists = new ArrayList<>();


    /**
     * Keeps the injected collaborators so onDestroy can drop them after the base teardown.
     */
    @Inject
    public RandomTaskDetailPresenter(RandomTaskDetailContract.Model model, RandomTaskDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected references after BasePresenter's own teardown; the adapters and lists
     * are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化Adapter
     */
    public void initAdapter(Context context){
        // The null checks make repeated calls keep the first adapters, and with them the first
        // context, so the view receives each adapter only once.
        if(mPersonAdapter== null){
            mPersonAdapter = new CommonAdapter<DousPeopleListBean.DataBeanX>(context, R.layout.item_task_person_view, mPersonLists) {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                protected void convert(ViewHolder holder, DousPeopleListBean.DataBeanX dataBean, int position) {
                    holder.setText(R.id.tv_task_user, dataBean.getPersonsname());
                    holder.setText(R.id.tv_task_licno, dataBean.getPersoncardno());
                    holder.setText(R.id.tv_task_org, dataBean.getPersonsunitname());
                }
            };
            // Only a newly built adapter reaches the view, so the view sees exactly one person
            // adapter per presenter.
            mRootView.setPersonAdapter(mPersonAdapter);
        }
        if(mEntAdapter== null){
            mEntAdapter = new CommonAdapter<EnterInfoBean>(context, R.layout.item_task_ent_view, mEntLists) {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                protected void convert(ViewHolder holder, EnterInfoBean dataBean, int position) {
                    holder.setText(R.id.tv_ent_name, dataBean.getEntname());
                    holder.setText(R.id.tv_ent_licno, dataBean.getLicensekey());
                    holder.setText(R.id.tv_ent_org, dataBean.getUnitname());
                    holder.setText(R.id.tv_ent_result, dataBean.getResult());
                    holder.setText(R.id.tv_ent_date, DateUtils.cutTime(dataBean.getChkdate()));
                    holder.setText(R.id.tv_ent_status, dataBean.getCheckType());
                    // Rows of type "5" or "6" get the punishment button hidden here, whatever
                    // their result, since nothing later in convert sets it visible.
                    if("5".equals(dataBean.getEnttype())||"6".equals(dataBean.getEnttype())){
                        holder.setVisible(R.id.btn_punish,false);
                    }
                    //判断是否已检查
                    if(!TextUtils.isEmpty(dataBean.getResult())){
                        //根据检查结果设置按钮显示
                        switch (dataBean.getResult()){
                            // Of the six listed results, four (this one and the next two, plus the
                            // seizure result) leave every button as it is. The immediate-stop
                            // result hides only correction, and "通过" hides correction and
                            // punishment.
                            case "下达监察指令书":
                                break;
                            case "书面限期整改":
                                break;
                            case "实施扣押":
                                break;
                            case "食品生产经营者立即停止食品生产经营活动":
                                holder.setVisible(R.id.btn_correct,false);
                                break;
                            case "通过":
                                holder.setVisible(R.id.btn_correct,false);
                                holder.setVisible(R.id.btn_punish,false);
                                break;
                            case "实施查封":
                                break;
                            default:
                                // Any non-empty result not listed above hides the whole
                                // ll_btn_check container.
                                holder.setVisible(R.id.ll_btn_check,false);
                                break;
                        }
                    }else{
                        //未检查不显示
                        holder.setVisible(R.id.btn_correct,false);
                        // With no result yet, correction and punishment are hidden. The container
                        // stays visible only if the row has a receive date, which requestDatas
                        // copies from the task header onto every enterprise.
                        holder.setVisible(R.id.btn_punish,false);
                        if(StringUtils.isEmpty(dataBean.getReceivedate())){
                            holder.setVisible(R.id.ll_btn_check,false);
                        }
                    }

                    // Rebuilt on every bind from the row's fields and sent as the "bean" extra to
                    // both daily-check screens.
                    Enterinfo mEnterinfo = new Enterinfo();
                    mEnterinfo.setEntname(dataBean.getEntname());
                    mEnterinfo.setEnttype(dataBean.getEnttype());
                    mEnterinfo.setAddress(dataBean.getAddr());
                    mEnterinfo.setFzr(dataBean.getFzr());
                    mEnterinfo.setFsuserid(String.valueOf(dataBean.getFsuserid()));
                    mEnterinfo.setPhone(dataBean.getLinktel());
                    mEnterinfo.setRegno(dataBean.getLicensekey());
                    mEnterinfo.setDoutaskid(dataBean.getDoutaskid());

                    // The history screen opens only for rows that already have a result; its task
                    // id goes as a String, while the other screens get getDoutaskid() unchanged.
                    if(!TextUtils.isEmpty(dataBean.getResult())){
                        holder.setOnClickListener(R.id.ll_item_task, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context,RandomTaskHistoryActivity.class);
                                intent.putExtra("taskid", String.valueOf(dataBean.getDoutaskid()));
                                intent.putExtra("enttype", dataBean.getEnttype());
                                intent.putExtra("licno", dataBean.getLicensekey());
                                ArmsUtils.startActivity(intent);
                            }
                        });
                    }
                    // Type "5" opens TezhongshebeiListActivity and every other type opens
                    // DalyCheckFormActivity2. Both get the int sourcetype 1, and only the second
                    // may get "tzsbtype", which is added only when devicetype is non-empty.
                    holder.setOnClickListener(R.id.btn_daily, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("ddsfec", "onClick: "+dataBean.getEnttype() );
                            if("5".equals(dataBean.getEnttype())){
                            Intent intent = new Intent(context, TezhongshebeiListActivity.class);
                            intent.putExtra("type", dataBean.getEnttype());
                            intent.putExtra("bean", mEnterinfo);
                            intent.putExtra("sourcetype", 1);
                            intent.putExtra("ywid",dataBean.getDoutaskid());
                                ArmsUtils.startActivity(intent);
                            }else {
                                Intent intent = new Intent(context, DalyCheckFormActivity2.class);
                                intent.putExtra("type", dataBean.getEnttype());
                                intent.putExtra("bean", mEnterinfo);
                                intent.putExtra("sourcetype", 1);
                                intent.putExtra("ywid",dataBean.getDoutaskid());
                                if(!TextUtils.isEmpty(dataBean.getDevicetype())){
                                    intent.putExtra("tzsbtype",dataBean.getDevicetype());
                                }
                                ArmsUtils.startActivity(intent);
                            }
                        }
                    });
                    // Types "5" and "6" open DocTZJianChaActivity; other types open
                    // DocZelingActivity with isAdd true. Here sourcetype is the String "1", not
                    // the int used by the daily button, so receivers must read a different extra
                    // type.
                    holder.setOnClickListener(R.id.btn_correct, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DocAllBean.ListObjectBean.CorlistBean bean = new DocAllBean.ListObjectBean.CorlistBean();
                            bean.setBjcdw(dataBean.getEntname());
                           if("5".equals(dataBean.getEnttype())||"6".equals(dataBean.getEnttype())) {
                               Intent intent = new Intent(context, DocTZJianChaActivity.class);
                               intent.putExtra("Entname", dataBean.getEntname());
                               intent.putExtra("sourcetype", "1");
                               intent.putExtra("ywid", dataBean.getDoutaskid());
                               intent.putExtra("licno", dataBean.getLicensekey());
                               ArmsUtils.startActivity(intent);
                           }else {
                               Intent intent = new Intent(context, DocZelingActivity.class);
                               intent.putExtra("Entname", dataBean.getEntname());
                               intent.putExtra("sourcetype", "1");
                               intent.putExtra("ywid", dataBean.getDoutaskid());
                               intent.putExtra("licno", dataBean.getLicensekey());
                               intent.putExtra("isAdd",true);
                               ArmsUtils.startActivity(intent);
                           }
                        }
                    });
                    // Punishment opens DocXingzhengActivity, adding the address beyond what
                    // correction sends, with isAdd true and sourcetype as the String "1".
                    holder.setOnClickListener(R.id.btn_punish, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, DocXingzhengActivity.class);
                            intent.putExtra("Entname", dataBean.getEntname());
                            intent.putExtra("address", dataBean.getAddr());
                            intent.putExtra("sourcetype", "1");
                            intent.putExtra("ywid",dataBean.getDoutaskid());
                            intent.putExtra("licno",dataBean.getLicensekey());
                            intent.putExtra("isAdd",true);
                            ArmsUtils.startActivity(intent);
                        }
                    });
                }
            };
            mRootView.setEntAdapter(mEntAdapter);
        }
    }

    /**
     * Fetches one page (start, limit) for the task and department; pullToRefresh decides both the
     * progress UI shown and whether the lists are replaced or appended to.
     */
    public void requestDatas(long doutaskid,long deptid,int start,int limit,boolean pullToRefresh){
        // The first subscribeOn runs the request on the io scheduler. The second, placed below
        // doOnSubscribe, makes showLoading run on the main thread. RetryWithDelay(3, 2)
        // resubscribes up to three times, two seconds apart, before an error reaches
        // mErrorHandler.
        mModel.getDetailDatas(doutaskid,deptid,start,limit)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Skips the UI when the view is already gone, since onDestroy may have run
                        // before subscription.
                        if (mRootView == null) return;
                        if(pullToRefresh){
                            mRootView.showLoading();//显示下拉刷新的进度条
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs after success or error alike, so the refresh spinner or the
                    // load-more footer is always closed.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        if(pullToRefresh){
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        }else {
                            // A non-refresh request ends the load-more state instead of hiding the
                            // spinner.
                            mRootView.onLoadMoreComplete();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<TaskDetailResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull TaskDetailResultBean bean) {
                        if (mRootView == null) return;
                        // A null body or listObject ends here with no list change.
                        if (bean== null || bean.getListObject() == null) return;
                        if(!ListUtils.isEmpty(bean.getListObject().getDoutask().getData())){
                            // The header shows only the first task entry, together with the total
                            // from the enterprise list.
                            mRootView.setTaskDatas(bean.getListObject().getDoutask().getData().get(0),bean.getListObject().getDousEnterList().getTotal());
                        }
                        // An empty enterprise page leaves the list untouched, so a refresh that
                        // returns no enterprises keeps the old rows.
                        if(!ListUtils.isEmpty(bean.getListObject().getDousEnterList().getData())){
                            if(pullToRefresh){
                                mEntLists.clear();
                            }
                            mEntLists.addAll(bean.getListObject().getDousEnterList().getData());
                            // Re-stamps every row, including earlier pages, with the current
                            // task's receive date; convert uses it to decide whether unchecked
                            // rows show their buttons.
                            for(EnterInfoBean ent:mEntLists){
                                if(!ListUtils.isEmpty(bean.getListObject().getDoutask().getData())) {
                                    ent.setReceivedate(bean.getListObject().getDoutask().getData().get(0).getReceivedate());
                                }
                            }
                            mEntAdapter.notifyDataSetChanged();
                        }
                        // People are replaced only on a refresh with non-empty data; load-more
                        // pages and empty people responses keep the current list.
                        if(!ListUtils.isEmpty(bean.getListObject().getDousPeopleList().getData())&&pullToRefresh){
                            mPersonLists.clear();
                            mPersonLists.addAll(bean.getListObject().getDousPeopleList().getData());
                            mPersonAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


}
