/*
 * Shows a searchable, paged list from which the user picks a company, a cook or an on-site
 * checker, and returns the pick to the caller through setResult. The int "type" extra (1, 2 or 3)
 * decides which. initData reads the type and the user's organisation values from the "userinfo"
 * preferences, sets title, hint and URL, then builds the adapter and recycler and loads page 1.
 * Every load goes through getParams_2, which reads the search box and currentPage, and loadData,
 * which picks one of three callbacks by TYPE. The callbacks fill the shared dataList, replacing
 * its rows unless isLoadMore is set, and a failed load-more steps currentPage back.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.CheckerBean;
import com.jalvevo.enforcement.mvc.bean.ChushiThreeInOneBean;
import com.jalvevo.enforcement.mvc.bean.CookerBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * T is only the adapter's item type; dataList is a raw list holding whichever bean items the
 * active callback adds, and convert tells them apart with instanceof.
 */
public class SelectCompanyActivity<T> extends BaseActivity {

    private static final String TAG = "SelectCompanyActivity";
    @BindView(R.id.include_back)
    ImageView includeBack;

    @BindView(R.id.query_register_search_edt)
    EditText tiaojianTwo;

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.search_btn)
    TextView btnSearch;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.activity_select_comapny)
    LinearLayout activitySelectComapny;
    SharedPreferences preferences;
    private Context mContext;
    /**
     * The adapter is built over this list, and the callbacks only clear and add to it before
     * calling notifyDataSetChanged, so the list object itself is never replaced.
     */
    private List dataList = new ArrayList();
    private CommonAdapter<T> adapter;
    /**
     * One-based page number. It is reset to 1 by refresh, search and scan, raised by load-more,
     * and lowered again when a load-more request fails. It is sent as "page" or "currentPage"
     * depending on TYPE.
     */
    private int currentPage = 1;
    /**
     * Server-side total, set by the TYPE 2 and TYPE 3 callbacks and compared with dataList.size()
     * in setLoadMoreEnable.
     */
    private int totalCounts;
    private int totalPages;
    private String orgLevel;
    private String ORGID;
    private String orgCode;
    /**
     * True only while a load-more request is outstanding. It tells the callbacks to append instead
     * of replace, and to roll back currentPage on failure.
     */
    private boolean isLoadMore = false;
    /**
     * Read from the "type" extra, with 0 when the extra is missing. Any value other than 1 to 3
     * leaves url, title and hint unset, and loadData then sends nothing.
     */
    private int TYPE;
    private Gson mGson = new Gson();
    private String token;
    /**
     * 依据类型 get 台账 URL 也不同
     */
    private String url;
    /**
     * Used for TYPE 2. A success with the terminal flag set replaces or appends
     * getListObject().getList(), stores the total and updates load-more. With the flag clear it
     * only stops the spinner and keeps the current rows.
     */
    private IBeanCallBack<ChushiThreeInOneBean> chushiBeanCallBack = new IBeanCallBack<ChushiThreeInOneBean>() {
        @Override
        public void success(String message, ChushiThreeInOneBean bean) {
            Log.e(TAG, "success: zelingCallBack" + message);
            if (bean.isTerminalExistFlag()) {
                if (!isLoadMore) {
                    dataList.clear();
                }
                dataList.addAll(bean.getListObject().getList());
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                totalCounts = bean.getListObject().getTotal();
                setLoadMoreEnable();
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }

        @Override
        public void fail(String message) {
            // On failure, if page 3 was being loaded, currentPage drops back to 2, so the next
            // load-more asks for page 3 again.
            Log.e(TAG, "fail: " + message);
            Toast.makeText(SelectCompanyActivity.this, "数据请求失败", Toast.LENGTH_SHORT).show();
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            if (isLoadMore) {
                currentPage -= 1;
            }
        }
    };
    /**
     * Used for TYPE 1. Here getListObject() is itself the row list and carries no total, so this
     * callback leaves totalCounts and the load-more switch as they are. A clear flag shows a "no
     * data" toast and keeps the rows.
     */
    private IBeanCallBack<RecordListBean> companyCallBack = new IBeanCallBack<RecordListBean>() {
        @Override
        public void success(String message, RecordListBean bean) {
            if (bean.isTerminalExistFlag()) {
                if (!isLoadMore) {
                    dataList.clear();
                }
                dataList.addAll(bean.getListObject());
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                Toast.makeText(SelectCompanyActivity.this, "未请求到数据", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(String message) {
            Log.e(TAG, "fail: " + message);
            Toast.makeText(SelectCompanyActivity.this, "数据请求失败", Toast.LENGTH_SHORT).show();
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            if (isLoadMore) {
                currentPage -= 1;
            }
        }
    };

    //返回的数据
    private IBeanCallBack<CheckerBean> checkerBeanCallBack = new IBeanCallBack<CheckerBean>() {
        @Override
        public void success(String message, CheckerBean bean) {
            // Used for TYPE 3. It follows the same flow as the TYPE 2 callback, but rows come from
            // getListObject().getData().
            Log.e(TAG, "success: zelingCallBack" + message);
            if (bean.isTerminalExistFlag()) {
                if (!isLoadMore) {
                    dataList.clear();
                }
                dataList.addAll(bean.getListObject().getData());
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                totalCounts = bean.getListObject().getTotal();
                setLoadMoreEnable();
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }

        @Override
        public void fail(String message) {
            Log.e(TAG, "fail: " + message);
            Toast.makeText(SelectCompanyActivity.this, "数据请求失败", Toast.LENGTH_SHORT).show();
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            if (isLoadMore) {
                currentPage -= 1;
            }
        }
    };
    /**
     * Request code for the QR scanner, matched again in onActivityResult.
     */
    public static final int CAPTURE_COMPANY = 1000;

    @Override
    protected int initView() {
        return R.layout.activity_select_comapny;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        TYPE = getIntent().getIntExtra("type", 0);
        preferences = getSharedPreferences("userinfo",
                MODE_PRIVATE);
        // The three organisation values are kept through Encoder and decoded with one shared key,
        // while the token is read as is.
        ORGID = Encoder.decode("2016petecc2017$%2018@#2019",
                preferences.getString("userorgid", ""));
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019",
                preferences.getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019",
                preferences.getString("orglevel", ""));
        token = preferences.getString("token", "");
        // Each type sets its own title, search hint and request URL. The default case leaves all
        // three unset.
        switch (TYPE) {
            case 1:
                includeTitle.setText("选择企业");
                tiaojianTwo.setHint("企业名称/注册号");
                url = Constant.URL_REQUEST_ENTERINFO;
                break;
            case 2:
                includeTitle.setText("选择厨师");
                tiaojianTwo.setHint("请输入厨师姓名");
                url = com.jalvevo.enforcement.utils.Constant.GET_COOKER_LIST_URL;
                break;
            case 3:
                includeTitle.setText("选择现场检查人");
                tiaojianTwo.setHint("请输入执法人姓名");
                url = com.jalvevo.enforcement.utils.Constant.GET_CHECKER_LIST;
                break;
            default:
                break;
        }

        // This order is needed: initRecycler hands the adapter to the view, and the first load
        // must come last because every callback calls adapter.notifyDataSetChanged.
        initAdapter();
        initRecycler();
        loadData(getParams_2());
    }

    private void initAdapter() {
        // All three kinds of row share one item layout. Each branch fills the text rows it uses
        // and hides the rest.
        adapter = new CommonAdapter<T>(this, R.layout.item_onsite_check_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, T itemdata, int position) {

                // Cook rows show the name, halal status, address, handling status, phone and ID
                // number. The "fddbr" and "rq" rows are hidden.
                if (itemdata instanceof CookerBean) {
                    CookerBean item = (CookerBean) itemdata;
                    holder.setText(R.id.item_onsite_check_title_tv, "姓名：" + StringUtils.valueOf(item.getName()));
                    holder.setText(R.id.item_onsite_check_jycs_tv, "是否清真厨师：" + StringUtils.valueOf(getQinghzhen(item.getWhetherthechefisachef())));
                    holder.setText(R.id.item_onsite_check_ztyt_tv, "家庭住址：" + StringUtils.valueOf(item.getHomeaddress()));
                    holder.setText(R.id.item_onsite_check_xkzzt_tv, "处理状态：" + StringUtils.valueOf(item.getCssqsftgStatus()));
                    holder.setText(R.id.item_onsite_check_rq_tv, "联系电话：" + StringUtils.valueOf(item.getPhone()));
                    holder.setText(R.id.item_onsite_check_clzt_tv, "身份证号：" + StringUtils.valueOf(item.getIdcardno()));
                    holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                    holder.setVisible(R.id.item_onsite_check_rq_layout, false);
                    // The status text is green when cssqsftg is 1 and red for any other value. The
                    // halal text below follows the same rule, using the same flag that
                    // getQinghzhen reads.
                    if (item.getCssqsftg() == 1) {
                        holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.green);
                    } else {
                        holder.setTextColorRes(R.id.item_onsite_check_xkzzt_tv, R.color.red);
                    }
                    if (item.getWhetherthechefisachef() == 1) {
                        holder.setTextColorRes(R.id.item_onsite_check_jycs_tv, R.color.green);
                    } else {
                        holder.setTextColorRes(R.id.item_onsite_check_jycs_tv, R.color.red);
                    }
                    // A tap returns the cook's id, name and phone, with the phone under the key
                    // "tell", then closes the screen.
                    holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("id", item.getId());
                            intent.putExtra("name", item.getName());
                            intent.putExtra("tell", item.getPhone());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

                }
                // Company rows show the name, registration number, person in charge and address,
                // hide four detail rows and show the type icon.
                if (itemdata instanceof RecordListBean.ListObjectBean) {
                    RecordListBean.ListObjectBean item = (RecordListBean.ListObjectBean) itemdata;

                    holder.setText(R.id.item_onsite_check_title_tv, StringUtils.valueOf(item.getEntname()));
                    holder.setText(R.id.item_onsite_check_clzt_tv, "注册号：" + StringUtils.valueOf(item.getRegno()));
                    holder.setText(R.id.item_onsite_check_jycs_tv, "负责人：" + StringUtils.valueOf(item.getFzr()));
                    holder.setText(R.id.item_onsite_check_ztyt_tv, "地址：" + StringUtils.valueOf(item.getAddr()));
                    holder.setVisible(R.id.item_onsite_check_rq_layout, false);
                    holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                    holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                    holder.setVisible(R.id.item_onsite_check_jycs_layout, false);

                    // 按企业类型显示对应图标
                    String enttype = item.getEnttype();
                    ImageView view = (ImageView) holder.getView(R.id.type_img);
                    view.setVisibility(View.VISIBLE);
                    // Clearing the icon first means a reused row keeps no icon from an earlier
                    // binding when no case below matches.
                    view.setImageDrawable(null);
                    // A missing enttype, and values outside "1" to "7", set no icon.
                    switch (StringUtils.valueOf(enttype)) {
                        case "1":
                            view.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                            break;
                        case "2":
                            view.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                            break;
                        case "3":
                            view.setImageDrawable(getResources().getDrawable(R.drawable.cy));

                            break;
                        case "4":
                            view.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                            break;
                        case "5":
                            view.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                            break;
                        case "6":
                        // For "6" the icon depends on BuildConfig.PROVINCE: value 1 gets one
                        // drawable and any other value gets the second. For "7" an icon is set
                        // only when PROVINCE is 1.
                        if (BuildConfig.PROVINCE == 1) {
                            view.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            view.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            view.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                            break;
                    }

                    holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // The whole tapped bean is returned as Gson JSON under "bean". It is
                            // looked up in dataList by the position captured when the row was
                            // bound.
                            intent.putExtra("bean", mGson.toJson(dataList.get(position)));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

                }

                // Checker rows show the name, phone and organisation name. The type icon is
                // removed with GONE, and only the "jycs" detail row stays visible.
                if (itemdata instanceof CheckerBean.ListObjectBean.DataBean) {
                    CheckerBean.ListObjectBean.DataBean item = (CheckerBean.ListObjectBean.DataBean) itemdata;

                    holder.setText(R.id.item_onsite_check_title_tv, StringUtils.valueOf(item.getName()));
                    holder.setText(R.id.item_onsite_check_clzt_tv, "手机号：" + StringUtils.valueOf(item.getPhone()));
                    holder.setText(R.id.item_onsite_check_jycs_tv, "所属机构：" + item.getOrgname());
                    holder.setVisible(R.id.item_onsite_check_ztyt_layout, false);
                    holder.setVisible(R.id.item_onsite_check_rq_layout, false);
                    holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                    holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                    holder.setVisible(R.id.item_onsite_check_jycs_layout, true);
                    ImageView view = (ImageView) holder.getView(R.id.type_img);
                    view.setVisibility(View.GONE);
                    holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("bean", mGson.toJson(dataList.get(position)));
                            // Besides the JSON bean, checker results carry type 3; company results
                            // put no "type" extra.
                            intent.putExtra("type", 3);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

                }

            }
        };

    }


    private void initRecycler() {
        // The list uses a linear layout; pulling down refreshes, and pushing up loads the next
        // page.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again at page 1 in replace mode.
                currentPage = 1;
                isLoadMore = false;
                loadData(getParams_2());
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent, and the fail callbacks undo the
                // step if it fails.
                currentPage += 1;
                isLoadMore = true;
                loadData(getParams_2());
            }
        });
    }

    /**
     * Each call builds a fresh OKHttp3Task from the params and the main Looper and posts to url.
     * TYPE picks the callback, which decides how the response is parsed.
     */
    private void loadData(HashMap<String, String> map) {
        if (TYPE == 1) {
            OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBean(url, companyCallBack);
        } else if (TYPE == 2) {
            OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBean(url, chushiBeanCallBack);
        } else if (TYPE == 3) {
            OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBean(url, checkerBeanCallBack);
        }

    }

    /**
     * Builds request parameters from the current search text, currentPage and the decoded
     * organisation values. "orgid" is sent for every type. Types 2 and 3 use "page" and "rows"
     * with 10 rows per page, while type 1 uses "currentPage" and "size".
     */
    private HashMap<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orgid", ORGID);

        if (TYPE == 2){
            // Cook searches also send cssqsftg "3" and the typed name.
            map.put("cssqsftg", "3");
            map.put("name", tiaojianTwo.getText().toString());
            map.put("page", StringUtils.valueOf(currentPage));
            map.put("rows", StringUtils.valueOf(10));
        } else if(TYPE == 1){

            // The search text goes to exactly one field. If PatternUtils.isHasWord returns true
            // for the text it is sent as entname with regno empty; otherwise it is sent as regno
            // with entname empty.
            if (PatternUtils.isHasWord(tiaojianTwo.getText().toString())) {
                map.put("regno", "");
                map.put("entname", tiaojianTwo.getText().toString());
            } else {
                map.put("regno", tiaojianTwo.getText().toString());
                map.put("entname", "");
            }
            // Type 1 also sends enttype "0" plus the organisation code, level and token.
            map.put("enttype", "0");
            map.put("size", "10");
            map.put("currentPage", StringUtils.valueOf(currentPage));
            map.put("orgcode", orgCode);
            map.put("orglevel", orgLevel);
            map.put("token", token);
        } else if (TYPE == 3) {
            map.put("orgid", ORGID);
            map.put("name", tiaojianTwo.getText().toString());
            map.put("page", StringUtils.valueOf(currentPage));
            map.put("rows", StringUtils.valueOf(10));
        }
        return map;

    }


    @OnClick({R.id.include_back, R.id.search_btn, R.id.query_register_zxing_img})
    public void onViewClicked(View view) {
        // Back closes the screen without a result. Search reruns the query from page 1 in replace
        // mode. The scan icon opens CaptureActivity for a result.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                currentPage = 1;
                isLoadMore = false;
                loadData(getParams_2());
                break;
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, CAPTURE_COMPANY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, so a cancelled scan changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_COMPANY:
                    String codedContent = data.getStringExtra("codedContent");
                    Log.e(TAG, "onActivityResult: " + codedContent);
                    // Missing or empty scan content does nothing.
                    if (!TextUtils.isEmpty(codedContent)) {
                        // For content containing "id=", the text after "id=" up to the next "&"
                        // is used as the id. For example, "x?id=42" and "x?id=42&t=1" give "42".
                        if (codedContent.contains("id=")) {
                            getComapnyInfo(StringUtils.idParam(codedContent).trim());
                        } else {
                            // Other scanned text is treated as typed search text and queried from
                            // page 1.
                            tiaojianTwo.setText(codedContent);
                            currentPage = 1;
                            isLoadMore = false;
                            loadData(getParams_2());
                        }
                    }
                    break;
            }
        }

    }

    /**
     * 根据uuid获取企业信息
     *
     * @param uuid
     */
    private void getComapnyInfo(String uuid) {
        // Looks up the company by the scanned id and token. On success the first entity's name is
        // put into the search box and a normal page-1 search is run with the current TYPE's
        // callback and parameters.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", uuid);
        params.put("token",token);
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String message, RecordListBean bean) {
                // The list is emptied before the result is checked, so a lookup that finds nothing
                // leaves the list empty with a toast.
                dataList.clear();
                adapter.notifyDataSetChanged();
                if (bean.isTerminalExistFlag()) {
                    // A null or empty list is reported with the same failure toast as a clear flag
                    // or a failed request.
                    if (bean.getListObject() != null && bean.getListObject().size() > 0) {
                        tiaojianTwo.setText(bean.getListObject().get(0).getEntname());
                        currentPage = 1;
                        isLoadMore = false;
                        loadData(getParams_2());
                    } else {
                        Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String message) {
                Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setLoadMoreEnable() {
        // With a total of 23 and ten rows per page, after pages 1 and 2 the list holds 20 rows and
        // load-more stays on. After page 3 it holds 23 rows and load-more turns off.
        if (dataList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        }
    }


    private String getQinghzhen(int Whetherthechefisachef) {
        // Only 1 gives the halal-cook label; every other value, including 0, gives the non-halal
        // label.
        return Whetherthechefisachef == 1 ? "清真厨师" : "非清真厨师";
    }
}
