/*
 * Public-field holder for a paged reply: listObject holds a total and a list of RowsBean rows,
 * next to an error message and a flag.
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

import java.util.List;

public class ParameterCheckBean {

    public ListObjectBean listObject;
    public String errMessage;
    public boolean terminalExistFlag;

    public static class ListObjectBean {

        /**
         * Stored as received and never derived from rows, so it can differ from rows.size().
         */
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {

            public String entername;
            public String mdsename;
            public String unit;
            public String createtime;
            public int orgid;
            public String barcode;
            public int reportid;
            public String proadd;
            /**
             * id is a long, reportid, orgid and userid are int, and totalprice and quan are
             * double, so unset numbers read as 0 or 0.0, never null.
             */
            public long id;
            public double totalprice;
            public String idSecKey;
            public String accounttype;
            public String typespf;
            public String regno;
            public double quan;
            public String buyorsale;
            public String fromtype;
            public String billno;
            public String regdate;
            public String savedate;
            public int userid;
            public String isvalid;
            public String supplyenter;
            public String brand;
            public String supplyregno;
            public String lotnumber;
        }
    }
}
