/*
 * Shows a list of risk check items, each a question whose child options fill up to six radio
 * buttons, and records the user's choice in the item's bean. setData hands in the list, which is
 * kept by reference. onBindViewHolder fills a recycled row from the bean at its position, shows
 * the stored answer or a default, then attaches a group listener. That listener writes the chosen
 * answer number and its child's score back into the same bean and passes the bean to
 * OnItemClickListener, so getData returns the list with the user's answers in it. addData needs
 * setData to have been called first.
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

public class RiskStaticListAdapter extends RecyclerView.Adapter<RiskStaticListAdapter.ViewHolder> {

    public Context ctx;
    /**
     * Null until setData runs; getItemCount then reports 0, and addData would throw a
     * NullPointerException. The beans in it are changed in place by the row listeners.
     */
    ArrayList<RiskDataListBean.ListBean> data;
    /**
     * Set only by the first constructor; when it is null, selections are still stored in the beans
     * but nobody is told.
     */
    public OnItemClickListener listener;
    public String checkState;
    public String[] checkPro;

    public RiskStaticListAdapter(Context ctx, OnItemClickListener listener) {
        this.ctx = ctx;
        this.listener = listener;
    }

    /**
     * checkPro must be non-null here, since its length is read for the log line.
     */
    public RiskStaticListAdapter(Context ctx, String checkPro[], String state) {
        this.ctx = ctx;
        this.checkPro = checkPro;
        this.checkState = state;
        LogUtils.debugInfo("checkPro",""+this.checkPro.length);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_static_risk_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LogUtils.debugInfo("position:",position+"-"+holder.getAdapterPosition()+"");
        final RiskDataListBean.ListBean bean = data.get(position);
        LogUtils.debugInfo(position+":",""+bean.selectItem+"---");
        // Every view gets the bound position as its tag. The holder is recycled, so the group
        // listener from an earlier bind is removed here before any check is made, and a new one
        // is attached below. The checks made here for the new item reach no listener.
        holder.llItem.setTag(position);
        holder.rgLayout.setTag(position);
        holder.rbFirst.setTag(position);
        holder.rbSecond.setTag(position);
        holder.rbThird.setTag(position);
        holder.rbFourth.setTag(position);
        holder.rbFifth.setTag(position);
        holder.rbSixth.setTag(position);
        holder.tvScore.setTag(position);
        holder.tvScoreLayout.setTag(position);
        holder.rgLayout.setOnCheckedChangeListener(null);

        // The tag was just set to position, so this test and the per-button tag tests below pass
        // during a bind; inside the listener the same tests compare the current tags against the
        // position captured for that listener.
        if (holder.llItem.getTag().equals(position)) {
            if (bean.titleShow) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                // When titleShow is true the title line is made visible but given empty text.
                holder.tvTitle.setText("");
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }
            // number is followed by a dot, so item 7 reads "7.".
            holder.tvIndex.setText(bean.number+".");

            holder.tvCheckContent.setText(bean.name);
            //获取检查项的数量
            int psize = bean.child.size();

            // Each size from 2 to 6 shows that many buttons, labelled with the child names in
            // order, and hides and blanks the rest; hiding is needed because a recycled row may
            // have shown more options. For any other size the buttons keep what the previous bind
            // left.
            if (psize == 2) {
                holder.rbFirst.setVisibility(View.VISIBLE);
                holder.rbFirst.setText(bean.child.get(0).name);
                holder.rbSecond.setVisibility(View.VISIBLE);
                holder.rbSecond.setText(bean.child.get(1).name);
                holder.rbThird.setVisibility(View.GONE);
                holder.rbThird.setText("");
                holder.rbFourth.setVisibility(View.GONE);
                holder.rbFourth.setText("");
                holder.rbFifth.setVisibility(View.GONE);
                holder.rbFifth.setText("");
                holder.rbSixth.setVisibility(View.GONE);
                holder.rbSixth.setText("");
            } else if (psize == 3) {
                holder.rbFirst.setVisibility(View.VISIBLE);
                holder.rbFirst.setText(bean.child.get(0).name);
                holder.rbSecond.setVisibility(View.VISIBLE);
                holder.rbSecond.setText(bean.child.get(1).name);
                holder.rbThird.setVisibility(View.VISIBLE);
                holder.rbThird.setText(bean.child.get(2).name);
                holder.rbFourth.setVisibility(View.GONE);
                holder.rbFourth.setText("");
                holder.rbFifth.setVisibility(View.GONE);
                holder.rbFifth.setText("");
                holder.rbSixth.setVisibility(View.GONE);
                holder.rbSixth.setText("");
            } else if (psize == 4) {
                holder.rbFirst.setVisibility(View.VISIBLE);
                holder.rbFirst.setText(bean.child.get(0).name);
                holder.rbSecond.setVisibility(View.VISIBLE);
                holder.rbSecond.setText(bean.child.get(1).name);
                holder.rbThird.setVisibility(View.VISIBLE);
                holder.rbThird.setText(bean.child.get(2).name);
                holder.rbFourth.setVisibility(View.VISIBLE);
                holder.rbFourth.setText(bean.child.get(3).name);
                holder.rbFifth.setVisibility(View.GONE);
                holder.rbFifth.setText("");
                holder.rbSixth.setVisibility(View.GONE);
                holder.rbSixth.setText("");
            } else if (psize == 5) {
                holder.rbFirst.setVisibility(View.VISIBLE);
                holder.rbFirst.setText(bean.child.get(0).name);
                holder.rbSecond.setVisibility(View.VISIBLE);
                holder.rbSecond.setText(bean.child.get(1).name);
                holder.rbThird.setVisibility(View.VISIBLE);
                holder.rbThird.setText(bean.child.get(2).name);
                holder.rbFourth.setVisibility(View.VISIBLE);
                holder.rbFourth.setText(bean.child.get(3).name);
                holder.rbFifth.setVisibility(View.VISIBLE);
                holder.rbFifth.setText(bean.child.get(4).name);
                holder.rbSixth.setVisibility(View.GONE);
                holder.rbSixth.setText("");
            } else if (psize == 6) {
                holder.rbFirst.setVisibility(View.VISIBLE);
                holder.rbFirst.setText(bean.child.get(0).name);
                holder.rbSecond.setVisibility(View.VISIBLE);
                holder.rbSecond.setText(bean.child.get(1).name);
                holder.rbThird.setVisibility(View.VISIBLE);
                holder.rbThird.setText(bean.child.get(2).name);
                holder.rbFourth.setVisibility(View.VISIBLE);
                holder.rbFourth.setText(bean.child.get(3).name);
                holder.rbFifth.setVisibility(View.VISIBLE);
                holder.rbFifth.setText(bean.child.get(4).name);
                holder.rbSixth.setVisibility(View.VISIBLE);
                holder.rbSixth.setText(bean.child.get(5).name);

            }
            //当前的选项不为空加载已选项
            if (!TextUtils.isEmpty(bean.selectItem) && !bean.selectItem.equals("0")) {
                // selectItem holds the 1-based answer number as a string, so "3" checks rbThird,
                // which is child index 2; the radio group unchecks the other buttons itself. The
                // stored totalScore is shown as it is.
                if (bean.selectItem.equals("1") && holder.rbFirst.getTag().equals(position)) {
                    holder.rbFirst.setChecked(true);
                } else if (bean.selectItem.equals("2") && holder.rbSecond.getTag().equals(position)) {
                    holder.rbSecond.setChecked(true);
                } else if (bean.selectItem.equals("3") && holder.rbThird.getTag().equals(position)) {
                    holder.rbThird.setChecked(true);
                } else if (bean.selectItem.equals("4") && holder.rbFourth.getTag().equals(position)) {
                    holder.rbFourth.setChecked(true);
                } else if (bean.selectItem.equals("5") && holder.rbFifth.getTag().equals(position)) {
                    holder.rbFifth.setChecked(true);
                } else if (bean.selectItem.equals("6") && holder.rbFifth.getTag().equals(position)) {
                    holder.rbSixth.setChecked(true);
                }
                holder.tvScore.setText(String.valueOf(bean.totalScore));
                holder.tvScoreLayout.setVisibility(View.VISIBLE);
            } else {
                LogUtils.debugInfo("position-" + position, "" + bean.selectItem + "___");
                // An empty or "0" selection first clears the group, then for 3 to 6 options checks
                // the last button; for example, four options check rbFourth, while two options
                // stay unchecked. The listener is detached, so this default is not written to the
                // bean, and the score reads "0".
                holder.rgLayout.clearCheck();
                if (psize == 3) {
                    holder.rbThird.setChecked(true);
                } else if (psize == 4) {
                    holder.rbFourth.setChecked(true);
                } else if (psize == 5) {
                    holder.rbFifth.setChecked(true);
                } else if (psize == 6) {
                    holder.rbSixth.setChecked(true);
                }
                holder.tvScore.setText("0");
            }


            // The score row is shown whether or not an answer is stored.
            holder.tvScoreLayout.setVisibility(View.VISIBLE);
            // Maps the checked button id to its answer number, stores that number and the matching
            // child's score in the bean, then refreshes the score text and notifies the listener.
            // Example: picking the third button when child.get(2).score is "3.0" sets selectItem
            // to "3" and totalScore to "3.0", and the row shows "3".
            holder.rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The tag test lets a listener act only while its holder is still tagged with
                    // the position it was created for. An id matching no button leaves the bean as
                    // it is but still updates the text and notifies.
                    if (holder.rbFirst.getId() == i && holder.rbFirst.getTag().equals(position)) {
                        if (!bean.selectItem.equals("1")) {
                            bean.selectItem = "1";
                            bean.totalScore = bean.child.get(0).score;
                        }
                    } else if (holder.rbSecond.getId() == i && holder.rbSecond.getTag().equals(position)) {
                        if (!bean.selectItem.equals("2")) {
                            bean.selectItem = "2";
                            bean.totalScore = bean.child.get(1).score;
                        }
                    } else if (holder.rbThird.getId() == i && holder.rbThird.getTag().equals(position)) {
                        if (!bean.selectItem.equals("3")) {
                            bean.selectItem = "3";
                            bean.totalScore = bean.child.get(2).score;
                        }
                    } else if (holder.rbFourth.getId() == i && holder.rbFourth.getTag().equals(position)) {
                        if (!bean.selectItem.equals("4")) {
                            bean.selectItem = "4";
                            bean.totalScore = bean.child.get(3).score;
                        }
                    } else if (holder.rbFifth.getId() == i && holder.rbFifth.getTag().equals(position)) {
                        if (!bean.selectItem.equals("5")) {
                            bean.selectItem = "5";
                            bean.totalScore = bean.child.get(4).score;
                        }
                    } else if (holder.rbSixth.getId() == i && holder.rbSixth.getTag().equals(position)) {
                        if (!bean.selectItem.equals("6")) {
                            bean.selectItem = "6";
                            bean.totalScore = bean.child.get(5).score;
                        }
                    }
                    // ".0" is stripped for display, so a score of "5.0" shows as "5".
                    holder.tvScore.setText(bean.totalScore.replace(".0", ""));
                    holder.tvScoreLayout.setVisibility(View.VISIBLE);
                    if(listener!=null){
                        listener.onItemClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No list yet counts as an empty list.
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so answers written into its beans are
     * visible to whoever holds it, then redraws every row.
     */
    public void setData(ArrayList<RiskDataListBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which setData must have set first, then redraws every row.
     */
    public void addData(List<RiskDataListBean.ListBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the rows edit, with each bean's selectItem and totalScore as last
     * chosen.
     */
    public ArrayList<RiskDataListBean.ListBean> getData() {
        return data;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated so that each bind only sets
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private TextView tvTitle;
        private TextView tvIndex;
        private TextView tvCheckContent;
        private RadioGroup rgLayout;
        private RadioButton rbFirst;
        private RadioButton rbSecond;
        private RadioButton rbThird;
        private RadioButton rbFourth;
        private RadioButton rbFifth;
        private RadioButton rbSixth;
        private TextView tvScore;
        private LinearLayout tvScoreLayout;



        public ViewHolder(View itemView) {
            super(itemView);

            llItem = (LinearLayout) itemView.findViewById(R.id.llItem);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvIndex = (TextView) itemView.findViewById(R.id.tvIndex);
            tvCheckContent = (TextView) itemView.findViewById(R.id.tvCheckContent);
            rgLayout = (RadioGroup) itemView.findViewById(R.id.rgLayout);
            rbFirst = (RadioButton) itemView.findViewById(R.id.rbFirst);
            rbSecond = (RadioButton) itemView.findViewById(R.id.rbSecond);
            rbThird = (RadioButton) itemView.findViewById(R.id.rbThird);
            rbFourth = (RadioButton) itemView.findViewById(R.id.rbFourth);
            rbFifth = (RadioButton) itemView.findViewById(R.id.rbFifth);
            rbSixth = (RadioButton) itemView.findViewById(R.id.rbSixth);
            tvScore = (TextView) itemView.findViewById(R.id.tvScore);
            tvScoreLayout = (LinearLayout) itemView.findViewById(R.id.tvScoreLayout);

        }
    }

    /**
     * Receives the bean after each answer change the user makes, with selectItem and totalScore
     * already updated.
     */
    public interface OnItemClickListener {
        void onItemClick(RiskDataListBean.ListBean bean);
    }
}
