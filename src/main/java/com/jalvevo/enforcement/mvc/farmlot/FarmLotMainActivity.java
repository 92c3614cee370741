/*
 * Home screen for the produce wholesale market module. initData decodes the logged-in user's
 * details from "userinfo" preferences into base-class fields. initAdapter reads the menu from the
 * asset farmlot/farm_lot_main.json, keeps the entries whose show flag is set and shows them in a
 * two-column grid. Tapping an entry starts the activity named by its androidGoPage, with the
 * user's details as extras. While the screen is alive, ControlMainEvents other than "refresh" call
 * initOrgData, and onDestroy unregisters and resets the shared fields.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.adapter.ControlMainAdapter;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainListBean;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 食用农产品批发市场 主界面
 */
@SuppressLint("NonConstantResourceId")
public class FarmLotMainActivity extends ControlBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Pulling only stops the spinner; no data is reloaded.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.login_role)
    TextView login_role;

    /**
     * Decoded org id; it is also copied into orgid and sent as the "orgid" extra.
     */
    private String userorgid = "";


    @Override
    protected int initView() {
        return R.layout.activity_main_farm_lot;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        includeTitle.setText("食用农产品批发市场");
        isShowCityLayout = false;
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The chained assignment gives orglevelcode and orgcode the same decoded code. Encoded
        // values go through Encoder.decode with a fixed key, while rolecode and rolename are used
        // as stored.
        orglevelcode = orgcode = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("orgcode", ""));
        userid = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userId", ""));
        userrealname = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userrealname", ""));
        userorgid = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userorgid", ""));
        orgid = userorgid;
        orglevel = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("orglevel", ""));
        rolecode = sharedPreferences.getString("rolecode", "");
        String username = sharedPreferences.getString("rolename", "");
        initAdapter();
        // Shows the stored role name.
        login_role.setText(username);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_04B0DB);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });



    }

    private void initAdapter() {

        // The click handler resolves item.androidGoPage by reflection. If no such class exists,
        // the exception is printed and nothing starts; entries with show false only get a toast.
        ControlMainAdapter adapter = new ControlMainAdapter(2, (item, i) -> {
            if (item.show) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(this, Class.forName(item.androidGoPage));
                    intent.putExtra("type", 1);
                    intent.putExtra("userid", userid);
                    intent.putExtra("orgid", userorgid);
                    intent.putExtra("rolecode", rolecode);
                    intent.putExtra("orglevel", orglevel);
                    intent.putExtra("orgcode", orglevelcode);
                    intent.putExtra("userrealname", userrealname);
                    // FarmLotListForCheckActivity reads this "from" extra.
                    intent.putExtra("from", "main");
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort("功能开发中");
            }
        });
        // Two columns in the grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(FarmLotMainActivity.this, 2));
        mRecyclerView.setNestedScrollingEnabled(false);
        String json = null;
        try {
            // On an IOException json stays null, so the isEmpty check below reports the failure
            // and leaves the grid without an adapter.
            json = ConvertUtils.toString(getAssets().open("farmlot/farm_lot_main.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(json)) {
            ToastUtils.showShort("模块加载失败");
            return;
        }
        // When deserialisation returns null, a toast is shown and no adapter is set.
        ControlMainListBean bean = (ControlMainListBean) JsonUtils.deserialize(json, new TypeToken<ControlMainListBean>() {
        }.getType());
        List<ControlMainBean> listdata = new ArrayList<>();
        if (bean != null) {
            List<ControlMainBean> systemList = bean.systemList;
            // Only entries with show true reach the adapter.
            for (int i = 0; i < systemList.size(); i++) {
                if (systemList.get(i).show) {
                    listdata.add(systemList.get(i));
                }
            }
            // The adapter is attached before replaceAll so the grid displays the filtered list.
            mRecyclerView.setAdapter(adapter);
            adapter.replaceAll(listdata);
        } else {
            ToastUtils.showShort("模块加载失败");
        }
    }


    /**
     * "refresh" is ignored here; any other event data reloads org data while isSurvival is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event == null) return;

        if (isSurvival) {
            if (!"refresh".equals(event.data)) {
                initOrgData();
            }
        }
    }


    /**
     * Resets the user and org fields filled in initData, and the org-choice fields, to their
     * defaults (userGrade 1, strings empty) after unregistering.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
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
