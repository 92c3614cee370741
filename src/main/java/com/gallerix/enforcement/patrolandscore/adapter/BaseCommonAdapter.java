package com.gallerix.enforcement.patrolandscore.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Base adapter in which every row inflates the same layoutId. Subclasses fill each row in
 * setViews. The list is held by reference, not copied, so the item count follows later changes to
 * it; the RecyclerView still has to be notified of them.
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<BaseCommonAdapter<T>.MyViewHolder> {


    /**
     * The Context.
     */
    private Context context;

    /**
     * Sets views.
     *
     * @param holder   the holder
     * @param position the position
     */
    public abstract void setViews(BaseCommonAdapter<T>.MyViewHolder holder, int position);

    private int layoutId;

    private List<T> data;


    /**
     * Instantiates a new Base common adapter.
     *
     * @param context  the context
     * @param data     the data
     * @param layoutId the layout id
     */
    public BaseCommonAdapter(Context context, List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
        this.context = context;
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row root's layout params but leaves
        // attaching to RecyclerView, which would fail if the view were already attached.
        return new MyViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        // data must not be null, or this throws as soon as the list is measured.
        return data.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding goes straight to the subclass; the base adds no default content.
        setViews(holder, position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Views.
         */
        public SparseArray<View> views = new SparseArray<>();
        /**
         * The Parent.
         */
        public View parent;
        /**
         * Instantiates a new My view holder.
         *
         * @param parent the view
         */

        public MyViewHolder(View parent) {
            super(parent);
            this.parent = parent;
        }

        /**
         * Sets text.
         *
         * @param id   the id
         * @param text the text
         */
        public void setText(int id, String text) {
            TextView child = null;
            // Each holder keeps a per-id cache, so findViewById runs once per id and the holder is
            // then reused across rebinds. The id must exist in the row and be a TextView, or this
            // throws.
            if (views.get(id) == null) {
                child = (TextView) parent.findViewById(id);
                views.put(id, child);
            } else
                child = (TextView) views.get(id);
            child.setText(text);
        }

        /**
         * Sets image.
         *
         * @param id    the id
         * @param image the image  url
         */
        public void setImage(int id, String image) {
            ImageView child = null;
            if (views.get(id) == null) {
                child = (ImageView) parent.findViewById(id);
                views.put(id, child);
            } else
                child = (ImageView) views.get(id);
            // Glide is bound to the adapter's context, so the load follows that context's
            // lifecycle. A null or failing URL is left to Glide.
            Glide.with(context).load(image).into(child);

        }

        /**
         * Gets view.
         *
         * @param id the id
         * @return the view
         */
        public View getView(int id) {
            // Same lazy cache as setText. An id missing from the row stores null and is looked up
            // again on every call.
            if (views.get(id) == null) {
                View view = parent.findViewById(id);
                views.put(id, view);
                return view;
            } else return views.get(id);
        }

        /**
         * Set widget click listener.
         *
         * @param resourceId the resource id
         * @param listener   the listener
         */
        public void setWidgetClickListener(int resourceId, View.OnClickListener listener) {
            View view = getView(resourceId);
            view.setOnClickListener(listener);
        }

        /**
         * Set item click listener.
         *
         * @param listener the listener
         */
        public void setItemClickListener(View.OnClickListener listener) {
            // parent is the row's root view, so this click covers the whole item, while
            // setWidgetClickListener covers one child.
            parent.setOnClickListener(listener);
        }
    }


}
