/*
 * Shows in a pull-to-refresh list the enterprise audit records that the server returns for audit
 * state 3, ten per page, and opens a detail screen chosen by build province and enterprise type
 * when a row is tapped. onCreateView inflates the layout. onActivityCreated then finds the views,
 * registers for EventBus, loads the token and organisation values from the userinfo preferences,
 * builds the adapter before the recycler that uses it, and fetches page one. Sticky
 * MessageEventBean events replace the keyword and orgcode and fetch again, either directly or
 * after looking up a company name by id. Each first-page reply reports its total to the hosting
 * BusinessReviewActivity.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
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
import com.jalvevo.enforcement.mvp.model.bean.Food_SafetyBean;
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_listBean;
import com.jalvevo.enforcement.mvp.model.bean.version.MessageEventBean;
import com.jalvevo.enforcement.mvp.ui.activity.AuditedActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EntAuditedActivity;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已审核页面
 */
public class AuditedFragment extends Fragment {

    private View view;
    private PullLoadMoreRecyclerView mAudit_Rv;
    private LinearLayout mAudit_Iv;
    private com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter<Audit_listBean.ListObjectBean.ListBean> mAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same object.
     */
    private List<Audit_listBean.ListObjectBean.ListBean> list=new ArrayList<>();
    /**
     * Next page to request, starting at 1; load more raises it before the request, and a failed
     * load more lowers it again.
     */
    private int page=1;//页数
    private static String orgcode;
    private static String token;
    private static String orglevel;
    /**
     * Current keyword, sent as entname; it stays empty until an event or a company lookup sets it.
     */
    private String search="";
    /**
     * Tab index handed to BusinessReviewActivity.setTabData.
     */
    private static int position;

    public final static int CAPTURE_COMPANY = 111;

    /**
     * Stores the arguments in static fields, so every instance sees the values of the last call;
     * onActivityCreated overwrites token and orgcode from preferences, which leaves position as
     * the lasting effect.
     */
    public static AuditedFragment newInstance(int postion, String orgcode, String token){
        AuditedFragment pendingReviewFragment = new AuditedFragment();
        AuditedFragment.position =postion;
        AuditedFragment.orgcode=orgcode;
        AuditedFragment.token=token;
        return pendingReviewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_audited,container,false);
        return view;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAudit_Rv=view.findViewById(R.id.enterprise_audit_list_rv);
        mAudit_Iv=view.findViewById(R.id.enterprise_audit_list_iv);

        // The guard keeps a second register call from throwing if this method runs again for the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        token= Objects.requireNonNull(getActivity()).getSharedPreferences("userinfo", Context.MODE_APPEND)
                .getString("token","");
        // orgcode and orglevel are stored encoded and are decoded by Encoder with the same fixed
        // key; a missing entry is passed in as an empty string.
        orgcode= Encoder.decode("2016petecc2017$%2018@#2019",
                getActivity().getSharedPreferences("userinfo",Context.MODE_PRIVATE)
                        .getString("orgcode",""));
        orglevel= Encoder.decode("2016petecc2017$%2018@#2019",
                getActivity().getSharedPreferences("userinfo",Context.MODE_PRIVATE)
                        .getString("orglevel",""));

