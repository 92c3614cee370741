package com.meltavan.jxfun.mvp.event;

/**
 * Posted when a verification item is ticked: the row and what was chosen.
 */
public class VerifyProEvent {
    public int position;
    public String tag;
}
