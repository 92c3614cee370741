/*
 * Serializable organization node whose name, code, parent id and grade fields are all strings. The
 * two lists of the same type let nodes nest into a tree. The choose flag starts false and can be
 * set directly or through its accessors.
 */
package com.gallerix.base.beans;

import java.io.Serializable;
import java.util.List;

public class OrgListEntity implements Serializable {
    public boolean choose = false;
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String id;
    public String allName;
    public String allOrgCode;
    public String allOrgId;
    public String parentId;
    public String name;
    public String oegcode;
    public String grade;
    public String page;
    public List<OrgListEntity> children;
    public List<OrgListEntity> listObject;

    /**
     * Sets only name and oegcode; every other field, including both lists, stays null.
     */
    public OrgListEntity(String name, String oegcode) {
        this.name = name;
        this.oegcode = oegcode;
    }

    public OrgListEntity() {
    }
}
