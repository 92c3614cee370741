package com.gallerix.enforcement.patrolandscore.bean;

/**
 * One scoring item of a submitted score sheet: its code and the uploaded photo of the sheet.
 */
public class CodeDetailBean {
    private String code;
    private String picpath;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }
}
