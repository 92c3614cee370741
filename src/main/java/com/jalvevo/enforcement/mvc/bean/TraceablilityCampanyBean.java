/*
 * Holds a reply with an error message, a flag, a ListObjectBean carrying int code and total, and a
 * list of ListBean records. Its shape matches TraceabilitySCBean field for field, with one extra
 * string, cnt, on each record. It also has a createtime getter that cuts the stored text to ten
 * characters. All other accessors read or write their field directly, and getList returns null
 * when nothing was set.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class TraceablilityCampanyBean {

    private String errMessage;
    private ListObjectBean listObject;
    private boolean terminalExistFlag;
    /**
     * Left null until setList is called; getList does not substitute an empty list, unlike
     * TraceabilityFoodBean.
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
         * Ints default to 0 when no value is set, so 0 cannot show that a value was missing.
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

        private String addr;
        private String buspicpath;
        private String createtime;
        private String entname;
        private String fromtype;
        private String fzr;
        private String licpicpath;
        private String phone;
        private String regno;
        /**
         * Kept as text; nothing here converts it to a number.
         */
        private String cnt;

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

        // Date part only (first 10 characters), empty when unset
        public String getCreatetime() {
            // A null field yields an empty string rather than null. A 16-character value yields
            // its first 10 characters, and one of 10 or fewer is returned unchanged.
            if (createtime!=null){
                return (createtime.length()>10)?createtime.substring(0,10):createtime;
            }else {
                return "";
            }
        }

        /**
         * Keeps the untrimmed value, so the field itself may be longer than what the getter shows.
         */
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

        public String getCnt() {
            return cnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }
    }
}
