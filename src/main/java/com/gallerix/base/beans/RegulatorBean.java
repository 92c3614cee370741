/*
 * Models a response as a three-level tree of organizations, with the same shape as
 * OrgcodeDatasBean but with private fields behind getters and setters. RegulatorBean holds a list
 * of OrgListBean. Each OrgListBean holds LowerListBeanX children, and those hold LowerListBean
 * leaves. OrgListBean implements the picker interface with areaName as its label and also keeps a
 * choose flag that marks a selection.
 */
package com.gallerix.base.beans;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Top-level holder. errMessage and list start null and terminalExistFlag starts false, and they
 * change only through their setters or deserialization.
 */
public class RegulatorBean {

    private String errMessage;
    private boolean terminalExistFlag;
    private List<OrgListBean> list;

    public List<OrgListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference, so later changes to that list show through getList.
     */
    public void setList(List<OrgListBean> list) {
        this.list = list;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * First level of the tree. Unlike OrgcodeDatasBean's OrgListBean, it has no orgid and adds a
     * selection flag.
     */
    public static class OrgListBean implements IPickerViewData {

        private String orgname;
        private String areaName;
        private String orgcode;
        private String grade;
        private List<LowerListBeanX> lowerList;
        /**
         * Selection state; it is false for each new bean and changes only through setChoose.
         */
        private boolean choose = false;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        /**
         * Sets three fields only; grade and lowerList remain null, so getLowerList can return null
         * and callers must check before iterating.
         */
        public OrgListBean(String orgname, String areaName, String orgcode) {
            this.orgname = orgname;
            this.areaName = areaName;
            this.orgcode = orgcode;
        }

        public String getOrgname() {
            return orgname;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public List<LowerListBeanX> getLowerList() {
            return lowerList;
        }

        public void setLowerList(List<LowerListBeanX> lowerList) {
            this.lowerList = lowerList;
        }

        @Override
        public String getPickerViewText() {
            // The picker shows areaName, not orgname. For example, new OrgListBean("Bureau A",
            // "District A", "620100") is listed as "District A".
            return areaName;
        }

        public static class LowerListBeanX {
            /**
             * Second level; grade and pid are left null by this constructor and are filled only
             * through their setters.
             */
            public LowerListBeanX(String orgname, String areaName, String orgcode, List<LowerListBean> lowerList) {
                this.orgname = orgname;
                this.areaName = areaName;
                this.orgcode = orgcode;
                this.lowerList = lowerList;
            }

            private String orgname;
            private String areaName;
            private String orgcode;
            private String grade;
            private String pid;
            /**
             * Holds the reference passed to the constructor or setter; it may be null.
             */
            private List<LowerListBean> lowerList;

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public List<LowerListBean> getLowerList() {
                return lowerList;
            }

            public void setLowerList(List<LowerListBean> lowerList) {
                this.lowerList = lowerList;
            }

            public static class LowerListBean {
                /**
                 * Deepest level: it has no child list and no orgid, and grade and pid stay null
                 * until set.
                 */
                public LowerListBean(String orgname, String areaName, String orgcode) {
                    this.orgname = orgname;
                    this.areaName = areaName;
                    this.orgcode = orgcode;
                }

                private String orgname;
                private String areaName;
                private String orgcode;
                private String grade;
                private String pid;

                public String getOrgname() {
                    return orgname;
                }

                public void setOrgname(String orgname) {
                    this.orgname = orgname;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getOrgcode() {
                    return orgcode;
                }

                public void setOrgcode(String orgcode) {
                    this.orgcode = orgcode;
                }

                public String getGrade() {
                    return grade;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }
            }
        }
    }
}
