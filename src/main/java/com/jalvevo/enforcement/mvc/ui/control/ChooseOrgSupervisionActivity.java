/*
 * Shows a tree of organisations fetched from the server and lets the user pick one to bind to the
 * record passed in the intent. initData reads the intent's listBean and level, chooses which org
 * code to query, and requests the LAYERED_CITY list. On success initAdapter builds the top list,
 * and each row that has children nests a child list built by deng2, which reuses the same row
 * logic at any depth. Tapping a name asks for confirmation, then setGroupDeng sends the update; on
 * success it posts a refresh event, shows the server message and closes. The activity is
 * registered on the org.simple EventBus from onCreate to onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.bean.LayeredUpdateBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.beans.OrgListEntity;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 选择机构 监督检查树
 */
public class ChooseOrgSupervisionActivity extends BaseActivity {
    /**
     * Set in initData and used as the context for the confirmation dialogs.
     */
    Context context;
    TextView includeTitle;
    RecyclerView recyclerView;
    /**
     * Top-level nodes from the server; this stays null until the request succeeds.
     */
    private List<OrgListEntity> listObject;
    private String orgcode;
    /**
     * Record being bound, read from the intent; when it is null the query uses the user's stored
     * org and setGroupDeng does nothing.
     */
    private LayeredResultBean.ListObjectBean listObjectBean;
    private String level;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle bundle) {
        context = ChooseOrgSupervisionActivity.this;
        includeTitle = findViewById(R.id.common_title_bar_tv_title);
        includeTitle.setText("选择机构");
        recyclerView = findViewById(R.id.recyclerView);
        // The title-bar back button closes the picker without binding anything.
        findViewById(R.id.common_title_bar_layout_left).setOnClickListener(v -> finish());
        listObjectBean = (LayeredResultBean.ListObjectBean) getIntent().getSerializableExtra("listBean");
        level = getIntent().getStringExtra("level");
        // The stored orgcode is passed through Encoder.decode with a fixed key before use.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        HashMap<String, String> map = new HashMap<>();
        // With a listBean in the intent, its orgcode is queried; without one, the user's own
        // decoded orgcode is used.
        map.put("orgcode", listObjectBean != null ? listObjectBean.orgcode : orgcode);
        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBeanGet(map, Constant.LAYERED_CITY, new IBeanCallBack<OrgListEntity>() {
            @Override
            public void success(String response, OrgListEntity orgListEntity) {
                listObject = orgListEntity.listObject;
                // A null list leaves the screen blank; an empty list gives an adapter with no
                // rows.
                if (listObject != null) {
                    initAdapter();
                }
            }

            @Override
            public void fail(String error) {
                // A failed request is only logged, and the list stays empty.
                Log.e("LayeredGradeActivity", "fail: " + error);
            }
        });
    }

    private void initAdapter() {
        // Each row of item_recyler holds a name, an expand label and its own nested recyclerView2
        // for children.
        CommonAdapter<OrgListEntity> adapter = new CommonAdapter<OrgListEntity>(this, R.layout.item_recyler, listObject) {
            @Override
            protected void convert(ViewHolder holder, OrgListEntity orgListEntity, int position) {
                RecyclerView recyclerView2 = holder.getView(R.id.recyclerView2);
                TextView tvRight = holder.getView(R.id.tvRight);
                TextView tvCityName = holder.getView(R.id.tvCityName);
                // Rows are reused, so the label and the nested list's visibility are reset on
                // every bind; otherwise a reused row could show "收起" while collapsed.
                tvRight.setText("展开");
                tvCityName.setText(StringUtils.valueOf(orgListEntity.name));
                // Tapping the name opens a confirmation dialog; "取消" closes it with no request.
                tvCityName.setOnClickListener(v -> {
                    new AlertDialog.Builder(ChooseOrgSupervisionActivity.this.context).setTitle("确定绑定"+orgListEntity.name+"？")
                            .setView(null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    // The tapped node's oegcode is what gets bound.
                                    setGroupDeng(orgListEntity.oegcode);

                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                });
                recyclerView2.setVisibility(View.GONE);
                // Only rows with children get a nested list and an expand handler. Leaf rows clear
                // the handler a reused row had on layout_right.
                if (orgListEntity.children != null && orgListEntity.children.size() > 0) {
                    recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
                    // A fresh child adapter is built each time the row is bound, so deeper levels
                    // are created only when their parent row binds.
                    recyclerView2.setAdapter(deng2(orgListEntity));
                    holder.getView(R.id.layout_right).setOnClickListener(v -> {
                        if (orgListEntity.children != null && orgListEntity.children.size() > 0) {
                            // Toggle: GONE becomes VISIBLE with label "收起", VISIBLE becomes GONE
                            // with label "展开".
                            if (recyclerView2.getVisibility() == View.GONE) {
                                recyclerView2.setVisibility(View.VISIBLE);
                                tvRight.setText("收起");
                            } else if (recyclerView2.getVisibility() == View.VISIBLE) {
                                recyclerView2.setVisibility(View.GONE);
                                tvRight.setText("展开");
                            }
                        }
                    });
                } else {
                    holder.getView(R.id.layout_right).setOnClickListener(null);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the adapter for one node's children with the same row logic as initAdapter, and calls
     * itself for each child that has children. Recursion stops at a node whose children is null or
     * empty, so a tree three levels deep nests three lists.
     */
    final CommonAdapter<OrgListEntity> deng2(OrgListEntity orgListEntity) {
        return new CommonAdapter<OrgListEntity>(mContext, R.layout.item_recyler, orgListEntity.children) {
            @Override
            protected void convert(ViewHolder holder, OrgListEntity orgListEntity, int position) {
                RecyclerView recyclerView2 = holder.getView(R.id.recyclerView2);
                TextView tvRight = holder.getView(R.id.tvRight);
                TextView tvCityName = holder.getView(R.id.tvCityName);
                tvRight.setText("展开");
                tvCityName.setText(StringUtils.valueOf(orgListEntity.name));
                tvCityName.setOnClickListener(v -> {
                    new AlertDialog.Builder(ChooseOrgSupervisionActivity.this.context).setTitle("确定绑定"+orgListEntity.name+"？")
                            .setView(null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    setGroupDeng(orgListEntity.oegcode);

                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                });
                // Collapsed on every bind, matching the "展开" label set above.
                recyclerView2.setVisibility(View.GONE);
                if (orgListEntity.children != null && orgListEntity.children.size() > 0) {
                    recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
                    recyclerView2.setAdapter(deng2(orgListEntity));
                    holder.getView(R.id.layout_right).setOnClickListener(v -> {
                        if (orgListEntity.children != null && orgListEntity.children.size() > 0) {
                            if (recyclerView2.getVisibility() == View.GONE) {
                                recyclerView2.setVisibility(View.VISIBLE);
                                tvRight.setText("收起");
                            } else if (recyclerView2.getVisibility() == View.VISIBLE) {
                                recyclerView2.setVisibility(View.GONE);
                                tvRight.setText("展开");
                            }
                        }
                    });
                } else {
                    // A leaf row drops any expand handler left from a reused row.
                    holder.getView(R.id.layout_right).setOnClickListener(null);
                }
            }
        };
    }

    /**
     * Sends the record id, the level from the intent and the chosen oegcode to
     * LAYERED_COMPANY_UPDATE. Without a listBean from the intent it returns at once, so a tap then
     * confirms but does nothing.
     */
    final void setGroupDeng(String oegcode){
        if (listObjectBean==null){
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", listObjectBean.id);
        map.put("level", level);
        map.put("oegcode", oegcode);
        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBean(Constant.LAYERED_COMPANY_UPDATE, new IBeanCallBack<LayeredUpdateBean>() {
            @SuppressLint("ShowToast")
            @Override
            public void success(String response, LayeredUpdateBean layeredUpdateBean) {
                // The refresh event goes out on the greenrobot bus, not the org.simple bus this
                // activity registers with.
                org.greenrobot.eventbus.EventBus.getDefault().post("刷新已分级");
                ToastUtils.showShort(layeredUpdateBean.errMessage);
                // The picker closes only on success; on failure it stays open so another node can
                // be tried.
                finish();
            }

            @SuppressLint("ShowToast")
            @Override
            public void fail(String error) {
                // The error text is shown after the "修改失败" prefix.
                ToastUtils.showShort("修改失败" + error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus registered in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initView() {
        // Layout inflated for this screen; it supplies the title bar and the top-level
        // recyclerView used in initData.
        return R.layout.recyler_view;
    }
}
