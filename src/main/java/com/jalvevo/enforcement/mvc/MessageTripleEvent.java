/*
 * Event object holding three public strings, data, value and value2, assigned from the constructor
 * arguments in that order.
 */
package com.jalvevo.enforcement.mvc;

public class MessageTripleEvent {


    public String data;
    public String value;
    public String value2;

    public MessageTripleEvent(String data, String value, String value2) {
        this.data = data;
        this.value=value;
        this.value2=value2;
    }
}
