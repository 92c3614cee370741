/*
 * Lists enterprises for the user's organisation and lets the user pick one to start a daily check.
 * initData reads login fields from the "userinfo" preferences and the intent extras, builds the
 * adapter over the shared list, and runs a first query. Refresh, load-more and the search button
 * call requestEnterInfo with the current page and use patternAllword to choose between the regno
 * and entname parameters. A QR scan either fills the search box and queries at once, or first
 * looks the enterprise up by id and then queries by its name. Every success callback writes into
 * list and notifies mAdapter, so the rows shown follow the latest response to arrive.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerFlightCompanyComponent;
import com.jalvevo.enforcement.di.module.FlightCompanyModule;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.contract.FlightCompanyContract;
import com.jalvevo.enforcement.mvp.presenter.FlightCompanyPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.network.NetworkManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询企业列表
 */


public class FlightCompanyActivity extends BaseActivity<FlightCompanyPresenter> implements FlightCompanyContract.View {

    /**
     * Bound by FlightCompanyActivity_ViewBinding when ButterKnife.bind runs in onCreate. The back,
     * scan-icon and search views also route their clicks to onClick.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;

    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;


    /**
     * Renders list, which it shares with every network callback below.
     */
    private CommonAdapter<RecordListBean.ListObjectBean> mAdapter;
    private Context mContext;
    private String userid;
    private String orgCode;
    private String orgLevel;
    private String token;

    /**
     * A fresh query (page 1) clears this list first, while load-more appends the next page to it.
     */
    List<RecordListBean.ListObjectBean> list = new ArrayList<>();
    //当前页数
    private int page = 1;
    //企业类型
    private String mEnttype = "0";

