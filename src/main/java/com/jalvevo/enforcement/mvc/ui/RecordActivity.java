/*
 * Shows a paged, searchable list of enterprises for the user's area and opens a detail screen for
 * the tapped entry. Most triggers (search button, keyboard search key, pull to refresh, load more,
 * type spinner, nmsc spinner, area picker, scan result) reset or advance the shared page counter.
 * They then sort the search-box text with patternAllword and call requestEnterInfo, which posts
 * the current filters and fills the adapter's list. A fresh page clears that list and load-more
 * appends to it. initData must set orgCode, orgLevel and token from the userinfo preferences
 * before any request runs.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.jalvevo.enforcement.mvc.bean.RecordBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RecordActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Built in initData rather than bound, and opened from the area text view; its selection comes
     * back through onAreaSelected.
     */
    AreaFilterLayout areaFilterLayout;
    @BindView(R.id.nmsc_type_spinner)
    Spinner nmscSpinner;
    @BindView(R.id.nmsc_type_spinner_layout)
    LinearLayout nmsc_type_spinner_layout;
    TextView areaTv;
    private Context mContext;
    /**
     * Backing data of mAdapter; every request callback mutates it in place and then calls
     * notifyDataSetChanged, so it must stay the same list instance.
     */
    List<RecordListBean.ListObjectBean> list = new ArrayList<>();
    private CommonAdapter<RecordListBean.ListObjectBean> mAdapter;
    private Context context = this;
    private int type = 0;
    private String orgCode;
    private String orgLevel;
    private String token;
    /**
     * One-based page sent as currentPage with a page size of 10; reset to 1 for each new query,
     * incremented by load-more, and decremented again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Taken from the launching intent; "yhyd" selects the first title and makes a row tap open the
     * circulation form instead of the supervision screen.
     */
    private String from;
    /**
     * Id of the entry chosen in the nmsc spinner, sent as deviceinfo; an empty string means no
     * device filter.
     */
    private String deviceinfo;
    /**
     * Spinner position of the type filter as a string, "0" for the first entry, sent as enttype.
     */
    private String enttype = "0";
    /**
     * Request code passed to the scanner activity and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    /**
     * Key shared by Encoder.decode for the stored org values and Encoder.encode for regno in
     * requestEnterInfo.
     */
    private static final String ENCODER_KEY = "ENCODER_KEY_PLACEHOLDER";

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // orgcode and orglevel are stored encoded and decoded with ENCODER_KEY, while the token is
        // read as stored.
        SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_APPEND);
        orgCode = Encoder.decode(ENCODER_KEY, pref.getString("orgcode", ""));
        orgLevel = Encoder.decode(ENCODER_KEY, pref.getString("orglevel", ""));
        token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");
        from = getIntent().getStringExtra("from");
        if (from.equals("yhyd")) {
            includeTitle.setText("一户一档");
        } else {
            includeTitle.setText("综合监管");
        }
        // The filter opens with the current orgCode, which onAreaSelected replaces, so reopening
        // it starts from the last chosen area.
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);

        areaTv = findViewById(R.id.area_all);
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgCode));

        // The adapter has to exist before initRecycler attaches it to the list view.
        initAdapter();
        initRecycler();

        initSelect();

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search always starts again from the first page so results are replaced,
                // not appended.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要做的操作
                    Utils.hideKeyboard(queryRegisterSearchEdt);
                    page = 1;
                    if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                    } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                    }

                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after the search starts.
                return false;
            }
        });

        // The first load skips patternAllword and sends the box text as entname with an empty
        // regno.
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());

        // 仅在 ENV 21 下加载 nmsc 下拉列表
        if (NetworkManager.ENV == 21) {
            getNpscList();
        }
    }

    /**
     * 类型选择
     */
    private void initSelect() {
        select = findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);
        List<String> mLists = new ArrayList<>();
        mLists.add("全部");
        mLists.add("生产");
        mLists.add("流通");
        mLists.add("餐饮");

        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.ai_item_spinner, mLists);
        select.setAdapter(adapter);
        select.setSelection(0);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                enttype = "" + position;
                // Position 2, the third label, shows the nmsc spinner in environment 21; any other
                // case hides it and clears deviceinfo so a hidden filter is not sent.
                if (enttype.equals("2") && NetworkManager.ENV == 21) {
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

    /**
     * Binds each enterprise row: name, registration number, address, a credit level row shown only
     * in environment 1, a type icon and a tap handler.
     */
    private void initAdapter() {
        mAdapter = new CommonAdapter<RecordListBean.ListObjectBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, RecordListBean.ListObjectBean s, int position) {

                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils
                        .valueOf(s.getEntname()));

                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(s.getRegno()));
                if (NetworkManager.ENV == 1) {
                    holder.setText(R.id.item_recordlist_level_tv, "风险等级：" + s.getCredlevel());
                    holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.item_recordlist_dz_tv, "地址：" + StringUtils.valueOf(s.getAddr()));
                // The row's enttype is captured here both for the tap handler and for choosing the
                // icon below.
                String type = s.getEnttype();
                holder.setOnClickListener(R.id.item_recordlist_ll, view -> {
                    if (from.equals("yhyd")) {
                        record(type, s.getUserid(), s.getRegno());
                    } else {
                        supervision(s.getUserid(), s.getEntname(), s.getEnttype());
                    }
                });
                ImageView typeImg = holder.getView(R.id.enter_type_img);
                // Maps the enterprise type code to its icon. Codes not listed, and "7" outside
                // PROVINCE 1, leave the icon cleared.
                typeImg.setImageDrawable(null);
                switch (StringUtils.valueOf(type)) {
                    case "1":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        if (BuildConfig.PROVINCE == 1) {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                    case "9":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                    case "0":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void initRecycler() {
        // Sets a linear layout manager before the adapter is attached; refresh restarts from page
        // 1 and load-more asks for the next page, both keyed by patternAllword.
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
                // Incremented before the request; requestEnterInfo undoes this on failure, so a
                // failed load-more from page 3 leaves page at 2 and a retry asks for 3 again.
                page++;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(true, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(true, "", queryRegisterSearchEdt.getText().toString());
                }
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_record;
    }

    @OnClick({R.id.include_back, R.id.query_register_zxing_img})
    public void onClick(View view) {
        // The back icon closes the screen; the scan icon opens the scanner, whose result arrives
        // in onActivityResult under REQUEST_CODE_SCAN.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(RecordActivity.this,CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
        }
    }

    /**
     * 综合监管跳转
     *
     * @param userid
     * @param name
     * @param type
     */
    private void supervision(String userid, String name, String type) {
        Intent intent = new Intent(context, EnterSupervisionActivity.class);
        intent.putExtra("userid", userid);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 流转单跳转
     *
     * @param type
     * @param userid
     */
    private void record(String type, String userid, String regno) {
        // Both values are concatenated into the URL, so a missing one shows the
        // complete-the-information toast instead of opening the page.
        if (userid != null && type != null) {
            Intent intent = new Intent(context, RecordCirculationTable.class);
            // This token comes from SharedPreferenceUtil, not from the token field used by the
            // list requests.
            String baseFormUrl = Constant.BT_BASE + "v1/comm/getBaseForm.do?enttype=" + type + "&userid=" + userid + "&token=" + SharedPreferenceUtil.getInstance().getToken();

            // Only type "7" in PROVINCE 1 gets the archive form path; every other case uses the
            // base form path with the same query parameters.
            if (BuildConfig.PROVINCE == 1 && "7".equals(type)) {
                String archiveFormUrl = Constant.BT_BASE + "v1/aw/awfsuser/archiveListviewForm.do?enttype=" + type + "&userid=" + userid + "&token=" + SharedPreferenceUtil.getInstance().getToken();
                intent.putExtra("url", archiveFormUrl);
            } else {
                intent.putExtra("url", baseFormUrl);
            }
            intent.putExtra("type", type);
            intent.putExtra("regno", regno);
            startActivity(intent);
        } else {
            Toast.makeText(context, "请完善企业信息！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择企业信息，带回行政区划和注册号，自动查询企业信息
        if (requestCode == 1000 && resultCode == 1001) {
            String entId = data.getStringExtra("return");
            queryRegisterSearchEdt.setText(entId);
            page = 1;
            if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
            } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
            }
        }

        //返回扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    page = 1;
                    // Scanned text with an id parameter is resolved to a company through
                    // getComapnyInfo; any other text is used directly as the search term.
                    if (content.contains("id=")) {
                        // Takes the text after "id=" up to the next '&' as the id. For example,
                        // "...?id=42" and "...?id=42&t=1" give "42".
                        String id = StringUtils.idParam(content).trim();
                        getComapnyInfo(id);
                    } else {
                        queryRegisterSearchEdt.setText(content);
                        if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                        } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                        }
                    }
                }
            }
        }

        // The superclass is called after both branches run, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 扫码查询企业信息
     *
     * @param id
     */
    private void getComapnyInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String tag, RecordListBean data) {
                // The list is cleared before the flag and size checks, so a failed lookup leaves
                // it empty.
                list.clear();
                mAdapter.notifyDataSetChanged();
                if (data.isTerminalExistFlag()) {
                    if (data != null && data.getListObject().size() > 0) {
                        // Only the first returned enterprise is used; its name goes into the
                        // search box and patternAllword decides how that name is sent.
                        queryRegisterSearchEdt.setText(data.getListObject().get(0).getEntname());
                        if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                        } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                        }
                    } else {
                        Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void fail(String msg) {
                Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 根据注册号获取企业信息
     *
     * @param regno
     */
    private void checkRegno(final String regno) {

        HashMap<String, String> map = new HashMap<>();
        map.put("regno", regno);
        map.put("enttype", "1");
        map.put("orgcode", orgCode);
        map.put("orglevel", orgLevel);
        map.put("token", token);

        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.URL_GET_ENTERINFO_BY_REGNO, new IBeanCallBack<RecordBean>() {
            @Override
            public void success(String tag, RecordBean data) {
                if (data.isTerminalExistFlag())
                    Toast.makeText(RecordActivity.this, data.getErrMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    /**
     * Returns 1 when the text is sent as regno and 2 when it is sent as entname, and no other
     * value, so one of each caller's two branches always runs. Text that PatternUtils.isHasWord
     * flags, or any text shorter than 6 characters, gives 2. For example, an empty box has length
     * 0 and gives 2, so an empty search sends entname "".
     */
    public int patternAllword(String str) {
        if (PatternUtils.isHasWord(str)) {
            return 2;
        }
        if (str.length() < 6) {
            return 2;
        }
        return 1;
    }

    /**
     * 根据手机号或企业名称获取企业信息
     *
     * @param
     */
    private void getEnterInfoByPhoneOrName(final boolean loadmore, String phone, String entname) {
        HashMap map = new HashMap<>();
        map.put("phone", phone);
        map.put("entname", entname);
        map.put("enttype", "1");
        map.put("orgcode", orgCode);
        map.put("orglevel", orgLevel);
        map.put("size", "" + 10);
        map.put("currentPage", "" + page);
        map.put("token", token);

        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.URL_GET_ENTERINFO_BY_PHONE, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String tag, RecordListBean data) {
                if (!loadmore) {
                    list.clear();
                }
                list.addAll(data.getListObject());
                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    /**
     * 通过注册号，统一社会信用代码，企业名称查询
     *
     * @param dynamic 是否加载更多
     * @param regno   注册号
     * @param entname 企业名称
     */
    private void requestEnterInfo(final boolean dynamic, String regno, String entname) {

        HashMap<String, String> map = new HashMap<>();
        map.put("entname", entname);
        map.put("enttype", enttype);
        map.put("size", "" + 10);
        map.put("currentPage", "" + page);
        map.put("token", token);
        map.put("orgcode", orgCode);
        map.put("orglevel", orgLevel);
        // deviceinfo is sent as it stands, including the empty string that means no nmsc filter.
        map.put("deviceinfo", deviceinfo);
        // In environment 0 the registration number is sent encoded with ENCODER_KEY; elsewhere it
        // is sent as typed.
        if (NetworkManager.ENV == 0) {
            regno = Encoder.encode(ENCODER_KEY, regno);
        }
        map.put("regno", regno);

        showProgress();
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String tag, RecordListBean data) {
                hideProgress();
                // A fresh query drops the old rows; load-more keeps them and appends the new page.
                if (!dynamic) {
                    list.clear();
                }
                if (data != null)
                    list.addAll(data.getListObject());
                mAdapter.notifyDataSetChanged();
                // Ends the pull-to-refresh or load-more indicator on both success and failure so
                // the list can be pulled again.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void fail(String msg) {
                hideProgress();
                // Only load-more advanced page, so only then is it rolled back.
                if (dynamic) {
                    page--;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                ToastUtils.showToast(mContext, "网络请求失败");
            }
        });
    }

    /**
     * 选择行政区域
     *
     * @param areaName
     * @param orgCode
     * @param areaLevel
     */
    @Override
    public void onAreaSelected(String areaName, String orgCode, String orgid) {
        areaTv.setText(areaName);
        page = 1;
        // Old rows are cleared before the new request so results from the previous area are not
        // shown while it loads.
        list.clear();
        mAdapter.notifyDataSetChanged();
        // The parameter shadows the field, so this.orgCode is what later requests and
        // showAreaWithCode use.
        this.orgCode = orgCode;
        if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
        } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
        }
    }

    /**
     * 请求nmsc查询列表
     */
    private void getNpscList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);

        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.QUERY_NMSC_LIST, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String tag, RecordListBean data) {
                if (data.isTerminalExistFlag()) {
                    initSelectNmsc(data.getListObject());
                }
            }

            @Override
            public void fail(String msg) {
            }
        });
    }

    /**
     * Type spinner, looked up in initSelect rather than bound.
     */
    private Spinner select;

    /**
     * Builds the nmsc spinner from the fetched entries with an extra first entry for all; the
     * parameter list shadows the adapter's list field.
     */
    private void initSelectNmsc(ArrayList<RecordListBean.ListObjectBean> list) {

        List<String> mLists = new ArrayList<>();
        mLists.add("全部");
        for (int x = 0; x < list.size(); x++) {
            mLists.add(list.get(x).getEntname());
        }

        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.ai_item_spinner, mLists);
        nmscSpinner.setAdapter(adapter);
        nmscSpinner.setSelection(0);

        nmscSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry adds an offset of one, so position 0 clears the filter and
                // position 2 selects the id of the second fetched entry.
                if (position == 0)
                    deviceinfo = "";
                else
                    deviceinfo = list.get(position - 1).getId();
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
