/*
 * Renders ListItemEntity rows in a RecyclerView, and each row's type string picks which shared
 * views it shows: a section title, a label with a text value, or a label with a network image that
 * opens a full-screen viewer on tap. The adapter keeps one list that setData refills in place.
 * Each holder is built through the ViewGroup constructor, which keeps the parent's Context that
 * binding needs for colours, Glide and the popup.
 */
package com.jalvevo.enforcement.mvp.ui.farmlot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {
    /**
     * May be null when the constructor got null; getItemCount then reports zero until setData
     * creates a list.
     */
    private List<ListItemEntity> dataList;

    public ListItemAdapter(List<ListItemEntity> list) {
        this.dataList = list;
    }

    /**
     * Clears and refills the current list instead of replacing the reference, so a list passed to
     * the constructor is emptied and refilled as well; notifyDataSetChanged then redraws every
     * row.
     */
    public void setData(List<ListItemEntity> list) {
        if (this.dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<ListItemEntity>();
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the ViewGroup constructor, which inflates item_list and records mContext; binding
        // reads that Context.
        return new ListItemAdapter.ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ListItemAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.setData(dataList.get(i),i);
        // Stores the bound position as the row view's tag, so code that holds only the view can
        // tell which row it is.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only by the ViewGroup constructor; the View constructor leaves it null.
         */
        Context mContext;
        TextView tvTitle;
        TextView tvLabel;
        TextView tvValue;
        RelativeLayout imgLayout;
        ImageView ivImg;
        TextView tvImgNo;

        public ViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
            mContext = parent.getContext();
        }

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.title);
            tvLabel = view.findViewById(R.id.label);
            tvValue = view.findViewById(R.id.value);
            imgLayout = view.findViewById(R.id.img_layout);
            ivImg = view.findViewById(R.id.img);
            tvImgNo = view.findViewById(R.id.img_no);
        }

        @SuppressLint("SetTextI18n")
        public void setData(final ListItemEntity entity, int index) {
            // Each branch sets the visibility of all four views, not only the ones it shows,
            // because a recycled holder may still have the layout of another row type.
            if ("title".equals(entity.type)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvLabel.setVisibility(View.GONE);
                tvValue.setVisibility(View.GONE);
                imgLayout.setVisibility(View.GONE);
                tvTitle.setText(entity.title);
            } else if ("text".equals(entity.type)) {
                tvTitle.setVisibility(View.GONE);
                tvLabel.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.VISIBLE);
                imgLayout.setVisibility(View.GONE);
                // Rows flagged as changed draw label and value in red; otherwise the label is
                // black and the value grey.
                if (entity.change) {
                    tvLabel.setTextColor(mContext.getResources().getColor(R.color.red));
                    tvValue.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    tvLabel.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvValue.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
                // Appends a full-width colon, so a label "Name" shows as "Name：".
                tvLabel.setText(entity.label + "：");
                tvValue.setText(entity.value);

            } else if ("img".equals(entity.type)) {
                tvTitle.setVisibility(View.GONE);
                tvLabel.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.GONE);
                imgLayout.setVisibility(View.VISIBLE);
                if (entity.change) {
                    tvLabel.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    tvLabel.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                tvLabel.setText(entity.label + "：");
                // 加载图片信息
                final String url = Constant.BASE_Url + ImageUtils.transPicpath(entity.imgUrl);
                // The address is the configured base URL followed by imgUrl after
                // ImageUtils.transPicpath; Glide shows img_loading while loading, img_load_fail on
                // failure, and center-crops the picture.
                Glide.with(mContext)
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_loading)
                                .error(R.drawable.img_load_fail)
                                .centerCrop()).into(ivImg);

                // A new listener is set on each bind, replacing the one from the row this holder
                // showed before, so a tap opens the current row's URL.
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(mContext)
                                .asImageViewer(ivImg, url, new BaseActivity.ImageLoaderXPopup())//传入原始图片的url，加载大图
                                .isInfinite(false)
                                .isShowSaveButton(false)
                                .show();
                    }
                });
            } else {
                // Any other type, null included, hides everything and leaves an empty row.
                tvTitle.setVisibility(View.GONE);
                tvLabel.setVisibility(View.GONE);
                tvValue.setVisibility(View.GONE);
                imgLayout.setVisibility(View.GONE);
            }
        }
    }
}
