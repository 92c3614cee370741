/*
 * Holds one response record in nested, serializable data objects: a top-level envelope with a
 * numeric code, a message, a flag and a ListObjectBean, which in turn holds a fatherroot part and
 * a SpentreviewBean part. The classes contain no logic beyond getters and setters, and nothing
 * ties a call order to them, so any field may be read before it is set. Five SpentreviewBean
 * getters replace a null field with a default value. All other getters return the stored value
 * unchanged, so null or zero means the value was never set.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

public class DalyFormRecordBean implements Serializable{


    /**
     * A primitive int, so it reads 0 until setCode is called; nothing here checks or limits its
     * value.
     */
    private int code;
    /**
     * Stays null until setListObject is called, and the getter returns it unchanged, so callers
     * must check it before reaching fatherroot or spentreview.
     */
    private ListObjectBean listObject;
    private String message;
    /**
     * A primitive boolean, false by default; because its getter is named isTerminalExistFlag, the
     * JavaBeans property name is terminalExistFlag.
     */
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Static nested, so it can be created without an enclosing DalyFormRecordBean; either of its
     * two parts may be null, since neither setter rejects null.
     */
    public static class ListObjectBean implements Serializable{

        private FatherrootBean fatherroot;
        private SpentreviewBean spentreview;

        public FatherrootBean getFatherroot() {
            return fatherroot;
        }

        public void setFatherroot(FatherrootBean fatherroot) {
            this.fatherroot = fatherroot;
        }

        public SpentreviewBean getSpentreview() {
            return spentreview;
        }

        public void setSpentreview(SpentreviewBean spentreview) {
            this.spentreview = spentreview;
        }

        /**
         * A flat record made of string, int and Integer fields with plain accessors; only the
         * lightnum, gravenum, lightlno, reportresult and handresult getters change what they
         * return, by substituting a default for null.
         */
        public static class SpentreviewBean implements Serializable{

            private String entname;
            /**
             * Primitive, so an unset count reads 0 and cannot be told apart from a real count of
             * zero.
             */
            private int checkallnums;
            /**
             * Declared as Integer rather than int so that it can hold null; the field itself keeps
             * the null, and only getLightnum turns it into 0.
             */
            private Integer lightnum;
            private String lightlno;
            /**
             * Boxed like lightnum; getGravenum maps a null here to 0.
             */
            private Integer gravenum;
            /**
             * Unlike lightlno, this field has no default in its getter, so null passes straight
             * through getGraveno.
             */
            private String graveno;
            private String handresult;
            private String orgcode;
            /**
             * Primitive int, like userid, ywid, fsuserid and reviewnum below, so each reads 0
             * until its setter is called.
             */
            private int orgid;
            private String id;
            private String idSecKey;
            private String licno;
            private String fddbr;
            private String phone;
            private String reviewtype;
            private String orgname;
            /**
             * Time values here and in the later tz, review, sign and rectify fields are kept as
             * plain strings; nothing in this class parses them or checks their format.
             */
            private String createtime;
            private int userid;
            private String prono;
            private String reportresult;
            private int ywid;
            private String reviewaddr;
            private String equlogcode;
            private String equipmodel;
            private String equipname;
            private String conment;
            private String zfpicth;
            private String frpicht;
            private String sourcetype;
            private String addr;
            private String tzstartdate;
            private String tzenddate;
            private String devicecategory;
            private String devicetype;
            private String job;
            private String fzr;
            private String enttype;

            private int fsuserid;
            private String fromtype;


            private String reviewno;
            private int reviewnum;
            private String reviewtime;
            private String reviewpath;
            private String resigntime;
            private String fssigntime;

            /**
             * These four failure fields mirror the light and grave pairs above, but their getters
             * apply no null defaults.
             */
            private String lightfailno;
            private Integer lightfailnum;
            private String gravefailno;
            private Integer gravefailnum;

            private String rectifytime;
            private String remarks;

            private String entopinion;
            private String reportremark;
            private String reviewremark;
            private String reviewer;
            private String reviewerno;


            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getTzstartdate() {
                return tzstartdate;
            }

            public void setTzstartdate(String tzstartdate) {
                this.tzstartdate = tzstartdate;
            }

            public String getTzenddate() {
                return tzenddate;
            }

            public void setTzenddate(String tzenddate) {
                this.tzenddate = tzenddate;
            }

            public String getDevicecategory() {
                return devicecategory;
            }

            public void setDevicecategory(String devicecategory) {
                this.devicecategory = devicecategory;
            }

            public String getDevicetype() {
                return devicetype;
            }

            public void setDevicetype(String devicetype) {
                this.devicetype = devicetype;
            }

            public String getProno() {
                return prono;
            }

            public void setProno(String prono) {
                this.prono = prono;
            }

            public String getEqulogcode() {
                return equlogcode;
            }

            public void setEqulogcode(String equlogcode) {
                this.equlogcode = equlogcode;
            }

            public String getEquipname() {
                return equipname;
            }

            public void setEquipname(String equipname) {
                this.equipname = equipname;
            }

            public String getEquipmodel() {
                return equipmodel;
            }

            public void setEquipmodel(String equipmodel) {
                this.equipmodel = equipmodel;
            }

            public String getConment() {
                return conment;
            }

            public void setConment(String conment) {
                this.conment = conment;
            }

            public String getZfpicth() {
                return zfpicth;
            }

            public void setZfpicth(String zfpicth) {
                this.zfpicth = zfpicth;
            }

            public String getFrpicht() {
                return frpicht;
            }

            public void setFrpicht(String frpicht) {
                this.frpicht = frpicht;
            }

            /**
             * Returns the primitive directly, so the result is 0 when setCheckallnums was never
             * called.
             */
            public int getCheckallnums() {
                return checkallnums;
            }

            public void setCheckallnums(int checkallnums) {
                this.checkallnums = checkallnums;
            }

            /**
             * When the field is null, for example after setLightnum(null), the result is the boxed
             * value 0; after setLightnum(5) it is 5. Readers going through this getter therefore
             * never see null, but they also cannot tell an explicit 0 from a missing value.
             */
            public Integer getLightnum() {
                return lightnum==null?0:lightnum;
            }

            /**
             * Accepts null, which leaves getLightnum reporting 0 again.
             */
            public void setLightnum(Integer lightnum) {
                this.lightnum = lightnum;
            }

            /**
             * Returns an empty string in place of null, so callers may call string methods on the
             * result without a null check; any stored value, including an empty one, is returned
             * as is.
             */
            public String getLightlno() {
                return lightlno==null?"":lightlno;
            }

            public void setLightlno(String lightlno) {
                this.lightlno = lightlno;
            }

            /**
             * Same null-to-0 mapping as getLightnum: a gravenum that was never set reads as 0, and
             * setGravenum(3) reads back as 3.
             */
            public Integer getGravenum() {
                return gravenum==null?0:gravenum;
            }

            public void setGravenum(Integer gravenum) {
                this.gravenum = gravenum;
            }

            /**
             * No default is applied here, so the result is null whenever setGraveno was not called
             * or was given null.
             */
            public String getGraveno() {
                return graveno;
            }

            public void setGraveno(String graveno) {
                this.graveno = graveno;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getEntname() {
                return entname;
            }

            public void setEntname(String entname) {
                this.entname = entname;
            }

            public String getEnttype() {
                return enttype;
            }

            public void setEnttype(String enttype) {
                this.enttype = enttype;
            }

            public String getFromtype() {
                return fromtype;
            }

            public void setFromtype(String fromtype) {
                this.fromtype = fromtype;
            }

            public int getFsuserid() {
                return fsuserid;
            }

            public void setFsuserid(int fsuserid) {
                this.fsuserid = fsuserid;
            }

            public String getFzr() {
                return fzr;
            }

            public void setFzr(String fzr) {
                this.fzr = fzr;
            }

            /**
             * A null field yields a fixed non-empty placeholder text instead of null, so a caller
             * testing this result for null never sees a match; an empty string that was set
             * explicitly is returned unchanged, not replaced.
             */
            public String getHandresult() {
                return handresult==null?"未获取到结果":handresult;
            }

            /**
             * Passing null here does not make the getter return null; it makes getHandresult fall
             * back to its placeholder text.
             */
            public void setHandresult(String handresult) {
                this.handresult = handresult;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Maps null to an empty string, like getLightlno; a stored value is returned without
             * trimming or other changes.
             */
            public String getReportresult() {
                return reportresult==null?"":reportresult;
            }

            public void setReportresult(String reportresult) {
                this.reportresult = reportresult;
            }

            public String getReviewno() {
                return reviewno;
            }

            public void setReviewno(String reviewno) {
                this.reviewno = reviewno;
            }

            public int getReviewnum() {
                return reviewnum;
            }

            public void setReviewnum(int reviewnum) {
                this.reviewnum = reviewnum;
            }

            public String getReviewtime() {
                return reviewtime;
            }

            public void setReviewtime(String reviewtime) {
                this.reviewtime = reviewtime;
            }

            public String getReviewtype() {
                return reviewtype;
            }

            public void setReviewtype(String reviewtype) {
                this.reviewtype = reviewtype;
            }

            public String getSourcetype() {
                return sourcetype;
            }

            public void setSourcetype(String sourcetype) {
                this.sourcetype = sourcetype;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getYwid() {
                return ywid;
            }

            public void setYwid(int ywid) {
                this.ywid = ywid;
            }

            public String getReviewaddr() {
                return reviewaddr;
            }

            public void setReviewaddr(String reviewaddr) {
                this.reviewaddr = reviewaddr;
            }

            public String getFddbr() {
                return fddbr;
            }

            public void setFddbr(String fddbr) {
                this.fddbr = fddbr;
            }

            /**
             * Reads the reviewresult field, which is declared after all the accessors; Java
             * resolves fields by name regardless of where they are declared, so the order has no
             * effect.
             */
            public String getReviewresult() {
                return reviewresult;
            }

            public void setReviewresult(String reviewresult) {
                this.reviewresult = reviewresult;
            }

            /**
             * Returns the boxed field as is, so the result may be null; assigning it to an int
             * would unbox it and throw NullPointerException while the field is unset.
             */
            public Integer getLightfailnum() {
                return lightfailnum;
            }

            public void setLightfailnum(Integer lightfailnum) {
                this.lightfailnum = lightfailnum;
            }

            public String getLightfailno() {
                return lightfailno;
            }

            public void setLightfailno(String lightfailno) {
                this.lightfailno = lightfailno;
            }

            /**
             * Like getLightfailnum, it returns null while unset, with no 0 fallback.
             */
            public Integer getGravefailnum() {
                return gravefailnum;
            }

            public void setGravefailnum(Integer gravefailnum) {
                this.gravefailnum = gravefailnum;
            }

            public String getGravefailno() {
                return gravefailno;
            }

            public void setGravefailno(String gravefailno) {
                this.gravefailno = gravefailno;
            }

            public String getReviewer() {
                return reviewer;
            }

            public void setReviewer(String reviewer) {
                this.reviewer = reviewer;
            }

            public String getReviewerno() {
                return reviewerno;
            }

            public void setReviewerno(String reviewerno) {
                this.reviewerno = reviewerno;
            }

            public String getReviewpath() {
                return reviewpath;
            }

            public void setReviewpath(String reviewpath) {
                this.reviewpath = reviewpath;
            }

            public String getRectifytime() {
                return rectifytime;
            }

            public void setRectifytime(String rectifytime) {
                this.rectifytime = rectifytime;
            }

            public String getReviewremark() {
                return reviewremark;
            }

            public void setReviewremark(String reviewremark) {
                this.reviewremark = reviewremark;
            }

            public String getReportremark() {
                return reportremark;
            }

            public void setReportremark(String reportremark) {
                this.reportremark = reportremark;
            }

            public String getEntopinion() {
                return entopinion;
            }

            public void setEntopinion(String entopinion) {
                this.entopinion = entopinion;
            }

            public String getResigntime() {
                return resigntime;
            }

            public void setResigntime(String resigntime) {
                this.resigntime = resigntime;
            }

            public String getFssigntime() {
                return fssigntime;
            }

            public void setFssigntime(String fssigntime) {
                this.fssigntime = fssigntime;
            }

            /**
             * Stays null until setReviewresult is called; its getter applies no default.
             */
            private  String reviewresult;
        }



    }


}
