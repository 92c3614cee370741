/*
 * Wraps one TaskSupervisionSaveBean record with an error message and a flag, all as public fields.
 */
package com.jalvevo.enforcement.mvc.bean;

public class SupervisionResultBean {
    public String errMessage;
    public boolean terminalExistFlag;
    public TaskSupervisionSaveBean listObject;
}
