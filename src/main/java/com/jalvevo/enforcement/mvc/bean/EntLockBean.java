/*
 * Holds a paged list of lock records in public fields: total and msg for the result as a whole,
 * and rows for the individual entries.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

public class EntLockBean {

    public int total;
    public String msg;
    public List<RowsBean> rows;

    /**
     * Only RowsBean is Serializable. Passing a whole EntLockBean to Java serialization throws
     * NotSerializableException.
     */
    public static class RowsBean implements Serializable{

        public int id;
        public String enttype;
        public String name;
        public String regno;
        public int oprid;
        public String oprtime;
        public String oprremarks;
        public int unlockid;
        public String unlocktime;
        public String unlockremarks;
        public String isvalid;
        public String idSecKey;
        public String oprname;
        public String oprorgcode;
        public String oprorgname;
        public String unlockname;
        public int userid;
    }
}
