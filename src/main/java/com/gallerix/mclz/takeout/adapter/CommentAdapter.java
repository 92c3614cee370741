/*
 * Shows comments in a RecyclerView, one takeout_comment_item row per entry, filled with the
 * entry's website, user name, date and message. The list starts as null and reports zero rows
 * until setData supplies one. addData then appends to that same list. A click listener can be
 * stored, but binding does not attach it to any row.
 */
package com.gallerix.mclz.takeout.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.bean.CommentEntity;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    Context ctx;
    private OnItemClickListener listener;

    public CommentAdapter(Context context) {
        ctx = context;
    }

    /**
     * The list is held by reference from setData, and addData mutates it in place.
     */
    List<CommentEntity.CommentBean.CommentListBean> data;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.takeout_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries still count as rows, but none of their text views are set.
        CommentEntity.CommentBean.CommentListBean item = data.get(position);

        if (item != null) {
            holder.websiteTv.setText(item.getWebSite());
            holder.nickNameTv.setText(item.getUserName());
            holder.dateTv.setText(item.getDate());
            holder.commentTv.setText(item.getCommentMessage());
        }

    }


    @Override
    public int getItemCount() {
        // Returns zero while no list has been supplied, so an unset adapter shows an empty list.
        return data != null ? data.size() : 0;
    }

    public void setData(List<CommentEntity.CommentBean.CommentListBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * Requires an earlier setData call with a modifiable list, because a null or fixed-size list
     * throws here. It refreshes every row, not just the appended range.
     */
    public void addData(List<CommentEntity.CommentBean.CommentListBean> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Caches the four text views once per row. websiteTv is bound to the platform_tv id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView websiteTv, nickNameTv, dateTv, commentTv;

        public ViewHolder(View itemView) {
            super(itemView);

            websiteTv = itemView.findViewById(R.id.platform_tv);
            nickNameTv = itemView.findViewById(R.id.nickname_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            commentTv = itemView.findViewById(R.id.comment_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
