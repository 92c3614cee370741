/*
 * Holds a page of check records: int yearnum, allnum and total counters, an error message, a
 * terminalExistFlag and an ArrayList of ListObjectBean rows. Each row exposes public fields, but
 * getLevel and getType translate the stored codes "1" to "4" into the letters A to D for display.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ControlCheckBean implements Serializable {

    /**
     * The outer counters are ints here, while each row's yearnum and allnum are Strings and
     * ControlCheckListBean also keeps them as Strings. Keep the types in mind when copying between
     * them.
     */
    private int yearnum;
    private int allnum;
    private String errMessage;
    private boolean terminalExistFlag;
    private int total;
    private ArrayList<ListObjectBean> listObject;

    public int getYearnum() {
        return yearnum;
    }

    public void setYearnum(int yearnum) {
        this.yearnum = yearnum;
    }

    public int getAllnum() {
        return allnum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public ArrayList<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(ArrayList<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Reading level or type as a public field bypasses the getters below and yields the raw code
     * rather than the letter.
     */
    public static class ListObjectBean implements Serializable {

        public String addr;
        public String bbentname;
        public String belongname;
        public String belongphone;
        public String belongto;
        public String businessscope;
        public String entname;
        public String enttype;
        public String fzr;
        public String id;
        public String idSecKey;
        public String leadname;
        public String employeesnum;  //人员规模
        public String supervisedate;//监管时间
        public String superviseenddate;//监管结束时间
        public String supervisename;//监管人
        /**
         * Only quarternum is an int among the row fields, so it reads 0 when absent.
         */
        public int quarternum;


        public String level;
        public String allnum;
        public String licno;
        public String mealsnum;
        public String orgcode;
        public String pclnname;//联络员
        public String pclnphone;
        public String pclnposition;
        public String patroltime;
        public String phone;
        public String position;
        public String regno;
        public String supervisetype;
        public String type; //认定类型
        public String userid;
        public String localadm;
        public String yearnum;

        /**
         * Null yields an empty string, and "1" to "4" map to A to D. Anything else, including ""
         * or "A", is returned unchanged. For example, "3" returns "C" and "7" returns "7".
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
            // TextUtils.isEmpty is true for null and for a zero-length string, so both return ""
            // here. The mapping after it matches getLevel.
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
