/*
 * Event object holding one public string, data, set at construction.
 */
package com.jalvevo.enforcement.mvc;

public class MessageEvent {
    public String data;

    public MessageEvent(String data) {
        this.data = data;
    }
}
