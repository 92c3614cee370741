/*
 * Wraps a list of Group entries that starts empty, so the getter returns a non-null list until a
 * setter call replaces it.
 */
package com.gallerix.enforcement.patrolandscore.bean;

import java.util.ArrayList;

public class Dict {

    private ArrayList<Group> checkItemInfo = new ArrayList<>();

    public ArrayList<Group> getCheckItemInfo() {
        return checkItemInfo;
    }

    public void setCheckItemInfo(ArrayList<Group> checkItemInfo) {
        this.checkItemInfo = checkItemInfo;
    }
}
