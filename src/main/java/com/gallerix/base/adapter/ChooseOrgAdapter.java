/*
 * Shows a list of organisation entities and marks the one the user taps, with a red name and a
 * visible item_choose indicator. The list given to the constructor is used directly until a
 * non-empty replaceAll swaps in a copy. onBindViewHolder binds each row through ViewHolder.setData
 * and attaches a click handler. That handler clears every chosen flag, sets the tapped one,
 * refreshes, and only then notifies the listener.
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
import com.gallerix.base.beans.OrgListEntity;

import java.util.ArrayList;
import java.util.List;

public class ChooseOrgAdapter extends RecyclerView.Adapter<ChooseOrgAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * This starts as the caller's own list rather than a copy. Until replaceAll installs a new
     * list, setChoose calls and clear() act directly on the caller's objects and list.
     */
    private List<OrgListEntity> dataList;
    private int grade;

    public ChooseOrgAdapter(List<OrgListEntity> dataList, int grade, OnItemClickListener listener) {
        this.dataList = dataList;
        this.grade = grade;
        onItemClickListener = listener;
    }

    /**
     * A non-empty list is copied into a fresh ArrayList. A null or empty list clears the current
     * list instead, which may still be the list passed to the constructor.
     */
    public void replaceAll(@Nullable List<OrgListEntity> list) {
        if (list != null && list.size() > 0) {
            dataList = new ArrayList<>();
            dataList.addAll(list);
        } else {
            dataList.clear();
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
                if (onItemClickListener != null) {
                    // The flags are reset and the tapped entity is marked before the callback, so
                    // the listener already sees the new choice. For example, tapping row 1 leaves
                    // only row 1 with isChoose() true.
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setChoose(false);
                        }
                        dataList.get(position).setChoose(true);
                        notifyDataSetChanged();
                    }
                    onItemClickListener.onItemClick(dataList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(OrgListEntity data, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvChoose;
        View line;
        private Context mContext;

        public ViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_org, parent, false));
            // setData needs mContext for its colours, and only this constructor sets it.
            mContext = parent.getContext();
        }

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.item_name);
            tvChoose = view.findViewById(R.id.item_choose);
            line = view.findViewById(R.id.item_line);
        }

        public void setData(OrgListEntity bean, int position) {
            tvName.setText(bean.name);
            // A chosen entity shows a red name and the indicator. Any other entity gets color3 and
            // the indicator is hidden, which also undoes the marking on a recycled row.
            if (bean.isChoose()) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.red));
                tvChoose.setVisibility(View.VISIBLE);
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.color3));
                tvChoose.setVisibility(View.GONE);
            }
            // The first row has no divider above it.
            if (position == 0) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

        }
    }
}
