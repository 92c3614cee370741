package com.gallerix.enforcement.patrolandscore.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * One page of food enterprises for patrols: {flag, msg, data}. A company goes to the next screen
 * as an intent extra, so DataBean is Serializable.
 */
public class FoodCompanyListResult {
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

    public static class DataBean implements Serializable {
        private String userid;
        private String entname;
        private String regno;
        /** Enterprise type code, sent back when the goods are requested. */
        private String enttype;
        private String addr;
        /** Credit level. */
        private String credlevel;

        public String getUserid() {
            return userid;
        }

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }

        public String getEnttype() {
            return enttype;
        }

        public String getAddr() {
            return addr;
        }

        public String getCredlevel() {
            return credlevel;
        }
    }
}
