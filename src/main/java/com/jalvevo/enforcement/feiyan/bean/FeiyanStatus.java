/*
 * Holds one status reply with read-only getters and no logic. The fields are private and no code
 * here writes them, so they can only be filled by reflection. terminalExistFlag and errMessage sit
 * beside the payload, and listObject wraps a list with one DataBean per organisation holding
 * integer counts. Any key missing from the reply leaves null for objects and lists and 0 for the
 * counts.
 */
package com.jalvevo.enforcement.feiyan.bean;

import java.util.List;

/**
 * Current epidemic-prevention status per organisation: {terminalExistFlag, errMessage, listObject:{data[]}}.
 */
public class FeiyanStatus {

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
         * An absent or null data key stays null rather than becoming an empty list, so callers
         * must check before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * The counts are primitive ints, so a count the reply leaves out reads as 0 and cannot
             * be told apart from a real zero.
             */
            private String orgname;
            private int sbwds;   // temperatures reported
            private int wsbwds;  // temperatures not reported
            private int xdqys;   // enterprises disinfected
            private int wxdqys;  // enterprises not disinfected
            private int ycqy;    // enterprises with anomalies
            private int ycrs;    // people with anomalies

            public String getOrgname() {
                return orgname;
            }

            public int getSbwds() {
                return sbwds;
            }

            public int getWsbwds() {
                return wsbwds;
            }

            public int getXdqys() {
                return xdqys;
            }

            public int getWxdqys() {
                return wxdqys;
            }

            public int getYcqy() {
                return ycqy;
            }

            public int getYcrs() {
                return ycrs;
            }
        }
    }
}
