/*
 * Binds a list of per-organisation exam statistics into RecyclerView rows. Each row has a
 * clickable title and a detail panel that can be collapsed. setData supplies the list and addData
 * extends it, and each call refreshes every row. The shared field openPos records the single
 * expanded row. onBindViewHolder reads openPos to show or hide the panel, and the title click
 * handler rewrites it and asks for only the affected rows to be rebound.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.EntDataListBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  企业从业人员考试数据列表
 */
public class EntUserExamDataListAdapter extends RecyclerView.Adapter<EntUserExamDataListAdapter.ViewHolder> {
    public Context ctx;
    /**
     * Holds the very list passed to setData, not a copy, so addData appends into the caller's
     * list. getItemCount treats null as empty.
     */
    ArrayList<EntDataListBean.Data> data;
    public OnItemClickListener listener;
    /**
     * Adapter position of the only expanded row, or -1 when all rows are collapsed. It is public,
     * so outside code can preset which row starts open.
     */
    public int openPos = -1;

    public EntUserExamDataListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_ent_exam_data_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        EntDataListBean.Data data = this.data.get(position);
        // Null entries are skipped, so none of the views below are set for them.
        if (data != null) {

            holder.tvOrgName.setText(data.getJgjc());
            // Visibility is set on every bind in both branches. Holders are recycled, so a reused
            // view could otherwise keep another row's expanded state.
            if (openPos == position) {
                holder.llContent.setVisibility(View.VISIBLE);
            } else {
                holder.llContent.setVisibility(View.GONE);
            }
            // Shows the same count as tvEmployeeTotal, wrapped in label text and a unit suffix.
            holder.tvEmployee.setText("企业从业人员" + data.getCyryzs() + "人");

            // String.valueOf turns each count into text. An int passed straight to setText would
            // be read as a string resource id instead.
            holder.tvEmployeeTotal.setText(String.valueOf(data.getCyryzs()));
            holder.tvSelfExamTotal.setText(String.valueOf(data.getZzkshj()));
            holder.tvSelfExamWaitTotal.setText(String.valueOf(data.getQzzzksdkcs()));
            holder.tvSelfExamFinishTotal.setText(String.valueOf(data.getQzzzksykcs()));
            holder.tvSelfExamerTotal.setText(String.valueOf(data.getZzkscyrs()));
            holder.tvSelfExamPassTotal.setText(String.valueOf(data.getZzkshgrs()));

            holder.tvRandomExamTotal.setText(String.valueOf(data.getCkhj()));
            holder.tvRandomExamWaitTotal.setText(String.valueOf(data.getQzckksdkcs()));
            holder.tvRandomExamFinishTotal.setText(String.valueOf(data.getQzckksykcs()));
            holder.tvRandomExamerTotal.setText(String.valueOf(data.getCkkscyrs()));
            holder.tvRandomExamPassTotal.setText(String.valueOf(data.getCkhgrs()));

            holder.itemView.setTag(data);

            // 点击标题展开/收起，同一时间只展开一项
            holder.rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured from bind, because
                    // the bound position can be stale after inserts or removals. Example: tapping
                    // row 2 while openPos is 2 sets openPos to -1 and rebinds row 2, so it
                    // collapses.
                    if (openPos == holder.getAdapterPosition()) {
                        openPos = -1;
                        notifyItemChanged(holder.getAdapterPosition());
                    } else {
                        // Example: with row 1 open and row 4 tapped, oldOpenPos is 1 and openPos
                        // becomes 4. Both rows rebind, so row 1 collapses and row 4 expands,
                        // keeping at most one row open.
                        int oldOpenPos = openPos;
                        openPos = holder.getAdapterPosition();
                        notifyItemChanged(oldOpenPos);
                        notifyItemChanged(openPos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list, so the RecyclerView can attach before data
        // arrives.
        return data != null ? data.size() : 0;
    }

    public void setData(ArrayList<EntDataListBean.Data> data) {
        this.data = data;
        // openPos is not reset here, so the same index stays expanded against the new list.
        notifyDataSetChanged();
    }

    public void addData(List<EntDataListBean.Data> data) {
        // Requires an earlier setData call with a non-null list, since it appends to that list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(EntDataListBean.Data item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlTitle;
        public LinearLayout llContent;
        /**
         * The self-exam group and the random-exam group are filled from separate sets of bean
         * getters in onBindViewHolder.
         */
        public TextView tvOrgName,
                tvEmployee,
                tvEmployeeTotal,
                tvSelfExamTotal,
                tvSelfExamWaitTotal,//待考试
                tvSelfExamFinishTotal,//已考试
                tvSelfExamerTotal,//参加考试
                tvSelfExamPassTotal,//合格人数

                tvRandomExamTotal,
                tvRandomExamWaitTotal,
                tvRandomExamFinishTotal,
                tvRandomExamerTotal,
                tvRandomExamPassTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once when the holder is created, so binds only set text and
            // visibility.
            rlTitle = itemView.findViewById(R.id.rlTitle);
            tvOrgName = itemView.findViewById(R.id.tvOrgName);
            llContent = itemView.findViewById(R.id.llContent);
            tvEmployee = itemView.findViewById(R.id.tvEmployee);
            tvEmployeeTotal = itemView.findViewById(R.id.tvEmployeeTotal);
            tvSelfExamTotal = itemView.findViewById(R.id.tvSelfExamTotal);
            tvSelfExamWaitTotal = itemView.findViewById(R.id.tvSelfExamWaitTotal);
            tvSelfExamFinishTotal = itemView.findViewById(R.id.tvSelfExamFinishTotal);
            tvSelfExamerTotal = itemView.findViewById(R.id.tvSelfExamerTotal);
            tvSelfExamPassTotal = itemView.findViewById(R.id.tvSelfExamPassTotal);
            tvRandomExamTotal = itemView.findViewById(R.id.tvRandomExamTotal);
            tvRandomExamWaitTotal = itemView.findViewById(R.id.tvRandomExamWaitTotal);
            tvRandomExamFinishTotal = itemView.findViewById(R.id.tvRandomExamFinishTotal);
            tvRandomExamerTotal = itemView.findViewById(R.id.tvRandomExamerTotal);
            tvRandomExamPassTotal = itemView.findViewById(R.id.tvRandomExamPassTotal);

        }
    }

}
