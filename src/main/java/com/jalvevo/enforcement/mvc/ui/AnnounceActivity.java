/*
 * Shows a paged, searchable list of announcements fetched from the news list endpoint with ntype
 * 7. initData builds the adapter over mList, attaches it to the pull-to-refresh list, resets
 * paging and loads page 1. Search, refresh and load-more all go through loadFoodNews. It sends a
 * signed request with the current page and the last keyword, then replaces mList for a fresh load
 * or appends to it for load-more. PARAMS_PAGE and edit are the state these callbacks share, and
 * tapping a row opens that announcement's detail screen.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.FoodNewsList;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.HttpPostUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnounceActivity extends BaseActivity {
    @BindView(R.id.search_btn)
    TextView mButton;
    /**
     * Last searched keyword, sent as the title filter; empty until the first search.
     */
    private String edit = "";
    private SwipeRefreshLayout refresh_layout = null;
    /**
     * The same list object is given to mAdapter, so loadFoodNews changes what is shown by mutating
     * it and calling notifyDataSetChanged rather than passing a new list.
     */
    private List<FoodNewsList.FoodNews> mList;
    private CommonAdapter<FoodNewsList.FoodNews> mAdapter;

    private ListView mListView;

    private TextView textRefrush;

    Context mContext = this;

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @BindView(R.id.player_monitor_edit)
    EditText playerMonitorEdit;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    private String PARAMS_IPADDRESS;
    private String PARAMS_LICNO;
    private String ORGID;
    private String PARAMS_ENTERNAME;
    /**
     * 1-based page of the latest request; load-more raises it before sending and lowers it again
     * if the request fails.
     */
    private int PARAMS_PAGE;
    private int PARAMS_SIZE;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Icons indexed by announcement type minus one, so type 1 uses index 0 and type 4 uses index
     * 3.
     */
    private int[] drawableID = {R.drawable.shi, R.drawable.yao, R.drawable.hua, R.drawable.xie};

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("公告");
        initAdapter();
        initRecycler();
        initData();
        // A search resets to page 1 and replaces the list. PARAMS_ENTERNAME is set, but the
        // request reads the keyword stored in edit.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit = playerMonitorEdit.getText().toString().trim();
                PARAMS_ENTERNAME = edit;
                PARAMS_PAGE = 1;
                loadFoodNews(false);
            }
        });
        // Initial load of page 1 with the empty keyword, replacing the still-empty list.
        loadFoodNews(false);
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<FoodNewsList.FoodNews>(mContext, R.layout.item_food_announce, mList) {
            @Override
            protected void convert(ViewHolder holder, FoodNewsList.FoodNews foodNews, int position) {
                holder.setText(R.id.title, foodNews.getTitle());
                holder.setText(R.id.tv_content, ":" + foodNews.getContent());
                holder.setText(R.id.date, foodNews.getCreatetime() + "");
                String fstype = foodNews.getFstype();
                ImageView imageView = (ImageView) holder.getView(R.id.img);
                if (fstype != null && !"".equals(fstype)) {
                    // types 1-4 have an icon, type 5 shows the default icon
                    int ftstyle = Integer.parseInt(fstype);
                    if (ftstyle != 5) {
                        imageView.setImageResource(drawableID[ftstyle - 1]);
                    } else {
                        imageView.setImageResource(R.drawable.icon_default);
                    }

                } else {
                    imageView.setImageResource(R.drawable.icon_default);
                }

                // Set on each bind and capturing that row's foodNews, so a recycled row opens the
                // item it currently shows.
                holder.setOnClickListener(R.id.player_monitor_item_real_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LawsAndRegulationsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", foodNews.getNewsid());
                        // Same ntype as the list request in loadFoodNews.
                        bundle.putString("ntype", "7");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                PARAMS_PAGE = 1;
                loadFoodNews(false);
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                PARAMS_PAGE++;
                loadFoodNews(true);
            }
        });
    }


    private void initData() {
        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", StringUtils.read(this, "userorgid"));
        initParams();
        PARAMS_PAGE = 1;
        playerMonitorEdit.setHint("请输入关键字");
    }

    private void initParams() {
        PARAMS_ENTERNAME = " ";
        PARAMS_IPADDRESS = " ";
        PARAMS_LICNO = " ";
        PARAMS_SIZE = 10;
        PARAMS_PAGE = 1;
    }

    /**
     * loadmore decides whether a success appends or replaces, and whether a failure rolls
     * PARAMS_PAGE back.
     */
    private void loadFoodNews(boolean loadmore) {
        String url = Constant.BT_BASE + "v1/news/list.do";
        String timestamp = HttpPostUtil.getUnixtime();
        String nonce = HttpPostUtil.getRandomStr();
        Map map = new HashMap();
        map.put("timestamp", timestamp);
        map.put("nonce", nonce);
        map.put("ntype", "7");
        map.put("pageno", PARAMS_PAGE + "");
        // Uses the last searched keyword, so refresh and load-more stay on the current filter.
        map.put("title", edit);
        // Signed over timestamp, nonce, ntype, pageno and title before the signature itself is
        // added, so it is not part of its own input; the fresh timestamp and nonce make each
        // call's signature differ.
        String sign = HttpPostUtil.getSignature(map, "SIGNATURE_SECRET_PLACEHOLDER");
        map.put("signature", sign);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(url, new IBeanCallBack<FoodNewsList>() {
            @Override
            public void fail(String msg) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                if (loadmore) {
                    // Undoes the raise from onLoadMore so the next load-more asks for the same
                    // page: page 3 fails, PARAMS_PAGE goes back to 2, and the next pull requests 3
                    // again.
                    PARAMS_PAGE--;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void success(String msg, FoodNewsList foodPlayers) {
                // Only flag 1 counts as success; any other flag leaves mList as it was and just
                // stops the loading indicator.
                if (foodPlayers.getFlag() == 1) {
                    if (!loadmore) {
                        mList.clear();
                    }
                    mList.addAll(foodPlayers.getData());
                    mAdapter.notifyDataSetChanged();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    @Override
    protected int initView() {
        // Layout this activity shows; every @BindView id above has to exist in it.
        return R.layout.activity_laws_list;
    }

    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }
}
