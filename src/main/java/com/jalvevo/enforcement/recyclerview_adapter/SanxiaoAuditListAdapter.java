/*
 * Shows a list of audit entities in a RecyclerView, with each row showing name, ID number,
 * address, status label and apply time. Taps on a row or on its clear view are passed to an
 * optional listener. setData replaces the list and addData appends to it, and both refresh every
 * row. The click lambdas read the listener at click time, so it can be set before or after
 * binding.
 */
package com.jalvevo.enforcement.recyclerview_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.randomcheck.SanxiaoAuditItemEntity;

import java.util.List;

public class SanxiaoAuditListAdapter extends RecyclerView.Adapter<SanxiaoAuditListAdapter.ViewHolder>{
    Context ctx;
    List<SanxiaoAuditItemEntity> data;

    public SanxiaoAuditListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, but does not attach it, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.sanxiao_list_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position lies within 0..getItemCount()-1, so data is non-null here, and null entries are
        // skipped.
        SanxiaoAuditItemEntity dataBean = data.get(position);
        if (dataBean!=null){
            holder.nameTv.setText(dataBean.getName());
            holder.idcardNoTv.setText(dataBean.getIDCardNo());
            holder.majorAddressTv.setText(dataBean.getAddress());
            holder.statusTv.setText(getStatusTxt(dataBean.getStatus()));
            holder.applyTimeTv.setText(dataBean.getApplyTime());

            // Both views carry the entity as their tag, so each click lambda reads the item bound
            // at click time instead of capturing a position.
            holder.itemView.setTag(dataBean);
            holder.clearTv.setTag(dataBean);

            holder.clearTv.setOnClickListener(v-> {
                if (this.listener!=null){
                    this.listener.onItemClearBtnClick((SanxiaoAuditItemEntity) v.getTag());
                }
            });

            holder.itemView.setOnClickListener(v->{
                if (this.listener!=null){
                    this.listener.onItemClick((SanxiaoAuditItemEntity) v.getTag());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData gets a non-null list.
        return data!=null ? data.size():0;
    }

    public void setData(List<SanxiaoAuditItemEntity> data) {
        // Keeps the caller's list reference, so later changes to that list show after the next
        // refresh.
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<SanxiaoAuditItemEntity> list){
        // Needs setData first with a list that supports addAll, and the new items are appended to
        // that same list.
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public List<SanxiaoAuditItemEntity> getData() {
        return data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView nameTv , idcardNoTv , majorAddressTv,statusTv,applyTimeTv,clearTv;
        Button sendBtn;

        public ViewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.item_name_tv);
            idcardNoTv = (TextView) view.findViewById(R.id.item_idcard_num_tv);
            majorAddressTv = (TextView) view.findViewById(R.id.item_major_address_tv);
            statusTv = (TextView) view.findViewById(R.id.item_status2_tv);
            applyTimeTv = (TextView) view.findViewById(R.id.item_apply_time_tv);
            sendBtn = (Button) view.findViewById(R.id.item_send_lic_btn);
            clearTv = (TextView) view.findViewById(R.id.clear_tv);

        }
    }

    /**
     * Codes "2", "3" and "4" each get their own label, while null and any other code get the same
     * label as an unset status.
     */
    private String getStatusTxt(String status){
        if (status == null){
            return "待审核";
        }
        switch (status){
            case "2":
                return "审核不通过";
            case "3":
                return "审核通过";
            case "4":
                return "已发证";
            default:
                return "待审核";
        }
    }

    /**
     * Optional, and while it is null, clicks do nothing.
     */
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(SanxiaoAuditItemEntity dataBean);
        void onItemSendBtnClick(SanxiaoAuditItemEntity dataBean);

        void onItemClearBtnClick(SanxiaoAuditItemEntity tag);
    }
}
