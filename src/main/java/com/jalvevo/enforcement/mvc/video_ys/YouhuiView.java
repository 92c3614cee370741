/*
 * A row view that inflates item_youhuiinfo into itself, keeps its title, content and price text
 * views, and fills them from either of two offer data types. The two setData overloads read the
 * same three getters and write identical text, so both sources display alike.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.bean.YouhuihuodongBean;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopDetail;

import java.util.ArrayList;

public class YouhuiView extends LinearLayout{
    private Context mContext;
    private TextView tv_comtent;
    private TextView tv_title;
    private TextView tv_time;
    private ArrayList<String> picList = new ArrayList<>();
    public YouhuiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public YouhuiView(Context context) {
        this(context,null);
    }

    public YouhuiView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(Context context) {
        mContext=context;
        // attachToRoot true adds the layout under this view, so the findViewById calls below
        // search this view's own children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_youhuiinfo, this,true);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_comtent = (TextView) view.findViewById(R.id.tv_content);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
    }


    public void setData(NewShopDetail.DataBean.Youhuihuodong datas) {
      tv_title.setText(datas.getTitle());
      tv_comtent.setText(datas.getComment());
      // The price follows a yuan sign and a space, for example "¥ 12.5" for a price of 12.5.
      tv_time.setText("¥ " +datas.getPerprice());
    }

public void setData(YouhuihuodongBean.DataBean datas) {
      tv_title.setText(datas.getTitle());
      tv_comtent.setText(datas.getComment());
      tv_time.setText("¥ " +datas.getPerprice());
    }
}
