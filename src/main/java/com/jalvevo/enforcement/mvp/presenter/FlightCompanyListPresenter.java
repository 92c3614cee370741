/*
 * Shows a task's companies in one of two paged lists: type 1 is the history re-check list and type
 * 2 the pending lookback list, and both use the same item layout. initAdapter builds both adapters
 * once and returns the one for the given type. requestData then asks the model for a page and adds
 * the rows to the list behind that adapter. The reply handler chooses its list from the type
 * stored by initAdapter, so initAdapter has to run before any reply comes back. Taps on items and
 * buttons start detail, report or inspection screens and pass the row's data as intent extras.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryActivity;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryNoSpentActivity;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;
import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.mvp.ui.activity.FlightEnteringActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.google.gson.Gson;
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
public class FlightCompanyListPresenter extends BasePresenter<FlightCompanyListContract.Model, FlightCompanyListContract.View> {
    /**
     * Injected collaborators, cleared again in onDestroy; the error handler is given to each
     * request's subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private CommonAdapter<FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX> mHistoryAdapter;//历史再查
    private CommonAdapter<FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX> mBackAdapter;//待回访
    /**
     * The adapters hold these exact list instances. Requests clear and append to them and then
     * notify, so replacing either list would leave its adapter drawing the old one.
     */
    private List<FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX> mHistoryList = new ArrayList<>();
    private List<FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX> mBackList = new ArrayList<>();
    /**
     * The list mode stored by initAdapter: 1 for history, 2 for lookback. The reply handler reads
     * this field, not requestData's own type argument.
     */
    private int type;

    /**
     * The check task's enterprise type from the latest reply, sent along when a history item is
     * tapped; it stays null until the first reply.
     */
    private String mEnttype;

    /**
     * The context from the latest initAdapter call. Click listeners read it when tapped to start
     * activities.
     */
    private Context mContext;
    @Inject
    public FlightCompanyListPresenter(FlightCompanyListContract.Model model, FlightCompanyListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Starts an inspection screen for one enterprise. "type" carries its enterprise type, "bean"
     * the whole Enterinfo, "sourcetype" a fixed 2 and "ywid" the task id.
     */
    private void dalyCheck(Context context,Enterinfo enterinfo,int taskId,Class activityClass){
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("type",enterinfo.getEnttype());
        intent.putExtra("bean",enterinfo);
        intent.putExtra("sourcetype", 2);
        intent.putExtra("ywid", taskId);
        // TextUtils.isEmpty is true for null or zero length, so the "tzsbtype" extra is only added
        // when a device type is actually set.
        if (!TextUtils.isEmpty(enterinfo.getDevicetype())){
            intent.putExtra("tzsbtype", enterinfo.getDevicetype());
        }
        context.startActivity(intent);
    }

    /**
     * The adapters are created on the first call only. Later calls just update the type and
     * context fields and reuse them, so the bind code keeps the context, type and task id captured
     * by that first call. Returns the history adapter for type 1, the lookback adapter for type 2
     * and null for any other type.
     */
    public RecyclerView.Adapter initAdapter(Context context,int type,int taskid) {
        this.type = type;
        this.mContext = context;
        if (mHistoryAdapter == null){
            // History rows: tapping the item opens the task history, and the report button opens
            // the flight entering screen.
            mHistoryAdapter = new CommonAdapter<FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX>(context,R.layout.item_flight_company_view,mHistoryList) {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                protected void convert(ViewHolder holder, FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX dataBean, int position) {
                    // Every text goes through StringUtils.valueOf; the licence number and
                    // organisation name get a leading space as a separator.
                    holder.setText(R.id.tv_company_name, StringUtils.valueOf(dataBean.getEntname()));

                    holder.setText(R.id.tv_licno," "+StringUtils.valueOf(dataBean.getLicno()));

                    holder.setText(R.id.tv_task_name," "+StringUtils.valueOf(dataBean.getAttachorgname()));

                    // Uses the type captured when the adapter was created: type 1 shows the report
                    // button and hides check, any other value does the reverse.
                    if (type == 1){
                        holder.setVisible(R.id.btn_check,false);
                        holder.setVisible(R.id.btn_report,true);
                    }else {
                        holder.setVisible(R.id.btn_check,true);
                        holder.setVisible(R.id.btn_report,false);
                    }
                    // Codes map to a result text and an enterprise status. Code 1 shows a pass
                    // with a normal status, codes 2 to 6 show the measure taken with an abnormal
                    // status, and any other code sets neither text.
                    if (dataBean.getCheckresult() != null){
                        holder.setVisible(R.id.tv_task_name,true);
                        holder.setVisible(R.id.tv_check_result,true);

                        switch (dataBean.getCheckresult()){
                            case "1":
                                //通过
                                holder.setText(R.id.tv_check_result," 通过");
                                holder.setText(R.id.tv_ent_status," 正常");

                                break;
                            case "2":
                                //书面限期整改
                                holder.setText(R.id.tv_check_result," 书面限期整改");
                                holder.setText(R.id.tv_ent_status," 异常");
                                break;
                            case "3":
                                //立即停止生产经营
                                holder.setText(R.id.tv_check_result," 食品生产经营者立即停止食品生产经营活动");
                                holder.setText(R.id.tv_ent_status," 异常");

                                break;
                            case "4":
                                //下达检查指令书
                                holder.setText(R.id.tv_check_result," 下达检察指令书");
                                holder.setText(R.id.tv_ent_status," 异常");

                                break;
                            case "5":
                                //查封
                                holder.setText(R.id.tv_check_result," 实施查封");
                                holder.setText(R.id.tv_ent_status," 异常");

                                break;
                            case "6":
                                //扣押
                                holder.setText(R.id.tv_check_result," 实施扣押");
                                holder.setText(R.id.tv_ent_status," 异常");

                                break;
                        }

                    }else {
                        // A null result means the company has not been checked yet, so only the
                        // status is set and the task name and result views are hidden.
                        holder.setText(R.id.tv_ent_status," 未检查");
                        holder.setVisible(R.id.tv_task_name,false);
                        holder.setVisible(R.id.tv_check_result,false);
                    }

                    holder.setText(R.id.tv_check_time," "+ DateUtils.cutTime(StringUtils.valueOf(dataBean.getChecktime())));
                    holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each id is sent as a String built by concatenating with "". The
                            // enterprise type comes from the latest reply, not from the row.
                            Intent intent = new Intent(mContext, TaskHistoryActivity.class);
                            intent.putExtra("spentid", "" + dataBean.getSpentid());
                            intent.putExtra("taskid", ""+taskid);
                            intent.putExtra("enttype", mEnttype);
                            intent.putExtra("companyid", "" + dataBean.getId());
                            intent.putExtra("licno", "" + dataBean.getLicno());

                            mContext.startActivity(intent);
                        }
                    });

                    holder.setOnClickListener(R.id.btn_report, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context,FlightEnteringActivity.class);
                            // Copies the row into the record bean by writing it to JSON with Gson
                            // and reading that back. Fields whose JSON names match are carried
                            // over; all others keep their defaults.
                            Gson gson = new Gson();
                            FlightRecordListBean.ListObjectBean bean =gson.fromJson(gson.toJson(dataBean), FlightRecordListBean.ListObjectBean.class);
                            intent.putExtra("bean",bean);
                            mContext.startActivity(intent);
                        }
                    });
                }
            };
        }

        if (mBackAdapter == null){
            // Lookback rows always show the check button and hide report, whatever the type.
            // Tapping the item opens the no-spent history, and the check button starts an
            // inspection.
            mBackAdapter = new CommonAdapter<FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX>(context,R.layout.item_flight_company_view,mBackList) {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                protected void convert(ViewHolder holder, FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX dataBean, int position) {
                    holder.setText(R.id.tv_company_name, StringUtils.valueOf(dataBean.getEntname()));

                    holder.setText(R.id.tv_task_name," "+StringUtils.valueOf(dataBean.getAttachorgname()));
                    // Unlike history rows, the licence number here has no leading space.
                    holder.setText(R.id.tv_licno,StringUtils.valueOf(dataBean.getLicno()));

                    holder.setVisible(R.id.btn_check,true);
                    holder.setVisible(R.id.btn_report,false);

                    // Same code-to-text mapping as the history result, but keyed on the audit
                    // state; the time shown is the audit date.
                    switch (dataBean.getAuditstate()){
                        case "1":
                            //通过
                            holder.setText(R.id.tv_check_result," 通过");
                            holder.setText(R.id.tv_ent_status," 正常");

                            break;
                        case "2":
                            //书面限期整改
                            holder.setText(R.id.tv_check_result," 书面限期整改");
                            holder.setText(R.id.tv_ent_status," 异常");
                            break;
                        case "3":
                            //立即停止生产经营
                            holder.setText(R.id.tv_check_result," 食品生产经营者立即停止食品生产经营活动");
                            holder.setText(R.id.tv_ent_status," 异常");

                            break;
                        case "4":
                            //下达检查指令书
                            holder.setText(R.id.tv_check_result," 下达检察指令书");
                            holder.setText(R.id.tv_ent_status," 异常");

                            break;
                        case "5":
                            //查封
                            holder.setText(R.id.tv_check_result," 实施查封");
                            holder.setText(R.id.tv_ent_status," 异常");

                            break;
                        case "6":
                            //扣押
                            holder.setText(R.id.tv_check_result," 实施扣押");
                            holder.setText(R.id.tv_ent_status," 异常");

                            break;
                    }
                    holder.setText(R.id.tv_check_time," "+ DateUtils.cutTime(StringUtils.valueOf(dataBean.getAuditdate())) );

                    holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unlike the history click, this sends no spent id and takes the
                            // enterprise type from the row itself.
                            Intent intent = new Intent(mContext, TaskHistoryNoSpentActivity.class);
                            intent.putExtra("taskid", "" + taskid);
                            intent.putExtra("companyid", "" + dataBean.getId());
                            intent.putExtra("enttype", dataBean.getEnttype());
                            intent.putExtra("licno", ""+dataBean.getLicno());

                            mContext.startActivity(intent);
                        }
                    });

                    holder.setOnClickListener(R.id.btn_check, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds an Enterinfo from the row's enterprise fields for dalyCheck;
                            // the user id is stored as a String built by concatenation.
                            Enterinfo enterinfo = new Enterinfo();
                            enterinfo.setAddress(dataBean.getAddr());
                            enterinfo.setAuditdate(dataBean.getAuditdate());
                            enterinfo.setEntname(dataBean.getEntname());
                            enterinfo.setId(dataBean.getId());
                            enterinfo.setEnttype(dataBean.getEnttype());
                            enterinfo.setPhone(dataBean.getPhone());
                            enterinfo.setRegno(dataBean.getRegno());
                            enterinfo.setLinkman(dataBean.getLinkman());
                            enterinfo.setLinktel(dataBean.getLinktel());
                            enterinfo.setFzr(dataBean.getFzr());
                            enterinfo.setFsuserid(""+dataBean.getUserid());
                            enterinfo.setDevicetype(dataBean.getDevicetype());


                            // The constant is on the left, so a null enterprise type goes to the
                            // daily check form. Example: enttype "5" opens the special-equipment
                            // list, while "3" or null opens DalyCheckFormActivity2.
                            if ("5".equals(dataBean.getEnttype())) {
                                //特种设备跳转到设备列表界面
                                dalyCheck(mContext,enterinfo,taskid, TezhongshebeiListActivity.class);

                            } else {
                                //按照流程跳转到每日检查
                                dalyCheck(mContext,enterinfo,taskid,DalyCheckFormActivity2.class);
                            }

                        }
                    });

                }
            };
        }

        // Picks the adapter by this call's type, even though the adapters were built with the
        // first call's values.
        switch (type){
            case 1:
                return mHistoryAdapter;
            case 2:
                return mBackAdapter;
        }
        return null;
    }

    /**
     * Page size is 10. History pages go in the page3 argument and lookback pages in page2; the
     * other page argument and page1 stay 0. Any other type value sends no request.
     */
    public void requestData(String taskid, int type, int page, boolean pullToRefresh) {

        // Example: type 2 with page 3 calls requestDatas(taskid, 0, 3, 0, 10, pullToRefresh).
        switch (type){
            case 1:

                requestDatas(taskid,0,0,page,10,pullToRefresh);//历史再查

                break;
            case 2:

                requestDatas(taskid,0,page,0,10,pullToRefresh);//待回访

                break;
        }
    }

    /**
     * Fetches one page, handles the loading indicators around the call and puts the rows into the
     * list chosen by the type field. Example: a pull-to-refresh on history page 1 clears
     * mHistoryList, appends up to 10 rows and calls refreshUI(true), or calls refreshUI(false) if
     * the page is empty.
     */
    private void requestDatas(String taskid, int page1, int page2, int page3,int rows,
                          final boolean pullToRefresh){
        // The first subscribeOn runs the network call on the io scheduler. The later
        // subscribeOn(mainThread) makes the subscription, and so the doOnSubscribe callback that
        // touches the view, happen on the main thread, and observeOn delivers results there too.
        mModel.getCompanyList(taskid,page1,page2,page3,rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each callback returns early if the view reference is null.
                        if (mRootView == null) {
                            return;
                        }
                        // A refresh shows the loading indicator; a load-more call instead reports
                        // onLoadMoreComplete as soon as it starts.
                        if (pullToRefresh)
                            mRootView.showLoading();//显示下拉刷新的进度条
                        else
                            mRootView.onLoadMoreComplete();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs whether the request succeeds, fails or is disposed, so the
                    // indicator started above is reset in every case.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        // Mirrors doOnSubscribe: a refresh hides the loading indicator, and a
                        // load-more call reports onLoadMoreEnd.
                        if (pullToRefresh)
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        else
                            mRootView.onLoadMoreEnd();
                    }
                }).subscribe(new ErrorHandleSubscriber<FlightCompanyList>(mErrorHandler) {
            // ErrorHandleSubscriber passes errors to the injected RxErrorHandler; onNext handles
            // the one page that comes back.
            @Override
            public void onNext(@NonNull FlightCompanyList patrolList) {
                if (mRootView == null) {
                    return;
                }
                // Set before the type switch, so it is updated even when the page is empty or its
                // list section is null.
                mEnttype = patrolList.getListObject().getFtchecktask().getChechkenttype();

                // Switches on the field stored by initAdapter, not on requestData's argument, so
                // the reply goes to whichever mode that field names.
                switch (FlightCompanyListPresenter.this.type){
                    case 1:
                        // A refresh empties the list and notifies at once, so an empty first page
                        // leaves the list blank before refreshUI(false).
                        if (pullToRefresh) {
                            mHistoryList.clear();//如果是下拉刷新则清空列表
                            mHistoryAdapter.notifyDataSetChanged();
                        }
                        // A null list section keeps the current rows and calls no refreshUI.
                        if (patrolList.getListObject().getPatrolList() != null){
                            // Only an empty first page reports no data, since page3 is 1 only when
                            // page 1 was asked for. An empty later page still ends in
                            // refreshUI(true).
                            if (patrolList.getListObject().getPatrolList().getData().size() == 0&&page3==1){
                                mRootView.refreshUI(false);
                                return;
                            }
                            // A load-more page appends to the rows already shown.
                            mHistoryList.addAll(patrolList.getListObject().getPatrolList().getData());

                            mHistoryAdapter.notifyDataSetChanged();

                            mRootView.refreshUI(true);
                        }

                        break;
                    case 2:
                        if (pullToRefresh) {
                            mBackList.clear();//如果是下拉刷新则清空列表
                            mBackAdapter.notifyDataSetChanged();
                        }
                        if (patrolList.getListObject().getLookbackList() != null){
                            // Same rule as the history list, keyed on page2.
                            if (patrolList.getListObject().getLookbackList().getData().size() == 0&&page2==1){
                                mRootView.refreshUI(false);
                                return;
                            }
                            mBackList.addAll(patrolList.getListObject().getLookbackList().getData());

                            mBackAdapter.notifyDataSetChanged();

                            mRootView.refreshUI(true);
                        }

                        break;
                }

            }
        });
    }


    /**
     * Drops the injected references after the base cleanup.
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
