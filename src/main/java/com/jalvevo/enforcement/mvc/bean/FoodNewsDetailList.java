/*
 * Holds a reply whose flag is a String, while FoodNewsList carries its flag as an int. Code that
 * checks success must therefore compare text here with equals, not ==. data holds FoodNewsDetail
 * entries read through getters only and stays null if the key is absent.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** News detail reply: {flag, msg, data:[FoodNewsDetail]}. */
public class FoodNewsDetailList implements Serializable {
    private String flag;
    private String msg;
    private List<FoodNewsDetail> data;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<FoodNewsDetail> getData() {
        return data;
    }

    public static class FoodNewsDetail implements Serializable {
        private String title;
        private String content;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
