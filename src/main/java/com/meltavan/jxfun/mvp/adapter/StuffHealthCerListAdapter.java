/*
 * Lists staff health certificates, one row of text fields per bean, and reports the bean of a
 * tapped row to an optional listener. Rows are filled from the list set by setData or grown by
 * addData. Each row's view carries its bean as a tag, so the click handler reads the bean shown at
 * the moment of the tap.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.StuffHealthCerListBean;

import java.util.ArrayList;
import java.util.List;

public class StuffHealthCerListAdapter extends RecyclerView.Adapter<StuffHealthCerListAdapter.ViewHolder> {

    public Context ctx;
    ArrayList<StuffHealthCerListBean.StuffHealthCerBean> data;
    public OnItemClickListener listener;

    public StuffHealthCerListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.stuff_health_cer_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        StuffHealthCerListBean.StuffHealthCerBean bean = data.get(position);
        // A null entry sets nothing, so the row keeps whatever its recycled views last showed.
        if (bean != null) {
            holder.entTv.setText(bean.getRegno());
            holder.expirationTv.setText(bean.getExpiration());
            holder.handleTv.setText(bean.getHandle());
            holder.checktimeTv.setText(bean.getChecktime());
            holder.supervisonTv.setText(bean.getSupervisor());
            // The click handler reads the bean from this tag, and it reads listener when the tap
            // happens, so a setListener call made after binding still takes effect.
            holder.itemView.setTag(bean);
            holder.itemView.setOnClickListener( new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(null != listener){
                        listener.onItemClick((StuffHealthCerListBean.StuffHealthCerBean) v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }
    /**
     * Keeps the caller's list rather than a copy and redraws every row.
     */
    public void setData(ArrayList<StuffHealthCerListBean.StuffHealthCerBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * setData must have run first, as this appends to the list already held.
     */
    public void addData(List<StuffHealthCerListBean.StuffHealthCerBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView entTv,expirationTv,handleTv,checktimeTv,supervisonTv;
        public ViewHolder(View itemView) {
            super(itemView);
            entTv = (TextView)itemView.findViewById(R.id.item_ent_tv);
            expirationTv = (TextView)itemView.findViewById(R.id.item_expiration_tv);
            handleTv = (TextView)itemView.findViewById(R.id.item_handle_tv);
            checktimeTv = (TextView)itemView.findViewById(R.id.item_checktime_tv);
            supervisonTv = (TextView)itemView.findViewById(R.id.item_supervisor_tv);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(StuffHealthCerListBean.StuffHealthCerBean bean);
    }
}
