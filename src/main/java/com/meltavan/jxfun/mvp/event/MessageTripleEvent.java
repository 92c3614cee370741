/*
 * Carries two public strings, data and value, with no logic.
 */
package com.meltavan.jxfun.mvp.event;

public class MessageTripleEvent {
    public String data;

    public String value;
}
