/*
 * Lists areas as filter rows with a tick on the one whose name equals the chosen area name, and
 * reports taps through a listener. Rows use the shared VH holder. setData and addData refresh the
 * list, but setChoosedAreaName does not, so callers must trigger a rebind to move the tick.
 */
package com.gallerix.mclz.takeout.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.bean.AreaEntity;

import java.util.List;

public class FilterAreaAdapter extends RecyclerView.Adapter<VH> {

    Context ctx;
    List<AreaEntity.AreasBean> data;
    private OnItemClickListener listener;
    /**
     * Matched by exact string equality against each area name, so it must not be set to null or
     * binding throws.
     */
    private String choosedAreaName = "";

    public FilterAreaAdapter(Context context) {
        ctx = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.takeout_filter_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        AreaEntity.AreasBean item = data.get(position);

        if (item != null) {
            holder.filterItemTv.setText(item.getAreaName());

            // Sets both visibility states explicitly, because a recycled row may still show a tick
            // from the item it bound before.
            if (choosedAreaName.equals(item.getAreaName())) {
                holder.tickIv.setVisibility(View.VISIBLE);
            } else {
                holder.tickIv.setVisibility(View.GONE);
            }

            // The item is read back from the tag at click time. This way the handler reports
            // whatever item the row currently holds rather than a captured position.
            holder.itemView.setTag(item);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick((AreaEntity.AreasBean) v.getTag());
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<AreaEntity.AreasBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public void addData(List<AreaEntity.AreasBean> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(AreaEntity.AreasBean item);
    }

    public String getChoosedAreaName() {
        return choosedAreaName;
    }

    /**
     * Does not call notifyDataSetChanged, so the tick moves only after the next setData, addData
     * or rebind.
     */
    public void setChoosedAreaName(String choosedAreaName) {
        this.choosedAreaName = choosedAreaName;
    }
}
