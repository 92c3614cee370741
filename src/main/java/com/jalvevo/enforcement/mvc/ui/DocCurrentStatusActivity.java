/*
 * Shows the documents of one enforcement case as an expandable list, with one group per case
 * stage. initData reads the case id and the stage count from the intent, adds that many group
 * titles, then calls getData. getData posts the id and stage to DOC_ALL_INFO. Its success callback
 * builds one child list per group from the first list object, plus a summary map for each stage
 * that has data, and hands these to DocHistoryAdapter. groupTitleList and childItemList are filled
 * in both places and must stay equal in length and order, because the adapter pairs each title
 * with the child list at the same index.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.DocAllBean;
import com.jalvevo.enforcement.mvp.ui.adapter.DocHistoryAdapter;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DocCurrentStatusActivity extends BaseActivity {

    private static final String TAG = "DocCurrentStatusActivit";
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.docHistoryListview)
    ExpandableListView docHistoryListview;
    private Gson mGson = new Gson();
    private String sid;
    private String type;
    private String orgcode, orgname;
    private String orgid;
    private DocHistoryAdapter mAdapter;
    /**
     * Group titles in stage order. A stage count of N takes the first N entries, and the last
     * entry is also used for the archive group.
     */
    private String[] docTypeArr = new String[]{"案件来源", "现场检查", "责令改正", "行政处罚", "归档信息"};
    private List<String> groupTitleList = new ArrayList<>();
    /**
     * One child list per group, at the same index as its title. The element type is a wildcard
     * because each stage returns a different bean type.
     */
    private List<List<? extends Object>> childItemList = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_doc_current_status;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("所属环节");
        Intent intent = getIntent();
        sid = intent.getStringExtra("sid");
        type = intent.getStringExtra("type");
        orgcode = intent.getStringExtra("orgcode");
        orgname = intent.getStringExtra("orgname");
        orgid = intent.getStringExtra("orgid");
        // Adds titles for stages 1 to type. For example, type "3" adds array entries 0, 1 and 2.
        // type must parse as an integer.
        for (int i = 1; i <= Integer.valueOf(type); i++) {
            groupTitleList.add(docTypeArr[i - 1]);
        }
        getData();
    }

    private DocAllBean.ListObjectBean.CaselistBean anyuanBean;
    private DocAllBean.ListObjectBean.ChelistBean xianchangBean;
    private DocAllBean.ListObjectBean.CorlistBean zelingBean;
    private DocAllBean.ListObjectBean.PunlistBean xingzhengBean;
    private String scaseId;
    /**
     * Fetches all stage data for the case and builds the list. The id and sshj values are sent as
     * strings through StringUtils.valueOf.
     */
    private void getData() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("id", StringUtils.valueOf(sid));
        map.put("sshj", StringUtils.valueOf(type));
        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .responseBean(Constant.DOC_ALL_INFO, new IBeanCallBack<DocAllBean>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void success(String t, DocAllBean docAllBean) {
                        Log.e(TAG, "success: " + t);
                        // Nothing is built unless the response flag is set, so a failed lookup
                        // leaves the list empty.
                        if (docAllBean.isTerminalExistFlag()) {
                            List<DocAllBean.ListObjectBean> listObjectBean = docAllBean.getListObject();
                            HashMap<String, BaseInfoBean> infoMap = new HashMap<>();
                            // An empty or missing listObject returns before any adapter is set, so
                            // the screen shows only the title bar.
                            if (docAllBean.getListObject() == null || docAllBean.getListObject().size() <= 0) {
                                return;
                            }
                            // The stage reported by the server. It decides whether an archive
                            // group is added, separately from the type the screen was opened with.
                            int sshj_all = Integer.valueOf(listObjectBean.get(0).getSshj());
                            // Each of the four stage blocks follows the same pattern. When the
                            // list has items, fields of its first item go into a summary map under
                            // a stage key. The whole list becomes a child group only if type
                            // reaches that stage. Otherwise an empty list stands in, so later
                            // groups keep their index.
                            if (docAllBean.getListObject().get(0).getCaselist() != null && docAllBean.getListObject().get(0).getCaselist().size() > 0) {
                                HashMap typeHashMap = new HashMap<>();
                                DocAllBean.ListObjectBean.CaselistBean anyuanBean = docAllBean.getListObject().get(0).getCaselist().get(0);
                                //案件来源
                                typeHashMap.put("entName", anyuanBean.getDsr());
                                typeHashMap.put("address", anyuanBean.getDz());
                                typeHashMap.put("faren", anyuanBean.getFddbr());
                                typeHashMap.put("yb", anyuanBean.getYb());
                                typeHashMap.put("tell", anyuanBean.getLxdh());
                                typeHashMap.put("sfz", anyuanBean.getFddbrsfzhm());
                                // The summary entry is stored even when type is below this stage,
                                // so the adapter may receive info for stages that have no group.
                                infoMap.put("anyuan", new BaseInfoBean(typeHashMap));
                                if (Integer.valueOf(type) >= 1) {
                                    childItemList.add(docAllBean.getListObject().get(0).getCaselist());
                                }
                            } else {
                                // Keeps group 0 present when the case-source list is empty.
                                if (Integer.valueOf(type) >= 1) {
                                    childItemList.add(new ArrayList());
                                }
                            }
                            if (docAllBean.getListObject().get(0).getChelist() != null && docAllBean.getListObject().get(0).getChelist().size() > 0) {
                                HashMap xianchangHashMap = new HashMap<>();
                                DocAllBean.ListObjectBean.ChelistBean xianchangBean = docAllBean.getListObject().get(0).getChelist().get(0);
                                xianchangHashMap.put("entName", xianchangBean.getBjcdw());
                                xianchangHashMap.put("faren", xianchangBean.getFddbr());
                                infoMap.put("xianchang", new BaseInfoBean(xianchangHashMap));
                                // Added only when at least two stages are shown, matching the
                                // second title added in initData.
                                if (Integer.valueOf(type) >= 2) {
                                    childItemList.add(docAllBean.getListObject().get(0).getChelist());
                                }
                            } else {
                                // Empty child for the inspection stage, so the rectification and
                                // penalty lists stay at indexes 2 and 3.
                                if (Integer.valueOf(type) >= 2) {
                                    childItemList.add(new ArrayList());
                                }
                            }
                            if (docAllBean.getListObject().get(0).getCorlist() != null && docAllBean.getListObject().get(0).getCorlist().size() > 0) {
                                HashMap zelinghashMap = new HashMap<>();
                                DocAllBean.ListObjectBean.CorlistBean zelingBean = docAllBean.getListObject().get(0).getCorlist().get(0);
                                zelinghashMap.put("entName", zelingBean.getBjcdw());
                                infoMap.put("zeling", new BaseInfoBean(zelinghashMap));
                                // Third group is added only when type is 3 or more.
                                if (Integer.valueOf(type) >= 3) {
                                    childItemList.add(docAllBean.getListObject().get(0).getCorlist());
                                }
                            } else {
                                if (Integer.valueOf(type) >= 3) {
                                    childItemList.add(new ArrayList());
                                }
                            }
                            if (docAllBean.getListObject().get(0).getPunlist() != null && docAllBean.getListObject().get(0).getPunlist().size() > 0) {
                                // The penalty summary carries more keys than the other stages,
                                // including licence, code and business ids read from its first
                                // item.
                                HashMap XingzhengHashMap = new HashMap<>();
                                DocAllBean.ListObjectBean.PunlistBean xingzhengBean = docAllBean.getListObject().get(0).getPunlist().get(0);
                                //行政处罚
                                XingzhengHashMap.put("entName", xingzhengBean.getDsr());
                                XingzhengHashMap.put("address", xingzhengBean.getDz());
                                XingzhengHashMap.put("faren", xingzhengBean.getFddbr());
                                XingzhengHashMap.put("yb", xingzhengBean.getYb());
                                XingzhengHashMap.put("yyzz", xingzhengBean.getYyzz());
                                XingzhengHashMap.put("bh", xingzhengBean.getBh());
                                XingzhengHashMap.put("zzjgdm", xingzhengBean.getZzjgdm());
                                XingzhengHashMap.put("licno", xingzhengBean.getLicno());
                                XingzhengHashMap.put("spentid", xingzhengBean.getSpentid());
                                XingzhengHashMap.put("ywid", xingzhengBean.getYwid());
                                infoMap.put("xingzheng", new BaseInfoBean(XingzhengHashMap));
                                // Fourth group is added only when type is 4 or more.
                                if (Integer.valueOf(type) >= 4) {
                                    childItemList.add(docAllBean.getListObject().get(0).getPunlist());
                                }
                            } else {
                                if (Integer.valueOf(type) >= 4) {
                                    childItemList.add(new ArrayList());
                                }
                            }
                            // When the returned sshj is 5, an archive child list is added, with its
                            // title unless initData already added it. This keeps both lists the same length.
                            if (sshj_all == 5) {
                                if (Integer.valueOf(type) < 5) {
                                    groupTitleList.add("归档信息");
                                }
                                if (docAllBean.getListObject().get(0).getArchive() != null && docAllBean.getListObject().get(0).getArchive().size() > 0) {
                                    if (Integer.valueOf(sshj_all) >= 5) {
                                        childItemList.add(docAllBean.getListObject().get(0).getArchive());
                                    }
                                } else {
                                    if (Integer.valueOf(sshj_all) >= 5) {
                                        childItemList.add(new ArrayList());
                                    }
                                }
                            }

                            // The adapter also receives the server's stage string, the case id and
                            // the per-stage summaries, besides the paired titles and children.
                            mAdapter = new DocHistoryAdapter(DocCurrentStatusActivity.this, groupTitleList, childItemList, docAllBean.getListObject().get(0).getSshj(), docAllBean.getListObject().get(0).getCaseid(), infoMap);
                            docHistoryListview.setAdapter(mAdapter);

                            // Read right after setAdapter, while every group is collapsed, so the
                            // flat item count equals the number of groups.
                            int groupCount = docHistoryListview.getCount();
                            for (int i = 0; i < groupCount; i++) {
                                // Opens every group so all documents are visible without tapping.
                                docHistoryListview.expandGroup(i);
                            }
                        }
                    }

                    @Override
                    public void fail(String error) {

                    }
                });
    }

    /**
     * Highlight style: sets the layout background to the given blue and makes the label text
     * white.
     */
    private void setlayoutbackground(LinearLayout layout, TextView label) {
        layout.setBackgroundColor(Color.parseColor("#4285f4"));
        label.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.include_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
        }
    }
}
