/*
 * Carries a data string and optionally a type, a ControlCheckPostBean and a PrintBean. The
 * one-argument constructor leaves the other three null.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.jalvevo.enforcement.mvc.jiandu.PrintBean;

public class ControlEvent {
    public String data;
    public String type;
    public ControlCheckPostBean bean;
    public PrintBean printBean;

    public ControlEvent(String data) {
        this.data = data;
    }

    public ControlEvent(ControlCheckPostBean bean,PrintBean printBean,String data, String type) {
        this.data = data;
        this.bean = bean;
        this.type = type;
        this.printBean = printBean;
    }
}
