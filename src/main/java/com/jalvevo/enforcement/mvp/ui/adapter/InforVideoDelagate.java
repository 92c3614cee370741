/*
 * Binds information items of content type 3 into the item_view_infor_video layout. convert gets
 * the image loader from the app component of the row's context and clears, then reloads, the video
 * cover and the user avatar. It then fills the text fields, like icon and counts through
 * Observable.just with Consumers that run synchronously. Unlike the other information delegates,
 * the like status is turned into text by concatenation rather than by a null check.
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

public class InforVideoDelagate implements ItemViewDelegate<InformationBean.DataBean.ContlistBean> {

    /**
     * Only content type 3 is claimed. Types 0 and 1 go to the text delegate and type 2 to the
     * image delegate.
     */
    private int INFOTYPE = 3;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @Override
    public boolean isForViewType(InformationBean.DataBean.ContlistBean item, int position) {
        item.getContexttype();
        // For example, content type 3 returns true and any other value returns false.
        return INFOTYPE == item.getContexttype();
    }

    @Override
    @RequiresApi(api = N)
    public void convert(ViewHolder holder, InformationBean.DataBean.ContlistBean bean, int position) {
        // The component and loader are looked up anew on every convert call.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();


        ImageView iv = holder.getView(R.id.iv_video_image);
        //加载视频封面
        iv.setImageDrawable(null);
        // Only a non-null, non-empty cover URL starts a load. The view was already cleared above,
        // so otherwise it stays empty.
        if (bean.getImgurl() != null ) {
            String avatar = bean.getImgurl();
            if (!TextUtils.isEmpty(avatar)&&!bean.getImgurl().equals("")) {
                // The load context is the top activity when one is present, otherwise the
                // application.
                mImageLoader.loadImage(mAppComponent.appManager().getTopActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getTopActivity(),
                        ImageConfigImpl.builder().url(avatar).imageView(iv).build());
            }
        }

        ImageView media = holder.getView(R.id.iv_media);

        //加载用户头像
        media.setImageDrawable(null);
        // The avatar follows the same pattern: it is cleared first, then loaded only for a
        // non-null, non-empty URL.
        if (bean.getUserIcon() != null ) {
            String avatar = bean.getUserIcon();
            if (!TextUtils.isEmpty(avatar)&& !avatar.equals("")) {
                mImageLoader.loadImage(mAppComponent.appManager().getTopActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getTopActivity(),
                        ImageConfigImpl.builder().url(avatar).imageView(media).build());
            }
        }

        // Observable.just throws NullPointerException on null, so a null username, time, title or
        // newsletter is passed on as an empty string.
        Observable.just(bean.getUsername() == null ? "" : bean.getUsername()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_extra,s);
            }
        });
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
        // The like count text comes from concatenation, for example 8 gives "8".
        Observable.just(bean.getLikenum()+"").subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_thumbup,s);
            }
        });
        // The status is concatenated with "" instead of being null-checked, so a null status
        // becomes the text "null". That does not equal "1", so the plain icon is shown.
        Observable.just(bean.getLikestatus()+"").subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Context context = holder.getConvertView().getContext();
                // Only "1" selects like_red_padding. Every other value, including "0", selects
                // like_padding, and both branches set the icon.
                if(s!=null&&s.equals("1")){
                    holder.setImageDrawable(R.id.like_icon,context.getResources().getDrawable(R.drawable.like_red_padding));
                }else {
                    holder.setImageDrawable(R.id.like_icon,context.getResources().getDrawable(R.drawable.like_padding));
                }
            }
        });

        // The view count is shown as concatenated text, for example 40 gives "40".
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
        return R.layout.item_view_infor_video;
    }


}
