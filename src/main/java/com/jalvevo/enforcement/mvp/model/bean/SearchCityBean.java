/*
 * Wraps a list of HeWeather6Bean entries, each holding a basic object and a status string, and
 * lets a single entry travel through an Android Parcel. Only the entries are Parcelable, not the
 * outer SearchCityBean.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchCityBean {

    /**
     * The field name starts with a capital letter, so a name-based JSON mapper would expect a key
     * spelled exactly HeWeather6.
     */
    private List<HeWeather6Bean> HeWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return HeWeather6;
    }

    public void setHeWeather6(List<HeWeather6Bean> HeWeather6) {
        this.HeWeather6 = HeWeather6;
    }

    public static class HeWeather6Bean implements Parcelable {


        /**
         * Android rebuilds entries through this CREATOR, which calls the Parcel constructor below;
         * newArray only allocates an empty array of the given size.
         */
        public static final Creator<HeWeather6Bean> CREATOR = new Creator<HeWeather6Bean>() {
            @Override
            public HeWeather6Bean createFromParcel(Parcel in) {
                return new HeWeather6Bean(in);
            }

            @Override
            public HeWeather6Bean[] newArray(int size) {
                return new HeWeather6Bean[size];
            }
        };

        private BasicBean basic;
        private String status;

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.basic, flags);
            dest.writeString(this.status);
        }

        public HeWeather6Bean() {
        }

        protected HeWeather6Bean(Parcel in) {
            this.basic = in.readParcelable(BasicBean.class.getClassLoader());
            this.status = in.readString();
        }


    }
}
