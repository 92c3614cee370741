/*
 * Wraps one FarmLotEntity under the field listobject as the body that registerChangeAuditFarmLot
 * posts.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.api;

import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;

public class RequestFarmLotChange {

    private FarmLotEntity listobject;

    public FarmLotEntity getListobject() {
        return listobject;
    }
    public void setListobject(FarmLotEntity listobject) {
        this.listobject = listobject;
    }
}
