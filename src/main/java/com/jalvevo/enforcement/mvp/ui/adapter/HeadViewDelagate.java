/*
 * Binds one information item with content type 0 or 1 into the item_view_infor_text layout.
 * convert fetches the app component and image loader from the row view's context, clears and then
 * loads the user avatar, and fills the title, abstract, user name, time, like count, view count
 * and like icon. Each text goes through Observable.just with a Consumer that runs synchronously.
 * Null strings are mapped to empty text first, so just never receives null. The type test and the
 * layout are the same as in InforTextDelagate.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.InformationBean;
import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import static android.os.Build.VERSION_CODES.N;

public class HeadViewDelagate implements ItemViewDelegate<InformationBean.DataBean.ContlistBean> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * The content type accepted besides 0, compared against getContexttype in isForViewType.
     */
    private int INFOTYPE = 1;

    @Override
    public boolean isForViewType(InformationBean.DataBean.ContlistBean item, int position) {
        // For example, content type 0 or 1 returns true, while 2 and 3 return false. The item must
        // be non-null, because getContexttype is called on it.
        return item.getContexttype()==0|| INFOTYPE ==item.getContexttype();
    }

    @Override
    @RequiresApi(api = N)
    public void convert(ViewHolder holder, InformationBean.DataBean.ContlistBean bean, int position) {
        // The component is looked up from the row's context on each bind, so both fields hold the
        // values from the last bound row.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();
        ImageView media = holder.getView(R.id.iv_media);
        //加载用户头像
        media.setImageDrawable(null);
        // The avatar view is cleared before the null and empty checks, so a row with no avatar
        // does not keep the image set on this view earlier.
        if (bean.getUserIcon() != null ) {
            String avatar = bean.getUserIcon();
            if (!TextUtils.isEmpty(avatar)&& !avatar.equals("")) {
                // Uses the top activity as the load context when one exists, otherwise the
                // application, so a load can still start when no activity is on top.
                mImageLoader.loadImage(mAppComponent.appManager().getTopActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getTopActivity(),
                        ImageConfigImpl.builder().url(avatar).imageView(media).build());
            }
        }
        // Observable.just rejects null, so a null username is passed on as an empty string.
        Observable.just(bean.getUsername() == null ? "" : bean.getUsername()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_extra,s);
            }
        });
        // The create time goes through DateUtils.cutTime first. A null result is passed on as an
        // empty string in the same way.
        String time = DateUtils.cutTime(bean.getCreatetime());
        Observable.just(time == null ? "" : time).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_time,s);
            }
        });

        Observable.just(bean.getTitle() == null ? "" : bean.getTitle()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_title,s);
            }
        });
        Observable.just(bean.getNewsletter() == null ? "" : bean.getNewsletter()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_abstract,s);
            }
        });
        // The like count is turned into text by concatenation, for example 12 becomes "12".
        Observable.just(bean.getLikenum()+"").subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_thumbup,s);
            }
        });
        Observable.just(bean.getLikestatus() == null ? "" : bean.getLikestatus()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ImageView likeicon = holder.getView(R.id.like_icon);
                Context context = holder.getConvertView().getContext();
                // Only a status of exactly "1" shows the red icon. Anything else, including the
                // empty string used in place of null, shows the plain icon. Both branches set the
                // drawable, so the icon does not keep the previous row's state.
                if(s!=null&&s.equals("1")){
                    holder.setImageDrawable(R.id.like_icon,holder.getConvertView().getContext().getResources().getDrawable(R.drawable.like_red_padding));
                }else {
                    likeicon.setImageDrawable(context.getResources().getDrawable(R.drawable.like_padding));
                }
            }
        });

        // The view count is converted to text the same way as the like count.
        Observable.just(bean.getShownum()+"").subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_visitors,s);
            }
        });

        holder.setOnClickListener(R.id.ll_holder_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_infor_text;
    }


}
