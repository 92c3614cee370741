/*
 * Holds a page of weekly records in the same shape as the month bean: a total plus RowsEntity
 * rows. Every field has a fastjson JSONField name equal to its field name, and both classes are
 * Serializable. The rows hold week, weekstatus, inspectionno and inspectiontime in place of the
 * monthly meeting fields.
 */
package com.jalvevo.enforcement.mvc.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 安全周报bean
 */
public class SafetyWeekRecordBean implements Serializable {
    /**
     * A boxed Integer, so it is null when the key is missing and unboxing it then throws
     * NullPointerException; it is not checked against rows.size().
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "rows")
    public List<RowsEntity> rows;

    /**
     * Every field is a String, so week, month and year must be parsed before any arithmetic or
     * ordering; compared as text, "10" sorts before "9".
     */
    public static class RowsEntity implements Serializable{
        @JSONField(name = "weekstatus")
        public String weekstatus;
        @JSONField(name = "month")
        public String month;
        @JSONField(name = "orgname")
        public String orgname;
        @JSONField(name = "createtime")
        public String createtime;
        @JSONField(name = "year")
        public String year;
        @JSONField(name = "idSecKey")
        public String idSecKey;
        @JSONField(name = "orgcode")
        public String orgcode;
        @JSONField(name = "inspectionno")
        public String inspectionno;
        @JSONField(name = "enttype")
        public String enttype;
        @JSONField(name = "foodsafeofficer")
        public String foodsafeofficer;
        @JSONField(name = "userid")
        public String userid;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "inspectiontime")
        public String inspectiontime;
        @JSONField(name = "inspectiontype")
        public String inspectiontype;
        @JSONField(name = "regno")
        public String regno;
        @JSONField(name = "othercases")
        public String othercases;
        @JSONField(name = "orgid")
        public String orgid;
        @JSONField(name = "entname")
        public String entname;
        @JSONField(name = "week")
        public String week;
        @JSONField(name = "hiddenproblems")
        public String hiddenproblems;
        @JSONField(name = "rectificationplan")
        public String rectificationplan;
        @JSONField(name = "generalcondition")
        public String generalcondition;
    }
}
