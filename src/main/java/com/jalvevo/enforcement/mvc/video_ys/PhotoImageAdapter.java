/*
 * Supplies ViewPager pages for a list of picture URLs. Each page is a new PinchImageView that
 * fills the container and is loaded by Picasso. destroyItem removes the page again when the pager
 * discards it. The page view itself is the key object returned to the pager, which is why
 * isViewFromObject compares identity.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalvevo.enforcement.widget.PinchImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pages of ShowBigImgActivity: one zoomable picture per URL.
 */
public class PhotoImageAdapter extends PagerAdapter {

    private final List<String> urls;
    private final ShowBigImgActivity activity;

    public PhotoImageAdapter(List<String> urls, ShowBigImgActivity activity) {
        this.urls = urls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PinchImageView imageView = new PinchImageView(activity);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String url = urls.get(position);
        // A null or empty URL leaves that page blank instead of starting a load.
        if (url != null && !url.isEmpty()) {
            Picasso.with(activity).load(url).into(imageView);
        }
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
