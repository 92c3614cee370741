/*
 * Shows takeout shops as takeout_list_item rows in a RecyclerView and reports a tapped row's item
 * to a listener. Binding picks a platform icon from the website type and fills in name, bad-review
 * rate, warning result and address. It hides the license and legal-person sections when their text
 * is empty and shows a keyword match count only when it is positive. The list starts null, is
 * replaced by setData and extended in place by addData.
 */
package com.gallerix.mclz.takeout.adapter;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.bean.TakeoutListVO;

import java.util.List;

public class TakeoutAdapter extends RecyclerView.Adapter<TakeoutAdapter.ViewHolder> {

    Context ctx;
    private OnItemClickListener listener;

    public TakeoutAdapter(Context context) {
        ctx = context;
    }

    List<TakeoutListVO.TakeoutListItemVO> data;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.takeout_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TakeoutListVO.TakeoutListItemVO item = data.get(position);

        if (item != null) {

            // Only types 1 and 2 set an icon. Any other value leaves whatever drawable the
            // recycled view already had.
            if (item.getWebsiteType() == 1) {
                //美团图标
                holder.icon.setImageDrawable(ActivityCompat.getDrawable(ctx, R.mipmap.takeout_icon_meituan));
            } else if (item.getWebsiteType() == 2) {
                //饿了么图标
                holder.icon.setImageDrawable(ActivityCompat.getDrawable(ctx, R.mipmap.takeout_icon_eleme));
            }

            holder.shopNameTv.setText(item.getHoteName());
            // The rate gets a percent sign appended, so a value of 12 displays as "12%".
            holder.rateTv.setText(item.getBadPercentage() + "%");
            holder.resultTv.setText(item.getEarlyWarningResult());
            holder.addressTv.setText(item.getAddress());
            holder.lisenceTv.setText(item.getLicenseNo());
            holder.legalTv.setText(item.getLegalPerson());

            // TextUtils.isEmpty treats null and "" alike, so either one hides the whole section,
            // label included, not just the value text.
            holder.lisenceView.setVisibility(TextUtils.isEmpty(item.getLicenseNo()) ? View.GONE : View.VISIBLE);
            holder.legalView.setVisibility(TextUtils.isEmpty(item.getLegalPerson()) ? View.GONE : View.VISIBLE);
            // Shown only for a positive count. The text is the takeout_keyword_match string
            // followed by the number, so a count of 3 appends "3". The text is also set on rows
            // where it stays hidden.
            holder.matchTv.setVisibility(item.getNum() > 0 ? View.VISIBLE : View.GONE);
            holder.matchTv.setText(ctx.getString(R.string.takeout_keyword_match)+item.getNum());
            // The item is read back from this tag on click, so the handler reports the row's
            // current item.
            holder.itemView.setTag(item);

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick((TakeoutListVO.TakeoutListItemVO) v.getTag());
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<TakeoutListVO.TakeoutListItemVO> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * Requires setData to have supplied a modifiable list first. It refreshes all rows rather than
     * only the new range.
     */
    public void addData(List<TakeoutListVO.TakeoutListItemVO> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Looks up every row view once, including the optional license and legal containers whose
     * visibility binding toggles.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView shopNameTv;
        public TextView distanceTv;
        public TextView addressTv;
        public TextView rateTv;
        public TextView resultTv;
        public View lisenceView;
        public View legalView;
        public TextView lisenceTv;
        public TextView legalTv;
        public TextView matchTv;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.platform_icon);
            shopNameTv = itemView.findViewById(R.id.takeout_list_item_shopname_tv);
            distanceTv = itemView.findViewById(R.id.takeout_list_item_distance_tv);
            addressTv = itemView.findViewById(R.id.takeout_list_item_address_tv);

            rateTv = itemView.findViewById(R.id.takeout_list_item_rate_tv);
            resultTv = itemView.findViewById(R.id.takeout_list_item_result_tv);
            lisenceView = itemView.findViewById(R.id.takeout_list_item_lisence_view);
            legalView = itemView.findViewById(R.id.takeout_list_item_legal_view);
            lisenceTv = itemView.findViewById(R.id.takeout_list_item_lisence_tv);
            legalTv = itemView.findViewById(R.id.takeout_list_item_legal_tv);
            matchTv = itemView.findViewById(R.id.takeout_list_item_match_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TakeoutListVO.TakeoutListItemVO item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
