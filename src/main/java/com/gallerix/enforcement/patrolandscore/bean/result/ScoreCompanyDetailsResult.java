package com.gallerix.enforcement.patrolandscore.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Score sheets of one enterprise with its point total. A sheet opens its detail screen as an
 * intent extra, so ListObjectBean is Serializable.
 */
public class ScoreCompanyDetailsResult {
    private boolean terminalExistFlag;
    private String errMessage;
    /** Points the enterprise has in total. */
    private int totalpoints;
    private List<ListObjectBean> listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public int getTotalpoints() {
        return totalpoints;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public static class ListObjectBean implements Serializable {
        /** Number of the score sheet. */
        private String ilegalno;
        private String code;
        private int score;
        private String scoretime;
        private String orgname;
        private String phone;
        /** Who recorded the sheet. */
        private String deenforcename;
        /** Lead officer and his certificate number. */
        private String enforcename1;
        private String enforceno1;
        /** Assisting officer and his certificate number. */
        private String enforcename2;
        private String enforceno2;

        public String getIlegalno() {
            return ilegalno;
        }

        public String getCode() {
            return code;
        }

        public int getScore() {
            return score;
        }

        public String getScoretime() {
            return scoretime;
        }

        public String getOrgname() {
            return orgname;
        }

        public String getPhone() {
            return phone;
        }

        public String getDeenforcename() {
            return deenforcename;
        }

        public String getEnforcename1() {
            return enforcename1;
        }

        public String getEnforceno1() {
            return enforceno1;
        }

        public String getEnforcename2() {
            return enforcename2;
        }

        public String getEnforceno2() {
            return enforceno2;
        }
    }
}
