/*
 * Lists organisations by name in a RecyclerView and lets the user pick one, whose name turns red.
 * replaceAll copies a new list into the adapter's own list, and onBindViewHolder fills each row
 * through ViewHolder.setData. A tap first reports the item to the listener, then moves the chosen
 * flag to that row and refreshes the whole list. The chosen state is kept on the bean objects
 * themselves, so it survives rebinding and is visible to any other holder of the same beans.
 */
package com.gallerix.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerix.base.R;
import com.gallerix.base.beans.RegulatorBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * The adapter owns this list: replaceAll copies elements into it instead of keeping the
     * caller's list, so later adds or removes on that list do not reach the adapter.
     */
    private List<RegulatorBean.OrgListBean> dataList = new ArrayList<>();

    public ChooseCityAdapter(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * A null or empty list leaves the adapter empty, and every call redraws all rows.
     */
    public void replaceAll(@Nullable List<RegulatorBean.OrgListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(dataList.get(position), position);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing at all, not even change the selection.
                if (onItemClickListener != null) {
                    // The listener runs before the flags change, so during the callback the beans
                    // still show the previous choice.
                    onItemClickListener.onItemClick(dataList.get(position), position);
                    // All flags are cleared before the tapped one is set, so exactly one item ends
                    // up chosen: tapping row 2 after row 0 clears row 0 and marks row 2.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setChoose(false);
                    }
                    dataList.get(position).setChoose(true);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RegulatorBean.OrgListBean data, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View line;
        private Context mContext;

        public ViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_city, parent, false));
            // setData reads colours through mContext, which only this constructor sets, so holders
            // must be built from a parent ViewGroup.
            mContext = parent.getContext();
        }

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.item_name);
            line = view.findViewById(R.id.item_line);
        }

        public void setData(RegulatorBean.OrgListBean bean, int position) {
            tvName.setText(bean.getOrgname());
            if (bean.isChoose()) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.black_222222));
            }
            // The divider is hidden on the first row, so lines only appear between rows.
            if (position == 0) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

        }
    }
}
