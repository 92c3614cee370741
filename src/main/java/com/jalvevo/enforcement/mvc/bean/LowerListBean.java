/*
 * Models a tree of name and orgcode nodes that can be passed through an Android Parcel. Each node
 * writes its own fields and then its children, and reading rebuilds the same tree recursively
 * through CREATOR.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LowerListBean implements Parcelable{

    private String name;
    private String orgcode;
    private List<LowerListBean> lowerList;

    public List<LowerListBean> getLowerList() {
        return lowerList;
    }

    public void setLowerList(List<LowerListBean> lowerList) {
        this.lowerList = lowerList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }


    public LowerListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.orgcode);
        // The constructor below must read the fields in exactly this order: name, orgcode, then
        // the list. Each child is written through its own writeToParcel, so the parcel nests as
        // deep as the tree.
        dest.writeTypedList(this.lowerList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    protected LowerListBean(Parcel in) {
        this.name = in.readString();
        this.orgcode = in.readString();
        // Passing this class's own CREATOR rebuilds each child, and each child in turn reads its
        // own children. A null list written above comes back as null, not as an empty list.
        this.lowerList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<LowerListBean> CREATOR = new Creator<LowerListBean>() {
        @Override
        public LowerListBean createFromParcel(Parcel source) {
            return new LowerListBean(source);
        }

        @Override
        public LowerListBean[] newArray(int size) {
            return new LowerListBean[size];
        }
    };
}
