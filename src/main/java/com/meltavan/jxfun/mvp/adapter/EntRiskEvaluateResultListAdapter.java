/*
 * Lists enterprise risk-evaluation results, one row per RiskEvaluateResultBean. Each row shows the
 * enterprise name, registration number, static and safety scores, total score, level and year.
 * Each bind decides which score sections are visible from which scores are present. It also wires
 * three buttons that open the static, dynamic and final evaluation screens, passing the bean and
 * the adapter's searchYear. The list comes from setData or addData and can be emptied with
 * clearData.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntFinalRiskEvaluateActivity2;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntRiskDynInfoActivity;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntStaticRiskEvaluateActivity2;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.gallerix.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: EntRiskEvaluateResultListAdapter
 * @Description: 企业风险评价结果集
 */
public class EntRiskEvaluateResultListAdapter extends RecyclerView.Adapter<EntRiskEvaluateResultListAdapter.ViewHolder> {
    public Context ctx;
    public OnItemClickListener listener;
    /**
     * Year sent to every opened screen. Click handlers read this field at tap time, so a value set
     * by setSearchYear applies to rows already on screen without rebinding.
     */
    public int searchYear;
    public EntRiskEvaluateResultListAdapter(Context ctx, int searchYear) {
        this.ctx = ctx;
        this.searchYear = searchYear;
    }
    public void setSearchYear(int searchYear){
        this.searchYear = searchYear;
    }
    /**
     * Backing list, null until setData; while null the list shows no rows and addData cannot be
     * used.
     */
    ArrayList<RiskEvaluateResultListBean.RiskEvaluateResultBean> data;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_risk_evaluate_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry is skipped entirely, so none of the row's views or listeners are updated
        // for that position.
        final RiskEvaluateResultListBean.RiskEvaluateResultBean bean = data.get(position);
        if(bean!=null){
            holder.tvEntName.setText(bean.getEntname());
            holder.tvRegNo.setText(bean.getRegno());

            // Long-pressing the name or registration number hands the text to StringUtils.copy and
            // shows a toast; returning true consumes the press so no normal click follows.
            holder.tvEntName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    StringUtils.copy(ctx,bean.getEntname());
                    ToastUtils.showShort("企业名称复制成功");
                    return true;
                }
            });
            holder.tvRegNo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    StringUtils.copy(ctx,bean.getRegno());
                    ToastUtils.showShort("注册号复制成功");
                    return true;
                }
            });

            // Missing scores show "--" rather than an empty field; TextUtils.isEmpty treats null
            // and "" alike.
            if(!TextUtils.isEmpty(bean.getStaticscore())){
                holder.tvStaticScore.setText(bean.getStaticscore());
            }else {
                holder.tvStaticScore.setText("--");
            }
            if(!TextUtils.isEmpty(bean.getSafescore())){
                holder.tvSafeScore.setText(String.valueOf(bean.getSafescore()));
            }else {
                holder.tvSafeScore.setText("--");
            }
            // The final-grade button, its section and its line appear only when both the static
            // and safety scores exist; for example, a static score of "80" with no safety score
            // hides all three.
            if(!TextUtils.isEmpty(bean.getStaticscore()) && !TextUtils.isEmpty(bean.getSafescore())){
                holder.tvFinalGrade.setVisibility(View.VISIBLE);
                holder.itemLayout4.setVisibility(View.VISIBLE);
                holder.viewLine4.setVisibility(View.VISIBLE);
            }else {
                holder.tvFinalGrade.setVisibility(View.GONE);
                holder.itemLayout4.setVisibility(View.GONE);
                holder.viewLine4.setVisibility(View.GONE);
            }
            // The total-score section and its line are shown only when totalscore is non-empty;
            // otherwise the text is still reset to "--".
            if(!TextUtils.isEmpty(bean.getTotalscore())){
                holder.tvTotalScore.setText(String.valueOf(bean.getTotalscore()));
                holder.itemLayout3.setVisibility(View.VISIBLE);
                holder.viewLine3.setVisibility(View.VISIBLE);
            }else {
                holder.tvTotalScore.setText("--");
                holder.itemLayout3.setVisibility(View.GONE);
                holder.viewLine3.setVisibility(View.GONE);
            }
            // tvFirstLevel and tvEndLevel both display endlevel.
            holder.tvFirstLevel.setText(String.valueOf(bean.getEndlevel()));

            holder.tvYear.setText(bean.getYear());
            holder.tvEndLevel.setText(bean.getEndlevel());


            // A year of "--" hides the fifth section; getYear must not return null here, because
            // equals is called on its result.
            if(!bean.getYear().equals("--")){
                holder.itemLayout5.setVisibility(View.VISIBLE);
                holder.viewLine5.setVisibility(View.VISIBLE);
            }else {
                holder.itemLayout5.setVisibility(View.GONE);
                holder.viewLine5.setVisibility(View.GONE);
            }

            //静态评分
            holder.tvStaticGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean itself travels as the "data" extra, with the current searchYear as
                    // "searchYear".
                    Intent intent = new Intent(ctx,EntStaticRiskEvaluateActivity2.class);
                    intent.putExtra("data",bean);
                    intent.putExtra("searchYear",searchYear);
                    ctx.startActivity(intent);
                }
            });
            //动态评分
            holder.tvDynGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, EntRiskDynInfoActivity.class);
                    intent.putExtra("data",bean);
                    intent.putExtra("searchYear",searchYear);
                    ctx.startActivity(intent);
                }
            });

            //最终评分
            holder.tvFinalGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //没有完成静态和动态评分不允许进入最终评分
                    if(TextUtils.isEmpty(bean.getStaticscore())){
                        ArmsUtils.makeText(ctx,"请先完成静态评分");
                        return;
                    }
                    if(TextUtils.isEmpty(bean.getSafescore())){
                        ArmsUtils.makeText(ctx,"请先完成动态评分");
                        return;
                    }
                    Intent intent = new Intent(ctx, EntFinalRiskEvaluateActivity2.class);
                    intent.putExtra("data",bean);
                    intent.putExtra("searchYear",searchYear);
                    ctx.startActivity(intent);
                }
            });

            holder.tvStaticGrade.setClickable(true);
            holder.tvDynGrade.setClickable(true);
            holder.tvFinalGrade.setClickable(true);

            // The row's bean is kept in the itemView tag.
            holder.itemView.setTag(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
    public void setData(ArrayList<RiskEvaluateResultListBean.RiskEvaluateResultBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Requires setData first; appends in place to the list the caller passed there.
     */
    public void addData( List<RiskEvaluateResultListBean.RiskEvaluateResultBean> list){
        this.data.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Does nothing when the list is null or already empty, so no redraw happens in those cases.
     */
    public void clearData(){
        if(data!=null&&data.size()>0) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Finds each child view once at inflation. Of the numbered layouts and lines, only numbers 3,
     * 4 and 5 are shown or hidden by onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvEntName, tvRegNo, tvStaticScore, tvSafeScore, tvTotalScore, tvFirstLevel, tvYear, tvEndLevel, tvStaticGrade, tvDynGrade, tvFinalGrade;
        public LinearLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4, itemLayout5, itemLayout6;
        public View viewLine1, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6;
        public LinearLayout itemList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemList = itemView.findViewById(R.id.item_list);
            tvEntName = itemView.findViewById(R.id.tvEntName);
            tvRegNo = itemView.findViewById(R.id.tvRegNo);
            tvStaticScore = itemView.findViewById(R.id.tvStaticScore);
            tvSafeScore = itemView.findViewById(R.id.tvSafeScore);
            tvTotalScore = itemView.findViewById(R.id.tvTotalScore);
            tvFirstLevel = itemView.findViewById(R.id.tvFirstLevel);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvEndLevel = itemView.findViewById(R.id.tvEndLevel);

            tvStaticGrade = itemView.findViewById(R.id.tvStaticGrade);
            tvDynGrade = itemView.findViewById(R.id.tvDynGrade);
            tvFinalGrade = itemView.findViewById(R.id.tvFinalGrade);
            itemLayout1 = itemView.findViewById(R.id.risk_layout1);
            itemLayout2 = itemView.findViewById(R.id.risk_layout2);
            itemLayout3 = itemView.findViewById(R.id.risk_layout3);
            itemLayout4 = itemView.findViewById(R.id.risk_layout4);
            itemLayout5 = itemView.findViewById(R.id.risk_layout5);
            itemLayout6 = itemView.findViewById(R.id.risk_layout6);
            viewLine1 = itemView.findViewById(R.id.risk_line1);
            viewLine2 = itemView.findViewById(R.id.risk_line2);
            viewLine3 = itemView.findViewById(R.id.risk_line3);
            viewLine4 = itemView.findViewById(R.id.risk_line4);
            viewLine5 = itemView.findViewById(R.id.risk_line5);
            viewLine6 = itemView.findViewById(R.id.risk_line6);


        }
    }
    public interface OnItemClickListener {
        void onItemClick(RiskEvaluateResultListBean.RiskEvaluateResultBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
