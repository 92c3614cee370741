/*
 * Serializable holder of one OrgListEntity for each administrative level, from province down to
 * village.
 */
package com.gallerix.base.beans;

import java.io.Serializable;

public class OrgNameEntity implements Serializable {
    public OrgListEntity province;
    public OrgListEntity city;
    public OrgListEntity district;
    public OrgListEntity county;
    public OrgListEntity village;
}
