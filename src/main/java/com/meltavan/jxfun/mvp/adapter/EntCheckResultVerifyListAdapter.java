/*
 * Shows the items of an enterprise check for verification: each row gives a one-based index, the
 * item text, the enterprise's own result taken from entcheck, and a verify result taken from
 * unitverify that the user may change with three radio buttons. checkState fixes the mode for the
 * whole adapter: "1" enables the radio group and writes choices back into the bound bean, "2"
 * hides the radio area, and other values leave the buttons shown with no listener. When checkPro
 * is given, its entry at each position overrides the bean's entcheck during binding. Callers read
 * the edited beans through getData, which returns the same list passed to setData.
 */
package com.meltavan.jxfun.mvp.adapter;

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
import com.meltavan.jxfun.mvp.event.VerifyProEvent;
import com.meltavan.jxfun.mvp.model.beans.EntCheckResultVerifyListBean;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EntCheckResultVerifyListAdapter extends RecyclerView.Adapter<EntCheckResultVerifyListAdapter.ViewHolder> {
    public Context ctx;
    ArrayList<EntCheckResultVerifyListBean.EntCheckResultVerifyBean> data;
    /**
     * Receives a VerifyProEvent when the user switches a row to Fit or NotFit; it may stay null,
     * in which case nothing is reported.
     */
    public OnItemCheckListener checkedListener;
    /**
     * Enterprise results indexed by row position, used to overwrite bean.entcheck for every
     * position the array covers.
     */
    public String[] checkPro;
    /**
     * Mode code that onBindViewHolder compares against "1" and "2".
     */
    public String checkState;

    public interface OnItemCheckListener {
        void onItemCheck(VerifyProEvent event);
    }

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(EntCheckResultVerifyListBean.EntCheckResultVerifyBean bean);
    }

    public EntCheckResultVerifyListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * checkPro must be non-null here because its length is logged; an array shorter than the list
     * overrides only the first checkPro.length rows.
     */
    public EntCheckResultVerifyListAdapter(Context ctx, String[] checkPro, String checkState) {
        this.ctx = ctx;
        this.checkPro = checkPro;
        this.checkState = checkState;
        LogUtils.debugInfo("checkPro", checkPro.length + "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_verify_ent_check_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LogUtils.debugInfo("position:", position + "-" + holder.getAdapterPosition());
        final EntCheckResultVerifyListBean.EntCheckResultVerifyBean bean = data.get(position);
        LogUtils.debugInfo("verify:", bean.toString());
        // All tags are set to the bound position first, so the tag checks later in this method
        // always pass; they matter only in the radio listener, where a listener left from an
        // earlier bind compares its old position with the current tag.
        holder.itemView.setTag(position);
        holder.rbFit.setTag(position);
        holder.rbNoFit.setTag(position);
        holder.rbLoss.setTag(position);//合理缺项
        holder.tvCheckResult.setTag(position);
        if (holder.itemView.getTag().equals(position)) {
            if (bean.showtitle) {//是否显示标题
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(bean.title);
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }

            holder.tvIndex.setText(new StringBuffer().append(String.valueOf(bean.index)).append(".").toString());
            holder.tvCheckContent.setText(bean.content);
            if (holder.tvCheckResult.getTag().equals(position)) {
                // The override is written into the bean itself, so it persists in the list
                // returned by getData; for example checkPro {"1","0"} makes row 0 show "符合" and
                // row 1 show "不符合", since any value other than "1" counts as not fitting.
                if (checkPro != null && checkPro.length > position)
                    bean.entcheck = checkPro[position];

                if (bean.entcheck.equals("1")) {
                    holder.tvCheckResult.setText("符合");
                } else {
                    holder.tvCheckResult.setText("不符合");
                }
            }
            // A unitverify value other than "1", "2" or "3" clears the radio buttons and
            // tvVerifyResult.
            if (bean.unitverify.equals("1") && holder.rbFit.getTag().equals(position)) {
                holder.tvVerifyResult.setText("符合");
                holder.rbFit.setChecked(true);
            } else if (bean.unitverify.equals("2") && holder.rbNoFit.getTag().equals(position)) {
                holder.tvVerifyResult.setText("不符合");
                holder.rbNoFit.setChecked(true);
            } else if (bean.unitverify.equals("3") && holder.rbLoss.getTag().equals(position)) {
                holder.tvVerifyResult.setText("合理缺项");
                holder.rbLoss.setChecked(true);
            } else {
                holder.tvVerifyResult.setText("");
                holder.rgLayout.clearCheck();
            }
            if (!TextUtils.isEmpty(checkState) && checkState.equals("1"))//1 核查
            {
                // In check mode the "合理缺项" button is shown only for beans with hasLoss set,
                // leaving the user the other two choices otherwise.
                if (bean.hasLoss && holder.rbLoss.getTag().equals(position)) {
                    holder.rbLoss.setVisibility(View.VISIBLE);
                } else {
                    //是否含有合理缺项
                    if (holder.rbLoss.getTag().equals(position))
                        holder.rbLoss.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind, after the checked state above was
                // restored; the setChecked or clearCheck calls above can still fire the previous
                // listener, whose captured position fails the tag check once the holder shows
                // another row.
                holder.rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        if (holder.rbFit.getId() == checkedId && holder.rbFit.getTag().equals(position)) {
                            // A choice equal to the stored value sends nothing, so restoring the
                            // checked state on rebind raises no second event; Fit is reported with
                            // position 1 and tag "Fit", NotFit with position 2 and tag "NotFit".
                            if (!bean.unitverify.equals("1")) {
                                holder.tvVerifyResult.setText("符合");
                                bean.unitverify = "1";
                                VerifyProEvent event = new VerifyProEvent();
                                event.position = 1;
                                event.tag = "Fit";

                                if (checkedListener != null)
                                    checkedListener.onItemCheck(event);
                            }

                        } else if (holder.rbNoFit.getId() == checkedId && holder.rbNoFit.getTag().equals(position)) {
                            if (!bean.unitverify.equals("2")) {
                                holder.tvVerifyResult.setText("不符合");
                                bean.unitverify = "2";
                                VerifyProEvent event = new VerifyProEvent();
                                event.position = 2;
                                event.tag = "NotFit";
                                if (checkedListener != null)
                                    checkedListener.onItemCheck(event);
                            }

                            LogUtils.debugInfo("Verify:", data.get(holder.getAdapterPosition()).unitverify);
                        } else if (holder.rbLoss.getId() == checkedId && holder.rbLoss.getTag().equals(position)) {
                            // Choosing the third button stores "3" and updates the text but sends
                            // no event to checkedListener, even when the value changes.
                            holder.tvVerifyResult.setText("合理缺项");
                            bean.unitverify = "3";
                            LogUtils.debugInfo("Verify:", data.get(holder.getAdapterPosition()).unitverify);
                        }


                    }
                });
            } else if (!TextUtils.isEmpty(checkState) && checkState.equals("2"))//2 查看
            {
                // In view mode the radio area is hidden and no listener is set, so this adapter
                // never changes unitverify in this mode.
                holder.llRadio.setVisibility(View.GONE);
            }


        }

    }

    /**
     * EventBus的发送
     */
    public void postEvent(int position, String tag) {
        // Posts to the default EventBus instead of checkedListener, filling the same position and
        // tag fields that the radio listener sets.
        VerifyProEvent event = new VerifyProEvent();
        event.position = position;
        event.tag = tag;
        EventBus.getDefault().post(event);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(ArrayList<EntCheckResultVerifyListBean.EntCheckResultVerifyBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Requires setData first, since data starts null.
     */
    public void addData(List<EntCheckResultVerifyListBean.EntCheckResultVerifyBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so it reflects every radio choice and checkPro override applied while
     * binding; rows that were never bound keep their original entcheck.
     */
    public ArrayList<EntCheckResultVerifyListBean.EntCheckResultVerifyBean> getData() {
        return this.data;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setCheckedListener(OnItemCheckListener listener) {
        this.checkedListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        private TextView tvIndex;

        private TextView tvCheckContent;

        private TextView tvCheckResult;

        private TextView tvVerifyResult;

        private RadioButton rbFit;

        private RadioButton rbNoFit;

        private RadioGroup rgLayout;

        private RadioButton rbLoss;//合理缺项

        private LinearLayout llRadio;


        public ViewHolder(View view) {
            super(view);

            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvIndex = (TextView) view.findViewById(R.id.tvIndex);
            tvCheckContent = (TextView) view.findViewById(R.id.tvCheckContent);
            tvCheckResult = (TextView) view.findViewById(R.id.tvCheckResult);
            tvVerifyResult = (TextView) view.findViewById(R.id.tvVerifyResult);
            llRadio = (LinearLayout) view.findViewById(R.id.llRadio);
            rgLayout = (RadioGroup) view.findViewById(R.id.rgLayout);
            rbFit = (RadioButton) view.findViewById(R.id.rbFit);
            rbNoFit = (RadioButton) view.findViewById(R.id.rbNoFit);
            rbLoss = (RadioButton) view.findViewById(R.id.rbLoss);
        }
    }
}
