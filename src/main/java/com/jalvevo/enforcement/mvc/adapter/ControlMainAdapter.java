/*
 * Shows a grid of module entries for the supervision home page. replaceAll loads the beans, and
 * each bound row shows the bean's name and a drawable looked up from its icon string. Taps go to
 * the listener given at construction. The type passed in picks the column count used to hide
 * divider lines: two columns when it is 2, three otherwise. The dividers line up only if the grid
 * really uses that count.
 */
package com.jalvevo.enforcement.mvc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainBean;
import com.gallerix.base.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 监管主页面 模块布局
 */
public class ControlMainAdapter extends RecyclerView.Adapter<ControlMainAdapter.ViewHolder> {

    /**
     * Owned by the adapter and never null. replaceAll clears and refills this list rather than
     * keeping the caller's list.
     */
    private List<ControlMainBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * A value of 2 selects the two-column divider rule in setData; any other value selects the
     * three-column rule.
     */
    private int type;

    public ControlMainAdapter(int type,OnItemClickListener listener) {
        this.onItemClickListener = listener;
        this.type = type;
    }

    /**
     * Null or empty input leaves the grid empty. Otherwise the items are copied in, so later edits
     * to the caller's list don't reach the adapter.
     */
    public void replaceAll(@Nullable List<ControlMainBean> datas) {
        dataList.clear();
        if (datas != null && datas.size() > 0) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(dataList.get(position),position);
        holder.itemView.setTag(position);
        // A new listener per bind replaces the one left by the item this recycled view showed
        // before. The position is captured at bind time and looked up again in dataList on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(dataList.get(position),position);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        TextView tvName;
        ImageView ivImg;
        View view;
        ImageView ivStatus;
        LinearLayout llItemLayout;

        public ViewHolder(ViewGroup parent) {
            // Inflates with attachToRoot false because RecyclerView adds the row to the parent
            // itself. The context is stored after delegating to the view constructor.
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_control_main, parent, false));
            this.mContext = parent.getContext();
        }

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.control_name);
            ivImg = itemView.findViewById(R.id.control_img);
            view = itemView.findViewById(R.id.line);
            ivStatus = itemView.findViewById(R.id.item_control_status);
            llItemLayout = itemView.findViewById(R.id.item_control_layout);
        }

        public void setData(ControlMainBean bean, int position) {
            tvName.setText(bean.appName);
            ivImg.setImageResource(ResourceUtil.getDrawableId(bean.appIconUrl));
            //分隔线：type为2时两列布局，否则三列布局
            if (type==2)
            {
                // Two columns: odd positions are the right-hand column, so their divider is
                // hidden. For example, position 3 hides it and position 4 shows it.
                if (position % 2 != 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }else {
                // Three columns: every third item (positions 2, 5, 8…) ends its row and hides the
                // divider. Position 4 gives (4+1)%3=2, so its divider stays visible.
                if ((position + 1) % 3 != 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }

            //判断是否显示状态图标
            if (bean.show)
            {
                // The status icon appears only when the bean's show flag is false.
                ivStatus.setVisibility(View.GONE);
            }else {
                ivStatus.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Receives the tapped bean and its position. Clicks are ignored when the listener given to the
     * constructor is null.
     */
    public interface OnItemClickListener{
        void onItemClick(ControlMainBean data,int position);
    }


}
