/*
 * Shows a paged, pull-to-refresh list of cold-chain food records fetched over the network,
 * filtered by the fragment's status type and a barcode, and opens a detail screen when a row is
 * tapped. onCreateView binds the views, builds the adapter over the shared mList, issues the first
 * request and then registers for EventBus; onDestroyView unregisters and clears the bindings. Pull
 * refresh, load-more, refeshAdapter and the scan/input events all reload through requestData. Its
 * callbacks change mList in place, notify the adapter and switch between the list and the empty
 * placeholder. The page field is the only paging state, and requestData reads it directly.
 */
package com.jalvevo.enforcement.coldchain_supervision.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainDetailActivity;
import com.jalvevo.enforcement.coldchain_supervision.api.ColdChainAPI;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainFoodListBean;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Suppresses the lint rule that fragments need a public no-argument constructor, since this one
 * receives its type, barcode and lot number through the constructor.
 */
@SuppressLint("ValidFragment")
public class ColdChainFoodListFragment extends Fragment {

    Unbinder unbinder;
    private LayoutInflater inflater;
    @Nullable
    private ViewGroup container;
    @Nullable
    private Bundle savedInstanceState;

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Page numbers start at 1. Refresh, refeshAdapter and the input, zxing and qrcode events
     * reset it to 1. Load-more increments it before requesting; a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initAdapter; requestData clears and appends to this
     * same instance, so reassigning it would leave the adapter showing a stale list.
     */
    private List<ColdChainFoodListBean.ListObjectBean.ListBean> mList = new ArrayList<>();
    private CommonAdapter<ColdChainFoodListBean.ListObjectBean.ListBean> mAdapter;
    private String orgcode;

    @BindView(R.id.response_default)
    TextView responseDefault;
    /**
     * Status filter sent as the request's state; "0" also hides the review-status label in each
     * row.
     */
    private final String type;
    /**
     * Barcode used by refresh and load-more; the input and zxing events overwrite it, while the
     * qrcode event does not.
     */
    private String barcode;
    private String lotnumber;

