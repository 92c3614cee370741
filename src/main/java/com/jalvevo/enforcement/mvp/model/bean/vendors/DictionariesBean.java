package com.jalvevo.enforcement.mvp.model.bean.vendors;

/**
 * Dictionary entry {label, value} of the spinners (read from asset JSON).
 */
public class DictionariesBean {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
