/*
 * Bundles one BusiBean, one BasicInfoBean and two lists, of EmployeeInfoBean and FilesBean, into a
 * single Parcelable so the whole set moves in one Parcel. writeToParcel delegates to each part's
 * own parcel code, and the Parcel constructor reads the parts back in the same order: busi, lice,
 * emplist, files.
 */
package com.jalvevo.enforcement.mvp.model.bean.vendors;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PostVendorsBean implements Parcelable {
    private BusiBean busi;
    private BasicInfoBean lice;
    private List<EmployeeInfoBean> emplist;
    private List<FilesBean> files;

    public BusiBean getBusi() {
        return busi;
    }

    public void setBusi(BusiBean busi) {
        this.busi = busi;
    }

    public BasicInfoBean getLice() {
        return lice;
    }

    public void setLice(BasicInfoBean lice) {
        this.lice = lice;
    }

    public List<EmployeeInfoBean> getEmplist() {
        return emplist;
    }

    public void setEmplist(List<EmployeeInfoBean> emplist) {
        this.emplist = emplist;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public PostVendorsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object, so readParcelable needs a
        // class loader able to load it; a null busi or lice comes back as null.
        dest.writeParcelable(this.busi, flags);
        dest.writeParcelable(this.lice, flags);
        // writeTypedList stores the size and then each element without class names, so the reader
        // must supply the matching CREATOR; a null list is read back as null, not as an empty
        // list.
        dest.writeTypedList(this.emplist);
        dest.writeTypedList(this.files);
    }

    protected PostVendorsBean(Parcel in) {
        this.busi = in.readParcelable(BusiBean.class.getClassLoader());
        this.lice = in.readParcelable(BasicInfoBean.class.getClassLoader());
        this.emplist = in.createTypedArrayList(EmployeeInfoBean.CREATOR);
        this.files = in.createTypedArrayList(FilesBean.CREATOR);
    }

    public static final Parcelable.Creator<PostVendorsBean> CREATOR = new Parcelable.Creator<PostVendorsBean>() {
        @Override
        public PostVendorsBean createFromParcel(Parcel source) {
            return new PostVendorsBean(source);
        }

        @Override
        public PostVendorsBean[] newArray(int size) {
            return new PostVendorsBean[size];
        }
    };
}
