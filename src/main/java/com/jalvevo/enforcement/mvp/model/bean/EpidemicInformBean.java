/*
 * Parsed epidemic notices: rows hold each notice's content and send time, alongside a total count,
 * a terminalExistFlag and an error message.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Epidemic notices {terminalExistFlag, errMessage, total, rows:[{content, sendtime}]}.
 */
public class EpidemicInformBean {

    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * total arrives separately from rows, so it need not equal rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String content;
        private String sendtime;  // yyyy-MM-dd HH:mm:ss

        public String getContent() {
            return content;
        }

        public String getSendtime() {
            return sendtime;
        }
    }
}
