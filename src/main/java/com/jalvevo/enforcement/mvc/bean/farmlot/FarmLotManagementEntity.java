/*
 * Flat record of string fields. With no annotations, fastjson binds each public field by its own
 * name.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import java.io.Serializable;

public class FarmLotManagementEntity implements Serializable {
    public String id;
    public String awfsuserid;
    public String contactinfo;
    public String name;
    public String safemanjobtype;
    public String positiontype;
    public String idSecKey;
    public String entrytime;
}
