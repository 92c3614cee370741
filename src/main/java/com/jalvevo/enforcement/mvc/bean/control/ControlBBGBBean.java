/*
 * A page read through getters only. total is an int kept apart from listObject, so it need not
 * match the list size, and listObject is null when absent.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;
import java.util.List;

/** Page of responsible cadres (包保干部): {terminalExistFlag, errMessage, total, listObject[]}. */
public class ControlBBGBBean implements Serializable {
    private boolean terminalExistFlag;
    private String errMessage;
    private int total;
    private List<ListObjectBean> listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public int getTotal() {
        return total;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    /**
     * Rows mix two access styles: twelve public fields that any code can read and write, and
     * dutiesName, private behind a getter, which nothing shown can set except deserialization or
     * reflection.
     */
    public static class ListObjectBean implements Serializable {
        public String id;
        public String userid;
        public String username;
        public String phone;
        public String position;
        public String orgid;
        public String orgname;
        public String level;
        public String belongtolevel;
        public String bookpath;
        /**
         * Kept as a string, so any arithmetic or comparison by size needs parsing.
         */
        public String entcount;
        /**
         * The only boolean in the row; it starts false and, being public and not final, can be
         * changed by any code after loading.
         */
        public boolean flag;
        private String dutiesName;

        public String getDutiesName() {
            return dutiesName;
        }
    }
}
