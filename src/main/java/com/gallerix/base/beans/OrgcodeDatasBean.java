/*
 * Response model for the child org code query declared in CommonAPI, filled by the Gson converter
 * that NetworkManager installs on Retrofit. It carries an error message, the current organization,
 * a terminal flag and a three-level list. OrgListBean holds LowerListBeanX items, which in turn
 * hold LowerListBean items. OrgListBean gives its orgname as picker text, so a list of them can be
 * handed straight to a picker view.
 */
package com.gallerix.base.beans;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OrgcodeDatasBean {

    public String errMessage;
    public CurrentOrgBean currentOrg;
    public boolean terminalExistFlag;
    public List<OrgListBean> orgList;

    public static class CurrentOrgBean {

        public int id;
        public String orgcode;
        public int grade;
        public String orgname;
        public String isshow;
        public String idSecKey;
        public String addr;
        public String lat;
        public String lng;
        public String orgseq;
        public String linktel;
    }

    /**
     * First level of the tree; lowerList is null until set or filled from the response, so check
     * it before iterating.
     */
    public static class OrgListBean implements IPickerViewData {

        public String orgid;
        public String orgname;
        public String orgcode;
        public String areaName;
        public String grade;
        public List<LowerListBeanX> lowerList;

        @Override
        public String getPickerViewText() {
            // The picker label is orgname, unlike RegulatorBean's OrgListBean, which shows
            // areaName; a null orgname yields a null label.
            return orgname;
        }

        public static class LowerListBeanX {
            /**
             * The second level takes its name, area name, code and child list from this
             * constructor; orgid, grade and pid stay null until assigned.
             */
            public LowerListBeanX(String orgname, String areaName, String orgcode, List<LowerListBean> lowerList) {
                this.orgname = orgname;
                this.areaName = areaName;
                this.orgcode = orgcode;
                this.lowerList = lowerList;
            }

            public String orgname;
            public String areaName;
            public String orgcode;
            public String orgid;
            public String grade;
            public String pid;

            public List<LowerListBean> lowerList;

            public static class LowerListBean {
                /**
                 * The only constructor here that fills orgid; the three-argument form below leaves
                 * it null.
                 */
                public LowerListBean(String orgname, String areaName, String orgcode,String orgid) {
                    this.orgname = orgname;
                    this.areaName = areaName;
                    this.orgcode = orgcode;
                    this.orgid = orgid;
                }

                public LowerListBean(String orgname, String areaName, String orgcode) {
                    this.orgname = orgname;
                    this.areaName = areaName;
                    this.orgcode = orgcode;
                }

                public String orgname;
                public String areaName;
                public String orgcode;
                public String orgid;
                public String pid;
                public String grade;
            }
        }
    }
}
