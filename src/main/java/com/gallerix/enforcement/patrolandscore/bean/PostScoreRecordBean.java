/*
 * Carries one score record: the two enforcing officers by name and certificate number, the fine
 * number, organisation codes and name, registration number, score time, service tag, work package
 * id and a list of per-item score details. It is a bare getter and setter bean with no checks, so
 * every field holds exactly what was last set.
 */
package com.gallerix.enforcement.patrolandscore.bean;

import java.util.List;

public class PostScoreRecordBean {
    /**
     * empid : int 执法证人ID
     * enforcename1 : string 主办人姓名
     * enforcename2 : string 协办人姓名
     * enforceno1 : string 主办人执法证号
     * enforceno2 : string 协办人执法证号
     * ilegalno : string 罚款编号
     * orgcode : string 机构代码
     * regno : string 登记注册号
     * scoretime : string 录入时间scoretime
     * service : string yidong 移动端
     * sid : long 巡查包ID
     * userOrgId : string 机构ID
     * userOrgName : string 机构名称
     * detailist : [{"content":"string 评分明细内容content","level":"string 评分明细等级level","standardcode":"string 评分明细标准项编号standardcode","standardname":"string 评分明细标准项名称 standardname","achieve":"string 得分achieve","scoreitem":"string 评分项目scoreitem","projects":"string 评分结果内容 projects"}]
     */
    private int empid;
    private String enforcename1;
    private String enforcename2;
    private String enforceno1;
    private String enforceno2;
    /**
     * Same name as the ilegalno query parameter of the ticket detail request.
     */
    private String ilegalno;
    private String orgcode;
    private String regno;
    private String scoretime;
    private String service;
    /**
     * A primitive long, unlike the boxed sid in PatrolBean, so an unset package id reads as 0 and
     * cannot be told apart from a real 0.
     */
    private long sid;
    private String userOrgId;
    private String userOrgName;
    /**
     * Starts null; nothing here creates the list, so it stays null until setDetailist is called.
     */
    private List<CodeDetailBean> detailist;

    /**
     * empid is a primitive int, so it reads 0 when never set.
     */
    public int getEmpid() {
        return empid;
    }

    public void setEmpid(int empid) {
        this.empid = empid;
    }


    public String getEnforcename1() {
        return enforcename1;
    }

    public void setEnforcename1(String enforcename1) {
        this.enforcename1 = enforcename1;
    }

    public String getEnforcename2() {
        return enforcename2;
    }

    public void setEnforcename2(String enforcename2) {
        this.enforcename2 = enforcename2;
    }

    public String getEnforceno1() {
        return enforceno1;
    }

    public void setEnforceno1(String enforceno1) {
        this.enforceno1 = enforceno1;
    }

    public String getEnforceno2() {
        return enforceno2;
    }

    public void setEnforceno2(String enforceno2) {
        this.enforceno2 = enforceno2;
    }

    public String getIlegalno() {
        return ilegalno;
    }

    public void setIlegalno(String ilegalno) {
        this.ilegalno = ilegalno;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getScoretime() {
        return scoretime;
    }

    public void setScoretime(String scoretime) {
        this.scoretime = scoretime;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String getUserOrgId() {
        return userOrgId;
    }

    public void setUserOrgId(String userOrgId) {
        this.userOrgId = userOrgId;
    }

    public String getUserOrgName() {
        return userOrgName;
    }

    public void setUserOrgName(String userOrgName) {
        this.userOrgName = userOrgName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's details.
     */
    public List<CodeDetailBean> getDetailist() {
        return detailist;
    }

    /**
     * Keeps the caller's list rather than a copy, and null is accepted.
     */
    public void setDetailist(List<CodeDetailBean> detailist) {
        this.detailist = detailist;
    }
}
