/*
 * Parsed list of enterprises for the epidemic check: each entry has entname, regno, fzr, phone and
 * addr as strings, and flag and msg give the server's status.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Enterprises of the epidemic check {flag, msg, data:[{entname, regno, fzr, phone, addr}]}.
 */
public class EpidemicEnterpriseBean {

    /**
     * Boolean here, unlike the int flag of other replies, so a check must use isFlag.
     */
    private boolean flag;
    private String msg;
    private List<DataBean> data;

    public boolean isFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String entname;
        private String regno;
        private String fzr;
        private String phone;
        private String addr;

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }

        public String getFzr() {
            return fzr;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddr() {
            return addr;
        }
    }
}
