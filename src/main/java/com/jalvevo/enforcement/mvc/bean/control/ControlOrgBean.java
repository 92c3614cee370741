/*
 * Flattens an OrgNameEntity into name, code and id Strings for five levels from province to
 * village, plus an int userGrade. The copying constructor fills each level only when its source
 * object is present, so a missing level leaves its three fields null.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.gallerix.base.beans.OrgNameEntity;

import java.io.Serializable;

public class ControlOrgBean implements Serializable {
    public String provinceName;
    public String provinceOrgCode;
    public String provinceOrgId;

    public String cityName;
    public String cityOrgCode;
    public String cityOrgId;

    public String districtName;
    public String districtOrgCode;
    public String districtOrgId;

    public String countyName;
    public String countyOrgCode;
    public String countyOrgId;

    public String villageName;
    public String villageOrgCode;
    public String villageOrgId;

    /**
     * Neither constructor sets it, so it is 0 unless assigned afterwards.
     */
    public int userGrade;

    public ControlOrgBean() {
    }

    /**
     * A null bean throws NullPointerException at the first field read. Each code is copied from
     * the source's oegcode field.
     */
    public ControlOrgBean(OrgNameEntity bean) {
        if (bean.province != null) {
            provinceName = bean.province.name;
            provinceOrgCode = bean.province.oegcode;
            provinceOrgId = bean.province.id;
        }
        if (bean.city != null) {
            cityName = bean.city.name;
            cityOrgCode = bean.city.oegcode;
            cityOrgId = bean.city.id;
        }
        if (bean.district != null) {
            districtName = bean.district.name;
            districtOrgCode = bean.district.oegcode;
            districtOrgId = bean.district.id;
        }
        if (bean.county != null) {
            countyName = bean.county.name;
            countyOrgCode = bean.county.oegcode;
            countyOrgId = bean.county.id;
        }
        if (bean.village != null) {
            villageName = bean.village.name;
            villageOrgCode = bean.village.oegcode;
            villageOrgId = bean.village.id;
        }
    }
}
