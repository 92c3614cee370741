/*
 * Holds a label and its value; next fills both private fields, and since no setter exists the pair
 * stays as passed, null included.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/** One label/value row of an enterprise's details. */
public class MonitorInfoBean implements Serializable {
    private String key;
    private String value;

    /**
     * Builds a fresh bean on each call; nothing is chained or kept.
     */
    public static MonitorInfoBean next(String key, String value) {
        MonitorInfoBean bean = new MonitorInfoBean();
        bean.key = key;
        bean.value = value;
        return bean;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
