/*
 * Holds one response as plain mutable fields with JavaBean accessors: a success flag, an error
 * message, int counters, lists of SizeBean records, a single SizeBean and a string payload. Each
 * accessor reads or writes its field directly, with no checks, copies or derived values, so any
 * field left unset stays at its Java default. SizeBean describes one record almost entirely as
 * strings and has only two int fields.
 */
package com.jalvevo.enforcement.mvp.model;

import java.util.List;

/**
 * Nothing here makes success agree with errMessage or ties total to the size of either list, so
 * callers must read exactly the fields they rely on.
 */
public class CY_CYRYListEntity {

    /**
     * rows and size share the element type SizeBean but are independent fields, so a reader must
     * know which one a given response fills; the other stays null unless it is set.
     */
    private List<SizeBean> rows;
    private List<SizeBean> size;
    /**
     * data2 holds a single SizeBean while data is a String, so one object can carry a record, a
     * text value or lists, each through its own field.
     */
    private SizeBean data2;
    private String data;
    /**
     * Defaults to false, so an object whose success was never set reads as failed through
     * isSuccess.
     */
    private boolean success;
    /**
     * total and examTime are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int total;
    private int examTime;

    private String errMessage;
    /**
     * This boolean is exposed as isTerminalExistFlag and setTerminalExistFlag, which gives the
     * bean property name terminalExistFlag; it defaults to false.
     */
    private boolean terminalExistFlag;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this object.
     */
    public List<SizeBean> getRows() {
        return rows;
    }

    public void setRows(List<SizeBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public SizeBean getData2() {
        return data2;
    }

    public void setData2(SizeBean data2) {
        this.data2 = data2;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Returns the size list field, not a count; the number of entries comes from getSize().size(),
     * and the result is null when the field was never set.
     */
    public List<SizeBean> getSize() {
        return size;
    }

    public void setSize(List<SizeBean> size) {
        this.size = size;
    }

    /**
     * Record type used by rows, size and data2. All fields are private with paired getters and
     * setters and there is no constructor, so a new instance starts with nulls, zeros and the one
     * preset validity value.
     */
    public static class SizeBean {

        private String addr;
        private String birthday;
        private String coursehour;

        private String create;
        private String createtime;
        private String degree;
        private String depart;
        private String entrydate;
        private String facepic;
        private String foodSecuritypic;
        private String graphicstudytime;
        private String healthno;
        private String healthpic;
        /**
         * id and userid are separate string fields; nothing here links or checks them against each
         * other.
         */
        private String id;
        private String idSecKey;

        private String idcard;
        /**
         * isPass is a String, so its getter is getIsPass, and any check against it needs a string
         * comparison rather than a boolean test.
         */
        private String isPass;
        private String jobno;
        private String jobtype;
        /**
         * licey is one of only two int fields in SizeBean, so an absent value reads as 0 while the
         * neighbouring strings read as null.
         */
        private int licey;
        private String major;

        private String name;
        private String paperId;
        private String phone;
        private String phyidate;
        private String phyiresult;
        private String playedtime;
        private String qrcode;


        private String sendlicdate;
        private String sendorg;
        private String sex;
        /**
         * totalTime is an int while coursehour, graphicstudytime and playedtime are strings, so
         * any arithmetic combining them needs the caller to parse the strings first.
         */
        private int totalTime;
        private String userid;
        private String workstatus;
        /**
         * Initialised to a fixed string, so a fresh SizeBean returns that value from getValidity
         * instead of null until setValidity overwrites it; passing null to the setter stores null.
         */
        private String validity="2021-8-31";

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getFacepic() {
            return facepic;
        }

        public void setFacepic(String facepic) {
            this.facepic = facepic;
        }

        public String getCoursehour() {
            return coursehour;
        }

        public void setCoursehour(String coursehour) {
            this.coursehour = coursehour;
        }

        public String getGraphicstudytime() {
            return graphicstudytime;
        }

        public void setGraphicstudytime(String graphicstudytime) {
            this.graphicstudytime = graphicstudytime;
        }

        public String getPlayedtime() {
            return playedtime;
        }

        public void setPlayedtime(String playedtime) {
            this.playedtime = playedtime;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getFoodSecuritypic() {
            return foodSecuritypic;
        }

        public void setFoodSecuritypic(String foodSecuritypic) {
            this.foodSecuritypic = foodSecuritypic;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getIsPass() {
            return isPass;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public String getCreate() {
            return create;
        }

        public void setCreate(String create) {
            this.create = create;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getEntrydate() {
            return entrydate;
        }

        public void setEntrydate(String entrydate) {
            this.entrydate = entrydate;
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

        public String getJobno() {
            return jobno;
        }

        public void setJobno(String jobno) {
            this.jobno = jobno;
        }

        public String getJobtype() {
            return jobtype;
        }

        public void setJobtype(String jobtype) {
            this.jobtype = jobtype;
        }

        public int getLicey() {
            return licey;
        }

        public void setLicey(int licey) {
            this.licey = licey;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

    }


}
