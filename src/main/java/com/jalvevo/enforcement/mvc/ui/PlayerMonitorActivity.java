/*
 * Shows a paged, searchable list of monitored companies, filtered by area, and opens a detail
 * screen for a tapped row. On start it reads the stored org code and org id, builds the adapter
 * and the pull-to-refresh list, loads the area labels and asks for page 1. The search button, pull
 * refresh, load more, a scanned code and a company-id lookup all end in ResponseData, which passes
 * the text to initNetRespon as either a name or a licence number. The fields PARAMS_ENTERNAME,
 * PARAMS_PAGE and mOrgCode hold the current query between these calls, so a refresh or load more
 * repeats the last search.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.AreaListResult;
import com.jalvevo.enforcement.mvc.bean.PlayerMonitorListBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.donkingliang.labels.LabelsView;
import com.gallerix.base.BaseActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 播主监控
 */
public class PlayerMonitorActivity extends BaseActivity {

    /**
     * The activity itself, used as the context for the adapter, dialogs, toasts and intents.
     */
    Context mContext = PlayerMonitorActivity.this;

    /**
     * Bound as a TextView even though its neighbours here are Spinners.
     */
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
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;

    /**
     * Collects area entries from initAreaCode; each successful response adds to this list and does
     * not replace it, and the whole list is then handed to the labels view.
     */
    private List<AreaListResult.ListObjectBean> mCityLists = new ArrayList<>();
    /**
     * Org code sent with each list request. It starts as ORGCODE, becomes the id of the tapped
     * area label, and goes back to ORGCODE when the "all areas" toggle is selected again.
     */
    private String mOrgCode = "";
    /**
     * The user's own org code from preferences, kept so the area filter can be reset to it.
     */
    private String ORGCODE = "";
    /**
     * Current search text, reused by refresh and load more; initParams sets it to a single space
     * before the first request.
     */
    private String PARAMS_ENTERNAME;
    private String PARAMS_IPADDRESS;
    private String PARAMS_LICNO;
    private String edit;
    /**
     * One-based page number. Load more raises it before the request, and a failed load-more
     * request lowers it again.
     */
    private int PARAMS_PAGE;
    /**
     * Backed by mList, the same list instance, so every change to mList needs
     * notifyDataSetChanged.
     */
    private CommonAdapter<PlayerMonitorListBean.ListObjectBean> mAdapter;
    private List<PlayerMonitorListBean.ListObjectBean> mList;
    /**
     * Arrow icons for the area toggle; initTitle gives them bounds because setCompoundDrawables
     * draws a drawable using its bounds.
     */
    private Drawable upDrawable;
    private Drawable downDrawable;
    private String ORGID;
    /**
     * Request code for the scanner activity, checked in onActivityResult.
     */
    public static final int CAPTURE_COMPANY = 111;

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both values come from the "userinfo" preferences and are decoded with the same key; a
        // missing entry passes "" to Encoder.decode.
        ORGCODE = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", ""));
        ORGID = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid", ""));
        // Order matters: initTitle assigns areaAll, which initAdapter gives a click listener, and
        // mOrgCode must be set before initData, because the area request and the first list
        // request both send it.
        initTitle();
        mOrgCode = ORGCODE;
        initAdapter();
        initRecycler();
        initData();

