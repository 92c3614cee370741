/*
 * Holds a response envelope of a numeric code, a message and a flag, with the payload kept as a
 * single string rather than parsed into records as FlightRecordListBean does; accessors store and
 * return values unchanged.
 */
package com.jalvevo.enforcement.mvp.model.bean;

public class FlightResultBean {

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
