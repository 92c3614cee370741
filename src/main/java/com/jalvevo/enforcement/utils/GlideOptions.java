package com.jalvevo.enforcement.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options of the avatar image: cropped to a circle.
 */
public class GlideOptions {

    public static RequestOptions newInstance() {
        return new RequestOptions().circleCrop();
    }
}
