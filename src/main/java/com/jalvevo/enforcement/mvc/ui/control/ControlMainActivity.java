/*
 * Shows a dashboard screen: it restores the signed-in user's org and role from the "userinfo"
 * preferences, builds a two-column grid of modules from a bundled JSON asset chosen by role, and
 * fetches per-category counts from ControlAPI into the header text views. initData must run first,
 * because it fills the user fields that getData sends and that the grid's click handler passes on.
 * Counts are fetched again on pull-to-refresh, on each resume after the first fetch, and on a
 * ControlMainEvent whose data is "refresh"; any other event only reruns initOrgData. Pending
 * requests are held in a CompositeDisposable and cleared in onDestroy, which also unregisters from
 * EventBus and resets the inherited user fields.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.adapter.ControlMainAdapter;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlCountBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainListBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class ControlMainActivity extends ControlBaseActivity {

    @BindView(R.id.control_a_num)
    TextView control_a_num;
    @BindView(R.id.control_b_num)
    TextView control_b_num;
    @BindView(R.id.control_c_num)
    TextView control_c_num;
    @BindView(R.id.control_d_num)
    TextView control_d_num;
    @BindView(R.id.control_level_no)
    TextView control_level_no;
    @BindView(R.id.control_level_yes)
    TextView control_level_yes;
    @BindView(R.id.control_dud_gb_no)
    TextView control_dud_gb_no;
    @BindView(R.id.control_dud_qy_no)
    TextView control_dud_qy_no;
    @BindView(R.id.control_company_all_no)
    TextView control_company_all_no;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.login_role)
    TextView login_role;

    /**
     * True until getData first runs. It makes the loading popup appear only for the first fetch,
     * and onResume fetches only once it is false.
     */
    boolean isFirstLoad = true;

    private String userorgid = "";

    /**
     * Collects each count request's Disposable so onDestroy can cancel requests still in flight
     * and keep their callbacks off a destroyed screen's views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // Registers refreshData for ControlMainEvent delivery; onDestroy unregisters. EventBus
        // throws if the same instance registers twice without unregistering.
        EventBus.getDefault().register(this);
        includeTitle.setText("党政干部包保责任");
        SharedPreferences share = getSharedPreferences("userinfo", MODE_PRIVATE);
        // Most stored values are passed through Encoder.decode with the same key before use;
        // rolecode and rolename are read as stored. orglevelcode mirrors orgcode and is what the
        // grid sends as the "orgcode" extra.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", share.getString("orgcode", ""));
        this.orglevelcode = orgcode;

        userid = Encoder.decode("2016petecc2017$%2018@#2019", share.getString("userId", ""));
        userrealname = Encoder.decode("2016petecc2017$%2018@#2019", share.getString("userrealname", ""));
        userorgid = Encoder.decode("2016petecc2017$%2018@#2019", share.getString("userorgid", ""));
        this.orgid = userorgid;
        orglevel = Encoder.decode("2016petecc2017$%2018@#2019", share.getString("orglevel", ""));
        rolecode = share.getString("rolecode", "");
        String rolename = share.getString("rolename", "");

        // This is the only call that passes true, so initOrgData runs from getData only here; it
        // starts before the grid is built.
        getData(true);

        initAdapter();
        login_role.setText(rolename);

        swipeRefreshLayout.setColorSchemeResources(R.color.blue_04B0DB);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh only refetches counts; false skips initOrgData.
                getData(false);
            }
        });
        includeRight2.setText(userrealname);
        includeRight2.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        // Items whose show flag is false only toast. Other items open the Activity named by
        // androidGoPage, passing the user's identity, "from" set to "main" and the item's appName
        // as the title.
        ControlMainAdapter mainAdapter = new ControlMainAdapter(2, new ControlMainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ControlMainBean mainBean, int position) {
                if (mainBean.show) { //为页面跳转时
                    Intent intent = new Intent();
                    try {
                        // androidGoPage must hold a fully qualified class name. An unknown name is
                        // caught and only logged, so the tap opens nothing.
                        Class clazz = Class.forName(mainBean.androidGoPage);
                        intent.setClass(ControlMainActivity.this, clazz);
                        intent.putExtra("type", 1);
                        intent.putExtra("userid", userid);
                        // The orgid extra comes from userorgid and the orgcode extra from
                        // orglevelcode, both set from preferences in initData.
                        intent.putExtra("orgid", userorgid);
                        intent.putExtra("rolecode", rolecode);
                        intent.putExtra("orglevel", orglevel);
                        intent.putExtra("orgcode", orglevelcode);
                        intent.putExtra("userrealname", userrealname);
                        intent.putExtra("from", "main");
                        intent.putExtra("title", mainBean.appName);

                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showShort("功能开发中");
                }
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(ControlMainActivity.this, 2));
        mRecyclerView.setNestedScrollingEnabled(false);
        String content;
        try {
            // Reads assets/control/control_main.json. An IOException leaves content null, which
            // the empty check below turns into a toast; the method then returns before setAdapter,
            // so the grid stays empty.
            InputStream inputStream = getAssets().open("control/" + "control_main" + ".json");
            content = ConvertUtils.toString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            content = null;
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("模块加载失败");
            return;
        }

        List<ControlMainBean> resultList = null;
        Type type = new TypeToken<ControlMainListBean>() {
        }.getType();
        ControlMainListBean mainListBean = (ControlMainListBean) JsonUtils.deserialize(content, type);

        // The role code picks the list: the cadre code gets cadresList, the manager code gets
        // manageList, and any other code, including an empty one, falls back to systemList.
        if (mainListBean != null) {
            if ("GS_JG_BB_CADRE".equals(rolecode)) { //干部
                resultList = mainListBean.cadresList;
            } else if ("GS_JG_BB_MANAGER".equals(rolecode)) {
                resultList = mainListBean.manageList;
            } else {
                resultList = mainListBean.systemList;
            }
            mRecyclerView.setAdapter(mainAdapter);
            mainAdapter.replaceAll(resultList);
        } else {
            ToastUtils.showShort("模块加载失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches counts on resume only after some getData call has cleared isFirstLoad, so
        // returning from a module screen updates the numbers.
        if (!isFirstLoad) {
            getData(false);
        }
    }

    private void getData(boolean isInit) {
        // Only the first call shows the blocking popup; later refreshes rely on the swipe
        // indicator. onComplete or onError dismisses it.
        if (isFirstLoad) {
            loadingPopup.show();
        }
        isFirstLoad = false;

        if (isInit) {
            initOrgData();
        }
        // The counts are keyed by orgcode and userid. The request runs on the io scheduler and
        // results arrive on the main thread, where the views can be changed.
        NetworkManager.getAPI2(ControlAPI.class)
                .getControlNumber(orgcode, userid)
                //Subscribe the observable on a background thread.
                .subscribeOn(Schedulers.io())
                //Observe the results of the subscription on the main android thread.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlCountBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ControlCountBean controlCountBean) {
                        // Drops a result that arrives while the activity is finishing; onComplete
                        // still runs afterwards and dismisses the popup.
                        if (isFinishing()) {
                            return;
                        }
                        // A false terminal flag or a missing listObject means there are no counts;
                        // the header keeps its previous numbers.
                        if (!controlCountBean.isTerminalExistFlag() || controlCountBean.getListObject() == null) {
                            ToastUtils.showShort("无数据");
                        } else {
                            // The five category counts arrive as strings. They must parse as
                            // decimal integers because they are summed below.
                            int nobelonga = Integer.parseInt(controlCountBean.getListObject().getA());
                            int nobelongb = Integer.parseInt(controlCountBean.getListObject().getB());
                            int nobelongc = Integer.parseInt(controlCountBean.getListObject().getC());
                            int nobelongd = Integer.parseInt(controlCountBean.getListObject().getD());
                            int nobelongempty = Integer.parseInt(controlCountBean.getListObject().getNever());

                            control_a_num.setText(StringUtils.valueOf(nobelonga));
                            control_b_num.setText(StringUtils.valueOf(nobelongb));
                            control_c_num.setText(StringUtils.valueOf(nobelongc));
                            control_d_num.setText(StringUtils.valueOf(nobelongd));
                            control_level_no.setText(StringUtils.valueOf(nobelongempty));
                            // These three values are shown as received and are not part of the
                            // total.
                            control_level_yes.setText(controlCountBean.getListObject().getNoBelongto());
                            control_dud_gb_no.setText(StringUtils.valueOf(controlCountBean.getListObject().getNopccount()));
                            control_dud_qy_no.setText(StringUtils.valueOf(controlCountBean.getListObject().getNoenter()));
                            // The total is a + b + c + d + never; for example, 3 + 2 + 1 + 0 + 4
                            // shows 10.
                            control_company_all_no.setText(StringUtils.valueOf(nobelonga
                                    + nobelongb + nobelongc + nobelongd + nobelongempty));

                            // The server's errMessage is toasted even when counts were shown.
                            ToastUtils.showShort(controlCountBean.getErrMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Error and completion both dismiss the popup and stop the swipe spinner,
                        // because only one of them ends a given request. The null check covers a
                        // view that is no longer bound.
                        loadingPopup.dismiss();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        loadingPopup.dismiss();

                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 接收事件，刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent messageEvent) {
        // Ignores null events and any that arrive while isSurvival is false. The data value
        // "refresh" refetches counts; any other value, including null, reruns initOrgData only.
        if (null != messageEvent && isSurvival) {
            if ("refresh".equals(messageEvent.data)) {
                getData(false);
            } else {
                initOrgData();
            }
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_main_control;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // clear disposes the pending requests but leaves the container usable.
        disposables.clear();
        // Resets the inherited selection, org and user state, with userGrade back to 1, before the
        // base class tears down.
        chooseOrgEntity = null;
        chooseOrgListEntity = null;
        userGrade = 1;
        orgcode = "";
        orgid = "";
        userid = "";
        userrealname = "";
        orglevel = "";
        rolecode = "";
        super.onDestroy();
    }
}
