/*
 * Shows a paged list of supervision tasks, loaded ten at a time from ControlAPI and filtered by
 * the search box text plus the org, org code and user ids taken from the launching intent. The
 * role code from the intent decides which buttons are shown: the header add button, and per row
 * the edit, delete or start-supervision buttons. Each row's buttons open detail, edit or start
 * screens, or delete the task after a confirmation dialog. A RESULT_OK from a child screen, a
 * successful delete or a matching EventBus string asks the list to refresh. The page counter, the
 * item list that the adapter also holds, and the disposables are shared between the request
 * callbacks and the UI handlers.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.LayeredUpdateBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 督查任务
 *
 */
@SuppressLint("NonConstantResourceId")
public class TaskSupervisorRecordActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView include_right;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.data_count)
    TextView data_count;
    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;
    /**
     * Backing data for mAdapter; the adapter is built over this same list, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<ControlPersonBean.ListObjectBean> list=new ArrayList<>();
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    private CommonAdapter<ControlPersonBean.ListObjectBean> mAdapter;
    /**
     * One-based page sent to the list request; refresh, search and area selection reset it to 1,
     * load-more bumps it and a failed load-more rolls it back.
     */
    private int page = 1;
    private static final int REQUEST_CODE_SCAN = 111;
    /**
     * Collects the list-request subscriptions so onDestroy can dispose them and no response
     * reaches the views afterwards.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    private AreaFilterLayout areaFilterLayout;
    TextView areaTv;
    @BindView(R.id.nmsc_type_spinner)
    Spinner nmscSpinner;
    @BindView(R.id.nmsc_type_spinner_layout)
    LinearLayout nmsc_type_spinner_layout;
    /**
     * Copied from the launching intent in initData and passed on to the list request and to the
     * detail and start screens.
     */
    String orgid,orgcode,userid,rolecode;

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle bundle) {
        StatusBarUtil.initStatusBar(this);
        orgid=getIntent().getStringExtra("orgid");
        orgcode=getIntent().getStringExtra("orgcode");
        userid=getIntent().getStringExtra("usetid");
        rolecode=getIntent().getStringExtra("rolecode");
        includeTitle.setText("督查任务");
        queryRegisterSearchEdt.setText("");
        queryRegisterSearchEdt.setHint("输入督查名称");
        // Only the GS_JG_BB_MANAGER role gets the text "添加" button, which opens the add screen
        // with request code 1000; the icon in the same header slot is hidden so the two do not
        // overlap.
        if("GS_JG_BB_MANAGER".equals(rolecode)){
            tv_right.setText("添加");
            tv_right.setVisibility(View.VISIBLE);
            include_right.setVisibility(View.GONE);
        }

        // The filter layout gets this activity as its listener, so a chosen area lands in
        // onAreaSelected; the area label itself stays hidden.
        areaFilterLayout=new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv=findViewById(R.id.area_all);
        areaTv.setVisibility(View.GONE);

        // initAdapter must run before initRecycler, because initRecycler hands mAdapter to the
        // recycler view and would pass null otherwise.
        initAdapter();
        initRecycler();
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search always restarts at page 1. patternAllword only ever returns 1 or 2,
                // and both branches issue the same non-append request, so any search text,
                // including an empty one, leads to a reload.
                page = 1;
                if(patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(false);
                }else if(patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(false);
                }
            }
        });

        requestEnterInfo(false);
    }

    private void initAdapter() {
        // Each row is bound from one ListObjectBean; the handlers close over that row's bean, so
        // every button acts on its own task.
        mAdapter = new CommonAdapter<ControlPersonBean.ListObjectBean>(this, R.layout.item_control_list, list) {
            @Override
            protected void convert(ViewHolder holder, ControlPersonBean.ListObjectBean bean, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, "督查名称："+bean.getSupervisename());
                holder.setText(R.id.item_recordlist_zch_tv, "督查时间："+bean.getSupervisedate()+" 至 "+bean.getSuperviseenddate());
                holder.setText(R.id.item_recordlist_fzr_tv, "组长："+bean.getLeadname());
                holder.getView(R.id.item_recordlist_fzr_layout).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_recordlist_level_tv, "职务："+bean.getPosition());
                holder.setText(R.id.item_recordlist_dz_tv, "联系方式："+bean.getPhone());
                // Tapping the row and tapping btnLook both open the detail screen with the same
                // extras and request code 1000, so a RESULT_OK from there refreshes the list.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getBaseContext(), TaskSupervisionDetailActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("userid", userid);
                        intent.putExtra("orgid", orgid);
                        intent.putExtra("orgcode", orgcode);
                        startActivityForResult(intent, 1000);
                    }
                });

                TextView btnLook = holder.getView(R.id.btn_look);
                TextView btnEdit = holder.getView(R.id.btn_edit);
                btnEdit.setText("修改");
                TextView btnCheck = holder.getView(R.id.btn_check);
                btnCheck.setBackgroundResource(R.drawable.audit_selector_red);
                btnCheck.setText("督查");
                TextView btn_del = holder.getView(R.id.btn_del);
                btnLook.setVisibility(View.VISIBLE);

                // rolecode is fixed for the activity, so every row gets the same buttons: the
                // manager can edit and delete, the cadre can start a supervision, and any other
                // role has the whole button row hidden.
                if("GS_JG_BB_MANAGER".equals(rolecode)){
                    btnEdit.setVisibility(View.VISIBLE);
                    btnCheck.setVisibility(View.GONE);
                    btn_del.setVisibility(View.VISIBLE);
                }else if("GS_JG_BB_CADRE".equals(rolecode)){
                    btnCheck.setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.layout_btn).setVisibility(View.GONE);
                }
                holder.getView(R.id.btn_book).setVisibility(View.GONE);
                holder.getView(R.id.btn_book_look).setVisibility(View.GONE);
                btnLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getBaseContext(), TaskSupervisionDetailActivity.class);
                        intent.putExtra("bean",bean);
                        intent.putExtra("userid",userid);
                        intent.putExtra("orgid",orgid);
                        intent.putExtra("orgcode",orgcode);
                        startActivityForResult(intent, 1000);
                    }
                });
                btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit screen is the same one the header add button opens, marked with
                        // the "edit" flag and given the row's bean.
                        Intent intent=new Intent(getBaseContext(), AddSupervisionNewActivity.class);
                        intent.putExtra("edit",true);
                        intent.putExtra("bean",bean);
                        startActivityForResult(intent, 1000);
                    }
                });
                btnCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opened with plain startActivity, so closing this screen never reaches
                        // onActivityResult.
                        Intent intent=new Intent(getBaseContext(), TaskSupervisionStartActivity.class);
                        intent.putExtra("bean",bean);
                        intent.putExtra("userid",userid);
                        intent.putExtra("orgid",orgid);
                        startActivity(intent);
                    }
                });
                // Deletion only happens from the positive button; the negative button has no
                // listener and just closes the dialog.
                btn_del.setOnClickListener(view -> new AlertDialog.Builder(mContext)
                                .setTitle("确定删除该任务吗？")
                                .setView(null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deleteGroup(bean.getId());
                                    }
                                })
                                .setNegativeButton("取消",null)
                                .show());

                ((ImageView) holder.getView(R.id.enter_type_img)).setVisibility(View.GONE);
            }
        };
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner screen returns its text in the "codedContent" extra; a null text leaves the
        // search box as it was.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
            }
        }
        // A RESULT_OK from the scanner (111) first puts the scanned text in the search box; then
        // the list is refreshed, just as for the edit, detail and add screens (1000).
        if(resultCode==RESULT_OK){
            pullLoadMoreRecyclerView.refresh();
        }
    }

    private void initRecycler() {
        //设置下拉刷新和上拉加载的标注
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from page 1 and runs a non-append request, so the
                // list is cleared and replaced.
                page = 1;
                if(patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(false);
                }else if(patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(false);
                }
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request so the call asks for the next page. If it
                // fails, onError lowers it again; for example a failed load of page 3 puts page
                // back to 2, so the next pull asks for 3 again.
                page ++;
                if(patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(true);
                }else if(patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(true);
                }
            }
        });
    }

    @OnClick({R.id.include_back,R.id.tv_right, R.id.query_register_zxing_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tv_right:
                startActivityForResult(new Intent(getBaseContext(), AddSupervisionNewActivity.class),1000);
                break;
            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
        }

    }

    /**
     * Returns 2 when PatternUtils.isHasWord matches or the text is shorter than six characters,
     * and 1 otherwise. For example, "abc" gives 2 by length, and a six-character string that
     * isHasWord rejects gives 1.
     */
    public int patternAllword(String string) {
        if (PatternUtils.isHasWord(string)) {
            return 2;
        } else if (string.length() < 6) {
            return 2;
        } else {
            return 1;
        }
    }


    private void requestEnterInfo(final boolean loadmore) {
        // The search text is read when the call is made, not when the search button was tapped.
        // The arguments are org code, search text, org id, user id, an empty string, the current
        // page and a page size of 10.
        NetworkManager.getAPI2(ControlAPI.class).getControlCheckPersonList(orgcode,queryRegisterSearchEdt.getText().toString(),orgid,userid,"",page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlPersonBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        listDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ControlPersonBean control) {
                        if (control.isTerminalExistFlag()) {
                            // Only a first-page load clears the old rows and switches between the
                            // list and the empty view. When total is 0, the recycler is hidden,
                            // the default view is shown and the count reads "0".
                            if(!loadmore){
                                list.clear();
                                if(control.getTotal()!=0){
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    llViewDefault.setVisibility(View.GONE);
                                    data_count_layout.setVisibility(View.VISIBLE);
                                    data_count.setText(control.getTotal()+"");
                                }else {
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    llViewDefault.setVisibility(View.VISIBLE);
                                    data_count.setText("0");
                                }
                            }
                            if(!loadmore){
                                // More pages are offered only when the total is at least one page
                                // size. For example, a total of 25 enables load-more and a total
                                // of 4 disables it. Load-more responses leave the flag as it was.
                                pullLoadMoreRecyclerView.setHasMore(control.getTotal()>=10);
                            }
                            // Rows are appended in both cases; on a first-page load the list was
                            // just cleared, so this replaces the contents.
                            list.addAll(control.getListObject());
                            mAdapter.notifyDataSetChanged();
                            // Ends the refresh or load-more spinner so the view accepts the next
                            // pull.
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            // When the flag is false, the list is emptied and the empty view
                            // is shown.
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            data_count.setText("0");
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The page is restored only for a failed load-more. A failed first-page
                        // load leaves page at 1, and the rows already shown stay on screen.
                        if(loadmore&&page>1){
                            page--;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    final void deleteGroup(String groupId) {
        // Deletes the task with the given id. On success it refreshes the list and shows the
        // server's errMessage text as the toast, whatever that message says.
        NetworkManager.getAPI2(ControlAPI.class).getGroupDeleteUser(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LayeredUpdateBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull LayeredUpdateBean bean) {
                        // Reloads through the pull-to-refresh view, the same path used after
                        // returning from the child screens, so the deleted row disappears.
                        pullLoadMoreRecyclerView.refresh();
                        ToastUtils.showShort(bean.errMessage);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }
    @Override
    public void onAreaSelected(String name, String code,String id) {
        areaTv.setText(name);
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        requestEnterInfo(false);
    }


    @Override
    protected int initView() {
        return R.layout.activity_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.initStatusBar(this);
        // Registration happens here and unregistration in onDestroy; queryByEventBusPassParam
        // receives events only between the two.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryByEventBusPassParam(String message) {
        if ("刷新督查记录".equals(message)) {
            pullLoadMoreRecyclerView.refresh();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further bus events, and disposing the list
        // requests stops their callbacks, so neither touches this activity's views once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        listDisposables.dispose();
        super.onDestroy();
    }

}
