/*
 * Shows food-safety warning products as RecyclerView rows: name, barcode, remaining shelf life,
 * batch and stock counts. setData replaces the list and addData appends to it, each followed by a
 * full refresh. onBindViewHolder formats one bean per row. Remaining stock is not read from the
 * bean but computed at bind time from the in and out counts.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.FoodWarnningProductListBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  食品安全预警-商品列表
 */
public class FoodWarnningProductListAdapter extends RecyclerView.Adapter<FoodWarnningProductListAdapter.ViewHolder> {
    public Context ctx;
    /**
     * Holds the very list passed to setData, so addData grows the caller's list too. A null list
     * means an empty adapter.
     */
    ArrayList<FoodWarnningProductListBean.FoodWarnningProductBean> data;
    public OnItemClickListener listener;

    public FoodWarnningProductListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_food_warnning_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FoodWarnningProductListBean.FoodWarnningProductBean data = this.data.get(position);
        if (data != null) {
            holder.tvProName.setText(data.getMdsename());
            holder.tvBarCode.setText(data.getBarcode());
            // 保质期剩余1~3天时红色加粗显示
            if (data.getSavedate().equals("1") || data.getSavedate().equals("2") || data.getSavedate().equals("3")) {
                // Html.fromHtml turns the strong and font tags into styled spans, leaving the day
                // unit in default styling.
                holder.tvExp.setText(Html.fromHtml("<strong><font color=\"red\">" + data.getSavedate() + "</font></strong><span>天</span>"));
            } else {
                holder.tvExp.setText(data.getSavedate() + "天");
            }
            holder.tvBatch.setText(data.getLotnumber());
            holder.tvStockSum.setText(String.valueOf(data.getInnum()));
            holder.tvSaleProSum.setText(String.valueOf(data.getOutnum()));
            // Remaining stock is in minus out. For example, innum 50 and outnum 12 display 38.
            // When more went out than came in, the negative result is shown as is.
            holder.tvRestProSum.setText(String.valueOf(data.getInnum() - data.getOutnum()));
            holder.itemView.setTag(data);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has supplied a list.
        return data != null ? data.size() : 0;
    }

    public void setData(ArrayList<FoodWarnningProductListBean.FoodWarnningProductBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<FoodWarnningProductListBean.FoodWarnningProductBean> data) {
        // Requires an earlier setData call with a non-null list, since it appends to that list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FoodWarnningProductListBean.FoodWarnningProductBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemList;
        private TextView tvProName, tvBarCode, tvExp, tvBatch, tvStockSum, tvSaleProSum, tvRestProSum;

        /**
         * Looks up each row view once per holder so binds only set values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemList = (LinearLayout) itemView.findViewById(R.id.item_list);
            tvProName = (TextView) itemView.findViewById(R.id.tvProName);
            tvBarCode = (TextView) itemView.findViewById(R.id.tvBarCode);
            tvExp = (TextView) itemView.findViewById(R.id.tvExp);
            tvBatch = (TextView) itemView.findViewById(R.id.tvBatch);
            tvStockSum = (TextView) itemView.findViewById(R.id.tvStockSum);
            tvSaleProSum = (TextView) itemView.findViewById(R.id.tvSaleProSum);
            tvRestProSum = (TextView) itemView.findViewById(R.id.tvRestProSum);
        }
    }
}
