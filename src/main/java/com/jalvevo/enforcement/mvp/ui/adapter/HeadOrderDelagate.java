/*
 * Renders an order header row. isForViewType claims any item that is a HeadOrderInfo, and convert
 * copies the item's status and order number into the two text views of the item_view_order_head
 * layout.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.support.annotation.RequiresApi;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.order.HeadOrderInfo;
import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import static android.os.Build.VERSION_CODES.N;

public class HeadOrderDelagate implements ItemViewDelegate<Object> {

    /**
     * Looked up again from the row view's context on each convert call instead of being set at
     * construction.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    @Override
    public boolean isForViewType(Object item, int position) {
        // Returns false for every other item, including null, because instanceof is false for
        // null.
        return item instanceof HeadOrderInfo;
    }

    @Override
    @RequiresApi(api = N)
    public void convert(ViewHolder holder, Object item, int position) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();
        HeadOrderInfo headOrderInfo = (HeadOrderInfo) item;
        String orderstaus = headOrderInfo.getOrderstaus();
        String orderno = headOrderInfo.getOrderno();
        // When the status is empty, tv_order_pay is not written at all, so it keeps whatever text
        // it held before.
        if(!StringUtils.isEmpty(orderstaus)){
            // Observable.just with no scheduler delivers to the Consumer synchronously, so the
            // text is set before convert returns.
            Observable.just(orderstaus).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    holder.setText(R.id.tv_order_pay,s);
                }
            });
        }
        if(!StringUtils.isEmpty(orderno)){
            Observable.just(orderno).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    holder.setText(R.id.tv_order_no,s);
                }
            });
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_order_head;
    }


}
