/*
 * Holds a file-upload reply read-only, with no setters, so values arrive only through
 * deserialization or reflection. A missing success reads as false, and any of the six string
 * fields that is missing reads as null, so a URL or name may be absent.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/** Reply of a file upload: {success, msg, fileUrl, docName, docUrl, realName, busi}. */
public class PhotoPostResult implements Serializable {
    private boolean success;
    private String msg;
    private String fileUrl;
    private String docName;
    private String docUrl;
    private String realName;
    private String busi;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getBusi() {
        return busi;
    }
}
