/*
 * Binds a list of inspection items for an enterprise's dynamic risk evaluation, one row per
 * EntiskDynEvaluateBean. Each row has an optional category title, a sequence number, the check
 * text, a score and a three-way RadioGroup. The caller supplies the list through setData.
 * onBindViewHolder restores each row's score and checked button from the bean's selectitem code,
 * then attaches a listener. The listener writes the new choice and score back into the same bean
 * and posts a RiskDynEvaluateEvent on the default EventBus. Because beans are changed in place,
 * the list returned by getData carries the user's selections.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.meltavan.jxfun.mvp.event.RiskDynEvaluateEvent;
import com.meltavan.jxfun.mvp.model.beans.EntRiskDynEvaluateListBean;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @ClassName: EntRiskDynEvaluateyListAdapter
 * @Description: 企业风险动态评价(检查情况)
 */
public class EntRiskDynEvaluateyListAdapter extends RecyclerView.Adapter<EntRiskDynEvaluateyListAdapter.ViewHolder> {
    public Context ctx;
    public OnItemClickListener listener;
    public EntRiskDynEvaluateyListAdapter(Context ctx) {
        this.ctx = ctx;

    }
    public String[] checkPro;
    public String checkState;
    /**
     * Backing list, null until setData is called; while null, getItemCount reports zero and
     * addData cannot be used.
     */
    ArrayList<EntRiskDynEvaluateListBean.EntiskDynEvaluateBean> data;
    /**
     * checkPro must be non-null here, since its length is logged at once.
     */
    public  EntRiskDynEvaluateyListAdapter(Context ctx, String[] checkPro, String checkState){
        this.ctx = ctx;
        this.checkPro  = checkPro;
        this.checkState = checkState;
        LogUtils.debugInfo("checkPro",checkPro.length+"");
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_risk_dyn_evaluate_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        LogUtils.debugInfo("position:",position+"-"+holder.getAdapterPosition());
        // Rows map one-to-one to list indexes, and the listener below captures this bean, so later
        // taps update this exact element.
        final EntRiskDynEvaluateListBean.EntiskDynEvaluateBean bean = data.get(position);
        LogUtils.debugInfo(position + ":",bean.selectitem+"---");
        //每个控件分配一个标识tag
        holder.llItem.setTag(position);
        holder.rbFit.setTag(position);
        holder.rbNoFit.setTag(position);
        holder.rbLoss.setTag(position);
        holder.tvDynScore.setTag(position);
        if(holder.llItem.getTag().equals(position)) {
            // Only beans flagged showtitle display the category header; the others use GONE so a
            // recycled row does not keep a previous title.
            if (bean.showtitle) {
                //分类的title
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(bean.title);
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }
            // Shows the sequence number followed by one space; for example, sn 7 becomes "7 ".
            holder.tvIndex.setText(new StringBuffer().append(String.valueOf(bean.sn)).append(" ").toString());
            holder.tvCheckContent.setText(bean.content);
            //item 分数动态的
            if(holder.tvDynScore.getTag().equals(position)){
                holder.tvDynScore.setText(bean.score);
            }
           // A null or empty selectitem means nothing was chosen yet, so the group is cleared; the
           // holder may come from a row that had a checked button.
           if(TextUtils.isEmpty(bean.selectitem)){
               LogUtils.debugInfo("position-"+position,bean.selectitem+"___");
               holder.rgLayout.clearCheck();
           }else {
               // Codes map to buttons: "1" is Fit, "2" is NoFit, "3" is Loss; any other non-empty
               // code leaves the group's checked state as it was.
               if(bean.selectitem.equals("1") && holder.rbFit.getTag().equals(position)){
                   holder.tvDynScore.setText(bean.score);
                   holder.rbFit.setChecked(true);
               }else if(bean.selectitem.equals("2") && holder.rbNoFit.getTag().equals(position)){
                   holder.tvDynScore.setText(bean.score);
                   holder.rbNoFit.setChecked(true);
               }else if(bean.selectitem.equals("3") && holder.rbLoss.getTag().equals(position)){
                   //选择重大缺失
                   holder.tvDynScore.setText(bean.score);
                   holder.rbLoss.setChecked(true);
               }
           }
            //RadioButton 选择 是否缺失
            if(bean.hasLoss && holder.rbLoss.getTag().equals(position)){
                holder.rbLoss.setVisibility(View.VISIBLE);
            }else if(holder.rbLoss.getTag().equals(position)){
                holder.rbLoss.setVisibility(View.GONE);
            }
            // A fresh listener replaces the previous one on every bind, so it refers to this
            // bind's bean and position.
            holder.rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Fit and NoFit post only when the code actually changes, so choosing the
                    // already stored option sends nothing; the Loss branch has no such check and
                    // posts each time it fires.
                    if(holder.rbFit.getId() == checkedId && holder.rbFit.getTag().equals(position)){
                        //选择符合
                        if(!"1".equals(bean.selectitem)) {
                            // Fit scores zero: the view, the bean and the posted event all get 0.
                            holder.tvDynScore.setText("0");
                            bean.selectitem = "1";
                            bean.score = "0";
                            RiskDynEvaluateEvent event = new RiskDynEvaluateEvent();
                            event.setPosition(position);
                            event.setScore(0.00);
                            EventBus.getDefault().post(event);
                        }
                    }else if(holder.rbNoFit.getId() == checkedId && holder.rbNoFit.getTag().equals(position)){
                        //选择不符合
                        LogUtils.debugInfo("rbNoFit",bean.selectitem+"");
                        if(!"2".equals(bean.selectitem)) {

                            // NoFit takes the bean's totalscore as its score. For example, with
                            // totalscore 3, a switch from Fit to NoFit sets score to
                            // String.valueOf(3) and posts 3, and a switch back posts 0.
                            bean.score = String.valueOf(bean.totalscore);
                            holder.tvDynScore.setText(bean.score);
                            bean.selectitem = "2";
                            RiskDynEvaluateEvent event = new RiskDynEvaluateEvent();
                            event.setPosition(position);
                            event.setScore(bean.totalscore);
                            EventBus.getDefault().post(event);
                        }
                    }else if(holder.rbLoss.getId() == checkedId && holder.rbLoss.getTag().equals(position)){
                        //选择重大缺失
                        bean.score = "0";
                        holder.tvDynScore.setText("0");
                        bean.selectitem = "3";
                        RiskDynEvaluateEvent event = new RiskDynEvaluateEvent();
                        event.setPosition(position);
                        event.setScore(0.00);
                        EventBus.getDefault().post(event);
                    }
                }
            });
          }

    }

    @Override
    public int getItemCount() {
        // Reports zero while no list has been set, so an adapter attached before setData shows
        // nothing.
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps a reference to the caller's list and redraws every row.
     */
    public void setData(ArrayList<EntRiskDynEvaluateListBean.EntiskDynEvaluateBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Appends to the list held from setData, which must have been called first; the caller's list
     * grows too, because it is the same object.
     */
    public void addData( List<EntRiskDynEvaluateListBean.EntiskDynEvaluateBean> list){
        data.addAll(list);
        notifyDataSetChanged();
    }
    public ArrayList<EntRiskDynEvaluateListBean.EntiskDynEvaluateBean> getData() {
        return data;
    }

    /**
     * Finds each child view once per inflated row so that binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItem;
        private TextView tvTitle;
        private TextView tvIndex;
        private TextView tvCheckContent;
        private TextView tvDynScore;
        private LinearLayout llRadio;
        private RadioGroup rgLayout;
        private RadioButton rbFit;
        private RadioButton rbNoFit;
        private RadioButton rbLoss;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.llItem);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvIndex = itemView.findViewById(R.id.tvIndex);
            tvCheckContent = itemView.findViewById(R.id.tvCheckContent);
            tvDynScore = itemView.findViewById(R.id.tvDynScore);
            llRadio = itemView.findViewById(R.id.llRadio);
            rgLayout = itemView.findViewById(R.id.rgLayout);
            rbFit = itemView.findViewById(R.id.rbFit);
            rbNoFit = itemView.findViewById(R.id.rbNoFit);
            rbLoss = itemView.findViewById(R.id.rbLoss);

        }
    }
    public interface OnItemClickListener{
        void onItemClick(EntRiskDynEvaluateListBean.EntiskDynEvaluateBean entiskDynEvaluateBean);
    }
}
