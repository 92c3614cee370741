/*
 * Holds summary counts for one result: a reviewno, an int count, an error message, a
 * terminalExistFlag and one ListObjectBean of String-typed counters. Most counter getters
 * substitute "0" when StringUtils.isEmpty reports the stored value empty, so screens can show a
 * number directly. quarter and noBelongto are returned raw and may be null.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.jalvevo.enforcement.utils.StringUtils;

import java.io.Serializable;

public class ControlCountBean {

    private String errMessage;
    private boolean terminalExistFlag;
    private ListObjectBean listObject;
    private String reviewno;
    /**
     * Primitive int, so it reads 0 until setCount is called.
     */
    private int count;

    public String getReviewno() {
        return reviewno;
    }

    public void setReviewno(String reviewno) {
        this.reviewno = reviewno;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public static class ListObjectBean implements Serializable {

        /**
         * entnum, tasknum and quarter have no setters and nothing in the class assigns them, so
         * from outside only field-level reflection can fill them.
         */
        private String entnum;
        private String tasknum;
        private String noenter;
        private String nopccount;
        private String quarter; //第几季度
        private String never;
        // counts per level A to D
        private String A;
        private String B;
        private String C;
        private String D;
        private String noBelongto;

        /**
         * The default is applied on read only, and the field itself stays as stored. For example,
         * a null entnum returns "0" and an entnum of "12" returns "12".
         */
        public String getEntnum() {
            if (StringUtils.isEmpty(entnum)) {
                return "0";
            }
            return entnum;
        }

        public String getTasknum() {
            if (StringUtils.isEmpty(tasknum)) {
                return "0";
            }
            return tasknum;
        }

        /**
         * No "0" fallback here, unlike the other counter getters, so the caller receives null if
         * nothing was stored.
         */
        public String getQuarter() {
            return quarter;
        }

        /**
         * nopccount, noenter and never follow the same pattern and do have setters. A value that
         * StringUtils.isEmpty reports empty still reads back as "0".
         */
        public String getNopccount() {
            if (StringUtils.isEmpty(nopccount)) {
                return "0";
            }
            return nopccount;
        }

        public void setNopccount(String nopccount) {
            this.nopccount = nopccount;
        }

        public String getNoenter() {
            if (StringUtils.isEmpty(noenter)) {
                return "0";
            }
            return noenter;
        }

        public void setNoenter(String noenter) {
            this.noenter = noenter;
        }

        public String getNever() {
            if (StringUtils.isEmpty(never)) {
                return "0";
            }
            return never;
        }

        public void setNever(String never) {
            this.never = never;
        }

        /**
         * Also returned without a "0" fallback, unlike getA to getD.
         */
        public String getNoBelongto() {
            return noBelongto;
        }

        public void setNoBelongto(String noBelongto) {
            this.noBelongto = noBelongto;
        }

        /**
         * The setters for A to D store the argument as given. Substitution to "0" happens only in
         * these getters, so the stored value and the returned value can differ.
         */
        public String getA() {
            if (StringUtils.isEmpty(A)) {
                return "0";
            }
            return A;
        }

        public void setA(String s) {
            A = s;
        }

        public String getB() {
            if (StringUtils.isEmpty(B)) {
                return "0";
            }
            return B;
        }

        public void setB(String s) {
            B = s;
        }

        public String getC() {
            if (StringUtils.isEmpty(C)) {
                return "0";
            }
            return C;
        }

        public void setC(String s) {
            C = s;
        }

        public String getD() {
            if (StringUtils.isEmpty(D)) {
                return "0";
            }
            return D;
        }

        public void setD(String s) {
            D = s;
        }
    }
}
