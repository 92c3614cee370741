/* Stand-in for MVPArms (com.jess.arms), not served by Maven Central: what to load and where to show it. */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Holds only a url and a target view, unlike MVPArms, whose config also carries placeholders and
 * other Glide options.
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
