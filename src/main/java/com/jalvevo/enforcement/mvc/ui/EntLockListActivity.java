/*
 * Shows a paged list of locked merchants for an organisation, narrowed by a keyword and by a
 * three-level area picker. Each list request in getListData is built from orgcode, the search text
 * and page. The results either replace or extend mList, which the adapter renders, depending on
 * isLoadMore. The picker data comes from one child-organisation request, which initOrgData
 * flattens into parallel name and code lists. Picking an area writes a new orgcode and reloads
 * from page 1. Tapping a row opens EntUnlockActivity for that merchant, and onResume restores the
 * default filter and reloads.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ReportAPI;
import com.jalvevo.enforcement.mvc.bean.EntLockBean;
import com.jalvevo.enforcement.mvp.model.api.IMapApi;
import com.jalvevo.enforcement.utils.Encoder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <EntLockListActivity><br>
 * 商户锁定
 */
public class EntLockListActivity extends BaseActivity {

    @BindView(R.id.query_register_search_edt)
    EditText query_register_search_edt;
    @BindView(R.id.search_btn)
    TextView search_btn;
    TextView areaAll;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout commonTitleBarLayoutLeft;
    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;

    /**
     * Top level of the area tree. It stays empty until the first successful child-org response
     * replaces it with the server's list, and that emptiness is what decides whether getAreaData
     * builds the picker.
     */
    List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    /**
     * options2Items[i] and options2ItemsID[i] hold, at the same positions, the names and orgcodes
     * of the second-level entries under options1Items[i]. options3Items[i][j] and
     * options3ItemsID[i][j] do the same for the third level, so one picker position (i, j, k)
     * indexes all of these lists.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<ArrayList<String>>();

    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<ArrayList<ArrayList<String>>>();

    /**
     * Organisation sent with every list and child-org request; it starts as the user's own code
     * from preferences and is replaced by an area selection.
     */
    private String orgcode;
    private String orgid;
    @BindView(R.id.spinner_ent_status)
    Spinner spinnerEntStatus;

    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView recyclerView;
    private OptionsPickerView mPvOptions;

    /**
     * Chooses append or replace in the list response and whether onError rolls the page back; only
     * onLoadMore sets it, and every response clears it.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page number, sent as text.
     */
    private int page = 1;
    private String userorgname;
    private CommonAdapter<EntLockBean.RowsBean> mAdapter;
    private ArrayList<EntLockBean.RowsBean> mList = new ArrayList<>();
    private String name;

