package com.meltavan.jxfun.mvp.event;

import com.meltavan.jxfun.mvp.model.beans.PhotoInfo;

/**
 * Posted by the photo grid when a photo is deleted: its former position and the photo, so the
 * screen drops the same entry from its own path list.
 */
public class DeleteImgRefreshEvent {
    private int position;
    private PhotoInfo photoInfo;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPhotoInfo(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }
}
