/*
 * Holds a result made of a message, a boolean status and one nested detail record whose values are
 * all strings, including ids, scores, times and year. Fields are public and most also have getter
 * and setter pairs, so either path reads or writes the same value. The nested type is static, so
 * it can be built on its own without an outer instance.
 */
package com.meltavan.jxfun.mvp.model.beans;

public class EntRiskFinalBean {

    /**
     * Public as well as accessible through getMsg and setMsg; both touch this one field.
     */
    public String msg;
    public DataBean data;
    /**
     * Primitive boolean, so an unset status reads as false.
     */
    public boolean status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the nested record by reference, so changes made through it change this object; it is
     * null until set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested class, so unlike the inner record types in the other beans it needs no
     * enclosing instance and holds no hidden outer reference.
     */
    public static class DataBean {

        public String businessform;
        public String busno;
        public String createtime;
        /**
         * Risk scores are kept as strings, so numeric comparison requires parsing, which fails on
         * null or non-numeric text.
         */
        public String dynamiscriskscore;
        /**
         * Has no getter or setter, unlike firstlevel; it is read and written only through this
         * public field.
         */
        public String endlevel;
        public String entaddr;
        public String entname;
        public String entperson;
        public String enttype;
        public String examinename;
        public String examinetime;
        public String firstlevel;
        /**
         * A String here, while the other beans hold id as a long or int, so values moving between
         * them need conversion.
         */
        public String id;
        public String licno;
        public String patrolresult;
        public String phone;
        public String regno;
        public String remarks;
        public String staticriskscore;
        public String userid;
        public String writetime;
        public String writrname;
        /**
         * Year is text too, so comparing years works only after the caller parses them.
         */
        public String year;

        /**
         * Explicit no-arg constructor that sets nothing, so every field starts as null.
         */
        public DataBean() {

        }

        public String getBusinessform() {
            return businessform;
        }

        public void setBusinessform(String businessform) {
            this.businessform = businessform;
        }

        public String getBusno() {
            return busno;
        }

        public void setBusno(String busno) {
            this.busno = busno;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDynamiscriskscore() {
            return dynamiscriskscore;
        }

        public void setDynamiscriskscore(String dynamiscriskscore) {
            this.dynamiscriskscore = dynamiscriskscore;
        }

        public String getEntaddr() {
            return entaddr;
        }

        public void setEntaddr(String entaddr) {
            this.entaddr = entaddr;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEntperson() {
            return entperson;
        }

        public void setEntperson(String entperson) {
            this.entperson = entperson;
        }

        public String getEnttype() {
            return enttype;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getExaminename() {
            return examinename;
        }

        public void setExaminename(String examinename) {
            this.examinename = examinename;
        }

        public String getExaminetime() {
            return examinetime;
        }

        public void setExaminetime(String examinetime) {
            this.examinetime = examinetime;
        }

        public String getFirstlevel() {
            return firstlevel;
        }

        public void setFirstlevel(String firstlevel) {
            this.firstlevel = firstlevel;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getPatrolresult() {
            return patrolresult;
        }

        public void setPatrolresult(String patrolresult) {
            this.patrolresult = patrolresult;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getStaticriskscore() {
            return staticriskscore;
        }

        public void setStaticriskscore(String staticriskscore) {
            this.staticriskscore = staticriskscore;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getWritetime() {
            return writetime;
        }

        public void setWritetime(String writetime) {
            this.writetime = writetime;
        }

        /**
         * Accessor spelling follows the field writrname exactly, so both names must change
         * together.
         */
        public String getWritrname() {
            return writrname;
        }

        public void setWritrname(String writrname) {
            this.writrname = writrname;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
