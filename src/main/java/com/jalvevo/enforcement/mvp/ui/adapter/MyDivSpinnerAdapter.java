/*
 * Supplies DivisionsBean.ChildrenBean entries to an adapter view, showing each child's text in the
 * item_simple_text layout and using its numeric id as the item id.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DivisionsBean;

import java.util.List;

public class MyDivSpinnerAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Held by reference from the constructor, so a null list makes getCount throw.
     */
    private List<DivisionsBean.ChildrenBean> mList;

    public MyDivSpinnerAdapter(Context mContext,List<DivisionsBean.ChildrenBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Integer.parseInt turns the string id into the item id, for example "310" gives 310. A
        // non-numeric or empty id throws NumberFormatException.
        return Integer.parseInt(mList.get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated without a parent for each position, and convertView is ignored.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_simple_text, null);
        if(inflate!=null){
            TextView  textView = (TextView) inflate.findViewById(R.id.item_simple_text_tv);
            textView.setText(mList.get(position).getText());
        }

        return inflate;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Falls back to BaseAdapter, which returns getView, so dropdown rows match the closed
        // view.
        return super.getDropDownView(position, convertView, parent);
    }

}
