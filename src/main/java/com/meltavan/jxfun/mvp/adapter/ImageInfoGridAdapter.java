/*
 * Feeds a grid of picked photos loaded through Glide, with an extra add cell after the last photo
 * while fewer than mutiSelectLimitSize photos are held. getCount and getItemViewType together
 * decide whether that cell exists at the final position. A photo cell's delete button removes its
 * photo from mImages, refreshes the grid and posts a DeleteImgRefreshEvent on the default
 * EventBus. Cells are square at the size given to setItemSize, and photos are not loaded until
 * that size is positive.
 */
package com.meltavan.jxfun.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.DeleteImgRefreshEvent;
import com.meltavan.jxfun.mvp.model.beans.PhotoInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片适配器
 *
 */
public class ImageInfoGridAdapter extends BaseAdapter implements Serializable {

    /**
     * getDatas returns this same instance. Changes made through it are not followed by
     * notifyDataSetChanged.
     */
    private ArrayList<PhotoInfo> mImages = new ArrayList<PhotoInfo>();

    private AbsListView.LayoutParams mItemLayoutParams;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Side length in pixels of each cell. It is 0 until setItemSize is called, and bindData loads
     * no image while it is 0.
     */
    private int mItemSize;

    private static final int TYPE_IMPORT = 0;
    private static final int TYPE_IMAGE_NORMAL = 1;

    private boolean isShowDelete;

    /**
     * Photo count at which the add cell disappears. With 0 the add cell never shows, since an
     * empty list already meets the limit.
     */
    private int mutiSelectLimitSize = 0;

    public ImageInfoGridAdapter(final Context context, final int mutiSelectLimitSize) {
        mContext = context;
        this.mutiSelectLimitSize = mutiSelectLimitSize;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This constructor always shows the delete button.
        isShowDelete = true;
    }

    public ImageInfoGridAdapter(final Context context, final int mutiSelectLimitSize, boolean isShowDelete) {
        mContext = context;
        this.mutiSelectLimitSize = mutiSelectLimitSize;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.isShowDelete = isShowDelete;
    }

    /**
     * Replaces rather than appends: the list is cleared first, so passing null or an empty list
     * empties the grid.
     */
    public void addData(ArrayList<PhotoInfo> images) {
        mImages.clear();
        if (images != null && images.size() > 0) {
            mImages.addAll(images);
        }
        notifyDataSetChanged();
    }

    public ArrayList<PhotoInfo> getDatas() {
        return mImages;
    }

    /**
     * Null photos are ignored. Nothing here blocks adding past mutiSelectLimitSize; getCount then
     * simply drops the add cell.
     */
    public void addData(PhotoInfo image) {
        if (image == null) {
            return;
        }
        mImages.add(image);
        notifyDataSetChanged();
    }

    public void removeData(int index) {
        // index is a list index, and a value outside 0 to size-1 makes ArrayList throw
        // IndexOutOfBoundsException.
        mImages.remove(index);
        notifyDataSetChanged();
    }

    public void removeData() {
        mImages.clear();
        notifyDataSetChanged();
    }

    public void setItemSize(int itemSize) {
        // Returning early when the size is unchanged avoids a full refresh on repeated calls with
        // the same value.
        if (mItemSize == itemSize) {
            return;
        }
        mItemSize = itemSize;

        // Width and height are both itemSize, which makes every cell square.
        mItemLayoutParams = new AbsListView.LayoutParams(mItemSize, mItemSize);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        // Example: a limit of 9 with 4 photos gives getCount 5, so position 4 is the add cell.
        // With 9 photos, getCount is 9 and every position is a photo.
        if (position == getCount() - 1 && mImages.size() < mutiSelectLimitSize) {//最后
            return TYPE_IMPORT;
        }
        return TYPE_IMAGE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed every value getItemViewType returns (0 and 1 here), because recycled views
        // are grouped by type.
        return 3;
    }

