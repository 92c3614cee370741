/*
 * Shows the incoming-goods records for the uuid passed in the arguments as a pull-to-refresh list
 * that fetches ten rows per request. onCreateView binds the views, reads the arguments, builds the
 * adapter over gongyingList, wires the list listener and requests page 1. Refresh and load-more
 * both go through getData. The fields page, isLoadMore and isNoData are shared between the
 * listener and the response observer and decide whether a response replaces or extends the rows.
 * onDestroyView cancels any pending request before the views are unbound.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.ShowBigImgActivity;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.RetrofitHelper;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.ShopDetailInterface;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewGongyinglaiyuan;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货_new
 */
public class ZizhiNewFragment extends Fragment {
    private static final String TAG = "ZizhiNewFragment";
    /**
     * Page size sent with every request; a response shorter than this marks the last page.
     */
    private static final int ROWS=10;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private Gson mGson=new Gson();
    private CommonAdapter<NewGongyinglaiyuan.DataBean> adapter;
    /**
     * The adapter is built over this list, and onNext changes it in place before calling
     * notifyDataSetChanged.
     */
    private List<NewGongyinglaiyuan.DataBean> gongyingList=new ArrayList<>();
    /**
     * Set once a page comes back shorter than ROWS; onLoadMore then makes no request until a
     * refresh clears it.
     */
    private boolean isNoData;
    /**
     * Tells onNext whether to append (true) or replace the rows (false), and tells onError whether
     * to roll page back.
     */
    private boolean isLoadMore;
    /**
     * 1-based page of the latest request; for example, two load-mores after the first page ask for
     * page 3.
     */
    private int page=1;
    private View view;
    Unbinder unbinder;
    private String token;
    private String uuid;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Subscription of the latest request, replaced in onSubscribe and disposed in onDestroyView.
     */
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zizhinew, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must be given arguments, or the getString calls below throw
        // NullPointerException; a missing key only leaves uuid or token null.
        Bundle bundle = getArguments();
        uuid = bundle.getString("uuid");
        token = bundle.getString("token");
        // The adapter must exist before initRecycleView attaches it, and both must be set up
        // before getData, whose response notifies the adapter.
        initAdapter();
        initRecycleView();
        getData();
        return view;
    }

    private void initRecycleView() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and clears isNoData so load-more works again; the old
                // rows stay on screen until onNext replaces them.
                page=1;
                isLoadMore=false;
                isNoData=false;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Past the last page no request is made, but the loading indicator still has to be
                // stopped.
                if (!isNoData)
                {
                    page++;
                    isLoadMore=true;
                    getData();
                }
                else
                {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }

            }
        });
    }

    private void getData() {
        RetrofitHelper.getInstance().create(ShopDetailInterface.class)
                .getShopGongyingSource(uuid,page,ROWS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewGongyinglaiyuan>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel a request still in flight; an earlier
                        // request still in flight is cancelled, the newer one replaces its rows.
                        if (disposable!=null)
                            disposable.dispose();
                        disposable = d;
                    }

                    @Override
                    public void onNext(NewGongyinglaiyuan gongyinglaiyuan) {
                        // For a refresh or the first load the old rows are dropped only when the
                        // new page arrives.
                        if (!isLoadMore)
                        {
                            gongyingList.clear();
                        }
                        if (gongyinglaiyuan.getData()!=null)
                        {
                            // A short page, e.g. 7 of 10 rows, ends paging; a last page of exactly
                            // 10 rows leaves isNoData false, so the next load-more fetches one
                            // more, shorter page.
                            if (gongyinglaiyuan.getData().size()<ROWS)
                            {
                                isNoData=true;
                            }
                            gongyingList.addAll(gongyinglaiyuan.getData());
                            adapter.notifyDataSetChanged();
                        }
                        // Runs whatever the response holds, so the refresh or load-more animation
                        // always ends.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore)
                        {
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again; a failed refresh keeps page at 1.
                            page--;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        Toast.makeText(getContext(), "数据请求失败", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "onError: "+e.getMessage() );
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    private void initAdapter() {
        // Each row fills item_jinhuo with the supplier, material name, quantity, production date
        // and purchase date of one record.
        adapter = new CommonAdapter<NewGongyinglaiyuan.DataBean>(getContext(),
                R.layout.item_jinhuo, gongyingList) {
            @Override
            protected void convert(ViewHolder holder, NewGongyinglaiyuan.DataBean item, int position) {

                    holder.setText(R.id.tv_comapnyname, "供应商：" + item.getSupplyenter());
                    holder.setText(R.id.tv_foodname, "原料名称：" + item.getMdsename());
                    // Quantity is shown as the two fields joined by "*".
                    holder.setText(R.id.tv_nums, "进货数量：" + item.getTypespf() + "*" + item.getQuan());
                    holder.setText(R.id.tv_time,  "生产日期：" + StringUtils.cutTime(item.getLotnumber()));
                    holder.setText(R.id.tv_in_time, "进货日期：" + StringUtils.cutTime(item.getRegdate()));
            }
        };

    }
    /**
     * Opens ShowBigImgActivity with the picture URLs under "pic" and the index to start at under
     * "position".
     */
    private void goShowBigImageActivity(ArrayList<String> pic, int pos) {

        Intent intent = new Intent(getContext(),ShowBigImgActivity.class);
        intent.putStringArrayListExtra("pic",pic);
        intent.putExtra("position",pos);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // The request is disposed before unbind, so no observer callback reaches
        // pullLoadMoreRecyclerView after unbind has set it to null.
        super.onDestroyView();
        if (disposable!=null)
        {
            disposable.dispose();
        }
        unbinder.unbind();
    }
}
