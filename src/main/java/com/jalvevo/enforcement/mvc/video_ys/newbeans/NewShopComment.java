/*
 * Parsed reply of comments on a shop. Each entry holds the author's name and avatar, the text, the
 * creation time, an optional picture, a score and a list of replies. UserCommantBean extends this
 * class to reuse the same shape for a user's own comments.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import java.io.Serializable;
import java.util.List;

/** Comments on a shop: {flag, msg, data[]}. */
public class NewShopComment implements Serializable {
    private int flag;
    private String msg;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String optname;
        private String userpicpath;
        private String comment;
        private String createtime;
        private String picpath;
        /**
         * A float, so half scores survive parsing; Ratingbar.setStar clamps such a value to 0..5
         * when it is shown.
         */
        private float pingfen;
        /**
         * Stays null when the reply has no replysList, so callers must check it before iterating.
         */
        private List<ReplysListBean> replysList;

        public String getOptname() {
            return optname;
        }

        public String getUserpicpath() {
            return userpicpath;
        }

        public String getComment() {
            return comment;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getPicpath() {
            return picpath;
        }

        public float getPingfen() {
            return pingfen;
        }

        public List<ReplysListBean> getReplysList() {
            return replysList;
        }

        /** The shop's reply. */
        public static class ReplysListBean implements Serializable {
            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }
}
