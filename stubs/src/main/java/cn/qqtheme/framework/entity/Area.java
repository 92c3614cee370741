/* Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: base of the address entities
 * (field named as in the address JSON: areaName). */
package cn.qqtheme.framework.entity;

public abstract class Area implements java.io.Serializable {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
