package com.jalvevo.enforcement.app;

/**
 * Result of the token check: true when the stored token is still valid.
 */
public interface ITokenCallback {
    void tokenresponse(boolean valid);
}
