/*
 * Carries a list query change over EventBus: CheckEntFragment.talk switches on eventType, takes
 * entName and orgCode, and reads ispass only for its type-filter event.
 */
package com.gallerix.exam.bean;

public class MessageEntListEvent {
    public String eventType;
    public String entName;
    public String orgCode;

    public int ispass;

    public MessageEntListEvent(String eventType, String entName, String orgCode) {
        this.eventType = eventType;
        this.entName = entName;
        this.orgCode = orgCode;
    }

    public MessageEntListEvent(String eventType, String entName, int ispass, String orgCode) {
        this.eventType = eventType;
        this.entName = entName;
        this.ispass = ispass;
        this.orgCode = orgCode;
    }
}
