/*
 * Wraps a score record response: an error message, a boolean flag and a ListObjectBean that
 * carries only a long sid.
 */
package com.gallerix.enforcement.patrolandscore.bean.result;

public class ScoreRecordResult {

    private String errMessage;
    private ListObjectBean listObject;
    private boolean terminalExistFlag;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    /**
     * This accessor pair is named requestFlag but reads and writes the terminalExistFlag field.
     * There is no isTerminalExistFlag here, so code written against the other result classes must
     * use these names instead.
     */
    public boolean isRequestFlag() {
        return terminalExistFlag;
    }

    public void setRequestFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public static class ListObjectBean {

        /**
         * Held as a long, so values beyond the int range fit; an unset sid reads as 0.
         */
        private long sid;

        public long getSid() {
            return sid;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }
    }
}
