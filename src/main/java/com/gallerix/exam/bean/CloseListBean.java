package com.gallerix.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Closed (finished) exams of enterprises: {flag, msg, data}; flag 1 is success. An entry opens
 * its detail screen as an intent extra, so DataBean is Serializable.
 */
public class CloseListBean {
    private int flag;
    private String msg;
    private List<DataBean> data;

    public int getFlag() {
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
        private String addr;
        private String orgname;
        private String examinationname;
        private String examinationtime;
        /** Names of the examined staff. */
        private String examiners;
        /** ID card numbers of the examined staff. */
        private String idcardno;
        /** How many took the exam. */
        private String number;
        /** Score. */
        private String fraction;

        public String getUserid() {
            return userid;
        }

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }

        public String getAddr() {
            return addr;
        }

        public String getOrgname() {
            return orgname;
        }

        public String getExaminationname() {
            return examinationname;
        }

        public String getExaminationtime() {
            return examinationtime;
        }

        public String getExaminers() {
            return examiners;
        }

        public String getIdcardno() {
            return idcardno;
        }

        public String getNumber() {
            return number;
        }

        public String getFraction() {
            return fraction;
        }
    }
}
