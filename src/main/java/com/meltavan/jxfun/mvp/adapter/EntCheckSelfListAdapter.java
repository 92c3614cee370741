/*
 * Lists enterprise self-check records as read-only summary rows. setData supplies the list;
 * onBindViewHolder fills each text from the bean's getters, putting a placeholder in place of
 * empty values, and maps the status and type codes to a label and an icon. A click on a row hands
 * its bean to the listener registered through setListener.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;

import java.util.ArrayList;
import java.util.List;

public class EntCheckSelfListAdapter extends RecyclerView.Adapter<EntCheckSelfListAdapter.ViewHolder> {
    public Context ctx;
    /**
     * Set only through setData; until then it is null and the list shows no rows.
     */
    ArrayList<EntCheckSelfListBean.EntCheckSelfBean> data;

    public interface OnItemClickListener {
        void onItemClick(EntCheckSelfListBean.EntCheckSelfBean bean);
    }

    public OnItemClickListener listener;

    public EntCheckSelfListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_ent_check_self_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EntCheckSelfListBean.EntCheckSelfBean bean = data.get(position);
        // A null entry is skipped entirely, so its row keeps whatever the holder showed for its
        // previous position.
        if (bean != null) {
            // A null or empty name shows "未获取到企业名称"; the optional texts below fall back to "-" for
            // the check number and "--" for phone and dates.
            if (!TextUtils.isEmpty(bean.getEntname()))
                holder.tvEntName.setText(bean.getEntname());
            else
                holder.tvEntName.setText("未获取到企业名称");

            if (!TextUtils.isEmpty(bean.getChecknum()))
                holder.tvCheckNo.setText(bean.getChecknum());
            else
                holder.tvCheckNo.setText("-");

            if (!TextUtils.isEmpty(bean.getPhone()))
                holder.tvEntPhone.setText(bean.getPhone());
            else
                holder.tvEntPhone.setText("--");

            if (!TextUtils.isEmpty(bean.getChecktime()))
                holder.tvCheckDate.setText(bean.getChecktime());
            else
                holder.tvCheckDate.setText("--");

            if (!TextUtils.isEmpty(bean.getReviewtime()))
                holder.tvVerifyDate.setText(bean.getReviewtime());
            else
                holder.tvVerifyDate.setText("--");

            // The check fail count is converted with String.valueOf and shown without any
            // placeholder.
            holder.tvCheckResult.setText(String.valueOf(bean.getCheckfailnum()));

            // Status "1" shows "-" as the verify result, and "2" shows the review fail count. An
            // empty or other status shows "--" for both texts.
            holder.tvVerifyState.setText("--");
            holder.tvVerifyResult.setText("--");
            // The resets above matter because holders are reused: a row whose status is empty or
            // unknown would otherwise keep the labels from the row this holder showed last.
            if (!TextUtils.isEmpty(bean.getStatus())) {
                if (bean.getStatus().equals("1")) {
                    holder.tvVerifyState.setText("未核查");
                    holder.tvVerifyResult.setText("-");
                } else if (bean.getStatus().equals("2")) {
                    holder.tvVerifyState.setText("已核查");
                    // For example, status "2" with a review fail count of 3 shows "已核查" and "3".
                    holder.tvVerifyResult.setText(String.valueOf(bean.getReviewfailnum()));
                }
            }

            // Type codes "1" to "7" each select an icon. An empty or unknown code shows no
            // image.
            holder.ivEntTypeImg.setImageDrawable(null);
            // Clearing the image first works the same way, so an unknown type code never shows an
            // icon left from a recycled row.
            if (!TextUtils.isEmpty(bean.getEnttype())) {
                switch (bean.getEnttype()) {
                    case "1":
                        holder.ivEntTypeImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        holder.ivEntTypeImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        holder.ivEntTypeImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        holder.ivEntTypeImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        holder.ivEntTypeImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        holder.ivEntTypeImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.tzsb_sc));
                        break;
                    case "7":
                        holder.ivEntTypeImg.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_npsc));
                        break;
                }
            }

            // The bean is stored as the row's tag and the click handler reads it back from the
            // clicked view, so a click reports the bean of the holder's latest bind rather than a
            // captured position.
            holder.itemView.setTag(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemClick((EntCheckSelfListBean.EntCheckSelfBean) view.getTag());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(ArrayList<EntCheckSelfListBean.EntCheckSelfBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<EntCheckSelfListBean.EntCheckSelfBean> list) {
        // Requires setData first, since data starts null.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each child view once when the holder is created, so binding only has to set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivEntTypeImg;

        public TextView tvEntName;

        public TextView tvCheckNo;

        public TextView tvEntPhone;

        public TextView tvCheckDate;

        public TextView tvVerifyDate;

        public TextView tvCheckResult;

        public TextView tvVerifyResult;

        public TextView tvVerifyState;


        public ViewHolder(View view) {
            super(view);
            ivEntTypeImg = (ImageView) view.findViewById(R.id.ivEntTypeImg);
            tvEntName = (TextView) view.findViewById(R.id.tvEntName);
            tvCheckNo = (TextView) view.findViewById(R.id.tvCheckNo);
            tvEntPhone = (TextView) view.findViewById(R.id.tvEntPhone);
            tvCheckDate = (TextView) view.findViewById(R.id.tvCheckDate);
            tvVerifyDate = (TextView) view.findViewById(R.id.tvVerifyDate);
            tvCheckResult = (TextView) view.findViewById(R.id.tvCheckResult);
            tvVerifyResult = (TextView) view.findViewById(R.id.tvVerifyResult);
            tvVerifyState = (TextView) view.findViewById(R.id.tvVerifyState);
        }
    }
}
