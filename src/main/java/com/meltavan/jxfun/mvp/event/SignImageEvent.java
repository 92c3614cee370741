/*
 * Bundles an int label, a Bitmap and an image path into one event object. Every field has a getter
 * and a setter, so whoever holds the event can change it after it is built.
 */
package com.meltavan.jxfun.mvp.event;

import android.graphics.Bitmap;

/**
 * 签名图片通过event发给Activity。
 */
public class SignImageEvent {

    private int viewLabel;
    private Bitmap imgBmp;
    private String imgPath;

    /**
     * Stores the three values exactly as given, with no null checks, so either image field may be
     * null.
     */
    public SignImageEvent(int viewLabel, Bitmap imgBmp, String imgPath) {
        this.viewLabel = viewLabel;
        this.imgBmp = imgBmp;
        this.imgPath = imgPath;
    }

    public int getViewLabel() {
        return viewLabel;
    }

    public void setViewLabel(int viewLabel) {
        this.viewLabel = viewLabel;
    }

    public Bitmap getImgBmp() {
        return imgBmp;
    }

    public void setImgBmp(Bitmap imgBmp) {
        this.imgBmp = imgBmp;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
