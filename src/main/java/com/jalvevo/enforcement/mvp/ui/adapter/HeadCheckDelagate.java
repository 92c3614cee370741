/*
 * Binds DataOrderInfo items as daily check rows, writing the item's id and order date into one
 * text view. Only the first position shows three header views. Only position mSize - 1 shows a
 * footer, and tapping it posts a MessageDoubleEvent on the default EventBus. mSize is fixed at
 * construction, so the footer row is chosen by that count, not by the adapter's current size.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvp.model.bean.order.DataOrderInfo;
import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class HeadCheckDelagate implements ItemViewDelegate<Object> {


    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Item count given at construction; the row at position mSize - 1 shows the footer.
     */
    private int mSize;
    private String headText1;
    private String headText2;

    public HeadCheckDelagate(int size) {
        mSize = size;

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dalyformfather;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof DataOrderInfo;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void convert(ViewHolder holder, Object o, final int position) {


        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();


        final DataOrderInfo orderInfo = (DataOrderInfo) o;
        final String mOrdertime = orderInfo.getOrderData();
        if (!StringUtils.isEmpty(mOrdertime)) {
            Observable.just(mOrdertime)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Shows the id, a dot, then the time. With an empty time the text is
                            // cleared below.
                            holder.setText(R.id.item_dalytab_tv, orderInfo.getId() + "." + mOrdertime);
                        }

                    });
        } else {
            holder.setText(R.id.item_dalytab_tv, "");
        }
        TextView footView = holder.getView(R.id.footview_tv);
        // Example: with mSize 5, only position 4 shows the footer. Visibility is set both ways
        // because rows are recycled.
        if ((position + 1) == mSize) {
            //lastitem
            footView.setVisibility(View.VISIBLE);
        } else {
            footView.setVisibility(View.GONE);
        }
        // The listener is set on every row, but a GONE view takes no clicks, so it fires only from
        // the visible footer. It posts the event key "fragment2" with an empty second value.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageDoubleEvent("fragment2", ""));
            }
        });

        TextView headView1 = holder.getView(R.id.dalyheadview1);
        TextView headView2 = holder.getView(R.id.dalyheadview2);
        TextView headView3 = holder.getView(R.id.dalyheadview3);

        // Header views appear only above the first row; other rows set them GONE so recycled views
        // don't repeat them.
        if (position == 0) {
            headView1.setVisibility(View.VISIBLE);
            headView2.setVisibility(View.VISIBLE);
            headView3.setVisibility(View.VISIBLE);

        } else {
            headView1.setVisibility(View.GONE);
            headView2.setVisibility(View.GONE);
            headView3.setVisibility(View.GONE);
        }
        // Header texts are applied only when non-null; otherwise the views keep the text from the
        // layout or from a previous bind.
        if (headText1 != null) {
            headView1.setText(headText1);
        }
        if (headText2 != null) {
            headView2.setText(headText2);
        }
    }
}
