/*
 * Holds a response with an error message, a terminal-existence flag and a single object of three
 * integer counts; in AccountBean the same listObject key holds a list instead. The accessors only
 * store and return values.
 */
package com.jalvevo.enforcement.mvp.model.bean;

public class ColdchainAccountBean {
    private String errMessage;
    /**
     * A single nested object, not a list. It stays null until setListObject is called, and
     * getListObject then returns null.
     */
    private ListObjectBean listObject;
    private boolean terminalExistFlag;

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
     * Unset counts read as 0, so a 0 cannot tell a missing count from a real zero.
     */
    public static class ListObjectBean {
        private int batchNoCount;
        private int foodCount;
        private int userCount;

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
    }
}
