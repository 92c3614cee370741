/*
 * Wraps a total and a list of rows that are set once in the constructor. Each row is fixed after
 * construction and holds entname, regno and a boxed entid. Rows are inner objects bound to an
 * enclosing list bean.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class MobileCheckEntListBean {

    private int total;
    private ArrayList<MobileCheckEntBean> rows;

    public MobileCheckEntListBean(int total,ArrayList<MobileCheckEntBean> rows){
        this.total = total;
        this.rows = rows;
    }
    public int getTotal() {
        return total;
    }

    public ArrayList<MobileCheckEntBean> getRows() {
        return rows;
    }


    public class MobileCheckEntBean implements Serializable{
        private String entname;
        private String regno;
        private Long entid;

        /**
         * The only way to set the row's fields. entid is a Long, so null is accepted and getEntid
         * can return null.
         */
        public MobileCheckEntBean(String entname,String regno,Long entid){
            this.entname = entname;
            this.regno = regno;
            this.entid = entid;
        }
        public String getEntname() {
            return entname;
        }
        public String getRegno() {
            return regno;
        }

        public Long getEntid() {
            return entid;
        }
    }
}
