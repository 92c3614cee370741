/*
 * Binds FooterOrderInfo items to an order footer row. It sets the item count text and the order
 * total text, and picks the visibility of the again, cancel and payment buttons from the order
 * status string.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.order.FooterOrderInfo;
import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class FooterOrderDelagate implements ItemViewDelegate<Object> {



    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_order_footer;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof FooterOrderInfo;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void convert(ViewHolder holder, Object o, int position) {


        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();


        // The cast relies on isForViewType having matched this item as FooterOrderInfo.
        final FooterOrderInfo footerOrderInfo = (FooterOrderInfo) o;
        final String orderstaus = footerOrderInfo.getOrderstaus();
        final String mQuantity = footerOrderInfo.getQuantity();
        // The total is turned into a string with StringUtils.valueOf before the emptiness check
        // below.
        final String mOrdermoney = StringUtils.valueOf(footerOrderInfo.getOrdermoney());

        // An empty quantity or total skips its setText, so a recycled row keeps its earlier text.
        // Each subscribe runs its consumer at once, on this thread.
        if (!StringUtils.isEmpty(mQuantity)) {
            Observable.just(mQuantity)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // For example, a quantity of "3" displays 共3件商品.
                            holder.setText(R.id.tv_quantity, "共" + mQuantity + "件商品");
                        }
                    });


        }
        if (!StringUtils.isEmpty(mOrdermoney)) {
            Observable.just(mOrdermoney)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The total is prefixed with the ￥ sign; for example, "12.5" displays
                            // ￥12.5.
                            holder.setText(R.id.tv_ordermoney, "￥" + mOrdermoney);
                        }
                    });


        }

        // A switch on a String throws NullPointerException when the status is null. Within each
        // case, later setVisible calls on the same view override earlier ones, so every listed
        // status that sets buttons ends with all three hidden.
        switch (orderstaus) {
            case ("已取消"):
                holder.setVisible(R.id.btn_again, true);
                holder.setVisible(R.id.btn_again, false);
                holder.setVisible(R.id.btn_cancel, false);
                holder.setVisible(R.id.btn_payment, false);
                holder.setVisible(R.id.btn_again, false);


                break;
            case ("待付款"):
                holder.setVisible(R.id.btn_again, false);
                holder.setVisible(R.id.btn_cancel, true);
                holder.setVisible(R.id.btn_payment, true);
                holder.setVisible(R.id.btn_cancel, false);
                holder.setVisible(R.id.btn_payment, false);
                break;
            case ("充值中"):
                holder.setVisible(R.id.btn_again, false);
                holder.setVisible(R.id.btn_cancel, false);
                holder.setVisible(R.id.btn_payment, false);
                break;
            case ("充值成功"):
            case ("充值失败"):
                holder.setVisible(R.id.btn_again, true);
                holder.setVisible(R.id.btn_again, false);
                holder.setVisible(R.id.btn_cancel, false);
                holder.setVisible(R.id.btn_payment, false);
                holder.setVisible(R.id.btn_again, false);
                break;

            // These two statuses, and any status not listed, leave the buttons as the recycled row
            // had them.
            case ("待发货"):
            case ("待收货"):
                break;
        }
    }
}
