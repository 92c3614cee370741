/*
 * Lists enterprises awaiting audit in a pull-to-refresh list, ten rows per page. onActivityCreated
 * reads the token and the decoded organisation code and level from userinfo, builds the adapter
 * and list, registers on EventBus and loads page 1. Later loads come from pulls, MessageEventBean
 * events, an id lookup and a successful audit result. page, search and orgcode are shared by every
 * load: reloads reuse the current search, a fresh load resets page to 1, load-more increments it
 * and a failed load-more steps it back. After each fresh load, a BusinessReviewActivity host
 * receives the server total for this fragment's tab.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.Food_SafetyBean;
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_listBean;
import com.jalvevo.enforcement.mvp.model.bean.version.MessageEventBean;
import com.jalvevo.enforcement.mvp.ui.activity.EntUnreviewedActivity;
import com.jalvevo.enforcement.mvp.ui.activity.UnreviewedActivity;
import com.jalvevo.enforcement.mvp.ui.audited.BusinessReviewActivity;
import com.jalvevo.enforcement.mvp.ui.farmlot.FarmLotAuditedActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未审核页面: enterprises whose registration awaits audit (auditstate 1). Searches, scans and area
 * choices arrive as sticky MessageEventBean events; an audit that succeeds reloads the list.
 */
public class UnreviewedFragment extends Fragment {

    /**
     * Key passed to Encoder.decode for the stored orgcode and orglevel.
     */
    private static final String KEY = "2016petecc2017$%2018@#2019";
    /**
     * Request code for the audit screens started from a row.
     */
    private static final int REQUEST_AUDIT = 200;

    private View view;
    private PullLoadMoreRecyclerView mAudit_Rv;
    private LinearLayout mAudit_Iv;
    /**
     * Bound to list, which is cleared and refilled in place so the adapter keeps seeing the same
     * object.
     */
    private CommonAdapter<Audit_listBean.ListObjectBean.ListBean> mAdapter;
    private List<Audit_listBean.ListObjectBean.ListBean> list = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1. Every fresh load resets it to 1.
     */
    private int page = 1;
    /**
     * Tab index reported to the host together with the total.
     */
    private int position;
    private String orgcode;
    private String orglevel;
    private String token;
    /**
     * Current keyword. Refresh, load-more and the post-audit reload all reuse it, so a search
     * survives pulls.
     */
    private String search = "";

