/*
 * Shows one row per company in a RecyclerView, with its name, registration number, address and a
 * playback-permission label taken from the online code. Tapping a row opens
 * VideoPermissionsActivity and passes that row's userid and online code. Rows are inflated from
 * item_ent_list, and ButterKnife binds their views in the ViewHolder.
 */
package com.example.video_permissions.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.example.video_permissions.R;
import com.example.video_permissions.VideoPermissionsActivity;
import com.example.video_permissions.bean.EntListBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 企业查询，适配器
 */
public class EntListAdapter extends RecyclerView.Adapter<EntListAdapter.ViewHolder> {

    private ArrayList<EntListBean.DataBean> mList = new ArrayList<>();
    private final LayoutInflater mInflater;
    private boolean isShow;
    private boolean isClose;
    private HashMap<Integer,Boolean> map = new HashMap<>();

    /**
     * Replaces the list reference without notifying the adapter, so the caller must call
     * notifyDataSetChanged or a similar method afterwards for the rows to refresh.
     */
    public void setData(ArrayList<EntListBean.DataBean> mList) {
        this.mList = mList;
    }

    private Context context;

    public EntListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public EntListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row's layout params are built for it.
        return new EntListAdapter.ViewHolder(mInflater.inflate(R.layout.item_ent_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EntListAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).entname);
        holder.tvNum.setText("注册号:" + mList.get(position).regno);
        holder.companyAddr.setText("企业地址:" + mList.get(position).addr);
        String status = mList.get(position).online;
        // A null or empty online code is treated as "0", so the row shows the all-playable label
        // and sends "0" to the activity.
        if(StringUtils.isEmpty(status))status="0";
        // Copied into a new variable because status is reassigned above, and the lambda can only
        // capture an effectively final local.
        String finalStatus = status;
        holder.layout_item.setOnClickListener(view->{
            context.startActivity(new Intent(context, VideoPermissionsActivity.class)
                    .putExtra("userid",mList.get(position).userid)
                    .putExtra("online", finalStatus));
        });
        // The codes map to labels as follows: 0 is all playable, 1 is disabled, 2 is none
        // playable, 3 is partly playable and 4 is partly not playable. Any other value leaves
        // tvStatus untouched.
        switch (status){
            case "0":
                holder.tvStatus.setText("全部可播");
                break;
            case "1":
                holder.tvStatus.setText("禁用");
                break;
            case "2":
                holder.tvStatus.setText("全部不可播");
                break;
            case "3":
                holder.tvStatus.setText("部分可播");
                break;
            case "4":
                holder.tvStatus.setText("部分不可播");
                break;
        }
    }

    public void setAllShow(){
        isShow = true;
        isClose = false;
        notifyDataSetChanged();
    }

    public void setAllClose(){
        isShow = false;
        isClose = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.layout_item)
        public ConstraintLayout layout_item;
        @BindView(R.id.company_addr)
        public TextView companyAddr;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields above from the row view, so a missing id fails when the
            // holder is built.
            ButterKnife.bind(this, view);
        }
    }
}
