package com.jalvevo.enforcement.mvp.model.bean.version;

/**
 * Sticky event from an audit screen to its list fragments: message is the keyword searched,
 * contentes a scanned text (an "id=" query or a keyword), orgCode the organisation chosen.
 */
public class MessageEventBean {

    private String message;
    private String contentes;
    private String orgCode;

    public MessageEventBean(String message, String contentes, String orgCode) {
        this.message = message;
        this.contentes = contentes;
        this.orgCode = orgCode;
    }

    public String getMessage() {
        return message;
    }

    public String getContentes() {
        return contentes;
    }

    public String getOrgCode() {
        return orgCode;
    }
}