        // initAdapter has to run before initRecycler, which hands mAdapter to the list view; the
        // first request then loads page one with the current keyword.
        initAdapter();
        initRecycler();
        requestEnterInfo(false,search);

    }
    /**
     * 按企业 id 获取公司信息
     */
    private void getComapnyInfo(String id) {
        // Looks up one company by id with the token; on success it restarts the search with the
        // first returned company's name as the keyword.
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("token", token);
        OKHttp3Task.newInstance(map, Objects.requireNonNull(getActivity()).getMainLooper()).test()
                .responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<Food_SafetyBean>() {
                    @Override
                    public void success(String message, Food_SafetyBean bean) {
                        // The list is emptied before the result is checked, so a failed or empty
                        // lookup leaves the list blank until the next load.
                        list.clear();
                        mAdapter.notifyDataSetChanged();
                        if (bean.isFlag()) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                search=bean.getData().get(0).getEntname();
                                requestEnterInfo(false,search);
                            } else {
                                Toast.makeText(getActivity(),"查询企业信息失败",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(),"查询企业信息失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void fail(String message) {
                        Toast.makeText(getActivity(),"查询企业信息失败",Toast.LENGTH_SHORT).show();
                    }
                });
    }
    private void initAdapter() {

        // Binds each record into audit_item; the convert parameter position hides the static field
        // of that name, so the click handler reads this row's index.
        mAdapter = new CommonAdapter<Audit_listBean.ListObjectBean.ListBean>(getContext(),R.layout.audit_item,list) {
            @Override
            protected void convert(ViewHolder holder, Audit_listBean.ListObjectBean.ListBean listBean, int position) {
                //企业审核状态（ 1未审核、2通过、3未通过）
                String auditstate=listBean.getAuditstate();
                if(auditstate.equals("1")){
                    holder.setText(R.id.audit_tv,"未审核");
                }else if(auditstate.equals("2")){
                    holder.setText(R.id.audit_tv,"通过");
                }else if(auditstate.equals("3")) {
                    holder.setText(R.id.audit_tv, "不通过");
                }
                //企业名
                holder.setText(R.id.audit_site_tv,""+ StringUtils.valueOf(listBean.getEntname()));
                //注册号
                holder.setText(R.id.audit_registration_number_tv,"注册号："+StringUtils.valueOf(listBean.getRegno()));
                //申请时间
                String createtime=listBean.getCreatetime();
                // Keeps the first ten characters, the date part of a yyyy-MM-dd HH:mm:ss
                // timestamp; the value needs at least ten characters or substring throws.
                holder.setText(R.id.audit_registration_date_tv,"申请时间："+StringUtils.valueOf(createtime.substring(0,10)));
                //联系人
                if(BuildConfig.PROVINCE==2|| BuildConfig.PROVINCE==21){
                    holder.setText(R.id.audit_proposer_tv,"联系电话: "+StringUtils.valueOf(listBean.getPhone()));
                }else{
                    holder.setText(R.id.audit_proposer_tv,"申请人: "+StringUtils.valueOf(listBean.getFzr()));
                }


                //企业类型img
                final String type=StringUtils.valueOf(listBean.getEnttype());
                ImageView imageView=holder.getView(R.id.audit_img);
                // Cleared first so that a recycled row does not keep the old icon when the type
                // matches no case, or is 7 outside province 1.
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
                        if(BuildConfig.PROVINCE==1) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        }else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if(BuildConfig.PROVINCE==1) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                }
                holder.setOnClickListener(R.id.item_audit_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // In province 1, type 7 records go to FarmLotAuditedActivity with their
                        // state and reason, and other types go to AuditedActivity; every other
                        // province uses EntAuditedActivity.
                        if(BuildConfig.PROVINCE==1) {
                            if ("7".equals(type)) {   //企业类型为 7 时跳转到单独的农批商户审批页面
                                intent = new Intent(getActivity(), FarmLotAuditedActivity.class);
                                intent.putExtra("auditstate", list.get(position).getAuditstate());
                                intent.putExtra("auditreason", list.get(position).getAuditreason());
                            } else {
                                intent = new Intent(getActivity(), AuditedActivity.class);
                            }
                        }else{
                            intent = new Intent(getActivity(), EntAuditedActivity.class);
                        }
                        // Every target gets the record id and the three region names joined by
                        // newlines, so names A, B and C arrive as "A\nB\nC"; request code 200
                        // marks the result.
                        intent.putExtra("id",list.get(position).getId());
                        intent.putExtra("regaddrdlname",list.get(position).getRegaddrdlname()+"\n"
                                +list.get(position).getRegaddrzlname()+"\n"
                                +list.get(position).getRegaddrxlname());
                        startActivityForResult(intent,200);
                    }
                });
            }
        };

    }
    private void initRecycler() {

        mAudit_Rv.setLinearLayout();
        mAudit_Rv.getRecyclerView().addItemDecoration(new DividerItemDecoration(
                Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));
        mAudit_Rv.setAdapter(mAdapter);
        mAudit_Rv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page one; load more asks for the next page and appends
                // it.
                page=1;
                requestEnterInfo(false,search);
            }
            @Override
            public void onLoadMore() {
                page++;
                requestEnterInfo(true,search);
            }
        });
    }
    /**
     * 请求企业审核
     */
    private void requestEnterInfo(final boolean loadmore, String keyword) {
        // A request that is not load more always starts at page one, whatever page held before.
        if (!loadmore){
            page=1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("entname", keyword);
        // Asks only for records in audit state 3, ten rows per page, limited to orgcode and
        // orglevel.
        map.put("auditstate","3");
        // 页数
        map.put("page", page+"");
        // 展示条数
        map.put("rows","10");
        // 组织机构码
        map.put("orgcode", orgcode);
        // 组织机构级别
        map.put("orglevel", orglevel);

        Log.e("AuditedFragment", "auditedFragment: "+Constant.ENTERPRISE_AUDIT);
        OKHttp3Task.newInstance(map,
                getActivity().getMainLooper()).test().responseBean(Constant.ENTERPRISE_AUDIT, new IBeanCallBack<Audit_listBean>() {
            @Override
            public void fail(String message) {
                Toast.makeText(getContext(),"网络请求失败",Toast.LENGTH_SHORT).show();
                if (loadmore) {
                    // Undoes the increment made in onLoadMore, so the next attempt asks for the
                    // same page.
                    page--;
                }
                // Ends the refresh or load-more spinner; success does the same.
                mAudit_Rv.setPullLoadMoreCompleted();
            }

            @Override
            public void success(String message, Audit_listBean listBean) {
                // A first page drops the old rows and shows the empty view until rows arrive;
                // appending leaves both views as they are.
                if (!loadmore) {
                    list.clear();
                    mAudit_Iv.setVisibility(View.VISIBLE);
                    mAudit_Rv.setVisibility(View.GONE);
                }

                if (listBean != null && listBean.getListObject().getList().size() > 0){
                    // Rows are appended, so page 2 with 10 rows after a full page 1 leaves 20 in
                    // the list.
                    list.addAll(listBean.getListObject().getList());
                    mAudit_Rv.setVisibility(View.VISIBLE);
                    mAudit_Iv.setVisibility(View.GONE);
                    // Only a first-page reply updates the tab count, with the server's total
                    // rather than the number of loaded rows; the host must be a
                    // BusinessReviewActivity or the cast throws.
                    if (!loadmore) {
                        ((BusinessReviewActivity) Objects.requireNonNull(getActivity()))
                                .setTabData(position,listBean.getListObject().getTotal());
                    }
                } else {
                    // An empty page shows a toast; on a first page the tab count is also set to
                    // zero.
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    if (!loadmore) {
                        ((BusinessReviewActivity) Objects.requireNonNull(getActivity()))
                                .setTabData(position, 0);
                    }
                }
                mAdapter.notifyDataSetChanged();
                mAudit_Rv.setPullLoadMoreCompleted();
            }

        });
    }
    /**
     * Sticky, so an event posted before registration is delivered once onActivityCreated
     * registers; it runs on the main thread because it changes views.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getData(MessageEventBean eventBean){
        // Each event replaces the keyword and orgcode and restarts at page one.
        search=eventBean.getMessage();
        String s = eventBean.getContentes();
        orgcode=eventBean.getOrgCode();
        page=1;
        // Without contentes, the message itself serves as the keyword.
        if (TextUtils.isEmpty(s)) {
            requestEnterInfo(false,search);
        }
        //contentes 不为空时：含 id= 则按企业 id 查询，否则按内容搜索
        if (!TextUtils.isEmpty(s)) {
            // When contentes contains "id=", the text after "id=" up to the next '&' is taken as
            // the company id, e.g. "a?id=42" and "a?id=42&t=1" give "42". Anything else is used as
            // the keyword.
            if (s.contains("id=")) {
                //拼接企业id
                String dataid = StringUtils.idParam(s).trim();
                // The lookup later replaces search with the company's name before it fetches.
                getComapnyInfo(dataid);
            }else{
                search=s.trim();
                requestEnterInfo(false,search);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all sticky events, not only this fragment's, stops a later instance from
        // replaying the last search when it registers.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }



}
