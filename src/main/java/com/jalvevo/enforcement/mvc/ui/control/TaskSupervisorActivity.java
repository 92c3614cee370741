/*
 * Lists supervision records in a paged, pull-to-refresh view and lets the user filter them by
 * area, by a level spinner, by an optional nmsc spinner and by typed or scanned search text. Every
 * filter change ends in requestEnterInfo, which reads the shared fields page, enttype, deviceinfo,
 * orgCode and orgLevel and refills the list that the adapter renders. patternAllword decides
 * whether the search text is sent as regno or as entname. Tapping a row opens
 * RecordCirculationTable with a form URL built from that row. The nmsc spinner is filled by a
 * separate request made only when NetworkManager.ENV is 21.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.RecordBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.ui.RecordCirculationTable;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TaskSupervisorActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    /**
     * Bound by hand in initData rather than by ButterKnife. It shows the name of the area picked
     * in areaFilterLayout.
     */
    TextView areaTv;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.nmsc_type_spinner)
    Spinner nmscSpinner;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.nmsc_type_spinner_layout)
    LinearLayout nmsc_type_spinner_layout;
    /**
     * The same list object is handed to mAdapter, so the network callbacks change it in place and
     * then call notifyDataSetChanged to redraw the rows.
     */
    List<RecordListBean.ListObjectBean> list = new ArrayList<>();
    AreaFilterLayout areaFilterLayout;
    private CommonAdapter<RecordListBean.ListObjectBean> mAdapter;
    /**
     * Read and decoded from the "userinfo" preferences in initData; orgCode is replaced by
     * onAreaSelected, while orgLevel keeps its stored value.
     */
    private String orgCode, orgLevel;
    private Context context = this;
    private int type = 0;
    /**
     * One-based page index sent as currentPage. Each new search resets it to 1, onLoadMore raises
     * it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Position of the level spinner as a string, so "0" is the first entry and 1 to 4 are the
     * levels in the order they are listed.
     */
    private String enttype = "0";
    private Spinner select;
    private String token;
    /**
     * Id of the chosen nmsc entry, or "" for the first entry; it is sent with every
     * requestEnterInfo call.
     */
    private String deviceinfo;
    private static final int REQUEST_CODE_SCAN = 111;

    @Override
    protected int initView() {
        return R.layout.activity_record;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // orgCode and orgLevel are stored encoded in preferences, so they are decoded here with
        // the same key string that requestEnterInfo uses to encode regno; the token is stored as
        // plain text.
        mContext = this;
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orglevel", ""));
        token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");
        includeTitle.setText("督导任务");
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        // Opens the area picker at the current orgCode, so after a pick it reopens at the chosen
        // area.
        areaTv.setOnClickListener(view -> areaFilterLayout.showAreaWithCode(orgCode));
        // initAdapter must run before initRecycler, because initRecycler passes mAdapter to the
        // view and would otherwise pass null.
        initAdapter();
        initRecycler();
        initSelect();

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search always starts again from page 1 and replaces the list, since
                // isLoadMore is false.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });

        // First load: regno is empty and the box text, empty at this point, is sent as entname.
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
        // The nmsc spinner exists only in this environment, so its entries are fetched only here.
        if (NetworkManager.ENV == 21) {
            getNpscList();
        }
    }

    private void initSelect() {
        select = findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);
        // The order of these labels defines enttype, because the listener below sends the selected
        // position.
        List spinners = new ArrayList<>();
        spinners.add("全部");
        spinners.add("市（州、盟）");
        spinners.add("县（市、区）");
        spinners.add("乡（镇、街道）");
        spinners.add("村（组、社区）");

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.ai_item_spinner, spinners);//这是设置下拉列表的简单适配器，其中可以指定下拉选项的样式
        select.setAdapter(adapter);
        select.setSelection(0);
        // Spinner also reports its initial selection after layout. So this runs once at startup
        // too, showing the nmsc layout under ENV 21 and otherwise hiding it and clearing
        // deviceinfo.
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking the third entry gives position 2, so enttype becomes "2".
                enttype = position + "";
                // The nmsc filter applies to every level under ENV 21, so it stays shown and keeps
                // its deviceinfo. Otherwise it is hidden and deviceinfo is blank.
                if (NetworkManager.ENV == 21) {
                    nmsc_type_spinner_layout.setVisibility(View.VISIBLE);
                } else {
                    nmsc_type_spinner_layout.setVisibility(View.GONE);
                    deviceinfo = "";
                }
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initAdapter() {
        // Binds one record per row from the shared list.
        mAdapter = new CommonAdapter<RecordListBean.ListObjectBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, RecordListBean.ListObjectBean item, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf(item.getLinkman()));
                holder.setText(R.id.item_recordlist_zch_tv, "联系电话：" + StringUtils.valueOf(item.getLinktel()));
                // The organisation line is filled from addr and made visible only when ENV is 1;
                // otherwise the layout's own visibility is left alone.
                if (NetworkManager.ENV == 1) {
                    holder.setText(R.id.item_recordlist_level_tv, "所属机构：" + StringUtils.valueOf(item.getAddr()));
                    holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.item_recordlist_dz_tv, "职务：职工");
                // Copied into a local so the click listener below can capture it.
                String type = item.getEnttype();
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the row's enttype, userid and regno to record, which refuses to
                        // open the form when enttype or userid is null.
                        record(type, item.getUserid(), item.getRegno());
                    }
                });
                ImageView view = holder.getView(R.id.enter_type_img);

                // The codes 1 to 4 match the values the level spinner sends as enttype; for any
                // other value no case matches and no image is set.
                switch (StringUtils.valueOf(type)) {
                    case "1":
                        view.setImageDrawable(getResources().getDrawable(R.drawable.icon_city));
                        break;
                    case "2":
                        view.setImageDrawable(getResources().getDrawable(R.drawable.icon_country));
                        break;
                    case "3":
                        view.setImageDrawable(getResources().getDrawable(R.drawable.icon_townshop));
                        break;
                    case "4":
                        view.setImageDrawable(getResources().getDrawable(R.drawable.icon_village));
                        break;
                }

            }
        };

    }

    private void initRecycler() {
        // Vertical list backed by the shared adapter; refresh reloads page 1 and load-more
        // requests the next page and appends it.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so requestEnterInfo sends the new page; a failed
                // request lowers it again.
                page = page + 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(true, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(true, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });
    }

    @OnClick({R.id.query_register_zxing_img, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(TaskSupervisorActivity.this, CaptureActivity.class);
                // The result returns to onActivityResult with REQUEST_CODE_SCAN.
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }

    /**
     * Opens EnterSupervisionActivity with the record's userid, name and type as extras.
     */
    private void supervision(String userid, String entname, String enttype) {
        Intent intent = new Intent(context, EnterSupervisionActivity.class);

        intent.putExtra("userid", userid);
        intent.putExtra("name", entname);
        intent.putExtra("type", enttype);
        startActivity(intent);
    }

    private void record(String enttype, String userid, String regno) {
        if (userid != null && enttype != null) {
            Intent intent = new Intent(context, RecordCirculationTable.class);
            // The form URL carries enttype, userid and a token read from SharedPreferenceUtil, not
            // the token field read in initData.
            intent.putExtra("url", com.jalvevo.enforcement.mvc.Constant.BT_BASE + "v1/comm/getBaseForm.do?enttype=" + enttype + "&userid=" + userid + "&token=" + SharedPreferenceUtil.getInstance().getToken());
            intent.putExtra("type", enttype);
            intent.putExtra("regno", regno);
            startActivity(intent);
        } else {
            ToastUtils.showShort("请完善企业信息！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Text returned under the "return" extra replaces the search box and starts a fresh search
        // from page 1.
        if (requestCode == 1000 && resultCode == 1001) {
            String retun = data.getStringExtra("return");
            queryRegisterSearchEdt.setText(retun);
            page = 1;
            if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
            } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
            }
        }
        // A successful scan either looks up a company by the id in the code, or, with no "id=",
        // uses the whole scanned text as the search.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    // Takes the text after "id=" up to the next '&' as the id: "…?id=5" and
                    // "…?id=5&k=7" both yield "5".
                    if (content.contains("id=")) {
                        String id = StringUtils.idParam(content).trim();
                        getComapnyInfo(id);
                    } else {
                        queryRegisterSearchEdt.setText(content);
                        if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                        } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                        }
                        // Returns before super.onActivityResult is reached for plain-text scans.
                        return;
                    }

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up a company by id; on a hit, its first entry's entname becomes the search text and a
     * new search runs.
     */
    private void getComapnyInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        OKHttp3Task.newInstance(map, this.getMainLooper())
                .test()
                .responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void success(String message, RecordListBean bean) {
                        // The current rows are cleared before the result is checked, so a failed
                        // lookup leaves the list empty.
                        list.clear();
                        mAdapter.notifyDataSetChanged();
                        if (bean.isTerminalExistFlag()) {
                            if (bean != null) {
                                // Only the first entry is used, even when the reply holds more
                                // than one.
                                if (bean.getListObject().size() > 0) {
                                    queryRegisterSearchEdt.setText(bean.getListObject().get(0).getEntname());
                                    if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                                        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                                    } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                                        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                                    }
                                } else {
                                    ToastUtils.showShort("查询企业信息失败");
                                }
                            } else {
                                ToastUtils.showShort("查询企业信息失败");
                            }
                        } else {
                            ToastUtils.showShort("查询企业信息失败");
                        }
                    }

                    @Override
                    public void fail(String errMessage) {
                        ToastUtils.showShort("查询企业信息失败");
                    }
                });
    }

    /**
     * Queries a record by regno with enttype fixed at "1"; when the reply's flag is set, its
     * errMessage is shown as a toast, and nothing is shown otherwise or on failure.
     */
    private void checkRegno(String regno) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("regno", regno);
        hashMap.put("enttype", "1");
        hashMap.put("orgcode", orgCode);
        hashMap.put("orglevel", orgLevel);
        hashMap.put("token", token);
        OKHttp3Task.newInstance(hashMap, this.getMainLooper())
                .test()
                .responseBean(Constant.URL_GET_ENTERINFO_BY_REGNO, new IBeanCallBack<RecordBean>() {
                    @Override
                    public void success(String message, RecordBean bean) {
                        if (bean.isTerminalExistFlag()) {
                            ToastUtils.showShort(bean.getErrMessage());
                        }
                    }

                    @Override
                    public void fail(String errMessage) {

                    }
                });
    }

    /**
     * Returns 1 to send the text as regno and 2 to send it as entname; there is no other result,
     * so the two branches at each call site cover every case. Text for which isHasWord is true, or
     * text shorter than six characters, gives 2. Example: "abc" or "12345" gives 2; "12345678", if
     * isHasWord is false for it, gives 1. An empty string gives 2 unless isHasWord is true for it,
     * which also gives 2.
     */
    public int patternAllword(String s) {
        if (PatternUtils.isHasWord(s)) {
            return 2;
        } else {
            if (s.length() < 6) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * Searches by phone and entname with enttype fixed at "1" and ten rows per page; a load-more
     * appends, any other call replaces the list. Failures are ignored, so the pull indicator is
     * not reset on error.
     */
    private void getEnterInfoByPhoneOrName(boolean isLoadMore, String pho, String name) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", pho);
        hashMap.put("entname", name);
        hashMap.put("enttype", "1");
        hashMap.put("orgcode", orgCode);
        hashMap.put("orglevel", orgLevel);
        hashMap.put("size", "10");
        hashMap.put("currentPage", page + "");
        hashMap.put("token", token);
        OKHttp3Task.newInstance(hashMap, this.getMainLooper())
                .test()
                .responseBean(Constant.URL_GET_ENTERINFO_BY_PHONE, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void success(String message, RecordListBean bean) {
                        if (!isLoadMore) {
                            list.clear();
                        }
                        list.addAll(bean.getListObject());
                        mAdapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void fail(String errMessage) {
                    }
                });
    }

    /**
     * The single search used by every filter: it sends the current page, level, org, nmsc device
     * and either regno or entname, and shows a progress view until the reply arrives.
     */
    private void requestEnterInfo(boolean isLoadMore, String regno, String name) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("entname", name);
        hashMap.put("enttype", enttype);
        hashMap.put("size", "10");
        hashMap.put("currentPage", page + "");
        hashMap.put("token", token);
        hashMap.put("orgcode", orgCode);
        hashMap.put("orglevel", orgLevel);
        // Holds whatever the last spinner selection set, and is null until a selection handler has
        // run.
        hashMap.put("deviceinfo", deviceinfo);
        // regno is sent encoded only when ENV is 0 and as plain text in every other environment.
        hashMap.put("regno", NetworkManager.ENV == 0 ? Encoder.encode("2016petecc2017$%2018@#2019", regno) : regno);
        showProgress();
        OKHttp3Task.newInstance(hashMap, this.getMainLooper())
                .test()
                .responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void fail(String errMessage) {
                        hideProgress();
                        // A reply that comes after the screen was closed (or turned) finds its views
                        // unbound.
                        if (isDestroyed()) return;
                        if (isLoadMore) {
                            // Undoes the increment from onLoadMore so the next pull asks for the
                            // same page again: a failed request for page 3 leaves page at 2, and
                            // the retry asks for 3.
                            page--;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void success(String message, RecordListBean bean) {
                        hideProgress();
                        if (isDestroyed()) return;
                        // A refresh or a new search replaces the rows, while a load-more appends
                        // the next ten to those already shown.
                        if (!isLoadMore) {
                            list.clear();
                        }
                        // When bean is null nothing is added, so a non-load-more reply leaves the
                        // list empty.
                        if (bean != null) {
                            list.addAll(bean.getListObject());
                        }

                        mAdapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }


    @Override
    public void onAreaSelected(String fullName, String orgCode, String id) {
        areaTv.setText(fullName);
        page = 1;
        // The rows are cleared at once, so the old area's records are not shown while the new
        // request runs.
        list.clear();
        mAdapter.notifyDataSetChanged();
        this.orgCode = orgCode;

        if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
        } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
        }
    }

    /**
     * Fetches the nmsc entries and builds their spinner only when the reply's flag is set; a
     * failure leaves the spinner without entries.
     */
    private void getNpscList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        OKHttp3Task.newInstance(hashMap, this.getMainLooper())
                .test()
                .responseBean(Constant.QUERY_NMSC_LIST, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void success(String message, RecordListBean bean) {
                        if (bean.isTerminalExistFlag()) {
                            initSelectNmsc(bean.getListObject());
                        }
                    }

                    @Override
                    public void fail(String errMessage) {
                    }
                });
    }

    /**
     * The parameter list shadows the shared record list; it is the nmsc list, and the listener
     * below closes over it.
     */
    private void initSelectNmsc(ArrayList<RecordListBean.ListObjectBean> list) {
        List spinners = new ArrayList<>();
        // Index 0 is the "all" entry, so each nmsc entry is shifted one position down from its
        // index in list.
        spinners.add("全部");

        for (int i = 0; i < list.size(); i++) {
            spinners.add(list.get(i).getEntname());
        }

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.ai_item_spinner, spinners);//这是设置下拉列表的简单适配器，其中可以指定下拉选项的样式
        nmscSpinner.setAdapter(adapter);
        nmscSpinner.setSelection(0);
        nmscSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the "all" entry, the rest map onto the list
                if (position == 0) {
                    deviceinfo = "";
                } else {
                    // Example: position 2 selects list index 1, and that entry's id becomes the
                    // deviceinfo sent with the next request.
                    deviceinfo = list.get(position - 1).getId();
                }
                // A change of device restarts the search from page 1 and replaces the list.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
