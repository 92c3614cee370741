/* Stand-in for AMap's search SDK (com.amap.api.services, see DistrictSearch): the outcome code of a search,
 * 1000 when it succeeded. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    private final int errorCode;

    public AMapException(int errorCode) {
        super("AMap search code " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
