/*
 * Holds the scoring items of one score sheet with a flag and an error text; each item is a
 * read-only code, content and score record.
 */
package com.gallerix.enforcement.patrolandscore.bean.result;

import java.util.List;

/**
 * The scoring items of one score sheet.
 */
public class TicketDetailsResult {
    private boolean terminalExistFlag;
    /**
     * Read through getErrMessage; this type does not look at the flag.
     */
    private String errMessage;
    private List<ListObjectBean> listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public static class ListObjectBean {
        private String code;
        private String content;
        /**
         * A plain int, so a missing value reads as 0.
         */
        private int score;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public int getScore() {
            return score;
        }
    }
}
