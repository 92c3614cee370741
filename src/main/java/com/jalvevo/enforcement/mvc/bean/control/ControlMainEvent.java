/*
 * Carries a data string with an optional type, page, positions, show flag, ControlCheckPostBean
 * and PrintBean, filled by whichever of the five constructors the caller picks. Fields that a
 * constructor does not set keep their defaults: null, 0 or false.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.jalvevo.enforcement.mvc.jiandu.PrintBean;

public class ControlMainEvent {
    public String data;
    public int position;
    public String type;
    public String page;
    public ControlCheckPostBean bean;
    public boolean show = false;
    public PrintBean printBean;

    /**
     * position1 to position3 are set only by the eight-argument constructor. Every other
     * constructor leaves them 0, which callers cannot tell apart from an explicit 0.
     */
    public int position1;
    public int position2;
    public int position3;
    public ControlMainEvent(String data) {
        this.data = data;
    }

    public ControlMainEvent(String data, String page) {
        this.data = data;
        this.page = page;
    }

    public ControlMainEvent(String data, String type, String page, int position) {
        this.data = data;
        this.type = type;
        this.page = page;
        this.position = position;
    }

    public ControlMainEvent(ControlCheckPostBean bean, PrintBean printBean, String data, String type) {
        this.data = data;
        this.bean = bean;
        this.type = type;
        this.printBean = printBean;
    }

    public ControlMainEvent(String data, String type, String page, int position, int position1, int position2, int position3, boolean show) {
        this.data = data;
        this.type = type;
        this.page = page;
        this.position = position;
        this.position1 = position1;
        this.position2 = position2;
        this.position3 = position3;
        this.show = show;
    }
}
