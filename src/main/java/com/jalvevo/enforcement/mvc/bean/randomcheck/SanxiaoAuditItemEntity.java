/*
 * A read-only application row of nineteen strings, filled only through deserialization or
 * reflection, since no shown code assigns them. Times, status and the five *Pic fields stay as raw
 * strings, so any parsing, status mapping or image loading is left to the caller.
 */
package com.jalvevo.enforcement.mvc.bean.randomcheck;

import java.io.Serializable;

/** One small-business (三小) application under audit. */
public class SanxiaoAuditItemEntity implements Serializable {
    private String id;
    private String name;
    private String sex;
    /**
     * Mixed case differs from the other fields; if keys are matched to field names, the reply must
     * use this exact spelling.
     */
    private String IDCardNo;
    private String phone;
    private String address;
    private String majorType;
    private String orgName;
    private String period;
    /**
     * starttime and endtime are lowercase while applyTime and orgName are camel case, so each
     * spelling must be kept as is if keys are matched by name.
     */
    private String starttime;
    private String endtime;
    private String applyTime;
    /**
     * A plain string with no value set defined here, so comparisons against it are up to the
     * caller.
     */
    private String status;
    private String reason;
    private String licensePic;
    /**
     * Like licensePic, these hold strings only; nothing here checks them or loads an image.
     */
    private String sfzzmPic;
    private String sfzfmPic;
    private String zpzPic;
    private String signPic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getMajorType() {
        return majorType;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPeriod() {
        return period;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public String getSfzzmPic() {
        return sfzzmPic;
    }

    public String getSfzfmPic() {
        return sfzfmPic;
    }

    public String getZpzPic() {
        return zpzPic;
    }

    public String getSignPic() {
        return signPic;
    }
}