    @Override
    protected void initData(Bundle savedInstanceState) {
        query_register_search_edt = (EditText) findViewById(R.id.query_register_search_edt);
        search_btn = (TextView) findViewById(R.id.search_btn);
        areaAll=findViewById(R.id.area_all);
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode", ""));
        orgid =Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_PRIVATE).getString("userorgid", ""));
        userorgname =Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_PRIVATE).getString("userorgname", ""));

        // 返回键
        commonTitleBarLayoutLeft= findViewById(R.id.common_title_bar_layout_left);
        commonTitleBarLayoutLeft.setOnClickListener(view -> finish());
        // 标题
        commonTitleBarTvTitle=findViewById(R.id.common_title_bar_tv_title);
        commonTitleBarTvTitle.setText("商户冻结列表");

        areaAll=findViewById(R.id.area_all);
        areaAll.setVisibility(View.VISIBLE);
        areaAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAreaData();
            }
        });
        // A new search restarts at page 1; the keyword itself is read inside getListData.
        search_btn.setOnClickListener(v -> {
            page = 1;
            getListData();
        });
        // The adapter must be attached before the first request, because the response handler
        // updates mAdapter and recyclerView.
        initRecycleView();
        getListData();
    }

    private void initRecycleView() {
        recyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLinearLayout();
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 and replaces the list.
                page = 1;
                isLoadMore = false;
                getListData();
            }

            @Override
            public void onLoadMore() {
                // The page moves forward before the request, and onError steps it back: if page 3
                // fails, page returns to 2 and the next pull asks for 3 again.
                page++;
                isLoadMore = true;
                getListData();
            }
        });
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen drops the keyword and any picked area: orgcode is re-read from
        // preferences, the label returns to its default text and the list reloads from page 1. The
        // picker tree in options1Items is kept.
        query_register_search_edt.getText().clear();
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode", ""));
        areaAll.setText("区域");
        page=1;
        getListData();
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<EntLockBean.RowsBean>(this,R.layout.item_ent_lock_list,mList) {
            @Override
            protected void convert(ViewHolder holder, EntLockBean.RowsBean bean, int position) {
                holder.setText(R.id.tv_person,"锁定人:"+bean.oprname);
                // Shows only the first 10 characters of oprtime, so that string must be at least
                // 10 characters long.
                holder.setText(R.id.tv_time,"锁定时间:"+bean.oprtime.substring(0,10));
                holder.setText(R.id.tv_title,bean.name);
                holder.setText(R.id.tv_regno,"注册号:"+bean.regno);
                // A null remark shows the label alone, not the text "null".
                holder.setText(R.id.tv_reason,bean.oprremarks==null?"锁定原因:":"锁定原因:"+bean.oprremarks);
                LinearLayout ll_top = holder.getView(R.id.ll_tiem);
                ll_top.setOnClickListener(v -> {
                    startActivity(new Intent(EntLockListActivity.this,EntUnlockActivity.class).putExtra("entBean",bean));
                });
            }
        };
        recyclerView.setAdapter(mAdapter);

    }

    //数据解析
    private void initOrgData() {
        // Builds the parallel level-2 and level-3 lists and inserts "全部" (all) entries so a whole
        // organisation can be chosen. It changes the beans in options1Items in place, and
        // getAreaData calls it only when that list was empty, so each fetched tree is processed
        // once.
        clearList(options2Items);
        clearList(options2ItemsID);
        clearThirdList(options3Items);
        clearThirdList(options3ItemsID);
        if (options1Items == null) {
            options1Items = new ArrayList<>();
        }
        //第二个选择
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> allLowerList = new ArrayList<>();
            ArrayList<String> options2Items_0 = new ArrayList<String>();
            ArrayList<String> options2ItemsID_0 = new ArrayList<String>();
            ArrayList<ArrayList<String>> options3Items_0 = new ArrayList<ArrayList<String>>();
            ArrayList<ArrayList<String>> options3ItemsOrgcodeID_0 = new ArrayList<ArrayList<String>>();
            if (options1Items.get(i).lowerList == null) options1Items.get(i).lowerList = new ArrayList<>();
            // A top org with no children or several gets a synthetic "全部" child at the front,
            // built from that org's orgcode and a one-item list. A top org with exactly one child
            // gets none.
            if (options1Items.get(i).lowerList.size() != 1) {
                allLowerList.add(0,new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部",options1Items.get(i).areaName));
                options1Items.get(i).lowerList.add(0,new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部", "全部", options1Items.get(i).orgcode,allLowerList));
            }
            for (int j = 0; j < options1Items.get(i).lowerList.size(); j++) {
                options2Items_0.add(options1Items.get(i).lowerList.get(j).areaName);
                options2ItemsID_0.add(options1Items.get(i).lowerList.get(j).orgcode);//获取第二个下属的ID
                ArrayList<String> options3items_0 = new ArrayList<>();
                ArrayList<String> options3itemsOrgcodeID_0 = new ArrayList<>();
                //第三个选择
                if (options1Items.get(i).lowerList.get(j).lowerList == null || options1Items.get(i).lowerList.get(j).lowerList.size() == 0) {
                    options3items_0.add("全部");
                    options3itemsOrgcodeID_0.add("");//获取三个下属的ID
                } else {
                    List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> thirdOrg = options1Items.get(i).lowerList.get(j).lowerList;
                    // The leading "全部" is skipped only when this list has one item and the org's
                    // first level-2 entry is named "全部". Example: an org whose only child B has
                    // one child b1 gets no synthetic level-2 entry, so B's list becomes ["全部",
                    // b1].
                    if(thirdOrg.size() != 1 || !options1Items.get(i).lowerList.get(0).areaName.equals("全部")) {
                        thirdOrg.add(0,new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部",options1Items.get(i).lowerList.get(j).orgcode));
                    }
                    for (int k = 0; k < thirdOrg.size(); k++) {
                        // Level-3 labels come from orgname, while level-2 labels come from
                        // areaName.
                        options3items_0.add(thirdOrg.get(k).orgname);
                        options3itemsOrgcodeID_0.add(thirdOrg.get(k).orgcode);//获取三个下属的ID
                    }
                }
                options3Items_0.add(options3items_0);
                options3ItemsOrgcodeID_0.add(options3itemsOrgcodeID_0);//三个下属的ID
            }

            options2Items.add(options2Items_0);
            options2ItemsID.add(options2ItemsID_0);
            options3Items.add(options3Items_0);
            options3ItemsID.add(options3ItemsOrgcodeID_0);
        }
        // A null or empty server list shows a "slow network" toast and builds no picker;
        // options1Items stays empty, so the next tap fetches again.
        if (options1Items == null || options1Items.size() == 0) {
            Toast.makeText(this, "网络请求慢", Toast.LENGTH_SHORT).show();
        } else {
            initPickerView();
        }
    }

    private void clearThirdList(ArrayList<ArrayList<ArrayList<String>>> thirdList) {
        if (thirdList.size() != 0) {
            thirdList.clear();
        }
    }

    private void clearStringList(ArrayList<String> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearObList(ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearList(ArrayList<ArrayList<String>> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void initPickerView() {
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options3Items.get(options1).get(option2).get(options3).equals("全部")) {
                    if (options2Items.get(options1).get(option2).equals("全部")) {
                        //如果是第一个
                        areaAll.setText(options1Items.get(options1).areaName);
                        orgcode=options1Items.get(options1).orgcode;
                    } else {
                        areaAll.setText(options2Items.get(options1).get(option2));
                        orgcode=options2ItemsID.get(options1).get(option2);
                    }

                } else {
                    areaAll.setText(options3Items.get(options1).get(option2).get(options3));
                    orgcode=options3ItemsID.get(options1).get(option2).get(options3);
                }
                // Any new area restarts the list at page 1.
                page = 1;
                getListData();

            }
        }).setTitleText("城市选择").setTitleSize(18)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        mPvOptions.setPicker(options1Items, options2Items, options3Items);
        mPvOptions.show();
    }

    /**单位切换*/
    private void getAreaData() {
        // Asks for the children of the current orgcode. Later taps still make the request, but
        // once options1Items holds data they only reshow the existing picker, so the tree keeps
        // the orgcode of the first load.
        NetworkManager.getAPI2(IMapApi.class).getmcChildOrgcode(orgcode)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<OrgcodeDatasBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(OrgcodeDatasBean orgcodeDatasBean) {
                        if (options1Items.size() == 0) {
                            options1Items = orgcodeDatasBean.orgList;
                            initOrgData();
                        } else {
                            mPvOptions.show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getListData() {
        // An empty search box sends an empty name.
        if (!TextUtils.isEmpty(query_register_search_edt.getText().toString())) {
            name = query_register_search_edt.getText().toString();
        } else {
            name = "";
        }
        NetworkManager.getAPI2(ReportAPI.class)
                .getListData(orgcode,name,page+"","10")
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<EntLockBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(EntLockBean response) {
                        // A load-more response appends its rows; an empty one leaves the list
                        // unchanged.
                        if (isLoadMore){
                            if (response.rows == null || response.rows.size() == 0) {
                            } else {
                                mList.addAll(response.rows);
                            }
                        } else {
                            // A first-page response replaces the list. When it has no rows, a
                            // total of 0 shows "该企业不存在" (the enterprise does not exist); any other
                            // total shows the server's msg.
                            mList.clear();
                            if (response.rows == null || response.rows.size() == 0) {
                                if (response.total==0){
                                    ToastUtils.showToast(EntLockListActivity.this, "该企业不存在");
                                }else {
                                    ToastUtils.showToast(EntLockListActivity.this, response.msg);
                                }
                            } else {
                                mList.addAll(response.rows);
                            }

                        }
                        // Runs for every response: the list is redrawn, the pull/load indicator
                        // ends, and the flag is cleared so the next request replaces unless
                        // onLoadMore sets it again.
                        mAdapter.notifyDataSetChanged();
                        recyclerView.setPullLoadMoreCompleted();
                        isLoadMore = false;
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Undoing the increment from onLoadMore keeps page at the last page
                        // actually loaded.
                        if (isLoadMore) {
                            page--;
                        }
                        isLoadMore = false;
                        recyclerView.setPullLoadMoreCompleted();
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void unLock(String tyxbm) {

    }

    @Override
    protected int initView() {
        // Layout resource for this screen.
        return R.layout.activity_ent_lock_list;
    }
}
