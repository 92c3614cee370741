/*
 * Shows one of four paged document lists, chosen by the "type" argument (1 to 4), with up to four
 * filter fields, a search button and an add button. onCreateView binds the views and reads the org
 * id. initView then picks the request url and the field hints for the type. initAdapter builds a
 * row binder that branches on each item's class, and initRecycler wires pull-to-refresh and
 * load-more. Every request is built by getParams and sent by loadData with the callback that
 * matches TYPE, and all four callbacks share mList, currentPage, isLoadMore and the totals. Row
 * clicks open a status screen or an editor depending on attr6, and an EventBus map can also start
 * a filtered reload.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.DocBean;
import com.jalvevo.enforcement.mvc.bean.DocxianchangbiluBean;
import com.jalvevo.enforcement.mvc.bean.DocxingzhengBean;
import com.jalvevo.enforcement.mvc.bean.DoczelinggaizhengBean;
import com.jalvevo.enforcement.mvc.ui.DocAnyuanActivity;
import com.jalvevo.enforcement.mvc.ui.DocCurrentStatusActivity;
import com.jalvevo.enforcement.mvc.ui.DocXianchangActivity;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the adapter's item type. Because mList is a raw list, whatever bean class the current
 * TYPE's callback adds ends up in it, and convert tells the classes apart with instanceof.
 */
public class DocAnyuanFragment<T> extends Fragment {

    //控件 START

