package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;

/**
 * The enterprise a scene check is about, handed from step to step as the "EnterInfo" extra.
 */
public class EnterInfo implements Serializable {
    private long id;
    private String entname;
    /** Licence number. */
    private String regno;
    /** "1", "2" or "3": the kind of food business. */
    private String enttype;
    private String address;
    /** Person in charge. */
    private String fzr;
    private String phone;
    private String linkman;
    private String linktel;
    /** Date of the licence. */
    private String auditdate;
    /** The enterprise's user id on the server. */
    private String fsuserid;

    public String getEntname() {
        return entname;
    }

    public String getRegno() {
        return regno;
    }

    public String getEnttype() {
        return enttype;
    }

    public String getAddress() {
        return address;
    }

    public String getFzr() {
        return fzr;
    }

    public String getPhone() {
        return phone;
    }

    public String getFsuserid() {
        return fsuserid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setEnttype(String enttype) {
        this.enttype = enttype;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public void setFsuserid(String fsuserid) {
        this.fsuserid = fsuserid;
    }
}
