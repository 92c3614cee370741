/*
 * Paged food safety list response for fastjson. Each ListObjectEntity carries entity, contact and
 * owner fields, and getLevel turns the stored level code into a grade label.
 */
package com.jalvevo.enforcement.mvc.bean.safety;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class FoodSafetyListBean implements Serializable {


    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "total")
    public Integer total;
    /**
     * Stays null when the key is absent.
     */
    @JSONField(name = "listObject")
    public List<ListObjectEntity> listObject;


    public static class ListObjectEntity implements Serializable {

        @JSONField(name = "level")
        public String level;

        @JSONField(name = "director")
        public String director;
        @JSONField(name = "directorcontact")
        public String directorcontact;
        @JSONField(name = "entname")
        public String entname;
        @JSONField(name = "regno")
        public String regno;

        @JSONField(name = "userid")
        public String userid;

        @JSONField(name = "safemanagename")
        public String safemanagename;
        @JSONField(name = "safemanagephone")
        public String safemanagephone;
        @JSONField(name = "belongto")
        public String belongto;
        @JSONField(name = "belongname")
        public String belongname;
        @JSONField(name = "belongphone")
        public String belongphone;


        /**
         * null gives "". "0" gives the ungraded label, and "1" to "4" give the letters A to D, so
         * "2" returns "B". Any other value, such as "5" or "", gives the abnormal-grade label. The
         * null check comes first because the later calls are level.equals.
         */
        public String getLevel() {
            if (level == null) {
                return "";
            }
            if (level.equals("0")) {
                return "未分级";
            } else if (level.equals("1")) {
                return "A";
            } else if (level.equals("2")) {
                return "B";
            } else if (level.equals("3")) {
                return "C";
            } else if (level.equals("4")) {
                return "D";
            }else {
                return "异常分级";
            }

        }
    }
}
