/*
 * Read-only holder for the replies to one comment: a status code, a message and a list of rows.
 * Each row names its author, the user replied to and the text. Absent values stay null or 0.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Replies to a comment {code, message, data[]}.
 */
public class MoreComCommentBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The ids are ints, so a missing id reads as 0.
         */
        private int commmanageId;
        private int userid;
        private String username;
        private String calledusername;  // user replied to
        /**
         * May be null; check it before showing the text.
         */
        private String comment;

        public int getCommmanageId() {
            return commmanageId;
        }

        public int getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getCalledusername() {
            return calledusername;
        }

        public String getComment() {
            return comment;
        }
    }
}
