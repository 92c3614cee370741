/*
 * Photo record with public setters, so a screen can fill it and pass it along as a Parcelable
 * extra. writeToParcel writes the four strings in field order and the Parcel constructor reads
 * them back in that same order. Both lists must change together, or each value lands in the wrong
 * field.
 */
package com.jalvevo.enforcement.mvp.model.bean.vendors;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An uploaded vendor photo: busi is the photo slot ("1", "2", ...), filePath the stored path.
 */
public class FilesBean implements Parcelable {

    private String busi;
    private String fileName;
    private String realName;
    private String filePath;

    public String getBusi() {
        return busi;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public FilesBean() {
    }

    /**
     * Reads busi, fileName, realName, filePath in exactly the order writeToParcel writes them. A
     * null string round-trips as null.
     */
    protected FilesBean(Parcel in) {
        this.busi = in.readString();
        this.fileName = in.readString();
        this.realName = in.readString();
        this.filePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.busi);
        dest.writeString(this.fileName);
        dest.writeString(this.realName);
        dest.writeString(this.filePath);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this static Creator to rebuild single FilesBean objects and arrays of them from
     * a Parcel. Removing or renaming it breaks unparcelling.
     */
    public static final Creator<FilesBean> CREATOR = new Creator<FilesBean>() {
        @Override
        public FilesBean createFromParcel(Parcel source) {
            return new FilesBean(source);
        }

        @Override
        public FilesBean[] newArray(int size) {
            return new FilesBean[size];
        }
    };
}
