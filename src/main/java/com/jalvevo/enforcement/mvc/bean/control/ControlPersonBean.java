/*
 * Holds one page of a list response about supervision staff: total, errMessage and
 * terminalExistFlag wrap an ArrayList of ListObjectBean rows. Each row exposes most of its data as
 * public fields beside plain getters, while entcount is private and can only be read through
 * getEntcount. getEntcount, getSupervisedate and getSuperviseenddate turn any value that the
 * project's StringUtils.isEmpty reports as empty into "", so display code can use them without a
 * null check. Every other getter returns the raw field, which may be null.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.jalvevo.enforcement.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ControlPersonBean implements Serializable {

    private int total;
    private String errMessage;
    private boolean terminalExistFlag;
    /**
     * No default list is created here, so this stays null until setListObject or the parser
     * assigns one, and callers must check it before iterating.
     */
    private ArrayList<ListObjectBean> listObject;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public ArrayList<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(ArrayList<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Field declarations and getters are interleaved, so search the whole class before adding a
     * field. phone, idSecKey, superviseenddate and supervisename are extra fields that the column
     * table above does not list.
     */
    public static class ListObjectBean implements Serializable {
        /**
         * id	String	ID /编号
         * createtime	String	创建时间
         * userid	String	用户id
         * username	String	用户名
         * supervisetype	String	引导监管类型0-企业，1-个人
         * leadname	String	引导层级
         * updatetime	String	修改时间
         * cadreid	String	引导干部id
         * supervisedate	String	引导层级
         * position	String	职位
         * entcount	String	已引导企业个数
         * orgcode	String	所属组织机构代码
         */
        public String id;
        public String idSecKey;
        public String createtime;
        public String userid;
        public String username;
        public String supervisetype;
        public String leadname;
        public String phone;

        public String getIdSecKey() {
            return idSecKey;
        }

        public String getPhone() {
            return phone;
        }

        public String getLeadname() {
            return leadname;
        }

        public String getUsername() {
            return username;
        }

        public String updatetime;
        public String cadreid;
        public String supervisedate;
        public String position;
        /**
         * Unlike its neighbours, this field is private and has no setter, so its only read path is
         * getEntcount, which returns "" instead of an empty value.
         */
        private String entcount;
        public String orgcode;
        public String superviseenddate;

        public String getEntcount() {
            if (StringUtils.isEmpty(entcount)) {
                return "";
            }
            return entcount;
        }

        public String getCadreid() {
            return cadreid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getPosition() {
            return position;
        }

        public String getSupervisedate() {
            if (StringUtils.isEmpty(supervisedate)) {
                return "";
            }
            return supervisedate;
        }

        public String getSuperviseenddate() {
            if (StringUtils.isEmpty(superviseenddate)) {
                return "";
            }
            return superviseenddate;
        }

        public String getSupervisename() {
            return supervisename;
        }

        public String supervisename;

        public String getSupervisetype() {
            return supervisetype;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public String getOrgcode() {
            return orgcode;
        }


    }
}
