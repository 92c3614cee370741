/*
 * Shows supervision patrol records as rows with a name, a time, an address and a Glide-loaded
 * cover, and reports taps through two optional callbacks that both receive strings. The evidence
 * view gives the picture path and the row gives the video path. Both paths travel as view tags set
 * during binding, so the callbacks read whatever the row was last bound to. The list is kept by
 * reference from setData, and the count stays zero until it is set.
 */
package com.gallerix.enforcement.enforce_ai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.enforcement.enforce_ai.R;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceDetailEntity;

import java.util.List;

/**
 * 监管巡检记录
 */
public class AIEnforceDetailAdapter extends RecyclerView.Adapter<AIEnforceDetailAdapter.ViewHolder> {
    Context ctx;
    List<AIEnforceDetailEntity.ListObjectBean> data;
    private OnItemClickListener listener;
    private  OnPreviewClickListener previewClickListener;

    public AIEnforceDetailAdapter(Context context) {
        this.ctx = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.ai_detail_item_layout,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so data is non-null here; a null entry
        // leaves the recycled row's old contents in place.
        final AIEnforceDetailEntity.ListObjectBean item = data.get(position);
        if(item != null)
        {
            holder.behaviorNameTv.setText(item.getCom());
            holder.behaviorTimeTv.setText(item.getZhptime());
            // The row tap later passes this tag on, so this line must stay in step with the click
            // handler below.
            holder.itemView.setTag(item.getVideopath());
            holder.addressTv.setText(item.getAddr());
            //设置预览监听
            holder.previewBtn.setTag(item.getPicpath());
            holder.previewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(previewClickListener !=null)
                    {
                        previewClickListener.onClick((String) v.getTag());
                    }
                }
            });
            // The same image serves as placeholder while loading and as fallback when loading
            // fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.module_ai_default_error);
            options.error(R.mipmap.module_ai_default_error);
            Glide.with(ctx).load(item.getPicpath()).apply(options).into(holder.coverIv);
            //设置播放点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                    {
                        // The tag is read at tap time, so the callback stays correct after the row
                        // is recycled for another item.
                        listener.onItemClick((String) view.getTag());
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

    public void setData(List<AIEnforceDetailEntity.ListObjectBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<AIEnforceDetailEntity.ListObjectBean> data)
    {
        // Appends into the same list object passed to setData and redraws every row.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(String url);
    }

    public interface OnPreviewClickListener{
        void onClick(String url);
    }

    public void setPreviewClickListener(OnPreviewClickListener previewClickListener) {
        this.previewClickListener = previewClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView behaviorNameTv,behaviorTimeTv,previewBtn,addressTv;
        public ImageView coverIv;
        public ViewHolder(View itemView) {
            super(itemView);
            behaviorNameTv = itemView.findViewById(R.id.behavior_name_tv);
            behaviorTimeTv = itemView.findViewById(R.id.behavior_time_tv);
            previewBtn = itemView.findViewById(R.id.behavior_evidence_tv);
            coverIv = itemView.findViewById(R.id.cover_iv);
            addressTv = itemView.findViewById(R.id.behavior_catch_address_tv);
        }
    }

}
