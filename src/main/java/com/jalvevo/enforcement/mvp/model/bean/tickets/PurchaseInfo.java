/*
 * Purchasing enterprise of a bill, read by BillDetailActivity for the purchaser's name, address
 * and phone. It travels inside a Serializable BillInfo extra, so every field must stay
 * Serializable; strings and ints are.
 */
package com.jalvevo.enforcement.mvp.model.bean.tickets;

import java.io.Serializable;

/**
 * Purchasing enterprise of a bill (进货信息).
 */
public class PurchaseInfo implements Serializable {

    private int id;
    private int userid;
    private String entname;
    private String regno;
    private String fzr;
    private String phone;
    private String addr;

    public int getId() {
        return id;
    }

    public int getUserid() {
        return userid;
    }

    public String getEntname() {
        return entname;
    }

    public String getRegno() {
        return regno;
    }

    public String getFzr() {
        return fzr;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddr() {
        return addr;
    }
}
