/*
 * Supplies LowerListBean entries to an adapter view, showing each entry's name in the
 * item_simple_text layout and using its org code as the item id.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.LowerListBean;

import java.util.ArrayList;
import java.util.List;

public class MyAreaSpinnerAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument, so a null argument makes
     * getCount throw.
     */
    private List<LowerListBean> mList=new ArrayList<>();

    public MyAreaSpinnerAdapter(Context mContext, List<LowerListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LowerListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the org code passed through Long.valueOf. If the code is a string, a
        // non-numeric value throws NumberFormatException.
        return Long.valueOf(mList.get(position).getOrgcode());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated without a parent on every call, and convertView is not reused.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_simple_text, null);
        if(inflate!=null){
            TextView  textView = (TextView) inflate.findViewById(R.id.item_simple_text_tv);
            textView.setText(mList.get(position).getName());
        }

        return inflate;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's dropdown view calls getView, so dropdown rows look like the selected row.
        return super.getDropDownView(position, convertView, parent);
    }

}
