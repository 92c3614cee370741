/*
 * Holds a detail response: a status code, an error text, a flag and an object whose list carries
 * full item records. Each record (ListBean) nests several sub-records of the shared BusBean type,
 * one LockingBean and one UnlockauditBean. Data goes in through setters or reflection and comes
 * out through getters. There is no computation apart from four LockingBean getters that turn null
 * into an empty string. Callers reach records through getListObject().getList(), and either step
 * can yield null when the data lacks that part.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

import java.io.Serializable;
import java.util.List;

public class FoodDetailBean {

    /**
     * Plain int that reads 0 when never set, so a missing code and a code of 0 look the same.
     */
    private int code;
    private String errMessage;
    /**
     * A single wrapper object rather than a list. The records sit one level down in its list
     * field, unlike the list beans that hold the list directly.
     */
    private ListObjectBean listObject;
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * Returns the wrapper itself. A chain like getListObject().getList().get(0) needs a null check
     * at each step and a size check before indexing.
     */
    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    /**
     * Reads false when unset, so false does not distinguish a missing flag from an explicit false.
     */
    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Wrapper with one list field. It does not implement Serializable, so Java serialization works
     * on its ListBean items but not on the wrapper.
     */
    public static class ListObjectBean {
        /**
         * May be null when the data has no list. It is returned by reference, so edits through
         * getList() change this object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One full record. Every field is a String, the int orgid, or one of the nested
         * Serializable classes BusBean, LockingBean and UnlockauditBean. Serializing a ListBean
         * therefore only reaches serializable values, and null sub-records are also fine.
         */
        public static class ListBean implements Serializable{
            private String entername;
            private String brand;
            /**
             * bus, xdjl, customs and ncov all share the BusBean type. The same accessors (barcode,
             * lotnumber, picpath and the rest) apply to each, and any of them may be null when
             * absent.
             */
            private BusBean bus;
            /**
             * buyorsale, accounttype, fromtype and ncovtype are free Strings. The class defines no
             * allowed values, so comparisons against expected codes happen in the calling code.
             */
            private String buyorsale;
            private String lotnumber;
            private String mdsename;
            private String typespf;
            private String barcode;
            private BusBean xdjl;
            private String accounttype;
            private String createtime;
            /**
             * Typed BusBean, not CustomsBean, so code reading it must use BusBean getters.
             * Changing the type would also change what Java serialization of ListBean requires.
             */
            private BusBean customs;
            /**
             * isvalid is a String here and in BusBean, not a boolean. Any value, including null,
             * is stored as given.
             */
            private String isvalid;
            private String fromtype;
            /**
             * Typed BusBean, not NcovBean. The ncovtype String beside it is a separate field and
             * is not linked to this object by any code here.
             */
            private BusBean ncov;
            private String ncovtype;
            /**
             * orgid is an int that reads 0 when unset. In contrast, userid in this class is a
             * String, while userid in BusBean is an int, so comparing them needs parsing.
             */
            private int orgid;
            private String proadd;
            private String regdate;
            private String regno;
            /**
             * savedate, regdate and createtime are raw strings with no parsing or format check.
             */
            private String savedate;
            private String supplyenter;
            private String supplyregno;
            private String unit;
            private String userid;
            /**
             * locking and unlockaudit may be null when absent. The null-to-empty behaviour lives
             * only inside LockingBean's getters, so a null check is still needed on this reference
             * before calling them.
             */
            private LockingBean locking;
            private UnlockauditBean unlockaudit;

            /**
             * quan is a String, so any numeric use needs parsing by the caller. It is declared
             * below these accessors, which Java allows because field position in a class body does
             * not affect method access.
             */
            public String getQuan() {
                return quan;
            }

            public void setQuan(String quan) {
                this.quan = quan;
            }

            private String quan;

            public BusBean getXdjl() {
                return xdjl;
            }

            public void setXdjl(BusBean xdjl) {
                this.xdjl = xdjl;
            }

            public String getEntername() {
                return entername;
            }

            public void setEntername(String entername) {
                this.entername = entername;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public BusBean getBus() {
                return bus;
            }

            public void setBus(BusBean bus) {
                this.bus = bus;
            }

            public String getBuyorsale() {
                return buyorsale;
            }

            public void setBuyorsale(String buyorsale) {
                this.buyorsale = buyorsale;
            }

            public String getLotnumber() {
                return lotnumber;
            }

            public void setLotnumber(String lotnumber) {
                this.lotnumber = lotnumber;
            }

            public String getMdsename() {
                return mdsename;
            }

            public void setMdsename(String mdsename) {
                this.mdsename = mdsename;
            }

            public String getTypespf() {
                return typespf;
            }

            public void setTypespf(String typespf) {
                this.typespf = typespf;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getAccounttype() {
                return accounttype;
            }

            public void setAccounttype(String accounttype) {
                this.accounttype = accounttype;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public BusBean getCustoms() {
                return customs;
            }

            public void setCustoms(BusBean customs) {
                this.customs = customs;
            }

            public String getIsvalid() {
                return isvalid;
            }

            public void setIsvalid(String isvalid) {
                this.isvalid = isvalid;
            }

            public String getFromtype() {
                return fromtype;
            }

            public void setFromtype(String fromtype) {
                this.fromtype = fromtype;
            }

            public BusBean getNcov() {
                return ncov;
            }

            public void setNcov(BusBean ncov) {
                this.ncov = ncov;
            }

            public String getNcovtype() {
                return ncovtype;
            }

            public void setNcovtype(String ncovtype) {
                this.ncovtype = ncovtype;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getProadd() {
                return proadd;
            }

            public void setProadd(String proadd) {
                this.proadd = proadd;
            }

            public String getRegdate() {
                return regdate;
            }

            public void setRegdate(String regdate) {
                this.regdate = regdate;
            }

            public String getRegno() {
                return regno;
            }

            public void setRegno(String regno) {
                this.regno = regno;
            }

            public String getSavedate() {
                return savedate;
            }

            public void setSavedate(String savedate) {
                this.savedate = savedate;
            }

            public String getSupplyenter() {
                return supplyenter;
            }

            public void setSupplyenter(String supplyenter) {
                this.supplyenter = supplyenter;
            }

            public String getSupplyregno() {
                return supplyregno;
            }

            public void setSupplyregno(String supplyregno) {
                this.supplyregno = supplyregno;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public LockingBean getLocking() {
                return locking;
            }

            public void setLocking(LockingBean locking) {
                this.locking = locking;
            }

            public UnlockauditBean getUnlockaudit() {
                return unlockaudit;
            }

            public void setUnlockaudit(UnlockauditBean unlockaudit) {
                this.unlockaudit = unlockaudit;
            }

            /**
             * Unlock audit record. All five fields are plain Strings returned exactly as stored,
             * including null. This differs from LockingBean, where four getters replace null with
             * an empty string.
             */
            public static class UnlockauditBean implements Serializable {
                private String applicantorganization;
                private String unlockperson;
                /**
                 * Stored and returned as an opaque String. Nothing here loads, resolves or checks
                 * it.
                 */
                private String unlockpicture;
                private String unlockreason;
                /**
                 * Kept as a raw string, with no date parsing or ordering logic in this class.
                 */
                private String unlocktime;

                public String getUnlockpicture() {
                    return unlockpicture;
                }

                public void setUnlockpicture(String unlockpicture) {
                    this.unlockpicture = unlockpicture;
                }

                public String getApplicantorganization() {
                    return applicantorganization;
                }

                public void setApplicantorganization(String applicantorganization) {
                    this.applicantorganization = applicantorganization;
                }

                public String getUnlockperson() {
                    return unlockperson;
                }

                public void setUnlockperson(String unlockperson) {
                    this.unlockperson = unlockperson;
                }

                public String getUnlockreason() {
                    return unlockreason;
                }

                public void setUnlockreason(String unlockreason) {
                    this.unlockreason = unlockreason;
                }

                public String getUnlocktime() {
                    return unlocktime;
                }

                public void setUnlocktime(String unlocktime) {
                    this.unlocktime = unlocktime;
                }
            }

            /**
             * Lock audit record. Four getters (auditorganization, audittime, reviewer,
             * reviewertime) return "" when their field is null, so callers get a non-null String
             * from those four. getAuditreasons returns the field unchanged and can be null.
             */
            public static class LockingBean implements Serializable{
                /**
                 * auditorganization :
                 * auditreasons :
                 * audittime :
                 * ncovtoexamine : 0
                 * reviewer :
                 * reviewertime :
                 */

                private String auditorganization;
                private String auditreasons;
                private String audittime;
                /**
                 * The only int here. It reads 0 when unset, so a missing value and an explicit 0
                 * cannot be told apart.
                 */
                private int ncovtoexamine;
                private String reviewer;
                private String reviewertime;

                /**
                 * Returns the field unchanged, so the result may be null, unlike the four getters
                 * below that substitute "".
                 */
                public String getAuditreasons() {
                    return auditreasons;
                }

                public void setAuditreasons(String auditreasons) {
                    this.auditreasons = auditreasons;
                }

                /**
                 * Null becomes "" only on read; the field itself stays null. For example, after
                 * setAuditorganization(null), this returns "", but serializing the object still
                 * writes null.
                 */
                public String getAuditorganization() {
                    return auditorganization == null ? "" : auditorganization;
                }

                public void setAuditorganization(String auditorganization) {
                    this.auditorganization = auditorganization;
                }

                public String getAudittime() {
                    // Same null-to-"" rule as getAuditorganization. An unset audittime reads as
                    // "", not null.
                    return audittime == null ? "" : audittime;
                }

                public void setAudittime(String audittime) {
                    this.audittime = audittime;
                }

                public int getNcovtoexamine() {
                    return ncovtoexamine;
                }

                public void setNcovtoexamine(int ncovtoexamine) {
                    this.ncovtoexamine = ncovtoexamine;
                }

                public String getReviewer() {
                    // Same null-to-"" rule. A reviewer that was never set reads as "", so an
                    // emptiness check covers both the missing and the blank case.
                    return reviewer == null ? "" : reviewer;
                }

                public void setReviewer(String reviewer) {
                    this.reviewer = reviewer;
                }

                public String getReviewertime() {
                    // Same null-to-"" rule as the three getters above, applied to reviewertime.
                    return reviewertime == null ? "" : reviewertime;
                }

                public void setReviewertime(String reviewertime) {
                    this.reviewertime = reviewertime;
                }
            }

            /**
             * Shared type for the bus, xdjl, customs and ncov fields of ListBean. Getters return
             * fields as stored with no null replacement. id and userid are int and read 0 when
             * unset.
             */
            public static class BusBean implements Serializable{

                private String barcode;
                private String createtime;
                private int id;
                /**
                 * Stored and returned as an opaque String. Nothing in this class reads or checks
                 * its content.
                 */
                private String idSecKey;
                private String isvalid;
                /**
                 * licexpiry is a raw string like createtime. No expiry comparison or date parsing
                 * happens in this class.
                 */
                private String licexpiry;
                private String licname;
                private String licno;
                private String lictype;
                private String lotnumber;
                private String mdsename;
                private int userid;
                // 证照图片
                private String picpath;

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIdSecKey() {
                    return idSecKey;
                }

                public void setIdSecKey(String idSecKey) {
                    this.idSecKey = idSecKey;
                }

                public String getIsvalid() {
                    return isvalid;
                }

                public void setIsvalid(String isvalid) {
                    this.isvalid = isvalid;
                }

                public String getLicexpiry() {
                    return licexpiry;
                }

                public void setLicexpiry(String licexpiry) {
                    this.licexpiry = licexpiry;
                }

                public String getLicname() {
                    return licname;
                }

                public void setLicname(String licname) {
                    this.licname = licname;
                }

                public String getLicno() {
                    return licno;
                }

                public void setLicno(String licno) {
                    this.licno = licno;
                }

                public String getLictype() {
                    return lictype;
                }

                public void setLictype(String lictype) {
                    this.lictype = lictype;
                }

                public String getLotnumber() {
                    return lotnumber;
                }

                public void setLotnumber(String lotnumber) {
                    this.lotnumber = lotnumber;
                }

                public String getMdsename() {
                    return mdsename;
                }

                public void setMdsename(String mdsename) {
                    this.mdsename = mdsename;
                }

                public int getUserid() {
                    return userid;
                }

                public void setUserid(int userid) {
                    this.userid = userid;
                }

                public String getPicpath() {
                    return picpath;
                }

                public void setPicpath(String picpath) {
                    this.picpath = picpath;
                }
            }

            /**
             * Has the same thirteen fields and accessors as BusBean but does not implement
             * Serializable. ListBean's customs field is typed BusBean, not this class, so values
             * set here do not reach that field.
             */
            public static class CustomsBean {

                private String barcode;
                private String createtime;
                private int id;
                private String idSecKey;
                private String isvalid;
                private String licexpiry;
                private String licname;
                private String licno;
                private String lictype;
                private String lotnumber;
                private String mdsename;
                private int userid;
                // 证照图片
                private String picpath;

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIdSecKey() {
                    return idSecKey;
                }

                public void setIdSecKey(String idSecKey) {
                    this.idSecKey = idSecKey;
                }

                public String getIsvalid() {
                    return isvalid;
                }

                public void setIsvalid(String isvalid) {
                    this.isvalid = isvalid;
                }

                public String getLicexpiry() {
                    return licexpiry;
                }

                public void setLicexpiry(String licexpiry) {
                    this.licexpiry = licexpiry;
                }

                public String getLicname() {
                    return licname;
                }

                public void setLicname(String licname) {
                    this.licname = licname;
                }

                public String getLicno() {
                    return licno;
                }

                public void setLicno(String licno) {
                    this.licno = licno;
                }

                public String getLictype() {
                    return lictype;
                }

                public void setLictype(String lictype) {
                    this.lictype = lictype;
                }

                public String getLotnumber() {
                    return lotnumber;
                }

                public void setLotnumber(String lotnumber) {
                    this.lotnumber = lotnumber;
                }

                public String getMdsename() {
                    return mdsename;
                }

                public void setMdsename(String mdsename) {
                    this.mdsename = mdsename;
                }

                public int getUserid() {
                    return userid;
                }

                public void setUserid(int userid) {
                    this.userid = userid;
                }

                public String getPicpath() {
                    return picpath;
                }

                public void setPicpath(String picpath) {
                    this.picpath = picpath;
                }
            }

            /**
             * Has the same thirteen fields and accessors as BusBean and CustomsBean, again without
             * Serializable. ListBean's ncov field is typed BusBean, not this class.
             */
            public static class NcovBean {

                private String barcode;
                private String createtime;
                private int id;
                private String idSecKey;
                private String isvalid;
                private String licexpiry;
                private String licname;
                private String licno;
                private String lictype;
                private String lotnumber;
                private String mdsename;
                private int userid;
                // 证照图片
                private String picpath;

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIdSecKey() {
                    return idSecKey;
                }

                public void setIdSecKey(String idSecKey) {
                    this.idSecKey = idSecKey;
                }

                public String getIsvalid() {
                    return isvalid;
                }

                public void setIsvalid(String isvalid) {
                    this.isvalid = isvalid;
                }

                public String getLicexpiry() {
                    return licexpiry;
                }

                public void setLicexpiry(String licexpiry) {
                    this.licexpiry = licexpiry;
                }

                public String getLicname() {
                    return licname;
                }

                public void setLicname(String licname) {
                    this.licname = licname;
                }

                public String getLicno() {
                    return licno;
                }

                public void setLicno(String licno) {
                    this.licno = licno;
                }

                public String getLictype() {
                    return lictype;
                }

                public void setLictype(String lictype) {
                    this.lictype = lictype;
                }

                public String getLotnumber() {
                    return lotnumber;
                }

                public void setLotnumber(String lotnumber) {
                    this.lotnumber = lotnumber;
                }

                public String getMdsename() {
                    return mdsename;
                }

                public void setMdsename(String mdsename) {
                    this.mdsename = mdsename;
                }

                public int getUserid() {
                    return userid;
                }

                public void setUserid(int userid) {
                    this.userid = userid;
                }

                public String getPicpath() {
                    return picpath;
                }

                public void setPicpath(String picpath) {
                    this.picpath = picpath;
                }
            }
        }
    }
}
