/*
 * Holds a page of record rows with a total count. Every field is public, so the few getters
 * (getRows, getEnttype, getEntname) are only a second way to read the same values.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class SafetyDayRecordBean {
    public List<ListObjectBean> rows;
    /**
     * A plain int that is set apart from rows, so it can differ from rows.size(); it reads 0 when
     * never set.
     */
    public int total;

    public List<ListObjectBean> getRows() {
        return rows;
    }

    /**
     * Every row field is a String, including id, year, month and week, so any numeric comparison
     * needs parsing by the caller.
     */
    public static class ListObjectBean{
        public String attr1;
        public String attr2;
        public String createtime;
        public String entname;
        public String enttype;
        public String foodsafeofficer;
        public String id;
        public String idSecKey;
        public String implementation;
        public String meetingaddr;
        public String month;
        public String orgcode;
        public String orgid;
        public String orgname;
        public String questiondesc;
        public String rectifyaction;
        public String rectifyrequire;
        public String regno;
        public String reviewaddr;
        public String reviewno;
        public String reviewresult;
        public String reviewtime;
        public String reviewtype;
        public String specificrisk;
        public String userid;
        public String week;
        public String year;

        public String getEnttype() {
            return enttype;
        }

        public String getEntname() {
            return entname;
        }
    }
}
