/*
 * Holds the details of one enterprise as private fields with getters and setters, and is
 * Serializable so the object can go through Java serialization. Every String field except
 * enterType starts as an empty string, so getters return "" rather than null until a setter stores
 * something else. Setters accept null and store it unchanged.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or renaming fields changes that value, and copies serialized with the earlier shape
 * then fail to read back.
 */
public class Enter implements Serializable{

    private String regno = "";
    /**
     * This is the only field with no initialiser, so getEnterType returns null until setEnterType
     * runs.
     */
    private String enterType;
    private String enterName = "";
    private String phone = "";
    private String enterAddr = "";
    private String legalPerson = "";
    private String contact = "";
    private String regMoney = "";
    private String validTime1 = "";
    private String validTime2 = "";
    private String rang = "";
    private String regAddr = "";
    private String licenseno = "";
    private String empid = "";

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnterAddr() {
        return enterAddr;
    }

    public void setEnterAddr(String enterAddr) {
        this.enterAddr = enterAddr;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRegMoney() {
        return regMoney;
    }

    public void setRegMoney(String regMoney) {
        this.regMoney = regMoney;
    }

    public String getValidTime1() {
        return validTime1;
    }

    public void setValidTime1(String validTime1) {
        this.validTime1 = validTime1;
    }

    public String getValidTime2() {
        return validTime2;
    }

    public void setValidTime2(String validTime2) {
        this.validTime2 = validTime2;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public String getRang() {
        return rang;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }
}
