/*
 * Pairs a name with a value. The no-argument constructor leaves both null.
 */
package com.jalvevo.enforcement.mvc.bean.control;

public class ControlLevel {
    public String name;
    public String value;

    public ControlLevel() {
    }

    public ControlLevel(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
