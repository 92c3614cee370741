/*
 * Holds a statistics reply made of a flag, an error message, a list of count records and four
 * public summary objects, each with a total, a count and a rate. The list, flag and message go
 * through private fields with accessors, while the four summaries are public fields that are set
 * and read directly.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

public class NewAccountBean {
    private boolean terminalExistFlag;
    private String errMessage;
    private List<ListObjectBean> listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Returns the stored value as is, so it can be null here, unlike the error message getter in
     * LoginBean, which maps null to an empty string.
     */
    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    public static class ListObjectBean {

        private int batchNoCount;
        private int foodCount;
        private int userCount;
        private int intoFsuserNum;
        private int intoDriverNum;
        /**
         * intoPer is a String while the other counts are ints, so its value arrives as given and
         * is not computed from the counts here.
         */
        private String intoPer;
        private int orgFsuserNum;
        private int publicInfoNum;

        public int getBatchNoCount() {
            return batchNoCount;
        }

        public void setBatchNoCount(int batchNoCount) {
            this.batchNoCount = batchNoCount;
        }

        public int getFoodCount() {
            return foodCount;
        }

        public void setFoodCount(int foodCount) {
            this.foodCount = foodCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public int getIntoFsuserNum() {
            return intoFsuserNum;
        }

        public void setIntoFsuserNum(int intoFsuserNum) {
            this.intoFsuserNum = intoFsuserNum;
        }

        public int getIntoDriverNum() {
            return intoDriverNum;
        }

        public void setIntoDriverNum(int intoDriverNum) {
            this.intoDriverNum = intoDriverNum;
        }

        public String getIntoPer() {
            return intoPer;
        }

        public void setIntoPer(String intoPer) {
            this.intoPer = intoPer;
        }

        public int getOrgFsuserNum() {
            return orgFsuserNum;
        }

        public void setOrgFsuserNum(int orgFsuserNum) {
            this.orgFsuserNum = orgFsuserNum;
        }

        public int getPublicInfoNum() {
            return publicInfoNum;
        }

        public void setPublicInfoNum(int publicInfoNum) {
            this.publicInfoNum = publicInfoNum;
        }
    }

    /**
     * These public fields stay null until set, so check each one before reading its totals.
     */
    public ScObjBean scObj;
    public XxObjBean xxObj;
    public LtObjBean ltObj;
    public CyObjBean cyObj;

    /**
     * The four summary classes have identical fields but are distinct types, so one cannot be
     * assigned to another, and shared handling needs separate code or copying.
     */
    public static class ScObjBean {
        public int totalNum;
        public int jrNum;
        /**
         * jrRate is a String, so it is not derived from totalNum and jrNum here.
         */
        public String jrRate;
    }

    public static class XxObjBean {
        public int totalNum;
        public int jrNum;
        public String jrRate;
    }

    public static class LtObjBean {
        public int totalNum;
        public int jrNum;
        public String jrRate;
    }

    public static class CyObjBean {
        public int totalNum;
        public int jrNum;
        public String jrRate;
    }
}
