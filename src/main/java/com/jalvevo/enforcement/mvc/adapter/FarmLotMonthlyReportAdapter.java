/*
 * Shows monthly market-report rows as a tree. Each row binds one MonthlyReportBean, takes a colour
 * from its depth level, and holds a nested RecyclerView whose adapter is one level deeper and
 * lists bean.list when the row is expanded. Tapping the name or the report time marks that row as
 * chosen, flips its showChild flag and, for levels 1 to 3, posts a ControlMainEvent on the default
 * EventBus. Tapping the status opens FarmLotMonthlyReportActivity for the row's orgcode. The title
 * and time given to setData travel down to every nested adapter and into that intent.
 */
package com.jalvevo.enforcement.mvc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.report.MonthlyReportBean;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotMonthlyReportActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FarmLotMonthlyReportAdapter extends RecyclerView.Adapter<FarmLotMonthlyReportAdapter.ViewHolder> {

    private List<MonthlyReportBean> dataList;
    /**
     * Depth of this list, 1 for the outermost adapter. It picks the row colour and which
     * ControlMainEvent arguments are sent, and nested lists are built with level + 1.
     */
    private int level;
    /**
     * Passed unchanged into every ControlMainEvent and into each nested adapter.
     */
    private String page;
    /**
     * These three positions are only stored here and handed on unchanged to each nested adapter.
     */
    private int currentCityPosition;
    private int currentCountryPosition;
    private int currentTownPosition;
    /**
     * title and time come from setData and are reused for nested lists and for the report intent.
     */
    private String title;
    private String time;


    public FarmLotMonthlyReportAdapter(int level, String page, int currentCityPosition, int currentCountryPosition, int currentTownPosition) {
        this.level = level;
        this.page = page;
        this.currentCityPosition = currentCityPosition;
        this.currentCountryPosition = currentCountryPosition;
        this.currentTownPosition = currentTownPosition;
    }

    /**
     * Copies list into an adapter-owned list, clearing and reusing the old one if there is one,
     * then redraws every row.
     */
    public void setData(List<MonthlyReportBean> list, String title, String time) {
        this.title = title;
        this.time = time;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        dataList.addAll(list);
        notifyDataSetChanged(); //通知数据改变
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The holder's click listeners capture this position, so they act on the row as it was
        // bound at this time.
        holder.setData(this.dataList.get(position), position);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Zero until setData has been called at least once.
        return dataList == null ? 0 : dataList.size();
    }

    // 标记选中项
    private void resetChooseItem(int position) {
        // Clears clickItem on every row and sets it only at position, so at most one row is
        // marked; a position outside the list marks none.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).clickItem = false;
            if (i == position) {
                dataList.get(position).clickItem = true;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        LinearLayout itemLayout; // 总布局
        TextView tvOrgName; // 机构/集团名称
        TextView tvReportTime; // 填报时间
        TextView tvFarmNum; // 农贸市场数量
        TextView tvSellerNum; // 准入店家数量
        TextView tvCheckCount; // 巡查次数
        TextView tvContainNum; // 落实入市检查制度覆盖店家数量
        TextView tvReportStatus; // 填报状态
        RecyclerView recyclerView;


        /**
         * mContext is set only through this constructor, which onCreateViewHolder uses; the View
         * constructor alone leaves it null.
         */
        public ViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_farm_monthly_report_list, parent, false));
            mContext = parent.getContext();
        }

        public ViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_layout);
            tvOrgName = view.findViewById(R.id.item_org_name);
            tvReportTime = view.findViewById(R.id.item_report_time);
            tvFarmNum = view.findViewById(R.id.item_farm_num);
            tvSellerNum = view.findViewById(R.id.item_seller_num);
            tvCheckCount = view.findViewById(R.id.item_check_count);
            tvContainNum = view.findViewById(R.id.item_contain_num);
            tvReportStatus = view.findViewById(R.id.item_report_status);
            recyclerView = itemView.findViewById(R.id.recyclerViewChild);
        }

        @SuppressLint("SetTextI18n")
        public void setData(final MonthlyReportBean bean, final int position) {
            // Levels 1 to 4 get fixed background colours; a deeper level leaves the background as
            // the layout or an earlier bind set it.
            if (level == 1) {
                itemLayout.setBackgroundColor(Color.parseColor("#397D54"));
            } else if (level == 2) {
                itemLayout.setBackgroundColor(Color.parseColor("#E9AD4D"));
            } else if (level == 3) {
                itemLayout.setBackgroundColor(Color.parseColor("#DCC8A5"));
            } else if (level == 4) {
                itemLayout.setBackgroundColor(Color.parseColor("#FEE4B1"));
            }

            tvOrgName.setText(bean.orgname);
            tvReportTime.setText(bean.time);
            tvFarmNum.setText(String.valueOf(bean.marketnum));
            tvSellerNum.setText(String.valueOf(bean.admissionsellernum));
            tvCheckCount.setText(String.valueOf(bean.checkNum));
            tvContainNum.setText(String.valueOf(bean.covermarketnum));

            // The check at the end of this method decides visibility again and also requires a
            // non-empty child list.
            if (bean.showChild) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            // 根据填报状态设置颜色
            if ("0".equals(bean.status)) {
                // Only the status string "0" is shown in red; any other value, including null, is
                // shown in blue.
                tvReportStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvReportStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
            }
            tvReportStatus.setText(bean.getStatus());
            tvReportStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转到填报月报
                    Intent intent = new Intent();
                    // title and time are the adapter's values from setData, while orgcode belongs
                    // to the tapped row.
                    intent.setClass(mContext, FarmLotMonthlyReportActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("orgcode", bean.orgcode);
                    intent.putExtra("time", time);
                    mContext.startActivity(intent);
                }
            });
            // 点击地区事件
            tvOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 标记选中项
                    resetChooseItem(position);
                    // bean is the same object as dataList.get(position), so this flips that row's
                    // own flag; the view itself is not redrawn here.
                    dataList.get(position).showChild = !bean.showChild;

                    // The event's positional arguments depend on depth: level 1 sends (position,
                    // 0, 0, 0), level 2 sends (position, position, 0, 0), and level 3 sends
                    // (position, the row's city, position, 0); level 4 and deeper post nothing.
                    if (level == 1) { //I级
                        EventBus.getDefault()
                                .post(new ControlMainEvent(bean.id, bean.grade + "", page,
                                        position, 0, 0, 0,
                                        dataList.get(position).showChild));
                    } else if (level == 2) {
                        EventBus.getDefault()
                                .post(new ControlMainEvent(bean.id, bean.grade + "", page,
                                        position, position, 0, 0,
                                        dataList.get(position).showChild));
                    } else if (level == 3) {
                        EventBus.getDefault()
                                .post(new ControlMainEvent(bean.id, bean.grade + "", page,
                                        position, dataList.get(position).city, position, 0,
                                        dataList.get(position).showChild));
                    }
                }
            });

            // Tapping the report time runs the same selection, toggle and event steps as tapping
            // the name.
            tvReportTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 标记选中项
                    resetChooseItem(position);
                    dataList.get(position).showChild = !bean.showChild;

                    if (level == 1) { //I级
                        EventBus.getDefault()
                                .post(new ControlMainEvent(bean.id, bean.grade + "", page,
                                        position, 0, 0, 0,
                                        dataList.get(position).showChild));
                    } else if (level == 2) {
                        EventBus.getDefault()
                                .post(new ControlMainEvent(bean.id, bean.grade + "", page,
                                        position, position, 0, 0,
                                        dataList.get(position).showChild));
                    } else if (level == 3) {
                        EventBus.getDefault()
                                .post(new ControlMainEvent(bean.id, bean.grade + "", page,
                                        position, dataList.get(position).city, position, 0,
                                        dataList.get(position).showChild));
                    }
                }
            });

            // A new child adapter is made on every bind, one level deeper and with the same page
            // and positions, so a recycled row never keeps an older child adapter.
            FarmLotMonthlyReportAdapter reportAdapter = new FarmLotMonthlyReportAdapter(level + 1, page,
                    currentCityPosition, currentCountryPosition, currentTownPosition);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, the inner list moves with the outer list instead of
            // scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(reportAdapter);

            // Children are filled and shown only when the row is expanded and bean.list has at
            // least one entry; otherwise the fresh child adapter stays empty and hidden.
            if (bean.list != null && bean.list.size() > 0 && bean.showChild) {
                recyclerView.setVisibility(View.VISIBLE);
                reportAdapter.setData(bean.list, title, time);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }

    }
}
