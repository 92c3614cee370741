/*
 * Renders a scored checklist in which each row asks one question answered by two or three radio
 * buttons, and records the answer back into the row's ListBean. Rows come from setData or addData,
 * which change the held list and redraw with notifyDataSetChanged; getData hands the same list
 * back so callers can read the selectItem and totalScore values the rows have written. During
 * binding the adapter restores the stored choice and score. It then installs a checked-change
 * listener that updates the bean and, when the choice actually changes, notifies the
 * OnItemClickListener.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.RiskDataListBean;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RiskDynamicListAdapter extends RecyclerView.Adapter<RiskDynamicListAdapter.ViewHolder> {

    public Context ctx;
    ArrayList<RiskDataListBean.ListBean> data;
    public OnItemClickListener listener;
    public String[] checkPro;
    public String checkState;

    /**
     * Use this constructor when answers must be reported: the other one leaves listener null, so
     * choices are stored in the beans but not announced.
     */
    public RiskDynamicListAdapter(Context ctx, OnItemClickListener listener) {
        this.ctx = ctx;
        this.listener = listener;
    }

    /**
     * checkPro must be non-null, since its length is logged here.
     */
    public RiskDynamicListAdapter(Context ctx, String[] checkPro, String checkState) {
        this.ctx = ctx;
        this.checkPro = checkPro;
        this.checkState = checkState;
        LogUtils.debugInfo("checkPro", "" + this.checkPro.length);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_dynamic_risk_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LogUtils.debugInfo("position:", position + "-" + holder.getAdapterPosition());
        final RiskDataListBean.ListBean bean = data.get(position);
        LogUtils.debugInfo(String.valueOf(position) + ":", bean.selectItem + "---");
        // Every view that a handler later compares is tagged with the current position before any
        // checked state changes. A listener left over from this holder's previous binding at
        // another position then sees a mismatched tag and does nothing when the restore below
        // toggles the buttons.
        holder.llItem.setTag(position);
        holder.rbFirst.setTag(position);
        holder.rbSecond.setTag(position);
        holder.rbThird.setTag(position);
        holder.tvScore.setTag(position);
        holder.tvScoreLayout.setTag(position);

        if (holder.llItem.getTag().equals(position)) {
            if (bean.titleShow) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(bean.title);
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }
            if (bean.categoryShow) {
                holder.tvCategory.setVisibility(View.VISIBLE);
                holder.tvCategory.setText(bean.no + "." + bean.category);
            } else {
                holder.tvCategory.setVisibility(View.GONE);
            }
            // Point rows mark the index with an asterisk and draw index and text in red, e.g.
            // order 4 shows "4.*"; other rows show "4." in the normal text color, and both
            // branches set the color so recycled rows are reset.
            if (bean.point) {
                holder.tvIndex.setText(bean.order + ".*");
                holder.tvIndex.setTextColor(ctx.getResources().getColor(R.color.red));
                holder.tvCheckContent.setTextColor(ctx.getResources().getColor(R.color.red));
            } else {
                holder.tvIndex.setText(bean.order + ".");
                holder.tvIndex.setTextColor(ctx.getResources().getColor(R.color.textcolor));
                holder.tvCheckContent.setTextColor(ctx.getResources().getColor(R.color.textcolor));
            }
            holder.tvCheckContent.setText(bean.name);

            // item gives the number of answer buttons: 2 hides the third button, 3 shows all
            // three.
            if (bean.item == 2) {
                holder.rbFirst.setVisibility(View.VISIBLE);
                holder.rbSecond.setVisibility(View.VISIBLE);
                holder.rbThird.setVisibility(View.GONE);
            } else if (bean.item == 3) {
                holder.rbFirst.setVisibility(View.VISIBLE);
                holder.rbSecond.setVisibility(View.VISIBLE);
                holder.rbThird.setVisibility(View.VISIBLE);
            }
            // No stored answer: the group is cleared, then a default button is checked, the first
            // for two-choice rows and the third otherwise, and the score shows 0; this binding
            // code itself leaves selectItem unchanged.
            if (TextUtils.isEmpty(bean.selectItem) || bean.selectItem.equals("0")) {
                LogUtils.debugInfo("position-" + position, bean.selectItem + "___");
                holder.rgLayout.clearCheck();
                if (bean.item == 2) {
                    holder.rbFirst.setChecked(true);
                } else {
                    holder.rbThird.setChecked(true);
                }
                holder.tvScore.setText("0");
            } else {
                // A stored answer checks the matching button; only choice "2" shows the bean's
                // score, while choices "1" and "3" show 0.
                if (bean.selectItem.equals("1") && holder.rbFirst.getTag().equals(position)) {
                    holder.rbFirst.setChecked(true);
                    holder.tvScore.setText("0");
                } else if (bean.selectItem.equals("2") && holder.rbSecond.getTag().equals(position)) {
                    holder.rbSecond.setChecked(true);
                    holder.tvScore.setText(bean.score);
                } else if (bean.selectItem.equals("3") && holder.rbThird.getTag().equals(position)) {
                    holder.rbThird.setChecked(true);
                    holder.tvScore.setText("0");
                }
            }
            holder.tvScoreLayout.setVisibility(View.VISIBLE);

            // Installed after the restore above, so restoring this row's stored choice does not
            // reach this new handler.
            holder.rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    boolean isNew = false;
                    // The tag check ties the event to the position this handler was created for.
                    if (holder.rbFirst.getId() == i && holder.rbFirst.getTag().equals(position)) {
                        // Only a change of choice counts: re-selecting the stored answer leaves
                        // the bean untouched and sends no callback.
                        if (!"1".equals(bean.selectItem)) {
                            bean.totalScore = "0";
                            bean.selectItem = "1";
                            isNew = true;
                        }
                    } else if (holder.rbSecond.getId() == i && holder.rbSecond.getTag().equals(position)) {
                        if (!"2".equals(bean.selectItem)) {
                            bean.totalScore = bean.score;
                            bean.selectItem = "2";
                            isNew = true;
                        }
                    } else if (holder.rbThird.getId() == i && holder.rbThird.getTag().equals(position)) {
                        if (!"3".equals(bean.selectItem)) {
                            // totalScore becomes "0" for choice 1, the bean's score for choice 2
                            // and "0.0" for choice 3.
                            bean.totalScore = "0.0";
                            bean.selectItem = "3";
                            isNew = true;
                        }
                    }
                    if (isNew) {
                        // Strips ".0" for display, e.g. "0.0" becomes "0" and a score of "2.0"
                        // becomes "2".
                        holder.tvScore.setText(bean.totalScore.replace(".0", ""));
                        holder.tvScoreLayout.setVisibility(View.VISIBLE);
                        if (listener != null) {
                            listener.onItemClick(bean);
                        }
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RiskDataListBean.ListBean bean);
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

        private LinearLayout llItem;
        private TextView tvTitle;
        private TextView tvCategory;
        private TextView tvIndex;
        private TextView tvCheckContent;
        private TextView tvScore;
        private LinearLayout llRadio;
        private RadioGroup rgLayout;
        private RadioButton rbFirst;
        private RadioButton rbSecond;
        private RadioButton rbThird;
        private LinearLayout tvScoreLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = (LinearLayout) itemView.findViewById(R.id.llItem);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            tvIndex = (TextView) itemView.findViewById(R.id.tvIndex);
            tvCheckContent = (TextView) itemView.findViewById(R.id.tvCheckContent);
            tvScore = (TextView) itemView.findViewById(R.id.tvScore);
            llRadio = (LinearLayout) itemView.findViewById(R.id.llRadio);
            rgLayout = (RadioGroup) itemView.findViewById(R.id.rgLayout);
            rbFirst = (RadioButton) itemView.findViewById(R.id.rbFirst);
            rbSecond = (RadioButton) itemView.findViewById(R.id.rbSecond);
            rbThird = (RadioButton) itemView.findViewById(R.id.rbThird);
            tvScoreLayout = (LinearLayout) itemView.findViewById(R.id.tvScoreLayout);
        }
    }


    public void setData(ArrayList<RiskDataListBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to setData, which must have been called first.
     */
    public void addData(List<RiskDataListBean.ListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Returns the held list itself, not a copy, so it carries every answer written by the radio
     * handlers.
     */
    public ArrayList<RiskDataListBean.ListBean> getData() {
        return data;
    }

}
