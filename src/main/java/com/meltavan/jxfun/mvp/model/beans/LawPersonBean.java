/*
 * Exposes a message, an int flag and a list of DataBean records as public mutable fields, with no
 * accessors or logic. DataBean is static, so records are created without an enclosing instance.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.util.List;

public class LawPersonBean {

    public String msg;
    public int flag;
    public List<DataBean> data;

    public static class DataBean {

        public String addr;
        public String createtime;
        public String email;
        public String empno;
        public String headimage;
        public String position;
        public String status;
        public int id;
        public String idSecKey;
        public String name;
        public String orgcode;
        public String orgname;
        public String phone;
        public int usertype;
    }
}
