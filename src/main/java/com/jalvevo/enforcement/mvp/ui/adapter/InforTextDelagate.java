/*
 * Binds information items of content type 0 or 1 into the item_view_infor_text layout, and is the
 * delegate InformationAdapter registers for those types. convert obtains the image loader through
 * the app component of the row's context and loads or clears the user avatar. It then fills the
 * user name, time, title, abstract, like count, view count and like icon, each through
 * Observable.just with a Consumer that runs before convert returns.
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

public class InforTextDelagate implements ItemViewDelegate<InformationBean.DataBean.ContlistBean> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * The type value accepted along with 0.
     */
    private int INFOTYPE = 1;


    @Override
    public boolean isForViewType(InformationBean.DataBean.ContlistBean item, int position) {
        item.getContexttype();
        // Content type 0 or 1 gives true, for example 1 matches INFOTYPE, while 2 and 3 are left
        // to the image and video delegates. A null item would throw here, because getContexttype
        // is called on it.
        return item.getContexttype()==0|| INFOTYPE ==item.getContexttype();
    }

    @Override
    @RequiresApi(api = N)
    public void convert(ViewHolder holder, InformationBean.DataBean.ContlistBean bean, int position) {
        // The component and loader are fetched again for each bound row.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.getConvertView().getContext());
        mImageLoader = mAppComponent.imageLoader();


        ImageView media = holder.getView(R.id.iv_media);
        //加载用户头像
        if (bean.getUserIcon() != null ) {
            // The avatar view is cleared in both the empty-URL and the null-URL branches, so a row
            // without an avatar does not keep an earlier image. Only a non-empty URL starts a
            // load.
            String avatar = bean.getUserIcon();
            if (!TextUtils.isEmpty(avatar)&& !avatar.equals("")) {
                // The top activity is used as the load context when one exists, otherwise the
                // application.
                mImageLoader.loadImage(mAppComponent.appManager().getTopActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getTopActivity(),
                        ImageConfigImpl.builder().url(avatar).imageView(media).build());
            } else {
                media.setImageDrawable(null);
            }
        } else {
            media.setImageDrawable(null);
        }
        // Observable.just does not accept null, so each null string field is passed on as an
        // empty string.
        Observable.just(bean.getUsername() == null ? "" : bean.getUsername()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                holder.setText(R.id.tv_extra,s);
            }
        });
        // cutTime receives the raw create time, and its result, or empty text in place of null,
        // goes to tv_time.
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
        // The like count text is made by concatenation, for example 3 becomes "3".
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
                // Only an exact "1" selects like_red_padding. Anything else selects like_padding,
                // including the "" used in place of null. Both branches set the icon, so it is
                // reset on each bind.
                if(s!=null&&s.equals("1")){
                    holder.setImageDrawable(R.id.like_icon,holder.getConvertView().getContext().getResources().getDrawable(R.drawable.like_red_padding));
                }else {
                    likeicon.setImageDrawable(context.getResources().getDrawable(R.drawable.like_padding));
                }
            }
        });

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
