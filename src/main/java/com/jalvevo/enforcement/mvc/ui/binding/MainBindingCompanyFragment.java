/*
 * Shows a paged list of enterprises from the server, lets the user tick rows, and binds the ticked
 * rows to a person picked in a spinner. onCreateView binds the views and builds the row adapter.
 * initRecycler then reads "userrealname", "userid" and "orgcode" from the arguments, loads page 1
 * and requests the person list. Paging state (currentPage, isLoadMore, totalCounts) is shared by
 * the pull listener, getParams and the loadData callbacks. A successful bind posts MessageEvent
 * "1" and reloads page 1; a received MessageEvent "2" also reloads. setParam lets the host change
 * the name and type filters before refreshing.
 */
package com.jalvevo.enforcement.mvc.ui.binding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlBookBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSupervisionBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.LoadingDiaLogUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MainBindingCompanyFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. After that the
     * view fields below are null, which is why the network callbacks check them.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.btn_binding)
    TextView btn_binding;
    @BindView(R.id.btn_gb_layout)
    LinearLayout btn_gb_layout;
    /**
     * The chosen position in this spinner decides belongto and belongname.
     */
    @BindView(R.id.tvAddUser2)
    Spinner tvAddUser;

    /**
     * Renders dataList directly, so every change to dataList must be followed by
     * notifyDataSetChanged.
     */
    private CommonAdapter<LayeredResultBean.ListObjectBean> adapter;
    /**
     * Holds every page loaded so far. The per-row isChoose selection lives in these beans, so a
     * refresh that clears the list also drops all selections.
     */
    private List<LayeredResultBean.ListObjectBean> dataList = new ArrayList<>();
    private View view;
    /**
     * True while the pending request is for a next page. It decides whether a success appends or
     * replaces rows, and whether a failure rolls currentPage back.
     */
    private boolean isLoadMore;
    /**
     * entname and enttype are filters set by setParam; userid and orgcode come from the fragment
     * arguments. Unset values go into the request map as null.
     */
    private String entname, enttype, userid, orgcode;
    /**
     * Server-reported total, compared with dataList.size() to decide whether another page exists.
     */
    private int totalCounts;
    /**
     * One-based page number sent as "page".
     */
    private int currentPage = 1;
    /**
     * One map is reused for every request; getParams overwrites the same seven keys each time.
     */
    private HashMap<String, String> map =new HashMap<>();

    /**
     * 指定任务人
     */
    private List<ControlSupervisionBean> foodSourceFlowBean;
    /**
     * adapterUser wraps this same list instance, so initMemberSelect refills it in place instead
     * of replacing it.
     */
    private List<String> types =new ArrayList<>();
    private ArrayAdapter adapterUser;
    /**
     * belongto is the chosen person's id, and bindData refuses to run while it is empty.
     * belongname starts as the "userrealname" argument and is overwritten when a person is picked.
     */
    private String belongto,belongname;

    /**
     * The caller must attach an arguments Bundle before the view is created, because initRecycler
     * reads three keys from getArguments() without a null check.
     */
    public static MainBindingCompanyFragment newInstance(){
        return new MainBindingCompanyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment lifetime, including view recreation.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_binding_main, container, false);
        // Binding must come before initAdapter and initRecycler, which use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before initRecycler hands it to the recycler view.
        initAdapter();
        initRecycler();
        return view;
    }

    private void initAdapter() {
        adapter = new CommonAdapter<LayeredResultBean.ListObjectBean>(getContext(), R.layout.item_binding_list, dataList) {
            @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
            @Override
            protected void convert(ViewHolder holder, LayeredResultBean.ListObjectBean listBean, int position) {
                holder.setText(R.id.item_onsite_check_title_tv, "" + StringUtils.valueOf(listBean.entname));
                holder.setText(R.id.item_onsite_check_xkzzt_tv, "统一社会信用代码：" + listBean.regno);
                holder.getView(R.id.item_onsite_check_leader_layout).setVisibility(View.GONE);

                String level = "";
                // A level of "0" or empty shows the unclassified label. Codes "2" to "5" map to A
                // to D; for example "3" gives B. Any other code leaves level empty, so nothing
                // follows the colon.
                if ("0".equals(listBean.level) || StringUtils.isEmpty(listBean.level)) {
                    holder.setText(R.id.item_onsite_check_jycs_tv, "分层分级：未分级");
                } else {
                    switch (listBean.level) {
                        case "2":
                            level = "A";
                            break;

                        case "3":
                            level = "B";
                            break;

                        case "4":
                            level = "C";
                            break;

                        case "5":
                            level = "D";
                            break;
                    }
                    holder.setText(R.id.item_onsite_check_jycs_tv, "分层分级：" + level);
                }

                // String.valueOf keeps the switch from throwing when enttype is null. Only "1" to
                // "4" set an icon.
                String enttype_ = String.valueOf(listBean.enttype);

                ImageView ivEnttype = holder.getView(R.id.item_onsite_check_fddbr_tv);

                switch (enttype_) {
                    case "1":
                        ivEnttype.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;

                    case "2":
                        ivEnttype.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;

                    case "3":
                        ivEnttype.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;

                    case "4":
                        ivEnttype.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                }

                // The button text and background follow the bean's isChoose, so a rebound row
                // shows its saved selection.
                TextView btn = holder.getView(R.id.item_onsite_check_status_tv);
                btn.setVisibility(View.VISIBLE);
                btn.setText(listBean.isChoose ? "已选择" : "选择");
                btn.setBackgroundResource(listBean.isChoose ? R.drawable.shape_blue_btn : R.drawable.shape_red_btn);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles isChoose on the dataList entry at this position and restyles the
                        // button directly, without notifying the adapter.
                        if(listBean.isChoose){
                            dataList.get(position).isChoose = false;
                            btn.setText("选择");
                            btn.setBackgroundResource(R.drawable.shape_red_btn);
                        }else{
                            dataList.get(position).isChoose = true;
                            btn.setText("已选择");
                            btn.setBackgroundResource(R.drawable.shape_blue_btn);
                        }
                    }
                });
            }
        };

    }

    /**
     * Returns the shared map after writing the current page, a fixed page size of "10", the org
     * code, the fixed flags and both filters. For example, after two load-mores it sends page "3"
     * with rows "10".
     */
    public HashMap<String, String> getParams() {
        map.put("page", currentPage + "");
        map.put("rows", "10");
        map.put("orgcode", orgcode);
        map.put("islevel", "1");
        map.put("isbelongto", "-1");
        map.put("entname", entname);
        map.put("enttype", enttype);
        return map;
    }

    /**
     * 初始化recyclerView控件滑动到底部加载更多
     */
    private void initRecycler() {
        // getArguments() must be non-null here, or the next line throws.
        Bundle bundle = getArguments();
        belongname = bundle.getString("userrealname");
        userid = bundle.getString("userid");
        orgcode = bundle.getString("orgcode");

        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        // Enables the pull-up gesture; setLoadMoreEnable later switches it off once every row is
        // loaded.
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("加载中");
        // Loads page 1 at once, without waiting for a pull gesture.
        pullLoadMoreListener.onRefresh();

        // Tapping the empty-state view retries page 1.
        llViewDefault.setOnClickListener(v -> pullLoadMoreListener.onRefresh());
        // Created before requestEnterInfo so that initMemberSelect can notify and attach it.
        // requireNonNull throws if the fragment has no activity.
        adapterUser = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.ai_item_spinner, types);

        // 下拉选人
        requestEnterInfo();

        // Joins the ids of the chosen rows with commas; nothing happens when the list is empty.
        // With rows 1 and 3 chosen (ids b and d), i=1 appends "b". At i=3, ids is non-empty, so
        // "," is added and then "d", giving "b,d". The length check is what keeps a leading comma
        // out when row 0 is not chosen.
        btn_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataList!=null&&dataList.size()>0){
                    StringBuilder ids = new StringBuilder();
                    for (int i = 0; i < dataList.size(); i++) {
                        if(dataList.get(i).isChoose){
                            if(i!=0){
                                if(ids.toString().length()>0){
                                    ids.append(",");
                                }
                            }
                            ids.append(dataList.get(i).id);
                        }
                    }

                    // An empty id string means no row was ticked, so a toast asks for a selection
                    // instead of calling bindData.
                    if(ids.toString().length()>0) {
                        //绑定
                        bindData(ids.toString());
                    }
                    else{
                        ToastUtils.showShort("请选择需要绑定的企业");
                    }
                }
            }
        });
    }

    /**
     * Shared by the pull gestures, setParam, refreshData, the empty-view click and the initial
     * load.
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {
            // Refresh goes back to page 1 in replace mode, so a successful response clears
            // dataList before adding rows.
            currentPage = 1;
            isLoadMore = false;
            loadData(getParams());
        }

        @Override
        public void onLoadMore() {
            // setLoadMoreEnable both checks and toggles the pull-up gesture. For example, with
            // totalCounts 25 and 20 rows loaded, page 3 is requested. Once 25 rows are loaded, no
            // request is made and the footer is closed.
            if (setLoadMoreEnable()) {
                // Incremented before the request; fail() decrements it so the next pull asks for
                // the same page again.
                currentPage++;
                isLoadMore = true;
                loadData(getParams());
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }
    };

    public void loadData(HashMap<String, String> map) {
        if (map == null) {
            return;
        }
        // GET request to Constant.LAYERED_COMPANY_LIST with the map as query data; callbacks run
        // on the main looper.
        OKHttp3Task.newInstance(map, Looper.getMainLooper())
                .test()
                .responseBeanGet(map, Constant.LAYERED_COMPANY_LIST, new IBeanCallBack<LayeredResultBean>() {
                    @Override
                    public void success(String tag, LayeredResultBean bean) {
                        // The response can arrive after the view is unbound or the fragment is
                        // detached, so it is dropped in those cases.
                        if (getActivity() == null || btn_gb_layout == null) {
                            return;
                        }
                        if (bean.listObject!=null) {
                            // In refresh mode the old rows are removed first, so page 1 replaces
                            // the list.
                            if (!isLoadMore) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (bean.listObject!= null && bean.listObject.size() > 0) {

                                // Reveals the bind bar once there is at least one row.
                                btn_gb_layout.setVisibility(View.VISIBLE);
                                btn_binding.setVisibility(View.VISIBLE);

                                dataList.addAll(bean.listObject);
                                adapter.notifyDataSetChanged();
                                // Reports the total to tab 0 of the host. The cast requires the
                                // host activity to be MainBindingActivity.
                                totalCounts = bean.total;
                                ((MainBindingActivity) getActivity()).setTabData(0, totalCounts);

                                if (pullLoadMoreRecyclerView == null) {
                                    // Fallback lookup when the bound field is null; it uses a
                                    // different id from the binding.
                                    pullLoadMoreRecyclerView = view.findViewById(R.id.pullLoadMoreRecyclerView);
                                }
                                llViewDefault.setVisibility(View.GONE);
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                // Recomputes whether pull-up stays enabled now that rows were
                                // appended; the return value is not needed here.
                                setLoadMoreEnable();
                            }
                            else {
                                adapter.notifyDataSetChanged();
                                // An empty page shows the default view and toasts the server's
                                // errMessage.
                                llViewDefault.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                tvDefaultInfo.setText("暂无数据");
                                ToastUtils.showShort(bean.errMessage.toString());
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                        } else {
                            // A null listObject shows the same empty state but leaves dataList as
                            // it was.
                            llViewDefault.setVisibility(View.VISIBLE);
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            tvDefaultInfo.setText("暂无数据");
                            ToastUtils.showShort(bean.errMessage.toString());
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void fail(String tag) {
                        if (isLoadMore) {
                            // Undoes the page increment from onLoadMore and keeps the rows already
                            // shown.
                            currentPage--;
                            if (pullLoadMoreRecyclerView != null) {
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                            ToastUtils.showShort("数据请求失败");
                            return;
                        }
                        // A refresh failure switches to the empty state. Each view is null-checked
                        // because the fragment may already be unbound.
                        if (pullLoadMoreRecyclerView != null) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        }
                        if (llViewDefault != null) {
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        if (tvDefaultInfo != null) {
                            tvDefaultInfo.setText("暂无数据");
                        }

                        ToastUtils.showShort("数据请求失败");

                    }
                });
    }

    /**
     * Returns true while fewer rows are loaded than totalCounts, and toggles the pull-up gesture
     * to match. An empty list with totalCounts 0 returns false.
     */
    private boolean setLoadMoreEnable() {
        if (dataList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
            return false;
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
            return true;
        }
    }

    /**
     * A null searchMap keeps the previous filters and still reloads page 1.
     */
    public void setParam(HashMap<String, String> searchMap) {
        currentPage = 1;
        isLoadMore = false;
        if (searchMap != null) {
            entname = searchMap.get("entname");
            enttype = searchMap.get("enttype");
        }
        pullLoadMoreListener.onRefresh();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Clears the view fields. The Unbinder is nulled because a second unbind() throws
            // IllegalStateException.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void bindData(String ids) {
        // Binding needs a chosen person; spinner position 0 leaves belongto empty.
        if(StringUtils.isEmpty(belongto)){
            ToastUtils.showShort("请选择需要绑定的包保干部");
            return;
        }

        // Sends the id list, person id and name on the io scheduler; the result is handled on the
        // main thread.
        NetworkManager.getAPI2(ControlAPI.class).bindBeLongTo(ids,belongto, belongname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlBookBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ControlBookBean controlBookBean) {
                        // A true flag counts as success. The posted "1" does not trigger this
                        // fragment's refreshData, which reacts only to "2". The reload of page 1
                        // also clears the ticks.
                        if(controlBookBean.isTerminalExistFlag()){
                            ToastUtils.showShort("绑定成功");
                            EventBus.getDefault().post(new MessageEvent("1"));
                            currentPage = 1;
                            isLoadMore = false;
                            loadData(getParams());

                        }else{
                            ToastUtils.showShort("绑定失败");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Errors after the activity is gone are dropped silently.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent messageEvent) {
        // EventBus delivers this on the main thread. Only the "2" message triggers a
        // refresh.
        if (messageEvent != null) {
            String data = messageEvent.data;
            if (data.equals("2")) {
                pullLoadMoreListener.onRefresh();
            }
        }
    }

    /**
     * 请求包保干部列表
     */
    private void requestEnterInfo() {
        // Shown here and dismissed in onComplete or onError.
        LoadingDiaLogUtils.showLoadingDialog(getActivity());
        NetworkManager.getAPI2(ControlAPI.class).getControlBBGBList2(orgcode, userid, 1, 500)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ControlSupervisionBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<ControlSupervisionBean> beans) {
                        // Results that arrive after detachment are ignored.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        foodSourceFlowBean = beans;
                        // Stores the list before rebuilding, because the spinner listener reads
                        // foodSourceFlowBean by position.
                        initMemberSelect();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LoadingDiaLogUtils.dismissDialog();
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        ToastUtils.showShort("网络请求失败" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        LoadingDiaLogUtils.dismissDialog();
                    }
                });
    }

    /**
     * Replaces the contents of types. Index 0 is always the placeholder, so spinner
     * position n maps to foodSourceFlowBean index n-1.
     */
    private void initMemberSelect() {
        if (types == null) {
            types = new ArrayList<>();
        }

        // Cleared and refilled so adapterUser, which holds this list, sees the new labels.
        types.clear();
        // Placeholder at index 0 means a selection of 0 carries no person.
        types.add("请选择包保干部");
        if(foodSourceFlowBean!=null) {
            for (int i = 0; i < foodSourceFlowBean.size(); i++) {
                types.add(foodSourceFlowBean.get(i).username);
            }
        }
        else{
            // A null list leaves only the placeholder in the spinner.
            ToastUtils.showShort("没有查询到干部信息");
        }

        if (adapterUser != null) {
            adapterUser.notifyDataSetChanged();
        }

        // Attaches the adapter and selects the placeholder, so belongto stays empty until the user
        // picks someone.
        if (tvAddUser != null) {
            tvAddUser.setAdapter(adapterUser);
            tvAddUser.setSelection(0);

            tvAddUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0, or a missing list, clears belongto so bindData refuses to run;
                    // belongname keeps its last value.
                    if (foodSourceFlowBean != null && position > 0) {
                        belongto = foodSourceFlowBean.get(position - 1).id;
                        belongname = foodSourceFlowBean.get(position - 1).username;
                    } else {
                        //选择员工
                        belongto = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        }

    }
}
