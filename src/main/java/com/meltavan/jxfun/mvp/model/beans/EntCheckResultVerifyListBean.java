/*
 * Holds a total and a list of verification rows with public fields; the list lives in a field
 * named data but is accessed through getRows and setRows.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class EntCheckResultVerifyListBean {
    private int total;
    private ArrayList<EntCheckResultVerifyBean> data;

    /**
     * Non-static inner class, so creating a row requires an enclosing EntCheckResultVerifyListBean
     * instance.
     */
    public class EntCheckResultVerifyBean implements Serializable {
        public int id;
        public int index;
        public String title;
        public String content;
        public String entcheck;
        public String unitverify;
        public boolean hasLoss;
        public boolean showtitle;

        /**
         * Builds a comma-separated summary that leaves out content, and null Strings print as
         * null, e.g. id:3, index:0, title:null, showtitle:false, entcheck:null, unitverify:null,
         * hasLoss:false.
         */
        @Override
        public String toString() {
            String infoString = "id:" + id;
            infoString += ", index:" + index;
            infoString += ", title:" + title;
            infoString += ", showtitle:" + showtitle;
            infoString += ", entcheck:" + entcheck;
            infoString += ", unitverify:" + unitverify;
            infoString += ", hasLoss:" + hasLoss;
            return infoString;
        }
    }

    public ArrayList<EntCheckResultVerifyBean> getRows() {
        return data;
    }

    public void setRows(ArrayList<EntCheckResultVerifyBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
