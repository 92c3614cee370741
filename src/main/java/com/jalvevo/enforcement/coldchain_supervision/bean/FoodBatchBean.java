/*
 * Holds a list response of per-batch quantity records, together with a count, a flag and an error
 * text. Fields are only stored and returned. total is not derived from the list, and no quantity
 * is checked against another, so any consistency between them depends entirely on whoever fills
 * the object.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

import java.io.Serializable;
import java.util.List;

public class FoodBatchBean {

    /**
     * total : 1
     * terminalExistFlag : true
     * errMessage : null
     * listObject : [{"innum":580,"qtnum":600,"barcode":"111111222116161600005236066999516643","lotnumber":"DL2020060401","outnum":20}]
     */

    private int total;
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * Null until set. The getter returns the stored reference, so changes made through it affect
     * this object.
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

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Serializable, so a single record can be Java-serialized without the non-serializable outer
     * wrapper. Its fields are only int and String.
     */
    public static class ListObjectBean implements Serializable {
        /**
         * innum : 580
         * qtnum : 600
         * barcode : 111111222116161600005236066999516643
         * lotnumber : DL2020060401
         * outnum : 20
         */

        private int innum;
        /**
         * innum, qtnum and outnum are independent ints that default to 0. The class keeps no sum
         * or difference between them, so a relation seen in sample data is not enforced here.
         */
        private int qtnum;
        private String barcode;
        /**
         * Kept as a String, so batch identifiers mixing letters and digits are stored unchanged.
         */
        private String lotnumber;
        private int outnum;

        public String getLotnumber() {
            return lotnumber;
        }

        public void setLotnumber(String lotnumber) {
            this.lotnumber = lotnumber;
        }

        public int getOutnum() {
            return outnum;
        }

        public void setOutnum(int outnum) {
            this.outnum = outnum;
        }

        public int getInnum() {
            return innum;
        }

        public void setInnum(int innum) {
            this.innum = innum;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public int getQtnum() {
            return qtnum;
        }

        public void setQtnum(int qtnum) {
            this.qtnum = qtnum;
        }
    }
}
