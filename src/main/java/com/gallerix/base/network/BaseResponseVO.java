package com.gallerix.base.network;

/**
 * Envelope of the take-out replies: {result, message, data}. The call succeeded when result is
 * true and data is present.
 */
public class BaseResponseVO<T> {
    private boolean result;
    private String message;
    private T data;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
