package com.jalvevo.enforcement.mvc.bean.control;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 从管理数据里面拿到单个PDF解析得到的Bean
 */
public class ControlPdfBean implements Serializable {

    /**
     * Fields are private and reached only through the accessors below. The same errMessage,
     * terminalExistFlag, total and listObject envelope appears on ControlPersonBean.
     */
    private String errMessage;
    private boolean terminalExistFlag;
    private int total;
    private ArrayList<ListObjectBean> listObject;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Every field is a public String, including counts and codes, so numeric values such as
     * employeesnum arrive as text and must be parsed before any arithmetic.
     */
    public static class ListObjectBean implements Serializable {
        /**
        * 	名称	类型	说明
                id	String	ID /编号
                entname	String	餐饮单位名称
                addr	String	经营地址
                leavel	String	量化等级
                belongname	String	所属机构名称
                belongto	String	所属机构编码
                localadm	String	所属县级区划
                licno	String	许可证号
                regno	String	食品经营备案号
                leadname	String	负责人
                level	String	量化细则
                phone	String	负责人电话
                position	String	负责人职位
                fzr	String	企业负责人名称
                belongphone	String	机构电话
                employeesnum	String	员工数量
                mealsnum	String	餐位数量
                yearnum	String	年销售额
                allnum	String	样品总量（测试阶段）
                pclnposition	String	监管员职位
                pclnphone	String	监管员电话
                supervisename	String	监管员
                doctype	String	文件类型
                enttype	String	企业类型
                docname	String	文件名称
                docpath	String	文件地址
                createuser	String	操作用户名称
                type	String	量化等级-系统
                userid	String	用户id
                createtime	String	记录创建时间
         */
        public String id;
        public String entname;
        public String addr;
        public String leavel;
        public String belongname;
        public String belongto;
        public String localadm;
        public String licno;
        public String regno;
        public String leadname;
        public String level;
        public String phone;
        public String position;
        public String fzr;
        public String belongphone;
        public String employeesnum;
        public String mealsnum;
        public String yearnum;
        public String allnum;
        public String pclnposition;
        public String pclnphone;
        public String supervisename;
        public String doctype;
        public String enttype;
        public String docname;
        public String docpath;
        public String createuser;
        public String type;
        public String userid;
        public String createtime;
        /**
         * These four fields have no entry in the table above.
         */
        public String idSecKey;
        public String supervisetype;
        public String businessscope;
        public String orgcode;



        /**
         * Maps codes "1" to "4" onto "A" to "D", so "3" reads as "C". Null gives "", and any other
         * value is returned unchanged, so "5" stays "5". Reading the public field directly
         * bypasses this mapping.
         */
        public String getLevel() {
            if (level == null) {
                return "";
            }
            if (level.equals("1")) {
                return "A";
            } else if (level.equals("2")) {
                return "B";
            } else if (level.equals("3")) {
                return "C";
            } else if (level.equals("4")) {
                return "D";
            }

            return level;
        }

        /**
         * Same "1"–"4" to "A"–"D" mapping as getLevel. Null and "" both give "", and unmapped
         * codes pass through.
         */
        public String getType() {
            if (TextUtils.isEmpty(type)) {
                return "";
            }
            if (type.equals("1")) {
                return "A";
            } else if (type.equals("2")) {
                return "B";
            } else if (type.equals("3")) {
                return "C";
            } else if (type.equals("4")) {
                return "D";
            }

            return type;
        }
    }

}
