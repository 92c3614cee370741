/*
 * Holds the search filters for area, question type, platform and free text. Every field starts as
 * null, meaning no filter. Null values then reach TakeoutAPI's list calls as omitted form fields.
 */
package com.gallerix.mclz.takeout.bean;

public class SearchParamsEntity {

    private Long areaId = null;//城区id
    private Integer checkType = null;//问题类型
    private Integer websiteType = null;//平台类型
    private String input = null;//搜索内容

    public SearchParamsEntity() {
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public Integer getWebsiteType() {
        return websiteType;
    }

    public void setWebsiteType(Integer websiteType) {
        this.websiteType = websiteType;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    /**
     * Sets all four filters back to null, the same state a new instance has. This lets one object
     * be reused between searches.
     */
    public void clear() {
        areaId = null;
        input = null;
        websiteType = null;
        checkType = null;
    }
}
