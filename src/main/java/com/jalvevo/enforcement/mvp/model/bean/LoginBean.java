/*
 * Holds a login reply made of an error message, a flag and one user record that carries the user's
 * organisation names, a token, a timestamp and a list of roles. The error message getter never
 * returns null. The user record can build a display name for the user's regional administration
 * from the province, city and county names it holds. Role entries are plain string fields that are
 * stored and returned as given.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.ArrayList;

public class LoginBean {
    private String errMessage;

    public String getErrMessage() {
        // Null is mapped to an empty string so callers can test isEmpty() or show the message
        // without a null check.
        if (errMessage == null)
            return "";
        else
            return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    private boolean terminalExistFlag;
    /**
     * This is a single object here, whereas the flight and account beans carry a list under the
     * same name.
     */
    private ListObjectBean listObject;

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * The three area name fields have no accessors of their own and are read only through
     * getOrgAreaName.
     */
    public static class ListObjectBean {
        private String SHENGORGNAME;
        private String SHIORGNAME;
        private String XIANORGNAME;

        private String cadreId;
        private String GOVORGNAME;
        private String LAWORGNAME;
        private String UPORGNAME;
        /**
         * ORGLEVEL is an int, while the organisation ids and codes beside it are strings.
         */
        private int ORGLEVEL;
        private String USERORGNAME;
        private String USERREALNAME;
        private String ORGCODE;
        private String token;
        /**
         * lasttime is a long, so values beyond the int range fit without overflow.
         */
        private long lasttime;
        private String ORGSEQ;
        private String USERORGID;
        private String EMPCODE;
        private String USERID;
        /**
         * The role list is returned and replaced as the same ArrayList reference, so changes made
         * through the getter change this record.
         */
        private ArrayList<RoleBean> role;

        /**
         * Joins the province, city and county names and appends the fixed food and drug
         * administration suffix. City and county are replaced by an empty string when null, so
         * province "P", city "C" and no county give "PC" followed by the suffix.
         */
        public String getOrgAreaName() {
            String shi = (SHIORGNAME == null ? "" : SHIORGNAME);
            String xian = (XIANORGNAME == null ? "" : XIANORGNAME);
            return SHENGORGNAME + shi + xian + "食品药品监督管理局";
        }

        public String getCadreId() {
            return cadreId;
        }

        public void setCadreId(String cadreId) {
            this.cadreId = cadreId;
        }

        public ArrayList<RoleBean> getRole() {
            return role;
        }

        public void setRole(ArrayList<RoleBean> role) {
            this.role = role;
        }

        public String getGOVORGNAME() {
            return GOVORGNAME;
        }

        public void setGOVORGNAME(String GOVORGNAME) {
            this.GOVORGNAME = GOVORGNAME;
        }

        public String getLAWORGNAME() {
            return LAWORGNAME;
        }

        public void setLAWORGNAME(String LAWORGNAME) {
            this.LAWORGNAME = LAWORGNAME;
        }

        public String getUPORGNAME() {
            return UPORGNAME;
        }

        public void setUPORGNAME(String UPORGNAME) {
            this.UPORGNAME = UPORGNAME;
        }

        public int getORGLEVEL() {
            return ORGLEVEL;
        }

        public void setORGLEVEL(int ORGLEVEL) {
            this.ORGLEVEL = ORGLEVEL;
        }

        public String getUSERORGNAME() {
            return USERORGNAME;
        }

        public void setUSERORGNAME(String USERORGNAME) {
            this.USERORGNAME = USERORGNAME;
        }

        public String getUSERREALNAME() {
            return USERREALNAME;
        }

        public void setUSERREALNAME(String USERREALNAME) {
            this.USERREALNAME = USERREALNAME;
        }

        public String getORGCODE() {
            return ORGCODE;
        }

        public void setORGCODE(String ORGCODE) {
            this.ORGCODE = ORGCODE;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getLasttime() {
            return lasttime;
        }

        public void setLasttime(long lasttime) {
            this.lasttime = lasttime;
        }

        public String getORGSEQ() {
            return ORGSEQ;
        }

        public void setORGSEQ(String ORGSEQ) {
            this.ORGSEQ = ORGSEQ;
        }

        public String getUSERORGID() {
            return USERORGID;
        }

        public void setUSERORGID(String USERORGID) {
            this.USERORGID = USERORGID;
        }

        public String getEMPCODE() {
            return EMPCODE;
        }

        public void setEMPCODE(String EMPCODE) {
            this.EMPCODE = EMPCODE;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

    }

    /**
     * Role entry in which every field is a String, including id, unlike the int ids used by the
     * flight records.
     */
    public static class RoleBean {

        private String rolename;
        private String rolecode;
        private String createtime;
        private String id;
        private String remarks;
        private String idSecKey;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRolecode() {
            return rolecode;
        }

        public void setRolecode(String rolecode) {
            this.rolecode = rolecode;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }
    }
}
