package com.gallerix.mclz.takeout.bean;

import java.util.List;

/**
 * Comments of a shop on one platform with their summary (commentmessageIntf.do).
 */
public class CommentEntity {
    /** Number of bad comments in all. */
    private int total;
    private CommentBean data;

    public int getTotal() {
        return total;
    }

    public CommentBean getData() {
        return data;
    }

    public static class CommentBean {
        /** Overall rating; null when the shop has none. */
        private Float totalCommentFraction;
        private int commentNum;
        private int badtNum;
        /** Share of bad comments in percent. */
        private float badPercentage;
        /** Key words of the bad comments, offered as search filters. */
        private List<BadKeyBean> badKey;
        private List<CommentListBean> commentList;

        public Float getTotalCommentFraction() {
            return totalCommentFraction;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getBadtNum() {
            return badtNum;
        }

        public float getBadPercentage() {
            return badPercentage;
        }

        public List<BadKeyBean> getBadKey() {
            return badKey;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public static class BadKeyBean {
            private String keyName;

            public String getKeyName() {
                return keyName;
            }
        }

        public static class CommentListBean {
            private String userName;
            private String date;
            private String webSite;
            private String commentMessage;

            public String getUserName() {
                return userName;
            }

            public String getDate() {
                return date;
            }

            public String getWebSite() {
                return webSite;
            }

            public String getCommentMessage() {
                return commentMessage;
            }
        }
    }
}
