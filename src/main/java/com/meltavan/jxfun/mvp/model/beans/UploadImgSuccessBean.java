/*
 * Upload result; getState returns isSuccess, which stays false, and imgPath stays null, until
 * assigned.
 */
package com.meltavan.jxfun.mvp.model.beans;

public class UploadImgSuccessBean {

    public boolean isSuccess;//是否上传成功
    public String imgPath;

    public boolean getState() {
        return isSuccess;
    }

    public String getImgPath() {
        return imgPath;
    }
}
