/*
 * Result of getPlatformInfo: a result flag and a list of DataBean records. Each record holds one
 * business's licence and company text fields.
 */
package com.gallerix.mclz.takeout.bean;

import java.io.Serializable;
import java.util.List;

public class PlatformInfoVO {

    public boolean result;
    public List<DataBean> data;

    /**
     * Only DataBean is Serializable. The outer PlatformInfoVO is not.
     */
    public static class DataBean implements Serializable {

        public int id;
        public String seniority;
        public String companyName;
        public String date;
        public String address;
        public String manageType;
        public String licenseKey;
        public String licenseKeyImg;
        public String foodlicenseKeyImg;
        public String legalPerson;
    }
}
