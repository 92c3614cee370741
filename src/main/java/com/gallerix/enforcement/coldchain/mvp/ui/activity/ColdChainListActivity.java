/*
 * Shows a paged, searchable list of one of five kinds of cold-chain records, chosen by the "from"
 * intent extra, and lets the user narrow it by organization through a three-level picker. initData
 * sets the title and hint for that kind, reads the stored organization values, builds the adapter
 * and then the list view, and loads the first page and the organization tree. Every list request
 * goes through getData, which sends the shared page, orgid and search text to the fetch method for
 * the current kind. Each fetch method fills the shared foods list, and the adapter reads that list
 * directly. The organization tree is fetched once and flattened by initOrgData into parallel name
 * and id lists, which the picker indexes by position to turn a selection into a new orgid.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;
import com.gallerix.base.utils.Encoder;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.R2;
import com.gallerix.enforcement.coldchain.mvp.model.api.ColdChainApi;
import com.gallerix.enforcement.coldchain.mvp.model.beans.InFlowListEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.JyjyListEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.OutFlowListEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SpRecordListBean;
import com.gallerix.enforcement.coldchain.mvp.model.beans.SymListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the ARouter path. The type parameter T exists only to type the adapter's items;
 * convert casts each item to the bean class that matches the current "from" value.
 */
@Route(path = "/coldchain/AIMainActivity")
@SuppressLint("NonConstantResourceId")
public class ColdChainListActivity<T> extends BaseActivity {
    @BindView(R2.id.query_register_search_edt)
    EditText query_register_search_edt;
    @BindView(R2.id.coldchain_list)
    PullLoadMoreRecyclerView coldchain_list;
    @BindView(R2.id.area_all)
    TextView area_all;
    /**
     * Built once in initAdapter and handed to the list view in initRecycler, so initAdapter must
     * run first.
     */
    private CommonAdapter adapter;
    /**
     * One-based page index sent with every list request; reset to 1 for a new search, refresh or
     * filter, and raised by one for each load-more.
     */
    private int page = 1;
    /**
     * Holds rows of whichever record kind is shown; the adapter renders this same list, so
     * clearing or adding to it and then calling notifyDataSetChanged is how the display changes.
     */
    private List foods = new ArrayList<>();
    @BindView(R2.id.module_ai_empty_layout)
    LinearLayout module_ai_empty_layout;
    /**
     * Organization filter sent with every list request; it starts as the decoded stored user
     * organization and is replaced by each picker choice.
     */
    private long orgid;
    /**
     * Selects the record kind for titles, requests and row binding; any value other than the five
     * handled ones leaves the title unchanged and makes getData send no request.
     */
    private String from;
    @BindView(R2.id.include_title)
    TextView include_title;
    /**
     * Decoded stored organization code used to request the child-organization tree.
     */
    private String orgcode;
    /**
     * Top level of the picker tree. The four lists below are built from it by initOrgData and are
     * indexed as [top][second] or [top][second][third], with each name list aligned with its id
     * list so that a picker position yields both a label and an orgid.
     */
    private List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();
    private OptionsPickerView mPvOptions;

