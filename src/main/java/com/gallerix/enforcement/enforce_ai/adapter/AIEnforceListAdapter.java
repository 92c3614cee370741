/*
 * Shows one row per list entry with its entname, licno, addr, daynum, zhpnum and zhptime values,
 * and reports a row tap with the matching entry. The entry is stored as the row's tag during
 * binding and read back in the click handler, so a recycled row reports the item it now shows. The
 * list is kept by reference from setData, and the count stays zero until it is set.
 */
package com.gallerix.enforcement.enforce_ai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerix.enforcement.enforce_ai.R;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;

import java.util.List;

/**
 * 监管巡检列表
 */
public class AIEnforceListAdapter extends RecyclerView.Adapter<AIEnforceListAdapter.ViewHolder> {
    Context ctx;
    List<AIEnforceListEntity.AIEnforceListItemEntity> data;
    OnItemClickListener listener;

    public AIEnforceListAdapter(Context context) {
        this.ctx = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.ai_list_item_layout,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so data is non-null here; a null entry
        // leaves the recycled row's old text in place.
        AIEnforceListEntity.AIEnforceListItemEntity item = data.get(position);
        if(item != null)
        {
            holder.companyNameTv.setText(item.getEntname());
            holder.companyRegTv.setText(item.getLicno());
            holder.companyAddressTv.setText(item.getAddr());
            // String.valueOf turns the counts into text, because a number passed straight to
            // setText would be taken as a string resource id.
            holder.todayNumTv.setText(String.valueOf(item.getDaynum()));
            holder.totalNumTv.setText(String.valueOf(item.getZhpnum()));
            holder.lastTimeTv.setText(item.getZhptime());
            holder.itemView.setTag(item);
            //设置点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null)
                    {
                        // The cast holds because binding stores the list entry as the row's tag
                        // just before this listener is attached.
                        AIEnforceListEntity.AIEnforceListItemEntity itemEntity = (AIEnforceListEntity.AIEnforceListItemEntity) v.getTag();
                        listener.onItemClick(itemEntity);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero when setData has not been called or was given null.
        return data != null?data.size():0;
    }

    public void setData(List<AIEnforceListEntity.AIEnforceListItemEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<AIEnforceListEntity.AIEnforceListItemEntity> data)
    {
        // Appends into the same list object passed to setData and redraws every row.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(AIEnforceListEntity.AIEnforceListItemEntity item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView companyNameTv,companyAddressTv,todayNumTv,totalNumTv,lastTimeTv,companyRegTv;
        public ViewHolder(View itemView) {
            super(itemView);
            companyNameTv = itemView.findViewById(R.id.item_name_tv);
            companyAddressTv = itemView.findViewById(R.id.item_address_tv);
            companyRegTv = itemView.findViewById(R.id.item_regid_tv);
            todayNumTv = itemView.findViewById(R.id.item_today_num_tv);
            totalNumTv = itemView.findViewById(R.id.item_total_num_tv);
            lastTimeTv = itemView.findViewById(R.id.item_lasttime_tv);
        }
    }
}
