/*
 * Bundles an int view label, a Bitmap and a file path, all set by the constructor and each
 * replaceable later through its setter.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.graphics.Bitmap;

public class ImageEvent {

    private int viewLabel;//标签
    private Bitmap imgBmp;//图片
    private String imgPath;//图片文件路径


    /**
     * Keeps the Bitmap reference as passed, without copying it, and stores a null Bitmap or path
     * unchanged.
     */
    public ImageEvent(int viewLabel, Bitmap imgBmp, String imgPath) {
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
