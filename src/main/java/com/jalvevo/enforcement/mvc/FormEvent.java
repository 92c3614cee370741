/*
 * Event object carrying a string payload and, from the four-argument constructor, an RCJDBean, a
 * PrintBean and a type string; the one-argument constructor leaves bean, type and printBean null.
 */
package com.jalvevo.enforcement.mvc;

import com.jalvevo.enforcement.mvc.jiandu.PrintBean;
import com.jalvevo.enforcement.mvc.jiandu.RCJDBean;

public class FormEvent {
    public String data;
    public RCJDBean bean;
    public String type;
    public PrintBean printBean;

    public FormEvent(String data) {
        this.data = data;
    }

    public FormEvent(RCJDBean bean, PrintBean printBean, String data, String type) {
        this.data = data;
        this.bean = bean;
        this.type=type;
        this.printBean=printBean;
    }
}
