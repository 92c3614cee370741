/*
 * Lists a seller's supply history. Each row shows the main product, an origin joined from the
 * province, city and county names, the supplier, and a ViewPager of attached pictures. The
 * comma-separated picpath of each entry becomes a list of full image URLs, each shown as a cropped
 * page. A tap on a page opens an XPopup image viewer over the same URL list. The viewer keeps the
 * pager on the picture it shows, and the static ImageLoader loads full-size images and fetches
 * files for it through Glide.
 */
package com.jalvevo.enforcement.mvc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotSellerDetailEntity;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FarmLotSellerHistoryAdapter extends RecyclerView.Adapter<FarmLotSellerHistoryAdapter.ViewHolder> {

    private List<FarmLotSellerDetailEntity.HistoryListEntity.ListEntity> dataList;

    /**
     * The adapter keeps the caller's list object itself, so setData clears and refills that same
     * list.
     */
    public FarmLotSellerHistoryAdapter(List<FarmLotSellerDetailEntity.HistoryListEntity.ListEntity> dataList) {
        this.dataList = dataList;
    }

    /**
     * Replaces the contents and redraws all rows; if the constructor got null, a new list is made
     * first.
     */
    public void setData(List<FarmLotSellerDetailEntity.HistoryListEntity.ListEntity> list) {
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
        holder.setData(this.dataList.get(position), position);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        TextView tvMainSort; // 主要供货品种
        TextView tvOtherSort; // 其他品种
        TextView tvProduceAddress; // 产地
        TextView tvSupplier; // 供货商
        LinearLayout otherLayout; // 其他品种布局

        private ViewPager pager;
        private TextView tvFileImg;
        /**
         * Rebuilt on every bind, so this holder's pager adapter and viewer always read the URLs of
         * the row bound last.
         */
        private List<Object> imgList;


        public ViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_farm_lot_seller_detail_list, parent, false));
            mContext = parent.getContext();
        }

        public ViewHolder(View view) {
            super(view);
            tvMainSort = view.findViewById(R.id.item_main_sort);
            tvOtherSort = view.findViewById(R.id.item_other_sort);
            tvProduceAddress = view.findViewById(R.id.item_produce_address);
            tvSupplier = view.findViewById(R.id.item_supplier);
            pager = view.findViewById(R.id.viewPager);
            tvFileImg = view.findViewById(R.id.tv_file_img);
            otherLayout = view.findViewById(R.id.item_other_sort_layout);
        }

        @SuppressLint("SetTextI18n")
        public void setData(FarmLotSellerDetailEntity.HistoryListEntity.ListEntity entity, int position) {
            tvMainSort.setText(entity.agriculturalproducts);
            // Cleared on every bind so a recycled row never keeps text from an earlier entry.
            tvOtherSort.setText("");
            // The three names are joined with no separator, e.g. province A, city B and county C
            // give ABC.
            tvProduceAddress.setText(
                    StringUtils.valueOf(entity.yieldlyprovname)
                            + StringUtils.valueOf(entity.yieldlycityname)
                            + StringUtils.valueOf(entity.yieldlycountyname));
            tvSupplier.setText(StringUtils.valueOf(entity.suppliername));

            imgList = new ArrayList<>();
            // An empty picpath hides the pager and labels the row as having no attachment.
            if (StringUtils.isEmpty(entity.picpath)) {
                tvFileImg.setText("无附件");
                pager.setVisibility(View.GONE);
            } else {
                tvFileImg.setText("相关附件");
                pager.setVisibility(View.VISIBLE);
                // A comma-separated picpath yields one URL per part, e.g. "a.jpg,b.jpg" gives two
                // pages; each part goes through ImageUtils.transPicpath and gets Constant.BASE_Url
                // in front.
                if (entity.picpath.contains(",")) {
                    for (String imgPath : entity.picpath.split(",")) {
                        imgList.add(Constant.BASE_Url + ImageUtils.transPicpath(imgPath));
                    }
                } else {
                    imgList.add(Constant.BASE_Url + ImageUtils.transPicpath(entity.picpath));
                }

                // Keeping as many offscreen pages as there are images keeps every page's ImageView
                // attached, which the viewer callback relies on when it looks a page up with
                // getChildAt.
                pager.setOffscreenPageLimit(imgList.size());
                // A new pager adapter on each bind makes the pager read the freshly built imgList.
                pager.setAdapter(new ImagePagerAdapter());
            }
        }

        class ImagePagerAdapter extends PagerAdapter {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(imageView);
                // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the page image loads
                // at full size; if loading fails, img_load_fail is shown.
                Glide.with(imageView).load(imgList.get(position))
                        .apply(new RequestOptions().error(R.drawable.img_load_fail).override(Integer.MIN_VALUE))
                        .into(imageView);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { //设置图片点击事件
                        // The viewer opens at the tapped page and pages through the same imgList
                        // as the pager.
                        new XPopup.Builder(mContext)
                                .asImageViewer(imageView, position, imgList,
                                        false, false, -1, -1, -1, false,
                                        new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                // The modulo keeps the index inside the list, e.g.
                                                // with 3 images viewer position 4 maps to page 1.
                                                int index = position % imgList.size();
                                                // Jumping without animation puts the pager on the
                                                // viewer's picture before its view is handed back as
                                                // the source view.
                                                pager.setCurrentItem(index, false);
                                                //这里可以找到每个position对应的itemView
                                                popupView.updateSrcView((ImageView) pager.getChildAt(index));
                                            }
                                        }, new ImageLoader()).show();
                    }
                });
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // instantiateItem returns the ImageView itself, so the key object is the view to
                // remove.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        }

    }

    /**
     * Used by the image viewer: loadImage shows pictures at original size over an img_load_fail
     * placeholder, and getImageFile fetches the file behind a URL.
     */
    public static class ImageLoader implements XPopupImageLoader {

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // 按原图尺寸加载
            Glide.with(imageView).load(uri).apply(new RequestOptions().placeholder(R.drawable.img_load_fail)
                    .override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // Blocks until Glide has downloaded the file; on any exception the stack trace is
                // printed and null is returned.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
