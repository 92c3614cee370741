/*
 * Shows the detail screen for one enterprise, identified by the "regno" intent extra: a header
 * from intent extras, a key/value info list, two lists of staff cards and a horizontal row of
 * video entries. initData(Bundle) runs the setup in a fixed order: initData() creates the backing
 * lists, initAdapter() hands them to adapters, layout managers are set, and then two requests
 * start. Each request callback posts its work through runOnUiThread, where it appends to the
 * shared lists and notifies the adapters. Both requests add to the video list. Tapping the add
 * text appends more fields from the stored entity info, and tapping a video stores a Bundle in
 * MyApplication.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.app.MyApplication;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.MclzVideoList;
import com.jalvevo.enforcement.mvc.bean.MonitorInfoBean;
import com.jalvevo.enforcement.mvc.bean.MontorDetailBean;
import com.jalvevo.enforcement.mvc.bean.MontorDetailBean.FzrBean;
import com.jalvevo.enforcement.mvc.bean.MontorDetailBean.SafeBean;
import com.jalvevo.enforcement.mvc.bean.MontorDetailBean.SpvideolistBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.HttpPostUtil;
import com.jalvevo.enforcement.utils.LayoutFactory;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkshopInfoActivity extends BaseActivity {

    /**
     * Values of the "title" intent extra that initTitle maps to a title string; any other value,
     * including the default 0, leaves the title text as the layout set it.
     */
    public final static int MCLZ = 1;
    public final static int TMCJ = 2;
    public final static int YGCC = 3;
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
    @BindView(R.id.monitor_level_tv1)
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
     * Set to this activity in initData(), which runs before initAdapter, because the adapters,
     * Picasso and the toasts all use it.
     */
    private Context mContext;

    private int type;

    /**
     * Rows of the info list: four base rows are added when the detail request succeeds, and twelve
     * more when tv_add is tapped.
     */
    private List<MonitorInfoBean> info;
    private CommonAdapter<MonitorInfoBean> infoAdapter;

    private List<SafeBean> safeList;
    private CommonAdapter<SafeBean> mGVAdapter1;

    private List<FzrBean> fzrList;
    private CommonAdapter<FzrBean> mGVAdapter2;

    /**
     * Filled by both getVideoList and initNetData, so its order depends on which response is
     * handled first.
     */
    private List<SpvideolistBean> mPlayerList;
    private CommonAdapter<SpvideolistBean> playerAdapter;

    /**
     * Starts as an empty bean from initData() and is replaced by the detail response's entinfo,
     * even when that response reports an error.
     */
    private MontorDetailBean.EntinfoBean infobean;

    /**
     * Stays null until the detail request succeeds; a video tapped before then puts "信用等级：null" in
     * its bundle, because Java string concatenation turns null into "null".
     */
    private String level;

    /**
     * Read from the intent and sent as the "regno" parameter of both requests.
     */
    private String regno;
    @BindView(R.id.tv_entname)
    TextView mTvEntname;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;

    /**
     * Posts regno to the video list URL, parses the reply as MclzVideoList and appends one
     * SpvideolistBean per list entry to mPlayerList.
     */
    private void getVideoList() {

        HashMap<String, String> map = new HashMap<>();
        map.put("regno", regno);
        OKHttp3Task.newInstance(map, null)
                .test()
                .startTask(Constant.URL_VIDEOS_LIST, new IOkCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        final Gson gson = new Gson();
                        final MclzVideoList mclzVideoList = new Gson().fromJson(result, MclzVideoList.class);

                        // The list is filled and the adapter notified on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (MclzVideoList.ListObjectBean l : mclzVideoList.getListObject()) {
                                    // Converts between the two bean types by serializing to JSON
                                    // and parsing back, so fields whose JSON names match are
                                    // copied and the rest keep their defaults.
                                    SpvideolistBean spvideolistBean = gson.fromJson(gson.toJson(l), SpvideolistBean.class);
                                    mPlayerList.add(spvideolistBean);
                                }
                                playerAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void fail() {
                        // Posted through runOnUiThread like the success path, so the toast is
                        // shown on the UI thread whichever thread the callback arrives on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, "网络异常请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * Posts regno to the company detail URL; on success it fills the info rows, both staff lists
     * and the video list, and sets the credit level text.
     */
    private void initNetData() {
        HttpPostUtil.getUnixtime();
        HttpPostUtil.getRandomStr();
        HashMap<String, String> map = new HashMap<>();
        map.put("regno", regno);
        OKHttp3Task.newInstance(map, null)
                .test()
                .startTask(Constant.URL_JINAKONGCOMPANY_DETAIL, new IOkCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        final MontorDetailBean montorDetailBean = new Gson().fromJson(result, MontorDetailBean.class);
                        // Assigned on the callback's thread before the flag check, which is why
                        // infobean can change even when the error branch runs.
                        infobean = montorDetailBean.getEntinfo();

                        // A false terminalExistFlag shows the server's error message and leaves
                        // every list untouched.
                        if (!montorDetailBean.isTerminalExistFlag()) {
                            final String message = montorDetailBean.getErrMessage();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {//有查询,//查询成功
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                            // Only the four base fields are added here; the rest wait for a tap on
                            // tv_add.
                            info.add(MonitorInfoBean.next("经营者名称:", infobean.getEntname()));
                            info.add(MonitorInfoBean.next("许可证编号:", infobean.getLicno()));
                            info.add(MonitorInfoBean.next("生产厂址:", infobean.getAddr()));
                            info.add(MonitorInfoBean.next("(法人)负责人:", infobean.getFzr()));
                            level = infobean.getCredlevel();
                            // The null checks let a response without one of these arrays leave
                            // that list as it was.
                            if (montorDetailBean.getSafe() != null) {
                                safeList.addAll(montorDetailBean.getSafe());
                            }
                            if (montorDetailBean.getFzr() != null) {
                                fzrList.addAll(montorDetailBean.getFzr());
                            }
                            if (montorDetailBean.getSpvideolist() != null) {
                                // Added after any entries the video list request has already put
                                // in, or before the ones it adds later.
                                mPlayerList.addAll(montorDetailBean.getSpvideolist());
                            }

                                    //更新信息UI界面
                                    infoAdapter.notifyDataSetChanged();
                                    // For a credlevel of "A" this shows "信用等级A".
                                    mLevel.setText("信用等级" + level);
                                    mGVAdapter1.notifyDataSetChanged();
                                    mGVAdapter2.notifyDataSetChanged();
                                    playerAdapter.notifyDataSetChanged();

                                    Log.e("ddsfec", "onSuccess: 3");
                                }
                            });

                        }

                    }

                    @Override
                    public void fail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, "网络异常请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }


    @Override
    protected int initView() {
        return R.layout.monitor_info_activity;
    }

    /**
     * Reads the intent extras and creates the lists; the list fields are not reassigned later, and
     * the rest of the code only appends to them and notifies the adapters.
     */
    private void initData() {
        mContext = this;
        regno = getIntent().getStringExtra("regno");
        String entName = getIntent().getStringExtra("entname");
        String addr = getIntent().getStringExtra("addr");

        mTvEntname.setText(entName);
        mTvAddr.setText(addr);

        info = new ArrayList<>();

        safeList = new ArrayList<>();
        fzrList = new ArrayList<>();

        mPlayerList = new ArrayList<>();

        // A placeholder so that infobean is not null before the detail response arrives.
        infobean = new MontorDetailBean.EntinfoBean();


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initData();
        initTitle();
        initAdapter();
        // Only the video row scrolls horizontally; the other three lists use LayoutFactory's
        // linear manager.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        videoRecyclerView.setLayoutManager(manager);

        mListView_info.setLayoutManager(LayoutFactory.getLinear(mContext));
        mGridView1.setLayoutManager(LayoutFactory.getLinear(mContext));
        mGridView2.setLayoutManager(LayoutFactory.getLinear(mContext));

        // Both requests are started one after the other with no ordering between their responses.
        initNetData();
        getVideoList();

    }

    /**
     * Creates the four list adapters over the lists built in initData() and attaches each one to
     * its RecyclerView.
     */
    private void initAdapter() {
        playerAdapter = new CommonAdapter<SpvideolistBean>(mContext, R.layout.monitor_item3, mPlayerList) {
            @Override
            protected void convert(ViewHolder holder, final SpvideolistBean bean, int position) {
                // Each video item shows attr2 as its label with a fixed video icon.
                holder.setText(R.id.tv_info, bean.getAttr2());
                ((ImageView) holder.getView(R.id.iv_notice))
                        .setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.video));

                holder.setOnClickListener(R.id.ll_item_sort, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Collects the details shown for the tapped video: company name, address,
                        // prefixed registration number, credit level, video name and entname.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "real");
                        bundle.putString("name", bean.getCompanyname());
                        // Uses a null address if infobean was cleared, for example by a response
                        // without entinfo.
                        bundle.putString("address", infobean == null ? null : infobean.getAddr());
                        bundle.putString("regno", "注册号：" + bean.getRegno());
                        bundle.putString("xinyong", "信用等级：" + level);
                        bundle.putString("videoName", bean.getAttr2());
                        bundle.putString("numof", bean.getEntname());


                        bean.getBindcompid();
                        // Only stores the bundle in MyApplication; no screen is started from this
                        // listener.
                        MyApplication.setmBundle(bundle);
                    }
                });
            }
        };

        videoRecyclerView.setAdapter(playerAdapter);

        //下面三个适配器设置
        infoAdapter = new CommonAdapter<MonitorInfoBean>(mContext, R.layout.monitor_cret_item2, info) {
            @Override
            protected void convert(ViewHolder holder, MonitorInfoBean bean, int position) {
                holder.setText(R.id.base_monitor_kind_tv, bean.getKey());
                holder.setText(R.id.base_monitor_info_tv, bean.getValue());
            }
        };
        mListView_info.setAdapter(infoAdapter);


        mGVAdapter1 = new CommonAdapter<SafeBean>(mContext, R.layout.xinyong_vp_item, safeList) {
            @Override
            protected void convert(ViewHolder holder, SafeBean bean, int position) {

                ImageView iamgeview = (ImageView) holder.getView(R.id.pic_url);
                // Safe-staff photos are loaded from BASE_Url plus picpath, with monitor_err shown
                // until the image loads.
                Picasso.with(mContext)
                        .load(Constant.BASE_Url + bean.getPicpath())
                        .placeholder(R.drawable.monitor_err)
                        .into(iamgeview);
                holder.setText(R.id.credit_name_tv, bean.getXm());
                // Both staff adapters share one item layout and differ only in this type label and
                // in how the photo URL is built.
                holder.setText(R.id.credit_type_tv, "食品安全人员");
                holder.setText(R.id.credit_fzjg_tv, bean.getFzjg());
            }
        };
        mGridView1.setAdapter(mGVAdapter1);


        mGVAdapter2 = new CommonAdapter<FzrBean>(mContext, R.layout.xinyong_vp_item, fzrList) {

            @Override
            protected void convert(ViewHolder holder, FzrBean bean, int position) {
                ImageView iamgeview = (ImageView) holder.getView(R.id.pic_url);
                // Unlike the safe-staff list, picpath is used as the whole URL here, with no
                // BASE_Url prefix.
                Picasso.with(mContext).load(bean.getPicpath()).placeholder(R.drawable.monitor_err).into(iamgeview);

                holder.setText(R.id.credit_name_tv, bean.getXm());
                holder.setText(R.id.credit_type_tv, "食品安全负责人");
                holder.setText(R.id.credit_fzjg_tv, bean.getFzjg());
            }
        };
        mGridView2.setAdapter(mGVAdapter2);
    }

    private void initTitle() {

        // Reads the "title" extra, defaulting to 0 when it is absent, and picks a title string for
        // the three known values.
        type = getIntent().getIntExtra("title", 0);
        switch (type) {
            case MCLZ:
                includeTitle.setText(getResources().getString(R.string.str_monitor_player));
                break;
            case TMCJ:
                includeTitle.setText(getResources().getString(R.string.str_workshop_player));
                break;
            case YGCC:
                includeTitle.setText(getResources().getString(R.string.str_storage_player));
                break;
        }
    }

    @OnClick({R.id.include_back, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tv_add:
                // With infobean null the click does nothing and the add text stays visible.
                if (infobean == null) {
                    break;
                }
                // Appends twelve more rows after the four base rows, using whatever values the
                // current infobean holds.
                info.add(MonitorInfoBean.next("社会信用代码:", infobean.getShxydm()));
                info.add(MonitorInfoBean.next("日常管理机构:", infobean.getRcjdgljg()));
                info.add(MonitorInfoBean.next("主体业态:", infobean.getZtxtName()));
                info.add(MonitorInfoBean.next("经营项目:", infobean.getManagerange()));
                info.add(MonitorInfoBean.next("有效期-起:", infobean.getLicstart()));
                info.add(MonitorInfoBean.next("有效期-止:", infobean.getLicexpiry()));
                info.add(MonitorInfoBean.next("签发日期:", infobean.getQfdate()));
                info.add(MonitorInfoBean.next("日常监督管理员:", infobean.getRcjdglry()));
                info.add(MonitorInfoBean.next("住所:", infobean.getLinkaddr()));
                info.add(MonitorInfoBean.next("发证机关:", infobean.getFzjg()));
                info.add(MonitorInfoBean.next("签发人:", infobean.getQfr()));
                info.add(MonitorInfoBean.next("举报电话:", infobean.getComplainphone()));
                //更新信息UI界面
                infoAdapter.notifyDataSetChanged();
                // Hiding the add text means the twelve extra rows are added once per screen
                // instance.
                mTvAdd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Has an empty body; the back click's binding calls it just before onClick(View), which
     * finishes the activity.
     */
    @OnClick(R.id.include_back)
    public void onClick() {
    }
}
