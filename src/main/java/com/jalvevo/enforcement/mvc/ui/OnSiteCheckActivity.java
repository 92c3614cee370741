/*
 * Shows a paged, searchable list of on-site check records for the user's organisation, and opens
 * the matching registration form when a record is tapped. initData binds the title, reads and
 * decodes the stored org code, builds the adapter, then sets up the recycler and fires the first
 * request. requestData posts fixed filters plus the search text and the shared page counter.
 * Pull-to-refresh, the search button and load-more each move that counter before calling it. A row
 * tap runs chooseForm and passes the chosen form type with the record ids to
 * OnSiteRegisterFormActivity.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.OnSiteCheckListBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnSiteCheckActivity extends BaseActivity {


    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_right)
    ImageView includeRight;

    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    /**
     * Not bound by annotation; it is looked up with findViewById in initData.
     */
    TextView areaAll;

    private Context mContext;

    /**
     * The same instance is handed to the adapter in initAdapter; requestData clears and appends to
     * it in place, then notifies the adapter.
     */
    private List<OnSiteCheckListBean.ListObjectBean> mList = new ArrayList<>();
    private CommonAdapter<OnSiteCheckListBean.ListObjectBean> mAdapter;
    /**
     * 1-based page number sent as currentPage. Refresh and search reset it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    private int page = 1;

    /**
     * Decoded org code, sent as localdept on every request.
     */
    private String ORGID;
    private SharedPreferences preferences;



    @Override
    protected int initView() {
        return R.layout.activity_onsitecheck;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The scan icon is hidden on this screen, leaving only the text search.
        queryRegisterZxingImg.setVisibility(View.GONE);
        queryRegisterSearchEdt.setHint("企业名称");
        mContext = this;
        includeTitle.setText("现场核查");
        preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Reads the stored org code, which defaults to empty when the preference is missing, and
        // passes it through Encoder.decode with a fixed key.
        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("orgcode", ""));
        areaAll = findViewById(R.id.area_all);

        // initAdapter must run before initRecycler, because initRecycler hands mAdapter to the
        // list view; in the reverse order setAdapter would receive null.
        initAdapter();
        initRecycler();
        requestData(false);
    }


    /**
     * Fetches one page of 10 records. isLoadMore decides whether results are appended (load-more)
     * or replace the list (first load, refresh, search). The caller sets page first; for example,
     * after two load-mores page is 3 and currentPage=3 is sent.
     */
    private void requestData(boolean isLoadMore) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ywzt", "4");
        paramsMap.put("localdept", ORGID);
        paramsMap.put("size", "10");
        // The current search box text is sent on every request, including load-more, so paging
        // stays within the same filter as long as the text is not edited.
        paramsMap.put("mc", queryRegisterSearchEdt.getText().toString());
        paramsMap.put("currentPage", page + "");
        OKHttp3Task.newInstance(paramsMap, getMainLooper()).test().responseBean(Constant.XIANCHANGHECHA_URL, new IBeanCallBack<OnSiteCheckListBean>() {
            @Override
            public void success(String msg, OnSiteCheckListBean bean) {
                // Only a non-append request drops the old rows, so refresh and search show just
                // page 1 while load-more keeps earlier pages.
                if (!isLoadMore) {
                    mList.clear();
                }
                mList.addAll(bean.getListObject());
                mAdapter.notifyDataSetChanged();
                // The refresh or load-more indicator is ended on both the success and the failure
                // path.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void fail(String errMsg) {
                // Undoes the increment made in onLoadMore so the next scroll retries the same
                // page. For example, if page 3 fails, page returns to 2 and the next load-more
                // asks for 3 again.
                if (isLoadMore) {
                    page--;
                }
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }


    /**
     * 初始化PullToRefresh
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData(false);
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData(true);
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                requestData(false);
            }
        });
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {

        // Each row shows the record's fields behind fixed label prefixes; the optional fields pass
        // through StringUtils.valueOf before concatenation.
        mAdapter = new CommonAdapter<OnSiteCheckListBean.ListObjectBean>(mContext, R.layout.item_onsite_check_list, mList) {
            @Override
            protected void convert(ViewHolder holder, OnSiteCheckListBean.ListObjectBean listObjectBean, int position) {
                holder.setText(R.id.item_onsite_check_title_tv, listObjectBean.getMc());
                holder.setText(R.id.item_onsite_check_ztyt_tv, "经营场所：" + StringUtils.valueOf(listObjectBean.getJycs()));
                holder.setText(R.id.item_onsite_check_jycs_tv, "主体业态：" + StringUtils.valueOf(listObjectBean.getZtxtName()));
                holder.setText(R.id.item_onsite_check_fddbr_tv, "法定代表人：" + StringUtils.valueOf(listObjectBean.getFddbr()));
                holder.setText(R.id.item_onsite_check_rq_tv, "日期：" + StringUtils.valueOf(listObjectBean.getSqrq()));

                // Both status rows are hidden, although their texts are still filled in below.
                holder.setVisible(R.id.item_onsite_check_clzt_layout, false);
                holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                String xkzzt = "";


                // Maps the licence status code to its label. A code not listed here leaves the
                // label empty; for example, "60" shows only the prefix.
                switch (listObjectBean.getXkzzt()) {
                    case "0":
                        xkzzt = "申请中";
                        break;
                    case "10":
                        xkzzt = "有效";
                        break;
                    case "20":
                        xkzzt = "过期";
                        break;
                    case "30":
                        xkzzt = "被撤销";
                        break;
                    case "40":
                        xkzzt = "被吊销";
                        break;
                    case "50":
                        xkzzt = "注销";
                        break;
                    case "51":
                        xkzzt = "撤销注销";
                        break;
                    case "52":
                        xkzzt = "吊销注销";
                        break;
                    case "53":
                        xkzzt = "到期自动注销";
                        break;
                    case "59":
                        xkzzt = "其他原因注销";
                        break;
                }
                holder.setText(R.id.item_onsite_check_xkzzt_tv, "许可证状态：" + xkzzt);

                // Starts from the raw code, so an unlisted value such as "4" is shown as-is; only
                // codes 1, 2, 3 and 6 are replaced by labels.
                String ywbllx = listObjectBean.getYwbllx();

                switch (listObjectBean.getYwbllx()) {
                    case "1":
                        ywbllx = "新办";
                        break;
                    case "2":
                        ywbllx = "变更";
                        break;
                    case "3":
                        ywbllx = "延续";
                        break;
                    case "6":
                        ywbllx = "换证";
                        break;
                }
                holder.setText(R.id.item_onsite_check_clzt_tv, "处理状态：" + ywbllx);

                // A tap picks the form type from ztxt, jyxm and ztxtremarks and opens
                // OnSiteRegisterFormActivity with it, plus the record id, busiId and the raw
                // ywbllx code from the bean, not the label computed above.
                holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //登记表类型
                        String type = chooseForm(listObjectBean.getZtxt(), listObjectBean.getJyxm(), listObjectBean.getZtxtremarks());
                        Intent intent = new Intent(mContext, OnSiteRegisterFormActivity.class);
                        intent.putExtra("chooseForm", type);
                        intent.putExtra("liceId", listObjectBean.getId());
                        intent.putExtra("busiId", listObjectBean.getBusiId());
                        intent.putExtra("ywbllx", listObjectBean.getYwbllx());
                        startActivity(intent);
                    }
                });
            }
        };

    }

    /**
     * Returns the form-type key for a record, or "-1" when ztxt is not "1", "2" or "3". ztxt "2"
     * and "3" choose by the remark text, with "dnd" as the fallback. For example, ("2", any,
     * "快餐店") gives "dna", ("3", any, "工地食堂") gives "dnf", and ("2", any, "工地食堂") falls back to
     * "dnd".
     */
    private String chooseForm(String ztxt, String jyxm, String ztxtremarks) {
        String tableType = "-1";
        Log.e("ddsfec", "chooseForm: " + ztxt + " " + jyxm + " " + ztxtremarks);

        if (ztxt.equals("1")) {
            // Putting the constant first means a null jyxm takes the "lts" branch.
            if ("0301".equals(jyxm)) {
                tableType = "lt";
            } else {
                tableType = "lts";
            }
        } else if (ztxt.equals("2")) {
            // Four small-outlet remarks share "dna". The 100-person school canteen maps to "dne"
            // both here and under ztxt "3".
            switch (ztxtremarks) {
                case "小吃店":
                case "快餐店":
                case "饮品店":
                case "小型餐馆":
                    tableType = "dna";
                    break;
                case "中央厨房":
                    tableType = "dnb";
                    break;
                case "集体用餐配送单位":
                    tableType = "dnc";
                    break;
                case "学校食堂(100人内)":
                    tableType = "dne";
                    break;
                default:
                    tableType = "dnd";
                    break;
            }


        } else if (ztxt.equals("3")) {
            switch (ztxtremarks) {
                case "学校食堂(100人内)":
                    tableType = "dne";
                    break;
                case "工地食堂":
                    tableType = "dnf";
                    break;
                default:
                    tableType = "dnd";
                    break;
            }
        }

        return tableType;
    }

    /**
     * Handles both header icons: back closes the screen and the right icon runs doPrint.
     */
    @OnClick({R.id.include_back, R.id.include_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.include_right:
                doPrint();
                break;
        }
    }

    /**
     * Loads the "poi_xchc_dnd.doc" template through DocFormHelper and builds a map from ${n}
     * template placeholders to fixed values, with items 4 and 6 ticked and item 5 left blank.
     */
    private void doPrint(){
        String templateName = "poi_xchc_dnd.doc";
        DocFormHelper.getInputSteam(templateName, mContext);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+"现场核查dnd.doc";
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("${1}", "1");
        dataMap.put("${2}", "2");
        dataMap.put("${3}", "3");
        dataMap.put("${4}", "√");
        dataMap.put("${5}", "");
        dataMap.put("${6}", "√");
        dataMap.put("${7}", "7");
        dataMap.put("${8}", "8");
        dataMap.put("${9}", "9");
        dataMap.put("${10}", "10");


    }
}
