/*
 * A shop's offers as parsed from a {data:[...]} reply, each entry holding title, comment and
 * perprice as strings.
 */
package com.jalvevo.enforcement.mvc.video_ys.bean;

import java.io.Serializable;
import java.util.List;

/** A shop's special offers: {data[]}. */
public class YouhuihuodongBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Has only getters, so its fields hold only what deserialization put there and stay null when
     * the reply lacks them.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String comment;
        private String perprice;

        public String getTitle() {
            return title;
        }

        public String getComment() {
            return comment;
        }

        public String getPerprice() {
            return perprice;
        }
    }
}
