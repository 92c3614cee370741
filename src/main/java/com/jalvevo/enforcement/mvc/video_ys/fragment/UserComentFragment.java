/*
 * Lists the comments for a uuid, ten per page, in a pull-to-refresh list with load-more. Each row
 * shows name, time, star rating, avatar, a reply marker and a nested three-column grid of images.
 * page and isLoadMore are shared state: refresh, onResume and a tap on the fallback layout reset
 * them to page 1 and replace the list, while load-more moves to the next page and appends to it.
 * After a page with data, isNodata is set when fewer than ten rows came back, and that turns the
 * load-more gesture off. A failed request hides the list and shows the fallback layout, which can
 * be tapped to retry; the addcoment button opens SubmitCommentActivity.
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
import com.jalvevo.enforcement.mvc.video_ys.Ratingbar;
import com.jalvevo.enforcement.mvc.video_ys.ShowBigImgActivity;
import com.jalvevo.enforcement.mvc.video_ys.SubmitCommentActivity;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.CircleTransform;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.ShopDetailInterface;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopComment;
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

public class UserComentFragment extends Fragment {
    private static final String TAG = "UserComentFragment";
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.addcoment)
    TextView addcoment;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    LinearLayout llViewDefault;
    Unbinder unbinder;
    private CommonAdapter<NewShopComment.DataBean> adapter;
    private List<NewShopComment.DataBean> mDataList = new ArrayList<>();
    private View view;
    private String token;
    /**
     * A 1-based page number sent to the server. Load-more increments it, and every refresh path
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * This map is reused for every request; getData overwrites all four keys each time, so no
     * value from an earlier request is sent again.
     */
    private HashMap<String, String> paramsMap = new HashMap<>();
    private String uuid;
    /**
     * Set after a page with data comes back holding fewer than 10 rows. While it is true,
     * onLoadMore does not move to the next page.
     */
    private boolean isNodata;
    /**
     * Tells the success callback whether to append the page to mDataList (true) or replace the
     * list (false).
     */
    private boolean isLoadMore;
    private GridDividerItemDecoration itemDecoration;
    private GridLayoutManager gridLayoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_usercomment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        token = arguments.getString("token");
        uuid = arguments.getString("uuid");
        itemDecoration = new GridDividerItemDecoration(DisplayUtils.dp2px(getContext(), 4),
                Color.WHITE);
        initAdapter();
        initRecycleView();
        // The fallback layout also acts as a retry button: a tap reloads the first page from
        // scratch.
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // reload from the first page so returning to the screen does not append a page twice
        page = 1;
        isLoadMore = false;
        // Data is only requested here, not in onCreateView, so the first load happens when the
        // fragment is first resumed.
        getData();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<NewShopComment.DataBean>(getContext(), R.layout.item_comment, mDataList) {
            @Override
            protected void convert(final ViewHolder holder, NewShopComment.DataBean bean, int position) {
                // Keeps this row's holder out of the recycle pool, so the visibility changes and
                // the nested image adapter set below are not reused for another comment's row.
                holder.setIsRecyclable(false);
                holder.setText(R.id.tv_username, bean.getOptname());
                holder.setText(R.id.tv_userdata, StringUtils.cutTime(bean.getCreatetime()));
                holder.setText(R.id.tv_commant, bean.getComment());
                // The layout_yzhp marker needs both a rating of at least 5 and more than 15
                // characters of comment text. A 5-star comment of 16 characters shows it; one of
                // exactly 15 characters does not.
                if (bean.getPingfen() >= 5 && bean.getComment().length() > 15) {
                    holder.setVisible(R.id.layout_yzhp, true);
                }
                if (bean.getReplysList() != null && bean.getReplysList().size() > 0) {
                    holder.setVisible(R.id.company_replay, true);
                } else {
                    holder.setVisible(R.id.company_replay, false);
                }
                Ratingbar rank = holder.getView(R.id.rank);
                // The rating value from the bean is passed straight to the project's Ratingbar.
                rank.setStar(bean.getPingfen());
                ImageView img_userhead = holder.getView(R.id.img_userhead);

                if (!TextUtils.isEmpty(bean.getUserpicpath())) {
                    Picasso.with(getContext()).load(bean.getUserpicpath()).transform(new CircleTransform()).error(R.drawable.img_fail1).placeholder(R.drawable.img_loading).into(img_userhead);
                }
                RecyclerView imgRecycle = holder.getView(R.id.img_recycle);
                // mContext is the adapter's own context. The nested grid puts three thumbnails in
                // each row.
                imgRecycle.setLayoutManager(new GridLayoutManager(mContext, 3));
                if (!TextUtils.isEmpty(bean.getPicpath())) {
                    // picpath holds one or more comma-separated image urls
                    final ArrayList<String> picPathList = new ArrayList<>();
                    // String.split drops trailing empty strings. So "a.jpg,b.jpg" gives two URLs,
                    // and "a.jpg," gives one.
                    if (bean.getPicpath().contains(",")) {
                        String[] split = bean.getPicpath().split(",");
                        for (int i = 0; i < split.length; i++) {
                            picPathList.add(split[i]);
                        }

                    } else {
                        picPathList.add(bean.getPicpath());
                    }
                    // A separate adapter is built each time the row is bound. It lists only this
                    // comment's images.
                    CommonAdapter<String> stringCommonAdapter = new CommonAdapter<String>(mContext, R.layout.item_img, picPathList) {

                        @Override
                        protected void convert(final ViewHolder holder, String s, final int position) {
                            holder.setIsRecyclable(false);
                            ImageView img = holder.getView(R.id.img);
                            Picasso.with(getContext()).load(s).error(R.drawable.img_fail1).placeholder(R.drawable.img_loading).fit().into(img);
                            holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getContext(), ShowBigImgActivity.class);
                                    // The viewer gets every image of this comment, plus the index
                                    // of the tapped thumbnail within that list.
                                    intent.putStringArrayListExtra("pic", picPathList);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });

                        }
                    };

                    imgRecycle.setAdapter(stringCommonAdapter);
                }
            }
        };
    }

    private void initRecycleView() {

        // The comments are shown as a single vertical list.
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
                // Once the last page has arrived, a load-more gesture only stops the spinner and
                // sends no request.
                if (!isNodata) {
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

        paramsMap.put("uuid", uuid);
        paramsMap.put("page", page + "");
        // The page size of 10 must match the threshold used for isNodata. Changing one without the
        // other would end paging too early or too late.
        paramsMap.put("rows", "10");
        paramsMap.put("token", token);
        OKHttp3Task.newInstance(paramsMap, Looper.getMainLooper()).test().responseBean(ShopDetailInterface.COMMENTLIST,
                new IBeanCallBack<NewShopComment>() {
                    @Override
                    public void success(String response, NewShopComment newShopComment) {
                        Log.e(TAG, "success: " + response);
                        // The response can arrive after onDestroyView has set the bound views to
                        // null. Returning here keeps the callback from touching views that no
                        // longer exist.
                        if (llViewDefault == null || pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        if (newShopComment.getFlag() == 1) {
                            llViewDefault.setVisibility(View.GONE);
                            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            if (newShopComment.getData() != null && newShopComment.getData().size() > 0) {
                                // For example, a refresh returns 10 rows, so the list holds 10 and
                                // isNodata is false. Load-more then fetches page 2, which returns
                                // 4 rows, so the list holds 14, isNodata becomes true and the
                                // load-more gesture is turned off.
                                if (!isLoadMore) {
                                    mDataList.clear();
                                }
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                mDataList.addAll(newShopComment.getData());
                                adapter.notifyDataSetChanged();
                                isNodata = newShopComment.getData().size() < 10;
                                setLoadMoreEnable();
                            } else {
                                // When a page comes back empty, the list keeps its rows and
                                // isNodata is not updated.
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                Toast.makeText(getContext(), "没有评论信息", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // When the flag is not 1, the callback only stops the spinner and
                            // logs; the list and the fallback layout stay as they are.
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            Log.e(TAG, "success: 无数据");
                        }
                    }

                    @Override
                    public void fail(String major) {
                        // Each view is checked separately, because the callback may run after
                        // unbind.
                        if(llViewDefault!=null) {
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        if(pullLoadMoreRecyclerView!=null) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                        Toast.makeText(getContext(), "数据请求失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void setLoadMoreEnable() {
        // setPushRefreshEnable turns the pull-up load-more gesture on or off to match isNodata.
        if (isNodata) {
            pullLoadMoreRecyclerView.setPushRefreshEnable(false);
        } else {
            pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.addcoment)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), SubmitCommentActivity.class);
        intent.putExtra("uuid", uuid);
        // userid is read from the arguments at the moment of the click; it is not cached like uuid
        // and token.
        intent.putExtra("userid", getArguments().getString("userid"));
        startActivity(intent);
    }
}
