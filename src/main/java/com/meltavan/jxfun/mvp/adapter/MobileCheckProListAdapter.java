/*
 * Renders a list of inspection records in a RecyclerView, one inflated row per MobileCheckProBean.
 * The hosting code supplies rows through setData, which replaces the list reference, or through
 * addData, which appends to it; both redraw every row through notifyDataSetChanged.
 * onBindViewHolder fills each row's text views from its bean, substituting fixed placeholders for
 * empty fields. It also stores the bean as the row's tag so the click handler can pass it to the
 * listener registered through setListener.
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
import com.meltavan.jxfun.mvp.model.beans.MobileCheckProListBean;

import java.util.ArrayList;
import java.util.List;

public class MobileCheckProListAdapter extends RecyclerView.Adapter<MobileCheckProListAdapter.ViewHolder> {

    public Context ctx;
    /**
     * Row source; stays null until setData is called, and getItemCount reports 0 while it is null.
     */
    ArrayList<MobileCheckProListBean.MobileCheckProBean> data;
    public OnItemClickListener listener;

    public MobileCheckProListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving the
        // actual attachment to RecyclerView.
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_mobile_check_pro_list, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The index comes from RecyclerView and is below getItemCount, so data is non-null here; a
        // null entry skips all binding, including the click handler.
        MobileCheckProListBean.MobileCheckProBean bean = data.get(i);
        if (bean != null) {
            // This and the following text fields fall back to a fixed placeholder when the value
            // is null or empty, because TextUtils.isEmpty treats both alike; both branches set
            // text, so a recycled row does not keep a previous record's value in these views.
            if (!TextUtils.isEmpty(bean.getEntname())) {
                viewHolder.tvEntName.setText(bean.getEntname());
            } else {
                viewHolder.tvEntName.setText("未获取到企业名称");
            }
            if (!TextUtils.isEmpty(bean.getRegno())) {
                viewHolder.tvRegNo.setText(bean.getRegno());
            } else {
                viewHolder.tvRegNo.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getPatrolnum())) {
                viewHolder.tvCheckId.setText(bean.getPatrolnum());
            } else {
                viewHolder.tvCheckId.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getChecktime())) {
                viewHolder.tvCheckTime.setText(bean.getChecktime());
            } else {
                viewHolder.tvCheckTime.setText("--");
            }

            if (!TextUtils.isEmpty(bean.getPatroltype())) {
                // Maps the patrol type code to a fixed label, e.g. "3" selects the third label;
                // codes outside "1" to "6" match no case and set no text.
                switch (bean.getPatroltype()) {
                    case "1":
                        viewHolder.tvCheckPro.setText("基本信息");
                        break;
                    case "2":
                        viewHolder.tvCheckPro.setText("商品备案");
                        break;
                    case "3":
                        viewHolder.tvCheckPro.setText("进货台账");
                        break;
                    case "4":
                        viewHolder.tvCheckPro.setText("销货台账");
                        break;
                    case "5":
                        viewHolder.tvCheckPro.setText("库存");
                        break;
                    case "6":
                        viewHolder.tvCheckPro.setText("客户");
                        break;
                }
            } else {
                viewHolder.tvCheckPro.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getPatroller())) {
                viewHolder.tvCheckSubstation.setText(bean.getPatroller());
            } else {
                viewHolder.tvCheckSubstation.setText("--");
            }
            if (!TextUtils.isEmpty(bean.getRemarks())) {
                viewHolder.tvProblem.setText(bean.getRemarks());
            } else {
                viewHolder.tvProblem.setText("--");
            }
            // The bean travels on the row's tag rather than by position, so a click reports the
            // record bound at click time even after the row has been recycled for another one.
            viewHolder.itemView.setTag(bean);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that happen before setListener is called are ignored.
                    if (listener != null) {
                        listener.onItemClick((MobileCheckProListBean.MobileCheckProBean) view.getTag());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MobileCheckProListBean.MobileCheckProBean bean);
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvEntName;
        public TextView tvRegNo;
        public TextView tvCheckId;
        public TextView tvCheckTime;
        public TextView tvCheckSubstation;
        public TextView tvCheckPro;
        public TextView tvProblem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEntName = (TextView) itemView.findViewById(R.id.tvEntName);
            tvRegNo = (TextView) itemView.findViewById(R.id.tvRegNo);
            tvCheckId = (TextView) itemView.findViewById(R.id.tvCheckId);
            tvCheckTime = (TextView) itemView.findViewById(R.id.tvCheckTime);
            tvCheckSubstation = (TextView) itemView.findViewById(R.id.tvCheckSubstation);
            tvCheckPro = (TextView) itemView.findViewById(R.id.tvCheckPro);
            tvProblem = (TextView) itemView.findViewById(R.id.tvProblem);
        }
    }


    public void setData(ArrayList<MobileCheckProListBean.MobileCheckProBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to setData, so setData must have run first; since that list is
     * held by reference, the appended items also appear in the caller's list.
     */
    public void addData(List<MobileCheckProListBean.MobileCheckProBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
