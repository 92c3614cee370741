/*
 * Binds a ContentOrderInfo row: the title from jylx, the numbers value, and the order money, which
 * is shown twice, once with a "￥" prefix and once with a "元" suffix. The order image is loaded
 * last through the ImageLoader taken from the app component. Each text is written only when the
 * value is non-empty, through Observable.just(...).subscribe, which runs synchronously on the
 * binding thread because no scheduler is given.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.order.ContentOrderInfo;
import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ContentOrderDelagate implements ItemViewDelegate<Object> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ContentOrderInfo;
    }

    /**
     * convert is annotated as requiring API level 24 (Android N).
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void convert(ViewHolder holder, Object t, int position) {
        // The app component and its image loader are fetched from the row's context on each bind.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();
        ContentOrderInfo datas = (ContentOrderInfo) t;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_order_icon);
        String img = datas.getImages();
        datas.getKeyword();
        final String title = datas.getJylx();
        String time = datas.getNumbers();
        datas.getQuantity();
        // The money value goes through StringUtils.valueOf before the empty check, while title and
        // time are checked as returned.
        String orderMoney = StringUtils.valueOf(datas.getOrdermoney());
        holder.setOnClickListener(R.id.rl_order_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // When a value is empty, its text view is not written and keeps whatever it showed before.
        if (!StringUtils.isEmpty(title)) {
            Observable.just(title).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    holder.setText(R.id.tv_order_title, s);
                }
            });
        }

        if (!StringUtils.isEmpty(time)) {
            Observable.just(time).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    holder.setText(R.id.tv_prepaid_number, s);
                }
            });
        }

        // Both fields use the same string, so "25.5" shows as "￥25.5" and as "25.5元".
        if (!StringUtils.isEmpty(orderMoney)) {
            Observable.just(orderMoney).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    holder.setText(R.id.tv_pay_amount, "￥" + s);
                }
            });
            Observable.just(orderMoney).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    holder.setText(R.id.tv_prepaid_amount, s + "元");
                }
            });
        }

        // With no image URL, the ImageView is cleared so an earlier binding's image is not shown.
        if (StringUtils.isEmpty(img)) {
            imageView.setImageDrawable(null);
        } else {
            // Loads with the top activity as context when one exists, and otherwise with the
            // application.
            mImageLoader.loadImage(mAppComponent.appManager().getTopActivity() == null ?
                            mAppComponent.application() :
                            mAppComponent.appManager().getTopActivity(),
                    ImageConfigImpl
                            .builder()
                            .url(img)
                            .imageView(imageView)
                            .build());
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_order_content;

    }
}
