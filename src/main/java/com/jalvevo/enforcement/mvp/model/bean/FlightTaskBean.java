/*
 * Read-only holder for a list of flight-check tasks. The reply wraps a status flag, an error text
 * and a ListObjectBean holding a total and the task rows. Nothing here assigns a field, so missing
 * values stay null, 0 or false, and getListObject and getData may each return null.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Flight-check tasks {terminalExistFlag, errMessage, listObject:{total, data[]}}; a row travels as an extra, so it is Serializable.
 */
public class FlightTaskBean {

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

    public static class ListObjectBean {

        /**
         * total is not derived from data, so it can differ from data.size(). An absent total reads
         * as 0.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Only int and String fields are stored, which keeps the row serializable. There is no
         * declared serialVersionUID, so changing the fields changes the derived version and breaks
         * reading rows written before the change.
         */
        public static class DataBean implements Serializable {

            /**
             * The only numeric field; 0 when the key is absent. Every other task attribute is a
             * String.
             */
            private int id;
            private String taskcode;
            private String taskname;
            private String tasksetorgname;
            /**
             * The dates stay as unparsed text. Ordering tasks or checking whether today lies
             * between begindate and enddate needs parsing first.
             */
            private String tasksetdate;
            private String begindate;
            private String enddate;
            private String chargeid;  // user id of the group leader
            private String chargename;
            private String groupname;
            /**
             * Compare it as text, for example "1".equals(getIsreceive()). That form also returns
             * false when the value is null, so an absent flag counts as not received.
             */
            private String isreceive;  // "0" waiting, "1" received
            /**
             * Being text, this code must be parsed before it is used as a number or an index.
             */
            private String chechkenttype;  // 1-based codes
            private String checktype;
            private String devicetype;

            public int getId() {
                return id;
            }

            public String getTaskcode() {
                return taskcode;
            }

            public String getTaskname() {
                return taskname;
            }

            public String getTasksetorgname() {
                return tasksetorgname;
            }

            public String getTasksetdate() {
                return tasksetdate;
            }

            public String getBegindate() {
                return begindate;
            }

            public String getEnddate() {
                return enddate;
            }

            public String getChargeid() {
                return chargeid;
            }

            public String getChargename() {
                return chargename;
            }

            public String getGroupname() {
                return groupname;
            }

            public String getIsreceive() {
                return isreceive;
            }

            public String getChechkenttype() {
                return chechkenttype;
            }

            public String getChecktype() {
                return checktype;
            }

            public String getDevicetype() {
                return devicetype;
            }
        }
    }
}
