/*
 * Shows one purchase-source record: the supplier, the material name, the quantity and the
 * production and purchase dates. Every constructor chains to the three-argument one, which
 * inflates item_jinhuo into this layout and binds the TextView fields. setDate then fills those
 * fields with labelled strings, so it must only run after construction has finished.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewGongyinglaiyuan;
import com.jalvevo.enforcement.utils.StringUtils;

/**
 * 进货来源
 */
public class GongyinlaiyuanView extends LinearLayout {
    private Context mContext;
    private View view;
    @BindView(R.id.tv_comapnyname)
    TextView tvComapnyname;
    @BindView(R.id.tv_foodname)
    TextView tvFoodname;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;

    public GongyinlaiyuanView(Context context) {
        this(context, null);
    }

    public GongyinlaiyuanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GongyinlaiyuanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated layout as a child, and inflate then
        // returns this root. As a result, view and this are the same object in the bind call
        // below.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_jinhuo, this);
        ButterKnife.bind(view, this);
    }

    public void setDate(NewGongyinglaiyuan.DataBean dataBeanX) {
        tvComapnyname.setText(dataBeanX.getSupplyenter());
        tvFoodname.setText("原料名称："+ dataBeanX.getMdsename());
        // The spec and the count are joined with an asterisk, so typespf "5kg" and quan "3"
        // display as "进货数量：5kg*3".
        tvNums.setText("进货数量："+ dataBeanX.getTypespf()+"*"+dataBeanX.getQuan());
        // Both dates pass through StringUtils.cutTime before display; the raw value is never
        // shown.
        tvTime.setText("生产日期："+ StringUtils.cutTime(dataBeanX.getLotnumber()));
        tvInTime.setText("进货日期："+ StringUtils.cutTime(dataBeanX.getRegdate()));
    }
}
