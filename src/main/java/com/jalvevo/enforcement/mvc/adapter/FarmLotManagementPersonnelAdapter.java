/*
 * Shows food-safety management staff as read-only rows, each with a labelled name, contact, post
 * type and job type. Data arrives only through setData, which copies the list in and redraws;
 * until then the adapter reports zero items.
 */
package com.jalvevo.enforcement.mvc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotManagementEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *食品安全管理人员 适配器
 */
public class FarmLotManagementPersonnelAdapter extends RecyclerView.Adapter<FarmLotManagementPersonnelAdapter.ViewHolder> {

    /**
     * Null until the first setData call, which is why getItemCount checks for null.
     */
    private List<FarmLotManagementEntity> dataList;

    /**
     * Reuses the list once created, so later calls replace its content rather than the reference.
     * The caller's list is copied, not kept.
     */
    public void setData(List<FarmLotManagementEntity> dataList) {
        if (this.dataList != null) {
            this.dataList.clear();
        } else {
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public FarmLotManagementPersonnelAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new FarmLotManagementPersonnelAdapter.ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(FarmLotManagementPersonnelAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(dataList.get(position));
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        TextView tvName;//姓名
        TextView tvPhone;//联系方式
        TextView tvType;//岗位类型
        TextView tvJob;//职位类型

        public ViewHolder(ViewGroup parent) {
            // attachToRoot is false so that RecyclerView itself adds the row to the parent.
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farm_lot_management, parent, false));
            this.mContext = parent.getContext();
        }

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.item_management_name);
            tvPhone = (TextView) itemView.findViewById(R.id.item_management_phone);
            tvType = (TextView) itemView.findViewById(R.id.item_management_type);
            tvJob = (TextView) itemView.findViewById(R.id.item_management_job);
        }

        @SuppressLint("SetTextI18n")
        public void setData(FarmLotManagementEntity bean) {
            tvName.setText("姓名：" + bean.name);
            tvPhone.setText("联系方式：" + bean.contactinfo);
            // Only the exact string "1" maps to the director title. Any other value, including
            // null, shows the safety officer title, and equals on the literal cannot throw.
            tvType.setText("岗位类型：" + ("1".equals(bean.positiontype) ? "食品安全总监" : "食品安全员"));
            // Same rule: "1" shows full-time, and anything else shows part-time.
            tvJob.setText("职位类型：" + ("1".equals(bean.safemanjobtype) ? "专职" : "兼职"));

        }
    }
}
