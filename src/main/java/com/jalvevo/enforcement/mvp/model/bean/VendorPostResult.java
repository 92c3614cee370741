/*
 * Holds a response with an int code, a message, a boolean flag and a listObject that is a plain
 * String here, unlike the list or object types that the other beans use for listObject.
 */
package com.jalvevo.enforcement.mvp.model.bean;

public class VendorPostResult {

    /**
     * This is an int, so an absent code reads as 0.
     */
    private int code;
    private String listObject;
    private String message;
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getListObject() {
        return listObject;
    }

    public void setListObject(String listObject) {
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
}
