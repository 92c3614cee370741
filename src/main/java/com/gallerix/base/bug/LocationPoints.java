/*
 * Plain record of string fields: task identifiers, a timestamp, a longitude and latitude pair, and
 * a check type.
 */
package com.gallerix.base.bug;

/**
 * @Description 经纬度实体类
 */
public class LocationPoints {
    /**
     * 任务表名
     */
    public String tableName;
    /**
     * 任务编号
     */
    public String reviewNo;
    /**
     * 任务id
     */
    public String reviewId;
    /**
     * 经纬度实时time
     */
    public String checkTime;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 纬度
     */
    public String latitude;
    /**
     * BugUtils.uploadBugLog sets "1", "2" or "3" here for the matching bug type; any other type
     * leaves it null.
     */
    public String checkType;
}
