/* Stand-in for AMap's search SDK (com.amap.api.services, see DistrictSearch): one district found, its centre
 * and its boundary rings. */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final LatLonPoint center;
    private final String[] boundary;

    DistrictItem(LatLonPoint center, String[] boundary) {
        this.center = center;
        this.boundary = boundary;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    /** One string a ring, "lng,lat" points separated by ";"; null when the query did not ask for the boundary. */
    public String[] districtBoundary() {
        return boundary;
    }
}
