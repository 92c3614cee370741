/*
 * Holds one bill's details: supply and purchase info objects, the bill and supply numbers, a date
 * string and the list of SellerInfo lines. The accessors store and return each value unchanged.
 */
package com.jalvevo.enforcement.mvp.model.bean.tickets;

import java.io.Serializable;
import java.util.List;

public class BillInfo implements Serializable {
    private SupplyInfo supdealInfo;//供货信息
    private String regno;//小票编号
    private String regdate;//扫描日期
    private PurchaseInfo purchaseInfo;//进货信息
    private String supplyregno;//索证编号
    /**
     * Null until set; the setter keeps the given list reference, so edits to that list are seen
     * through getSallerInfo, and each SellerInfo in it is shared, not copied.
     */
    private List<SellerInfo> sallerInfo;//销售商品信息

    public SupplyInfo getSupdealInfo() {
        return supdealInfo;
    }

    public void setSupdealInfo(SupplyInfo supdealInfo) {
        this.supdealInfo = supdealInfo;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public void setPurchaseInfo(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    public String getSupplyregno() {
        return supplyregno;
    }

    public void setSupplyregno(String supplyregno) {
        this.supplyregno = supplyregno;
    }

    public List<SellerInfo> getSallerInfo() {
        return sallerInfo;
    }

    public void setSallerInfo(List<SellerInfo> sallerInfo) {
        this.sallerInfo = sallerInfo;
    }
}
