package com.gallerix.exam.bean;

import java.util.List;

/**
 * Exam results of one enterprise with its pass rate and staff count: {flag, msg, qualified,
 * number, data}; flag 1 is success.
 */
public class ExamComResultBean {
    private int flag;
    private String msg;
    /** Pass rate. */
    private String qualified;
    /** Number of employees. */
    private String number;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public String getQualified() {
        return qualified;
    }

    public String getNumber() {
        return number;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** Exam id, opened with the "examid" extra. */
        private String id;
        private String entname;
        private String regno;
        private String examtitle;
        private String examiners;
        /** "yyyy-MM-dd HH:mm:ss". */
        private String starttime;
        private String score;
        /** "合格", "不合格" or another state text. */
        private String ispass;

        public String getId() {
            return id;
        }

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }

        public String getExamtitle() {
            return examtitle;
        }

        public String getExaminers() {
            return examiners;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getScore() {
            return score;
        }

        public String getIspass() {
            return ispass;
        }
    }
}
