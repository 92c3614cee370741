/*
 * Serializable result: a total plus a list of ListObjectBean rows, each with public string fields,
 * a selection flag and one code-to-label getter.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

public class LayeredResultBean implements Serializable {

    public Object errMessage;
    public int total;
    public List<ListObjectBean> listObject;

    public static class ListObjectBean implements Serializable {

        public String id;
        public String regno;
        public String entname;
        public String licno;
        public String orgcode;
        public String addr;
        public String fzr;
        public String level;
        public String abnormalmsg;
        public String enttype;
        /**
         * Starts false on every new row, and as a public field it can be flipped by anything
         * holding the row.
         */
        public boolean isChoose = false;

        public String belongname;
        public String belongid;
        public String belongto;

        public String getAbnormalmsg() {
            // Exact, null-safe matches map codes 1 to 4 to fixed labels, and anything else gives
            // the fallback. Reading the public field directly still yields the raw code.
            if ("1".equals(abnormalmsg)) {
                return "待注销";
            } else if ("2".equals(abnormalmsg)) {
                return "待变更";
            } else if ("3".equals(abnormalmsg)) {
                return "失联";
            } else if ("4".equals(abnormalmsg)) {
                return "已注销";
            }else {
                return "未知";
            }
        }
    }
}
