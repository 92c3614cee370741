/*
 * Read-only list result: a total kept as a String and rows of record beans, with getters but no
 * setters.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

//人员健康证明
public class StuffHealthCerListBean {
    /**
     * Text, unlike the int totals of similar beans, and it is not parsed or compared with
     * rows.size().
     */
    private String total;

    private ArrayList<StuffHealthCerBean> rows;

    public String getTotal() {
        return total;
    }

    /**
     * Returns the rows field itself, not a copy, under a name that differs from the field.
     */
    public ArrayList<StuffHealthCerBean> getStuffHealthCerBeanList() {
        return rows;
    }

    /**
     * Non-static inner class whose private fields have no setters, so only code inside this file
     * or reflection can assign them.
     */
    public class StuffHealthCerBean implements Serializable{
        private int id;

        private String regno;

        private String checktime;

        private String expiration;

        private String supervisor;

        private String handle;

        private String remarks;

        private String userid;

        private String idSecKey;

        public String getChecktime() {
            return checktime;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getHandle() {
            return handle;
        }

        public int getId() {
            return id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public String getRegno() {
            return regno;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSupervisor() {
            return supervisor;
        }

        public String getUserid() {
            return userid;
        }
    }

}
