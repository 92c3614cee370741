/*
 * Reply of a random-check record query. terminalExistFlag and errMessage report the outcome, and
 * listObject pairs a total count with one page of DataBean records. total is a field of its own,
 * so it need not equal the size of data.
 */
package com.jalvevo.enforcement.mvp.model.bean.random;

import java.util.List;

/**
 * Random-check records {terminalExistFlag, errMessage, listObject:{total, data[]}}.
 */
public class RandomRecordResultBean {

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
     * Count plus rows. Either value can be missing in a reply, so data may be null while total is
     * still read.
     */
    public static class ListObjectBean {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One checked enterprise. doutaskid ties the record to its drawn task and is the only
         * numeric field; result and chkdate carry the outcome and the check date as plain text.
         */
        public static class DataBean {

            private int doutaskid;  // task id of the random draw
            private String taskname;
            private String entname;
            private String enttype;
            private String licensekey;  // unified social credit code
            private String result;  // check result
            private String chkdate;

            public int getDoutaskid() {
                return doutaskid;
            }

            public String getTaskname() {
                return taskname;
            }

            public String getEntname() {
                return entname;
            }

            public String getEnttype() {
                return enttype;
            }

            public String getLicensekey() {
                return licensekey;
            }

            public String getResult() {
                return result;
            }

            public String getChkdate() {
                return chkdate;
            }
        }
    }
}
