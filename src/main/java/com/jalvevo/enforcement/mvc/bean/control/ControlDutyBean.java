/*
 * Holds a list of duty records mapped by fastjson, where each JSONField annotation repeats its
 * field's own name. Each ListObjectEntity carries String details and a choose flag, and getLevel
 * turns the codes "1" to "4" into the letters A to D.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ControlDutyBean implements Serializable {
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "listObject")
    public List<ListObjectEntity> listObject;

    public static class ListObjectEntity implements Serializable {
        @JSONField(name = "addr")
        public String addr;
        @JSONField(name = "belongname")
        public String belongname;
        @JSONField(name = "belongto")
        public String belongto;
        @JSONField(name = "businessscope")
        public String businessscope;

        @JSONField(name = "director")
        public String director;
        @JSONField(name = "directorcontact")
        public String directorcontact;
        @JSONField(name = "employeesnum")
        public String employeesnum;
        @JSONField(name = "entname")
        public String entname;
        @JSONField(name = "enttype")
        public String enttype;
        @JSONField(name = "fzr")
        public String fzr;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "idSecKey")
        public String idSecKey;
        @JSONField(name = "level")
        public String level;   //主体分层等级（A、B、C、D）
        @JSONField(name = "licno")
        public String licno;
        @JSONField(name = "localadm")
        public String localadm;
        @JSONField(name = "mealsnum")
        public String mealsnum;
        @JSONField(name = "orgcode")
        public String orgcode;  //机构
        @JSONField(name = "regno")
        public String regno;
        @JSONField(name = "scale")
        public String scale;
        @JSONField(name = "userid")
        public String userid;
        /**
         * zyname and zyphone carry no JSONField annotation and rely on fastjson's default name
         * matching.
         */
        public String zyname;
        public String zyphone;
        @JSONField(name = "createtime")
        public String createtime;
        @JSONField(name = "operatingincome")
        public String operatingincome;

        /**
         * A plain boolean that starts false for each new entity. Nothing in this class sets or
         * reads it.
         */
        public boolean choose = false;

        /**
         * Uses "1".equals(level), so a null level causes no exception and is returned as null,
         * unlike the check beans, which return "". For example, "2" gives "B".
         */
        public String getLevel() {
            if ("1".equals(level)) {
                return "A";
            }
            if ("2".equals(level)) {
                return "B";
            }
            if ("3".equals(level)) {
                return "C";
            }
            if ("4".equals(level)) {
                return "D";
            }
            return level;
        }
    }
}
