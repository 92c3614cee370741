/*
 * Holds a page of monthly records: a total and a list of RowsEntity rows, each a flat set of
 * String fields. Every field carries a fastjson JSONField annotation whose name equals the field
 * name, so the JSON key stays fixed even if the Java field is renamed. Both classes implement
 * Serializable, which Java serialization requires of the outer bean and of each row reached
 * through rows.
 */
package com.jalvevo.enforcement.mvc.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 安全月报bean
 */
public class SafetyMonthRecordBean implements Serializable {

    /**
     * total is a boxed Integer, so it stays null when the key is absent instead of reading 0, and
     * unboxing it then throws NullPointerException.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "rows")
    public List<RowsEntity> rows;

    /**
     * No value is typed as a number or a date here; month, year, id and meetingtime all stay as
     * text.
     */
    public static class RowsEntity implements Serializable{
        @JSONField(name = "keyworker")
        public String keyworker;
        @JSONField(name = "thismonthwork")
        public String thismonthwork;
        @JSONField(name = "month")
        public String month;
        @JSONField(name = "orgname")
        public String orgname;
        @JSONField(name = "meetingaddr")
        public String meetingaddr;
        @JSONField(name = "monthstatus")
        public String monthstatus;
        @JSONField(name = "createtime")
        public String createtime;
        @JSONField(name = "year")
        public String year;
        @JSONField(name = "idSecKey")
        public String idSecKey;
        @JSONField(name = "orgcode")
        public String orgcode;
        @JSONField(name = "meetingtime")
        public String meetingtime;
        @JSONField(name = "enttype")
        public String enttype;
        @JSONField(name = "foodsafeofficer")
        public String foodsafeofficer;
        @JSONField(name = "meetingcontent")
        public String meetingcontent;
        @JSONField(name = "userid")
        public String userid;
        @JSONField(name = "scheduletype")
        public String scheduletype;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "meetingtype")
        public String meetingtype;
        @JSONField(name = "regno")
        public String regno;
        @JSONField(name = "scheduleno")
        public String scheduleno;
        @JSONField(name = "orgid")
        public String orgid;
        @JSONField(name = "lastmonthwork")
        public String lastmonthwork;
        @JSONField(name = "entname")
        public String entname;
        @JSONField(name = "recorder")
        public String recorder;
        @JSONField(name = "otherparticipant")
        public String otherparticipant;
    }
}
