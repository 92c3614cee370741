/*
 * Models an area list response through getters and setters: a count, an error message, a terminal
 * flag and a list of ListObjectBean entries. Each entry has an id, an idSecKey, a name and a
 * nested lowerList. Every getter returns its field unchanged, so unset lists come back null and
 * unset numbers 0.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class AreaListResult {
    /**
     * count : 0
     * errMessage :
     * listObject : [{"id":1,"idSecKey":"...","lowerList":[],"name":"黑龙江省"}]
     * terminalExistFlag : true
     */

    private int count;
    private String errMessage;
    private boolean terminalExistFlag;
    private List<ListObjectBean> listObject;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Holds one area entry; the sample above shows a top-level entry whose lowerList is empty.
     */
    public static class ListObjectBean {
        /**
         * id : 1
         * idSecKey : ...
         * lowerList : []
         * name : 黑龙江省
         */

        private int id;
        private String idSecKey;
        private String name;
        /**
         * Typed with a wildcard, so elements come back as Object and nothing but null can be
         * added. Callers must cast entries themselves.
         */
        private List<?> lowerList;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<?> getLowerList() {
            return lowerList;
        }

        public void setLowerList(List<?> lowerList) {
            this.lowerList = lowerList;
        }
    }
}
