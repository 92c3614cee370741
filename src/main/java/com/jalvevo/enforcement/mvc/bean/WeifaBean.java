/*
 * Holds a paged reply: a top-level int code, a message and a flag, then a ListObjectBean with
 * paging counters and a list of DataBean records. Unlike the Traceability beans, the records sit
 * one level down inside ListObjectBean rather than beside it. Accessors only read and write
 * fields, and no paging value is worked out from another. DataBean overrides toString to return
 * its ay field, so any code that turns a record into text shows that field alone.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class WeifaBean {
    /**
     * An int, so it reads 0 when never set.
     */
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

    /**
     * Counters and flags are stored as given; nothing here checks that they agree with each other
     * or with the size of data.
     */
    public static class ListObjectBean {
        private boolean autoCount;
        private int index;
        private boolean orderBySetted;
        private int pageSize;
        private int total;
        /**
         * Not derived from total and pageSize. With total 45 and pageSize 10, this still returns
         * whatever was set rather than 5.
         */
        private int totalPage;
        /**
         * Null until setData is called; getData returns that null as is.
         */
        private List<DataBean> data;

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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String ay;
            private String cfdfgyj;
            private String cffgxz;
            private String fglx;
            /**
             * id is an int and idSecKey a separate string; each is stored on its own and nothing
             * here links them.
             */
            private int id;
            private String idSecKey;
            private String wffgxz;
            private String wffl;

            public String getAy() {
                return ay;
            }

            public void setAy(String ay) {
                this.ay = ay;
            }

            public String getCfdfgyj() {
                return cfdfgyj;
            }

            public void setCfdfgyj(String cfdfgyj) {
                this.cfdfgyj = cfdfgyj;
            }

            public String getCffgxz() {
                return cffgxz;
            }

            public void setCffgxz(String cffgxz) {
                this.cffgxz = cffgxz;
            }

            public String getFglx() {
                return fglx;
            }

            public void setFglx(String fglx) {
                this.fglx = fglx;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getWffgxz() {
                return wffgxz;
            }

            public void setWffgxz(String wffgxz) {
                this.wffgxz = wffgxz;
            }

            public String getWffl() {
                return wffl;
            }

            public void setWffl(String wffl) {
                this.wffl = wffl;
            }

            /**
             * Returns ay directly, which is null when ay was never set; no other field appears in
             * the text.
             */
            @Override
            public String toString() {
                return ay;
            }
        }
    }
}
