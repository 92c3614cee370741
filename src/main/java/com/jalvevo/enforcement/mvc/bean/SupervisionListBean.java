/*
 * Holds a list of rows with a total and an error message, all as public fields.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class SupervisionListBean {

    /**
     * Typed Object rather than String, so reading it as text needs a cast or toString.
     */
    public Object errMessage;
    /**
     * Set apart from listObject and never checked against its size.
     */
    public int total;
    public List<ListObjectBean> listObject;

    public static class ListObjectBean {

        public String cadreid;
        public String createtime;
        public String id;
        public String idSecKey;
        public String leadname;
        public String phone;
        public String position;
        public String supervisedate;
        public String supervisename;
        public String supervisetype;
        public String updatetime;
        public String userid;
    }
}
