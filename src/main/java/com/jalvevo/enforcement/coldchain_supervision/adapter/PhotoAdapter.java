/*
 * Lists a food item's licence records, each row showing name, number and expiry text above a
 * nested vertical list of its photos. Each bind splits the record's comma-separated picture paths
 * into strings and gives the inner list a fresh adapter that loads each path with Glide into an
 * image view.
 */
package com.jalvevo.enforcement.coldchain_supervision.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodDetailBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {
    private Context context;

    private ArrayList<FoodDetailBean.ListObjectBean.ListBean.BusBean> beans;

    public PhotoAdapter(Context context, ArrayList<FoodDetailBean.ListObjectBean.ListBean.BusBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the XML root's layout attributes are dropped and the
        // RecyclerView supplies default layout params.
        View item_photo = View.inflate(context, R.layout.coldchain_item_photo, null);

        return new MyViewHolder(item_photo);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.photoNameTv.setText(beans.get(i).getLicname());
        myViewHolder.photoNoTv.setText(beans.get(i).getLicno());
        myViewHolder.photoDateTv.setText(beans.get(i).getLicexpiry());
        // A new layout manager and adapter are created on every bind, so a recycled holder's inner
        // list is fully replaced rather than showing the previous record's photos.
        myViewHolder.recycleview.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<String> photosArray = getPhotosArray(beans.get(i).getPicpath());
        CommonAdapter<String> mAdapter = new CommonAdapter<String>(context, R.layout.coldchain_item_food_photo, photosArray) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final String picpath, int position) {
                ImageView iv_image = holder.getView(R.id.iv_image);
                Glide.with(mContext)
                        .load(picpath)
                        .into(iv_image);

                // The photo row layout's title and stream-number views are hidden; only the image
                // is used here.
                holder.setVisible(R.id.tv_title, false);
                holder.setVisible(R.id.tv_stream_num, false);
            }


        };
        myViewHolder.recycleview.setAdapter(mAdapter);

    }

    /**
     * Null gives an empty list; otherwise one entry per comma-separated piece in order, e.g.
     * "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"].
     */
    private ArrayList<String> getPhotosArray(String picpath) {
        ArrayList<String> list = new ArrayList<>();
        String[] pics = new String[0];
        if (picpath != null) {
            pics = picpath.split(",");
        }
        for (String item : pics) {
            list.add(item);
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beans == null ? 0 : beans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycleview;
        private TextView photoNameTv;
        private TextView photoNoTv;
        private TextView photoDateTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            recycleview = itemView.findViewById(R.id.recyclerView);
            photoNameTv = itemView.findViewById(R.id.photo_name_tv);
            photoNoTv = itemView.findViewById(R.id.photo_no_tv);
            photoDateTv = itemView.findViewById(R.id.photo_date_tv);

        }
    }
}
