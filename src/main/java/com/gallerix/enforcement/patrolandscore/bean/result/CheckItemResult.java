/*
 * Carries one check-item response as a boolean flag, an error message and a Dict payload.
 * ScoreRecordContract.View.refreshTypeSpinner receives the whole object.
 */
package com.gallerix.enforcement.patrolandscore.bean.result;

import com.gallerix.enforcement.patrolandscore.bean.Dict;

public class CheckItemResult {

    private boolean terminalExistFlag;
    /**
     * Both errMessage and listObject start non-null, so a fresh instance can be read before any
     * setter runs. The setters store whatever they get, null included.
     */
    private String errMessage = "";
    private Dict listObject = new Dict();


    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public Dict getListObject() {
        return listObject;
    }

    public void setListObject(Dict listObject) {
        this.listObject = listObject;
    }
}
