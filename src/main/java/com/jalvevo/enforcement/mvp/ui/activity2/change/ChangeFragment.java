/*
 * Lists enterprise change applications requested with auditstate "1", ten rows per page, from the
 * BUSINESS_CHANGE_LIST endpoint, filtered by enterprise name (search) and by the org code sent as
 * localadm. Every load goes through requestEnterInfo, which reads the shared page, search and
 * orgcode fields and either replaces or appends to the list that the adapter renders. Filters
 * arrive as sticky MessageEventBean posts on the EventBus. An id-style query is first resolved to
 * a company name by getComapnyInfo, which then triggers the listing. Setup order matters:
 * onCreateView keeps the root view, onActivityCreated binds views, builds the adapter before the
 * recycler and registers for events, and onDestroy unregisters.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.change;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.ChangeAuditBean;
import com.jalvevo.enforcement.mvp.model.bean.Food_SafetyBean;
import com.jalvevo.enforcement.mvp.model.bean.version.MessageEventBean;
import com.jalvevo.enforcement.mvp.ui.farmlot.FarmLotChangeAuditedActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeFragment extends Fragment {
    private View view;
    private PullLoadMoreRecyclerView mAudit_Rv;
    private LinearLayout mAudit_Iv;
    public static final int CAPTURE_COMPANY = 0X006F;
    private CommonAdapter<ChangeAuditBean.DataBean> mAdapter;
    /**
     * Backing list shared by the adapter and the request callbacks. A fresh load clears it and a
     * load-more appends to it, so the adapter must be notified after every change.
     */
    private List<ChangeAuditBean.DataBean> list = new ArrayList<>();
    /**
     * 1-based page index sent with each request. Refresh, onStart and a new filter reset it to 1,
     * and load-more advances it before the request.
     */
    private int page = 1;
    /**
     * Current entname filter, reused by refresh, load-more and onStart. It starts empty and is
     * sent as is, and only getData and getComapnyInfo change it.
     */
    private String search = "";
    private String token;
    /**
     * Sent as localadm. It is taken from the decoded preferences value at start and replaced by an
     * event's org code whenever that is non-null.
     */
    private String orgcode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept because onActivityCreated looks up the list and empty-state views
        // through it.
        view = inflater.inflate(R.layout.fragment_change, container, false);
        return view;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAudit_Rv = view.findViewById(R.id.enterprise_audit_list_rv);
        mAudit_Iv = view.findViewById(R.id.enterprise_audit_list_iv);
        SharedPreferences userinfo = Objects.requireNonNull(getActivity())
                .getSharedPreferences("userinfo", Context.MODE_APPEND);
        // An absent token is read as an empty string. It is sent only with the company lookup, not
        // with the list request.
        token = userinfo.getString("token", "");
        // The stored orgcode is read from the same userinfo preferences and run through
        // Encoder.decode with a fixed key. When none is stored, an empty string is decoded.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", getActivity().getSharedPreferences("userinfo", 0).getString("orgcode", ""));
        // initAdapter must run first, because initRecycler hands mAdapter to the recycler view and
        // would pass null otherwise.
        initAdapter();
        initRecycler();
        // Because getData is a sticky subscriber, a MessageEventBean posted before this point is
        // delivered as soon as the fragment registers.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, so returning from an audit screen reloads the list. It uses
        // the current filter and resets the page to 1.
        page = 1;
        requestEnterInfo(false, search);
    }

    /**
     * Looks up one company by id with the stored token. When the reply is flagged as successful
     * and holds at least one record, that record's entname becomes the new filter and the list
     * reloads from the current page, which getData has already reset to 1. Any other outcome only
     * shows a toast.
     */
    private void getComapnyInfo(String comId) {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("id", comId);
        datas.put("token", token);
        OKHttp3Task.newInstance(datas, getActivity().getMainLooper())
                .test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<Food_SafetyBean>() {
            @Override
            public void success(String message, Food_SafetyBean data) {
                // Emptied on every successful reply, before the flag is checked, so a lookup that
                // finds nothing leaves the list empty rather than showing the previous filter's
                // rows.
                list.clear();
                mAdapter.notifyDataSetChanged();
                if (data.isFlag()) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        // Only the first returned company is used when several come back.
                        search = data.getData().get(0).getEntname();
                        requestEnterInfo(false, search);
                    } else {
                        Toast.makeText(getActivity(), "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "查询企业信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String errorMsg) {
                Toast.makeText(getActivity(), "查询企业信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initAdapter() {
        // The adapter wraps the shared list itself, so rows appear only after notifyDataSetChanged
        // is called on it.
        mAdapter = new CommonAdapter<ChangeAuditBean.DataBean>(getContext(), R.layout.audit_item, list) {

            @Override
            protected void convert(ViewHolder handler, ChangeAuditBean.DataBean user, final int position) {
                handler.setText(R.id.audit_tv, "未审核");
                handler.setText(R.id.audit_site_tv, StringUtils.valueOf(user.entname) + "");
                handler.setText(R.id.audit_registration_number_tv, "注册号：" + StringUtils.valueOf(user.regno));
                // Keeps the first ten characters of createtime, such as the date part of a
                // yyyy-MM-dd HH:mm:ss value. createtime must be non-null and at least ten
                // characters long, or substring throws.
                handler.setText(R.id.audit_registration_date_tv, "申请时间：" + StringUtils.valueOf(user.createtime.substring(0, 10)));
                handler.setText(R.id.audit_proposer_tv, "联系电话: " + StringUtils.valueOf(user.phone));
                ImageView audit_img = (ImageView) handler.getView(R.id.audit_img);
                // Captured as a final local so the click listener below can route by the same
                // type.
                final String type = StringUtils.valueOf(user.enttype);
                // Chooses the icon by enterprise type. Types 6 and 7 depend on
                // BuildConfig.PROVINCE. An unlisted type, or 7 when PROVINCE is not 1, shows
                // no image.
                audit_img.setImageDrawable(null);
                switch (type) {
                    case "1":
                        audit_img.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        audit_img.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        audit_img.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        audit_img.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        audit_img.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        if (BuildConfig.PROVINCE == 1) {
                            audit_img.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            audit_img.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            audit_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                }

                // Tapping a row opens FarmLotChangeAuditedActivity only when PROVINCE is 1 and the
                // type is "7", and ChangeAuditedActivity in every other case, passing the row's id
                // under "id". The host activity starts it with request code 200, so any result
                // goes to the activity. The list is reloaded by onStart when this screen returns.
                handler.setOnClickListener(R.id.item_audit_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = null;
                        if (BuildConfig.PROVINCE == 1) {
                            if ("7".equals(type)) {
                                intent = new Intent(getActivity(), FarmLotChangeAuditedActivity.class);
                            } else {
                                intent = new Intent(getActivity(), ChangeAuditedActivity.class);
                            }
                        } else {
                            intent = new Intent(getActivity(), ChangeAuditedActivity.class);
                        }
                        intent.putExtra("id", list.get(position).getId());
                        getActivity().startActivityForResult(intent, 200);
                    }
                });
            }
        };
    }

    private void initRecycler() {
        // The layout manager is set before the adapter is attached.
        mAudit_Rv.setLinearLayout();
        mAudit_Rv.setAdapter(mAdapter);
        mAudit_Rv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh replaces the list with page 1 of the current filter.
                page = 1;
                requestEnterInfo(false, search);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and fail() steps it back if the request
                // fails. So if page 3 fails, the next attempt asks for page 3 again.
                page++;
                requestEnterInfo(true, search);

            }
        });
    }

    /**
     * Requests one page of ten rows with entname, auditstate "1", page and localadm. With loadmore
     * false the list is replaced and the empty view is shown until rows arrive; with loadmore true
     * the rows are appended. The search parameter shadows the field, and every caller passes the
     * field.
     */
    private void requestEnterInfo(final boolean loadmore, String search) {
        HashMap map = new HashMap();
        map.put("entname", search);
        map.put("auditstate", "1");
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("localadm", orgcode);
        // Logs the full parameter map, including localadm, at error level.
        Log.e("ChangeFragment",map.toString());
        OKHttp3Task.newInstance(map, Objects.requireNonNull(getActivity()).getMainLooper()).test().responseBean(Constant.BUSINESS_CHANGE_LIST, new IBeanCallBack<ChangeAuditBean>() {
            @Override
            public void fail(String errorMsg) {
                Toast.makeText(getContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
                if (loadmore) {
                    page--;
                }
                // Called on both the fail and success paths, so the pull or load-more indicator
                // always stops.
                mAudit_Rv.setPullLoadMoreCompleted();
            }

            @Override
            public void success(String message, ChangeAuditBean data) {
                // A fresh load starts from the empty view. It is swapped back for the list only
                // when the reply has rows, so a filter with no matches leaves the empty view
                // showing.
                if (!loadmore) {
                    list.clear();
                    mAudit_Iv.setVisibility(View.VISIBLE);
                    mAudit_Rv.setVisibility(View.GONE);
                }
                // A reply counts as having rows only when count is above zero, and then data.data
                // is appended whole. Otherwise a no-more-data toast is shown and the existing rows
                // stay.
                if (data != null && data.count > 0) {
                    list.addAll(data.data);
                    mAudit_Rv.setVisibility(View.VISIBLE);
                    mAudit_Iv.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
                mAdapter.notifyDataSetChanged();
                mAudit_Rv.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * Handles filter events on the main thread, including one posted before registration, because
     * it is sticky. message is the plain query and contentes may carry an id-style query. A
     * non-null org code replaces orgcode, and each event restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getData(MessageEventBean bean) {
        search = bean.getMessage(); //单独的query
        page = 1;
        String content = bean.getContentes();//带id 的query
        if (bean.getOrgCode() != null) {
            orgcode = bean.getOrgCode();
        }
        // An empty contentes lists by message, and a contentes containing "id=" resolves the
        // company first. Any other contentes, after trimming, replaces message as the filter.
        if (TextUtils.isEmpty(content)) {
            requestEnterInfo(false, search);
        } else {
            if (content.contains("id=")) {
                // Keeps only the text after "id=" up to the next "&". For example, "a=1&id=42 " and
                // "id=42&a=1" give "42".
                content = StringUtils.idParam(content);
                content = content.replace("=", "");
                content = content.trim();
                getComapnyInfo(content);
            } else {
                search = content.trim();
                requestEnterInfo(false, search);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only MessageEventBean, so a later
        // instance does not receive the last filter again.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
