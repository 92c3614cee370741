package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.NewMclzBean;
import com.jalvevo.enforcement.mvc.video_ys.Ratingbar;
import com.jalvevo.enforcement.mvc.video_ys.SwingCompanydetailActivity;
import com.jalvevo.enforcement.mvp.model.api.IMapApi;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.MapUtil;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.labels.LabelsView;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class PlayerWorkshopGZActivity extends BaseActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.filter_all)
    TextView filter_all;
    @BindView(R.id.filter_produce)
    TextView filter_produce;
    @BindView(R.id.filter_small)
    TextView filter_small;
    @BindView(R.id.filter_layout)
    LinearLayout filter_layout;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_access_num)
    TextView tvAccessNum;
    @BindView(R.id.tv_access_rate)
    TextView tvAccessRate;
    @BindView(R.id.tv_equipments)
    TextView tvEquipments;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.labels)
    LabelsView labels;
    Context mContext;
    private CommonAdapter<NewMclzBean.DataBean> mAdapter;
    private List<NewMclzBean.DataBean> mList;
    @BindView(R.id.query_register_search_edt)
    EditText playerMonitorEdit;
    TextView areaAll;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.spn_province)
    TextView spnProvince;
    @BindView(R.id.spn_city)
    Spinner spnCity;
    @BindView(R.id.spn_county)
    Spinner spnCounty;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    private int type;
    private int PARAMS_PAGE;
    /**
     * This request code links the scanner launch to the result handled in onActivityResult.
     */
    public static final int CAPTURE_COMPANY = 222;
    private String PARAMS_ENTERNAME;
    private String orgcode, edit;

    List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();

    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();

    private OptionsPickerView mPvOptions;

    private static final String TAG = "PlayerWorkshopGZActivit";

    public PlayerWorkshopGZActivity() {
        mContext = this;
        // The first load sends an empty name, so it is not filtered by name.
        PARAMS_ENTERNAME = "";
    }

    /**
     * These values come from the intent's "type" extra and are sent as the page type in every
     * request.
     */
    public static final int TMCJ = 1, YGCC = 2, MCLZ = 3, PAXY = 8, XWPC = 9;
    private int isBig = 0;

    @Override
    protected int initView() {
        return R.layout.playermonitor_activity;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // initTitle must run before initData, because it reads "type" from the intent and the
        // first request sends it. initAdapter must run before initRecycler, which attaches
        // mAdapter.
        initTitle();
        initAdapter();
        initRecycler();
        initData();
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit = playerMonitorEdit.getEditableText().toString().trim();
                PARAMS_ENTERNAME = edit;
                // A new search always starts again from page 1.
                PARAMS_PAGE = 1;
                Log.e("ddsfec", "onClick: " + edit);
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
            }
        });
        playerMonitorEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//把凡是关键词,变成搜索
        playerMonitorEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(playerMonitorEdit);
                    edit = playerMonitorEdit.getEditableText().toString().trim();
                    PARAMS_ENTERNAME = edit;
                    PARAMS_PAGE = 1;
                    Log.e("ddsfec", "onClick: " + edit);
                    ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1 and replaces the list.
                PARAMS_PAGE = 1;
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request is sent, and the new rows are appended.
                // A failed request steps it back again.
                PARAMS_PAGE = PARAMS_PAGE + 1;
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, true);
            }
        });
    }

    private void initData() {
        PARAMS_PAGE = 1;
        //获取orgcode
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The values stored under "userinfo" are encoded. The same key decodes orgcode here and
        // lat/lon in each request.
        String orgcode0 = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("orgcode", ""));
        orgcode = orgcode0;
        ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<NewMclzBean.DataBean>(mContext, R.layout.item_gongzhong_list, mList) {
            @Override
            protected void convert(ViewHolder holder, final NewMclzBean.DataBean listObjectBean, int position) {
                ImageView imgEnt = ((ImageView) holder.getView(R.id.img_ent));
                Picasso.with(getApplicationContext()).load(listObjectBean.getPicpath()).into(imgEnt);
                holder.setText(R.id.tv_ent_name, listObjectBean.getEntname());
                holder.setText(R.id.tv_common_num, listObjectBean.getPjcs() + " 条");
                holder.setText(R.id.tv_zan, "" + listObjectBean.getLiulan());
                holder.setText(R.id.tv_like, "" + listObjectBean.getDianzan());
                holder.setText(R.id.tv_area, "" + listObjectBean.getAddr());
                holder.setText(R.id.tv_shoptype, "" + listObjectBean.getEnttypename());


                final Ratingbar ratingbar = (Ratingbar) holder.getView(R.id.rat_score);
                ratingbar.setStar(listObjectBean.getZhdf());

                //点击进入店铺详情
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SwingCompanydetailActivity.class);
                        intent.putExtra("userid", listObjectBean.getUserid());
                        intent.putExtra("uuid", listObjectBean.getUid());
                        // The detail page receives the list type along with the two ids.
                        intent.putExtra("listtype", type);
                        mContext.startActivity(intent);
                    }
                });

                double lat = 0.0;
                double lon = 0.0;

                // Both coordinates must be non-null to parse either one. If one is null, both stay
                // 0.0 and navigation receives 0.0, 0.0.
                if (listObjectBean.getLat() != null &&
                        listObjectBean.getLang() != null) {
                    try {
                        lat = Double.parseDouble(listObjectBean.getLat());
                    } catch (Exception e) {
                        Log.e(TAG, "convert: " + listObjectBean.getLat() + ".." + listObjectBean.getId());
                        // A latitude with two dots, such as "30.12.345", splits into ["30", "12",
                        // "345"] and is rebuilt as "30.12345". Any other shape that fails to parse
                        // leaves lat at 0.0. The dot is escaped because split takes a regex.
                        String[] latArray = listObjectBean.getLat().split("\\.");
                        if (latArray != null && latArray.length == 3) {
                            lat = Double.parseDouble(latArray[0] + "." + latArray[1] + latArray[2]);
                        }
                    }
                    try {
                        lon = Double.parseDouble(listObjectBean.getLang());
                    } catch (Exception e) {
                        Log.e(TAG, "convert: " + listObjectBean.getLang() + ".." + listObjectBean.getId());
                        // This is the same repair as for latitude: "120.1.5" becomes "120.15", and
                        // only exactly three parts are rebuilt.
                        String[] lonArray = listObjectBean.getLang().split("\\.");
                        if (lonArray != null && lonArray.length == 3) {
                            lon = Double.parseDouble(lonArray[0] + "." + lonArray[1] + lonArray[2]);
                        }
                    }
                }

                // Final copies are needed because the navigation listener captures these values.
                final double finalLat = lat;
                final double finalLon = lon;

                //导航
                holder.setOnClickListener(R.id.btnnav, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapUtil.autoNav(finalLat, finalLon,
                                listObjectBean.getEntname(),
                                PlayerWorkshopGZActivity.this);
                    }
                });

                // A switch on a String needs a non-null value. Levels outside A–D leave the image
                // unchanged.
                String credlevel = mList.get(position).getCredlevel();
                ImageView img_level = holder.getView(R.id.img_level);
                switch (credlevel) {
                    case "A":
                        img_level.setImageDrawable(getResources().getDrawable(R.mipmap.levela));
                        break;
                    case "B":
                        img_level.setImageDrawable(getResources().getDrawable(R.mipmap.levelb));
                        break;
                    case "C":
                        img_level.setImageDrawable(getResources().getDrawable(R.mipmap.levelc));
                        break;
                    case "D":
                        img_level.setImageDrawable(getResources().getDrawable(R.mipmap.leveld));
                        break;
                    default:

                        break;
                }
                ImageView img_online = holder.getView(R.id.img_online);
                String isopen = listObjectBean.getIsopen();
                // "0" shows the video icon and "1" shows the offline icon. Other values leave the
                // image unchanged.
                switch (isopen) {
                    case "0":
                        img_online.setImageDrawable(getResources().getDrawable(R.mipmap.mainpage_video));
                        break;
                    case "1":
                        img_online.setImageDrawable(getResources().getDrawable(R.mipmap.mainpage_video_offline));
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void initTitle() {
        areaAll = findViewById(R.id.area_all);
        areaAll.setVisibility(View.VISIBLE);
        areaAll.setOnClickListener(view -> getAreaAll());

        // If the intent has no "type" extra, type is 0. No case matches, and no title is set.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case TMCJ:
                includeTitle.setText(getResources().getString(R.string.str_workshop_player));
                // The filter row is wired only on the province build. The same check controls
                // whether isBig is sent.
                if (BuildConfig.PROVINCE == 1) {
                    filter_layout.setVisibility(View.VISIBLE);
                    filter_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterChoose(0);
                        }
                    });
                    filter_produce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterChoose(1);
                        }
                    });
                    filter_small.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterChoose(2);
                        }
                    });
                }
                break;
            case YGCC:
                includeTitle.setText(getResources().getString(R.string.str_storage_player));
                break;
            case MCLZ:
                includeTitle.setText(getResources().getString(R.string.str_monitor_player));
                break;
            case PAXY:
                includeTitle.setText(getResources().getString(R.string.str_ygxy_player));
                playerMonitorEdit.setHint("请输入企业名称");
                break;
            case XWPC:
                includeTitle.setText(getResources().getString(R.string.str_xwpc_player));
                findViewById(R.id.player_statistics_1).setVisibility(View.GONE);
                findViewById(R.id.player_statistics_2).setVisibility(View.GONE);
                playerMonitorEdit.setHint("请输入企业名称");
                break;
        }
        // The same hint is set for every type, whatever the cases above set.
        playerMonitorEdit.setHint("请输入企业名称");
    }

    /**
     * The argument shadows the field type. 0 = all, 1 = produce, 2 = small. The request restarts
     * from page 1.
     */
    private void filterChoose(int type) {
        if (type == 0) {
            isBig = 0;
            filter_all.setTextColor(getResources().getColor(R.color.blue));
            filter_all.setBackground(getResources().getDrawable(R.drawable.bord_blue));
            filter_produce.setTextColor(getResources().getColor(R.color.gray));
            filter_produce.setBackground(getResources().getDrawable(R.drawable.bord_gray));
            filter_small.setTextColor(getResources().getColor(R.color.gray));
            filter_small.setBackground(getResources().getDrawable(R.drawable.bord_gray));
        } else if (type == 1) {
            isBig = 1;
            filter_all.setTextColor(getResources().getColor(R.color.gray));
            filter_all.setBackground(getResources().getDrawable(R.drawable.bord_gray));
            filter_produce.setTextColor(getResources().getColor(R.color.blue));
            filter_produce.setBackground(getResources().getDrawable(R.drawable.bord_blue));
            filter_small.setTextColor(getResources().getColor(R.color.gray));
            filter_small.setBackground(getResources().getDrawable(R.drawable.bord_gray));
        } else if (type == 2) {
            isBig = 2;
            filter_all.setTextColor(getResources().getColor(R.color.gray));
            filter_all.setBackground(getResources().getDrawable(R.drawable.bord_gray));
            filter_produce.setTextColor(getResources().getColor(R.color.gray));
            filter_produce.setBackground(getResources().getDrawable(R.drawable.bord_gray));
            filter_small.setTextColor(getResources().getColor(R.color.blue));
            filter_small.setBackground(getResources().getDrawable(R.drawable.bord_blue));
        }
        PARAMS_PAGE = 1;
        ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
    }

    private void initPickerView() {
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options3Items.get(options1).get(options2).get(options3).equals("全部")) {
                    if (options2Items.get(options1).get(options2).equals("全部")) {
                        areaAll.setText(options1Items.get(options1).getPickerViewText());
                        orgcode = options1Items.get(options1).orgcode;
                    } else {
                        areaAll.setText(options2Items.get(options1).get(options2));
                        orgcode = options2ItemsID.get(options1).get(options2);
                    }
                } else {
                    areaAll.setText(options3Items.get(options1).get(options2).get(options3));
                    orgcode = options3ItemsID.get(options1).get(options2).get(options3);
                }
                // A new area resets paging to the first page.
                PARAMS_PAGE = 1;
                //               刷新页面
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
            }
        })
                .setTitleText("区域选择")
                .setTitleSize(18)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        // The three levels are passed as parallel lists indexed by the selected positions.
        mPvOptions.setPicker(options1Items, options2Items, options3Items);
        mPvOptions.show();
    }

    private void getAreaAll() {
        // This queries the child orgs of the current orgcode. On error, a toast is shown and the
        // picker does not open.
        NetworkManager.getAPI2(IMapApi.class)
                .getmcChildOrgcode(orgcode)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<OrgcodeDatasBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrgcodeDatasBean orgcodeDatasBean) {
                        //解析
                        if (options1Items.size() == 0) {
                            // The org tree is fetched and built only while options1Items is empty.
                            // Later taps reuse the picker built from the first non-empty response,
                            // even after orgcode has changed.
                            options1Items = orgcodeDatasBean.orgList;
                            initOrgData();
                        } else {
                            mPvOptions.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "网络请求慢", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initOrgData() {
        // All four option lists are emptied before rebuilding, so a second build does not append
        // duplicate columns.
        clearList(options2Items);
        clearList(options2ItemsID);
        clearThirdList(options3Items);
        clearThirdList(options3ItemsID);

        ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> allById = new ArrayList<>();
        if (options1Items == null) {
            options1Items = new ArrayList<>();
        }

        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options2Items0 = new ArrayList<>();
            ArrayList<String> options2Items0_ID = new ArrayList<>();

            ArrayList<ArrayList<String>> options3Items0 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items0_ID = new ArrayList<>();
// 一级添加全部选项
            if (options1Items.get(i).lowerList == null) options1Items.get(i).lowerList = new ArrayList<>();
            if (options1Items.get(i).lowerList.size() != 1) {
                allById.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).orgname));
                options1Items.get(i).lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部", "全部", options1Items.get(i).orgcode, allById));
            }
            for (int j = 0; j < options1Items.get(i).lowerList.size(); j++) {

                options2Items0.add(options1Items.get(i).lowerList.get(j).orgname);
                options2Items0_ID.add(options1Items.get(i).lowerList.get(j).orgcode);

                ArrayList<String> options3Items0_0 = new ArrayList<>();
                ArrayList<String> options3Items0_ID0 = new ArrayList<>();
                // A second-level area with no children gets a single "全部" row with an empty id.
                // Selecting it resolves through the "全部" check to the second-level orgcode.
                if (options1Items.get(i).lowerList.get(j).lowerList == null || options1Items.get(i).lowerList.get(j).lowerList.size() == 0) {
                    options3Items0_0.add("全部");
                    options3Items0_ID0.add("");
                } else {
                    List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> lowerListBeans = options1Items.get(i).lowerList.get(j).lowerList;
                    // This prepends a "全部" entry carrying the second-level orgcode, so choosing it
                    // selects the whole second-level area. It is skipped only when there is
                    // exactly one third-level entry and the first second-level entry is already
                    // "全部".
                    if (lowerListBeans.size() != 1 || !options1Items.get(i).lowerList.get(0).orgname.equals("全部")) {
                        lowerListBeans.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX
                                .LowerListBean("全部", "全部", options1Items.get(i).lowerList.get(j).orgcode));
                    }
                    for (int k = 0; k < lowerListBeans.size(); k++) {
                        // Index 0 is always kept. Any later "全部" rows are dropped, so each
                        // third-level column shows at most one "全部", at the top.
                        if (k == 0 || (k != 0 && !"全部".equals(lowerListBeans.get(k).orgname))) {
                            options3Items0_0.add(lowerListBeans.get(k).orgname);
                            options3Items0_ID0.add(lowerListBeans.get(k).orgcode);
                        }
                    }
                }
                // Picker positions index options1Items, options2Items and options3Items together.
                // Every first-level entry must therefore add exactly one list to each, in the same
                // order.
                options3Items0.add(options3Items0_0);
                options3Items0_ID.add(options3Items0_ID0);
            }

            options2Items.add(options2Items0);
            options2ItemsID.add(options2Items0_ID);

            options3Items.add(options3Items0);
            options3ItemsID.add(options3Items0_ID);

        }

        // The tree is checked for emptiness only after building. An empty tree shows a toast
        // instead of opening the picker.
        if (options1Items == null || options1Items.size() == 0) {
            Toast.makeText(this, "网络请求慢", Toast.LENGTH_SHORT).show();
        } else {
            initPickerView();
        }
    }

    private void clearThirdList(ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        if (options3Items.size() != 0) {
            options3Items.clear();
        }
    }

    private void clearStringList(ArrayList<String> options2Items0) {
        if (options2Items0.size() != 0) {
            options2Items0.clear();
        }
    }

    private void clearObList(ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> objects) {
        if (objects.size() != 0) {
            objects.clear();
        }
    }

    private void clearList(ArrayList<ArrayList<String>> options2Items) {
        if (options2Items.size() != 0) {
            options2Items.clear();
        }
    }
    //    请求数据
    private void ResponseData(String enterName, final int PARAMS_PAGE, Boolean isLoadMore) {
        initNetRespon(enterName, orgcode, PARAMS_PAGE, isLoadMore);
    }

    private void initNetRespon(String enterName, String orgcode, int PARAMS_PAGE, Boolean isLoadMore) {
        Map<String, String> params = new HashMap<>();
        // For TMCJ the map always holds "isBig". It stays "0" unless the province build replaces
        // it below with the selected filter.
        if (type == TMCJ) {
            params.put("isBig", "0");
        }
        String url = Constant.NEW_MCLZ_LIST;
        params.put("namenumber", enterName);
        params.put("orgcode", orgcode);
        SharedPreferences info = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        params.put("lat", Encoder.decode("2016petecc2017$%2018@#2019", info.getString("lat", "")));
        params.put("lang", Encoder.decode("2016petecc2017$%2018@#2019", info.getString("lon", "")));
        // The page size of 10 must match the "< 10" check in success. That check marks the last
        // page.
        params.put("rows", "10");
        params.put("page", PARAMS_PAGE + "");
        // The page type is sent both as "platetype" and as "sort".
        params.put("platetype", String.valueOf(type));
        params.put("sort", String.valueOf(type));
        if (type == TMCJ && BuildConfig.PROVINCE == 1) {
            params.put("isBig", "" + isBig);
        }
        showProgress();
        OKHttp3Task.newInstance(params, getMainLooper()).test().<NewMclzBean>responseBean(url, new IBeanCallBack<NewMclzBean>() {
            @Override
            public void fail(String error) {
                hideProgress();
                // A failed load-more steps the page back, so the next load-more requests it again.
                if (isLoadMore && PlayerWorkshopGZActivity.this.PARAMS_PAGE == PARAMS_PAGE) {
                    PlayerWorkshopGZActivity.this.PARAMS_PAGE = PARAMS_PAGE - 1;
                }
                ToastUtils.showToast(mContext, R.string.str_get_enterinfo_by_regno_failed);
                if (pullLoadMoreRecyclerView != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void success(String response, NewMclzBean bean) {
                hideProgress();
                // If the activity is finishing, no views are touched.
                if (isFinishing()) return;
                // A refresh or new search replaces the list and re-enables load-more. Load-more
                // appends to what is already shown.
                if (!isLoadMore) {
                    pullLoadMoreRecyclerView.setHasMore(true);
                    mList.clear();
                }
//                  数据处理
                if (bean != null && bean.getData().size() > 0) {
                    // A page shorter than the requested 10 rows ends load-more. A full last page
                    // still allows one more request, which returns no rows.
                    if (bean.getData().size() < 10) {
                        pullLoadMoreRecyclerView.setHasMore(false);
                    }

                    tvTotalNum.setText("企业总数:" + bean.getQyTotalNum());
                    tvAccessNum.setText("接入数:" + bean.getJrTotalNum());
                    // The rate is shown with two decimals, so 12.345 is shown as "12.35%".
                    tvAccessRate.setText("接入率:" + String.format("%.2f", bean.getJrRate()) + "%");
                    // Only with ENV 1 and type TMCJ does the fourth counter show the online rate
                    // instead of the device count.
                    if (NetworkManager.ENV == 1 && type == TMCJ) {
                        tvEquipments.setText("在线率:" + String.format("%.2f", bean.getTmcjzxl()) + "%");
                    } else {
                        tvEquipments.setText("设备数:" + bean.getDevTotalNum());
                    }


                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (isLoadMore) {
                        // An empty load-more page keeps the rows already shown and displays the
                        // server message.
                        if (bean != null) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } else {

                        // An empty first page resets all four counters to zero.
                        tvTotalNum.setText("企业总数:0");
                        tvAccessNum.setText("接入数:0");
                        tvAccessRate.setText("接入率:0");
                        tvEquipments.setText("设备数:0");

                        Toast.makeText(mContext, "企业不存在", Toast.LENGTH_LONG).show();

                    }
                }
                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == CAPTURE_COMPANY && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
//                    扫描完成跳转详情
                    if (content.contains("id=")) {
                        // The value after "id=" is used, up to the next "&". "x?id=15" and
                        // "x?id=15&t=2" both give "15".
                        int i = content.lastIndexOf("id=") + 2;
                        int end = content.indexOf("&", i);
                        String substring = end < 0 ? content.substring(i) : content.substring(i, end);
                        PARAMS_PAGE = 1;
                        getComapnyInfo(substring.replace("=", "").trim());
                    } else {
                        playerMonitorEdit.setText(content);
                        // The scanned text becomes the search term, so refresh and load-more
                        // continue from it.
                        PARAMS_ENTERNAME = playerMonitorEdit.getText().toString();
                        PARAMS_PAGE = 1;
                        ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void getComapnyInfo(String id) {
        // The scanned id is sent as the "namenumber" search term on page 1. PARAMS_ENTERNAME is
        // not changed.
        ResponseData(id, 1, false);

    }

    @OnClick({R.id.query_register_zxing_img, R.id.include_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, CAPTURE_COMPANY);
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }
}
