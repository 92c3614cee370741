/*
 * Binds DataOrderInfo items to the order-date row layout: it writes the item's order date into one
 * text view, or clears that view when the date is empty.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.order.DataOrderInfo;
import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class DataOrderDelagate implements ItemViewDelegate<Object> {



    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_order_data;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Returns false for any other type, including a null item, because instanceof is false for
        // null.
        return item instanceof DataOrderInfo;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void convert(ViewHolder holder, Object o, int position) {


        // The app component is fetched from the row view's context on every bind and overwrites
        // the values stored by the previous bind.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();
        // The cast relies on isForViewType having accepted this item; any other type would throw
        // ClassCastException.
        final DataOrderInfo dataOrderInfo = (DataOrderInfo) o;
        final String mOrdertime = dataOrderInfo.getOrderData();
        // A null or empty order time clears tv_order_data, so the recycled row shows no earlier
        // text.
        if (!StringUtils.isEmpty(mOrdertime)) {
            // Observable.just with no scheduler emits synchronously inside subscribe, so the text
            // is set on the calling thread before convert returns.
            Observable.just(mOrdertime)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            holder.setText(R.id.tv_order_data, mOrdertime);



                        }
                    });


        } else {
            holder.setText(R.id.tv_order_data, "");
        }
    }
}
