package com.gallerix.base.beans;

import java.io.Serializable;

/**
 * One image of a photo grid (ImageInfoGridAdapter).
 */
public class PhotoInfo implements Serializable {
    /** Kind of image: 1 for a local photo; the grid draws kinds 1 to 3. */
    private int imagetype;
    /** Local path or URL of the image. */
    private String absolutePath;

    public int getImagetype() {
        return imagetype;
    }

    public void setImagetype(int imagetype) {
        this.imagetype = imagetype;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
}
