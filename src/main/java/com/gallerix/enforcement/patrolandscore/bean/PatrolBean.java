/*
 * Carries one patrol record as a plain getter and setter bean: who patrolled and for which
 * organisation, where and when, the patrol type and result, whether it was illegal, and the batch
 * and work package it belongs to. No setter checks its input, so coded values and times are stored
 * exactly as given.
 */
package com.gallerix.enforcement.patrolandscore.bean;

public class PatrolBean {
    private String barcode;
    private String fromsource;//数据来源
    /**
     * The flag is kept as a string, so its codes must be compared as the text "0" or "1", not as
     * numbers.
     */
    private String isillegal;//是否违法（0-不违法，1-违法）
    private String patrolenter;//巡查地址
    /**
     * Boxed Long, so an unset id is null and unboxing it into a long throws NullPointerException.
     */
    private Long patrolerid;//巡查员ID
    private String remark;//备注，不通过原因
    private String patrolerorg;//巡查机构
    private Long patrolerorgid;//巡查机构ID
    private String patroler;//巡查员姓名
    private String patrolmdsename;//场所临时ID
    /**
     * Stored as plain text with no format enforced here.
     */
    private String patroltime;//巡查时间
    private String patroltype;//0-静态，1-动态，2-智能
    private String patrollotnumber;//巡查工作包批次号
    /**
     * Result codes are strings as well, and a value outside the listed codes is accepted
     * unchanged.
     */
    private String patrolresult;//巡查结果(0-正常，1-移除，2-全面整改复查，3-可以整改，4-责令立即停产停业整改，5-建议行政处罚，6-移送公安)
    /**
     * Boxed like the other ids, so null stands for not set.
     */
    private Long sid;//巡查工作包ID
    private String patentregno;

    public String getIsillegal() {
        return isillegal;
    }

    public void setIsillegal(String isillegal) {
        this.isillegal = isillegal;
    }

    public String getPatrolerorg() {
        return patrolerorg;
    }

    public void setPatrolerorg(String patrolerorg) {
        this.patrolerorg = patrolerorg;
    }

    public String getPatroler() {
        return patroler;
    }

    public void setPatroler(String patroler) {
        this.patroler = patroler;
    }

    /**
     * Returns the boxed value, which is null if setPatrolerid was never called.
     */
    public Long getPatrolerid() {
        return patrolerid;
    }

    public void setPatrolerid(Long patrolerid) {
        this.patrolerid = patrolerid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFromsource() {
        return fromsource;
    }

    public void setFromsource(String fromsource) {
        this.fromsource = fromsource;
    }

    public String getPatrolmdsename() {
        return patrolmdsename;
    }

    public void setPatrolmdsename(String patrolmdsename) {
        this.patrolmdsename = patrolmdsename;
    }

    public String getPatroltime() {
        return patroltime;
    }

    public void setPatroltime(String patroltime) {
        this.patroltime = patroltime;
    }

    public String getPatroltype() {
        return patroltype;
    }

    public void setPatroltype(String patroltype) {
        this.patroltype = patroltype;
    }

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getPatrollotnumber() {
        return patrollotnumber;
    }

    public void setPatrollotnumber(String patrollotnumber) {
        this.patrollotnumber = patrollotnumber;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getPatrolresult() {
        return patrolresult;
    }

    public void setPatrolresult(String patrolresult) {
        this.patrolresult = patrolresult;
    }

    /**
     * May return null, since the org id is a boxed Long that starts unset.
     */
    public Long getPatrolerorgid() {
        return patrolerorgid;
    }

    public void setPatrolerorgid(Long patrolerorgid) {
        this.patrolerorgid = patrolerorgid;
    }

    public String getPatrolenter() {
        return patrolenter;
    }

    public void setPatrolenter(String patrolenter) {
        this.patrolenter = patrolenter;
    }

    public String getPatentregno() {
        return patentregno;
    }

    public void setPatentregno(String patentregno) {
        this.patentregno = patentregno;
    }
}