    public ColdChainFoodListFragment(String type, String barcode, String lotnumber) {
        this.type = type;
        this.barcode = barcode;
        this.lotnumber = lotnumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.coldchain_fragment_food_list, container, false);
        // ButterKnife fills pullLoadMoreRecyclerView and responseDefault here; initRecycler and
        // the response handling use both, so binding must come first.
        unbinder = ButterKnife.bind(this, view);
        SharedPreferences userinfo = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String value = userinfo.getString("orgcode", "");
        //解密
        orgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", value);
        orgcode = ("");
        initRecycler();
        requestData(orgcode, barcode, lotnumber, type, page + "", "10", false);
        // Registered once per view creation, after the first request; onDestroyView holds the
        // matching unregister.
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Vertical linear layout with dividers; refresh restarts at page 1 and replaces the rows,
     * load-more advances the page and appends.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.getRecyclerView().addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        pullLoadMoreRecyclerView.setAdapter(initAdapter(getActivity()));
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData(orgcode, barcode, lotnumber, type, page + "", "10", false);

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request because requestData sends this field as the page;
                // onError steps it back if the load fails, e.g. from 2 back to 1.
                page++;
                requestData(orgcode, barcode, lotnumber, type, page + "", "10", true);
            }
        });

    }

    /**
     * 刷新数据
     */
    public void refeshAdapter() {
        // Reloads page 1 with the stored barcode, replacing the current rows; the quality-report
        // refresh event also lands here.
        page = 1;
        requestData(orgcode, barcode, lotnumber, type, page + "", "10", false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbinding so no event handler runs against cleared view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent event) {
        // Events with any other data string are ignored. The input and zxing cases store the value
        // as the new barcode so later pages reuse it; the qrcode case queries with it once without
        // storing it.
        switch (event.data) {
            case "冷链追溯input":
                page = 1;
                barcode = event.value;
                requestData(orgcode, barcode, "", type, page + "", "10", false);
                break;
            case "冷链追溯一票通zxing":
                page = 1;
                barcode = event.value;
                requestData(orgcode, barcode, "", type, page + "", "10", false);
                break;
            case "冷链追溯溯源码qrcode":
                page = 1;
                requestData(orgcode, event.value, "", type, page + "", "10", false);
                break;
            case "质检报告refresh":
                refeshAdapter();
                break;
        }
    }

    /**
     * 数据返回为0时默认显示UI
     */
    public void refeshDefaultUI(boolean flag) {

        if (flag) {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            responseDefault.setVisibility(View.VISIBLE);
        }
    }

    public void refeshUI(String wdState) {
        // Ends whichever refresh or load-more indicator is running; onNext and onError call it on
        // each of their branches.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();


    }

    /**
     * Fetches one page for the given code and state; the page number sent is the field this.page
     * and the size is always "10", while the page argument is only compared with "1" when choosing
     * the placeholder. loadmore true appends, false replaces.
     */
    public synchronized void requestData(String orgcode, String code, String lotnumber,
                                         String state, String page, String size, boolean loadmore) {

        ColdChainAPI apiFactory = NetworkManager.getAPI2(ColdChainAPI.class);
        Observable<ColdChainFoodListBean> listDataCall = apiFactory.getListData(Constant.COLDCHAIN_FOOD_LIST, code, state, this.page + "", "10");
        listDataCall
                .compose(RxHelper.observableIO2Main(getActivity()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new Observer<ColdChainFoodListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onComplete(){
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed load-more undoes the increment from onLoadMore so the next
                        // attempt asks for the same page; a failed refresh leaves page at 1.
                        if (loadmore) {
                            ColdChainFoodListFragment.this.page--;
                        }
                        refeshUI(state);
                    }

                    @Override
                    public void onNext(ColdChainFoodListBean queryBean) {
                        //刷新
                        if (!loadmore) {
                            mList.clear();
                        }
                        try {
                            // Placeholder only when the response is empty, nothing is held and
                            // this was page 1. Example: refresh returns 0 items, mList is already
                            // cleared, page is "1", so the placeholder shows. A load-more
                            // returning 0 items takes the else branch, adds nothing and keeps the
                            // list visible.
                            if (queryBean.getListObject().getList().size() == 0 && mList.size() == 0 && "1".equals(page)) {
                                mList.clear();
                                refeshDefaultUI(false);
                                refeshUI(state);

                            } else {
                                mList.addAll(queryBean.getListObject().getList());
                                mAdapter.notifyDataSetChanged();
                                refeshDefaultUI(true);
                                refeshUI(state);

                            }
                        } catch (Exception e) {
                            mList.clear();
                            refeshDefaultUI(false);
                            refeshUI(state);

                        }
                    }
                });
    }

    /**
     * Keeps the adapter in mAdapter so requestData can notify it after changing mList.
     */
    public RecyclerView.Adapter initAdapter(Context context) {
        mAdapter = new CommonAdapter<ColdChainFoodListBean.ListObjectBean.ListBean>(context, R.layout.item_query_list, mList) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            protected void convert(ViewHolder holder, final ColdChainFoodListBean.ListObjectBean.ListBean queryListBean, int position) {
                holder.setText(R.id.item_query_list_pm_tv, queryListBean.getMdsename());
                holder.setText(R.id.item_query_list_txm_tv, "条形码：" + StringUtils.valueOf(queryListBean.getBarcode()));
                holder.setText(R.id.item_query_list_zjbh_tv, "溯源码：" + StringUtils.valueOf(queryListBean.getCode()));
                holder.setText(R.id.item_query_list_scrq_tv, "生产日期：" + StringUtils.valueOf(DateUtils.cutTime(queryListBean.getLotnumber())));
                holder.setText(R.id.item_query_list_ssqy_tv, "供货企业：" + StringUtils.valueOf(queryListBean.getSupplyenter()));

                // Type "0" hides the status label; otherwise ncovtoexamine codes 1 to 4 select one
                // of four status texts, and any other code leaves the label's text as it was.
                if (type.equals("0")) {
                    holder.setVisible(R.id.item_query_list_dsh_tv, false);
                } else {
                    switch (queryListBean.getNcovtoexamine()) {
                        case "1":
                            holder.setText(R.id.item_query_list_dsh_tv, "待审核");
                            break;
                        case "2":
                            holder.setText(R.id.item_query_list_dsh_tv, "锁定");
                            break;
                        case "3":
                            holder.setText(R.id.item_query_list_dsh_tv, "解锁审核");
                            break;
                        case "4":
                            holder.setText(R.id.item_query_list_dsh_tv, "完成");
                            break;
                    }
                }
                holder.setOnClickListener(R.id.item_query_list_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ColdChainDetailActivity.class);
                        // The row id goes as a String extra; alltype forwards this fragment's type
                        // beside the row's own status in type.
                        intent.putExtra("accountid", queryListBean.getId() + "");
                        intent.putExtra("barcode", queryListBean.getBarcode());
                        intent.putExtra("lotnumber", queryListBean.getLotnumber());
                        intent.putExtra("userid", queryListBean.getUserid());
                        intent.putExtra("from", "coldchain");
                        intent.putExtra("type", queryListBean.getNcovtoexamine());
                        intent.putExtra("alltype", type);
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        return mAdapter;
    }

}
