/*
 * Shows a searchable, paged list of supervised enterprises for one of three title types, loaded
 * from the company-list endpoint. The title type comes from the launching intent and is sent with
 * each request as platetype. The search button, pull-to-refresh, load-more and a QR scan all go
 * through ResponseData, which chooses the name or registration-number parameter and calls
 * initNetRespon. PARAMS_PAGE and PARAMS_ENTERNAME hold the paging and query state that refresh and
 * load-more reuse. mList is rendered by the adapter, and the request callback clears it or appends
 * to it; tapping a row opens WorkshopInfoActivity with that row's details.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.JiankongComapnyList;
import com.jalvevo.enforcement.mvc.video_ys.Ratingbar;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.donkingliang.labels.LabelsView;
import com.gallerix.base.BaseActivity;
import com.squareup.picasso.Picasso;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：    功能模块的activity 监管对象
 */

public class PlayerWorkshopActivity extends BaseActivity {
    /**
     * Request code for the scanner started in onClick; onActivityResult handles only results that
     * carry this code.
     */
    public static final int CAPTURE_COMPANY = 222;
    /**
     * The activity itself, used as the context for the adapter, toasts and intents.
     */
    Context mContext = this;

    /**
     * Page currently shown or being requested, starting at 1. Load-more raises it and a failed
     * load-more lowers it again, so the next attempt asks for the same page.
     */
    private int  PARAMS_PAGE ;
    /**
     * Last query text, which refresh and load-more reuse so they keep the current search; it stays
     * empty until the user searches or scans.
     */
    private String PARAMS_ENTERNAME="";
    private String edit;
    /**
     * Backing list shared with mAdapter. initNetRespon replaces its contents on a first-page load
     * and appends to it on load-more.
     */
    private List<JiankongComapnyList.ListObjectBean> mList;
    private CommonAdapter<JiankongComapnyList.ListObjectBean> mAdapter;
    TextView areaAll;

    //-----------------------titleType
    public static final int MCLZ=1;
    public static final int TMCJ=2;
    public static final int YGCC=3;

