/*
 * Immutable pair of a picture path and its caption, both set once by the constructor. It is
 * Serializable, so it can be put into an Intent or Bundle.
 */
package com.jalvevo.enforcement.mvc.video_ys.bean;

import java.io.Serializable;

/** A picture with its caption. */
public class ImgTextBean implements Serializable {
    private String picpath;
    private String text;

    public ImgTextBean(String picpath, String text) {
        this.picpath = picpath;
        this.text = text;
    }

    public String getPicpath() {
        return picpath;
    }

    public String getText() {
        return text;
    }
}
