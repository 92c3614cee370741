/*
 * A read-only holder whose rows sit two levels down, under listObject and then its data list.
 * Either level may be null when the reply omits it, so callers must check both before reaching
 * rows through getListObject().getData().
 */
package com.jalvevo.enforcement.mvc.bean.randomcheck;

import java.io.Serializable;
import java.util.List;

/** Daily-check records of an enterprise: {terminalExistFlag, errMessage, listObject:{data[]}}. */
public class RandomDalyRecordResult implements Serializable {
    private boolean terminalExistFlag;
    private String errMessage;
    private ListObjectBean listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    /**
     * A wrapper with a single data list; it shares its name with other beans' ListObjectBean, but
     * this nested class is separate and not interchangeable with them.
     */
    public static class ListObjectBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Each record keeps id and reviewtime as strings; nothing here parses, sorts or
         * deduplicates them.
         */
        public static class DataBean implements Serializable {
            private String id;
            private String entname;
            private String orgname;
            private String reviewer;
            private String reviewtime;

            public String getId() {
                return id;
            }

            public String getEntname() {
                return entname;
            }

            public String getOrgname() {
                return orgname;
            }

            public String getReviewer() {
                return reviewer;
            }

            public String getReviewtime() {
                return reviewtime;
            }
        }
    }
}
