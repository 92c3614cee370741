/*
 * Shows a paged, searchable list of food-safety records for one area and opens a record's detail
 * screen when a row is tapped. initData reads the stored org code and token, sets up the area
 * picker, adapter and recycler, then loads page 1. Every later load goes through requestEnterInfo,
 * which posts the current orgcode, the search box text and the shared page counter, and on success
 * either replaces or appends to list. Search, pull-to-refresh, area selection and a scan without
 * "id=" reset page to 1 before loading; load-more increments page first and undoes it on failure.
 * A scan containing "id=" first looks up the company by id, then searches by its name.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.Food_SafetyBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Food_SafetyActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    private static final String TAG = "Food_SafetyActivity";
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView mSearchBtn;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Area code sent with every list request; it starts as the decoded stored value and is
     * replaced each time onAreaSelected runs.
     */
    private String orgcode;
    /**
     * 1-based page number that requestEnterInfo reads when it builds the request, so every caller
     * sets or adjusts it before calling.
     */
    private int page = 1;
    private CommonAdapter<Food_SafetyBean.DataBean> mAdapter;
    /**
     * The adapter renders this same list instance, so any change to it must be followed by
     * mAdapter.notifyDataSetChanged() to refresh the rows.
     */
    List<Food_SafetyBean.DataBean> list = new ArrayList<>();
    /**
     * Request code for the scanner screen; onActivityResult reacts only to this code.
     */
    public static final int CAPTURE_COMPANY = 111;
    AreaFilterLayout areaFilterLayout;
    TextView areaTv;
    /**
     * Stored login token; it is sent only with the lookup by company id, not with the list query.
     */
    private String token;

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The org code is kept encoded in the "userinfo" preferences, so it is passed through
        // Encoder.decode before use; the token is used as stored.
        orgcode = Encoder.decode("<ENCODER_KEY>", getSharedPreferences("userinfo", MODE_APPEND).getString("orgcode", ""));
        token = getSharedPreferences("userinfo", MODE_APPEND).getString("token", "");
        areaFilterLayout = new AreaFilterLayout(this);
        // The activity is the listener, so a chosen area comes back through onAreaSelected.
        areaFilterLayout.setListener(this);

        areaTv=(TextView)findViewById(R.id.area_all);
        areaTv.setOnClickListener(view -> {
            // The picker opens at the current orgcode, which reflects the last selection.
            areaFilterLayout.showAreaWithCode(orgcode);
        });

        // Order matters: initRecycler attaches mAdapter, so the adapter must exist first, and both
        // must be ready before the first request, whose callbacks notify mAdapter and the
        // recycler.
        initTitle();
        initAdapter();
        initRecycler();
        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
    }

    private void initTitle() {
        includeTitle.setText("食安指数");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the request code is CAPTURE_COMPANY, the result is RESULT_OK and
        // the "codedContent" extra is non-empty.
        switch (requestCode) {
            case CAPTURE_COMPANY: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(content)) {
                            if (content.contains("id=")) {
                                // Takes the text after "id=" up to the next '&'. For example,
                                // "…?a=1&id=42" and "…?id=42&a=1" give "42".
                                getComapnyInfo(StringUtils.idParam(content).trim());
                            } else {
                                // Scanned text without "id=" is used as a plain search term: it
                                // fills the search box and page 1 is reloaded with it.
                                queryRegisterSearchEdt.setText(content.trim());
                                page = 1;
                                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());

                            }
                        }

                    }
                }
                break;
            }
        }
    }

    /**
     * Looks up one company by id and token, then turns the answer into an ordinary name search.
     * The list is cleared as soon as a response arrives, so a reply with flag false or no data
     * leaves an empty list and a toast. A transport failure only shows the toast and keeps the
     * current rows.
     */
    private void getComapnyInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token",token);
        OKHttp3Task.newInstance(map, this.getMainLooper()).test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<Food_SafetyBean>() {
            @Override
            public void success(String data, Food_SafetyBean bean2) {
                list.clear();
                mAdapter.notifyDataSetChanged();
                // Only the first entry is used when several are returned; its entname becomes the
                // search text for page 1.
                if (bean2.isFlag()) {
                    if (bean2.getData() != null && bean2.getData().size() > 0) {
                        queryRegisterSearchEdt.setText(bean2.getData().get(0).getEntname());
                        page = 1;
                        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());

                    } else {

                        Toast.makeText(Food_SafetyActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Food_SafetyActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String error) {
                Toast.makeText(Food_SafetyActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * Posts the list query for the current page, 10 rows with sort "30", filtered by orgcode and
     * by judge as "namenumber". With isLoadMore false a successful response replaces the rows;
     * with true it appends them. Example: page 1 shows 10 rows, a pull-up sets page to 2, and up
     * to 10 more rows are appended, giving 20.
     */
    private void requestEnterInfo(boolean isLoadMore, String judge) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orgcode", orgcode);
        map.put("namenumber", judge);
        map.put("sort", "30");
        map.put("page", page + "");
        map.put("rows", "10");
        Log.e(TAG, "requestEnterInfo: " + Constant.URL_FOOD_SAFETY);
        Log.e(TAG, "requestEnterInfo: " + map.toString());
        // The progress indicator shown here is hidden at the start of both callbacks.
        showProgress();
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.URL_FOOD_SAFETY, new IBeanCallBack<Food_SafetyBean>() {
            @Override
            public void success(String data, Food_SafetyBean bean2) {
                hideProgress();
                // Clearing happens only on success, so during a refresh the old rows stay visible
                // until the new page arrives; a failed refresh keeps them.
                if (!isLoadMore) {
                    list.clear();
                }
                // A null bean, a null data list and an empty data list all add nothing and show a
                // toast; when the bean exists its msg is shown instead of the fixed text.
                if (bean2 != null) {
                    if (bean2.getData() == null) {
                        Toast.makeText(Food_SafetyActivity.this, bean2.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (bean2.getData().size() > 0) {
                            list.addAll(bean2.getData());
                        } else {
                            Toast.makeText(Food_SafetyActivity.this, bean2.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(Food_SafetyActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();

                }
                // Runs on every success path, including empty results, so the list redraws and the
                // pull/load spinner always stops.
                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

            }

            @Override
            public void fail(String error) {
                hideProgress();
                // Undoes the increment from onLoadMore so the next pull-up asks for the same page
                // again; a fresh load leaves page unchanged.
                if (isLoadMore) {
                    page--;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                Toast.makeText(Food_SafetyActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Binds each DataBean to an item_food_safety row, showing entname, regno, fzr, addr and score
     * as text and choosing a type icon from enttype.
     */
    private void initAdapter() {
        mAdapter = new CommonAdapter<Food_SafetyBean.DataBean>(this, R.layout.item_food_safety, list) {


            @Override
            protected void convert(ViewHolder holder, Food_SafetyBean.DataBean mBean, final int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf(mBean.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(mBean.getRegno()));
                holder.setText(R.id.item_recordlist_fzr_tv, "负责人：" + StringUtils.valueOf(mBean.getFzr()));
                holder.setText(R.id.item_recordlist_dz_tv, "" + mBean.getAddr());
                holder.setText(R.id.item_risk_score_tv, "食安指数:  " + StringUtils.valueOf(mBean.getScore()) + "分");
                final String enttype_text = StringUtils.valueOf(mBean.getEnttype());
                final ImageView imageView = holder.getView(R.id.enter_type_img);
                // Codes "1" to "5" map to fixed icons, "6" and "7" depend on whether
                // BuildConfig.PROVINCE is 1, and any other value clears the image so a reused row
                // does not keep a previous row's icon.
                switch (enttype_text) {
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
                    case "5":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        if (BuildConfig.PROVINCE == 1) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }

                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        } else {
                            imageView.setImageDrawable(null);
                        }

                        break;
                    default:
                        imageView.setImageDrawable(null);
                        break;

                }

                // Tapping the row opens Food_Safety_ItemActivity with that record's uuid in the
                // "uuid" extra.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Food_SafetyActivity.this, Food_Safety_ItemActivity.class);
                        intent.putExtra("uuid", list.get(position).getUuid());
                        Log.e("uuid", list.get(position).getUuid());
                        startActivity(intent);

                    }
                });
            }

        };

    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        // Pull-down reloads page 1 with the current search text; pull-up requests the next page
        // and appends it.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; the fail path of requestEnterInfo decrements it
                // back.
                page++;
                requestEnterInfo(true, queryRegisterSearchEdt.getText().toString());
            }
        });
    }

    /**
     * Receives clicks from the three views wired in Food_SafetyActivity_ViewBinding: back closes
     * the screen, the scan icon opens CaptureActivity with CAPTURE_COMPANY, and search reloads
     * page 1.
     */
    @OnClick({R.id.include_back, R.id.query_register_zxing_img, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, CAPTURE_COMPANY);
                break;
            case R.id.search_btn:
                page = 1;
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
                break;
        }
    }

    //区域选择监听
    @Override
    public void onAreaSelected(String area, String orgcode, String orgcodeAll) {
        // Only area and orgcode are used; orgcodeAll is not. Unlike a refresh, the list is cleared
        // and redrawn at once, so rows from the previous area disappear before the new ones load.
        areaTv.setText(area);
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        // Set before the request because requestEnterInfo reads the field, not a parameter.
        this.orgcode = orgcode;
        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
    }

    @Override
    protected int initView() {
        return R.layout.activity_food_safety;
    }
}
