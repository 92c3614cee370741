/*
 * Models a paged list response: a status code, a terminal flag and an error message wrap a
 * ListObjectBean, which pairs a total count with a list of ListBean records. Each ListBean carries
 * an id, a licence bean, several string fields and three nested lists. ListBean implements
 * Parcelable, so a record can be flattened into an Android Parcel and rebuilt through CREATOR.
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same order,
 * because a Parcel stores values by position with no field names.
 */
package com.jalvevo.enforcement.mvp.model.bean.vendors;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VendorsResultBean {

    private ListObjectBean listObject;
    private int code;
    private boolean terminalExistFlag;
    private String errMessage;

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * total is stored apart from list, so nothing here keeps it equal to list.size(); either one
     * may be set without the other.
     */
    public static class ListObjectBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only this innermost record is Parcelable; the outer wrappers are not, so ListBean is the
         * only type in this file that can be written to a Parcel.
         */
        public static class ListBean implements Parcelable {

            private BasicInfoBean licence;
            private int total;
            private int id;
            private String ywbllx;
            private String ywzt;
            private List<EmployeeInfoBean> emplist;
            private List<FilesBean> files;
            private List<ShqkBean> shqk;
            private String sqfs;

            public String getSqfs() {
                return sqfs;
            }

            public void setSqfs(String sqfs) {
                this.sqfs = sqfs;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            // Never returns null: an empty bean stands in for a missing licence
            public BasicInfoBean getLice() {
                // The fallback is created anew on each call and never stored, so changes made to
                // it are lost, and writeToParcel still writes the null licence.
                if (licence == null) {
                    return new BasicInfoBean();
                }
                return licence;
            }

            public void setLice(BasicInfoBean licence) {
                this.licence = licence;
            }

            public String getYwbllx() {
                return ywbllx;
            }

            public void setYwbllx(String ywbllx) {
                this.ywbllx = ywbllx;
            }

            public String getYwzt() {
                return ywzt;
            }

            public void setYwzt(String ywzt) {
                this.ywzt = ywzt;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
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

            public List<ShqkBean> getShqk() {
                return shqk;
            }

            public void setShqk(List<ShqkBean> shqk) {
                this.shqk = shqk;
            }


            /**
             * Zero signals that the record holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel order is id, licence, ywbllx, ywzt, total, emplist, files, shqk, sqfs,
                // which differs from the field declaration order; a new field must be written and
                // read at the same position, or every later value is misread.
                dest.writeInt(this.id);
                dest.writeParcelable(this.licence, flags);
                dest.writeString(this.ywbllx);
                dest.writeString(this.ywzt);
                dest.writeInt(this.total);
                // A null list is written as a -1 count, which createTypedArrayList turns back into
                // null on the reading side.
                dest.writeTypedList(this.emplist);
                dest.writeTypedList(this.files);
                // shqk goes through writeList rather than writeTypedList, so each element is
                // written with its own type tag instead of through a CREATOR.
                dest.writeList(this.shqk);
                dest.writeString(this.sqfs);
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                this.id = in.readInt();
                this.licence = in.readParcelable(BasicInfoBean.class.getClassLoader());
                this.ywbllx = in.readString();
                this.ywzt = in.readString();
                this.total = in.readInt();
                this.emplist = in.createTypedArrayList(EmployeeInfoBean.CREATOR);
                this.files = in.createTypedArrayList(FilesBean.CREATOR);
                // readList appends into an existing list, so the list is created first; after a
                // round trip shqk is therefore never null, and a null list written earlier comes
                // back empty.
                this.shqk = new ArrayList<ShqkBean>();
                in.readList(this.shqk, ShqkBean.class.getClassLoader());
                this.sqfs = in.readString();
            }

            /**
             * Android looks up this static CREATOR field by name to rebuild ListBean objects, and
             * arrays of them, from a Parcel.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
