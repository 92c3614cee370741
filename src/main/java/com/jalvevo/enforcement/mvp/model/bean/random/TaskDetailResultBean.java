/*
 * Wraps a code, a message and a flag around a ListObjectBean that groups three parts of one task's
 * detail: a DousEnterListBean, a DousPeopleListBean and a DoutaskBean, each stored and returned as
 * given.
 */
package com.jalvevo.enforcement.mvp.model.bean.random;

public class TaskDetailResultBean {

    private int code;
    private ListObjectBean listObject;
    private String message;
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public static class ListObjectBean {

        /**
         * Each of the three parts is null until its setter runs, so readers must check before use.
         */
        private DousEnterListBean dousEnterList;
        private DousPeopleListBean dousPeopleList;
        /**
         * The field is named doutaskList but its accessors are getDoutask and setDoutask, so
         * anything working by property name sees doutask while field-based access sees
         * doutaskList.
         */
        private DoutaskBean doutaskList;

        public DousEnterListBean getDousEnterList() {
            return dousEnterList;
        }

        public void setDousEnterList(DousEnterListBean dousEnterList) {
            this.dousEnterList = dousEnterList;
        }

        public DousPeopleListBean getDousPeopleList() {
            return dousPeopleList;
        }

        public void setDousPeopleList(DousPeopleListBean dousPeopleList) {
            this.dousPeopleList = dousPeopleList;
        }

        public DoutaskBean getDoutask() {
            return doutaskList;
        }

        public void setDoutask(DoutaskBean doutaskList) {
            this.doutaskList = doutaskList;
        }

    }
}
