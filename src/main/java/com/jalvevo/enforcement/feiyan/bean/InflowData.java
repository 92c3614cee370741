/*
 * Unlike FeiyanStatus, this reply's listObject is a JSON array rather than an object. Each entry
 * keeps counts, outw and datas as strings, so callers must parse numbers and dates themselves and
 * handle null or non-numeric text. No code here writes the fields, so only reflection fills them.
 */
package com.jalvevo.enforcement.feiyan.bean;

import java.util.List;

/**
 * Daily counts: {terminalExistFlag, errMessage, listObject:[{counts, outw, datas}]}; numbers come as strings.
 */
public class InflowData {

    private boolean terminalExistFlag;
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

        private String counts;
        private String outw;   // outflow weight
        private String datas;  // the day, yyyy-MM-dd

        public String getCounts() {
            return counts;
        }

        public String getOutw() {
            return outw;
        }

        public String getDatas() {
            return datas;
        }
    }
}
