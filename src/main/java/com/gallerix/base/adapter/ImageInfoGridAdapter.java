/*
 * Backs a grid of chosen photos that ends with an "add" cell while fewer photos than the selection
 * limit are held. The addData and removeData methods fill or empty mImages, and each one refreshes
 * the grid. getCount and getItemViewType decide whether the extra trailing cell appears. getView
 * then inflates either the add layout or a photo cell, whose ViewHolde loads the picture with
 * Glide. Photos only load after setItemSize has set a positive column width, and the delete icon
 * is hidden when the three-argument constructor receives false.
 */
package com.gallerix.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.R;
import com.gallerix.base.beans.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageInfoGridAdapter extends BaseAdapter implements Serializable {

    /**
     * This view type is used for the trailing add cell; TYPE_IMAGE_NORMAL is used for photo cells.
     */
    private static final int TYPE_IMPORT = 0;
    private static final int TYPE_IMAGE_NORMAL = 1;
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<PhotoInfo> mImages = new ArrayList<>();
    /**
     * This is the maximum number of photos. While mImages holds fewer, one add cell follows them;
     * with a limit of 0 the add cell never appears.
     */
    private int mutiSelectLimitSize = 0;
    /**
     * This width comes from setItemSize and stays 0 until set. bindData skips loading while it is
     * not positive.
     */
    private int mItemSize;
    private AbsListView.LayoutParams mItemLayoutParams;
    private boolean isShowDelete;

    /**
     * With this constructor the delete icon is shown on every photo cell.
     */
    public ImageInfoGridAdapter(Context context, int mutiSelectLimitSize) {
        mContext = context;
        this.mutiSelectLimitSize = mutiSelectLimitSize;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        isShowDelete = true;
    }

    public ImageInfoGridAdapter(Context context, int mutiSelectLimitSize, boolean isShowDelete) {
        mContext = context;
        this.mutiSelectLimitSize = mutiSelectLimitSize;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.isShowDelete = isShowDelete;
    }

    /**
     * This replaces the contents rather than appending: the list is cleared first, and a null or
     * empty argument leaves the grid with only the add cell (if the limit is above 0).
     */
    public void addData(ArrayList<PhotoInfo> images) {
        mImages.clear();
        if (images != null)
            if (images.size() > 0) mImages.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it show only after the next
     * notifyDataSetChanged.
     */
    public ArrayList<PhotoInfo> getDatas() {
        return mImages;
    }

    /**
     * Nothing checks the limit here. Once the count reaches mutiSelectLimitSize, the add cell
     * simply drops out of getCount.
     */
    public void addData(PhotoInfo image) {
        if (image == null) {
            return;
        }
        mImages.add(image);
        notifyDataSetChanged();
    }

    /**
     * The position must index a photo, below mImages.size(); the add cell's position is not a
     * valid index here.
     */
    public void removeData(int position) {
        mImages.remove(position);
        notifyDataSetChanged();
    }

    public void removeData() {
        mImages.clear();
        notifyDataSetChanged();
    }

    /**
     * The same width returns early to skip a redundant refresh. A new width builds square params
     * of that size.
     */
    public void setItemSize(int columnWidth) {
        if (mItemSize == columnWidth) {
            return;
        }
        mItemSize = columnWidth;
        mItemLayoutParams = new AbsListView.LayoutParams(mItemSize, mItemSize);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the add cell, and only while below the limit. With a limit
        // of 9 and 4 photos, getCount is 5 and position 4 is TYPE_IMPORT; with 9 photos the count
        // is 9 and there is no add cell.
        if (position == getCount() - 1 && mImages.size() < mutiSelectLimitSize) {
            return TYPE_IMPORT;
        }
        return TYPE_IMAGE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getCount() {
        if (mImages.size() >= mutiSelectLimitSize) {
            return mImages.size();
        }
        return mImages.size() + 1;
    }

    /**
     * Valid only for photo positions; the add cell has no entry in mImages.
     */
    @Override
    public PhotoInfo getItem(int i) {
        return mImages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolde holde = null;
        int type = getItemViewType(position);
        // The add cell is inflated anew each time. Its tag is set to null so that, if the view
        // later comes back as convertView for a photo row, getTag returns null and a fresh photo
        // cell is inflated below.
        if (type == TYPE_IMPORT) {
            convertView = mInflater.inflate(R.layout.comm_list_item_add_image, parent, false);
            convertView.setTag(null);
        } else if (type == TYPE_IMAGE_NORMAL) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.comm_item_import_images, parent, false);
                holde = new ViewHolde(convertView);
                if (!isShowDelete) {
                    holde.iv_del.setVisibility(View.GONE);
                }
            } else {
                // Reuses the holder that the ViewHolde constructor stored in the tag.
                holde = (ViewHolde) convertView.getTag();
                if (holde == null) {
                    convertView = mInflater.inflate(R.layout.comm_item_import_images, parent, false);
                    holde = new ViewHolde(convertView);
                    if (!isShowDelete) {
                        holde.iv_del.setVisibility(View.GONE);
                    }
                }
            }
            if (holde != null) {
                holde.bindData(getItem(position), position);
            }
        }
        // The item height is read but the item layout params are not applied
        int height = ((AbsListView.LayoutParams) convertView.getLayoutParams()).height;

        return convertView;
    }

    class ViewHolde {
        ImageView image;
        ImageView iv_del;

        ViewHolde(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
            // Storing the holder in the view's tag is what allows getView to reuse it when the
            // view is recycled.
            view.setTag(this);
        }

        void bindData(final PhotoInfo data, final int position) {
            if (data == null) return;
            // No request is made until setItemSize has given a positive width.
            if (mItemSize > 0) {

                // Image types 1, 2 and 3 all load getAbsolutePath() with the same options. Any
                // other type leaves the ImageView unchanged.
                if(data.getImagetype()==3){
                    // The same error drawable serves as both placeholder and error image, and
                    // centerCrop fills the cell without distortion.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_pic_error)
                            .error(R.drawable.ic_pic_error)
                            .centerCrop();
                    Glide.with(mContext).load(data.getAbsolutePath()).apply(options).into(image);


                }else if(data.getImagetype()==2){
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_pic_error)
                            .error(R.drawable.ic_pic_error)
                            .centerCrop();
                    Glide.with(mContext).load(data.getAbsolutePath()).apply(options).into(image);
                }else if(data.getImagetype()==1){
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_pic_error)
                            .error(R.drawable.ic_pic_error)
                            .centerCrop();
                    Glide.with(mContext).load(data.getAbsolutePath()).apply(options).into(image);
                }

            }
        }


    }
}
