/*
 * Wraps a total and a list of evaluation rows that are fixed at construction. Each row stores
 * every value, including id, year, userid and all scores, as a String. Rows are static nested
 * objects and can be built alone.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class RiskEvaluateResultListBean {
    /**
     * final fixes only the references; the list's contents can still be changed through getRows.
     */
    private final int total;
    private final ArrayList<RiskEvaluateResultBean> rows;
    /**
     * Stores the caller's list directly, so a later change to that list is visible here.
     */
    public RiskEvaluateResultListBean(int total, ArrayList<RiskEvaluateResultBean> rows){
        this.total = total;
        this.rows = rows;
    }
    public int getTotal() {
        return total;
    }
    public ArrayList<RiskEvaluateResultBean> getRows() {
        return rows;
    }

    /**
     * Static nested, so no enclosing instance is needed to create a row.
     */
    public static class RiskEvaluateResultBean implements Serializable{
        /**
         * Every field is a String, so a score like "85.5" must be parsed before arithmetic.
         * Comparing as text also orders "10" before "9", since "10".compareTo("9") is negative.
         */
        private String id;
        private String year;
        private String regno;
        private String entname;
        private String enttype;
        private String userid;
        private String firstlevel;
        /**
         * staticscore, totalscore and safescore are stored as given; nothing here derives
         * totalscore from the others.
         */
        private String staticscore;
        private String totalscore;
        private String endlevel;
        private String safescore;

        /**
         * setUserid takes a String, unlike the numeric userid in the other beans, so a numeric id
         * must be converted first, e.g. String.valueOf(42L) gives "42".
         */
        public void setUserid(String userid){
            this.userid = userid;
        }
        public String getId(){
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEndlevel(String endlevel){
            this.endlevel = endlevel;
        }
        public String getEndlevel(){
            return this.endlevel;
        }
        public void setEntname(String entname){
            this.entname = entname;
        }
        public String getEntname(){
            return this.entname;
        }
        public void setEnttype(String enttype){
            this.enttype = enttype;
        }
        public String getEnttype(){
            return this.enttype;
        }
        public void setFirstlevel(String firstlevel){
            this.firstlevel = firstlevel;
        }
        public String getFirstlevel(){
            return this.firstlevel;
        }
        public void setRegno(String regno){
            this.regno = regno;
        }
        public String getRegno(){
            return this.regno;
        }
        public void setSafescore(String safescore){
            this.safescore = safescore;
        }
        public String getSafescore(){
            return this.safescore;
        }
        public void setStaticscore(String staticscore){
            this.staticscore = staticscore;
        }
        public String getStaticscore(){
            return this.staticscore;
        }
        public void setTotalscore(String totalscore){
            this.totalscore = totalscore;
        }
        public String getTotalscore(){
            return this.totalscore;
        }
        public String getUserid(){
            return this.userid;
        }
        public void setYear(String year){
            this.year = year;
        }
        public String getYear(){
            return this.year;
        }

    }
}
