/*
 * Read-only reply of the feedback post. Absent keys leave the flag false and the texts null.
 */
package com.jalvevo.enforcement.mvp.model.bean.feedback;

/**
 * Reply of the feedback post {terminalExistFlag, errMessage, message}.
 */
public class FeedResultBean {

    private boolean terminalExistFlag;
    private String errMessage;
    private String message;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public String getMessage() {
        return message;
    }
}