    /**
     * Search resets to page 1 and reloads. The organization button opens the picker only when the
     * tree is already loaded; otherwise it just starts the fetch, and the picker does not open
     * until the user taps again after the data arrives.
     */
    @OnClick({R2.id.module_ai_actionbar_back, R2.id.search_btn, R2.id.area_all})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.module_ai_actionbar_back) {
            finish();
        } else if (viewId == R.id.search_btn) {
            page = 1;
            getData(false);
        } else if (viewId == R.id.area_all) {
            if (options1Items.size() == 0) {
                getAreaAll();
            } else {
                initPickerView();
            }
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_coldchain_list;//实现视图布局文件（必写重写）
    }


    @Override
    protected void initData(Bundle savedInstanceState) {//实现数据的操作
        // Default label "机构" (organization), which stays until a picker choice replaces it.
        area_all.setText("机构");
        // The stored user organization id is passed through Encoder.decode and parsed as a long to
        // become the initial filter.
        orgid = Long.parseLong(Encoder.decode("2016petecc2017$%2018@#2019",
                this.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgid", "0")));
        // The same "from" value later decides the request in getData and the row binding in
        // convert, so these five strings must match those checks.
        from = getIntent().getStringExtra("from");
        if ("inflow".equals(from)) {
            query_register_search_edt.setHint("输入商品检验单号");
            include_title.setText("流入商品列表");
        } else if ("outflow".equals(from)) {
            query_register_search_edt.setHint("输入去向企业名称");
            include_title.setText("流出商品列表");
        } else if ("jyjy".equals(from)) {
            query_register_search_edt.setHint("输入企业名称或检验证明单号");
            include_title.setText("检验检疫证明列表");
        } else if ("symzs".equals(from)) {
            query_register_search_edt.setHint("请输入商品名称或编码");
            include_title.setText("溯源码列表");
        } else if ("spba".equals(from)) {
            query_register_search_edt.setHint("请输入商品名称或编码");
            include_title.setText("进口食品备案追溯");
        }
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019"
                , this.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));
        // Order matters: the adapter must exist before initRecycler attaches it, and both must be
        // ready before getData's response calls adapter.notifyDataSetChanged.
        initAdapter();
        initRecycler();
        getData(false);
        // Loads the organization tree up front so the first tap on the organization button can
        // open the picker directly.
        getAreaAll();
    }

    /**
     * Requests the child organizations of orgcode. Unlike the list requests, it shows no progress
     * indicator and does not roll back any state on failure; an error only shows the exception
     * text in a toast.
     */
    private void getAreaAll() {
        NetworkManager.getAPI2(ColdChainApi.class)
                .getmcChildOrgcode(orgcode)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<OrgcodeDatasBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OrgcodeDatasBean bean) {
                        Log.i("json", bean.toString());
                        // The tree is built only from the first non-null response. initOrgData
                        // inserts synthetic "全部" (All) entries into these beans, so building it a
                        // second time from the same beans would add them again.
                        if (options1Items.size() == 0 && bean.orgList != null) {
                            options1Items = bean.orgList;
                            // 县级联
                            if (options1Items != null) {
                                initOrgData();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(mContext, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 全国地址
     */
    private void initOrgData() {
        // Clears the derived lists first so that entry i of each outer list lines up with
        // options1Items entry i.
        clearList(options2Items);
        clearList(options2ItemsID);
        clearThirdList(options3Items);
        clearThirdList(options3ItemsID);
        // One list shared by the whole loop; each province that gets a synthetic "全部" city also
        // adds an "全部" leaf at the front of this list, and that city entry refers to the same
        // list.
        ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> allLowerList = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> CityList1 = new ArrayList<>();//该省的城市ID列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> Province_AreaList1 = new ArrayList<>();//该省的所有地区ID列表（第三极）
            // A province with no children gets an empty list so that the size check and city loop
            // below can run.
            if (options1Items.get(i).lowerList == null) options1Items.get(i).lowerList = new ArrayList<>();
            // Any province whose city count is not exactly one gets a synthetic "全部" city at index
            // 0 that carries the province's orgid. For example, three cities become four entries,
            // with "全部" first; a single-city province gets no such entry.
            if (options1Items.get(i).lowerList.size() != 1) {
                allLowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).areaName));
                options1Items.get(i).lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部", "全部", options1Items.get(i).orgid, allLowerList));

            }
            // Records each city's name and id at the same index, so options2ItemsID[i][c] is the
            // id for options2Items[i][c].
            for (int c = 0; c < options1Items.get(i).lowerList.size(); c++) {//遍历该省份的所有城市  “菏泽市”
                String CityName = options1Items.get(i).lowerList.get(c).areaName;
                CityList.add(CityName);
                CityList1.add(options1Items.get(i).lowerList.get(c).orgid);
                ArrayList<String> City_AreaList = new ArrayList<>();//该省三级地区list（最后一级）“单县”
                ArrayList<String> City_AreaList1 = new ArrayList<>();//该省三级地区ID list（最后一级）
                // A city with no children gets a single "全部" leaf with an empty id. That id is
                // never parsed, because choosing any "全部" leaf makes the picker use the city's or
                // the province's id instead.
                if (options1Items.get(i).lowerList.get(c).lowerList == null || options1Items.get(i).lowerList.get(c).lowerList.size() == 0) {
                    City_AreaList.add("全部");
                    City_AreaList1.add("");

                } else {
                    List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> lowerList = options1Items.get(i).lowerList.get(c).lowerList;

                    // Inserts a "全部" leaf carrying the city's orgid at the front of the city's
                    // children, unless that city has exactly one child and the province's first
                    // city is named "全部". The check looks at the province's first city, not at
                    // city c.
                    if (!(lowerList.size() == 1 && options1Items.get(i).lowerList.get(0).areaName.equals("全部"))) {
                        lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).lowerList.get(c).orgid));
                    }
                    for (int k = 0; k < lowerList.size(); k++) {//遍历该城市的所有地区，保存在数组“地区”中“市中区”，与下一句相关
                        // The first child is always kept. Any later child named "全部" is dropped,
                        // so a leaf list such as [全部, 全部, A] becomes the names [全部, A] and lines
                        // up with the ids [city id, A's id].
                        if (k == 0) {
                            City_AreaList.add(lowerList.get(k).orgname);
                            City_AreaList1.add(lowerList.get(k).orgid);

                        } else {
                            String areaName = lowerList.get(k).orgname;
                            if (!"全部".equals(areaName)) {
                                City_AreaList.add(areaName);
                                City_AreaList1.add(lowerList.get(k).orgid);
                            }
                        }
                    }
                }
                // Adds this city's leaf names and ids at index c, the same index as the city's
                // entry in CityList.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                Province_AreaList1.add(City_AreaList1);//添加该省所有地区数据
            }
            //省级联动数据
            options2Items.add(CityList);
            options2ItemsID.add(CityList1);
            options3Items.add(Province_AreaList);
            options3ItemsID.add(Province_AreaList1);
        }
    }

    /**
     * Both helpers empty the list in place, so the field keeps the same list object; on an already
     * empty list they do nothing.
     */
    private void clearList(ArrayList<ArrayList<String>> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearThirdList(ArrayList<ArrayList<ArrayList<String>>> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    /**
     * 显示三级选择器
     */
    private void initPickerView() {
        // Turns the three selected positions into a label and an orgid. A "全部" leaf falls back to
        // the city, and a "全部" city falls back to the province. For example, with city 0 being the
        // synthetic "全部" and leaf 0 being "全部", the selection (0,0,0) yields the province name and
        // orgid. The selection (0,2,0) yields city 2's name and id, and (0,2,3) yields leaf 3's
        // name and id.
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String thirdLevelName = options3Items.get(options1).get(option2).get(options3);
                if (thirdLevelName.equals("全部")) {//如果第三级选中项的name等于全部
                    if (options2Items.get(options1).get(option2).equals("全部")) {//如果此级别name为全部，直接设置选择框text为上一级别地区名
                        area_all.setText(options1Items.get(options1).areaName);
                        orgid = Long.parseLong(options1Items.get(options1).orgid);
                    } else {//否则设定为此级别地区名
                        area_all.setText(options2Items.get(options1).get(option2));
                        orgid = Long.parseLong(options2ItemsID.get(options1).get(option2));
                    }
                } else {//否则设定对应的第三级name（如果是“市中区”就是返回市中区）
                    area_all.setText(options3Items.get(options1).get(option2).get(options3));
                    orgid = Long.parseLong(options3ItemsID.get(options1).get(option2).get(options3));
                }
                // A new organization filter starts again from page 1 and replaces the list rather
                // than appending to it.
                page = 1;
                getData(false);
            }
        }).setTitleText("城市选择").setTitleSize(18)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        // A new picker is built on every tap; the first column comes from the org beans and the
        // other two from the string lists built in initOrgData.
        mPvOptions.setPicker(options1Items, options2Items, options3Items);
        mPvOptions.show();
    }

    /**
     * Uses a vertical list with dividers. Pull-to-refresh reloads page 1 and replaces the rows,
     * while load-more asks for the next page and appends to them.
     */
    private void initRecycler() {
        coldchain_list.setLinearLayout();
        coldchain_list.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        coldchain_list.setAdapter(adapter);
        coldchain_list.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData(false);
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request; each fetch method lowers it again
                // in doOnError when a load-more fails, so the next attempt asks for the same page.
                page++;
                getData(true);
            }
        });
    }

    /**
     * All five kinds share one row layout with four text rows and one clickable container. Because
     * convert casts by the current "from" value, foods must hold only beans of that kind, and it
     * does, since "from" is set once in initData.
     */
    public void initAdapter() {
        adapter = new CommonAdapter<T>(mContext, R.layout.item_inflow_list, foods) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, T item, int position) {
                // Each branch fills the same view ids with its own fields and opens its own detail
                // screen, passing the row bean under the "bean" extra.
                if ("inflow".equals(from)) {
                    InFlowListEntity.ListObjectBean inflow = (InFlowListEntity.ListObjectBean) item;
                    holder.setText(R.id.inflow_name, inflow.getCustomname());
                    holder.setText(R.id.inflow_com, "企业：" + inflow.getEnterprise());
                    holder.setText(R.id.inflow_type, "检验单号：" + inflow.getOrderno());
                    holder.setText(R.id.inflow_date, "入境日期：" + inflow.getInflowdate());
                    holder.setOnClickListener(R.id.item_coldchain_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, InflowDetailsActivity.class);
                            intent.putExtra("bean", inflow);
                            startActivity(intent);
                        }
                    });
                } else if ("outflow".equals(from)) {
                    OutFlowListEntity.ListObjectBean outflow = (OutFlowListEntity.ListObjectBean) item;
                    holder.setText(R.id.inflow_name, outflow.getCustomname());
                    holder.setText(R.id.inflow_com, "流出企业：" + outflow.getEnterprise());
                    holder.setText(R.id.inflow_type, "流向企业：" + outflow.getToenterprise());
                    holder.setText(R.id.inflow_date, "登记日期：" + outflow.getRegdate());
                    holder.setOnClickListener(R.id.item_coldchain_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, OutflowDetailsActivity.class);
                            intent.putExtra("bean", outflow);
                            startActivity(intent);
                        }
                    });
                } else if ("jyjy".equals(from)) {
                    JyjyListEntity.ListObjectBean jyjy = (JyjyListEntity.ListObjectBean) item;
                    holder.setText(R.id.inflow_name, jyjy.getCustomname());
                    holder.setText(R.id.inflow_com, "企业名称：" + jyjy.getUsername());
                    holder.setText(R.id.inflow_type, "检验单号：" + jyjy.getOrderno());
                    holder.setText(R.id.inflow_date, "原产国：" + jyjy.getCountryoforigin());
                    holder.setOnClickListener(R.id.item_coldchain_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, JyjyDetailsActivity.class);
                            intent.putExtra("bean", jyjy);
                            startActivity(intent);
                        }
                    });
                } else if ("spba".equals(from)) {
                    SpRecordListBean.ListObjectBean jyjy = (SpRecordListBean.ListObjectBean) item;
                    holder.setText(R.id.inflow_name, jyjy.getMdsename());
                    holder.setText(R.id.inflow_com, "商品编码：" + jyjy.getBarcode());
                    holder.setText(R.id.inflow_type, "首站供货商：" + jyjy.getProenter());
                    holder.setText(R.id.inflow_date, "产地：" + jyjy.getProadd());
                    holder.setOnClickListener(R.id.item_coldchain_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, SpbaDetailsActivity.class);
                            intent.putExtra("bean", jyjy);
                            startActivity(intent);
                        }
                    });
                } else if ("symzs".equals(from)) {
                    // Only this kind uses the fifth text row and makes it visible. Its click opens
                    // the image viewer with the record's QR code path under "picpath" instead of
                    // passing a bean.
                    SymListBean.ListObjectBean jyjy = (SymListBean.ListObjectBean) item;
                    holder.setText(R.id.inflow_name, jyjy.getMdsename());
                    holder.setText(R.id.inflow_com, "企业：" + jyjy.getEntname());
                    holder.setText(R.id.inflow_type, "商品编码：" + jyjy.getBarcode());
                    holder.setText(R.id.inflow_date, "溯源码：" + jyjy.getQrcodekey());
                    holder.setText(R.id.inflow_data_5, "生产批次：" + jyjy.getLotnumber());
                    holder.setVisible(R.id.inflow_data_5, true);
                    holder.setOnClickListener(R.id.item_coldchain_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ShowBigImgActivity.class);
                            intent.putExtra("picpath", jyjy.getQrcode());
                            startActivity(intent);
                        }
                    });
                }
            }
        };
    }

    /**
     * Requests one page of ten inflow records filtered by orgid and the current search text.
     * showProgress runs on subscribe, and doFinally hides the progress and ends the pull or load
     * indicator after both success and failure.
     */
    private void getInflowData(final boolean loadmore) {
        NetworkManager.getAPI2(ColdChainApi.class)
                .getInflowList(page, 10, orgid, query_register_search_edt.getText().toString())
                .compose(RxHelper.observableIO2Main(this))
                .doOnError(e -> { if (loadmore) page--; })
                .doOnSubscribe(disposable -> showProgress())    // 请求与ProgressBar绑定
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                    coldchain_list.setPullLoadMoreCompleted();
                })
                .subscribe(new Observer<InFlowListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull InFlowListEntity entity) {
                        // A first-page or refresh response replaces the old rows; a load-more
                        // response keeps them and appends.
                        if (!loadmore) {
                            foods.clear();
                        }
                        // If the terminal-exist flag is false, the user sees a "没有数据了" (no more
                        // data) toast, and on a first-page load the empty layout is shown. The
                        // empty layout is hidden only when rows arrive, so a flagged response with
                        // an empty list leaves it as it was.
                        if (entity.isTerminalExistFlag()) {
                            if (entity.getListObject() != null && entity.getListObject().size() > 0) {
                                module_ai_empty_layout.setVisibility(View.GONE);
                                List<InFlowListEntity.ListObjectBean> listObject = entity.getListObject();
                                foods.addAll(listObject);
                            }
                        } else {
                            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
                            if (!loadmore) {
                                module_ai_empty_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs after every response, including one that only cleared the rows, so
                        // the screen always matches foods.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed load-more keeps the rows already shown; only a failed
                        // first-page load shows the empty layout.
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        if (!loadmore) {
                            module_ai_empty_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getInflowData, with the outflow endpoint and bean type; the search text is sent
     * once.
     */
    private void getOutflowData(final boolean loadmore) {
        NetworkManager.getAPI2(ColdChainApi.class)
                .getOutflowList(page, 10, orgid, query_register_search_edt.getText().toString())
                .compose(RxHelper.observableIO2Main(this))
                .doOnError(e -> { if (loadmore) page--; })
                .doOnSubscribe(disposable -> showProgress())    // 请求与ProgressBar绑定
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                    coldchain_list.setPullLoadMoreCompleted();
                })
                .subscribe(new Observer<OutFlowListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OutFlowListEntity entity) {
                        if (!loadmore) {
                            foods.clear();
                        }
                        if (entity.isTerminalExistFlag()) {
                            if (entity.getListObject() != null && entity.getListObject().size() > 0) {
                                module_ai_empty_layout.setVisibility(View.GONE);
                                List<OutFlowListEntity.ListObjectBean> listObject = entity.getListObject();
                                foods.addAll(listObject);
                            }
                        } else {
                            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
                            if (!loadmore) {
                                module_ai_empty_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        if (!loadmore) {
                            module_ai_empty_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same flow as getInflowData, with the inspection-certificate endpoint; the search text is
     * sent as two arguments, so one query covers both parameters.
     */
    private void getJyjyData(final boolean loadmore) {
        NetworkManager.getAPI2(ColdChainApi.class)
                .getJyjyList(page, 10, orgid, query_register_search_edt.getText().toString(), query_register_search_edt.getText().toString())
                .compose(RxHelper.observableIO2Main(this))
                .doOnError(e -> { if (loadmore) page--; })
                .doOnSubscribe(disposable -> showProgress())    // 请求与ProgressBar绑定
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                    coldchain_list.setPullLoadMoreCompleted();
                })
                .subscribe(new Observer<JyjyListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JyjyListEntity entity) {
                        if (!loadmore) {
                            foods.clear();
                        }
                        if (entity.isTerminalExistFlag()) {
                            if (entity.getListObject() != null && entity.getListObject().size() > 0) {
                                module_ai_empty_layout.setVisibility(View.GONE);
                                List<JyjyListEntity.ListObjectBean> listObject = entity.getListObject();
                                foods.addAll(listObject);
                            }
                        } else {
                            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
                            if (!loadmore) {
                                module_ai_empty_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        if (!loadmore) {
                            module_ai_empty_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getInflowData, with the food-record endpoint; the search text is passed twice.
     */
    private void getSpbaData(final boolean loadmore) {
        NetworkManager.getAPI2(ColdChainApi.class)
                .getspRecordsList(page, 10, orgid, query_register_search_edt.getText().toString(), query_register_search_edt.getText().toString())
                .compose(RxHelper.observableIO2Main(this))
                .doOnError(e -> { if (loadmore) page--; })
                .doOnSubscribe(disposable -> showProgress())    // 请求与ProgressBar绑定
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                    coldchain_list.setPullLoadMoreCompleted();
                })
                .subscribe(new Observer<SpRecordListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SpRecordListBean entity) {
                        if (!loadmore) {
                            foods.clear();
                        }
                        if (entity.isTerminalExistFlag()) {
                            if (entity.getListObject() != null && entity.getListObject().size() > 0) {
                                module_ai_empty_layout.setVisibility(View.GONE);
                                List<SpRecordListBean.ListObjectBean> listObject = entity.getListObject();
                                foods.addAll(listObject);
                            }
                        } else {
                            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
                            if (!loadmore) {
                                module_ai_empty_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        if (!loadmore) {
                            module_ai_empty_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getInflowData, with the traceability-code endpoint; the search text is passed
     * three times.
     */
    private void getSymData(final boolean loadmore) {
        NetworkManager.getAPI2(ColdChainApi.class)
                .getSymList(page, 10, orgid, query_register_search_edt.getText().toString(), query_register_search_edt.getText().toString(), query_register_search_edt.getText().toString())
                .compose(RxHelper.observableIO2Main(this))
                .doOnError(e -> { if (loadmore) page--; })
                .doOnSubscribe(disposable -> showProgress())    // 请求与ProgressBar绑定
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                    coldchain_list.setPullLoadMoreCompleted();
                })
                .subscribe(new Observer<SymListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SymListBean entity) {
                        if (!loadmore) {
                            foods.clear();
                        }
                        if (entity.isTerminalExistFlag()) {
                            if (entity.getListObject() != null && entity.getListObject().size() > 0) {
                                module_ai_empty_layout.setVisibility(View.GONE);
                                List<SymListBean.ListObjectBean> listObject = entity.getListObject();
                                foods.addAll(listObject);
                            }
                        } else {
                            Toast.makeText(mContext, "没有数据了", Toast.LENGTH_SHORT).show();
                            if (!loadmore) {
                                module_ai_empty_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        if (!loadmore) {
                            module_ai_empty_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Single entry point for list loading, used by search, refresh, load-more and picker choices.
     * Its loadmore flag tells the fetch method whether to append to the rows and whether to roll
     * back the page on error.
     */
    private void getData(boolean loadmore) {
        if ("inflow".equals(from)) {
            getInflowData(loadmore);
        } else if ("outflow".equals(from)) {
            getOutflowData(loadmore);
        } else if ("jyjy".equals(from)) {
            getJyjyData(loadmore);
        } else if ("symzs".equals(from)) {
            getSymData(loadmore);
        } else if ("spba".equals(from)) {
            getSpbaData(loadmore);
        }
    }
}
