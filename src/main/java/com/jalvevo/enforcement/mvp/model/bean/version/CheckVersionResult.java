/*
 * Holds a version check reply: a flag, a VersionInfo and an error message, where accessor names
 * differ from field names (isRequestFlag reads terminalExistFlag, getVersionInfo reads
 * listObject).
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

public class CheckVersionResult {

    private boolean terminalExistFlag;
    private VersionInfo listObject;
    private String errMessage;

    public boolean isRequestFlag() {
        return terminalExistFlag;
    }

    public void setRequestFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public VersionInfo getVersionInfo() {
        return listObject;
    }

    public void setVersionInfo(VersionInfo listObject) {
        this.listObject = listObject;
    }

    public String getErrMessage() {
        // Null becomes an empty string, so callers can test isEmpty() without a null check.
        return (null == errMessage) ? "" : errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }
}