    /**
     * position is the tab whose title shows the count; orgcode and token are replaced by the
     * stored user values once the fragment is attached.
     */
    public static UnreviewedFragment newInstance(int position, String orgcode, String token) {
        UnreviewedFragment fragment = new UnreviewedFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("orgcode", orgcode);
        args.putString("token", token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_audited, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAudit_Rv = view.findViewById(R.id.enterprise_audit_list_rv);
        mAudit_Iv = view.findViewById(R.id.enterprise_audit_list_iv);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // The token is stored as plain text, while orgcode and orglevel are stored encoded and
        // decoded with KEY.
        token = getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");
        orgcode = Encoder.decode(KEY, getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));
        orglevel = Encoder.decode(KEY, getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orglevel", ""));
        // The adapter must exist before initRecycler hands it to the list view.
        initAdapter();
        initRecycler();
        // Registering delivers a sticky event posted earlier, which triggers its own load.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This load runs even when registering has already delivered a sticky event. Each
        // successful fresh load clears the list first, so the rows shown are from whichever answer
        // arrives last.
        requestEnterInfo(false, search);
    }

    private void initAdapter() {
        // Inside convert, position is the row index, which hides the tab-index field of the same
        // name.
        mAdapter = new CommonAdapter<Audit_listBean.ListObjectBean.ListBean>(getContext(), R.layout.audit_item, list) {
            @Override
            protected void convert(ViewHolder holder, Audit_listBean.ListObjectBean.ListBean listBean, int position) {
                holder.setText(R.id.audit_tv, "未审核");
                holder.setText(R.id.audit_site_tv, StringUtils.valueOf(listBean.getEntname()));
                holder.setText(R.id.audit_registration_number_tv, "注册号：" + StringUtils.valueOf(listBean.getRegno()));
                String createtime = StringUtils.valueOf(listBean.getCreatetime());
                // Keeps only characters 0 to 9 of a longer creation time. Text of 10 characters or
                // fewer is shown whole.
                holder.setText(R.id.audit_registration_date_tv, "申请时间：" + (createtime.length() > 10 ? createtime.substring(0, 10) : createtime));
                // Builds with PROVINCE 2 or 21 show the contact phone in this slot; all other
                // builds show the applicant.
                if (BuildConfig.PROVINCE == 2 || BuildConfig.PROVINCE == 21) {
                    holder.setText(R.id.audit_proposer_tv, "联系电话: " + StringUtils.valueOf(listBean.getPhone()));
                } else {
                    holder.setText(R.id.audit_proposer_tv, "申请人: " + StringUtils.valueOf(listBean.getFzr()));
                }
                final String type = StringUtils.valueOf(listBean.getEnttype());
                ImageView imageView = holder.getView(R.id.audit_img);
                // Rows are recycled, so the image is cleared first. Types without a case, and type
                // 7 outside PROVINCE 1, then show no icon rather than a previous row's icon.
                imageView.setImageDrawable(null);
                switch (type) {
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
                        imageView.setImageDrawable(getResources().getDrawable(BuildConfig.PROVINCE == 1 ? R.drawable.type_ncp : R.drawable.tzsb_sc));
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                }
                // The listener is set on every bind, so it always captures the current row's bean
                // and type.
                holder.setOnClickListener(R.id.item_audit_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // Under PROVINCE 1, type 7 goes to FarmLotAuditedActivity with its audit
                        // state and reason, and other types go to UnreviewedActivity. Other builds
                        // send every type to EntUnreviewedActivity.
                        if (BuildConfig.PROVINCE == 1) {
                            if ("7".equals(type)) {   //农批商户单独审批
                                intent = new Intent(getActivity(), FarmLotAuditedActivity.class);
                                intent.putExtra("auditstate", listBean.getAuditstate());
                                intent.putExtra("auditreason", listBean.getAuditreason());
                            } else {
                                intent = new Intent(getActivity(), UnreviewedActivity.class);
                            }
                        } else {
                            intent = new Intent(getActivity(), EntUnreviewedActivity.class);
                        }
                        intent.putExtra("id", listBean.getId());
                        // Joins the three region names with newlines. Java string concatenation
                        // turns a null part into the text null.
                        intent.putExtra("regaddrdlname", listBean.getRegaddrdlname() + "\n"
                                + listBean.getRegaddrzlname() + "\n"
                                + listBean.getRegaddrxlname());
                        // Started from the fragment, so the result returns to this fragment's
                        // onActivityResult with REQUEST_AUDIT.
                        startActivityForResult(intent, REQUEST_AUDIT);
                    }
                });
            }
        };
    }

    private void initRecycler() {
        mAudit_Rv.setLinearLayout();
        mAudit_Rv.getRecyclerView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mAudit_Rv.setAdapter(mAdapter);
        mAudit_Rv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestEnterInfo(false, search);
            }

            @Override
            public void onLoadMore() {
                // page advances before the request is sent. If the request fails, it is stepped
                // back so the next pull asks for the same page again.
                page++;
                requestEnterInfo(true, search);
            }
        });
    }

    /**
     * 请求待审核企业
     */
    private void requestEnterInfo(final boolean loadmore, String keyword) {
        // A fresh load always restarts at page 1, so a refresh after scrolling to page 3 asks for
        // page 1 again.
        if (!loadmore) {
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        // The keyword is sent as entname, so the search matches on enterprise name.
        map.put("entname", keyword);
        map.put("auditstate", "1");
        map.put("page", page + "");
        // Ten rows per page, so page 3 asks for items 21 to 30 of the server's list.
        map.put("rows", "10");
        map.put("orgcode", orgcode);
        map.put("orglevel", orglevel);
        // Callbacks are delivered on the main looper, so they may update views directly.
        OKHttp3Task.newInstance(map, getActivity().getMainLooper()).test().responseBean(Constant.ENTERPRISE_AUDIT, new IBeanCallBack<Audit_listBean>() {
            @Override
            public void success(String message, Audit_listBean listBean) {
                if (mAudit_Rv == null) {
                    return;
                }
                // A fresh load clears the list and shows the empty view. The list view becomes
                // visible again only if rows arrive.
                if (!loadmore) {
                    list.clear();
                    mAudit_Iv.setVisibility(View.VISIBLE);
                    mAudit_Rv.setVisibility(View.GONE);
                }
                // total stays 0 when no rows come back, so an empty result sets the tab count to
                // 0.
                int total = 0;
                if (listBean != null && listBean.getListObject() != null && listBean.getListObject().getList() != null
                        && listBean.getListObject().getList().size() > 0) {
                    list.addAll(listBean.getListObject().getList());
                    total = listBean.getListObject().getTotal();
                    mAudit_Rv.setVisibility(View.VISIBLE);
                    mAudit_Iv.setVisibility(View.GONE);
                } else if (loadmore) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
                // Only fresh loads report the count, because total is the server total for the
                // whole query rather than one page's size.
                if (!loadmore && getActivity() instanceof BusinessReviewActivity) {
                    ((BusinessReviewActivity) getActivity()).setTabData(position, total);
                }
                mAdapter.notifyDataSetChanged();
                mAudit_Rv.setPullLoadMoreCompleted();
            }

            @Override
            public void fail(String message) {
                // Example: a failed request for page 3 sets page back to 2, so the next pull asks
                // for page 3 again. A failed fresh load leaves the current rows in place.
                if (loadmore) {
                    page--;
                }
                if (mAudit_Rv != null) {
                    mAudit_Rv.setPullLoadMoreCompleted();
                }
                Toast.makeText(getContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 按企业 id 获取企业名称，再按名称查询
     */
    private void getCompanyInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        OKHttp3Task.newInstance(map, getActivity().getMainLooper()).test()
                .responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<Food_SafetyBean>() {
                    @Override
                    public void success(String message, Food_SafetyBean bean) {
                        // A false flag, missing data or an empty list all count as not found, and
                        // the list is left unchanged.
                        if (bean != null && bean.isFlag() && bean.getData() != null && bean.getData().size() > 0) {
                            // The first match's name becomes the search, so later refreshes and
                            // load-mores keep filtering by it.
                            search = bean.getData().get(0).getEntname();
                            requestEnterInfo(false, search);
                        } else {
                            Toast.makeText(getActivity(), "查询企业信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail(String message) {
                        Toast.makeText(getActivity(), "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * message is the keyword searched; contentes a scanned text, either an "id=" link to one
     * enterprise or a keyword; orgCode, when set, the organisation chosen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(MessageEventBean eventBean) {
        // An org code in the event replaces the stored one for every later load, including pulls.
        // A null code keeps the current one.
        if (eventBean.getOrgCode() != null) {
            orgcode = eventBean.getOrgCode();
        }
        String scanned = eventBean.getContentes();
        // Without scanned text, the typed message becomes the keyword.
        if (TextUtils.isEmpty(scanned)) {
            search = StringUtils.valueOf(eventBean.getMessage());
            requestEnterInfo(false, search);
        } else if (scanned.contains("id=")) {
            // Scanned text containing id= is first resolved to an enterprise name.
            // StringUtils.idParam extracts the id, and getCompanyInfo then runs the search with
            // that name.
            getCompanyInfo(StringUtils.idParam(scanned).trim());
        } else {
            // Any other scanned text is used as the keyword itself, trimmed.
            search = scanned.trim();
            requestEnterInfo(false, search);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The audit screens answer 200 after a successful audit.
        if (requestCode == REQUEST_AUDIT && resultCode == 200) {
            requestEnterInfo(false, search);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering to this fragment. Registration is guarded by
        // isRegistered, so running onActivityCreated again does not register twice.
        EventBus.getDefault().unregister(this);
    }
}
