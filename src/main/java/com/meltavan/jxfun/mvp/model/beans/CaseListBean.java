/*
 * Models a list response of case entries: a total count plus a list of rows, each row read-only
 * once filled. total and rows are set separately, and nothing keeps total equal to rows.size().
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class CaseListBean {
    private int total;
    private ArrayList<CaseListObjectBean> rows;

    /**
     * Non-static inner class, so each row needs an enclosing CaseListBean. It has no setters and
     * no constructor arguments, so its private fields stay 0 or null unless something writes them
     * by reflection.
     */
    public class CaseListObjectBean implements Serializable {
        private int id;
        private int number;
        private String name;
        private String content;
        private String idSecKey;
        private String issuedate;
        private String lrz;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public String getIssuedate() {
            return issuedate;
        }

        public String getLrz() {
            return lrz;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<CaseListObjectBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<CaseListObjectBean> rows) {
        this.rows = rows;
    }
}
