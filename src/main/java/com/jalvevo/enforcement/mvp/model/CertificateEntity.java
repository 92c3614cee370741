/*
 * Holds one response as a Serializable object graph: a ReemployeeBean record, lists of ExamBean
 * and CourseBean entries, an error message and a flag. The top-level fields are public and also
 * have JavaBean accessors, so callers can read or write the same storage either way, and no
 * accessor validates, copies or derives anything. Every nested type also implements Serializable,
 * which Java object serialization needs for each non-transient field it reaches.
 */
package com.jalvevo.enforcement.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping members changes that value, and a copy serialized before such a change will then fail
 * to read back.
 */
public class CertificateEntity implements Serializable {

    /**
     * The five top-level fields are public, so direct field writes bypass the setters, but both
     * routes store into the same field.
     */
    public ReemployeeBean reemployee;
    public String errMessage;
    /**
     * Primitive boolean, so it reads false when it was never set.
     */
    public boolean terminalExistFlag;
    /**
     * Serializing an instance also serializes whatever List implementation is stored here, so that
     * implementation must itself be Serializable, as ArrayList is, or writeObject throws
     * NotSerializableException.
     */
    public List<ExamBean> exam;
    public List<CourseBean> course;



    /**
     * These getters and setters return and store the list references themselves, so edits to a
     * returned list change this object.
     */
    public List<ExamBean> getExam() {
        return exam;
    }

    public void setExam(List<ExamBean> exam) {
        this.exam = exam;
    }

    public ReemployeeBean getReemployee() {
        return reemployee;
    }

    public void setReemployee(ReemployeeBean reemployee) {
        this.reemployee = reemployee;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * Mixes access levels: the fields from entrydate through idcard are public, while those from
     * sex through licey are private and reachable only through their accessors.
     */
    public static class ReemployeeBean implements Serializable {

        public String entrydate;
        public String heorg;
        public String id;
        public String idSecKey;
        /**
         * isconcoldchain and iscontactfood are Strings, not booleans, so their getters are
         * getIsconcoldchain and getIscontactfood, and any check on them is a string comparison.
         */
        public String isconcoldchain;
        public String iscontactfood;
        public String name;
        public String userid;
        public String emptype;
        public String createtime;
        public String hsno;
        public String hspic;
        public String jobtype;
        public String worktype;
        public String qrcode;
        public String workstatus;
        public String phone;
        /**
         * Stored and returned as given, with no handling beyond the plain getter and setter; it is
         * not transient, so it is written out with the rest of the object when serialized.
         */
        public String password;
        public String idcard;
        private String sex;
        private String sendorg;
        private String phyiresult;
        private String facepic;
        private String sendlicdate;
        private String healthno;
        private String healthpic;
        private String phyidate;
        /**
         * licey is the only int in ReemployeeBean, so an unset value reads 0 while every other
         * field reads null.
         */
        private int licey;//证件有效年限


        public int getLicey() {
            return licey;
        }

        public void setLicey(int licey) {
            this.licey = licey;
        }

        public String getHealthno() {
            return healthno;
        }

        public void setHealthno(String healthno) {
            this.healthno = healthno;
        }

        public String getHealthpic() {
            return healthpic;
        }

        public void setHealthpic(String healthpic) {
            this.healthpic = healthpic;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSendlicdate() {
            return sendlicdate;
        }

        public void setSendlicdate(String sendlicdate) {
            this.sendlicdate = sendlicdate;
        }

        public String getSendorg() {
            return sendorg;
        }

        public void setSendorg(String sendorg) {
            this.sendorg = sendorg;
        }

        public String getPhyidate() {
            return phyidate;
        }

        public void setPhyidate(String phyidate) {
            this.phyidate = phyidate;
        }

        public String getPhyiresult() {
            return phyiresult;
        }

        public void setPhyiresult(String phyiresult) {
            this.phyiresult = phyiresult;
        }

        public String getFacepic() {
            return facepic;
        }

        public void setFacepic(String facepic) {
            this.facepic = facepic;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEmptype() {
            return emptype;
        }

        public void setEmptype(String emptype) {
            this.emptype = emptype;
        }

        public String getEntrydate() {
            return entrydate;
        }

        public void setEntrydate(String entrydate) {
            this.entrydate = entrydate;
        }

        public String getHeorg() {
            return heorg;
        }

        public void setHeorg(String heorg) {
            this.heorg = heorg;
        }

        public String getHsno() {
            return hsno;
        }

        public void setHsno(String hsno) {
            this.hsno = hsno;
        }

        public String getHspic() {
            return hspic;
        }

        public void setHspic(String hspic) {
            this.hspic = hspic;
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

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIsconcoldchain() {
            return isconcoldchain;
        }

        public void setIsconcoldchain(String isconcoldchain) {
            this.isconcoldchain = isconcoldchain;
        }

        public String getIscontactfood() {
            return iscontactfood;
        }

        public void setIscontactfood(String iscontactfood) {
            this.iscontactfood = iscontactfood;
        }

        public String getJobtype() {
            return jobtype;
        }

        public void setJobtype(String jobtype) {
            this.jobtype = jobtype;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }


        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getWorkstatus() {
            return workstatus;
        }

        public void setWorkstatus(String workstatus) {
            this.workstatus = workstatus;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

    }

    /**
     * Entry type for the course list. All six fields are private Strings with plain accessors,
     * including hour and ispass, so any numeric or boolean reading of them is left to the caller.
     */
    public static class CourseBean implements Serializable{

        private String hour;
        private String name;
        private String level;
        /**
         * buytime is held as a String, and this class imposes no format on it.
         */
        private String buytime;
        private String ispass;
        /**
         * idcard repeats a field name that also appears on ReemployeeBean, but nothing here links
         * the two values.
         */
        private String idcard;

        public String getIspass() {
            return ispass;
        }

        public void setIspass(String ispass) {
            this.ispass = ispass;
        }

        public String getBuytime() {
            return buytime;
        }

        public void setBuytime(String buytime) {
            this.buytime = buytime;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Entry type for the exam list. Like CourseBean, every field is a private String with plain
     * accessors and no default value, so each one reads null until it is set.
     */
    public static class ExamBean implements Serializable{

        private String id;
        /**
         * paperid keeps its all-lowercase spelling, so its accessors are getPaperid and
         * setPaperid.
         */
        private String paperid;
        private String examername;
        private String examtype;
        /**
         * submittime is a plain String, and this class imposes no format on it.
         */
        private String submittime;
        /**
         * ispass is a String here as in CourseBean, so it is compared as text rather than tested
         * as a boolean.
         */
        private String ispass;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExamername() {
            return examername;
        }

        public void setExamername(String examername) {
            this.examername = examername;
        }

        public String getExamtype() {
            return examtype;
        }

        public void setExamtype(String examtype) {
            this.examtype = examtype;
        }

        public String getIspass() {
            return ispass;
        }

        public void setIspass(String ispass) {
            this.ispass = ispass;
        }

        public String getPaperid() {
            return paperid;
        }

        public void setPaperid(String paperid) {
            this.paperid = paperid;
        }

        public String getSubmittime() {
            return submittime;
        }

        public void setSubmittime(String submittime) {
            this.submittime = submittime;
        }
    }
}
