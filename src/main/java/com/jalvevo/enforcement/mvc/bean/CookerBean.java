/*
 * Holds one cook's record, covering identity details, certificate numbers and file paths, audit
 * fields and status codes, behind getters and setters. Several getters do not return the raw
 * field. Some swap a null or empty text for a fixed placeholder, some turn a code into a display
 * label, and the two yes/no flags are stored as Strings but read back as ints. So a getter may not
 * return what was set. Copying one instance into another through getter and setter pairs can
 * change data, and for the yes/no flags it cannot be done directly.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.text.TextUtils;
import android.util.Log;

import com.jalvevo.enforcement.utils.StringUtils;

public class CookerBean {

    private String aregistrationformpath;
    private String auditopinion;
    private String creationtime;
    /**
     * Status code that getCssqsftgStatus turns into a label; getCssqsftg exposes the raw int.
     */
    private int cssqsftg;
    private String dateofbirth;
    private String degreeofeducation;
    private String entireperiodofactualoperation;
    private String facadeofidcardpath;
    private String foodsafetytrainingintheyea;
    private String healthcertificatenumber;
    private String healthcertificatepath;
    private String homeaddress;
    private long id;
    private String idSecKey;
    private String idcardno;
    private String identitycardpath;
    private String letterofcommitmentpath;
    private String name;
    private String nation;
    private String orgcode;
    private int orgid;
    private String orgname;
    private String otherprofessions;
    private String phone;
    private String recipient;
    private String regionalscope;
    private String responsibletaxofficer;
    private int sex;
    private String trainingcertificatepath;
    /**
     * Holds the raw text passed to the setter; getWhetherthechefisachef reduces it to 1 or 0.
     */
    private String whetherthechefisachef;
    /**
     * Holds the raw text passed to the setter; getWhetherthehealthcertificateisvalid reduces it to
     * 1 or 2.
     */
    private String whetherthehealthcertificateisvalid;

    public String getResponsibletaxofficer() {
        return responsibletaxofficer;
    }

    public void setResponsibletaxofficer(String responsibletaxofficer) {
        this.responsibletaxofficer = responsibletaxofficer;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getAuditopinion() {
        return auditopinion;
    }

    public void setAuditopinion(String auditopinion) {
        this.auditopinion = auditopinion;
    }

    /**
     * Returns an empty string instead of null, so callers can use the path without a null check.
     */
    public String getAregistrationformpath() {
        return aregistrationformpath == null ? "" : aregistrationformpath;
    }

    public void setAregistrationformpath(String aregistrationformpath) {
        this.aregistrationformpath = aregistrationformpath;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }

    public int getCssqsftg() {
        return cssqsftg;
    }

    /**
     * Maps the status code to a label: 1 apply, 2 approved, 3 awaiting review, 4 reapply. Any
     * other code, including 0 from an unset field, gives the "status not obtained" label.
     */
    public String getCssqsftgStatus() {
        switch (cssqsftg) {
            case 1:
                return "申请";
            case 2:
                return "审核通过";
            case 3:
                return "待审核";
            case 4:
                return "重新申请";
            default:
                return "未获取到状态";
        }
    }

    public void setCssqsftg(int cssqsftg) {
        this.cssqsftg = cssqsftg;
    }

    public String getDateofbirth() {
        // TextUtils.isEmpty treats both null and empty as missing, so either gives the fixed date
        // 1970-01-01 instead of null. Callers cannot tell this fallback from a real birth date on
        // that day.
        return TextUtils.isEmpty(dateofbirth) ? "1970-01-01" : dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getDegreeofeducation() {
        return degreeofeducation;
    }

    public void setDegreeofeducation(String degreeofeducation) {
        this.degreeofeducation = degreeofeducation;
    }

    public String getEntireperiodofactualoperation() {
        return entireperiodofactualoperation;
    }

    public void setEntireperiodofactualoperation(String entireperiodofactualoperation) {
        this.entireperiodofactualoperation = entireperiodofactualoperation;
    }

    public String getFacadeofidcardpath() {
        return facadeofidcardpath;
    }

    public void setFacadeofidcardpath(String facadeofidcardpath) {
        this.facadeofidcardpath = facadeofidcardpath;
    }

    public String getFoodsafetytrainingintheyea() {
        return foodsafetytrainingintheyea;
    }

    public void setFoodsafetytrainingintheyea(String foodsafetytrainingintheyea) {
        this.foodsafetytrainingintheyea = foodsafetytrainingintheyea;
    }

    public String getHealthcertificatenumber() {
        return healthcertificatenumber;
    }

    public void setHealthcertificatenumber(String healthcertificatenumber) {
        this.healthcertificatenumber = healthcertificatenumber;
    }

    public String getHealthcertificatepath() {
        return healthcertificatepath;
    }

    public void setHealthcertificatepath(String healthcertificatepath) {
        this.healthcertificatepath = healthcertificatepath;
    }

    public String getHomeaddress() {
        // Null or empty gives the "not obtained" placeholder. getIdcardno, getName and getPhone
        // follow the same rule, so a caller must compare with that text to detect a missing value.
        return TextUtils.isEmpty(homeaddress) ? "未获取到" : homeaddress;
    }

    public void setHomeaddress(String homeaddress) {
        this.homeaddress = homeaddress;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdSecKey() {
        return idSecKey;
    }

    public void setIdSecKey(String idSecKey) {
        this.idSecKey = idSecKey;
    }

    public String getIdcardno() {
        return TextUtils.isEmpty(idcardno) ? "未获取到" : idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getIdentitycardpath() {
        return identitycardpath;
    }

    public void setIdentitycardpath(String identitycardpath) {
        this.identitycardpath = identitycardpath;
    }

    public String getLetterofcommitmentpath() {
        return letterofcommitmentpath;
    }

    public void setLetterofcommitmentpath(String letterofcommitmentpath) {
        this.letterofcommitmentpath = letterofcommitmentpath;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "未获取到" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public int getOrgid() {
        return orgid;
    }

    public void setOrgid(int orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOtherprofessions() {
        return otherprofessions;
    }

    public void setOtherprofessions(String otherprofessions) {
        this.otherprofessions = otherprofessions;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone) ? "未获取到" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegionalscope() {
        return regionalscope;
    }

    public void setRegionalscope(String regionalscope) {
        this.regionalscope = regionalscope;
    }

    public int getSex() {
        return sex; //1  男
    }

    /**
     * Only 2 maps to female. 1 and every other value, such as an unset 0, map to male, so an
     * unknown sex shows as male.
     */
    public String getSexStr() {
        switch (sex) {
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return "男";
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTrainingcertificatepath() {
        return trainingcertificatepath;
    }

    public void setTrainingcertificatepath(String trainingcertificatepath) {
        this.trainingcertificatepath = trainingcertificatepath;
    }

    /**
     * Returns 1 only for the exact, case-sensitive string Y; null, y, N or anything else give 0.
     * The setter takes the raw String, so the getter and setter types differ.
     */
    public int getWhetherthechefisachef() {
        if ("Y".equals(whetherthechefisachef)) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setWhetherthechefisachef(String whetherthechefisachef) {
        this.whetherthechefisachef = whetherthechefisachef;
    }

    public int getWhetherthehealthcertificateisvalid() {
        // Logs the raw field at error level on every call, including when it is null.
        Log.e("ddsfec", "getWhetherthehealthcertificateisvalid: " + whetherthehealthcertificateisvalid);
        // The value passes through StringUtils.valueOf before it is compared with Y. A match gives
        // 1 and any other value gives 2, not the 0 that getWhetherthechefisachef returns for no.
        if ("Y".equals(StringUtils.valueOf(whetherthehealthcertificateisvalid))) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setWhetherthehealthcertificateisvalid(String whetherthehealthcertificateisvalid) {
        this.whetherthehealthcertificateisvalid = whetherthehealthcertificateisvalid;
    }
}
