/*
 * Read-only holder for a page of enterprises and their food-safety index, with a success flag, a
 * message and a count next to the rows. Nothing here assigns a field, so absent values stay null,
 * 0 or false.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Enterprises with their food-safety index {flag, msg, count, data[]}.
 */
public class Food_SafetyBean {

    private boolean flag;
    private String msg;
    /**
     * count is separate from data and is not computed from it, so it need not equal data.size().
     */
    private int count;
    private List<DataBean> data;

    public boolean isFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String uuid;
        private String entname;
        private String regno;
        private String fzr;
        private String addr;
        private String enttype;
        /**
         * Held as text: parse it before comparing or sorting, and expect null when the key is
         * missing.
         */
        private String score;  // food-safety index

        public String getUuid() {
            return uuid;
        }

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }

        public String getFzr() {
            return fzr;
        }

        public String getAddr() {
            return addr;
        }

        public String getEnttype() {
            return enttype;
        }

        public String getScore() {
            return score;
        }
    }
}
