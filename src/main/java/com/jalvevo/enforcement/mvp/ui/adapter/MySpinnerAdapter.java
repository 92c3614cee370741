/*
 * Adapts a list of DictionariesBean entries to a spinner: each row shows the entry's label,
 * getItem returns that label string, and the item id is the entry's value parsed as an integer.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DictionariesBean;

import java.util.List;

public class MySpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<DictionariesBean> mList;

    public MySpinnerAdapter(Context context, List<DictionariesBean> list){
        this.mContext=context;
        this.mList=list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Callers of getItem receive the label String, not the DictionariesBean, so they must not
        // cast it to the bean.
        return mList.get(i).getLabel();
    }

    @Override
    public long getItemId(int i) {
        // getValue() must parse as an int, e.g. "3" gives id 3; non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(mList.get(i).getValue());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and ignores the recycled view argument.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_simple_text, null);
        if (inflate!=null){
            TextView tvName = (TextView) inflate.findViewById(R.id.item_simple_text_tv);
            tvName.setText(mList.get(i).getLabel());
        }
        return inflate;
    }

}
