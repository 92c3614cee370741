/*
 * Holds one check record for detail display: public errMessage and terminalExistFlag fields and a
 * single ListObject whose fields mirror the row type of ControlCheckBean. Like that type, it maps
 * the level and type codes "1" to "4" to the letters A to D through getters, while the raw fields
 * stay public.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import android.text.TextUtils;

public class ControlCheckDetailBean {

    public String errMessage;
    public boolean terminalExistFlag;
    /**
     * A single object that is null when absent. Unlike the list in ControlCheckBean, it is not a
     * list and is not Serializable.
     */
    public ListObject listObject;

    public static class ListObject {

        public String addr;
        public String belongname;
        public String belongphone;
        public String belongto;
        public String businessscope;
        public String bbentname;
        public String entname;
        public String enttype;
        public String fzr;
        public String id;
        public String idSecKey;
        public String leadname;
        public String level;
        public String licno;
        public String localadm;
        public String mealsnum;
        public String orgcode;
        public String pclnname;
        public String pclnphone;
        public String pclnposition;
        public String patroltime;
        public String phone;
        public String position;
        public String regno;
        public String supervisetype;
        public String type; //认定类型
        public String userid;
        public String employeesnum;
        public String supervisedate;
        public String superviseenddate;
        public String supervisename;

        public int quarternum;
        public String allnum;
        public String yearnum;

        /**
         * The same mapping is duplicated in ControlCheckBean.ListObjectBean, so any change here
         * should be made there as well. For example, "4" gives "D" and null gives "".
         */
        public String getLevel() {
            if (level == null) {
                return "";
            } else {
                if (level.equals("1")) {
                    return "A";
                } else if (level.equals("2")) {
                    return "B";
                } else if (level.equals("3")) {
                    return "C";
                } else if (level.equals("4")) {
                    return "D";
                } else {
                    return level;
                }
            }
        }

        public String getType() {
            // A null or zero-length type returns "". Otherwise "2" gives "B", and unknown codes
            // pass through unchanged.
            if (TextUtils.isEmpty(type)) {
                return "";
            } else {
                if (type.equals("1")) {
                    return "A";
                } else if (type.equals("2")) {
                    return "B";
                } else if (type.equals("3")) {
                    return "C";
                } else if (type.equals("4")) {
                    return "D";
                } else {
                    return type;
                }
            }
        }
    }
}