    /**
     * Title type read from the launching intent, 0 if absent. It picks the title text, is sent as
     * platetype, and is passed to the detail screen as the title extra.
     */
    private int type;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.spn_province)
    TextView spnProvince;
    @BindView(R.id.spn_city)
    Spinner spnCity;
    @BindView(R.id.spn_county)
    Spinner spnCounty;
    @BindView(R.id.query_register_search_edt)
    EditText playerMonitorEdit;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @Override
    protected int initView() {
        return R.layout.playermonitor_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // initTitle runs first because it sets type, which requests and row clicks use. The
        // adapter must exist before initRecycler attaches it, and the first request in initData
        // needs both.
        initTitle();
        initAdapter();
        initRecycler();
        initData();
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search always starts at page 1 and replaces the list (loadMore false). Its
                // text becomes the query that later refreshes and load-mores repeat.
                edit = playerMonitorEdit.getEditableText().toString().trim();
                PARAMS_ENTERNAME = edit;
                PARAMS_PAGE = 1;
                Log.e("ddsfec", "onClick: " + edit);
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
            }
        });
    }

    private void initRecycler() {

        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with the current query and replaces the list.
                PARAMS_PAGE = 1;
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                // Example: with page 2 shown, load-more asks for page 3 and appends it; if that
                // request fails, PARAMS_PAGE returns to 2.
                PARAMS_PAGE += 1;
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, true);

            }
        });
    }

    private void initData() {
        // First load fetches page 1 with the initial empty query.
        PARAMS_PAGE = 1;
        ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
    }

    private void initAdapter() {
        mList = new ArrayList<>();

        // Each row binds one entry of mList to item_gongzhong_list.
        mAdapter = new CommonAdapter<JiankongComapnyList.ListObjectBean>(mContext, R.layout.item_gongzhong_list, mList) {

            @Override
            protected void convert(ViewHolder holder, JiankongComapnyList.ListObjectBean personBean, int position) {

                ImageView view = (ImageView) holder.getView(R.id.img_ent);
                // Loads the image addressed by the entry's attr1 value into the row's image view.
                Picasso.with(PlayerWorkshopActivity.this.getApplicationContext())
                        .load(personBean.getAttr1())
                        .into(view);
                holder.setText(R.id.tv_ent_name, personBean.getEntname());
                // The common count and the star rating are fixed values, not read from the entry.
                // The string concatenation on the address shows a null address as the text null.
                holder.setText(R.id.tv_common_num,"0");
                holder.setText(R.id.tv_area,""+personBean.getAddr());
                ((Ratingbar) holder.getView(R.id.rat_score)).setStar(3.0f);
                // The click reads the entry from mList at the bound position. It opens the detail
                // screen with that entry's name, address and registration number plus the current
                // title type.
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent startIntent = new Intent(mContext, WorkshopInfoActivity.class);
                        startIntent.putExtra("entname", mList.get(position).getEntname());
                        startIntent.putExtra("addr", mList.get(position).getAddr());
                        startIntent.putExtra("regno", mList.get(position).getRegno());
                        startIntent.putExtra("title", type);
                        mContext.startActivity(startIntent);

                    }
                });

                // Only A to D set a badge. Any other value clears the badge.
                String credlevel = mList.get(position).getCredlevel();
                ImageView imageView = (ImageView) holder.getView(R.id.img_level);
                switch (credlevel) {
                    case "A":
                        imageView.setImageDrawable(PlayerWorkshopActivity.this.getResources().getDrawable(R.mipmap.levela));
                        break;
                    case "B":
                        imageView.setImageDrawable(PlayerWorkshopActivity.this.getResources().getDrawable(R.mipmap.levelb));
                        break;
                    case "C":
                        imageView.setImageDrawable(PlayerWorkshopActivity.this.getResources().getDrawable(R.mipmap.levelc));
                        break;
                    case "D":
                        imageView.setImageDrawable(PlayerWorkshopActivity.this.getResources().getDrawable(R.mipmap.leveld));
                        break;
                    default:
                        imageView.setImageDrawable(null);
                        break;

                }
            }
        };
    }

    private void initTitle() {
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case below, so the title text stays as the
        // layout sets it.
        type = intent.getIntExtra("title", 0);
        switch (type) {
            case MCLZ:
                includeTitle.setText(getResources().getString(R.string.str_monitor_player));
                break;
            case TMCJ :
                includeTitle.setText(getResources().getString(R.string.str_workshop_player));
                break;

            case YGCC:
                includeTitle.setText(getResources().getString(R.string.str_storage_player));
                break;
        }
        playerMonitorEdit.setHint("请输入企业名称");
        areaAll = (TextView) findViewById(R.id.area_all);

    }


    /**
     * 含文字时按企业名称查询，否则按注册号查询
     */
    private void  ResponseData(String enterName, int page, Boolean loadMore){
        // A true result sends the text as entname with an empty regno; otherwise the text goes as
        // regno with an empty entname. Both paths pass the same page and loadMore flag.
        if (PatternUtils.isHasWord(enterName)){
            initNetRespon(enterName,"",page,loadMore);
            Log.e("ddsfec", "ResponseData: " + enterName);
        }else{
            initNetRespon("",enterName,page,loadMore);
        }

    }



    private void initNetRespon(String entName,String regNo, int page, Boolean loadMore) {
        Log.e("ddsfec", "initNetRespon: " + entName);
        // Stores the requested page here, so callers that pass 1, such as the scan handler, also
        // reset the paging state.
        PARAMS_PAGE = page;
        Map<String, String> paramsMap = new HashMap<>();

        //参数暂不用省,市,区
        paramsMap.put("regaddrdl", "");
        paramsMap.put("regaddrzl", "");
        paramsMap.put("regaddrxl", "");//乡镇不传
        paramsMap.put("entname", entName);//被监管企业名称
        paramsMap.put("regno", regNo);//注册号
        // Page size and page number are sent as decimal strings, with 10 entries asked for per
        // page.
        paramsMap.put("size", 10 + "");
        paramsMap.put("currentPage", page + "");
        paramsMap.put("enttype", "");//企业类型
        // platetype carries the title type, so the results depend on which title type opened the
        // screen.
        paramsMap.put("platetype", type + "");
        Log.e("Player", "initNetRespon: "+type );

        OKHttp3Task
                .newInstance(paramsMap, getMainLooper())
                .test()
                .responseBean(Constant.URL_JINAKONGCOMPANY_LIST, new IBeanCallBack<JiankongComapnyList>() {
                    @Override
                    public void fail(String message) {
                        Toast.makeText(mContext, R.string.str_get_enterinfo_by_regno_failed, Toast.LENGTH_LONG).show();
                        // Only a failed load-more rolls the page back. A failed first-page load
                        // keeps page 1 and leaves mList unchanged.
                        if (loadMore) {
                            PARAMS_PAGE = page - 1;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void success(String msg, JiankongComapnyList queryComBean) {
                        // When the flag is set the page is accepted: a first-page load clears
                        // mList before appending, while load-more only appends. If the list is
                        // still empty afterwards, the server's message is shown.
                        if (queryComBean.isTerminalExistFlag()) {
                            if (!loadMore) {
                                mList.clear();
                            }
                            mList.addAll(queryComBean.getListObject());
                            mAdapter.notifyDataSetChanged();
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            if (mList.size() == 0) {
                                Toast.makeText(mContext, queryComBean.getErrMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Otherwise the server's message is shown, the list is left as it was,
                            // and the page rolls back as it does in fail.
                            Toast.makeText(mContext, queryComBean.getErrMessage(), Toast.LENGTH_LONG).show();
                            if (loadMore) {
                                PARAMS_PAGE = page - 1;
                            }
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }
                });
    }


    /**
     * 获取扫描结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the scanner started with CAPTURE_COMPANY is handled.
        // Cancelled scans, missing data and empty content do nothing.
        if (requestCode == CAPTURE_COMPANY && resultCode == RESULT_OK) {
            if (data != null) {
                //返回的文本内容
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    // Only what follows "id=" up to the next '&' is kept. For example "x?id=42"
                    // and "x?id=42&t=1" give "42".
                    if (content.contains("id=")) {
                        String report_id = StringUtils.idParam(content);
                        // The page is reset and PARAMS_ENTERNAME takes the scanned id, so a later
                        // refresh or load-more repeats the scanned query.
                        PARAMS_PAGE = 1;
                        // Any '=' left in the extracted id is removed and surrounding whitespace
                        // trimmed before searching.
                        PARAMS_ENTERNAME = report_id.replace("=", "").trim();
                        getComapnyInfo(PARAMS_ENTERNAME);
                    } else
                    //其余内容直接作为关键字搜索
                    {
                        // Content without an id is put in the search box and searched from page 1,
                        // as if the user had typed it.
                        playerMonitorEdit.setText(content);
                        PARAMS_ENTERNAME = playerMonitorEdit.getText().toString();
                        ResponseData(PARAMS_ENTERNAME, 1, false);
                    }
                }
            }
        }

    }
    /**
     * Runs a fresh page-1 search with the given text, replacing the list.
     */
    @SuppressLint("WrongConstant")
    private void getComapnyInfo( String enterName) {
        ResponseData(enterName,1,false);

    }
    /**
     * The scan icon opens the QR scanner for a result; the back icon closes this screen.
     */
    @OnClick({ R.id.query_register_zxing_img, R.id.include_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), CAPTURE_COMPANY);
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }
}
