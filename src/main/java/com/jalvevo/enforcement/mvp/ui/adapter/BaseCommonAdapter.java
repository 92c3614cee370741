/*
 * Generic RecyclerView adapter that inflates one layout resource for every row and leaves binding
 * to the subclass through setViews. MyViewHolder caches child views by resource id in a
 * SparseArray, so repeated binds on a recycled holder skip findViewById. The context is captured
 * when a holder is created, and setImage later uses it to load images with Glide.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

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

public abstract class BaseCommonAdapter<T>extends RecyclerView.Adapter<BaseCommonAdapter<T>.MyViewHolder> {

    /**
     * Held by reference, so the caller mutates this list and getItemCount reflects its current
     * size.
     */
    private List<T> data;
    private Context context;
    /**
     * Layout resource inflated for each row in onCreateViewHolder.
     */
    private int id;

    public BaseCommonAdapter(List<T> data,int id) {
        this.data = data;
        this.id = id;
    }

    @NonNull
    @Override
    public BaseCommonAdapter<T>.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new MyViewHolder(LayoutInflater.from(context).inflate(id, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCommonAdapter<T>.MyViewHolder baseCommonAdapter, int i) {
        setViews(baseCommonAdapter,i);
    }

    /**
     * Only notifies the view, so the caller must already have removed the element from data. Rows
     * from position onward are marked as changed so their bound positions refresh.
     */
    public void removeItem(int position){
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    public abstract void setViews(MyViewHolder baseCommonAdapter, int position);

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View parent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
           parent = itemView;
        }

        /**
         * Per-holder cache from view id to view. A lookup that finds nothing stores null and is
         * repeated on the next call.
         */
        public SparseArray<View> views = new SparseArray<>();
        public void setText(int resId,String text){
            TextView textView;
            if(views.get(resId)==null){
                textView =(TextView) parent.findViewById(resId);
                views.put(resId,textView);
            }else {
                textView = (TextView)views.get(resId);
            }
            // The id must refer to a TextView, since the cached view is cast to one.
            textView.setText(text);
        }

        public void setImage(int resId,String imgUrl){
            ImageView imageView;
            if(views.get(resId)==null){
                imageView = parent.findViewById(resId);
                views.put(resId,imageView);
            }else {
                imageView= (ImageView)views.get(resId);
            }
            // Uses the context captured in onCreateViewHolder.
            Glide.with(context).load(imgUrl).into(imageView);
        }

        public RecyclerView getRecyclerView(int resId){
            RecyclerView recyclerView;
            if(views.get(resId)==null){
                recyclerView =(RecyclerView) parent.findViewById(resId);
                views.put(resId,recyclerView);
            }else {
                recyclerView = (RecyclerView)views.get(resId);
            }
            return recyclerView;
        }
        public View getView(int resId){
            if(views.get(resId)==null){
                View view =parent.findViewById(resId);
                views.put(resId,view);
                return view;
            }else {
                return views.get(resId);
            }

        }

        /**
         * Sets the listener on the whole row view; the return value is always null.
         */
        public ImageView setItemClickListener(View.OnClickListener listener) {
            parent.setOnClickListener(listener);
            return null;
        }
        public void setItemLongClickListener(View.OnLongClickListener listener){
            parent.setOnLongClickListener(listener);
        }

    }
}
