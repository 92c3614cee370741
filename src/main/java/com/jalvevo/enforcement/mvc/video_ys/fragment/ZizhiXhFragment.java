/*
 * Shows the sales records for the uuid argument as a pull-to-refresh list, requesting ten rows per
 * page from getShopXh. onCreateView binds the views, reads the arguments, builds the adapter over
 * gongyingList and wires the listener, then loads page 1. A refresh resets the paging state and
 * replaces the rows when its response arrives, while load-more advances page and appends. When
 * SwingCompanydetailActivity.listtype and BuildConfig.PROVINCE are both 1, each row also shows a
 * link that opens that record's licence pictures in ShowBigImgActivity. onDestroyView disposes the
 * pending request and then unbinds the views.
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

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.video_ys.ShowBigImgActivity;
import com.jalvevo.enforcement.mvc.video_ys.SwingCompanydetailActivity;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.RetrofitHelper;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.ShopDetailInterface;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopXh;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.ImageUtils;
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

public class ZizhiXhFragment extends Fragment {
    private static final String TAG = "ZizhiXhFragment";
    /**
     * Rows asked for per request and the threshold for the last page: any response with fewer
     * entries stops further load-more.
     */
    private static final int ROWS=10;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private Gson mGson=new Gson();
    private CommonAdapter<NewShopXh.DataBean> adapter;
    /**
     * Holds the sales rows the adapter draws; onNext clears or extends it in place and then
     * notifies the adapter.
     */
    private List<NewShopXh.DataBean> gongyingList=new ArrayList<>();
    /**
     * Becomes true after a short page and stays so until onRefresh resets it.
     */
    private boolean isNoData;
    /**
     * True while the pending request is a load-more: onNext then appends rather than clears, and
     * onError steps page back.
     */
    private boolean isLoadMore;
    /**
     * Page number sent with the next request, starting at 1; each successful load-more leaves it
     * one higher.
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
     * Latest request's subscription, needed so onDestroyView can cancel it.
     */
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zizhinew, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must not be null here, or the getString calls below throw
        // NullPointerException.
        Bundle bundle = getArguments();
        uuid = bundle.getString("uuid");
        token = bundle.getString("token");
        // Order matters: initRecycleView attaches the adapter built here, and getData's response
        // calls notifyDataSetChanged on it.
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
                // Starting again from page 1 also re-enables load-more; the old rows are cleared
                // only in onNext.
                page=1;
                isLoadMore=false;
                isNoData=false;
                getData();
            }

            @Override
            public void onLoadMore() {
                // With isNoData set the indicator is just closed, so page is not advanced past the
                // last page.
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
                .getShopXh(uuid,page,ROWS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewShopXh>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Held so onDestroyView can cancel the latest request; an earlier one
                        // still in flight is cancelled, the newer one replaces its rows.
                        if (disposable!=null)
                            disposable.dispose();
                        disposable = d;
                    }

                    @Override
                    public void onNext(NewShopXh shopXh) {
                        // A refresh or first load replaces the rows; a load-more keeps them and
                        // appends.
                        if (!isLoadMore)
                        {
                            gongyingList.clear();
                        }
                        if (shopXh.getData()!=null)
                        {
                            // For example, 4 rows returned with ROWS 10 sets isNoData; an empty
                            // list does too, since 0 < 10.
                            if (shopXh.getData().size()<ROWS)
                            {
                                isNoData=true;
                            }
                            gongyingList.addAll(shopXh.getData());
                            adapter.notifyDataSetChanged();
                        }
                        // Ends the refresh or load-more indicator whether or not the response
                        // carried data.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore)
                        {
                            // A failed load-more leaves page where it was before the attempt, so
                            // retrying requests the same page.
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
        // Rows reuse item_jinhuo, but with the distributor, material name, sold quantity,
        // production date and sale date.
        adapter = new CommonAdapter<NewShopXh.DataBean>(getContext(),
                R.layout.item_jinhuo, gongyingList) {
            @Override
            protected void convert(ViewHolder holder, NewShopXh.DataBean item, int position) {

                    holder.setText(R.id.tv_comapnyname, "分销商：" + item.getSupplyenter());
                    holder.setText(R.id.tv_foodname, "原料名称：" + item.getMdsename());
                    holder.setText(R.id.tv_nums, "销货数量：" + item.getAccountnum());
                    holder.setText(R.id.tv_time,  "生产日期：" + StringUtils.cutTime(item.getCreatetime()));
                    holder.setText(R.id.tv_in_time, "销货日期：" + StringUtils.cutTime(item.getRegdate()));
                // Licence pictures are only offered for this list type and province build
                if (SwingCompanydetailActivity.listtype==1&& BuildConfig.PROVINCE==1)
                {
                    // The licence link is made visible only inside this branch.
                    TextView tv_look_lic = (TextView) holder.getView(R.id.tv_look_lic);
                    tv_look_lic.setVisibility(View.VISIBLE);
                    // Built on every bind, so each row's click listener captures the picture paths
                    // of its own item.
                    final ArrayList<String> picPathList = new ArrayList<>();
                    // When StringUtils.isEmpty reports the path empty, picPathList stays empty and
                    // a click shows a toast instead.
                    if (!StringUtils.isEmpty(item.getLicPicPath()))
                    {
                        // A comma-separated value such as "a.jpg,b.jpg" gives two entries, each
                        // BASE_Url plus transPicpath of the part. A value without a comma gives one
                        // such entry.
                        if (item.getLicPicPath().contains(","))
                        {
                            // String.split drops trailing empty parts, so a value such as "a.jpg,"
                            // still gives a single entry.
                            String[] pics = item.getLicPicPath().split(",");
                            for (int i = 0; i < pics.length; i++) {
                                picPathList.add(Constant.BASE_Url+ ImageUtils.transPicpath(pics[i]));
                            }

                        }else
                        {
                            picPathList.add(Constant.BASE_Url+ ImageUtils.transPicpath(item.getLicPicPath()));
                        }
                    }

                    tv_look_lic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The viewer always opens at the first picture; without any path the
                            // user sees the "not found" toast.
                            if (picPathList.size()>0)
                            {
                                Intent intent = new Intent(ZizhiXhFragment.this.getContext(), ShowBigImgActivity.class);
                                intent.putStringArrayListExtra("pic",picPathList);
                                intent.putExtra("position",0);
                                mContext.startActivity(intent);
                            }else
                            {
                                Toast.makeText(mContext, "未查询到合格证明", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });
                }


            }
        };

    }
    /**
     * Starts ShowBigImgActivity with the given picture list and the index to open first.
     */
    private void goShowBigImageActivity(ArrayList<String> pic, int pos) {

        Intent intent = new Intent(getContext(),ShowBigImgActivity.class);
        intent.putStringArrayListExtra("pic",pic);
        intent.putExtra("position",pos);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a late response from touching the list view after unbind has
        // cleared it.
        if (disposable!=null)
        {
            disposable.dispose();

        }
        unbinder.unbind();
    }
}
