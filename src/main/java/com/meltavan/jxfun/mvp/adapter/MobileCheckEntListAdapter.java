/*
 * Lists enterprises for mobile checks as RecyclerView rows showing getEntname and getRegno, with
 * fallback text when either is empty. setData replaces the list and addData appends to it, and
 * each call refreshes every row. Tapping a row hands its bean to the OnItemClickListener, if one
 * was set.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.MobileCheckEntListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动执法企业列表
 */
public class MobileCheckEntListAdapter extends RecyclerView.Adapter<MobileCheckEntListAdapter.ViewHolder> {
    public Context ctx;
    /**
     * Holds the very list passed to setData, not a copy. A null list counts as empty.
     */
    ArrayList<MobileCheckEntListBean.MobileCheckEntBean> data;
    public OnItemClickListener listener;

    public MobileCheckEntListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_mobile_check_ent_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MobileCheckEntListBean.MobileCheckEntBean data = this.data.get(position);
        if (data != null) {

            // TextUtils.isEmpty covers both null and "", so either case shows the fallback text.
            // The same holds for the number below.
            if (!TextUtils.isEmpty(data.getEntname())) {
                holder.tvEntName.setText(data.getEntname());
            } else {
                holder.tvEntName.setText("未获取到企业名称");
            }
            if (!TextUtils.isEmpty(data.getRegno())) {
                holder.tvRegNo.setText(data.getRegno());
            } else {
                holder.tvRegNo.setText("未获取到注册号");
            }
            // The bean is kept as the row's tag, so the click handler reads the current bean at
            // click time instead of a captured position.
            holder.itemView.setTag(data);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a setListener call made after binding
                    // still applies. With no listener set, taps do nothing.
                    if (listener != null) {
                        listener.onItemClick((MobileCheckEntListBean.MobileCheckEntBean) v.getTag());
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

    public void setData(ArrayList<MobileCheckEntListBean.MobileCheckEntBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<MobileCheckEntListBean.MobileCheckEntBean> data) {
        // Requires an earlier setData call with a non-null list, since it appends to that list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MobileCheckEntListBean.MobileCheckEntBean data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvEntName, tvRegNo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEntName = itemView.findViewById(R.id.tvEntName);
            tvRegNo = itemView.findViewById(R.id.tvRegNo);
        }
    }

}
