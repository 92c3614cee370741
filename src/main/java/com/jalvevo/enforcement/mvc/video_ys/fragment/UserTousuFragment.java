/*
 * Shows a paged list of a user's complaint records loaded from the server, with pull-to-refresh
 * and pull-up paging. onResume, pull-to-refresh and a tap on the fallback view all reset to the
 * first page and call getData; load-more moves to the next page only while one may remain. getData
 * posts the user id, page number, page size and token, and its main-thread callback either
 * replaces or extends mDataList according to isLoadMore, then works out totalCounts and totalPages
 * so that setLoadMoreEnable can switch pull-up paging on or off. A failed request hides the list
 * and shows the fallback view. Each row shows the author, time, text, first merchant reply and a
 * three-column grid of pictures that opens a full-size viewer.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalvevo.enforcement.mvc.video_ys.Ratingbar;
import com.jalvevo.enforcement.mvc.video_ys.ShowBigImgActivity;
import com.jalvevo.enforcement.mvc.video_ys.SubmitCommentActivity;
import com.jalvevo.enforcement.mvc.video_ys.bean.UserCommantBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DisplayUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.GridDividerItemDecoration;
import com.squareup.picasso.Picasso;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人投诉页面
 */

public class UserTousuFragment extends Fragment {

    private static final String TAG = "UserComentFragment";
    /**
     * Filled in by UserTousuFragment_ViewBinding during ButterKnife.bind in onCreateView, and set
     * back to null when onDestroyView unbinds.
     */
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.addcoment)
    TextView addcoment;
    private View view;
    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * Handed to the adapter in initAdapter; getData clears or extends this same list and then
     * calls notifyDataSetChanged.
     */
    private List<UserCommantBean.DataBean> mDataList = new ArrayList<>();
    private CommonAdapter<UserCommantBean.DataBean> adapter;
    private GridLayoutManager gridLayoutManager;
    private String userid;
    private String token;
    /**
     * The 1-based page number sent as "pageno". It is reset to 1 on pull-to-refresh, on resume and
     * on tapping the empty view, and goes up by one per load-more only while it is below totalPages.
     */
    private int page = 1;
    /**
     * Reused for every request; each getData call overwrites the same four keys.
     */
    private HashMap<String, String> paramsMap = new HashMap<>();
    /**
     * Starts at 0, so a load-more pulled before any successful page only ends the spinner, because
     * page 1 is not below 0.
     */
    private int totalPages;
    /**
     * The list size at which pull-up paging is switched off by setLoadMoreEnable.
     */
    private int totalCounts;
    /**
     * Chooses between append (true, set by onLoadMore) and replace (false, set by onRefresh).
     * The empty view and onResume also set it to false before calling getData.
     */
    private boolean isLoadMore;
    private GridDividerItemDecoration itemDecoration;
    /**
     * The fallback views are shown when a request fails and hidden again after a response with
     * flag 1.
     */
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    LinearLayout llViewDefault;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_usercomment, container, false);
        // Binding has to come before any use of the bound views below, such as llViewDefault and
        // the list.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // The arguments Bundle must be present, or this throws. A missing "userid" or "token" key
        // yields null. userid is the enterprise's, passed as text as MoreActivity has it.
        userid = bundle.getString("userid");
        token = bundle.getString("token");


        itemDecoration = new GridDividerItemDecoration(DisplayUtils.dp2px(getContext(), 4), Color.WHITE);

        // The adapter is built first because initRecycleView hands it to the list.
        initAdapter();
        initRecycleView();
        // A tap on the fallback view retries the request from the first page.
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isLoadMore = false;
                getData();
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreateView. Every later resume, such as
        // returning from SubmitCommentActivity, reloads the list from the first page.
        page = 1;
        isLoadMore = false;
        getData();
    }


    private void initAdapter() {
        adapter = new CommonAdapter<UserCommantBean.DataBean>(getContext(), R.layout.item_comment, mDataList) {
            @Override
            protected void convert(ViewHolder holder, UserCommantBean.DataBean dataBean, int position) {
                // Marks the holder as not recyclable, so RecyclerView does not reuse this row's
                // view, with its nested grid and images, for another position.
                holder.setIsRecyclable(false);
                holder.setText(R.id.tv_username, dataBean.getOptname());
                holder.setText(R.id.tv_userdata, StringUtils.cutTime(dataBean.getCreatetime()));
                holder.setText(R.id.tv_commant, dataBean.getComment());
                // The rating row is hidden for complaints, although the star value is still set on
                // its Ratingbar below.
                holder.setVisible(R.id.rank_layout, false);
                //商家回复
                if (dataBean.getReplysList() != null && dataBean.getReplysList().size() > 0) {
                    holder.setVisible(R.id.company_replay, true);
                    holder.setText(R.id.company_replay, "商家回复：" + dataBean.getReplysList().get(0).getComment());
                } else {
                    holder.setVisible(R.id.company_replay, false);
                }

                Ratingbar ratingbar = holder.getView(R.id.rank);
                ratingbar.setStar(dataBean.getPingfen());
                //头像
                ImageView img_userhead = holder.getView(R.id.img_userhead);
                // With a null or empty path no image is loaded, and the avatar keeps what the
                // layout gives it.
                if (!TextUtils.isEmpty(dataBean.getUserpicpath())) {
                    Picasso.with(getContext())
                            .load(dataBean.getUserpicpath())
                            .error(R.drawable.img_fail1)
                            .placeholder(R.drawable.img_loading)
                            .into(img_userhead);
                }
                RecyclerView img_recycle = holder.getView(R.id.img_recycle);
                img_recycle.setLayoutManager(new GridLayoutManager(mContext, 3));
                // A picture adapter is set only when picpath holds text.
                if (!TextUtils.isEmpty(dataBean.getPicpath())) {
                    List<String> picPathList = new ArrayList<>();
                    // For example, "a.jpg,b.jpg" gives two URLs, while "a.jpg," gives one, because
                    // split drops trailing empty strings.
                    if (dataBean.getPicpath().contains(",")) {
                        String[] pics = dataBean.getPicpath().split(",");
                        for (int i = 0; i < pics.length; i++) {
                            picPathList.add(pics[i]);
                        }
                    } else {
                        picPathList.add(dataBean.getPicpath());
                    }
                    img_recycle.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_img, picPathList) {
                        @Override
                        protected void convert(ViewHolder holder, final String s, final int position) {
                            holder.setIsRecyclable(false);
                            ImageView img = holder.getView(R.id.img);
                            Picasso.with(getContext())
                                    .load(s)
                                    .error(R.drawable.img_fail1)
                                    .placeholder(R.drawable.img_loading)
                                    .fit()
                                    .into(img);
                            holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getContext(), ShowBigImgActivity.class);
                                    // The cast holds because picPathList was built as an
                                    // ArrayList; the viewer receives every picture plus the tapped
                                    // index.
                                    intent.putStringArrayListExtra("pic", (ArrayList<String>) picPathList);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                }

            }
        };
    }

    // 初始化RecyclerView
    private void initRecycleView() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                page = 1;
                isLoadMore = false;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Example: a first page of 10 rows sets totalPages to 2, so 1 < 2 and page 2 is
                // requested; if that page returns 4 rows, totalPages stays 2 and the next pull
                // only ends the spinner.
                if (page < totalPages) {
                    page++;
                    isLoadMore = true;
                    getData();
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    private void getData() {
        paramsMap.put("userid", String.valueOf(userid));
        paramsMap.put("pageno", String.valueOf(page));
        // This size must match the 10 used in the callback to detect the last page.
        paramsMap.put("pagesize", "10");
        paramsMap.put("token", token);
        // The callback runs on the main looper, so it can update views directly.
        OKHttp3Task.newInstance(paramsMap, Looper.getMainLooper()).test()
                .responseBean(Constant.USER_COMMANT_URL, new IBeanCallBack<UserCommantBean>() {
                    @Override
                    public void success(String result, UserCommantBean bean) {
                        // The view may have been destroyed and unbound before the reply arrives;
                        // the bound fields are then null and the response is dropped.
                        if (pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        Log.e(TAG, "success: " + result );
                        // Any flag other than 1 only ends the spinner and logs, and leaves the
                        // current rows in place.
                        if (bean.getFlag() == 1) {

                            //显示recyclerview
                            llViewDefault.setVisibility(View.GONE);
                            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                // Old rows are cleared only when new rows arrived, so an empty
                                // first page keeps the previous rows and shows a toast instead.
                                if (!isLoadMore) {
                                    mDataList.clear();
                                }
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                mDataList.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                                // A page with fewer rows than the 10 requested is the last one; a full
                                // page leaves room for one more.
                                totalCounts = bean.getData().size() < 10 ? mDataList.size() : mDataList.size() + 1;
                                // Example: page 3 returning 10 rows gives totalPages 4, while 7
                                // rows gives 3.
                                totalPages = bean.getData().size() < 10 ? page : page + 1;

                                // Example: after a full second page the list holds 20 rows and
                                // totalCounts is 21, so paging stays on; a 7-row third page makes
                                // both 27 and switches it off.
                                setLoadMoreEnable();
                            } else {
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                Toast.makeText(getContext(), "没有投诉信息", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            Log.e(TAG, "success: 无数据");
                        }
                    }

                    @Override
                    public void fail(String result) {
                        // The null checks cover a view that was already unbound when the failure
                        // arrived.
                        if (llViewDefault != null) {
                            llViewDefault.setVisibility(View.VISIBLE);
                        }

                        if (pullLoadMoreRecyclerView != null) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                        Toast.makeText(getContext(), "数据请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 判断分页数据，如果全部加载完毕，则关闭上拉加载
    private void setLoadMoreEnable() {
        // totalCounts is always either the list size or the list size plus one, so this test turns
        // on exactly that extra one.
        if (mDataList.size() >= totalCounts) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the request callbacks check before touching
        // views.
        unbinder.unbind();
    }


    /**
     * Wired through the generated binding, which calls this when the add view is clicked.
     */
    @OnClick(R.id.addcoment)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), SubmitCommentActivity.class);
        // Only userid is passed and the token is not; on return, onResume reloads the list from
        // the first page.
        intent.putExtra("userid", userid);
        startActivity(intent);

    }
}