    @Override
    public int getCount() {
        // 未达到上限时末尾多一个添加按钮
        return mImages.size() >= mutiSelectLimitSize ? mImages.size() : mImages.size() + 1;
    }

    @Override
    public PhotoInfo getItem(final int position) {
        // Only valid for photo positions. The add cell sits at mImages.size(), where this would
        // throw.
        return mImages.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * The holder stores itself as the view's tag so getView can recover it from a recycled view.
     */
    class ViewHolde {
        ImageView image;
        ImageView iv_del;

        ViewHolde(final View view) {
            image = (ImageView) view.findViewById(R.id.image);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
            view.setTag(this);
        }

        /**
         * indexDel is the position at bind time and is passed on unchanged in the delete event.
         */
        void bindData(final PhotoInfo data, final int indexDel) {
            if (data == null) {
                return;
            }
            if (isShowDelete) {
                // The tag carries the photo, so the click removes it by an equals match rather
                // than by an index that may have shifted.
                iv_del.setTag(data);
                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        PhotoInfo photoInfo = (PhotoInfo) view.getTag();
                        // The photo is removed locally before the event is posted, so subscribers
                        // see the grid already updated.
                        mImages.remove(photoInfo);
                        notifyDataSetChanged();

                        DeleteImgRefreshEvent deleteImgRefreshEvent = new DeleteImgRefreshEvent();
                        deleteImgRefreshEvent.setPhotoInfo(data);
                        deleteImgRefreshEvent.setPosition(indexDel);
                        EventBus.getDefault().post(deleteImgRefreshEvent);
                    }
                });
            }

            if (mItemSize > 0) {
                // imagetype values 1, 2 and 3 load identically from getAbsolutePath, with the
                // error drawable as placeholder and center crop. Any other value leaves the
                // ImageView showing what it held before.
                if (data.getImagetype() == 3) {

                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.ic_pic_error)
                            .error(R.drawable.ic_pic_error)
                            .centerCrop();

                    Glide.with(mContext).load(data.getAbsolutePath()).apply(options).into(image);
                } else if (data.getImagetype() == 2) {

                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.ic_pic_error)
                            .error(R.drawable.ic_pic_error)
                            .centerCrop();

                    Glide.with(mContext).load(data.getAbsolutePath()).apply(options).into(image);
                } else if (data.getImagetype() == 1) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.ic_pic_error)
                            .error(R.drawable.ic_pic_error)
                            .centerCrop();

                    Glide.with(mContext).load(data.getAbsolutePath()).apply(options).into(image);
                }
            }
        }
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        int type = getItemViewType(position);
        View view = convertView;
        ViewHolde holde = null;
        if (type == TYPE_IMPORT) {
            // The add cell is inflated fresh each time and its tag is cleared, so a recycled add
            // view never passes for a photo holder.
            view = mInflater.inflate(R.layout.comm_list_item_add_image, parent, false);
            view.setTag(null);

        } else if (type == TYPE_IMAGE_NORMAL) {
            if (convertView == null) {
                view = mInflater.inflate(R.layout.comm_item_import_images, parent, false);
                holde = new ViewHolde(view);
                if (!isShowDelete) {
                    holde.iv_del.setVisibility(View.GONE);
                }

            } else {
                view = convertView;
                holde = (ViewHolde) view.getTag();
                // A recycled view without a holder tag is not reused; a new photo view is inflated
                // instead.
                if (holde == null) {
                    view = mInflater.inflate(R.layout.comm_item_import_images, parent, false);
                    holde = new ViewHolde(view);
                    if (!isShowDelete) {
                        holde.iv_del.setVisibility(View.GONE);
                    }

                }
            }
            if (holde != null) {
                holde.bindData(getItem(position), position);
            }
        }

        // Layout params are replaced only when the current height differs from mItemSize, so views
        // already sized for the grid keep theirs.
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) view.getLayoutParams();
        int height = layoutParams.height;
        if (height != mItemSize) {
            view.setLayoutParams(mItemLayoutParams);
        }
        return view;
    }
}