        //按名称搜索
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button search always starts again at page 1 and replaces the list (loadmore
                // false) with results for the trimmed text.
                edit = playerMonitorEdit.getEditableText().toString().trim();
                PARAMS_ENTERNAME = edit;
                PARAMS_PAGE = 1;
                Log.e("ddsfec", "onClick: " + edit);
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
            }
        });
    }

    /**
     * Sets the title and hint and shows the area toggle in its selected state, which stands for
     * "all areas", the case where mOrgCode equals ORGCODE.
     */
    private void initTitle() {
        includeTitle.setText(getResources().getString(R.string.str_monitor_player));
        playerMonitorEdit.setHint("请输入企业名称/注册号");

        // areaAll has no BindView annotation, so it is looked up here; it must exist before
        // initAdapter runs.
        areaAll = findViewById(R.id.area_all);
        areaAll.setVisibility(View.VISIBLE);
        areaAll.setSelected(true);
        upDrawable = getResources().getDrawable(R.drawable.common_filter_arrow_up);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        downDrawable = getResources().getDrawable(R.drawable.common_filter_arrow_down);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
    }

    /**
     * Area toggle; selected means the labels are hidden and the user's own org code is used.
     */
    TextView areaAll;

    /**
     * 初始化列表UI
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        // convert reads rows through mList.get(position) rather than the passed item; both refer
        // to the same backing list.
        mAdapter = new CommonAdapter<PlayerMonitorListBean.ListObjectBean>(mContext, R.layout.item_recordlist, mList) {
            @Override
            protected void convert(ViewHolder holder, PlayerMonitorListBean.ListObjectBean o, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, mList.get(position).getEntname());
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(mList.get(position).getRegno()));
                holder.setText(R.id.item_recordlist_dz_tv, "地址：" + mList.get(position).getFuseraddr());
                // The listener captures the row position at bind time and passes regno,
                // ipoutaddress and addr to MonitorInfoActivity2.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MonitorInfoActivity2.class);

                        intent.putExtra("regno", mList.get(position).getRegno());
                        intent.putExtra("ipString", mList.get(position).getIpoutaddress());
                        intent.putExtra("ipname", mList.get(position).getAddr());
                        mContext.startActivity(intent);
                    }
                });

                ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(null);
                // The icon was cleared just above, so a reused holder never keeps an earlier row's
                // icon when no case sets one, for example type "8", or "7" when PROVINCE is not 1;
                // "" and "1" show the same image.
                switch (mList.get(position).getFuserenttype()) {
                    case "":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "1":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        // The icon for type "6" depends on the build's PROVINCE value.
                        if (BuildConfig.PROVINCE == 1)
                            ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        else
                            ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1)
                            ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        break;
                    default:
                        break;
                }
            }
        };

        // Picking a label only changes mOrgCode; no request is sent until the next search, refresh
        // or load more. The data object is an AreaListResult.ListObjectBean because the labels
        // were set from mCityLists.
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                AreaListResult.ListObjectBean timesBean = (AreaListResult.ListObjectBean) data;
                Log.e("ddsfec", "onLabelSelectChange: " + timesBean.getId());
                mOrgCode = timesBean.getId() + "";
            }
        });

        // Tapping while selected shows the labels with an up arrow but keeps the current mOrgCode
        // until a label is picked; tapping while unselected hides them, shows a down arrow and
        // goes back to ORGCODE.
        areaAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!view.isSelected()) {
                    view.setSelected(true);
                    labels.setVisibility(View.GONE);
                    areaAll.setCompoundDrawables(null, null, downDrawable, null);
                    mOrgCode=ORGCODE;
                } else {
                    view.setSelected(false);
                    areaAll.setCompoundDrawables(null, null, upDrawable, null);
                    labels.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Refresh goes back to page 1 and ends the spinner at once, without waiting for the reply;
     * load more adds the next page to the end, and its callbacks end the spinner.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();//设置recyclerview为ListView效果
        pullLoadMoreRecyclerView.setAdapter(mAdapter);//设置adapter
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                /*刷新*/
                PARAMS_PAGE = 1;
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                /*加载*/
                PARAMS_PAGE += 1;
                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, true);
            }
        });
    }

    /**
     * 加载摄像头选择框Dialog
     */
    private void showDialog(final String[] paths, final String[] names) {
        // Lists camera names; the tapped index picks the matching entry of paths. If paths is
        // shorter, a toast is shown and YnVideoPlayActivity still starts, with no "path" extra.
        new AlertDialog.Builder(mContext)
                .setTitle("请选择要查看的摄像头")
                .setItems(names, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, YnVideoPlayActivity.class);
                        try {
                            intent.putExtra("path", paths[which]);
                        } catch (IndexOutOfBoundsException e) {
                            Toast.makeText(mContext, "当前摄像头资源码不存在", Toast.LENGTH_SHORT).show();
                        }
                        mContext.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * The area request and the first page request both start here, and each callback handles its
     * own reply.
     */
    private void initData() {
        Log.e("ddsfec", ORGID);
        initAreaCode();
        initParams();
        PARAMS_PAGE = 1;
        ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
    }

    /**
     * 初始化获取地区列表接口
     */
    private void initAreaCode() {
        HashMap<String, String> map = new HashMap<>();
        // mOrgCode still equals ORGCODE at this point, so the areas listed are those under the
        // user's own org.
        map.put("orgcode", mOrgCode);

        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.URL_GET_AREA_INFO, new IBeanCallBack<AreaListResult>() {
            @Override
            public void success(String response, AreaListResult result) {
                // A null result, a false terminal flag (the server message is shown) or an empty
                // list each leave the labels untouched.
                if (null == result) {
                    return;
                }
                if (!result.isTerminalExistFlag()) {
                    Toast.makeText(PlayerMonitorActivity.this, result.getErrMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                if (ListUtils.isEmpty(result.getListObject())) {
                    return;
                }
                PlayerMonitorActivity.this.mCityLists.addAll(result.getListObject());
                labels.setLabels(mCityLists, new LabelsView.LabelTextProvider<AreaListResult.ListObjectBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, AreaListResult.ListObjectBean data) {
                        return data.getName();
                    }
                });
            }

            @Override
            public void fail(String message) {
                // The failure toast is posted with runOnUiThread, unlike the success path.
                PlayerMonitorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PlayerMonitorActivity.this, R.string.str_get_area_failed, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    private void initParams() {
        // A single space, not an empty string, is the default, so the first request sends " "
        // through ResponseData; PARAMS_IPADDRESS stays " " for every list request.
        PARAMS_ENTERNAME = " ";
        PARAMS_IPADDRESS = " ";
        PARAMS_LICNO = " ";
        PARAMS_PAGE = 1;
    }

    /**
     * PatternUtils.isHasWord decides whether the text is sent as the company name or as the
     * licence number; the other parameter is sent empty.
     */
    private void ResponseData(String name, int page, Boolean loadmore) {
        if (PatternUtils.isHasWord(name)) {
            initNetRespon(name, "", page, loadmore);
            Log.e("ddsfec", "ResponseData: " + name);
        } else {
            initNetRespon("", name, page, loadmore);
        }
    }

    @SuppressLint("WrongConstant")
    private void initNetRespon(String name, String licno, int page, final Boolean loadmore) {
        Log.e("ddsfec", "initNetRespon: " + name);
        // Keeps PARAMS_PAGE equal to the page actually requested, so the rollbacks below start
        // from it.
        PARAMS_PAGE = page;
        final String failed = getString(R.string.str_get_enterinfo_by_regno_failed);
        HashMap<String, String> map = new HashMap<>();
        map.put("entname", name);
        map.put("ipaddress", PARAMS_IPADDRESS);
        map.put("licno", licno);
        // Asks for 10 rows per page; the token is read from preferences again on every call.
        map.put("size", "10");
        map.put("currentPage", page + "");

        map.put("orgid", ORGID);
        map.put("orgcode", mOrgCode);
        map.put("token", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", ""));
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.URL_POST_PLAYER_MONITORING_INFO, new IBeanCallBack<PlayerMonitorListBean>() {
            @Override
            public void fail(String message) {
                // On failure the spinner stops, and after a failed load more the page goes back
                // one step, e.g. a failed page 3 returns PARAMS_PAGE to 2, so the next load more
                // asks for page 3 again.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                if (loadmore)
                    PARAMS_PAGE -= 1;
                Toast.makeText(PlayerMonitorActivity.this, failed, Toast.LENGTH_LONG).show();
            }

            @Override
            public void success(String response, PlayerMonitorListBean result) {
                // With the flag set, a new search replaces the rows and a load more adds to them;
                // the server message is shown only when the whole list ends up empty. Without the
                // flag it behaves like fail but shows the server message.
                if (result.isTerminalExistFlag()) {
                    if (!loadmore)
                        mList.clear();
                    mList.addAll(result.getListObject());
                    mAdapter.notifyDataSetChanged();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    if (mList.size() == 0)
                        Toast.makeText(PlayerMonitorActivity.this, result.getErrMessage(), Toast.LENGTH_LONG).show();
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    if (loadmore)
                        PARAMS_PAGE -= 1;
                    Toast.makeText(PlayerMonitorActivity.this, result.getErrMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    protected int initView() {
        // Layout resource id for this screen.
        return R.layout.playermonitor_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAPTURE_COMPANY:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // A scan containing "id=" is treated as a company id, taken from the text
                        // after "id=" up to the next '&'. Example: "a?id=42" gives "=42", then "42". For
                        // "id=7&t=9" it gives "7".
                        String cert = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(cert)) {
                            if (cert.contains("id=")) {
                                // Adding 2 places the start on the '=' of "id=", so the extracted
                                // text begins with '='; the replace("=", "") below removes it,
                                // along with any other '=' in the id.
                                int lastIndexOf = cert.indexOf("id=") + 2;
                                // The '&' search starts from that '=' position; with no '&', the
                                // rest of the string is taken.
                                int endIndex = cert.indexOf("&", lastIndexOf);
                                String certNumber = endIndex < 0 ? cert.substring(lastIndexOf) : cert.substring(lastIndexOf, endIndex);
                                PARAMS_PAGE = 1;
                                getComapnyInfo(certNumber.replace("=", "").trim());
                                // Returns without querying the list; the list is loaded only when
                                // getComapnyInfo's lookup succeeds.
                                return;
                            } else {
                                // Text without "id=" is put in the search box as it is and
                                // searched from page 1.
                                playerMonitorEdit.setText(cert);
                                PARAMS_ENTERNAME = playerMonitorEdit.getText().toString();
                                PARAMS_PAGE = 1;
                                ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
                            }
                        }
                    }
                }
                break;
        }
    }

    @SuppressLint("WrongConstant")
    private void getComapnyInfo(String certNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", certNumber);
        map.put("token", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", ""));
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
            @Override
            public void fail(String message) {
                Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String response, RecordListBean result) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                if (result.isTerminalExistFlag()) {
                    if (result.getListObject() != null && result.getListObject().size() > 0) {
                        playerMonitorEdit.setText(result.getListObject().get(0).getEntname());
                        PARAMS_ENTERNAME = result.getListObject().get(0).getEntname();
                        PARAMS_PAGE = 1;
                        ResponseData(PARAMS_ENTERNAME, PARAMS_PAGE, false);
                    } else
                        Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Back closes the screen; the scanner icon opens CaptureActivity with CAPTURE_COMPANY so
     * onActivityResult can handle the scan. Both clicks reach this method through the listeners
     * set in PlayerMonitorActivity_ViewBinding.
     */
    @OnClick({R.id.query_register_zxing_img, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), CAPTURE_COMPANY);
                break;
        }
    }
}
