/*
 * Lists enterprises for routine supervision, ten per page, filtered by an area code and a keyword,
 * and opens a check screen for the tapped row. Each search path (keyboard search action, search
 * button, pull to refresh, load more, area pick and QR scan) ends in requestEnterInfo. That method
 * builds the request from the shared page counter, orgCode, orgLevel and token, then fills the
 * shared list behind mAdapter. patternAllword decides whether a keyword is sent as a registration
 * number or as an enterprise name. initData must run before any request, because it loads orgCode,
 * orgLevel and token from the "userinfo" preferences and builds the adapter that the callbacks
 * notify.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DalyCheckActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.area_all)
    TextView areaTv;
    AreaFilterLayout areaFilterLayout;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private CommonAdapter<RecordListBean.ListObjectBean> mAdapter;
    /**
     * Request code given to startActivityForResult for the scanner; onActivityResult handles only
     * results carrying this code.
     */
    public static final int CAPTURE_COMPANY = 111;
    /**
     * Area code sent with every list request. It starts from the stored value and is replaced in
     * onAreaSelected.
     */
    private String orgCode;
    private String token;
    private String orgLevel;
    /**
     * Holds the activity itself and serves as the Context for toasts and intents built inside
     * callbacks.
     */
    private Context context = this;
    private TextView searchBtn;
    private static final String TAG = "DalyCheckActivity";
    private int type = -1;
    /**
     * 1-based page number sent as currentPage. Fresh searches set it to 1 before requesting.
     * onLoadMore raises it first, and a failed load-more lowers it back, so after page 2 has
     * loaded, a failed load leaves it at 2 again.
     */
    private int page = 1;
    /**
     * Backing data shared with mAdapter; responses replace it or append to it, then
     * notifyDataSetChanged redraws.
     */
    List<RecordListBean.ListObjectBean> list = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_dalycheck;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        // The stored org code and level are decoded with Encoder and the same fixed key that
        // requestEnterInfo uses to encode regno. Absent entries fall back to an empty string
        // before decoding. The token is used as stored.
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orglevel", ""));
        token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        // The area filter opens at the current orgCode, which may already be an area picked
        // earlier.
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgCode));

        queryRegisterSearchEdt = (EditText) this.findViewById(R.id.query_register_search_edt);
        queryRegisterSearchEdt.setHint("企业名称");
        // Gives the soft keyboard a search key, so the IME_ACTION_SEARCH branch below can fire.
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UIHelper.hideSoftKeyboard(DalyCheckActivity.this);
                    // A new keyword always starts from the first page. Here the keyword is sent as
                    // entname without going through patternAllword.
                    page = 1;
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        searchBtn = (TextView) this.findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                page = 1;
                requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
            }
        });

        // The adapter must exist before initRecycler attaches it and before the first response
        // calls notifyDataSetChanged.
        initAdapter();
        initRecycler();
        // Initial load on entering the screen, sent as a name search.
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
    }

    private void initTitle() {
        includeTitle.setText("日常监督");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAPTURE_COMPANY:
                if (resultCode == RESULT_OK) {
                    if (data == null) return;
                    // CaptureActivity returns the scanned text under "codedContent"; a missing
                    // intent or empty text does nothing.
                    String resultString = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(resultString)) {
                        // Text containing "id=" is treated as pointing at one enterprise and
                        // looked up by id; any other text becomes the search keyword.
                        if (resultString.contains("id=")) {
                            // The text after "id=" up to the next '&'. For example, "...?x=1&id=42"
                            // and "...?id=42&x=1" give "42".
                            String companyId = StringUtils.idParam(resultString);
                            // Any '=' and surrounding whitespace left in the extracted value are
                            // dropped before the lookup.
                            getComapnyInfo(companyId.replace("=", "").trim());

                        } else {
                            queryRegisterSearchEdt.setText(resultString.trim());
                            page = 1;
                            // patternAllword returns only 1 or 2, so exactly one of these branches
                            // runs.
                            if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 1) {
                                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                            } else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 2) {
                                requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                            }

                        }
                    }
                }
                break;
        }
    }

    //    扫码查询企业id
    private void getComapnyInfo(String companyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", companyId);
        map.put("token", token);

        // Looks up one enterprise by the scanned id with the stored token. Each failure path only
        // shows a toast.
        OKHttp3Task.newInstance(map, this.getMainLooper()).test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String code, RecordListBean bean) {
                // Any success callback empties the list, including one that finds no enterprise.
                list.clear();
                mAdapter.notifyDataSetChanged();
                // Only the first entry's name is used. It becomes the keyword and runs a normal
                // search from page 1, so the rows shown come from the list endpoint, not from this
                // response.
                if (bean.isTerminalExistFlag()) {

                    if (bean.getListObject() != null && bean.getListObject().size() > 0) {
                        queryRegisterSearchEdt.setText(bean.getListObject().get(0).getEntname());
                        page = 1;
                        if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 1) {
                            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                        } else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 2) {
                            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                        }

                    } else {

                        Toast.makeText(DalyCheckActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(DalyCheckActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void fail(String errCode) {
                Toast.makeText(DalyCheckActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();

            }
        });


    }

    private void requestEnterInfo(boolean loadmore, String regNo, String entName) {
        // enttype is fixed to "0" and size to ten rows per page; currentPage comes from the shared
        // page field at call time.
        HashMap map = new HashMap();
        map.put("entname", entName);
        map.put("enttype", "0");
        map.put("size", "10");
        map.put("currentPage", page + "");
        map.put("orgcode", orgCode);
        map.put("orglevel", orgLevel);
        map.put("token", token);
        String regno;
        // With ENV 0 the registration number is encoded with the same key used to decode orgCode;
        // with any other ENV it is sent as given. A name search passes "" and goes through the
        // same step.
        if (NetworkManager.ENV == 0) {
            regno = Encoder.encode("2016petecc2017$%2018@#2019", regNo);
        } else {
            regno = regNo;
        }
        map.put("regno", regno);
        OKHttp3Task.newInstance(map, this.getMainLooper()).test().responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {

            @Override
            public void fail(String errorcode) {
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                // Rolls back the increment made in onLoadMore, so the next load-more asks for the
                // same page again.
                if (loadmore) {
                    page--;
                }
                // Stops the refresh or load-more indicator; success does the same below.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void success(String code, RecordListBean bean) {
                // A fresh search replaces the list, while a load-more appends to it.
                if (!loadmore) {
                    list.clear();
                }
                // An empty page shows the server message and keeps the existing rows. Unlike fail,
                // it leaves page where it is.
                if (bean != null && bean.getListObject().size() > 0) {
                    list.addAll(bean.getListObject());
                } else {
                    Toast.makeText(context, bean != null ? bean.getErrMessage() : "网络请求失败", Toast.LENGTH_SHORT).show();
                }
                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }


        });
    }

    /**
     * 判断搜索关键字类型：含文字或不足6位返回2（按企业名称搜索），否则返回1（按注册号搜索）
     */
    public int patternAllword(String keyword) {

        // The text check runs before the length check. Examples: "" has length 0 and gives 2; a
        // 5-character code gives 2; an 18-character code that isHasWord rejects gives 1.
        if (PatternUtils.isHasWord(keyword)) {
            return 2;
        }

        if (keyword.length() < 6) {
            return 2;
        }


        return 1;
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and replaces the list.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and requestEnterInfo's fail callback
                // lowers it again.
                page++;
                if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 1) {
                    requestEnterInfo(true, queryRegisterSearchEdt.getText().toString().trim(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 2) {
                    requestEnterInfo(true, "", queryRegisterSearchEdt.getText().toString().trim());
                }
            }
        });
    }

    @OnClick({R.id.include_back, R.id.query_register_zxing_img, R.id.search_btn})
    public void onClick(View view) {
        // Clicks on the back arrow, scan icon and search button reach here through the view
        // binding.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.query_register_zxing_img:
                //开启扫码监管
                startActivityForResult(new Intent(DalyCheckActivity.this, CaptureActivity.class), CAPTURE_COMPANY);
                break;
            case R.id.search_btn:
                // The keyword is trimmed before it is sent either way.
                if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString().trim(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
                }
                break;
        }
    }

    private void initAdapter() {

        // Icons are chosen from the enttype string. Values with no case, and "7" when PROVINCE is
        // not 1, show no icon.
        mAdapter = new CommonAdapter<RecordListBean.ListObjectBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, RecordListBean.ListObjectBean item, int position) {
                // Name, registration number and person in charge go through StringUtils.valueOf;
                // the address is concatenated as returned.
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf(item.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(item.getRegno()));
                holder.setText(R.id.item_recordlist_fzr_tv, "负责人：" + StringUtils.valueOf(item.getFzr()));
                holder.setText(R.id.item_recordlist_dz_tv, "地址：" + item.getAddr());

                // This local type is the row's enttype as a string. It shadows the field and is
                // also what the click listener below captures.
                String type = StringUtils.valueOf(item.getEnttype());
                ImageView imageView = holder.getView(R.id.enter_type_img);
                // Clearing first matters because row views are recycled. Without it, a type with
                // no icon would keep the icon of the item that view last showed.
                imageView.setImageDrawable(null);
                switch (type) {
                    case "1":
                        //食品生产
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        //特殊设备
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        // BuildConfig.PROVINCE selects one of two icons for "6".
                        if (BuildConfig.PROVINCE == 1) {
                            //农产品
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            //山城-特种设备生产
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            //农产品
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                    case "9":
                        //特殊设备
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                    case "0":
                        //药品
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;

                }
                // Each row copies its item into an Enterinfo and opens the screen for its type.
                // "5" goes to TezhongshebeiListActivity and "9" to DalyCheckFormActivity2. "6",
                // "0" and every other value go to DalyCheckNotifActivity.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Enterinfo enterinfo = new Enterinfo();
                        enterinfo.setAddress(item.getAddr());
                        enterinfo.setAuditdate(item.getAuditdate());
                        enterinfo.setEntname(item.getEntname());
                        enterinfo.setId(item.getId());
                        enterinfo.setEnttype(item.getEnttype());
                        enterinfo.setPhone(item.getPhone());
                        enterinfo.setRegno(item.getRegno());
                        enterinfo.setLinkman(item.getLinkman());
                        enterinfo.setLinktel(item.getLinktel());
                        enterinfo.setFzr(item.getFzr());
                        enterinfo.setFsuserid(item.getUserid() + "");

                        if (type.equals("5")) {
                            //特殊设备使用
                            dalyCheck(item.getEnttype() + "", enterinfo, TezhongshebeiListActivity.class);
                        } else if (type.equals("6")) {
                            //特殊设备生产
                            dalyCheck(item.getEnttype() + "", enterinfo, DalyCheckNotifActivity.class);
                        } else if (type.equals("9")) {
                            //特殊设备经营
                            dalyCheck(item.getEnttype() + "", enterinfo, DalyCheckFormActivity2.class);
                        } else if (type.equals("0")) {
                            //药品
                            dalyCheck(item.getEnttype() + "", enterinfo, DalyCheckNotifActivity.class);
                        } else {
                            //食品
                            dalyCheck(item.getEnttype() + "", enterinfo, DalyCheckNotifActivity.class);

                        }

                    }
                });

            }
        };
    }

    private void dalyCheck(String type, Enterinfo enterinfo, Class activity) {
        // The target screen receives the enterprise as "bean" and its enttype under "type".
        // Because Enterinfo is passed to putExtra, it is Serializable or Parcelable.
        Intent intent = new Intent(context, activity);
        intent.putExtra("type", enterinfo.getEnttype());
        intent.putExtra("bean", enterinfo);
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String areaName, String orgCode, String orgid) {
        areaTv.setText(areaName);
        page = 1;
        this.orgCode = orgCode;
        if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 1) {
            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString().trim(), "");
        } else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim()) == 2) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
        }

    }

}
