/*
 * A row view that inflates item_jinhuo into itself, binds its text views through ButterKnife, and
 * fills them from one NewShopXh.DataBean record. setDate can only run after construction, because
 * the bound fields are assigned in init. The link is set up only when the static
 * SwingCompanydetailActivity.listtype is 1 and BuildConfig.PROVINCE is 1. Its click then opens the
 * record's images in ShowBigImgActivity, or shows a toast when there are none.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopXh;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.StringUtils;

import java.util.ArrayList;

public class XiaoHuoView extends LinearLayout {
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
    @BindView(R.id.tv_look_lic)
    TextView tv_look_lic;

    public XiaoHuoView(Context context) {
        this(context, null);
    }

    public XiaoHuoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XiaoHuoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this view as root attaches the layout to it and returns this same view,
        // so the bind call below searches this view's own children.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_jinhuo, this);
        ButterKnife.bind(view, this);
    }

    public void setDate(NewShopXh.DataBean datas) {

        // The list is rebuilt on each call and captured by the new listener. When this branch is
        // skipped, the link's visibility and any earlier listener stay as they were.
        if (SwingCompanydetailActivity.listtype == 1 && BuildConfig.PROVINCE == 1) {
            final ArrayList<String> picPathList = new ArrayList<>();
            if (!StringUtils.isEmpty(datas.getLicPicPath())) {
                // A comma-separated value gives one URL per piece: "a.jpg,b.jpg" yields two
                // entries, each being Constant.BASE_Url plus the transPicpath result. A value
                // without a comma yields one entry.
                if (datas.getLicPicPath().contains(",")) {
                    String[] split = datas.getLicPicPath().split(",");
                    for (int i = 0; i < split.length; i++) {
                        picPathList.add(Constant.BASE_Url + ImageUtils.transPicpath(split[i]));
                    }
                } else {
                    picPathList.add(Constant.BASE_Url + ImageUtils.transPicpath(datas.getLicPicPath()));
                }
            }
            tv_look_lic.setVisibility(View.VISIBLE);
            tv_look_lic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty list, from a null or empty licPicPath, shows the toast instead.
                    // Otherwise the viewer opens at index 0 of the list.
                    if (picPathList.size() > 0) {
                        Intent intent = new Intent(getContext(), ShowBigImgActivity.class);
                        intent.putStringArrayListExtra("pic", picPathList);
                        intent.putExtra("position", 0);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "未查询到合格证明", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // These five labels are set on every call, whichever branch ran above. Both date strings
        // pass through StringUtils.cutTime before display.
        tvComapnyname.setText("分销商：" + datas.getSupplyenter());
        tvFoodname.setText("原料名称：" + datas.getMdsename());
        tvNums.setText("销货数量：" + datas.getAccountnum());
        tvTime.setText("生产日期：" + StringUtils.cutTime(datas.getCreatetime()));
        tvInTime.setText("销货日期：" + StringUtils.cutTime(datas.getRegdate()));
    }
}
