/*
 * Shows a home-screen summary panel of numeric counts, with labels and visible views chosen by
 * BuildConfig.PROVINCE, plus a clock line that updates every second. init inflates the layout into
 * this view, binds the text views through ShouyeView3_ViewBinding, applies the province-specific
 * labels and starts a single-thread scheduled executor. That executor runs clockTask, which
 * formats the time off the UI thread and sends it to handler; handler writes it on the thread that
 * built the view. onDetachedFromWindow stops the executor and drops queued ticks, and
 * onAttachedToWindow starts a new one. Callers push figures in through the setView overloads,
 * which format them with addComma, or through the plain string setters.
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
import com.jalvevo.enforcement.mvp.model.bean.ColdchainAccountBean;
import com.jalvevo.enforcement.mvp.model.bean.NewAccountBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class ShouyeView3 extends LinearLayout {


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
    private View view;
    private Context mContext;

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

    @BindView(R.id.shouye_view_dev_count)
    TextView shouyeViewDevCount;

    @BindView(R.id.shouye_view_dev_tv)
    TextView shouye_view_dev_tv;

    @BindView(R.id.tv_login_welcome)
    TextView tv_login_welcome;

    @BindView(R.id.tv_login_name)
    TextView tv_login_name;

    public ShouyeView3(Context context) {
        super(context);
        init(context);
    }

    public ShouyeView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShouyeView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Loaded in init; setView(NewAccountBean) draws it to the right of tvHuanbi1.
     */
    private Drawable upDrawable;

    private Drawable downDrawable;


    /**
     * new Handler() binds to the Looper of the thread running the constructor, because field
     * initialisers run before init; handleMessage therefore runs on that thread and may touch
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // clockTask is the only sender shown, so obj is always the formatted time string from
            // getCurrentTime.
            String currentTime = msg.obj.toString();
            if (BuildConfig.PROVINCE == 0) {
                tvCurrenttime.setText("今日台账汇总分析：" + currentTime);
            } else {
                // For any PROVINCE other than 0 the clock is hidden again on each tick, so the
                // time is never shown there.
                tvCurrenttime.setVisibility(GONE);
            }

        }
    };


    /**
     * Rebuilt in onAttachedToWindow once onDetachedFromWindow has shut it down, because a
     * shut-down executor cannot be restarted.
     */
    private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;

    /**
     * Runs on the executor thread, so it never touches views itself and only passes the string to
     * handler.
     */
    private final Runnable clockTask = new Runnable() {
        @Override
        public void run() {
            Message msg = handler.obtainMessage();
            msg.obj = getCurrentTime();
            handler.sendMessage(msg);
        }
    };


    /**
     * Inflating with this as the root attaches the layout's children to this view. Binding must
     * follow, since each required id is looked up in what was just inflated.
     */
    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.shouyebanner3layout, this);
        ButterKnife.bind(this, view);


        // PROVINCE 0 takes the yn resources and every other value takes the gs ones; the branch
        // for 2, 4, 5 and 21 below then overwrites two of these labels.
        title_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_login_title : R.string.gs_login_title);
        taizhang_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_qy : R.string.gs_home_top_banner_qy);
        mclz_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_mclz : R.string.gs_home_top_banner_mclz_new);
        cover_num_label_tv.setText(BuildConfig.PROVINCE == 0 ? R.string.yn_home_top_banner_cover : R.string.gs_home_top_banner_cover);

        if (BuildConfig.PROVINCE == 1) {

            // The cast holds only while joinRate sits directly in a LinearLayout; the margin of 50
            // is in pixels, not dp.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) joinRate.getLayoutParams();
            layoutParams.leftMargin = 50;

            joinRate.setLayoutParams(layoutParams);

            online_num_label_tv.setVisibility(View.GONE);
            online_rate.setVisibility(View.GONE);
            // A missing preference yields an empty string, which still goes through Encoder.decode
            // before being shown after the greeting.
            String userrealname = Objects.requireNonNull(mContext).getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userrealname", "");
            String decode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userrealname);
            tv_login_name.setText("您好，" + decode);
            tv_login_name.setVisibility(View.VISIBLE);
            tv_login_welcome.setVisibility(View.VISIBLE);

        } else if (BuildConfig.PROVINCE == 2 || BuildConfig.PROVINCE == 4
                || BuildConfig.PROVINCE == 5|| BuildConfig.PROVINCE == 21) {

            LinearLayout.LayoutParams layoutParams = (LayoutParams) joinRate.getLayoutParams();
            layoutParams.leftMargin = 50;
            joinRate.setLayoutParams(layoutParams);

            online_num_label_tv.setVisibility(View.GONE);
            online_rate.setVisibility(View.GONE);

            // Hard-coded strings replace the gs resources set above, and shouye_view_dev_tv is
            // relabelled as well.
            taizhang_num_label_tv.setText("注册商户数");
            mclz_num_label_tv.setText("备案食品数");
            shouye_view_dev_tv.setText("备案批次数");

        }


        // The font file must exist in the app's assets under exactly this name, spaces included.
        String fontPath = "fonts/DIGITAL LIGHT SF.TTF";

        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), fontPath);

        tvTaizhang.setTypeface(typeFace);
        tvYipiaotong.setTypeface(typeFace);

        shouyeViewDevCount.setTypeface(typeFace);


        upDrawable = getResources().getDrawable(R.drawable.up);
        downDrawable = getResources().getDrawable(R.drawable.down);

        // With an initial delay of 0 the first tick runs at once, so the clock is filled in
        // without waiting a second.
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);

        // 每秒向主线程推送一次当前时间
        scheduledThreadPoolExecutor.scheduleAtFixedRate(clockTask, 0, 1, TimeUnit.SECONDS);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Creates a new executor only when none is running, so the first attach after init keeps
        // the executor started there instead of adding a second one.
        if (scheduledThreadPoolExecutor == null || scheduledThreadPoolExecutor.isShutdown()) {
            scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
            scheduledThreadPoolExecutor.scheduleAtFixedRate(clockTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scheduledThreadPoolExecutor != null) {
            // shutdownNow stops further ticks; removeCallbacksAndMessages(null) then discards
            // ticks already queued, so none reaches the detached view.
            scheduledThreadPoolExecutor.shutdownNow();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }


    /**
     * These setters write straight into the bound views; call them on the UI thread after
     * construction.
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
     * 时间日期格式化
     */

    private String getCurrentTime()

    {
        //  返回字符格式的当前时间
        String sCurTime = "";
        //  要转换成的时间格式
        String sFormat = "yyyy-MM-dd HH:mm:ss";
        //  SimpleDateFormat 是一个具体的类，用于以区域设置敏感的方式格式化和分析日期。
        SimpleDateFormat df = new SimpleDateFormat(sFormat);
        // Produces a zero-padded, 24-hour, 19-character string. A new formatter is built on every
        // call, so no SimpleDateFormat instance is shared between threads.
        sCurTime = df.format(new java.util.Date());
        return sCurTime;
    }


    /**
     * 格式化，加逗号
     */
    private String addComma(String value) {


        // parseDouble throws NumberFormatException on non-numeric text, so every caller must pass
        // a number string.
        double number = Double.parseDouble(value);

        // The pattern groups thousands and keeps no fraction digits: "1234567" gives "1,234,567",
        // and "1234.6" is rounded to "1,235". The separator comes from the default locale.
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        return decimalFormat.format(number);
    }


    /**
     * 设置冷链台账数据
     *
     * @param coldAccountBean
     */

    public void setView(ColdchainAccountBean coldAccountBean) {

        // userCount, foodCount and batchNoCount feed the three large counters. The size of 30 is
        // in sp, the unit setTextSize(float) uses.
        tvTaizhang.setText(addComma(StringUtils.valueOf(coldAccountBean.getListObject().getUserCount())));
        tvTaizhang.setTextSize(30);


        tvYipiaotong.setText(addComma(StringUtils.valueOf(coldAccountBean.getListObject().getFoodCount())));

        shouyeViewDevCount.setText(addComma(StringUtils.valueOf(coldAccountBean.getListObject().getBatchNoCount())));


    }


    public void setView(NewAccountBean accountBean) {

        // Only the first entry of the list is read, so the list must hold at least one item.
        tvTaizhang.setText(addComma(StringUtils.valueOf(accountBean.getListObject().get(0).getOrgFsuserNum())));
        tvTaizhang.setTextSize(30);


        tvYipiaotong.setText(addComma(StringUtils.valueOf(accountBean.getListObject().get(0).getPublicInfoNum())));
        tvZuoritaizhang.setText(addComma(StringUtils.valueOf(accountBean.getListObject().get(0).getIntoDriverNum())));
        // intoPer is shown as given, without comma formatting, here and in the join-rate label;
        // intoDriverNum fills both tvZuoritaizhang and shouyeViewDevCount.
        tvHuanbi1.setText(StringUtils.valueOf(accountBean.getListObject().get(0).getIntoPer()));

        shouyeViewJrl.setText("加入率:" + StringUtils.valueOf(accountBean.getListObject().get(0).getIntoPer()));
        shouyeViewDevCount.setText(addComma(StringUtils.valueOf(accountBean.getListObject().get(0).getIntoDriverNum())));

        if (upDrawable != null) {
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // intrinsic size first; without this the icon would have zero size.
            upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());
            tvHuanbi1.setCompoundDrawables(null, null, upDrawable, null);
            tvHuanbi1.setCompoundDrawablePadding(2);
        }

        // For provinces 1 and 2 the second comparison pair is hidden after the values are set.
        if (BuildConfig.PROVINCE == 1 || BuildConfig.PROVINCE == 2) {

            tvHuanbi2.setVisibility(GONE);
            tv_zuoriyipiaotong.setVisibility(GONE);
        }

    }


}
