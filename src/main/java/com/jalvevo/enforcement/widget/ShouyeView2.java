/*
 * Second home-page banner, laid out like ShouyeView but also showing join counts and rates for
 * four sectors, a joined-enterprise count and a device count. Construction inflates
 * shouyebanner2layout, binds fields, sets labels by PROVINCE and starts a one-second clock. Its
 * worker thread posts time strings to the handler, which updates the UI. Detaching stops the
 * executor and clears pending messages, and attaching restarts it once it has been shut down.
 * setView reads a whole NewAccountBean, taking totals from the first list entry and sector figures
 * from four nested objects.
 */
package com.jalvevo.enforcement.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.NewAccountBean;
import com.jalvevo.enforcement.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class ShouyeView2 extends LinearLayout {


    @BindView(R.id.tv_taizhang)
    TextView tvTaizhang;
    @BindView(R.id.tv_yipiaotong)
    TextView tvYipiaotong;
    @BindView(R.id.tv_zuoritaizhang)
    TextView tvZuoritaizhang;
    @BindView(R.id.tv_huanbi1)
    TextView tvHuanbi1;
    @BindView(R.id.tv_zuoriyipiaotong)
    TextView tv_zuoriyipiaotong;
    @BindView(R.id.tv_huanbi2)
    TextView tvHuanbi2;
    @BindView(R.id.tv_currenttime)
    TextView tvCurrenttime;
    @BindView(R.id.title_label_tv)
    TextView title_label_tv;
    @BindView(R.id.taizhang_num_label_tv)
    TextView taizhang_num_label_tv;
    @BindView(R.id.mclz_num_label_tv)
    TextView mclz_num_label_tv;
    @BindView(R.id.cover_num_label_tv)
    TextView cover_num_label_tv;
    @BindView(R.id.online_num_label_tv)
    TextView online_num_label_tv;
    @BindView(R.id.online_rate)
    TextView online_rate;
    @BindView(R.id.join_rate)
    TextView joinRate;
    @BindView(R.id.shouye_view_jrl)
    TextView shouyeViewJrl;
    @BindView(R.id.tv_scjrs)
    TextView tvScjrs;
    @BindView(R.id.tv_scjrl)
    TextView tvScjrl;
    @BindView(R.id.tv_cyjrs)
    TextView tvCyjrs;
    @BindView(R.id.tv_cyjrl)
    TextView tvCyjrl;
    @BindView(R.id.tv_ltjrs)
    TextView tvLtjrs;
    @BindView(R.id.tv_ltjrl)
    TextView tvLtjrl;
    @BindView(R.id.xxjrs)
    TextView xxjrs;
    @BindView(R.id.tv_xxjrl)
    TextView tvXxjrl;
    @BindView(R.id.tv_ent_count)
    TextView tvEntCount;
    @BindView(R.id.shouye_view_dev_count)
    TextView shouyeViewDevCount;

    private View view;
    private Context mContext;
    /**
     * Each constructor calls init, which creates this executor before any attach, so the attach
     * and detach callbacks use it without a null check.
     */
    private ScheduledExecutorService scheduledExecutorService;

    public ShouyeView2(Context context) {
        super(context);
        init(context);
    }

    public ShouyeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShouyeView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Set before init runs, because field initializers run right after super(); startTicking
     * depends on this.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String currentTime = msg.obj.toString();

            if(BuildConfig.PROVINCE == 0){
                // handleMessage runs on the handler's Looper thread, so this setText happens on
                // the thread that built the view, not on the executor's worker.
                tvCurrenttime.setText("今日台账汇总分析：" + currentTime);
            }else {
                tvCurrenttime.setVisibility(View.GONE);
            }
        }
    };

    private void init(Context context) {
        mContext = context;
        // Inflated into this view, so the returned root is this view itself.
        view = LayoutInflater.from(this.mContext).inflate(R.layout.shouyebanner2layout, this);
        ButterKnife.bind(this, view);
        title_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_login_title : R.string.gs_login_title);
        taizhang_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_qy : R.string.gs_home_top_banner_qy);
        mclz_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_mclz : R.string.gs_home_top_banner_mclz);
        cover_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_cover : R.string.gs_home_top_banner_cover);
        // Only PROVINCE 1 moves joinRate 50 pixels right and hides the online label and rate;
        // other non-zero values get the gs_ labels without these changes.
        if (BuildConfig.PROVINCE == 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) joinRate.getLayoutParams();
            layoutParams.leftMargin = 50;
            joinRate.setLayoutParams(layoutParams);
            online_num_label_tv.setVisibility(GONE);
            online_rate.setVisibility(GONE);
        }
        // A missing asset throws here; the digital font goes on the three large counters,
        // including the enterprise count.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/DIGITAL LIGHT SF.TTF");
        tvTaizhang.setTypeface(typeFace);
        tvYipiaotong.setTypeface(typeFace);
        tvEntCount.setTypeface(typeFace);

        upDrawable = getResources().getDrawable(R.drawable.up);
        downDrawable = getResources().getDrawable(R.drawable.down);

        startTicking();
    }

    private void startTicking() {
        // A new single-thread executor each time, since one that has been shut down cannot take
        // tasks; the first tick runs at once, then one per second.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.obj = getCurrentTime();
                handler.sendMessage(msg);
            }
        }, 0L, 1L, TimeUnit.SECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the executor is shut down and gets replaced; on the first attach it is
        // still running from init.
        if (scheduledExecutorService.isShutdown()) {
            startTicking();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the worker, then removeCallbacksAndMessages(null) drops any time message already
        // queued, so no late tick reaches the view.
        scheduledExecutorService.shutdownNow();
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Raw setters with no grouping; setView later overwrites the views set by the first four.
     */
    public void setTvTaizhangStr(String str) {
        tvTaizhang.setText(str);
    }

    public void setTvYipiaotongStr(String str) {
        tvYipiaotong.setText(str);
    }

    public void setTvZuoritaizhangStr(String str) {
        tvZuoritaizhang.setText(str);
    }

    public void setTvHuanbi1Str(String str) {
        tvHuanbi1.setText(str);
    }

    public void settv_zuoriyipiaotongStr(String str) {
        tv_zuoriyipiaotong.setText(str);
    }

    public void setTvHuanbi2Str(String str) {
        tvHuanbi2.setText(str);
    }

    /**
     * Loaded once in init and attached to tvHuanbi1 by setView at its intrinsic size.
     */
    private Drawable upDrawable;

    private Drawable downDrawable;

    /**
     * 获取当前系统时间
     *
     * @return String
     */
    private String getCurrentTime() {
        String currentTime = "";
        // A new formatter per call, in the default locale and time zone, giving a 19-character
        // zero-padded 24-hour timestamp.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        currentTime = format.format(new Date());
        return currentTime;

    }

    /**
     * 添加千分位
     */
    private String addComma(String value) {
        String result = "";
        // Groups by thousands and keeps no decimals: "2500" becomes "2,500", and "1999.5" becomes
        // "2,000" under the default half-even rounding. Text that parseDouble rejects, null
        // included, throws.
        DecimalFormat df = new DecimalFormat(",###");
        result = df.format(Double.parseDouble(value));
        return result;
    }


    /**
     * getListObject() must hold an entry at index 0, and each line below reads it again; the
     * counts that pass through addComma must parse as numbers.
     */
    public void setView(NewAccountBean bean) {
        tvTaizhang.setText(addComma(StringUtils.valueOf(bean.getListObject().get(0).getOrgFsuserNum())));//本地APP入库总企业数
        tvYipiaotong.setText(addComma(StringUtils.valueOf(bean.getListObject().get(0).getPublicInfoNum())));
        tvZuoritaizhang.setText(addComma(StringUtils.valueOf(bean.getListObject().get(0).getIntoDriverNum())));//本地APP设备接入数
        tvHuanbi1.setText(StringUtils.valueOf(bean.getListObject().get(0).getIntoPer()));
        // The overall rate from getIntoPer appears twice: bare in tvHuanbi1 and after the
        // join-rate label here.
        shouyeViewJrl.setText("加入率:" + StringUtils.valueOf(bean.getListObject().get(0).getIntoPer()));
        // scObj, cyObj, ltObj and xxObj must all be non-null.
        // Sector rates get a "%" suffix; the overall rate
        // in shouyeViewJrl does not.
        tvScjrs.setText("生产接入:" + StringUtils.valueOf(bean.scObj.jrNum));
        tvScjrl.setText("加入率:" + StringUtils.valueOf(bean.scObj.jrRate) + "%");
        tvCyjrs.setText("餐饮接入:" + StringUtils.valueOf(bean.cyObj.jrNum));
        tvCyjrl.setText("加入率:" + StringUtils.valueOf(bean.cyObj.jrRate) + "%");
        tvLtjrs.setText("流通接入:" + StringUtils.valueOf(bean.ltObj.jrNum));
        tvLtjrl.setText("加入率:" + StringUtils.valueOf(bean.ltObj.jrRate) + "%");
        xxjrs.setText("学校接入:" + StringUtils.valueOf(bean.xxObj.jrNum));
        tvXxjrl.setText("加入率:" + StringUtils.valueOf(bean.xxObj.jrRate) + "%");
        // tvEntCount is grouped by addComma, but shouyeViewDevCount shows getIntoDriverNum
        // ungrouped after its label: if StringUtils.valueOf gives "1234", tvZuoritaizhang reads
        // "1,234" and the device line ends in "1234".
        tvEntCount.setText(addComma(StringUtils.valueOf(bean.getListObject().get(0).getIntoFsuserNum())));
        shouyeViewDevCount.setText("接入设备数:" + StringUtils.valueOf(bean.getListObject().get(0).getIntoDriverNum()));
        // 在Drawable四周设置边界并设置给控件
        if (upDrawable != null) {
            // Bounds must be set before setCompoundDrawables or nothing is drawn; 2 is the pixel
            // gap between the text and the arrow.
            upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());
            tvHuanbi1.setCompoundDrawables(null, null, upDrawable, null);
            tvHuanbi1.setCompoundDrawablePadding(2);
        }
        // PROVINCE 1 hides the second comparison row, in line with the views init hides for that
        // value.
        if (BuildConfig.PROVINCE == 1) {
            tvHuanbi2.setVisibility(View.GONE);
            tv_zuoriyipiaotong.setVisibility(GONE);
        }
    }
}
