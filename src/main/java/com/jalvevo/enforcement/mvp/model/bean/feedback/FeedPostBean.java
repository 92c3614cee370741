/*
 * Write-only feedback form: callers fill it through the setters and the whole object is then
 * turned into JSON. There are no getters, so the fields are read only by whatever serialises the
 * object. Any setter left uncalled leaves its field null.
 */
package com.jalvevo.enforcement.mvp.model.bean.feedback;

/**
 * Feedback form, sent as JSON in the listobject form field.
 */
public class FeedPostBean {

    /**
     * Boxed Long rather than long, so an unset id stays null instead of 0, and the two stay
     * distinct.
     */
    private Long userid;
    private String name;
    private String phone;
    /**
     * Text even for the no-function case, so the form always sends a String here once set.
     */
    private String funct;  // function id, "-1" when none
    private String problemtype;
    private String content;
    /**
     * Holds a name rather than image data, so the picture has to be uploaded separately before its
     * name is set here.
     */
    private String picth;  // uploaded picture name
    private String vesion;  // app version

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFunct(String funct) {
        this.funct = funct;
    }

    public void setProblemtype(String problemtype) {
        this.problemtype = problemtype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicth(String picth) {
        this.picth = picth;
    }

    public void setVesion(String vesion) {
        this.vesion = vesion;
    }
}