    //    业务id，随日常检查一起传递
    private int ywid;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module ties this view to the presenter, and inject(this) sets mPresenter, which the
        // row click handlers use.
        DaggerFlightCompanyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .flightCompanyModule(new FlightCompanyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Used for the scanner intent and for the toasts in the scan callbacks.
        mContext=this;
        return R.layout.activity_flight_company; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters. initUI fills orgCode, orgLevel, token and mEnttype before the first
        // request reads them, and the adapter must exist before initRecycler attaches it.
        initUI();
        initAdapter();
        initRecycler();
        // The first load skips patternAllword and sends the box text as entname with an empty
        // regno, at page 1.
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());

    }

    /**
     * Context for the failure toast in requestEnterInfo.
     */
    private Context context = this;

    @SuppressLint("WrongConstant")
    private void initUI() {
        // These values are stored encoded and decoded here with the same key that encode uses. A
        // missing key is read as an empty string first. ORGID's field initializer runs at
        // construction, so the value set here takes its place.
        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid", ""));
        orgCode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", ""));
        userid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orglevel", ""));
        orgLevel = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orglevel", ""));
        // The token is stored as is and sent without decoding.
        token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");
        includeTitle.setText("查询企业");
        // ywid is 0 when the extra is absent. mEnttype can become null here, but requestEnterInfo
        // in initData replaces null or empty with "0" before any scan query reads it.
        ywid = getIntent().getIntExtra("ywid", 0);
        mEnttype = getIntent().getStringExtra("enttype");
    }


    /**
     * @describe 初始化适配器
     */
    private void initAdapter() {

        // Binds each ListObjectBean in list to an item_recordlist row.
        mAdapter = new CommonAdapter<RecordListBean.ListObjectBean>(this, R.layout.item_recordlist, list) {

            @Override
            protected void convert(ViewHolder holder, RecordListBean.ListObjectBean item, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf(item.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(item.getRegno()));
                holder.setText(R.id.item_recordlist_fzr_tv, "负责人：" + StringUtils.valueOf(item.getFzr()));
                holder.setText(R.id.item_recordlist_dz_tv, "地址：" + StringUtils.valueOf(item.getAddr()));

                String enttype = item.getEnttype();
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the row into an Enterinfo for the presenter. The "" + turns the
                        // user id into a string whatever its type.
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
                        enterinfo.setFsuserid("" + item.getUserid());
                        // Type "5" opens TezhongshebeiListActivity and every other type opens
                        // DalyCheckFormActivity2. finish() then closes this list, so Back does not
                        // return to it.
                        if ("5".equals(item.getEnttype())) {

                            mPresenter.dalyCheck(FlightCompanyActivity.this, enterinfo, ywid, TezhongshebeiListActivity.class);
                        } else {
                            mPresenter.dalyCheck(FlightCompanyActivity.this, enterinfo, ywid, DalyCheckFormActivity2.class);
                        }
                        finish();
                    }
                });
                //				根据企业类型设置图标
                ImageView imageView = holder.getView(R.id.enter_type_img);
                // Holders are recycled, so the old icon is cleared first. Otherwise a row with no
                // icon of its own (type "7" when PROVINCE is not 1, or an unknown type) would show
                // the previous row's icon.
                imageView.setImageDrawable(null);
                switch (StringUtils.valueOf(enttype)) {
                    case "1":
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
                    case "5"://特种设备
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        // BuildConfig.PROVINCE picks which icon type "6" gets.
                        if (BuildConfig.PROVINCE == 1) {//农产品
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                    default:
                        break;

                }
            }
        };

    }

    /**
     * @describe 初始化RecyclerView
     */
    private void initRecycler() {

        recyclerView.setLinearLayout();
        // The same adapter instance stays attached; later updates only change list and call
        // notifyDataSetChanged.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // patternAllword returns only 1 or 2, so exactly one branch runs. Example:
                // "9135010012" with no words gives 1 and is sent as regno.
                page = 1;
                //先判断输入的是注册号还是企业名
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request. If the request fails, requestEnterInfo lowers
                // it again so the same page is fetched on the next try.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a snackbar after the null check.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * @return 返回1，注册号（不含汉字且长度不小于6）；返回2，企业名
     * @describe 判断字符串是否有汉字，有汉字或长度小于6，为企业名
     */
    public int patternAllword(String string) {
        // Returns 2 when isHasWord is true. Otherwise the length decides: "12345" (5 characters)
        // gives 2, and "9135010012" (10 characters) gives 1. The string must not be null.
        if (PatternUtils.isHasWord(string)) {
            return 2;
        } else {
            if (string.length() < 6) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    //    请求企业信息
    private void requestEnterInfo(boolean isLoadMore, String regno, String entname) {

        // Copied into a final local so the callbacks know whether this was a load-more.
        final boolean loadmore = isLoadMore;
        HashMap<String, String> params = new HashMap<>();
        params.put("entname", entname);

        // The reset is written back to the field, so later requests and getParams_2 send "0" too.
        if (TextUtils.isEmpty(mEnttype)) {
            mEnttype = "0";
        }
        params.put("enttype", mEnttype);
        // Pages hold 10 rows, and currentPage is the 1-based page field.
        params.put("size", "10");
        params.put("currentPage", page + "");
        params.put("orgcode", orgCode);
        params.put("orglevel", orgLevel);
        params.put("token", token);
        // regno is encoded only when NetworkManager.ENV is 0. entname is always sent as typed.
        if (NetworkManager.ENV == 0) {
            params.put("regno", Encoder.encode("ENCODER_KEY_PLACEHOLDER", regno));
        } else {
            params.put("regno", regno);
        }

        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>
                () {

            @Override
            public void fail(String message) {
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                // Undoes the page++ from onLoadMore. A failed refresh leaves page at 1.
                if (loadmore) {
                    page--;
                }
                // Stops whichever indicator, pull-to-refresh or load-more, started this request.
                recyclerView.setPullLoadMoreCompleted();

            }

            @Override
            public void success(String message, RecordListBean bean) {

                // A null bean on a fresh query leaves the list empty. On a load-more, a null bean
                // keeps the rows already shown.
                if (!loadmore) {
                    list.clear();
                }
                if (bean != null) {
                    list.addAll(bean.getListObject());
                }
                mAdapter.notifyDataSetChanged();
//                关闭底部加载 icon
                recyclerView.setPullLoadMoreCompleted();

            }
        });
    }

    /**
     * Sent only by getParams_2, as orgid. requestEnterInfo does not send it.
     */
    private String ORGID = "";

    @OnClick({R.id.query_register_zxing_img, R.id.include_back,R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_register_zxing_img://点击二维码图标，跳转 CaptureActivity 页面 。
                // The request code 1000 is matched in onActivityResult.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 1000);
                break;
            case R.id.include_back:
                finish();
                break;

            case R.id.search_btn:
                // Same as onRefresh: go back to page 1 and replace the list.
                page = 1;
                //先判断输入的是注册号还是企业名
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
                }

                break;

            default:
                break;
        }
    }

    //处理二维码扫描结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1000 is handled, and its text is read from the
        // "codedContent" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                String string = data.getStringExtra("codedContent");
                Log.e(TAG, "onActivityResult: " + string);
                if (!TextUtils.isEmpty(string)) {
                    //两种格式
                    //http://portal.example/appListPage/appGovDetail.do?id=t97000192
                    //"t3000241405440036"

                    //判断是否有id=  来区分是两种二维码
                    if (string.contains("id=")) {//有这个关键字的是url格式 ，需要另外处理

                        // Takes the text after "id=" up to the next '&'. Example:
                        // "...?id=t97000192" and "...?id=t97000192&t=1" give "t97000192".
                        String substring = StringUtils.idParam(string);

                        // Removes any '=' left in the id, plus surrounding whitespace, before the
                        // lookup by id.
                        String entid = substring.replace("=", "").trim();
                        getComapnyInfo(entid);

                    } else {//第二种格式的数据
                        // getParams_2 reads the search box, so the text must be set before the
                        // request is built.
                        queryRegisterSearchEdt.setText(string);
                        OKHttp3Task.newInstance(getParams_2(), Looper.getMainLooper()).test().responseBean(Constant.URL_REQUEST_ENTERINFO, companyCallBack);

                    }
                }


            }
        }
    }

    /**
     * Shared by both scan paths. It always replaces the list, and it stops the loading indicator
     * only on success.
     */
    private IBeanCallBack<RecordListBean> companyCallBack = new IBeanCallBack<RecordListBean>
            () {
        @Override
        public void success(String message, RecordListBean bean) {
            list.clear();
            if (bean != null) {
                list.addAll(bean.getListObject());
            }
            mAdapter.notifyDataSetChanged();
            recyclerView.setPullLoadMoreCompleted();
        }

        @Override
        public void fail(String message) {
            Log.e(TAG, "fail: " + message);
            Toast.makeText(mContext, "数据请求失败", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * "http://portal.example/appListPage/appGovDetail.do?id=t97000192"
     * 这个二维码里面拿到的是  id=t97000192   现在请求的是根据id  请求企业信息
     *
     * @param id 企业id
     */
    private void getComapnyInfo(String id) {
        // Looks the enterprise up by its id alone, with the token, and without the org parameters.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", token);

        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String message, RecordListBean bean) {
                // The list is cleared on any success, so old rows disappear even when the lookup
                // finds nothing.
                list.clear();
                mAdapter.notifyDataSetChanged();
                // Needs isTerminalExistFlag and at least one row. The first row's entname goes
                // into the box, and a second query is then made by name.
                if (bean != null && bean.isTerminalExistFlag()) {
                    if (bean.getListObject() != null && bean.getListObject().size() > 0) {
                        queryRegisterSearchEdt.setText(bean.getListObject().get(0).getEntname());//获取查询到的企业名称
                        OKHttp3Task.newInstance(getParams_2(), Looper.getMainLooper()).test().responseBean(Constant.URL_REQUEST_ENTERINFO, companyCallBack);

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


    //    根据输入框内容生成查询企业的参数（输入的注册号或企业名，来自扫码结果）
    private HashMap<String, String> getParams_2() {
        // Always asks for page 1 and includes orgid. Unlike patternAllword, it has no length rule:
        // "t3000241405440036" has no words, so it goes as regno.
        HashMap<String, String> params = new HashMap<>();
        params.put("orgid", ORGID);
        if (PatternUtils.isHasWord(queryRegisterSearchEdt.getText().toString())) {
            //该输入内容，含有汉字，就当作企业名
            params.put("regno", "");
            params.put("entname", queryRegisterSearchEdt.getText().toString());

        } else {
            //不含有汉字  当作注册号
            String regno = queryRegisterSearchEdt.getText().toString();
            //ENV 为 0 时加密，否则不加密。
            if (NetworkManager.ENV == 0) {
                params.put("regno", Encoder.encode("ENCODER_KEY_PLACEHOLDER", regno));

            } else {
                params.put("regno", regno);
            }
            params.put("entname", "");

        }
        params.put("enttype", mEnttype);
        params.put("size", "10");
        params.put("currentPage", StringUtils.valueOf(1));

        params.put("orgcode", orgCode);
        params.put("orglevel", orgLevel);
        params.put("token", token);
        return params;
    }
}
