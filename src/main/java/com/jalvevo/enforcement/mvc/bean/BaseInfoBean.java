/*
 * Wraps one map of named values as a Serializable bean. Serializing it succeeds only if every
 * value in the map is itself serializable.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 个体基础信息bean
 */
public class BaseInfoBean implements Serializable {

    private HashMap<String, Object> baseInfoMap;

    public BaseInfoBean(HashMap<String, Object> baseInfoMap) {
        // Stores the given map reference, so later changes to that map show through
        // getBaseInfoMap.
        this.baseInfoMap = baseInfoMap;
    }

    public HashMap<String, Object> getBaseInfoMap() {
        return baseInfoMap;
    }

    public void setBaseInfoMap(HashMap<String, Object> baseInfoMap) {
        this.baseInfoMap = baseInfoMap;
    }
}
