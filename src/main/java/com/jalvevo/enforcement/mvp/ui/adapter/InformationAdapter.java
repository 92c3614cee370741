/*
 * Builds the multi-type information list adapter over ContlistBean items and registers the text,
 * image and video delegates, whose type tests split content types into 0 or 1, 2 and 3.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;

import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.jalvevo.enforcement.recyclerview_adapter.MultiItemTypeAdapter;

import java.util.List;

public class InformationAdapter extends MultiItemTypeAdapter<InformationBean.DataBean.ContlistBean> {

    public InformationAdapter(Context context, List<InformationBean.DataBean.ContlistBean> datas) {
        super(context,datas);
        addItemViewDelegate(new InforTextDelagate());
        addItemViewDelegate(new InforImgDelagate());
        addItemViewDelegate(new InforVideoDelagate());

    }


}
