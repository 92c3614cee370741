/*
 * Shows a paged, filterable list of companies from a layered-company endpoint, lets the user mark
 * rows, pick a cadre from a spinner and bind the marked companies to that cadre. Refresh and
 * load-more both go through getParams and loadData. The success callback either replaces or
 * appends to dataList, depending on isLoadMore. setLoadMoreEnable then compares the list size with
 * the server total. chooseNum counts marked rows and decides whether the spinner and its tip are
 * visible. EventBus events with data "1", setParam and a successful bind all restart loading from
 * page 1, and the cadre list is fetched once when the view is created.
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
public class MainBindingBBGBFragment extends Fragment {
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.tvAddUserTip)
    TextView tvAddUserTip;
    @BindView(R.id.btn_binding)
    TextView btn_binding;
    /**
     * A Spinner despite its name; it lists cadre names and is shown only while chooseNum is above
     * zero.
     */
    @BindView(R.id.tvAddUser)
    Spinner tvAddUser;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Wraps the types list directly, so rebuilding types and calling notifyDataSetChanged updates
     * the spinner.
     */
    private ArrayAdapter adapterUser;


    /**
     * The caller must set an arguments Bundle with "userid" and "orgcode", because initRecycler
     * dereferences getArguments() without a null check.
     */
    public static MainBindingBBGBFragment newInstance() {
        return new MainBindingBBGBFragment();
    }

    private View view;
    private Unbinder unbinder;
    private CommonAdapter<LayeredResultBean.ListObjectBean> adapter;
    /**
     * Shared in place with the adapter; it is cleared and refilled, never replaced, so the adapter
     * keeps seeing the same list.
     */
    private List<LayeredResultBean.ListObjectBean> dataList = new ArrayList<>();
    /**
     * Page numbers start at 1; load-more increments this, and a failed load-more decrements it
     * again.
     */
    private int currentPage = 1;

    /**
     * Server-reported row total; paging stops once dataList.size() reaches it.
     */
    private int totalCounts;
    private int totalPages;

    /**
     * Tells the shared callbacks whether a response should replace the list or append to it, and
     * whether a failure rolls back the page.
     */
    private boolean isLoadMore;

    /**
     * One map reused for every request; getParams overwrites the same keys each time and returns
     * this same object.
     */
    private HashMap<String, String> map = new HashMap<>();
    private String userid;
    private String orgcode;
    /**
     * Count of rows currently marked; reset to 0 whenever a refresh replaces the list.
     */
    private int chooseNum=0;
    private String belongname;
    /**
     * Spinner items; index 0 is a placeholder, so spinner position i maps to foodSourceFlowBean
     * index i - 1.
     */
    private List<String> types = new ArrayList<>();
    private String enttype;
    private String entname;
    private List<ControlSupervisionBean> foodSourceFlowBean;
    /**
     * companyIds is a comma-separated id string; belongto is the chosen cadre id, or "" while the
     * placeholder is selected.
     */
    private String companyIds,belongto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so events can arrive while the view is
        // destroyed; the unbinder check in the load callbacks covers that case.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_binding_main, container, false);
        // Binding has to come before initAdapter and initRecycler, because both touch the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRecycler();
        return view;
    }

    private void initAdapter() {

        // Rows render straight from dataList, so every change to it is followed by
        // notifyDataSetChanged.
        adapter = new CommonAdapter<LayeredResultBean.ListObjectBean>(getContext(), R.layout.item_binding_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, final LayeredResultBean.ListObjectBean listBean, final int position) {

                holder.setText(R.id.item_onsite_check_title_tv, "" + StringUtils.valueOf(listBean.entname));
                holder.setText(R.id.item_onsite_check_xkzzt_tv, "统一社会信用代码：" + listBean.regno);
                holder.getView(R.id.item_onsite_check_leader_layout).setVisibility(View.GONE);

                // A level of "0", null or empty shows as unranked; "2" to "5" map to A to D. Any
                // other value, such as "1", falls to default and shows the label with an empty
                // grade.
                if ("0".equals(listBean.level) || StringUtils.isEmpty(listBean.level)) {
                    holder.setText(R.id.item_onsite_check_jycs_tv, "分层分级：未分级");
                } else {
                    String level = listBean.level;
                    String levels = "";
                    switch (level) {
                        case "2":
                            levels = "A";
                            break;
                        case "3":
                            levels = "B";
                            break;
                        case "4":
                            levels = "C";
                            break;
                        case "5":
                            levels = "D";
                            break;
                        default:
                            break;
                    }
                    holder.setText(R.id.item_onsite_check_jycs_tv, "分层分级：" + levels);
                }

                // Concatenating with "" turns a null enttype into the text "null", so the switch
                // cannot throw; "5", "6" and unknown types set no drawable.
                String typestr = "" + listBean.enttype;
                ImageView imageView1 = (ImageView) holder.getView(R.id.item_onsite_check_fddbr_tv);
                switch (typestr) {
                    case "1":
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        break;
                    case "6":
                        break;
                }

                final TextView btn = (TextView) holder.getView(R.id.item_onsite_check_status_tv);
                // Text and background are reset on every bind so that a recycled row shows its own
                // isChoose state.
                btn.setText(listBean.isChoose ? "已选择" : "选择");
                btn.setBackgroundResource(listBean.isChoose ? R.drawable.shape_blue_btn : R.drawable.shape_red_btn);
                holder.getView(R.id.item_onsite_check_status_tv).setVisibility(View.VISIBLE);

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips both the model flag and chooseNum, so the count stays in step with
                        // the flags that the bind button later scans.
                        if (listBean.isChoose) {
                            chooseNum--;
                            dataList.get(position).isChoose = false;
                            btn.setText("选择");
                            btn.setBackgroundResource(R.drawable.shape_red_btn);
                        } else {
                            chooseNum++;
                            dataList.get(position).isChoose = true;
                            btn.setText("已选择");
                            btn.setBackgroundResource(R.drawable.shape_blue_btn);
                        }
                        // The cadre spinner and its tip appear only while at least one row is
                        // marked.
                        if (chooseNum > 0) {
                            tvAddUser.setVisibility(View.VISIBLE);
                            tvAddUserTip.setVisibility(View.VISIBLE);
                        } else {
                            tvAddUser.setVisibility(View.GONE);
                            tvAddUserTip.setVisibility(View.GONE);
                        }
                    }
                });


            }

        };
    }

    /**
     * Uses the current page, a fixed size of 10 and the filters from setParam; filters that were
     * never set are stored as null values.
     */
    public HashMap<String, String> getParams() {
        map.put("page", "" + currentPage);
        map.put("rows", "10");
        map.put("orgcode", orgcode);
        map.put("islevel", "1");
        map.put("isbelongto", "-1");
        map.put("belongname", belongname);
        map.put("entname", entname);
        map.put("enttype", enttype);
        return map;
    }


    private void initRecycler() {
        // Reads the values that both getParams and requestEnterInfo depend on.
        final Bundle bundle = getArguments();
        userid = bundle.getString("userid");
        orgcode = bundle.getString("orgcode");

        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        pullLoadMoreRecyclerView.setIsLoadMore(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);

        pullLoadMoreRecyclerView.setFooterViewText("加载中");
        // Starts the first page load at once, with no user action.
        pullLoadMoreListener.onRefresh();
        // Tapping the empty-state view retries from page 1.
        llViewDefault.setOnClickListener(v -> pullLoadMoreListener.onRefresh());
        // Created before requestEnterInfo so initMemberSelect can notify it; types is still empty
        // at this point.
        adapterUser = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.ai_item_spinner, types);
        requestEnterInfo();
        btn_binding.setText("绑定包保干部");
        btn_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when the list is empty. Otherwise it collects the ids of marked
                // rows.
                if (dataList != null && dataList.size() > 0) {
                    StringBuilder checkedIds = new StringBuilder();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChoose) {
                            // A comma is added only after an id already written. Example: rows 0
                            // and 2 marked with ids 7 and 9 give "7,9".
                            if (i != 0 && checkedIds.toString().length() > 0) {
                                checkedIds.append(",");
                            }
                            checkedIds.append(dataList.get(i).id);
                        }
                    }
                    if (checkedIds.toString().length() > 0) {
                        companyIds = checkedIds.toString();
                        // Binding also needs a cadre; belongto is "" until a non-placeholder
                        // spinner item is chosen.
                        if (belongto != null && belongto.length() > 0) {
                            bindData(companyIds, belongto);
                        } else {
                            ToastUtils.showShort("请选择需要绑定的包保干部");
                        }

                    } else {
                        // With no rows marked, the spinner and tip are hidden again.
                        ToastUtils.showShort("请选择需要绑定的企业");
                        tvAddUser.setVisibility(View.GONE);
                        tvAddUserTip.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Initialised with the fragment, so it already exists when initRecycler and refreshData call
     * it.
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {

        @Override
        public void onRefresh() {
            // A refresh always goes back to page 1 and marks the response as a replacement.
            currentPage = 1;
            isLoadMore = false;
            loadData(getParams());
        }

        @Override
        public void onLoadMore() {

            // Advances the page only while rows remain; otherwise it just ends the footer's
            // loading state.
            if (setLoadMoreEnable()) {
                currentPage = currentPage + 1;
                isLoadMore = true;
                loadData(getParams());
            } else {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }
    };

    /**
     * A null map is ignored without a callback, so the recycler's loading state is left as it is.
     */
    public void loadData(HashMap<String, String> map) {
        if (map == null) {
            return;
        }


        // The callback runs on the main looper, which lets it touch views directly.
        OKHttp3Task.newInstance(map, Looper.getMainLooper())
                .test()
                .responseBeanGet(map, Constant.LAYERED_COMPANY_LIST, new IBeanCallBack<LayeredResultBean>() {
                    @Override
                    public void success(String msg, LayeredResultBean resultBean) {
                        // Skips the result if the host activity is gone or finishing, or the views
                        // are unbound.
                        if (getActivity() == null || getActivity().isFinishing() || unbinder == null) {
                            return;
                        }
                        if (resultBean.listObject != null) {


                            // A refresh clears rows and selection before adding, so stale marks
                            // and chooseNum do not carry over.
                            if (!isLoadMore) {
                                chooseNum = 0;
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                                tvAddUser.setVisibility(View.GONE);
                                tvAddUserTip.setVisibility(View.GONE);
                            }

                            if (resultBean.listObject != null && resultBean.listObject.size() > 0) {
                                btn_binding.setVisibility((View.VISIBLE));
                                dataList.addAll(resultBean.listObject);

                                adapter.notifyDataSetChanged();
                                // The total drives paging and is passed to the host as tab 1's
                                // count; the host must be a MainBindingActivity, or the cast
                                // throws.
                                totalCounts = resultBean.total;


                                ((MainBindingActivity) Objects.requireNonNull(getActivity()))
                                        .setTabData(1, totalCounts);

                                llViewDefault.setVisibility(View.GONE);
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);

                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                // Called for its side effect of toggling push loading; its result
                                // is ignored. Example: total 23, after three pages of 10, 10 and 3
                                // the size is 23, so push loading is disabled.
                                setLoadMoreEnable();
                            } else {
                                // An empty page shows the empty state even during a load-more,
                                // which hides any rows already loaded.
                                adapter.notifyDataSetChanged();
                                llViewDefault.setVisibility(View.VISIBLE);
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                tvDefaultInfo.setText("暂无数据");
                                ToastUtils.showShort(resultBean.errMessage.toString());
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                        } else {
                            llViewDefault.setVisibility(View.VISIBLE);
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            tvDefaultInfo.setText("暂无数据");
                            ToastUtils.showShort(resultBean.errMessage.toString());
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }

                    }

                    @Override
                    public void fail(String errMsg) {
                        // The same guard as in success: after onDestroyView the unbinder is null
                        // and the bound views are gone.
                        if (getActivity() == null || getActivity().isFinishing() || unbinder == null) {
                            return;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        if (isLoadMore) {
                            // Rolling back the page means the next load-more requests the failed
                            // page again.
                            currentPage = currentPage - 1;
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            tvDefaultInfo.setText("暂无数据");
                        }
                        ToastUtils.showShort("数据请求失败");
                    }
                });

    }

    /**
     * Returns whether more rows remain, and sets push loading to match.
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
     * MAIN mode runs this on the main thread. Only event data "1" triggers a reload, while
     * bindData posts "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent event) {

        // A null event is ignored.
        if (event == null) {
            return;
        }
        if (event.data.equals("1")) {
            pullLoadMoreListener.onRefresh();
        }
    }

    /**
     * Stores the filters and reloads from page 1; a null param keeps the previous filters, and
     * keys absent from param become null.
     */
    public void setParam(HashMap<String, String> param) {

        currentPage = 1;
        isLoadMore = false;
        if (param != null) {
            belongname = param.get("belongname");

            enttype = param.get("enttype");
            entname = param.get("entname");
        }

        pullLoadMoreListener.onRefresh();


    }


    @Override
    public void onDestroyView() {
        // Nulling the unbinder is what the load callbacks check to skip work once the view is
        // gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Paired with register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends the company ids, the cadre id and the current belongname filter; success is judged
     * only by isTerminalExistFlag.
     */
    private void bindData(String companyIds, String belongto) {
        NetworkManager.getAPI2(ControlAPI.class)

                .bindBeLongTo(companyIds, belongto, belongname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<ControlBookBean>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ControlBookBean bean) {
                        // On success the "2" event is posted and page 1 is reloaded directly,
                        // which also clears the marks and chooseNum.
                        if (bean.isTerminalExistFlag()) {
                            ToastUtils.showShort("绑定成功");
                            EventBus.getDefault().post(new MessageEvent("2"));
                            currentPage = 1;
                            isLoadMore = false;
                            loadData(getParams());
                        } else {
                            ToastUtils.showShort("绑定失败");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils.showShort("网络请求失败");

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Fetches up to 500 cadres (page 1, size 500) under a loading dialog that onComplete or
     * onError dismisses.
     */
    private void requestEnterInfo() {
        LoadingDiaLogUtils.showLoadingDialog(getActivity());
        NetworkManager.getAPI2(ControlAPI.class)
                .getControlBBGBList2(orgcode, userid, 1, 500)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ControlSupervisionBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<ControlSupervisionBean> foodSourceFlowBeans) {
                        // Returns early if the activity is gone; the dialog is still dismissed in
                        // onComplete.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        //员工选择
                        foodSourceFlowBean = foodSourceFlowBeans;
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
     * Rebuilds types in place so that adapterUser, which holds that list, sees the new names.
     */
    private void initMemberSelect() {

        if (types == null) {
            types = new ArrayList<>();
        }

        types.clear();
        types.add("请选择包保干部");
        if (foodSourceFlowBean != null) {
            for (int i = 0; i < foodSourceFlowBean.size(); i++) {
                types.add(foodSourceFlowBean.get(i).username);
            }
        } else {
            ToastUtils.showShort("没有查询到干部信息");
        }

        if (adapterUser != null) {
            adapterUser.notifyDataSetChanged();
        }

        // The check matters because this runs from a network callback and the view may already be
        // unbound.
        if (tvAddUser != null) {
            tvAddUser.setAdapter(adapterUser);
            // Selecting position 0 triggers onItemSelected, which resets belongto to "".
            tvAddUser.setSelection(0);
            tvAddUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Skips the placeholder by subtracting one. Example: position 3 takes
                    // foodSourceFlowBean.get(2).id.
                    if (foodSourceFlowBean != null && i > 0) {
                        belongto = foodSourceFlowBean.get(i - 1).id;
                    } else {
                        belongto = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }
}
