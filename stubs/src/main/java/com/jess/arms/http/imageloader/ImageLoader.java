/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: loads images with Glide. */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;

public class ImageLoader {

    public void loadImage(Context context, ImageConfigImpl config) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Preconditions.checkNotNull(config.getImageView(), "imageView cannot be null");
        Glide.with(context).load(config.getUrl()).into(config.getImageView());
    }
}
