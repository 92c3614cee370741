/*
 * Wraps a total and a list of check rows, each row a mutable record with get/set pairs. The list
 * bean is filled only through its constructor and hands back the same list it received. Rows are
 * inner objects bound to an enclosing list bean.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class MobileCheckProListBean {
    private int total;
    private ArrayList<MobileCheckProBean> rows;
    /**
     * Keeps the passed list reference, with no copy and no check that total equals rows.size().
     */
    public MobileCheckProListBean(int total,ArrayList<MobileCheckProBean> rows){
        this.total = total;
        this.rows = rows;
    }
    public int getTotal() {
        return total;
    }

    public ArrayList<MobileCheckProBean> getRows() {
        return rows;
    }

    /**
     * Non-static, so a row is built as outer.new MobileCheckProBean() and holds a reference to
     * that outer bean.
     */
    public class MobileCheckProBean implements Serializable{
        /**
         * checktime is a raw String; no parsing or format check is done.
         */
        private String checktime;
        private String remarks;
        /**
         * entid is a boxed Long and can be null, while id (long) and userid (int) default to 0.
         */
        private Long entid;
        private String entname;
        private long id;
        private String idSecKey;
        private String patroller;
        /**
         * patrolnum is a String, so leading zeros are kept and values order as text, not
         * numerically.
         */
        private String patrolnum;
        private String patroltype;
        private String regno;
        /**
         * userid is an int here but a long in FoodWarnningBean; copying that long into setUserid
         * needs an explicit narrowing cast, which drops bits beyond the int range.
         */
        private int userid;

        public void setChecktime(String checktime){
            this.checktime = checktime;
        }
        public String getChecktime(){
            return this.checktime;
        }
        public void setRemarks(String remarks){
            this.remarks = remarks;
        }
        public String getRemarks(){
            return this.remarks;
        }
        public void setEntid(Long entid){
            this.entid = entid;
        }
        public Long getEntid(){
            return this.entid;
        }
        public void setEntname(String entname){
            this.entname = entname;
        }
        public String getEntname(){
            return this.entname;
        }
        public void setId(long id){
            this.id = id;
        }
        public long getId(){
            return this.id;
        }
        public void setIdSecKey(String idSecKey){
            this.idSecKey = idSecKey;
        }
        public String getIdSecKey(){
            return this.idSecKey;
        }
        public void setPatroller(String patroller){
            this.patroller = patroller;
        }
        public String getPatroller(){
            return this.patroller;
        }
        public void setPatrolnum(String patrolnum){
            this.patrolnum = patrolnum;
        }
        public String getPatrolnum(){
            return this.patrolnum;
        }
        public void setPatroltype(String patroltype){
            this.patroltype = patroltype;
        }
        public String getPatroltype(){
            return this.patroltype;
        }
        public void setRegno(String regno){
            this.regno = regno;
        }
        public String getRegno(){
            return this.regno;
        }
        public void setUserid(int userid){
            this.userid = userid;
        }
        public int getUserid(){
            return this.userid;
        }

    }
}
