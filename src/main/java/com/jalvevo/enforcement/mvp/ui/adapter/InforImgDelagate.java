/*
 * Binds an information item of content type 2 into the item_view_infor_img layout. convert gets
 * the image loader from the app component found through the row's context and loads the article
 * image and the user avatar. It then fills the name, time, title, abstract, like count, view count
 * and like icon. Text values pass through Observable.just with a synchronous Consumer after null
 * strings become empty text, so each view is set before convert returns.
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

public class InforImgDelagate implements ItemViewDelegate<InformationBean.DataBean.ContlistBean> {

    /**
     * Only items whose getContexttype equals 2 are bound here. The text and video delegates take
     * 0, 1 and 3.
     */
    private int INFOTYPE = 2;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @Override
    public boolean isForViewType(InformationBean.DataBean.ContlistBean item, int position) {
        // For example, content type 2 returns true, and 0, 1 or 3 return false.
        return INFOTYPE == item.getContexttype();
    }

    @Override
    @RequiresApi(api = N)
    public void convert(ViewHolder holder, InformationBean.DataBean.ContlistBean bean, int position) {
        // Looked up from the row's context on each bind rather than held from construction.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();
        ImageView iv = holder.getView(R.id.iv_image);
        //加载资讯图片
        if (bean.getImgurl() != null  && !bean.getImgurl().equals("")) {
            // Reached only when the image URL is non-null and not "". The null test comes first,
            // so equals is never called on null.
            String avatar = bean.getImgurl();
            // The load uses the top activity as its context when one is present, otherwise the
            // application.
            mImageLoader.loadImage(mAppComponent.appManager().getTopActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getTopActivity(),
                    ImageConfigImpl.builder().url(avatar).imageView(iv).build());
        } else {
            // With no image URL the view is cleared, so it does not keep the picture set on it by
            // an earlier bind.
            iv.setImageDrawable(null);
        }

        ImageView media = holder.getView(R.id.iv_media);

        //加载用户头像
        media.setImageDrawable(null);
        if (bean.getUserIcon() != null ) {
            // The avatar view was cleared just above and is loaded only when the URL is non-null
            // and non-empty.
            String avatar = bean.getUserIcon();
            if (!TextUtils.isEmpty(avatar)&& !avatar.equals("")) {
                mImageLoader.loadImage(mAppComponent.appManager().getTopActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getTopActivity(),
                        ImageConfigImpl.builder().url(avatar).imageView(media).build());
            }
        }
        // The time text is the result of DateUtils.cutTime. A null result is shown as empty text.
        String time = DateUtils.cutTime(bean.getCreatetime());
        Observable.just(time == null ? "" : time).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_time,s);
            }
        });
        // A null username is shown as empty text.
        Observable.just(bean.getUsername() == null ? "" : bean.getUsername()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_extra,s);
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
        // The like count becomes text through concatenation, for example 5 gives "5".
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
                // Only the exact status "1" selects the red icon. "0", other values and the empty
                // string used for null all select the plain one. Both branches set the drawable,
                // so the icon is reset on every bind.
                if(s!=null&&s.equals("1")){
                    holder.setImageDrawable(R.id.like_icon,holder.getConvertView().getContext().getResources().getDrawable(R.drawable.like_red_padding));
                }else {
                    likeicon.setImageDrawable(context.getResources().getDrawable(R.drawable.like_padding));
                }

            }
        });

        // The view count is shown as its concatenated text, for example 120 gives "120".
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
        return R.layout.item_view_infor_img;
    }


}
