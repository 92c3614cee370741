/*
 * Wraps one FsusertempBean under the field listobject as the body that registerChangeAudit posts.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.api;

import com.jalvevo.enforcement.mvp.model.ChangeDetailEntity;

public class RequestChange {

    private ChangeDetailEntity.FsusertempBean listobject;
    public ChangeDetailEntity.FsusertempBean getListobject() {
        return listobject;
    }
    public void setListobject(ChangeDetailEntity.FsusertempBean listobject) {
        this.listobject = listobject;
    }

}
