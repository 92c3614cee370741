/*
 * Holds a seller detail response for fastjson: one ListObjectBean for the seller's current record
 * plus historyList, which groups earlier entries by time. The two getters in ListObjectBean turn
 * numeric codes into Chinese display labels and return any other value unchanged.
 * HistoryListEntity nests ListEntity rows, and each row carries paired code and name fields for
 * province, city and county. Many fields share their names with
 * FarmLotSellerEntity.ListObjectBean, but the two types are separate classes.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class FarmLotSellerDetailEntity implements Serializable {


    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "listObject")
    public ListObjectBean listObject;
    /**
     * Each element is one time bucket holding its own list of entries. It stays null when the key
     * is absent.
     */
    @JSONField(name = "historyList")
    public List<HistoryListEntity> historyList;

    /**
     * Same seller fields as the list variant, but it adds updatetime and has no
     * agriculturalproducts.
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
        /**
         * Has no annotation, but fastjson still binds it by its field name, which matches the key.
         */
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
        @JSONField(name = "updatetime")
        public String updatetime;

        /**
         * Maps code "0" to the enterprise label, "1" to natural person, "2" to individual business
         * and "3" to farmers' cooperative. Any other value, null included, is returned as is, so
         * "9" comes back as "9".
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
         * Maps "0" to the long-term in-market seller label and "1" to the seasonal seller label.
         * Any other value, null included, comes back unchanged.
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

    /**
     * One history group. time is the key shared by every entry in list.
     */
    public static class HistoryListEntity implements Serializable {

        @JSONField(name = "time")
        public String time;
        @JSONField(name = "list")
        public List<ListEntity> list;

        /**
         * One dated supply entry. The yieldly* fields pair a code with a *name field at each
         * level: province, city and county.
         */
        public static class ListEntity implements Serializable {

            @JSONField(name = "picpath")
            public String picpath;
            @JSONField(name = "maintaintime")
            public String maintaintime;
            @JSONField(name = "suppliername")
            public String suppliername;
            @JSONField(name = "agriculturalproducts")
            public String agriculturalproducts;
            @JSONField(name = "yieldlycountyname")
            public String yieldlycountyname;
            @JSONField(name = "yieldlycity")
            public String yieldlycity;
            @JSONField(name = "yieldlycounty")
            public String yieldlycounty;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "awentrysellerfilingid")
            public String awentrysellerfilingid;
            @JSONField(name = "yieldlyprovname")
            public String yieldlyprovname;
            @JSONField(name = "yieldlycityname")
            public String yieldlycityname;
            @JSONField(name = "yieldlyprovince")
            public String yieldlyprovince;
            @JSONField(name = "awfsuserid")
            public String awfsuserid;
            @JSONField(name = "idSecKey")
            public String idSecKey;
            @JSONField(name = "entrytime")
            public String entrytime;
        }
    }
}
