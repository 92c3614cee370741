/*
 * Shows filing statistics per regulator, one row per EntDataListBean.Data with the regulator name
 * and seven counts. Row taps go to an optional OnItemClickListener. The caller supplies rows
 * through setData or addData. Each tap reads the bean back from the row's tag and hands it to the
 * listener.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.EntDataListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: EntUserDataListAdapter
 * @Description: 企业填报情况数据
 */
public class EntUserDataListAdapter extends RecyclerView.Adapter<EntUserDataListAdapter.ViewHolder> {
    public Context ctx;
    public OnItemClickListener listener;

    public EntUserDataListAdapter(Context ctx) {
        this.ctx = ctx;

    }

    /**
     * Backing list, null until setData; while null, getItemCount reports zero.
     */
    ArrayList<EntDataListBean.Data> data;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_ent_user_data_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EntDataListBean.Data bean = data.get(position);
        if (bean != null) {
            holder.tvOrgName.setText(bean.getJgjc());  //监管机构
            // Counts go through String.valueOf so that setText always receives text; an int passed
            // directly would be read by TextView as a string resource id.
            holder.tvEntUserTotal.setText(String.valueOf(bean.getQyzs()));  //企业总数
            holder.tvProEntTotal.setText(String.valueOf(bean.getScqyzs()));  //生产企业
            holder.tvSaleEntTotal.setText(String.valueOf(bean.getLtqyzs()));  //流通企业
            holder.tvFoodEntTotal.setText(String.valueOf(bean.getCyqyzs()));  //餐饮企业
            holder.tvCodeEntTotal.setText(String.valueOf(bean.getDsflkzs())); //第三方流转卡总数
            holder.tvSuperWarehouseTotal.setText(String.valueOf(bean.getJzjkczs()));   //重点食品经营企业（进货查验）总数
            holder.tvYptReceiptTotal.setText(String.valueOf(bean.getYptdjs()));  //移票通家数

            // The bean is stored as the row's tag and read back in onClick, so a tap reports
            // whichever bean was last bound to this view.
            holder.itemView.setTag(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until setListener supplies a listener.
                    if (listener != null) {
                        listener.onItemClick((EntDataListBean.Data) v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps a reference to the caller's list and redraws all rows.
     */
    public void setData(ArrayList<EntDataListBean.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * setData must have been called first; the new items join the same list object the caller
     * passed in.
     */
    public void addData(List<EntDataListBean.Data> list) {
        this.data .addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOrgName, tvEntUserTotal, tvProEntTotal, tvSaleEntTotal, tvFoodEntTotal, tvCodeEntTotal, tvSuperWarehouseTotal, tvYptReceiptTotal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvOrgName = itemView.findViewById(R.id.tvOrgName);
            tvEntUserTotal = itemView.findViewById(R.id.tvEntUserTotal);
            tvProEntTotal = itemView.findViewById(R.id.tvProEntTotal);
            tvSaleEntTotal = itemView.findViewById(R.id.tvSaleEntTotal);
            tvFoodEntTotal = itemView.findViewById(R.id.tvFoodEntTotal);
            tvCodeEntTotal = itemView.findViewById(R.id.tvCodeEntTotal);
            tvSuperWarehouseTotal = itemView.findViewById(R.id.tvSuperWarehouseTotal);
            tvYptReceiptTotal = itemView.findViewById(R.id.tvYptReceiptTotal);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(EntDataListBean.Data item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
