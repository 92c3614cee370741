/*
 * Home-page banner view that inflates its layout, labels it by BuildConfig.PROVINCE, and shows a
 * clock that updates every second along with account figures. A single-thread executor builds a
 * formatted time string each second and posts it through the handler, so the TextView is only
 * touched on the thread that built the view. init starts the executor, detaching stops it, and
 * reattaching starts a new one if it was shut down. setView pushes a ListObjectBean into the
 * counters with thousands grouping, while the plain setters write strings as given.
 */
package com.jalvevo.enforcement.widget;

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

public class ShouyeView extends LinearLayout {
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

    private View view;
    private Context mContext;
    /**
     * Belongs to this view and is replaced rather than reused on each restart, because a shut-down
     * executor cannot take new tasks.
     */
    private ScheduledExecutorService scheduledExecutorService;

    public ShouyeView(Context context) {
        super(context);
        init(context);
    }

    public ShouyeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShouyeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // With a non-null root, the inflated children are attached to this LinearLayout and the
        // root is returned, so view is this same object.
        view = LayoutInflater.from(this.mContext).inflate(R.layout.shouyebannerlayout, this);
        // Fills every @BindView field, so all field access below must come after this call.
        ButterKnife.bind(this, view);
        // A PROVINCE of 0 picks the yn_ strings and any other value picks the gs_ ones, while the
        // layout change below runs only for exactly 1.
        title_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_login_title : R.string.gs_login_title);
        taizhang_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_qy : R.string.gs_home_top_banner_qy);
        mclz_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_mclz : R.string.gs_home_top_banner_mclz);
        cover_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_cover : R.string.gs_home_top_banner_cover);
        if (BuildConfig.PROVINCE == 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) joinRate.getLayoutParams();
            // LayoutParams margins are in pixels, so this offset's visible size depends on screen
            // density.
            layoutParams.leftMargin = 50;
            joinRate.setLayoutParams(layoutParams);
            online_num_label_tv.setVisibility(GONE);
            online_rate.setVisibility(GONE);
        }
        // A missing font asset throws here, during construction; the font goes only on the two
        // large counters.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/DIGITAL LIGHT SF.TTF");
        tvTaizhang.setTypeface(typeFace);
        tvYipiaotong.setTypeface(typeFace);

        upDrawable = getResources().getDrawable(R.drawable.up);
        downDrawable = getResources().getDrawable(R.drawable.down);

        // The handler field is already set at this point, because field initializers run after
        // super() and before init.
        startClock();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the executor from init is still running, so nothing restarts; after
        // a detach, shutdownNow has stopped it and a new one is created.
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            startClock();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
        super.onDetachedFromWindow();
    }

    private void startClock() {
        // One worker thread with an initial delay of 0, so the time text is set right away and
        // then once per second.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The worker thread only builds the string; the Handler delivers it to the thread
                // whose Looper it was created on, and the TextView is updated there.
                Message msg = handler.obtainMessage();
                msg.obj = getCurrentTime();
                handler.sendMessage(msg);
            }
        }, 0L, 1L, TimeUnit.SECONDS);
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, normally
     * the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String currentTime = msg.obj.toString();

            if(BuildConfig.PROVINCE == 0){
                tvCurrenttime.setText("今日台账汇总分析：" + currentTime);
            }else {
                // For any PROVINCE other than 0, the time row is hidden on every tick instead of
                // being updated.
                tvCurrenttime.setVisibility(View.GONE);
            }
        }
    };

    /**
     * These setters write text as given, with no grouping; a later setView overwrites the views
     * set by the first four.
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
     * Loaded once in init; setView draws it at its intrinsic size to the right of tvHuanbi1.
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
        // A new formatter is made on each call, using the default locale and time zone; the result
        // is 19 characters, zero-padded, on a 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        currentTime = format.format(new Date());
        return currentTime;

    }

    /**
     * 添加千分位
     */
    private String addComma(String value) {
        String result = "";
        // Groups integer digits by three and drops decimals: "1234567" becomes "1,234,567" and
        // "12.6" rounds to "13". The separator follows the default locale, and a string
        // parseDouble cannot read, null included, throws.
        DecimalFormat df = new DecimalFormat(",###");
        result = df.format(Double.parseDouble(value));
        return result;
    }


    /**
     * bean must be non-null. Three counts go through addComma, so the StringUtils.valueOf text for
     * each must parse as a number; the rate in tvHuanbi1 is shown without grouping.
     */
    public void setView(NewAccountBean.ListObjectBean bean) {
        tvTaizhang.setText(addComma(StringUtils.valueOf(bean.getOrgFsuserNum())));//本地APP入库总企业数
        tvYipiaotong.setText(addComma(StringUtils.valueOf(bean.getPublicInfoNum())));
        tvZuoritaizhang.setText(addComma(StringUtils.valueOf(bean.getIntoDriverNum())));//本地APP设备接入数
        tvHuanbi1.setText(StringUtils.valueOf(bean.getIntoPer()));
        // 在Drawable四周设置边界并设置给控件
        if (upDrawable != null) {
            // setCompoundDrawables draws nothing until bounds are set, hence setBounds first;
            // whenever a drawable was loaded, the up arrow is the one attached.
            upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());
            tvHuanbi1.setCompoundDrawables(null, null, upDrawable, null);
            tvHuanbi1.setCompoundDrawablePadding(2);
        }
        // For PROVINCE 1 this hides the second comparison row, alongside the online views hidden
        // in init.
        if (BuildConfig.PROVINCE == 1) {
            tvHuanbi2.setVisibility(View.GONE);
            tv_zuoriyipiaotong.setVisibility(GONE);
        }
    }
}
