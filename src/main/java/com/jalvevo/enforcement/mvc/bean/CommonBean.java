/*
 * Holds a generic server reply through plain accessors: an id, a code, a message, a terminal flag,
 * a scaseid and an untyped listObject.
 */
package com.jalvevo.enforcement.mvc.bean;

public class CommonBean {
    /**
     * id : 1
     * code : 0
     * message : 上传成功！
     */

    private int id;
    private int code;
    private Object listObject;
    private String message;
    private boolean terminalExistFlag;
    private int scaseid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScaseid() {
        return scaseid;
    }

    public void setScaseid(int scaseid) {
        this.scaseid = scaseid;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getListObject() {
        return listObject;
    }

    /**
     * Accepts only a String although the field is an Object, so values stored through this setter
     * are always Strings. getListObject still returns Object, so the caller needs a cast.
     */
    public void setListObject(String token) {
        this.listObject = token;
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
}
