/* Stand-in for AndroidPicker (cn.qqtheme.framework), not served by Maven Central: a city with its counties. */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
