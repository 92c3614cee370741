package com.jalvevo.enforcement.feiyan.bean;

import java.util.List;

/**
 * Daily series for the last days: {terminalExistFlag, errMessage, listObject:{wddata[], xddata[]}},
 * each point carrying a count sbqy.
 */
public class FeiyanWeekData {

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

        private List<WddataBean> wddata;  // temperature reports per day
        private List<XddataBean> xddata;  // disinfection reports per day

        public List<WddataBean> getWddata() {
            return wddata;
        }

        public List<XddataBean> getXddata() {
            return xddata;
        }

        public static class WddataBean {

            private int sbqy;

            public int getSbqy() {
                return sbqy;
            }
        }

        public static class XddataBean {

            private int sbqy;

            public int getSbqy() {
                return sbqy;
            }
        }
    }
}
