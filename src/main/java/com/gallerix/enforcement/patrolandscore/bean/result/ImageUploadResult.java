package com.gallerix.enforcement.patrolandscore.bean.result;

/**
 * Reply of a photo upload: {status, msg}; msg is the stored file name when status is true, the
 * error otherwise.
 */
public class ImageUploadResult {
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
