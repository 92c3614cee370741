/*
 * Read-only holder for the company lists of one flight-check task. The outer reply holds a status
 * flag, an error text and one ListObjectBean. That bean holds the task's check-type code and two
 * company lists, each with a total and its rows. No setter or constructor appears anywhere in
 * these classes, so none of them ever assigns a field, and any field left unfilled keeps its Java
 * default: null, 0 or false. Reading a row means going getListObject, then getPatrolList or
 * getLookbackList, then getData, and any step can yield null.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Companies of a flight-check task: {listObject:{ftchecktask:{chechkenttype}, patrolList:{total, data[]},
 * lookbackList:{total, data[]}}}. Rows are Serializable because the status screens receive them as extras.
 */
public class FlightCompanyList {

    /**
     * Defaults to false, so a reply without this key reads the same as one that sends false.
     */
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
     * Groups the task header with the two company lists. The lists use different row types,
     * DataBeanXX for patrol rows and DataBeanX for lookback rows, and a row of one type cannot be
     * put in the other list.
     */
    public static class ListObjectBean {

        /**
         * Only the check-type code of the task is kept here. It is null when the task object is
         * missing.
         */
        private FtchecktaskBean ftchecktask;
        private PatrolListBean patrolList;      // companies checked, for the history list
        private LookbackListBean lookbackList;  // companies awaiting a return visit

        public FtchecktaskBean getFtchecktask() {
            return ftchecktask;
        }

        public PatrolListBean getPatrolList() {
            return patrolList;
        }

        public LookbackListBean getLookbackList() {
            return lookbackList;
        }

        public static class FtchecktaskBean {

            private String chechkenttype;

            public String getChechkenttype() {
                return chechkenttype;
            }
        }

        public static class PatrolListBean {

            /**
             * total is its own field and is never computed from data. Nothing here keeps it equal
             * to data.size(), and an absent total reads as 0.
             */
            private int total;
            private List<DataBeanXX> data;

            public int getTotal() {
                return total;
            }

            public List<DataBeanXX> getData() {
                return data;
            }

            /**
             * Every field must itself be serializable for this to work; here they are all int or
             * String. No serialVersionUID is declared, so the runtime derives one from the class
             * shape. Adding or removing a field changes it, and a row serialised before the change
             * then fails to deserialise.
             */
            public static class DataBeanXX implements Serializable {

                /**
                 * The three ids are primitive ints, so a missing id reads as 0 and cannot be told
                 * apart from a real 0.
                 */
                private int id;
                private int spentid;
                private int taskid;
                /**
                 * The text fields are plain Strings and may each be null. Check for null before
                 * showing or comparing them.
                 */
                private String entname;
                private String licno;
                private String addr;
                private String attachorgname;
                /** 1 passed, 2-6 the measures taken; null when not checked yet */
                private String checkresult;
                /**
                 * The time is kept as unparsed text, so sorting or comparing rows by it needs
                 * parsing first.
                 */
                private String checktime;

                public int getId() {
                    return id;
                }

                public int getSpentid() {
                    return spentid;
                }

                public int getTaskid() {
                    return taskid;
                }

                public String getEntname() {
                    return entname;
                }

                public String getLicno() {
                    return licno;
                }

                public String getAddr() {
                    return addr;
                }

                public String getAttachorgname() {
                    return attachorgname;
                }

                public String getCheckresult() {
                    return checkresult;
                }

                public String getChecktime() {
                    return checktime;
                }
            }
        }

        public static class LookbackListBean {

            /**
             * Same rule as the patrol list: total is separate from data and defaults to 0.
             */
            private int total;
            private List<DataBeanX> data;

            public int getTotal() {
                return total;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            /**
             * Subject to the same serialisation rules as DataBeanXX: only String fields, and no
             * declared serialVersionUID.
             */
            public static class DataBeanX implements Serializable {

                /**
                 * Unlike the patrol rows, the ids here are Strings. Code that moves between the
                 * two row types has to convert between int and String ids.
                 */
                private String id;
                private String userid;
                private String entname;
                private String enttype;
                private String regno;
                private String licno;
                /**
                 * Contact details are split across fzr, phone, linkman and linktel. Nothing here
                 * requires any of them to be present.
                 */
                private String addr;
                private String fzr;
                private String phone;
                private String linkman;
                private String linktel;
                private String devicetype;
                private String attachorgname;
                /** same codes as checkresult */
                private String auditstate;
                /**
                 * The date stays as unparsed text, like checktime in the patrol rows.
                 */
                private String auditdate;

                public String getId() {
                    return id;
                }

                public String getUserid() {
                    return userid;
                }

                public String getEntname() {
                    return entname;
                }

                public String getEnttype() {
                    return enttype;
                }

                public String getRegno() {
                    return regno;
                }

                public String getLicno() {
                    return licno;
                }

                public String getAddr() {
                    return addr;
                }

                public String getFzr() {
                    return fzr;
                }

                public String getPhone() {
                    return phone;
                }

                public String getLinkman() {
                    return linkman;
                }

                public String getLinktel() {
                    return linktel;
                }

                public String getDevicetype() {
                    return devicetype;
                }

                public String getAttachorgname() {
                    return attachorgname;
                }

                public String getAuditstate() {
                    return auditstate;
                }

                public String getAuditdate() {
                    return auditdate;
                }
            }
        }
    }
}
