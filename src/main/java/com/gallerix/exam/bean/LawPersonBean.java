/*
 * Holds an envelope whose data is a list of person rows, each with contact details, organisation
 * code and name, position, status and a numeric usertype; all fields are public with no accessors
 * or defaults.
 */
package com.gallerix.exam.bean;

import java.util.List;

public class LawPersonBean {

    public int flag;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String orgcode;
        public String addr;
        public String phone;
        public int id;
        public String idSecKey;
        public String name;
        public int usertype;
        public String headimage;
        public String email;
        public String position;
        public String orgname;
        public String status;
        public String createtime;
        public String empno;
    }
}