    @BindView(R.id.tiaojian_one)
    EditText tiaojianOne;
    /**
     * initView never hides this first filter row. It holds the first condition for every type.
     */
    @BindView(R.id.tiaojianlayout1)
    LinearLayout tiaojianlayout1;
    @BindView(R.id.tiaojian_two)
    EditText tiaojianTwo;
    /**
     * Hidden for types 3 and 4. Its hint is still set for those types, but getParams does not read
     * field two for them.
     */
    @BindView(R.id.tiaojianlayout2)
    LinearLayout tiaojianlayout2;
    @BindView(R.id.tiaojian_three)
    EditText tiaojianThree;
    @BindView(R.id.tiaojianlayout3)
    LinearLayout tiaojianlayout3;
    @BindView(R.id.tiaojian_four)
    EditText tiaojianFour;
    /**
     * Only type 1 keeps this row. Types 2, 3 and 4 hide it, and getParams reads field four only
     * for type 1.
     */
    @BindView(R.id.tiaojianlayout4)
    LinearLayout tiaojianlayout4;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.btn_add)
    FloatingActionButton btnAdd;

    //控件 END
    SharedPreferences preferences;
    /**
     * Set in onCreateView and released in onDestroyView. After the release the bound view fields
     * are null, which the null checks in the callbacks rely on.
     */
    Unbinder unbinder;
    private View view;
    /**
     * Decoded once in onCreateView and sent as "orgid" with every request. If the "userorgid"
     * preference is missing, an empty string goes to the decoder.
     */
    private String ORGID, TAG = "DocAnyuanFragment";
    /**
     * Read from the arguments with a default of 0. With 0, no case in initView, getParams or
     * loadData matches, so url stays null and loadData sends nothing.
     */
    private int TYPE;
    /**
     * Assigned only in initView, to the list endpoint for the current type.
     */
    private   String url;
    private CommonAdapter<T> adapter;
    /**
     * The same list instance is handed to the adapter, so the callbacks mutate it in place and
     * then call notifyDataSetChanged. Clearing or reassigning it elsewhere would leave the adapter
     * showing stale rows.
     */
    private List mList = new ArrayList<>();
    /**
     * currentPage is 1-based and is sent as "page". totalPages and totalCounts come from the last
     * successful reply and stay 0 until one arrives, so load-more does nothing before the first
     * page loads.
     */
    private int currentPage = 1,totalPages,totalCounts;
    /**
     * Tells the callbacks whether to append the reply (load-more) or replace the list. Every
     * caller sets it just before loadData, so it always describes the request in flight.
     */
    private boolean isLoadMore = false;
    private Gson mGson = new Gson();

    /**
     * Handles type 1 replies. The other three callbacks follow the same steps and differ only in
     * the bean class Gson parses into.
     */
    private IBeanCallBack<DocBean> anyuanCallBack = new IBeanCallBack<DocBean>() {
        @Override
        public void success(String s, DocBean bean) {
            Log.e(TAG, "success: anyuanCallBack" + s);
            // A reply can arrive after onDestroyView has unbound the views. Without this check,
            // the view calls below would fail on null fields.
            if (pullLoadMoreRecyclerView == null) {
                return;
            }
            // When the flag is false, the only action is to stop the loading indicator. The list
            // contents and the visibility of the list and empty view stay as they were.
            if (bean.isTerminalExistFlag()) {
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                llViewDefault.setVisibility(View.GONE);
                // Example: a refresh replies with 10 rows and the list is cleared to 10. A
                // following load-more for page 2 replies with 10 more and the list grows to 20.
                if (!isLoadMore) {
                    mList.clear();
                }
                mList.addAll(bean.getListObject().getData());
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // The totals are read after the rows are added, so setLoadMoreEnable compares the
                // new list size against the server's total count.
                totalPages = bean.getListObject().getTotalPage();
                totalCounts = bean.getListObject().getTotal();
                setLoadMoreEnable();
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }

        @Override
        public void fail(String s) {
            requestfail(s);
        }
    };

    /**
     * Handles type 2 replies, parsed as DocxianchangbiluBean, with the same append or replace
     * logic.
     */
    private IBeanCallBack<DocxianchangbiluBean> xianchangCallBack = new IBeanCallBack<DocxianchangbiluBean>() {
        @Override
        public void success(String s, DocxianchangbiluBean bean) {
            Log.e(TAG, "success: xianchangCallBack" + s);
            if (pullLoadMoreRecyclerView == null) {
                return;
            }
            if (bean.isTerminalExistFlag()) {
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                llViewDefault.setVisibility(View.GONE);
                if (!isLoadMore) {
                    mList.clear();
                }
                mList.addAll(bean.getListObject().getData());
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                totalPages = bean.getListObject().getTotalPage();
                totalCounts = bean.getListObject().getTotal();
                setLoadMoreEnable();
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }

        @Override
        public void fail(String s) {
            requestfail(s);
        }
    };

    /**
     * Handles type 3 replies, parsed as DoczelinggaizhengBean.
     */
    private IBeanCallBack<DoczelinggaizhengBean> zelingCallBack = new IBeanCallBack<DoczelinggaizhengBean>() {
        @Override
        public void success(String s, DoczelinggaizhengBean bean) {
            Log.e(TAG, "success: zelingCallBack" + s);
            if (pullLoadMoreRecyclerView == null) {
                return;
            }
            if (bean.isTerminalExistFlag()) {
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                llViewDefault.setVisibility(View.GONE);
                if (!isLoadMore) {
                    mList.clear();
                }
                mList.addAll(bean.getListObject().getData());
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                totalPages = bean.getListObject().getTotalPage();
                totalCounts = bean.getListObject().getTotal();
                setLoadMoreEnable();
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }

        @Override
        public void fail(String s) {
            requestfail(s);
        }
    };
    /**
     * Handles type 4 replies, parsed as DocxingzhengBean.
     */
    private IBeanCallBack<DocxingzhengBean> xingzhengCallBack = new IBeanCallBack<DocxingzhengBean>() {
        @Override
        public void success(String s, DocxingzhengBean bean) {
            Log.e(TAG, "success: xingzhengCallBack" + s);
            if (pullLoadMoreRecyclerView == null) {
                return;
            }
            if (bean.isTerminalExistFlag()) {
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                llViewDefault.setVisibility(View.GONE);
                if (!isLoadMore) {
                    mList.clear();
                }
                mList.addAll(bean.getListObject().getData());
                adapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                totalPages = bean.getListObject().getTotalPage();
                totalCounts = bean.getListObject().getTotal();
                setLoadMoreEnable();
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }

        @Override
        public void fail(String s) {
            requestfail(s);
        }
    };

    /**
     * Registration lasts from onCreate to onDestroy, so refreshWithEventBus can be called while
     * the fragment exists, not only while its view does.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout
                .fragment_anyuan, container, false);
        // Binding must come first, because initView sets hints and visibility on the bound fields.
        // initAdapter must run before initRecycler, which installs the adapter.
        unbinder = ButterKnife.bind(this, view);
        // The org id is stored encoded under "userorgid" in the private "userinfo" preferences.
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("userorgid", ""));
        // If "type" is absent, TYPE becomes 0 and the fragment shows no filter hints and sends no
        // requests.
        TYPE = getArguments().getInt("type", 0);
        initView();
        initAdapter();
        initRecycler();
        // The spinner is shown before the first request, which onStart sends. The callbacks clear
        // it on success and on a failed flag, and requestfail clears it too.
        pullLoadMoreRecyclerView.setRefreshing(true);
        return view;
    }

    /**
     * onStart runs again whenever the fragment returns to the foreground, for example after an
     * editor activity closes. Page 1 is then reloaded in replace mode so records added there
     * appear.
     */
    @Override
    public void onStart() {
        super.onStart();
        currentPage = 1;
        isLoadMore = false;
        loadData(getParams());
    }

    /**
     * Chooses the endpoint and relabels the shared filter fields for the type. Types 3 and 4 use
     * field three for the time condition.
     */
    private void initView() {
        switch (TYPE) {
            case 1:
                url = Constant.DOC_ANYUAN_LIST;
                tiaojianOne.setHint("案件来源:");
                tiaojianTwo.setHint("当事人:");
                tiaojianThree.setHint("企业类型:");
                tiaojianFour.setHint("联系电话：");

                break;
            case 2:
                url = Constant.DOC_XIANCHANG_LIST;
                tiaojianOne.setHint("被检查单位（人）:");
                tiaojianTwo.setHint("检查人:");
                tiaojianThree.setHint("监督检查类别:");
                tiaojianFour.setHint("机构名称:");
                // Type 2 hides field four, and getParams sends only fields one to three for it.
                tiaojianlayout4.setVisibility(View.GONE);
                break;
            case 3:
                url = Constant.DOC_ZELING_LIST;
                tiaojianOne.setHint("被检查单位（人）:");
                tiaojianTwo.setHint("机构名称:");
                tiaojianThree.setHint("时间:");
                tiaojianlayout2.setVisibility(View.GONE);
                tiaojianlayout4.setVisibility(View.GONE);
                break;
            case 4:
                url = Constant.DOC_XINGZHENG_LIST;
                tiaojianOne.setHint("被检查单位（人）:");
                tiaojianTwo.setHint("机构名称:");
                tiaojianThree.setHint("时间:");
                tiaojianlayout2.setVisibility(View.GONE);
                tiaojianlayout4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The callbacks reach the list only through loadData, so these two handlers differ only in the
     * page number and append mode they set first.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                isLoadMore = false;
                loadData(getParams());
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPages 3 and currentPage 3, no request is sent and only the
                // loading indicator stops. With currentPage 2, page 3 is requested and its rows
                // are appended.
                if (currentPage < totalPages) {
                    currentPage++;
                    isLoadMore = true;
                    loadData(getParams());
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    /**
     * 查看文书当前状态
     */
    private void startHistory(String scaseid, String orgcode, String orgid, String orgname) {
        Intent intent = new Intent(getContext(), DocCurrentStatusActivity.class);
        intent.putExtra("sid", scaseid);
        // The type goes out as a string ("1" to "4"), so the status screen receives the same list
        // type as this fragment.
        intent.putExtra("type", StringUtils.valueOf(Integer.valueOf(TYPE)));
        intent.putExtra("orgcode", orgcode);
        intent.putExtra("orgid", orgid);
        intent.putExtra("orgname", orgname);
        startActivity(intent);
    }

    /**
     * 发起案源
     */
    private void startNewAnyuan(DocBean.ListObjectBean.DataBean bean) {
        // The whole row is serialized to JSON under "bean", so the editor opens prefilled from the
        // row.
        Intent intent = new Intent(getContext(), DocAnyuanActivity.class);
        intent.putExtra("bean", mGson.toJson(bean));
        intent.putExtra("isAdd", true);
        startActivity(intent);
    }
    private void initAdapter() {

        // All four types share one row layout. Each branch fills the rows it uses and hides the
        // others.
        adapter = new CommonAdapter<T>(getContext(), R.layout.item_onsite_check_list, mList) {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, T item, int position) {
                // Type 1 rows. The fields go through StringUtils.valueOf and the registration time
                // through DateUtils.cutTime before display.
                if (item instanceof DocBean.ListObjectBean.DataBean) {
                    final DocBean.ListObjectBean.DataBean dataBean = (DocBean.ListObjectBean.DataBean) item;
                    holder.setText(R.id.item_onsite_check_title_tv, "" + StringUtils.valueOf(dataBean.getDsr()));
                    holder.setText(R.id.item_onsite_check_ztyt_tv, "地址：" + StringUtils.valueOf(dataBean.getDz()));
                    holder.setText(R.id.item_onsite_check_fddbr_tv, "联系电话：" + StringUtils.valueOf(dataBean.getLxdh()));
                    holder.setText(R.id.item_onsite_check_rq_tv, "登记时间：" + DateUtils.cutTime(StringUtils.valueOf(dataBean.getDjsj())));
                    holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                    holder.setVisible(R.id.item_onsite_check_jycs_layout, false);
                    holder.setVisible(R.id.item_onsite_check_clzt_layout, false);
                    holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An attr6 of 1 opens the status screen with the row's id. Any other
                            // value reopens the row in the type 1 editor.
                            if (dataBean.getAttr6() == 1) {
                                startHistory("" + dataBean.getId(), dataBean.getOrgcode(),
                                        "" + dataBean.getOrgid(), dataBean.getOrgname());

                            } else {
                                startNewAnyuan(dataBean);
                            }
                        }
                    });
                }
                // Type 2 rows. Unlike type 1, the status screen gets getSourceCase_id rather than
                // the row id.
                if (item instanceof DocxianchangbiluBean.ListObjectBean.DataBean) {
                    final DocxianchangbiluBean.ListObjectBean.DataBean dataBean = (DocxianchangbiluBean.ListObjectBean.DataBean) item;
                    holder.setText(R.id.item_onsite_check_title_tv, "" + dataBean.getBjcdw());
                    holder.setVisible(R.id.item_onsite_check_clzt_layout, false);
                    holder.setText(R.id.item_onsite_check_ztyt_tv, "地址：" + dataBean.getJcdd());
                    holder.setText(R.id.item_onsite_check_jycs_tv, "记录人：" + dataBean.getJlr());
                    holder.setText(R.id.item_onsite_check_fddbr_tv, "联系方式：" + dataBean.getLxfs());
                    holder.setText(R.id.item_onsite_check_rq_tv, "检查时间：" + dataBean.getZfrysj());
                    holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                    holder.setVisible(R.id.item_onsite_check_jycs_layout, false);
                    holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataBean.getAttr6() == 1) {
                                startHistory("" + dataBean.getSourceCase_id(), dataBean.getOrgcode(),
                                        "" + dataBean.getOrgid(), dataBean.getOrgname());

                            } else {
                                // Besides the JSON bean, the editor also receives scaseid,
                                // orgcode, orgname and orgid as separate extras.
                                Intent intent = new Intent(mContext, DocXianchangActivity.class);
                                intent.putExtra("bean", mGson.toJson(dataBean));
                                intent.putExtra("isAdd", true);
                                intent.putExtra("scaseid", String.valueOf(dataBean.getSourceCase_id()));
                                intent.putExtra("orgcode", dataBean.getOrgcode());
                                intent.putExtra("orgname", dataBean.getOrgname());
                                intent.putExtra("orgid", dataBean.getOrgid());
                                startActivity(intent);
                            }
                        }
                    });
                }
                // Type 3 rows show the org name as the second line and also hide the fddbr row.
                if (item instanceof DoczelinggaizhengBean.ListObjectBean.DataBean) {
                    final DoczelinggaizhengBean.ListObjectBean.DataBean dataBean = (DoczelinggaizhengBean.ListObjectBean.DataBean) item;
                    holder.setText(R.id.item_onsite_check_title_tv, "" + dataBean.getBjcdw());
                    holder.setText(R.id.item_onsite_check_ztyt_tv, "检查机构：" + dataBean.getOrgname());
                    holder.setText(R.id.item_onsite_check_rq_tv, "时间：" + dataBean.getSj());
                    holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                    holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                    holder.setVisible(R.id.item_onsite_check_jycs_layout, false);
                    holder.setVisible(R.id.item_onsite_check_clzt_layout, false);
                    holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataBean.getAttr6() == 1) {
                                startHistory("" + dataBean.getSourceCase_id(), dataBean.getOrgcode(),
                                        "" + dataBean.getOrgid(), dataBean.getOrgname());
                            } else {
                                // Only the JSON bean, the scaseid string and isAdd are passed
                                // here. The org fields reach the editor only inside the bean.
                                Intent intent = new Intent(mContext, DocZelingActivity.class);
                                intent.putExtra("bean", mGson.toJson(dataBean));
                                intent.putExtra("scaseid", String.valueOf(dataBean.getSourceCase_id()));
                                intent.putExtra("isAdd", true);
                                startActivity(intent);
                            }
                        }
                    });

                }
                // Type 4 rows use the same layout choices as type 3, but show dsr and dz instead.
                if (item instanceof DocxingzhengBean.ListObjectBean.DataBean) {
                    final DocxingzhengBean.ListObjectBean.DataBean dataBean = (DocxingzhengBean.ListObjectBean.DataBean) item;
                    holder.setText(R.id.item_onsite_check_title_tv, "" + dataBean.getDsr());
                    holder.setText(R.id.item_onsite_check_ztyt_tv, "地址：" + dataBean.getDz());
                    holder.setText(R.id.item_onsite_check_rq_tv, "时间：" + dataBean.getSj());
                    holder.setVisible(R.id.item_onsite_check_fddbr_layout, false);
                    holder.setVisible(R.id.item_onsite_check_xkzzt_layout, false);
                    holder.setVisible(R.id.item_onsite_check_jycs_layout, false);
                    holder.setVisible(R.id.item_onsite_check_clzt_layout, false);
                    holder.setOnClickListener(R.id.item_onsite_check_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataBean.getAttr6() == 1) {
                                startHistory("" + dataBean.getSourceCase_id(), dataBean.getOrgcode(),
                                        "" + dataBean.getOrgid(), dataBean.getOrgname());
                            } else {
                                Intent intent = new Intent(mContext, DocXingzhengActivity.class);
                                intent.putExtra("bean", mGson.toJson(dataBean));
                                intent.putExtra("scaseid", String.valueOf(dataBean.getSourceCase_id()));
                                intent.putExtra("isAdd", true);
                                startActivity(intent);
                            }
                        }
                    });

                }
            }
        };
    }

    /**
     * Builds a fresh map on each call from the current field text and paging state. Example: type
     * 3 with "A" in field one and currentPage 2 gives orgid, bjcdw=A, sj=field three, page=2,
     * rows=10.
     */
    private HashMap<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orgid", ORGID);
        switch (TYPE) {
            case 1:
                hashMap.put("ajly", tiaojianOne.getText().toString());
                hashMap.put("dsr", tiaojianTwo.getText().toString());
                hashMap.put("qylx", tiaojianThree.getText().toString());
                // Type 1 always sends fzr as an empty string, since no field feeds it.
                hashMap.put("fzr", "");
                hashMap.put("lxdh", tiaojianFour.getText().toString());
                break;
            case 2:
                hashMap.put("bjcdw", tiaojianOne.getText().toString());
                hashMap.put("jcr", tiaojianTwo.getText().toString());
                hashMap.put("jdjclb", tiaojianThree.getText().toString());
                break;
            case 3:
                hashMap.put("bjcdw", tiaojianOne.getText().toString());
                hashMap.put("sj", tiaojianThree.getText().toString());
                break;
            case 4:
                // Type 4 sends dsr empty here. refreshWithEventBus can overwrite it with the
                // event's value.
                hashMap.put("dsr", "");
                hashMap.put("sj", tiaojianThree.getText().toString());
                break;
        }
        hashMap.put("page", StringUtils.valueOf(currentPage));
        // The page size is fixed at 10 rows.
        hashMap.put("rows", StringUtils.valueOf(10));
        return hashMap;
    }

    /**
     * The callback is chosen by TYPE so the reply is parsed into the matching bean class. Passing
     * the main looper makes the callbacks run where they may touch views.
     */
    private void loadData(HashMap<String, String> hashMap) {
        switch (TYPE) {
            case 1:
                OKHttp3Task.newInstance(hashMap, Looper.getMainLooper()).test().responseBean(url, anyuanCallBack);
                break;
            case 2:
                OKHttp3Task.newInstance(hashMap, Looper.getMainLooper()).test().responseBean(url, xianchangCallBack);
                break;
            case 3:
                OKHttp3Task.newInstance(hashMap, Looper.getMainLooper()).test().responseBean(url, zelingCallBack);
                break;
            case 4:
                OKHttp3Task.newInstance(hashMap, Looper.getMainLooper()).test().responseBean(url, xingzhengCallBack);
                break;
        }

    }

    /**
     * This stops the spinner, hides the list and shows the empty view. A later success with the
     * terminal flag makes the list visible again.
     */
    private void requestfail(String s) {
        Log.e(TAG, "requestfail: " + s);
        if (pullLoadMoreRecyclerView == null) {
            return;
        }
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        pullLoadMoreRecyclerView.setVisibility(View.GONE);
        llViewDefault.setVisibility(View.VISIBLE);
        tvDefaultInfo.setText("暂无数据");
        Toast.makeText(getContext(), "数据请求失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: totalCounts 23. After page 2 the list holds 20, so load-more stays on. After page 3
     * it holds 23, so load-more is switched off.
     */
    private void setLoadMoreEnable() {
        if (mList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with the bind in onCreateView. A recreated view binds again.
        unbinder.unbind();
    }

    /**
     * A search sends the fields as they stand and restarts at page 1 in replace mode.
     */
    @OnClick({R.id.btn_search, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                currentPage = 1;
                isLoadMore = false;
                loadData(getParams());
                break;
            // Each type opens its own editor with only isAdd set and no "bean" extra. Row clicks,
            // by contrast, pass the row as JSON.
            case R.id.btn_add:
                switch (TYPE) {
                    case 1:
                        Intent anyuanintent = new Intent(getContext(), DocAnyuanActivity.class);
                        anyuanintent.putExtra("isAdd", true);
                        startActivity(anyuanintent);
                        break;
                    case 2:
                        Intent xianchangintent = new Intent(getContext(), DocXianchangActivity.class);
                        xianchangintent.putExtra("isAdd", true);
                        startActivity(xianchangintent);
                        break;
                    case 3:
                        Intent zelingintent = new Intent(getContext(), DocZelingActivity.class);
                        zelingintent.putExtra("isAdd", true);
                        startActivity(zelingintent);
                        break;
                    case 4:
                        Intent xingzhengintent = new Intent(getContext(), DocXingzhengActivity.class);
                        xingzhengintent.putExtra("isAdd", true);
                        startActivity(xingzhengintent);
                        break;
                }
                break;
        }
    }

    /**
     * EventBus calls this on the main thread and ignores its return
     * value. The request built here still answers on the main looper that loadData passes to
     * OKHttp3Task. A null map only returns the current filter and sends no request. A missing
     * "tiaojian1" or "spselect" key puts null into the matching parameter, replacing what the
     * field held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public HashMap<String, String> refreshWithEventBus(HashMap<String, String> map) {
        // Starts from getParams, so any parameter the event does not override keeps the text
        // currently in the fields.
        HashMap<String, String> hashMap = getParams();
        if (map != null) {
            // Both stay null unless the map carries their key, and a null is then stored over the
            // field value for that type.
            String value = null, valuespinnder = null;
            if (map.containsKey("tiaojian1")) {
                value = map.get("tiaojian1");
            }
            if (map.containsKey("spselect")) {
                valuespinnder = map.get("spselect");
            }
            // For type 1, spselect maps to ajly and tiaojian1 maps to dsr. Types 2 and 3 put
            // tiaojian1 into bjcdw, and type 4 puts it into dsr.
            switch (TYPE) {
                case 1:
                    hashMap.put("ajly", valuespinnder);
                    hashMap.put("dsr", value);
                    break;
                case 2:
                    hashMap.put("bjcdw", value);
                    // This puts the same field three text that getParams already stored for type
                    // 2.
                    hashMap.put("jdjclb", tiaojianThree.getText().toString());
                    break;
                case 3:
                    hashMap.put("bjcdw", value);
                    break;
                case 4:
                    hashMap.put("dsr", value);
                    break;
            }
            // This reply replaces the list, so the request restarts at page 1.
            currentPage = 1;
            hashMap.put("page", StringUtils.valueOf(currentPage));
            isLoadMore = false;
            loadData(hashMap);
        }
        return hashMap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate and stops further event delivery to this
        // instance.
        EventBus.getDefault().unregister(this);
    }

}
