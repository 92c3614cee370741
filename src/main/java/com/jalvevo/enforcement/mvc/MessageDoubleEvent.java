/*
 * Event object pairing two public strings, data and value, set at construction.
 */
package com.jalvevo.enforcement.mvc;

public class MessageDoubleEvent {
    public String data;
    public String value;

    public MessageDoubleEvent(String data, String value) {
        this.data = data;
        this.value = value;
    }
}
