/*
 * Read-only holder for the user's pushed messages: a status flag, an error text, a count and the
 * message rows. Each row has an id, a type code, a title, a body and a send time. count is its own
 * field, not computed from listObject, and it defaults to 0.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Pushed messages {terminalExistFlag, errMessage, count, listObject[]}: count is the number of unread ones.
 */
public class PushTastResultBean {

    private boolean terminalExistFlag;
    private String errMessage;
    private int count;
    private List<ListObjectBean> listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public int getCount() {
        return count;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public static class ListObjectBean {

        private String recid;
        /**
         * The codes are Strings, so dispatch compares text: "15".equals(getMsgtype()) matches,
         * while the number 15 never would. A null type matches no code.
         */
        private String msgtype;  // 8/9 evidence, 13 quality report, 14 random check, 15 flight check, 16, 41 scoring
        private String title;
        private String content;
        /**
         * Kept as unparsed text, so ordering messages by time needs parsing.
         */
        private String sendtime;

        public String getRecid() {
            return recid;
        }

        public String getMsgtype() {
            return msgtype;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSendtime() {
            return sendtime;
        }
    }
}
