/*
 * Lists platform or question labels as filter rows, ticking every label equal to either the chosen
 * platform text or the chosen question text. Rows use the shared VH holder, and taps report the
 * row's bean, read back from the view tag. Both selection setters refresh every row. The fields
 * are also public, so assigning them directly changes the ticks only on the next rebind.
 */
package com.gallerix.mclz.takeout.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.bean.QuestionPlatformEntity;

import java.util.List;

public class FilterQuestionPlatformAdapter extends RecyclerView.Adapter<VH> {

    Context ctx;
    List<QuestionPlatformEntity.QuestionPlatformBean> data;
    OnItemClickListener listener;
    /**
     * Compared with equals against each label during binding, so neither selection may be null.
     */
    public String choosedPlatformTxt = "";
    public String choosedQuestionTxt = "";

    public FilterQuestionPlatformAdapter(Context context) {
        ctx = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.takeout_filter_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        QuestionPlatformEntity.QuestionPlatformBean item = data.get(position);

        if (item != null) {

            // A label matches if it equals either selection. For example, with platform "A" and
            // question "B", the rows labelled "A" and "B" are both ticked.
            if (choosedPlatformTxt.equals(item.getLabel()) || choosedQuestionTxt.equals(item.getLabel())) {
                holder.tickIv.setVisibility(View.VISIBLE);
            } else {
                holder.tickIv.setVisibility(View.GONE);
            }

            holder.filterItemTv.setText(item.getLabel());
            holder.itemView.setTag(item);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick((QuestionPlatformEntity.QuestionPlatformBean) v.getTag());
                    }
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setData(List<QuestionPlatformEntity.QuestionPlatformBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(QuestionPlatformEntity.QuestionPlatformBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes all rows so the tick moves to match the new platform text at once.
     */
    public void setChoosedPlatformTxt(String choosedPlatformTxt) {
        this.choosedPlatformTxt = choosedPlatformTxt;
        notifyDataSetChanged();
    }

    public void setChoosedQuestionTxt(String choosedQuestionTxt) {
        this.choosedQuestionTxt = choosedQuestionTxt;
        notifyDataSetChanged();
    }
}
