/*
 * Read-only token check reply. A missing code reads as 0, the same as the valid case.
 */
package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Token check {code}: 0 valid, 1001 expired.
 */
public class TokenOverdue {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
