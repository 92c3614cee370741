/*
 * Holds a single public error-message string and nothing else.
 */
package com.jalvevo.enforcement.mvc.bean;

public class LayeredUpdateBean {

    public String errMessage;
}
