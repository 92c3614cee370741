/*
 * Implements the image picker's ImageLoader with Picasso. The path is treated as a local file, and
 * each image is loaded scaled to the requested size with centerInside. Both display methods bypass
 * Picasso's memory cache for reading and for writing. The grid version shows loading and failure
 * drawables; the preview version does not.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.jalvevo.enforcement.R;
import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 使用Picasso来加载图片
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Uri.fromFile turns the path into a file URI, so the path is expected to be a filesystem
        // path and not a web URL.
        Picasso.with(activity).load(Uri.fromFile(new File(path)))
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_fail1)
                .resize(width, height)
                .centerInside()
                .memoryPolicy(
                        MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(Uri.fromFile(new File(path)))
                .resize(width, height)
                .centerInside()
                .memoryPolicy(
                        MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * This method does nothing; neither display method stores bitmaps in Picasso's memory cache.
     */
    @Override
    public void clearMemoryCache() {

    }
}
