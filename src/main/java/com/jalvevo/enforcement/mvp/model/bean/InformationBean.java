/*
 * Read-only holder for the news home page: a status code and message, then data with three
 * independent lists of adverts, channels and content rows. Each advert entry nests its own list of
 * image entries, so an image address is reached through data, adlist, one AdlistBean, advlist and
 * getResaddress. ChanlistBean is the only type here with setters. SearchInfoBean.DataBean extends
 * ContlistBean, so any field added to ContlistBean also appears in search rows.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * News home {code, message, data:{adlist[], chanlist[], contlist[]}}; contexttype picks the row layout (0/1 text, 2 image, 3 video).
 */
public class InformationBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The three lists are filled independently, and any of them may be null while the others
         * hold rows.
         */
        private List<AdlistBean> adlist;
        private List<ChanlistBean> chanlist;
        private List<ContlistBean> contlist;

        public List<AdlistBean> getAdlist() {
            return adlist;
        }

        public List<ChanlistBean> getChanlist() {
            return chanlist;
        }

        public List<ContlistBean> getContlist() {
            return contlist;
        }

        /**
         * One more level of nesting: each advert entry holds a list rather than a single address.
         */
        public static class AdlistBean {

            private List<AdvlistBean> advlist;

            public List<AdvlistBean> getAdvlist() {
                return advlist;
            }

            public static class AdvlistBean {

                private String resaddress;

                public String getResaddress() {
                    return resaddress;
                }
            }
        }

        /**
         * The only mutable type in this file. Its id and channame can be set in code, for example
         * to build a channel entry that did not come from the reply.
         */
        public static class ChanlistBean {

            private int id;
            private String channame;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getChanname() {
                return channame;
            }

            public void setChanname(String channame) {
                this.channame = channame;
            }
        }

        public static class ContlistBean {

            private int id;
            /**
             * An absent value reads as 0, which falls in the text case of the layout codes. So a
             * row without this key is laid out as text rather than being rejected.
             */
            private int contexttype;
            private String title;
            private String newsletter;
            private String username;
            private String userIcon;
            private String imgurl;
            private String createtime;
            /**
             * likenum and likestatus are separate fields, and nothing here changes one when the
             * other changes. A local like toggle that should stay consistent must update both, yet
             * neither has a setter.
             */
            private int likenum;
            private String likestatus;  // "1" when liked by the user
            /**
             * Like the other counters, 0 when absent.
             */
            private int shownum;

            public int getId() {
                return id;
            }

            public int getContexttype() {
                return contexttype;
            }

            public String getTitle() {
                return title;
            }

            public String getNewsletter() {
                return newsletter;
            }

            public String getUsername() {
                return username;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getLikenum() {
                return likenum;
            }

            public String getLikestatus() {
                return likestatus;
            }

            public int getShownum() {
                return shownum;
            }
        }
    }
}
