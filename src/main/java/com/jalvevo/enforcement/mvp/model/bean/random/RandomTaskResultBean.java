/*
 * Carries a result with a numeric code, a message, a flag and a ListObjectBean that holds one page
 * of EnterInfoBean records plus paging counters. All members are stored and returned unchanged,
 * with no checks or derived values.
 */
package com.jalvevo.enforcement.mvp.model.bean.random;

import java.util.List;

/**
 * 随机抽查请求结果
 */
public class RandomTaskResultBean {

    /**
     * Kept as received; this class attaches no meaning to any particular code, and a bean that was
     * never filled reads 0.
     */
    private int code;
    /**
     * Null until set, so a caller must check it before reading the page or its data list.
     */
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

    /**
     * Mirrors the paging fields of DousPeopleListBean, but its data list holds EnterInfoBean
     * items; totalPage is not computed from total and pageSize, and data keeps whatever list
     * reference is passed in.
     */
    public static class ListObjectBean {

        private boolean autoCount;
        private int index;
        private boolean orderBySetted;
        private int pageSize;
        private int total;
        private int totalPage;
        private List<EnterInfoBean> data;

        public boolean isAutoCount() {
            return autoCount;
        }

        public void setAutoCount(boolean autoCount) {
            this.autoCount = autoCount;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isOrderBySetted() {
            return orderBySetted;
        }

        public void setOrderBySetted(boolean orderBySetted) {
            this.orderBySetted = orderBySetted;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<EnterInfoBean> getData() {
            return data;
        }

        public void setData(List<EnterInfoBean> data) {
            this.data = data;
        }
    }
}
