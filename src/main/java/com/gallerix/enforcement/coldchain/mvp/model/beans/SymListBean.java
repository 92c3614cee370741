/*
 * Holds a result envelope of count, flag, error text and a list of all-String rows, and, unlike
 * the neighbouring beans, both the envelope and its row type implement Serializable. Values pass
 * through setters and getters unchanged, with no validation or copying. Neither class declares a
 * serialVersionUID, so Java derives one from each class's structure.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

public class SymListBean implements Serializable {

    private int total;
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * Java serialization of the envelope also writes this list, so the concrete List that is set
     * must itself be Serializable (ArrayList is); a list that is not makes writeObject throw
     * NotSerializableException.
     */
    private List<ListObjectBean> listObject;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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
     * Returns the stored list itself, not a copy.
     */
    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Each row serializes along with the envelope; any field added here must be Serializable too,
     * or writing fails.
     */
    public static class ListObjectBean implements Serializable{

        private String attr1;
        private String barcode;
        private String createdate;
        private String entname;
        private String id;
        private String idSecKey;
        private String lotnumber;
        private String mdsename;
        private String purchaseid;
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * Reads qrcodekey, which is declared further down; instance fields are visible throughout
         * the class body, so this order is legal and makes no difference.
         */
        public String getQrcodekey() {
            return qrcodekey;
        }

        public void setQrcodekey(String qrcodekey) {
            this.qrcodekey = qrcodekey;
        }

        /**
         * Declared after some accessors but set to null, like the other fields, before any method
         * can run.
         */
        private String qrcodekey;
        /**
         * userid and attr2, like every field here, are Strings that start as null and are returned
         * exactly as last set.
         */
        private String userid;
        private String attr2;

        public String getAttr1() {
            return attr1;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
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

        public String getPurchaseid() {
            return purchaseid;
        }

        public void setPurchaseid(String purchaseid) {
            this.purchaseid = purchaseid;
        }



        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getAttr2() {
            return attr2;
        }

        public void setAttr2(String attr2) {
            this.attr2 = attr2;
        }
    }
}
