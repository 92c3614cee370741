/*
 * Wraps a supervision response: errMessage and terminalExistFlag plus listObject. Despite its
 * name, listObject holds a single ControlSupervisionBean rather than a list, so callers read it
 * directly. It stays null until it is set.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;

public class ControlSuperBean implements Serializable {

    private String errMessage;
    private boolean terminalExistFlag;
    private  ControlSupervisionBean listObject;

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

    public  ControlSupervisionBean getListObject() {
        return listObject;
    }

    public void setListObject( ControlSupervisionBean listObject) {
        this.listObject = listObject;
    }


}
