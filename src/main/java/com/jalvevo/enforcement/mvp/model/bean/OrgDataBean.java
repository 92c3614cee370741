/*
 * Holds one organization-list response: a boolean flag, an error message, and a wrapper object
 * whose data list carries one DataBean per organization. The data is nested two levels deep, from
 * OrgDataBean to ListObjectBean to List<DataBean>; in QueryListBean, by contrast, listObject is
 * the list itself. Every accessor only reads or writes a field, with nothing computed, validated
 * or copied, so each object reference stays null until it is set.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

public class OrgDataBean {

    /**
     * Null until set, so a chain like getListObject().getData().get(0) needs a null check at each
     * of the two object levels and a size check before indexing. An empty data list is a valid
     * state with no rows.
     */
    private ListObjectBean listObject;
    /**
     * This is a primitive boolean, so an unset or absent value reads as false rather than null,
     * and callers cannot tell a missing flag from an explicit false.
     */
    private boolean terminalExistFlag;
    /**
     * Kept independent of terminalExistFlag; nothing here keeps the two consistent, so each is
     * simply whatever was last set.
     */
    private String errMessage;

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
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
     * Static nested, so new OrgDataBean.ListObjectBean() works without an outer OrgDataBean
     * instance.
     */
    public static class ListObjectBean {
        /**
         * Stored by reference: setData keeps the caller's own list, so later changes to that list
         * show through getData.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row per organization: six identity fields (id, orgname, orgcode, grade, pid,
         * likesorg), then five int, int, double triples, then two trailing ints. No method derives
         * any double from its neighbouring ints, so each field holds only what was set.
         */
        public static class DataBean {

            /**
             * This is an int, so an absent value reads as 0, which cannot be told apart from a
             * real id of 0; pid and grade behave the same way.
             */
            private int id;
            private String orgname;
            private String orgcode;
            private int grade;
            private int pid;
            private String likesorg;
            private int qyzs;
            private int jrzs;
            /**
             * Each of the five doubles is stored exactly as given, so it can carry a fractional
             * value the int fields cannot hold; nothing here rounds it or checks its range.
             */
            private double jrzb;
            private int sczs;
            private int scjrzs;
            private double scjrzb;
            private int ltzs;
            private int ltzrzs;
            private double ltjrzb;
            private int cyzs;
            private int cyzrzs;
            private double cyjrzb;
            private int xxstzs;
            private int xxstjrzs;
            private double xxstjrzb;
            /**
             * These last two counters have no matching double, unlike the five triples above.
             */
            private int sbjrzs;
            private int sbgzzs;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getLikesorg() {
                return likesorg;
            }

            public void setLikesorg(String likesorg) {
                this.likesorg = likesorg;
            }

            public int getQyzs() {
                return qyzs;
            }

            public void setQyzs(int qyzs) {
                this.qyzs = qyzs;
            }

            public int getJrzs() {
                return jrzs;
            }

            public void setJrzs(int jrzs) {
                this.jrzs = jrzs;
            }

            public double getJrzb() {
                return jrzb;
            }

            public void setJrzb(double jrzb) {
                this.jrzb = jrzb;
            }

            public int getSczs() {
                return sczs;
            }

            public void setSczs(int sczs) {
                this.sczs = sczs;
            }

            public int getScjrzs() {
                return scjrzs;
            }

            public void setScjrzs(int scjrzs) {
                this.scjrzs = scjrzs;
            }

            public double getScjrzb() {
                return scjrzb;
            }

            public void setScjrzb(double scjrzb) {
                this.scjrzb = scjrzb;
            }

            public int getLtzs() {
                return ltzs;
            }

            public void setLtzs(int ltzs) {
                this.ltzs = ltzs;
            }

            public int getLtzrzs() {
                return ltzrzs;
            }

            public void setLtzrzs(int ltzrzs) {
                this.ltzrzs = ltzrzs;
            }

            public double getLtjrzb() {
                return ltjrzb;
            }

            public void setLtjrzb(double ltjrzb) {
                this.ltjrzb = ltjrzb;
            }

            public int getCyzs() {
                return cyzs;
            }

            public void setCyzs(int cyzs) {
                this.cyzs = cyzs;
            }

            public int getCyzrzs() {
                return cyzrzs;
            }

            public void setCyzrzs(int cyzrzs) {
                this.cyzrzs = cyzrzs;
            }

            public double getCyjrzb() {
                return cyjrzb;
            }

            public void setCyjrzb(double cyjrzb) {
                this.cyjrzb = cyjrzb;
            }

            public int getXxstzs() {
                return xxstzs;
            }

            public void setXxstzs(int xxstzs) {
                this.xxstzs = xxstzs;
            }

            public int getXxstjrzs() {
                return xxstjrzs;
            }

            public void setXxstjrzs(int xxstjrzs) {
                this.xxstjrzs = xxstjrzs;
            }

            public double getXxstjrzb() {
                return xxstjrzb;
            }

            public void setXxstjrzb(double xxstjrzb) {
                this.xxstjrzb = xxstjrzb;
            }

            public int getSbjrzs() {
                return sbjrzs;
            }

            public void setSbjrzs(int sbjrzs) {
                this.sbjrzs = sbjrzs;
            }

            public int getSbgzzs() {
                return sbgzzs;
            }

            public void setSbgzzs(int sbgzzs) {
                this.sbgzzs = sbgzzs;
            }
        }
    }
}
