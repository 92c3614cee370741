/*
 * Holds the list of scoring codes with a boolean flag; the items are read-only code, text and
 * points records.
 */
package com.gallerix.enforcement.patrolandscore.bean.result;

import java.util.List;

/**
 * Scoring codes of the score-entry screen: {terminalExistFlag, data}.
 */
public class ScoreCodeListResult {
    private boolean terminalExistFlag;
    private List<DataBean> data;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Has no setters, unlike ScoreItemBean; its fields change only when an instance is filled from
     * a reply.
     */
    public static class DataBean {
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
