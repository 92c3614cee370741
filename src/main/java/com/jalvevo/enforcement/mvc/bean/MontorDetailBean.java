/*
 * Read-only holder for one enterprise's detail reply. It has getters but no setters or
 * constructors that assign, so its fields change only through deserialization or reflection.
 * Anything the reply omits keeps its Java default: false for the flag, null for the strings, the
 * nested object and the three lists. Callers must therefore check for null before reading the
 * nested parts.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Monitored enterprise details: {terminalExistFlag, errMessage, entinfo, safe[], fzr[], spvideolist[]}. */
public class MontorDetailBean implements Serializable {
    /**
     * false when absent, because that is a boolean's default, so a missing key cannot be told
     * apart from an explicit false.
     */
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * A single object, unlike the three lists below; when null, none of its getters can be
     * reached.
     */
    private EntinfoBean entinfo;
    /**
     * The lists may be null rather than empty when the reply carries no such key.
     */
    private List<SafeBean> safe;
    /**
     * Elements are FzrBean, which adds nothing to SafeBean, so each row is read through SafeBean's
     * three getters.
     */
    private List<FzrBean> fzr;
    private List<SpvideolistBean> spvideolist;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public EntinfoBean getEntinfo() {
        return entinfo;
    }

    public List<SafeBean> getSafe() {
        return safe;
    }

    public List<FzrBean> getFzr() {
        return fzr;
    }

    public List<SpvideolistBean> getSpvideolist() {
        return spvideolist;
    }

    /**
     * Seventeen private strings, each with a getter only; values are kept exactly as sent, with no
     * parsing or format check, so any formatting falls to the caller.
     */
    public static class EntinfoBean implements Serializable {
        private String entname;
        private String licno;
        private String addr;
        /**
         * A single string here, separate from the outer fzr list of FzrBean rows; nothing links
         * the two.
         */
        private String fzr;
        private String credlevel;
        private String shxydm;
        private String rcjdgljg;
        private String ztxtName;
        private String managerange;
        private String licstart;
        private String licexpiry;
        private String qfdate;
        private String rcjdglry;
        private String linkaddr;
        private String fzjg;
        private String qfr;
        private String complainphone;

        public String getEntname() {
            return entname;
        }

        public String getLicno() {
            return licno;
        }

        public String getAddr() {
            return addr;
        }

        public String getFzr() {
            return fzr;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public String getShxydm() {
            return shxydm;
        }

        public String getRcjdgljg() {
            return rcjdgljg;
        }

        public String getZtxtName() {
            return ztxtName;
        }

        public String getManagerange() {
            return managerange;
        }

        public String getLicstart() {
            return licstart;
        }

        public String getLicexpiry() {
            return licexpiry;
        }

        public String getQfdate() {
            return qfdate;
        }

        public String getRcjdglry() {
            return rcjdglry;
        }

        public String getLinkaddr() {
            return linkaddr;
        }

        public String getFzjg() {
            return fzjg;
        }

        public String getQfr() {
            return qfr;
        }

        public String getComplainphone() {
            return complainphone;
        }
    }

    /**
     * Base class of FzrBean; its fields are private, so subclass rows expose them only through
     * these getters.
     */
    public static class SafeBean implements Serializable {
        private String xm;
        private String fzjg;
        private String picpath;

        public String getXm() {
            return xm;
        }

        public String getFzjg() {
            return fzjg;
        }

        public String getPicpath() {
            return picpath;
        }
    }

    /** A person in charge, in the shape of a safety officer: {xm, fzjg, picpath}. */
    public static class FzrBean extends SafeBean {
    }

    /**
     * Each row keeps companyname and entname as separate strings; nothing here links them or
     * checks that they agree.
     */
    public static class SpvideolistBean implements Serializable {
        private String attr2;
        private String bindcompid;
        private String companyname;
        private String entname;
        private String regno;

        public String getAttr2() {
            return attr2;
        }

        public String getBindcompid() {
            return bindcompid;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }
    }
}
