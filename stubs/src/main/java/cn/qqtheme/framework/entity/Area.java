/* Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: base of the address entities
 * (fields named as in the address JSON: areaId, areaName). */
package cn.qqtheme.framework.entity;

public abstract class Area implements java.io.Serializable {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
