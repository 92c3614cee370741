/*
 * Plain Serializable record with a getter and setter for each field, so it can be built in code as
 * well as parsed. id is a long that reads 0 when unset, while itemid is a String and can be null.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/** A cook registered for a collective dinner. */
public class JucanChushiBean implements Serializable {
    private long id;
    private String itemid;
    private String name;
    private String phone;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
