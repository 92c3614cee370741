/*
 * Holds a reply with an error message, an int code, a flag, and a ListObjectBean that carries a
 * page size, a total and a list of ListBean records. The records are nested inside ListObjectBean,
 * as in WeifaBean, rather than placed beside it as in the Traceability beans. Every accessor reads
 * or writes one field directly, so unset objects and lists come back null and unset ints come back
 * 0.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class XingzhengGuizeBean {

    private String errMessage;
    private ListObjectBean listObject;
    /**
     * This class keeps both errMessage and an int code at the top level, while WeifaBean pairs
     * code with a field named message.
     */
    private int code;
    private boolean terminalExistFlag;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public ListObjectBean getListObject() {
        return listObject;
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

        /**
         * The field is spelled PageSize but is exposed through getPageSize and setPageSize, so its
         * field name and property name differ in case, as in TraceablilitySellerBean.
         */
        private int PageSize;
        private int total;
        /**
         * Null until setList is called; there is no empty-list fallback.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String breachterms;
            private String casecause;
            /**
             * Returned as stored, without the ten-character trim applied in TraceabilityFoodBean
             * and TraceablilityCampanyBean.
             */
            private String createtime;
            private String discretion;
            /**
             * id reads 0 when unset; the other seven fields are strings and read null.
             */
            private int id;
            private String idSecKey;
            private String punishmentbasis;
            private String type;

            public String getBreachterms() {
                return breachterms;
            }

            public void setBreachterms(String breachterms) {
                this.breachterms = breachterms;
            }

            public String getCasecause() {
                return casecause;
            }

            public void setCasecause(String casecause) {
                this.casecause = casecause;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDiscretion() {
                return discretion;
            }

            public void setDiscretion(String discretion) {
                this.discretion = discretion;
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

            public String getPunishmentbasis() {
                return punishmentbasis;
            }

            public void setPunishmentbasis(String punishmentbasis) {
                this.punishmentbasis = punishmentbasis;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
