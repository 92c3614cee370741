/*
 * Holds a reply made of an error message, a flag, a ListObjectBean with int code and total, and a
 * list of ListBean records whose fields are all strings. Each accessor simply reads or writes its
 * field, with no checks or conversion. Unlike TraceabilityFoodBean, getList returns null when no
 * list was set, and getCreatetime returns the stored text untouched, so callers must handle null
 * themselves.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class TraceabilitySCBean {

    private String errMessage;
    private ListObjectBean listObject;
    private boolean terminalExistFlag;
    /**
     * Null until setList is called; getList passes that null through.
     */
    private List<ListBean> list;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListObjectBean {

        /**
         * Both ints default to 0 when never set, so a missing code and a code of 0 look the same.
         */
        private int code;
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    public static class ListBean {

        /**
         * All nine fields are strings and may be null; no getter substitutes a default.
         */
        private String addr;
        private String buspicpath;
        private String createtime;
        private String entname;
        private String fromtype;
        private String fzr;
        private String licpicpath;
        private String phone;
        private String regno;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getBuspicpath() {
            return buspicpath;
        }

        public void setBuspicpath(String buspicpath) {
            this.buspicpath = buspicpath;
        }

        /**
         * Returned as stored, without the ten-character trim that
         * TraceablilityCampanyBean.ListBean applies.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getLicpicpath() {
            return licpicpath;
        }

        public void setLicpicpath(String licpicpath) {
            this.licpicpath = licpicpath;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }
    }
}
