/*
 * Holds one goods line of a bill: barcode, names, lotnumber, price, quantity, dates, supplier data
 * and ids, all as strings except id, orgid, reportid and userid. Most accessors store and return
 * values unchanged; getBuyorsale turns the stored code into a 是 or 否 label, and getPrice and
 * getTotalprice turn null into an empty string.
 */
package com.jalvevo.enforcement.mvp.model.bean.tickets;

import java.io.Serializable;

public class SellerInfo implements Serializable {

    private String accounttype;//单位编号 车牌号
    private String barcode;//商品条码
    private String billno;//小票编号
    private String buyorsale;//是否是样品 1否 2是
    private String createtime;//该条录入时间
    private String entername;//单位名
    private String fromtype;//数据来源
    /**
     * A long id, while orgid, reportid and userid are ints that read 0 when unset.
     */
    private long id;//id
    private String idSecKey;//id
    private String isvalid;
    private String lotnumber;//生产批号
    private String mdsename;//商品名
    private int orgid;//行政区域
    private String price;//价格
    private String proadd;//生产地
    /**
     * Quantity and price are strings, so no arithmetic or format check happens here; 3 times 2.50
     * has to be computed after parsing both.
     */
    private String quan;//数量
    private String regdate;//业务日期
    private String regno;//销售小票编号 索证编号
    private int reportid;
    private String savedate;//批准文号
    private String supplyenter;//供应商
    private String supplyregno;//供货方档案号（索证编号中的供货编号 其他人需要 （98+身份证后八位））
    private String totalprice;//总金额（或者重量）
    private String typespf;//规格型号
    private String unit;//单位
    private int userid;//用户ID

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBuyorsale() {
        // Returns a label, not the stored code: only "2" maps to 是, while "1", null, "" and any
        // other value map to 否. Calling equals on the literal keeps a null field from throwing.
        // Because the getter returns the label, copying through getBuyorsale into setBuyorsale
        // stores "是" or "否", and the copy then reads 否 even when the source held "2".
        return "2".equals(buyorsale) ? "是" : "否";
    }

    public void setBuyorsale(String buyorsale) {
        this.buyorsale = buyorsale;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEntername() {
        return entername;
    }

    public void setEntername(String entername) {
        this.entername = entername;
    }

    public String getFromtype() {
        return fromtype;
    }

    public void setFromtype(String fromtype) {
        this.fromtype = fromtype;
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

    public String getIsvalid() {
        // Gets no translation here, unlike buyorsale, and is returned exactly as stored.
        return isvalid;
    }

    public void setIsvalid(String isvalid) {
        this.isvalid = isvalid;
    }

    public String getLotnumber() {
        return lotnumber;
    }

    public void setLotnumber(String lotnumber) {
        this.lotnumber = lotnumber;
    }

    public String getMdsename() {
        return mdsename;
    }

    public void setMdsename(String mdsename) {
        this.mdsename = mdsename;
    }

    public int getOrgid() {
        return orgid;
    }

    public void setOrgid(int orgid) {
        this.orgid = orgid;
    }

    public String getPrice() {
        // Turns a null price into "" so callers can append or show it without a null check;
        // setPrice(null) still stores null, and only this read is adjusted.
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProadd() {
        return proadd;
    }

    public void setProadd(String proadd) {
        this.proadd = proadd;
    }

    public String getQuan() {
        return quan;
    }

    public void setQuan(String quan) {
        this.quan = quan;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public int getReportid() {
        return reportid;
    }

    public void setReportid(int reportid) {
        this.reportid = reportid;
    }

    public String getSavedate() {
        return savedate;
    }

    public void setSavedate(String savedate) {
        this.savedate = savedate;
    }

    public String getSupplyenter() {
        return supplyenter;
    }

    public void setSupplyenter(String supplyenter) {
        this.supplyenter = supplyenter;
    }

    public String getSupplyregno() {
        return supplyregno;
    }

    public void setSupplyregno(String supplyregno) {
        this.supplyregno = supplyregno;
    }

    public String getTotalprice() {
        // Same null-to-empty rule as getPrice; the value stays a string, so any number or weight
        // it holds must be parsed by the caller.
        return totalprice==null?"":totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getTypespf() {
        return typespf;
    }

    public void setTypespf(String typespf) {
        this.typespf = typespf;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
