/*
 * Parsed reply listing a shop's recommended dishes, each with a name and a picture path; flag and
 * msg carry the server's status.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import java.io.Serializable;
import java.util.List;

/** A shop's recommended dishes: {flag, msg, data[]}. */
public class NewCaipin implements Serializable {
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

    /**
     * Has only getters, so fields stay null when the reply omits them.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String picpath;

        public String getName() {
            return name;
        }

        public String getPicpath() {
            return picpath;
        }
    }
}
