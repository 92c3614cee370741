/*
 * Holds a reply with a list of FoodNews entries. flag is an int, so an absent flag reads as 0 and
 * cannot be told from a real 0. Every field is private with a getter only, so values come from
 * reflection. The nested FoodNews is Serializable on its own, so a single entry can go into an
 * Intent extra.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** News list reply (laws, announcements): {flag, msg, data:[FoodNews]}. */
public class FoodNewsList implements Serializable {
    private int flag;
    private String msg;
    private List<FoodNews> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<FoodNews> getData() {
        return data;
    }

    public static class FoodNews implements Serializable {
        private String newsid;
        private String title;
        private String content;
        private String createtime;
        private String fstype;

        public String getNewsid() {
            return newsid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFstype() {
            return fstype;
        }
    }
}
