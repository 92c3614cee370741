/*
 * Pairs a single BillInfo with an error message and a flag; unlike the random-check results it has
 * no code field, only these three values.
 */
package com.jalvevo.enforcement.mvp.model.bean.tickets;

public class BillInfoResult {

    private BillInfo listObject;
    private String errMessage;
    private boolean terminalExistFlag;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public BillInfo getListObject() {
        return listObject;
    }

    public void setListObject(BillInfo listObject) {
        this.listObject = listObject;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

}
