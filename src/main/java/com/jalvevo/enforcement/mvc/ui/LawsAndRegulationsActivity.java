/*
 * Shows a searchable, paged list of news items requested with ntype "2", and opens a detail screen
 * for the tapped row. initView supplies the layout, and initData builds the adapter over mList,
 * wires the pull-to-refresh and load-more list, reads the stored organisation id, resets the
 * paging fields and makes the first request. Search, refresh and load-more all set the shared
 * PARAMS_PAGE (and search also sets edit) before calling loadFoodNews. Its callback either
 * replaces or extends mList in place and then notifies the adapter.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class LawsAndRegulationsActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.player_monitor_edit)
    EditText playerMonitorEdit;
    @BindView(R.id.search_btn)
    TextView playerMonitorSearchBtn;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private Button mButton;
    private ListView mListView;

    /**
     * Holds the organisation id read from storage and decoded with Encoder in initData().
     */
    private String ORGID;
    /**
     * This is the 1-based page number sent as pageno. Search, refresh and initParams reset it to
     * 1, load-more increments it, and a failed load-more rolls it back.
     */
    private int PARAMS_PAGE;    //页数
    private int PARAMS_SIZE;    //数量
    private String PARAMS_ENTERNAME;    //企业信息
    private String PARAMS_LICNO;
    private String PARAMS_IPADDRESS;

    /**
     * Holds the keyword last committed by the search button. It is null until the first search,
     * and the request then sends an empty title.
     */
    private String edit;
    private SwipeRefreshLayout refresh_layout = null;
    private TextView textRefrush;

    private CommonAdapter<FoodNewsList.FoodNews> mAdapter;
    /**
     * Owned by this activity and handed to the adapter at construction. loadFoodNews clears and
     * fills this same instance, so assigning a new list here would leave the adapter showing the
     * old one.
     */
    private List<FoodNewsList.FoodNews> mList;
    Context mContext = this;
    /**
     * Icons are indexed by fstype minus one, so only types 1 to 4 land in this array.
     */
    private int[] drawableID = new int[]{R.drawable.shi, R.drawable.yao, R.drawable.hua, R.drawable.xie};

    @Override
    protected int initView() {
        return R.layout.activity_laws_list;
    }


    /**
     * Order matters: the adapter must exist before initRecycler attaches it. initData() must also
     * reset the page and request fields before the first loadFoodNews call at the end.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("法律法规");
        playerMonitorEdit.setHint("请输入关键字");


        initAdapter();
        initRecycler();
        initData();

        playerMonitorSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is stored here, and the request reads it when it is built.
                edit = playerMonitorEdit.getEditableText().toString().trim();
                PARAMS_ENTERNAME = edit;
                // A search restarts at page 1 and replaces the list (loadmore false) rather than
                // appending to it.
                PARAMS_PAGE = 1;
                loadFoodNews(false);
            }
        });

        loadFoodNews(false);
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // Binds one item_food_news row per FoodNews. The content text is prefixed with a colon,
        // and fstype chooses the icon.
        mAdapter = new CommonAdapter<FoodNewsList.FoodNews>(mContext, R.layout.item_food_news, mList) {

            @Override
            protected void convert(ViewHolder holder, final FoodNewsList.FoodNews foodNews, int i) {
                holder.setText(R.id.title, StringUtils.valueOf(foodNews.getTitle()));
                holder.setText(R.id.tv_content, ":" + StringUtils.valueOf(foodNews.getContent()));
                holder.setText(R.id.date, StringUtils.valueOf(foodNews.getCreatetime()) + "");
                String fstype = foodNews.getFstype();
                ImageView img = holder.getView(R.id.img);
                // A null or empty fstype takes the default icon before parseInt is ever attempted.
                if (fstype == null || "".equals(fstype)) {
                    img.setImageResource(R.drawable.icon_default);
                } else {
                    // Example: fstype "3" selects drawableID[2]. Type 5 shows the default icon.
                    int parseInt = Integer.parseInt(fstype);
                    if (parseInt != 5) {
                        img.setImageResource(drawableID[parseInt - 1]);
                    } else {
                        img.setImageResource(R.drawable.icon_default);
                    }
                }
                // Each row's button opens the detail screen with this item's newsid and ntype "2",
                // the same ntype used to list it. The detail screen needs both extras.
                holder.setOnClickListener(R.id.player_monitor_item_real_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LawsAndRegulationsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", foodNews.getNewsid());
                        bundle.putString("ntype", "2");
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
                // Refresh restarts at page 1 and replaces the list. The completed state is set
                // here at once, and again when the callback arrives.
                PARAMS_PAGE = 1;
                loadFoodNews(false);
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request so that pageno carries the next page.
                // Example: after page 3 is shown, load-more sends pageno 4, and on failure
                // PARAMS_PAGE goes back to 3.
                PARAMS_PAGE++;
                loadFoodNews(true);
            }
        });

    }

    private void initData() {
        // Reads the stored org id and decodes it with Encoder. initParams then resets the request
        // fields, and PARAMS_PAGE is set to 1 again.
        String orgid = StringUtils.read(this, "userorgid");
        ORGID = Encoder.decode("YOUR_ENCODER_KEY", orgid);
        initParams();
        PARAMS_PAGE = 1;
    }

    private void initParams() {
        // These three string fields start as a single space, not as empty strings.
        PARAMS_ENTERNAME = " ";
        PARAMS_IPADDRESS = " ";
        PARAMS_LICNO = " ";
        PARAMS_SIZE = 10;
        PARAMS_PAGE = 1;
    }

    /**
     * Fetches one page of items of type 2. It replaces mList, or appends to it when loadmore is
     * true.
     */
    private void loadFoodNews(final boolean loadmore) {
        // Each call gets a fresh timestamp and nonce. The signature is computed over every param
        // put before it and then added last, so any new param must be put before getSignature.
        String url = Constant.BT_BASE + "v1/news/list.do";
        String unixtime = HttpPostUtil.getUnixtime();
        String randomStr = HttpPostUtil.getRandomStr();
        HashMap<String, String> params = new HashMap<>();
        params.put("timestamp", unixtime);//时间戳
        params.put("nonce", randomStr);//随机数
        params.put("ntype", "2");
        params.put("pageno", PARAMS_PAGE + "");//分页时当前页
        // A null keyword, as before any search, is sent as an empty title.
        params.put("title", edit != null ? edit : "");//查询关键字
        //签名
        String signature = HttpPostUtil.getSignature(params, "YOUR_SIGNATURE_KEY");
        params.put("signature", signature);
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(url, new IBeanCallBack<FoodNewsList>() {
            @Override
            public void fail(String json) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                // Only a failed load-more undoes its page increment. A failed first load or
                // refresh leaves PARAMS_PAGE at 1.
                if (loadmore) {
                    PARAMS_PAGE--;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void success(String Json, FoodNewsList foodNewsList) {
                // Flag 1 is success. A non-load-more result clears mList first, so refresh and
                // search replace the list while load-more appends to it. Any other flag leaves the
                // list as it is but still ends the loading state.
                if (foodNewsList.getFlag() == 1) {
                    if (!loadmore) {
                        mList.clear();
                    }
                    mList.addAll(foodNewsList.getData());
                    mAdapter.notifyDataSetChanged();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });


    }


    @OnClick(R.id.include_back)
    public void onClick(View view) {
        finish();
    }
}
