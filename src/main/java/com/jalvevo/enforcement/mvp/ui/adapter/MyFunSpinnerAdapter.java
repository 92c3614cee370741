/*
 * Adapts a list of FunctionBean.ListObjectBean entries to a spinner. Each row shows the entry's
 * getDname() text, and the item id is its getDvalue() parsed as an integer. The row at position 0
 * keeps its view but hides its text. The drop-down list falls back to BaseAdapter's default, which
 * builds its rows through getView.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.feedback.FunctionBean;

import java.util.List;

public class MyFunSpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<FunctionBean.ListObjectBean> mList;

    public MyFunSpinnerAdapter(Context context, List<FunctionBean.ListObjectBean> list){
        this.mContext=context;
        this.mList=list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // getDvalue() must hold a decimal integer, e.g. "12" gives id 12; any other text makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(mList.get(i).getDvalue());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the recycled view passed in is not reused.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_simple_text, null);
        if (inflate!=null){
            TextView tvName = (TextView) inflate.findViewById(R.id.item_simple_text_tv);
            tvName.setText(mList.get(i).getDname());
            // Only the first entry's text is set to GONE, while its row view is still returned and
            // counted by getCount.
            if (i==0){
                tvName.setVisibility(View.GONE);
            }
        }
        return inflate;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }
}
