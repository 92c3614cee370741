/*
 * Response wrapper holding a list of FoodSafetyEntity forms. Unlike its siblings it uses private
 * fields with plain getters and setters and has no JSONField annotations.
 */
package com.jalvevo.enforcement.mvc.bean.safety;

import java.util.List;

public class FoodSafetyListEntity {

    private String errMessage;

    private boolean terminalExistFlag;

    private List<FoodSafetyEntity> listObject;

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

    public List<FoodSafetyEntity> getListObject() {
        return listObject;
    }

    public void setListObject(List<FoodSafetyEntity> listObject) {
        this.listObject = listObject;
    }

}
