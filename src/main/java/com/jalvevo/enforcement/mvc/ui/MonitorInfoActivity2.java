/*
 * Shows one licensed entity's details. It reads a licence number and two comma-separated camera
 * lists from the starting Intent and binds four RecyclerViews to adapters over lists that start
 * empty. It then posts a signed request and, on the UI thread, fills those same lists and notifies
 * the adapters. initViewData must run before initAdapter, because the adapters capture mContext
 * and the list references. The video grid is driven by camera names in ipn, and tapping tile i
 * plays ips[i], so the two arrays are paired by index. The tv_add button appends more rows from
 * the fetched entinfo and then hides itself.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.MonitorInfoBean;
import com.jalvevo.enforcement.mvc.bean.MontorDetailBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.HttpPostUtil;
import com.jalvevo.enforcement.utils.LayoutFactory;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.SpacesItemDecoration;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.gallerix.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 经营者信息页面
 */
public class MonitorInfoActivity2 extends BaseActivity {


    /**
     * Assigned by MonitorInfoActivity2_ViewBinding; each ID must exist in the layout returned by
     * initView.
     */
    @BindView(R.id.main_btn)
    ImageView mainBtn;
    @BindView(R.id.quit_btn)
    ImageView quitBtn;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.monitor_info_lv)
    RecyclerView mListView_info;
    @BindView(R.id.monitor_level_im)
    ImageView mImageView;
    @BindView(R.id.monitor_level_tv)
    TextView mLevel;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.monitor_info_gv1)
    RecyclerView mGridView1;
    @BindView(R.id.monitor_info_gv2)
    RecyclerView mGridView2;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.video_recycler_view)
    RecyclerView videoRecyclerView;

    /**
     * Points at this activity once initViewData runs; it is null before that, so no adapter may be
     * built earlier.
     */
    private Context mContext;
    private String regno;
    /**
     * These lists are created once in initViewData and only mutated in place afterwards, so the
     * adapters built over them see every later addition after notifyDataSetChanged.
     */
    private List<MonitorInfoBean> info;
    private List<MontorDetailBean.SafeBean> safeList;
    private List<MontorDetailBean.FzrBean> fzrList;
    /**
     * Starts empty so the level badge keeps its layout defaults until the server returns "A", "B"
     * or "C".
     */
    private String level = "";
    private CommonAdapter<MonitorInfoBean> infoAdapter;
    /**
     * Replaced by the response's entinfo, which may be null; onClick checks for that.
     */
    private MontorDetailBean.EntinfoBean infobean;
    private CommonAdapter<MontorDetailBean.SafeBean> mGVAdapter1;
    private CommonAdapter<MontorDetailBean.FzrBean> mGVAdapter2;
    /**
     * Camera names shown in the video grid, one entry per element of ipn.
     */
    private List<String> mPlayerList;
    private CommonAdapter<String> playerAdapter;

    /**
     * Stays null when the Intent has no ipString; the tile click handler relies on catching that.
     */
    private String ipString;
    private String[] ips;
    /**
     * Camera names paired by index with ips: name ipn[i] plays address ips[i].
     */
    private String ipname;
    private String[] ipn;

    private void initTitle(){
        includeTitle.setText(getResources().getString(R.string.str_monitor_player_detail));
    }

    @Override
    protected int initView() {
        return R.layout.monitor_info_activicy2;
    }

    private void initlistener(){
    }

    /**
     * Builds all adapters over the lists from initViewData; calling it earlier would hand null
     * lists and a null context to the adapters.
     */
    private void initAdapter(){
        playerAdapter = new CommonAdapter<String>(mContext,R.layout.monitor_item3,mPlayerList){
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {
                holder.setText(R.id.tv_info,s);

                ImageView imageView = (ImageView) holder.getView(R.id.iv_notice);
                imageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.video));

                // Each tile keeps its final position. If ips is null (no ipString), the
                // NullPointerException is caught; if there are fewer addresses than names, the
                // index exception is caught. Both show a toast instead of opening the player.
                // Example: ipname "a,b,c" with ipString "x,y" plays x and y for the first two
                // tiles, and the third tile only toasts.
                holder.setOnClickListener(R.id.ll_item_sort, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, YnVideoPlayActivity.class);
                        try {
                            intent.putExtra("path",ips[position]);
                            mContext.startActivity(intent);
                        } catch (IndexOutOfBoundsException | NullPointerException e) {
                            Toast.makeText(mContext, "当前摄像头资源码不存在", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        // Three columns with 2dp spacing; this grid's layout manager is set here rather than in
        // initData like the other three lists.
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        videoRecyclerView.setLayoutManager(manager);

        videoRecyclerView.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(mContext, 2), ArmsUtils
                .dip2px(mContext, 2), mContext));
        videoRecyclerView.setAdapter(playerAdapter);

        // Each row shows a label and value pair; the rows come from the network callback and the
        // tv_add click.
        infoAdapter = new CommonAdapter<MonitorInfoBean>(mContext,R.layout.monitor_cret_item2,info){
            @Override
            protected void convert(ViewHolder holder, MonitorInfoBean monitorInfoBean, int i) {
                holder.setText(R.id.base_monitor_kind_tv,monitorInfoBean.getKey());
                holder.setText(R.id.base_monitor_info_tv,monitorInfoBean.getValue());
            }
        };
        mListView_info.setAdapter(infoAdapter);
        // Both person grids share one item layout and differ only in their fixed type label. Each
        // photo URL is Constant.MAIN plus the item's picpath, with a placeholder drawable shown
        // until it loads.
        mGVAdapter1 = new CommonAdapter<MontorDetailBean.SafeBean>(mContext,R.layout.xinyong_vp_item,safeList) {
            @Override
            protected void convert(ViewHolder holder, MontorDetailBean.SafeBean item, int i) {
                ImageView imageView = (ImageView) holder.getView(R.id.pic_url);
                Picasso.with(mContext).load(Constant.MAIN+item.getPicpath()).placeholder(R.drawable.monitor_err).into(imageView);
                holder.setText(R.id.credit_name_tv,item.getXm());
                holder.setText(R.id.credit_type_tv,"食品安全人员");
                holder.setText(R.id.credit_fzjg_tv,item.getFzjg());
            }
        };
        mGridView1.setAdapter(mGVAdapter1);
        mGVAdapter2 = new CommonAdapter<MontorDetailBean.FzrBean>(mContext,R.layout.xinyong_vp_item,fzrList) {
            @Override
            protected void convert(ViewHolder holder, MontorDetailBean.FzrBean item, int i) {
                ImageView imageView = (ImageView) holder.getView(R.id.pic_url);
                Picasso.with(mContext).load(Constant.MAIN+item.getPicpath()).placeholder(R.drawable.monitor_err).into(imageView);
                holder.setText(R.id.credit_name_tv,item.getXm());
                holder.setText(R.id.credit_type_tv,"食品安全负责人");
                holder.setText(R.id.credit_fzjg_tv,item.getFzjg());
            }
        };
        mGridView2.setAdapter(mGVAdapter2);
    }
    /**
     * Reads the Intent extras and creates the empty lists that initAdapter and the network
     * callback share.
     */
    private void initViewData() {
        mContext =this;
        regno = getIntent().getStringExtra("regno");
        ipString = getIntent().getStringExtra("ipString");
        ipname = getIntent().getStringExtra("ipname");
        info = new ArrayList<>();
        safeList = new ArrayList<>();
        fzrList = new ArrayList<>();
        mPlayerList = new ArrayList<>();
        infobean = new MontorDetailBean.EntinfoBean();

        // A value without a comma becomes a one-element array. Example: "cam1,cam2" gives
        // ["cam1","cam2"], and "cam1" gives ["cam1"].
        if(!StringUtils.isEmpty(ipString)) {
            if (ipString.contains(",")) {
                ips = ipString.split(",");
            } else {
                ips = new String[]{ipString};
            }
        }

        if(!StringUtils.isEmpty(ipname)) {
            if (ipname.contains(",")) {
                ipn = ipname.split(",");
            } else {
                ipn = new String[]{ipname};
            }

            // String.split drops trailing empty strings, so an ipname of just "," yields an empty
            // array; the method then returns with no tiles added.
            if (ipn == null || ipn.length == 0) {
                return;
            }
            for (int i = 0; i < ipn.length; i++) {
                mPlayerList.add(ipn[i]);
            }
        }
    }

    /**
     * The order matters: the context and lists first, then layout managers, then adapters, then
     * the request that fills the lists.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        initViewData();
        mListView_info.setLayoutManager(LayoutFactory.getLinear(mContext));
        mGridView1.setLayoutManager(LayoutFactory.getLinear(mContext));
        mGridView2.setLayoutManager(LayoutFactory.getLinear(mContext));
        initAdapter();
        initNetData();
    }

    /**
     * The signature is computed over timestamp, nonce and licno before the signature entry itself
     * is added, so it covers exactly those three keys. The callback can arrive off the main
     * thread, so every UI change goes through runOnUiThread.
     */
    private void initNetData() {
        String timestamp = HttpPostUtil.getUnixtime();
        String nonce = HttpPostUtil.getRandomStr();
        Map<String,String> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("nonce",nonce);
        map.put("licno",regno);
        String signature = HttpPostUtil.getSignature(map,"YOUR_SIGNATURE_KEY");
        map.put("signature",signature);
        OKHttp3Task.newInstance(map,null).test().startTask(Constant.BASESYS+"v1/entinfo/get.do", new IOkCallBack() {
            @Override
            public void onSuccess(String val) {
                Gson gson = new Gson();
                // infobean is replaced on every response, even when the flag below is false, so a
                // later tv_add tap uses whatever this response held.
                final MontorDetailBean bean = gson.fromJson(val, MontorDetailBean.class);
                infobean = bean.getEntinfo();
                // When the flag is false, only the server's message is shown; the lists and the
                // level badge stay as they were.
                if (!bean.isTerminalExistFlag()) {
                    final String message = bean.getErrMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    // The lists are mutated inside the UI runnable, so each data change and its
                    // notify happen together on the main thread.
                    if (infobean != null) {
                        info.add(MonitorInfoBean.next("经营者名称:", infobean.getEntname()));
                        info.add(MonitorInfoBean.next("许可证编号:", infobean.getLicno()));
                        info.add(MonitorInfoBean.next("经营场所:", infobean.getAddr()));
                        info.add(MonitorInfoBean.next("(法人)负责人:", infobean.getFzr()));
                        level = infobean.getCredlevel();
                    }

                    if (bean.getSafe() != null) {
                        safeList.addAll(bean.getSafe());
                    }
                    if (bean.getFzr() != null) {
                        fzrList.addAll(bean.getFzr());
                    }

                            infoAdapter.notifyDataSetChanged();
                            // Only "A", "B" and "C" change the badge; any other credlevel leaves
                            // the layout defaults.
                            if ("A".equals(level)) {
                                mImageView.setBackgroundResource(R.drawable.smile_bg_a);
                                mLevel.setText("A");
                            } else if ("B".equals(level)) {
                                mLevel.setText("B");
                                mImageView.setBackgroundResource(R.drawable.smile_bg_b);
                            } else if ("C".equals(level)) {
                                mLevel.setText("C");
                                mImageView.setBackgroundResource(R.drawable.smile_bg_c);
                            }
                            mGVAdapter1.notifyDataSetChanged();
                            mGVAdapter2.notifyDataSetChanged();
                            Log.e("ddsfec", "onSuccess: 3");
                        }
                    });

                }
            }

            // On request failure, only a network-error toast is shown and the lists stay empty.
            @Override
            public void fail() {
                MonitorInfoActivity2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext,"网络异常请检查网络",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    /**
     * Handles the two views whose click listeners the generated binding attaches.
     */
    @OnClick({R.id.include_back, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // infobean is null here when the response had no entinfo, and then nothing is
                // appended. Before any response arrives, it is still the empty bean from
                // initViewData.
                if (infobean == null) {
                    break;
                }
                // Appends twelve extra rows after the four basic ones. Hiding tv_add afterwards
                // keeps these rows from being appended twice.
                info.add(MonitorInfoBean.next("社会信用代码:", infobean.getShxydm()));
                info.add(MonitorInfoBean.next("日常管理机构:", infobean.getRcjdgljg()));
                info.add(MonitorInfoBean.next("主体业态:",infobean.getZtxtName()));
                info.add(MonitorInfoBean.next("经营项目:", infobean.getManagerange()));
                info.add(MonitorInfoBean.next("有效期-起:",infobean.getLicstart()));
                info.add(MonitorInfoBean.next("有效期-止:",infobean.getLicexpiry()));
                info.add(MonitorInfoBean.next("签发日期:", infobean.getQfdate()));
                info.add(MonitorInfoBean.next("日常监督管理员:", infobean.getRcjdglry()));
                info.add(MonitorInfoBean.next("住所:", infobean.getLinkaddr()));
                info.add(MonitorInfoBean.next("发证机关:",infobean.getFzjg()));
                info.add(MonitorInfoBean.next("签发人:", infobean.getQfr()));
                info.add(MonitorInfoBean.next("举报电话:",infobean.getComplainphone()));
                infoAdapter.notifyDataSetChanged();
                mTvAdd.setVisibility(View.GONE);
                break;
            // Closes this screen.
            case R.id.include_back:
                finish();
                break;

        }
    }
}
