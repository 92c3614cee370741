/*
 * Read-only reply holder. When absent, terminalExistFlag defaults to false and errMessage to null.
 * The rows come under list, which stays null rather than empty when the reply has none. No shown
 * code assigns any field.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Traceability search reply: rows under list. */
public class TraceabilityListBean implements Serializable {
    private boolean terminalExistFlag;
    private String errMessage;
    private List<ListBean> list;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One search hit; regno and supplyregno are separate strings, both kept as sent.
     */
    public static class ListBean implements Serializable {
        private String entname;
        private String regno;
        private String supplyregno;
        /**
         * enttype, accounttype and fromtype are plain strings, not enums, so unknown values pass
         * through unchecked.
         */
        private String enttype;
        private String accounttype;
        private String fromtype;
        private String userid;

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }

        public String getSupplyregno() {
            return supplyregno;
        }

        public String getEnttype() {
            return enttype;
        }

        public String getAccounttype() {
            return accounttype;
        }

        public String getFromtype() {
            return fromtype;
        }

        public String getUserid() {
            return userid;
        }
    }
}
