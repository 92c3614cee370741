/*
 * Carries a status code, an error message, a flag and a nested page of records. ListObjectBean
 * holds the paging counts and the record list, and ListBean holds one record's many fields. Data
 * goes in through the setters and comes out through the getters, and the setters only assign, so
 * every transformation happens on read. Most getters return the stored value untouched. Four
 * substitute one fixed placeholder text when their field is null or empty, six dinnertime getters
 * pass through formattime to keep a 10-character prefix, and getDinnerauditStatus maps a code to a
 * label. Instances share no state, and the setters can be called in any order.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.text.TextUtils;

import java.util.List;

public class JucanListBean {

    /**
     * Primitive int, so it reads 0 until setCode is called, and an unset code cannot be told apart
     * from an explicit 0.
     */
    private int code;
    private String errMessage;
    /**
     * Null until setListObject runs, and getListObject returns it as is, so callers must check for
     * null before reaching the counts or the record list.
     */
    private ListObjectBean listObject;
    /**
     * Primitive boolean, so it is false both when never set and when set to false.
     */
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

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Paging wrapper whose counts and list are set independently. Nothing here checks that the
     * list size matches PageSize or that totalPage agrees with total.
     */
    public static class ListObjectBean {

        /**
         * Reached only through getPageSize and setPageSize, and it stays 0 until set.
         */
        private int PageSize;
        private int total;
        private int totalPage;
        /**
         * Null until setList is called. setList keeps the caller's reference, so later changes to
         * that list show through getList.
         */
        private List<ListBean> list;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record. None of its fields is validated on set, and only the handful of getters
         * noted below alter what they return.
         */
        public static class ListBean {

            private int orgid;
            private String orgname;
            private String orgcode;
            private String idSecKey;
            private int id;
            private String createtime;
            private String addressofthewhistleblower;
            private String thenameofthewhistleblower;
            private String acceptpeopletosign;
            private String managethetelephone1;
            private String dinnertimeyi;
            private String dinnerparty;
            private String dinnerplace;
            private String originalkitchensource;
            private String mainsource;
            private String jbpicth;
            private String chbpicth;
            private String dinnertimeyiearlymiddleandlate;
            private String dinnertimeyiearlymiddleandlate1;
            private String cnspicth;
            private String dinnerrecipe;
            private String dinnertimeyi1;
            private String dinnerparty1;
            private String dinnerplace1;
            private String addressofthewhistleblower1;
            private String acceptpeopletosign1;
            private String dinnertimesan;
            private String dinnertimesanearlymiddleandlate;
            private String dinnertimesanearlymiddleandlate1;
            private String dinnertimesan1;
            private String dinneraudit;
            private String diner;
            private String diner1;
            private String dinnertimeer;
            private String dinnertimeerearlymiddleandlate;
            private String acceptman;
            private String cookphone;
            private String leadershipsignature;
            private String dinnertimeer1;
            private String reviewofdinner;
            private String reviewofdinner1;
            private String contractorname1;
            private String contractorphone1;
            private String chefsigned1;
            private String whetherornotahalalmeal;
            private String governmenttelephone1;
            private String cotubetelephone1;
            private String createtime1;
            private String dinnertimeerearlymiddleandlate1;
            /**
             * Stored and returned by reference, null until setFiracookdr is called.
             */
            private List<JucanChushiBean> firacookdr;

            public String getCnspicth() {
                return cnspicth;
            }

            public void setCnspicth(String cnspicth) {
                this.cnspicth = cnspicth;
            }

            public String getJbpicth() {
                return jbpicth;
            }

            public void setJbpicth(String jbpicth) {
                this.jbpicth = jbpicth;
            }

            public String getChbpicth() {
                return chbpicth;
            }

            public void setChbpicth(String chbpicth) {
                this.chbpicth = chbpicth;
            }

            public String getAcceptman() {
                return acceptman;
            }

            public void setAcceptman(String acceptman) {
                this.acceptman = acceptman;
            }

            public String getAcceptpeopletosign() {
                return acceptpeopletosign;
            }

            public void setAcceptpeopletosign(String acceptpeopletosign) {
                this.acceptpeopletosign = acceptpeopletosign;
            }

            public String getAcceptpeopletosign1() {
                return acceptpeopletosign1;
            }

            public void setAcceptpeopletosign1(String acceptpeopletosign1) {
                this.acceptpeopletosign1 = acceptpeopletosign1;
            }

            public String getAddressofthewhistleblower() {
                return addressofthewhistleblower;
            }

            public void setAddressofthewhistleblower(String addressofthewhistleblower) {
                this.addressofthewhistleblower = addressofthewhistleblower;
            }

            public String getAddressofthewhistleblower1() {
                return addressofthewhistleblower1;
            }

            public void setAddressofthewhistleblower1(String addressofthewhistleblower1) {
                this.addressofthewhistleblower1 = addressofthewhistleblower1;
            }



            public String getChefsigned1() {
                return chefsigned1;
            }

            public void setChefsigned1(String chefsigned1) {
                this.chefsigned1 = chefsigned1;
            }

            public String getContractorname1() {
                return contractorname1;
            }

            public void setContractorname1(String contractorname1) {
                this.contractorname1 = contractorname1;
            }

            public String getContractorphone1() {
                return contractorphone1;
            }

            public void setContractorphone1(String contractorphone1) {
                this.contractorphone1 = contractorphone1;
            }

            public String getCookphone() {
                // TextUtils.isEmpty is true for null and for a zero-length string, so both yield
                // the placeholder. A string of spaces is not empty and is returned unchanged.
                if (TextUtils.isEmpty(cookphone)) {
                    return "未获取到";
                }
                return cookphone;
            }

            public void setCookphone(String cookphone) {
                this.cookphone = cookphone;
            }

            public String getCotubetelephone1() {
                return cotubetelephone1;
            }

            public void setCotubetelephone1(String cotubetelephone1) {
                this.cotubetelephone1 = cotubetelephone1;
            }

            public String getCreatetime() {
                // Same fallback as getCookphone. Callers never get null here, but they cannot tell
                // a missing value from a stored value equal to the placeholder text.
                if (TextUtils.isEmpty(createtime)) {
                    return "未获取到";
                }
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Unlike getCreatetime, this returns the raw field, null included.
             */
            public String getCreatetime1() {
                return createtime1;
            }

            public void setCreatetime1(String createtime1) {
                this.createtime1 = createtime1;
            }

            public String getDiner() {
                return diner;
            }

            public void setDiner(String diner) {
                this.diner = diner;
            }

            public String getDiner1() {
                return diner1;
            }

            public void setDiner1(String diner1) {
                this.diner1 = diner1;
            }

            /**
             * Returns the raw audit code; getDinnerauditStatus below gives the label instead.
             */
            public String getDinneraudit() {
                return dinneraudit;
            }

            public String getDinnerauditStatus() {
                // Putting the literal first keeps this null-safe, because a null code simply fails
                // every equals check. Matching is exact, so "01" or " 1" does not count as "1".
                if ("1".equals(dinneraudit)) {
                    return "申请";
                }
                if ("2".equals(dinneraudit)) {
                    return "通过";
                }
                if ("3".equals(dinneraudit)) {
                    return "待审核";
                }
                if ("4".equals(dinneraudit)) {
                    return "重新申请";
                }
                // Any other value, including null, the empty string and codes outside 1 to 4,
                // falls through to the same placeholder that the empty-field getters return.
                return "未获取到";
            }

            public void setDinneraudit(String dinneraudit) {
                this.dinneraudit = dinneraudit;
            }

            public String getDinnerparty() {
                return dinnerparty;
            }

            public void setDinnerparty(String dinnerparty) {
                this.dinnerparty = dinnerparty;
            }

            public String getDinnerparty1() {
                return dinnerparty1;
            }

            public void setDinnerparty1(String dinnerparty1) {
                this.dinnerparty1 = dinnerparty1;
            }

            public String getDinnerplace() {
                // Placeholder fallback as in getCookphone. getDinnerplace1 below has no fallback
                // and can return null.
                if (TextUtils.isEmpty(dinnerplace)) {
                    return "未获取到";
                }
                return dinnerplace;
            }

            public void setDinnerplace(String dinnerplace) {
                this.dinnerplace = dinnerplace;
            }

            public String getDinnerplace1() {
                return dinnerplace1;
            }

            public void setDinnerplace1(String dinnerplace1) {
                this.dinnerplace1 = dinnerplace1;
            }

            public String getDinnerrecipe() {
                return dinnerrecipe;
            }

            public void setDinnerrecipe(String dinnerrecipe) {
                this.dinnerrecipe = dinnerrecipe;
            }

            /**
             * Routed through formattime, so a null or empty field comes back as an empty string
             * rather than the placeholder used by getDinnerplace.
             */
            public String getDinnertimeer() {
                return formattime(dinnertimeer);
            }

            public void setDinnertimeer(String dinnertimeer) {
                this.dinnertimeer = dinnertimeer;
            }

            public String getDinnertimeer1() {
                return formattime(dinnertimeer1);
            }

            public void setDinnertimeer1(String dinnertimeer1) {
                this.dinnertimeer1 = dinnertimeer1;
            }

            /**
             * Not passed through formattime. Every earlymiddleandlate field, for er, san and yi
             * and their 1 variants, is returned exactly as stored.
             */
            public String getDinnertimeerearlymiddleandlate() {
                return dinnertimeerearlymiddleandlate;
            }

            public void setDinnertimeerearlymiddleandlate(String dinnertimeerearlymiddleandlate) {
                this.dinnertimeerearlymiddleandlate = dinnertimeerearlymiddleandlate;
            }

            public String getDinnertimeerearlymiddleandlate1() {
                return dinnertimeerearlymiddleandlate1;
            }

            public void setDinnertimeerearlymiddleandlate1(String dinnertimeerearlymiddleandlate1) {
                this.dinnertimeerearlymiddleandlate1 = dinnertimeerearlymiddleandlate1;
            }

            public String getDinnertimesan() {
                // Same formattime path as getDinnertimeer, including the 10-character requirement
                // on non-empty values.
                return formattime(dinnertimesan);
            }

            public void setDinnertimesan(String dinnertimesan) {
                this.dinnertimesan = dinnertimesan;
            }

            public String getDinnertimesan1() {
                return formattime(dinnertimesan1);
            }

            public void setDinnertimesan1(String dinnertimesan1) {
                this.dinnertimesan1 = dinnertimesan1;
            }

            public String getDinnertimesanearlymiddleandlate() {
                return dinnertimesanearlymiddleandlate;
            }

            public void setDinnertimesanearlymiddleandlate(String dinnertimesanearlymiddleandlate) {
                this.dinnertimesanearlymiddleandlate = dinnertimesanearlymiddleandlate;
            }

            public String getDinnertimesanearlymiddleandlate1() {
                return dinnertimesanearlymiddleandlate1;
            }

            public void setDinnertimesanearlymiddleandlate1(String dinnertimesanearlymiddleandlate1) {
                this.dinnertimesanearlymiddleandlate1 = dinnertimesanearlymiddleandlate1;
            }

            public String getDinnertimeyi() {
                return formattime(dinnertimeyi);
            }

            public void setDinnertimeyi(String dinnertimeyi) {
                this.dinnertimeyi = dinnertimeyi;
            }

            // Keeps only the date part (first 10 characters) of a timestamp
            public String formattime(String time) {
                // Null or empty input returns an empty string before substring is reached, so null
                // never causes a NullPointerException here. The method reads no instance state and
                // gives the same result for a given string on any ListBean.
                if (TextUtils.isEmpty(time)) {
                    return "";
                }
                // Non-empty input must have at least 10 characters. A 19-character value returns
                // characters 0 to 9, and a 10-character value returns itself. A 9-character value
                // makes substring throw StringIndexOutOfBoundsException, which then leaves the
                // calling getter.
                return time.substring(0, 10);
            }

            public String getDinnertimeyi1() {
                return formattime(dinnertimeyi1);
            }

            public void setDinnertimeyi1(String dinnertimeyi1) {
                this.dinnertimeyi1 = dinnertimeyi1;
            }

            public String getDinnertimeyiearlymiddleandlate() {
                return dinnertimeyiearlymiddleandlate;
            }

            public void setDinnertimeyiearlymiddleandlate(String dinnertimeyiearlymiddleandlate) {
                this.dinnertimeyiearlymiddleandlate = dinnertimeyiearlymiddleandlate;
            }

            public String getDinnertimeyiearlymiddleandlate1() {
                return dinnertimeyiearlymiddleandlate1;
            }

            public void setDinnertimeyiearlymiddleandlate1(String dinnertimeyiearlymiddleandlate1) {
                this.dinnertimeyiearlymiddleandlate1 = dinnertimeyiearlymiddleandlate1;
            }

            public String getGovernmenttelephone1() {
                return governmenttelephone1;
            }

            public void setGovernmenttelephone1(String governmenttelephone1) {
                this.governmenttelephone1 = governmenttelephone1;
            }

            /**
             * Primitive int, so 0 when unset, like orgid.
             */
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

            public String getLeadershipsignature() {
                return leadershipsignature;
            }

            public void setLeadershipsignature(String leadershipsignature) {
                this.leadershipsignature = leadershipsignature;
            }

            public String getMainsource() {
                return mainsource;
            }

            public void setMainsource(String mainsource) {
                this.mainsource = mainsource;
            }

            public String getManagethetelephone1() {
                return managethetelephone1;
            }

            public void setManagethetelephone1(String managethetelephone1) {
                this.managethetelephone1 = managethetelephone1;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public String getOriginalkitchensource() {
                return originalkitchensource;
            }

            public void setOriginalkitchensource(String originalkitchensource) {
                this.originalkitchensource = originalkitchensource;
            }

            public String getReviewofdinner() {
                return reviewofdinner;
            }

            public void setReviewofdinner(String reviewofdinner) {
                this.reviewofdinner = reviewofdinner;
            }

            public String getReviewofdinner1() {
                return reviewofdinner1;
            }

            public void setReviewofdinner1(String reviewofdinner1) {
                this.reviewofdinner1 = reviewofdinner1;
            }

            public String getThenameofthewhistleblower() {
                // Placeholder fallback on null or empty, the last of the four getters in ListBean
                // that do this. getThenameofthewhistleblower1 below returns its field raw.
                if (TextUtils.isEmpty(thenameofthewhistleblower)) {
                    return "未获取到";
                }
                return thenameofthewhistleblower;
            }

            public void setThenameofthewhistleblower(String thenameofthewhistleblower) {
                this.thenameofthewhistleblower = thenameofthewhistleblower;
            }

            public String getThenameofthewhistleblower1() {
                return thenameofthewhistleblower1;
            }

            public void setThenameofthewhistleblower1(String thenameofthewhistleblower1) {
                this.thenameofthewhistleblower1 = thenameofthewhistleblower1;
            }

            public String getWhetherornotahalalmeal() {
                return whetherornotahalalmeal;
            }

            public void setWhetherornotahalalmeal(String whetherornotahalalmeal) {
                this.whetherornotahalalmeal = whetherornotahalalmeal;
            }

            /**
             * Declared after the methods, but still an ordinary instance field, and the accessors
             * above use it normally.
             */
            private String thenameofthewhistleblower1;

            /**
             * Returns the stored list itself, so edits by the caller change this record's list.
             */
            public List<JucanChushiBean> getFiracookdr() {
                return firacookdr;
            }

            public void setFiracookdr(List<JucanChushiBean> firacookdr) {
                this.firacookdr = firacookdr;
            }
        }
    }
}
