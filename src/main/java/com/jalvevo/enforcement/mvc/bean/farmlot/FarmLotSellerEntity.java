/*
 * Holds a paged seller-list response for fastjson: an error message, a terminal flag, a total
 * count and a list of ListObjectBean rows. Each row keeps the raw coded fields, and two getters
 * turn the business type and seller-duration codes into Chinese labels.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class FarmLotSellerEntity implements Serializable{

    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "total")
    public Integer total;
    /**
     * Stays null when the key is absent. total is parsed on its own and is not derived from the
     * size of this list.
     */
    @JSONField(name = "listObject")
    public List<ListObjectBean> listObject;

    /**
     * Compared with the detail variant, this row adds agriculturalproducts and has no updatetime.
     */
    public static class ListObjectBean implements Serializable{

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "entname")
        public String entname;
        @JSONField(name = "uniscidorcerno")
        public String uniscidorcerno;
        @JSONField(name = "entnameoropername")
        public String entnameoropername;
        @JSONField(name = "boothnumber")
        public String boothnumber;
        @JSONField(name = "operatingstatus")
        public String operatingstatus;
        @JSONField(name = "businessentrydate")
        public String businessentrydate;
        @JSONField(name = "picpath")
        public String picpath;
        @JSONField(name = "contactinfo")
        public String contactinfo;
        @JSONField(name = "businesstype")
        public String businesstype;
        @JSONField(name = "businesslongorshort")
        public String businesslongorshort;
        @JSONField(name = "iscreatsellerdoc")
        public String iscreatsellerdoc;
        @JSONField(name = "issignqualitysafeagreement")
        public String issignqualitysafeagreement;
        @JSONField(name = "awfsuserid")
        public String awfsuserid;
        @JSONField(name = "idSecKey")
        public String idSecKey;
        @JSONField(name = "entrytime")
        public String entrytime;

        /**
         * Parsed as a single raw string. Any splitting into separate products is not done here.
         */
        @JSONField(name = "agriculturalproducts")
        public String agriculturalproducts;

        /**
         * "0" maps to enterprise, "1" to natural person, "2" to individual business and "3" to
         * farmers' cooperative. Other values, including null, are returned unchanged.
         */
        public String getBusinesstype() {

            if("0".equals(businesstype))
            {
                return "企业";
            }else if("1".equals(businesstype))
            {
                return  "自然人";
            }
            else if("2".equals(businesstype))
            {
                return  "个体工商户";
            }
            else if("3".equals(businesstype))
            {
                return  "农民专业合作社";
            }
            return businesstype;
        }

        /**
         * "0" maps to the long-term in-market seller label and "1" to the seasonal seller label.
         * Other values, including null, are returned unchanged.
         */
        public String getBusinesslongorshort() {

            if("0".equals(businesslongorshort))
            {
                return "市场内长期销售者";
            }else if("1".equals(businesslongorshort))
            {
                return  "季节性入场销售者";
            }
            return businesslongorshort;
        }


    }
}
