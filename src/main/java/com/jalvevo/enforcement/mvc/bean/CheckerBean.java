/*
 * Serializable holder for the checker-list reply, so the whole tree can go into an Intent or
 * Bundle extra. Every nested class is Serializable too, as Java serialization requires of each
 * object it reaches. The fields are private and have getters only, so values come from reflection.
 * Nothing here ties total to the size of data, and data or listObject stays null when its key is
 * absent.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Checkers (law-enforcement staff) to pick from: {terminalExistFlag, errMessage, listObject:{total, data[]}}. */
public class CheckerBean implements Serializable {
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

    public static class ListObjectBean implements Serializable {
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private int id;
            private String name;
            private String orgname;
            private String phone;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrgname() {
                return orgname;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
