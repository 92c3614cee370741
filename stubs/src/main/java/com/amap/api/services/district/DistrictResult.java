/* Stand-in for AMap's search SDK (com.amap.api.services, see DistrictSearch): the districts found (none when
 * the search failed) and the search's outcome code. */
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final ArrayList<DistrictItem> district;
    private final AMapException outcome;

    DistrictResult(ArrayList<DistrictItem> district, AMapException outcome) {
        this.district = district;
        this.outcome = outcome;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public AMapException getAMapException() {
        return outcome;
    }
}
