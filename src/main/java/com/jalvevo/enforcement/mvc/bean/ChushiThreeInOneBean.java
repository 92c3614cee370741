/*
 * Holds a paged response of CookerBean records. Its getters replace null with empty values, so
 * callers can chain calls without null checks.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.ArrayList;
import java.util.List;

public class ChushiThreeInOneBean {

    private String errMessage;
    private boolean terminalExistFlag;
    private ListObjectBean listObject;
    private int code;

    public String getErrMessage() {
        return errMessage == null ? "" : errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public ListObjectBean getListObject() {
        // When listObject is null, each call returns a new ListObjectBean that is not stored.
        // Values set on that object are lost unless setListObject is called with it.
        return listObject == null ? new ListObjectBean() : listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public static class ListObjectBean {

        private int total;
        private int PageSize;
        private List<CookerBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public List<CookerBean> getList() {
            // Likewise, when list is null, each call returns a new empty list. Adding items to it
            // does not change the bean.
            return list == null ? new ArrayList<CookerBean>() : list;
        }

        public void setList(List<CookerBean> list) {
            this.list = list;
        }


    }
}
