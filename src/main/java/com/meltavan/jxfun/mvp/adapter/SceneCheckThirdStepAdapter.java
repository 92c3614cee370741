/*
 * Shows a list of on-site check items, each with three answer buttons and a remark field, and
 * writes the user's answer and remark back into the item's bean. setData supplies the list by
 * reference. onBindViewHolder fills a recycled row, restores the stored answer and remark, then
 * puts in a fresh group listener and text watcher for the bound position. Those listeners store
 * into the beans, so getData returns the list with the user's input in it. Tagging every view with
 * the position on each bind lets leftover listeners tell that their row now shows another item.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckFormListBean;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SceneCheckThirdStepAdapter extends RecyclerView.Adapter<SceneCheckThirdStepAdapter.ViewHolder> {

    public Context ctx;
    ArrayList<SceneCheckFormListBean.SceneCheckFormBean> data;
    public OnItemClickListener listener;
    public String checkState;
    public String[] checkPro;
    public SceneCheckThirdStepAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * checkPro must be non-null here, since its length is read for the log line.
     */
    public SceneCheckThirdStepAdapter(Context ctx, String checkPro[], String state) {
        this.ctx = ctx;
        this.checkPro = checkPro;
        this.checkState = state;
        LogUtils.debugInfo("checkPro",""+this.checkPro.length);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_scene_check_third_step, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LogUtils.debugInfo("position:",position+"-"+holder.getAdapterPosition()+"");
        // The bean is final so that both listeners created below write to this item's bean.
        final SceneCheckFormListBean.SceneCheckFormBean bean = data.get(position);
        LogUtils.debugInfo(position+":", bean.selectitem+"---");

        holder.llItem.setTag(position);
        holder.rgLayout.setTag(position);
        holder.rbFit.setTag(position);
        holder.rbNoFit.setTag(position);
        holder.rbLoss.setTag(position);
        holder.etRemark.setTag(position);
        if (holder.llItem.getTag().equals(position)) {
            if (bean.showtitle) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(bean.title);
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }
            // A starred item gets a bold red asterisk before its sn, built with Html.fromHtml;
            // otherwise sn is followed by a space, so sn 3 reads "3 ".
            if(bean.star==true) {
                holder.tvIndex.setText(Html.fromHtml("<strong><font color=\"red\">*</font></strong><span>" + bean.sn + "&nbsp;</span>"));
            }else{
                holder.tvIndex.setText(new StringBuffer().append( String.valueOf(bean.sn)).append(" ").toString());
            }
            //显示重点检查内容
            holder.tvCheckContent.setText(bean.content);


            //当前的选项不为空加载已选项
            if(TextUtils.isEmpty(bean.selectitem)){
                LogUtils.debugInfo("position-" + position, "" + bean.selectitem + "___");
                holder.rgLayout.clearCheck();
            }else {
                // Answers are stored as strings: "1" for rbFit, "2" for rbNoFit, "0" for rbLoss,
                // and empty for none, which clears the group. The previous bind's group listener
                // is still attached during these checks, but its captured position differs from
                // the new tag, so it writes nothing into another bean. Any other value leaves the
                // buttons as the recycled row had them.
                if (bean.selectitem.equals("1") && holder.rbFit.getTag().equals(position)) {
                    holder.rbFit.setChecked(true);
                } else if (bean.selectitem.equals("2") && holder.rbNoFit.getTag().equals(position)) {
                    holder.rbNoFit.setChecked(true);
                } else if (bean.selectitem.equals("0") && holder.rbLoss.getTag().equals(position)) {
                    holder.rbLoss.setChecked(true);
                }
            }
            // rbLoss is shown only for items with hasLoss, and it is hidden otherwise because a
            // recycled row may have shown it.
            if(bean.hasLoss && holder.rbLoss.getTag().equals(position)){
                holder.rbLoss.setVisibility(View.VISIBLE);
            }else if(holder.rbLoss.getTag().equals(position)){
                holder.rbLoss.setVisibility(View.GONE);
            }
            // Records the picked button as "1", "2" or "0". Unlike the remark watcher, this needs
            // no removal first, because setting a new group listener replaces the old one.
            holder.rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (holder.rbFit.getId() == i && holder.rbFit.getTag().equals(position)) {
                        if (!bean.selectitem.equals("1")) {
                            bean.selectitem = "1";
                        }
                    } else if (holder.rbNoFit.getId() == i && holder.rbNoFit.getTag().equals(position)) {
                        LogUtils.debugInfo("rbNoFit", bean.selectitem);
                        if (!bean.selectitem.equals("2")) {
                            bean.selectitem = "2";
                        }
                    } else if (holder.rbLoss.getId() == i && holder.rbLoss.getTag().equals(position)) {
                        bean.selectitem = "0";
                    }
                }
            });

            // Setting the text fires the watcher added by the previous bind. Its tag test keeps
            // it from writing this text into another item.
            if(holder.etRemark.getTag().equals(position) && !TextUtils.isEmpty(bean.remarks)){
                holder.etRemark.setText(bean.remarks);
            }else{
                holder.etRemark.setText("");
            }

            // The previous bind's watcher is removed and a new one added. Only a watcher
            // whose position matches the current tag writes remarks, and a cleared field stores ""
            // rather than null.
            if (holder.remarkWatcher != null) {
                holder.etRemark.removeTextChangedListener(holder.remarkWatcher);
            }
            holder.etRemark.addTextChangedListener(holder.remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    if(holder.etRemark.getTag().equals(position)){
                        if(!TextUtils.isEmpty(editable.toString())) {
                            data.get(position).remarks = editable.toString();
                        }else if(TextUtils.isEmpty(editable.toString())){
                            data.get(position).remarks = "";
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the caller's list rather than a copy, so answers and remarks written by the rows show
     * up in it, then redraws every row.
     */
    public void setData(ArrayList<SceneCheckFormListBean.SceneCheckFormBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * setData must have run first, since this appends to the list already held.
     */
    public void addData(List<SceneCheckFormListBean.SceneCheckFormBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The returned list is the one the rows edit.
     */
    public ArrayList<SceneCheckFormListBean.SceneCheckFormBean> getData() {
        return data;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private TextView tvTitle;
        private TextView tvIndex;
        private TextView tvCheckContent;
        private RadioGroup rgLayout;
        private RadioButton rbFit;
        private RadioButton rbNoFit;
        private RadioButton rbLoss;
        private EditText etRemark;
        /**
         * The watcher added by the last bind, kept so the next bind can remove it before adding
         * its own; it is null until the first bind.
         */
        private TextWatcher remarkWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            llItem = (LinearLayout) itemView.findViewById(R.id.llItem);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvIndex = (TextView) itemView.findViewById(R.id.tvIndex);
            tvCheckContent = (TextView) itemView.findViewById(R.id.tvCheckContent);
            rgLayout = (RadioGroup) itemView.findViewById(R.id.rgLayout);
            rbFit = (RadioButton) itemView.findViewById(R.id.rbFit);
            rbNoFit = (RadioButton) itemView.findViewById(R.id.rbNoFit);
            rbLoss = (RadioButton) itemView.findViewById(R.id.rbLoss);
            etRemark = (EditText) itemView.findViewById(R.id.etRemark);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SceneCheckFormListBean.SceneCheckFormBean bean);
    }
}
