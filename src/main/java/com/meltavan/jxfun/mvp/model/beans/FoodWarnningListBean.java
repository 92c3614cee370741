/*
 * Carries one list of rows together with a total count, where each row is a flat record of text,
 * int and long fields with get/set pairs. The outer bean is filled once through its constructor
 * and has no setters. Its contents can change afterwards only by mutating the list it hands out.
 * The row type is a static nested class, so rows can be built on their own and put into the list
 * before it is passed to the constructor.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodWarnningListBean {

    /**
     * The constructor stores total as given without checking it against rows.size(), so the two
     * can differ, e.g. total 45 alongside a list of 10 rows.
     */
    private final int total;
    /**
     * final fixes only the reference. The ArrayList it points to stays mutable by anyone holding
     * it.
     */
    private final ArrayList<FoodWarnningBean> rows ;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show through getRows. A null rows is accepted and later returned as null.
     */
    public FoodWarnningListBean(int total,ArrayList<FoodWarnningBean> rows){
        this.total = total;
        this.rows = rows;
    }
    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored ArrayList typed as List; adding or removing through the result changes
     * this bean's rows.
     */
    public List<FoodWarnningBean> getRows() {
        return rows;
    }

   /**
    * Static nested class: instances need no enclosing FoodWarnningListBean and hold no reference
    * to one.
    */
   public static class FoodWarnningBean implements Serializable{
        /**
         * Text fields start as null, and each setter stores whatever String it is given, including
         * empty strings.
         */
        private String accountstate;
        private String addr;
        private String attr1;
        private String attr3;
        private String attr4;
        /**
         * auditdate and createtime are plain Strings; no date parsing or format check happens in
         * this class.
         */
        private String auditdate;
        private String auditreason;
        private String auditstate;
        /**
         * audituserid, dianzan, gridid, liulan, perprice and score are int, so each defaults to 0
         * and an unset value cannot be told from a real 0.
         */
        private int audituserid;
        private String auditusername;
        /**
         * busid, id, licid and userid are primitive long, so they default to 0 rather than null,
         * unlike the boxed userid in EntInfoBean.
         */
        private long busid;
        private String createtime;
        private String credlevel;
        private int dianzan;
        private String entname;
        private String enttype;
        private String feecode;
        private String fromtype;
        private String fzr;
        private int gridid;
        /**
         * id is a long here, whereas EntInfoBean and RiskEvaluateResultBean keep id as a String;
         * moving an id between them needs an explicit conversion.
         */
        private long id;
        /**
         * idSecKey is stored independently of id; nothing in this class links or derives one from
         * the other.
         */
        private String idSecKey;
        /**
         * iscanteen, iscomplete, isopen and isworkshop are Strings, not booleans, so callers
         * compare text and must handle null when a value was never set.
         */
        private String iscanteen;
        private String iscomplete;
        private String isopen;
        private String isworkshop;
        /**
         * lang and lat are held as text with no parsing or range check; any conversion is left to
         * the caller.
         */
        private String lang;
        private String lat;
        private long licid;
        private String licno;
        private String linkman;
        private String linktel;
        private int liulan;
        private String localadm;
        private String managerange;
        private String managestate;
        private String managetype;
        private String password;
        private int perprice;
        private String phone;
        private String princeflag;
        /**
         * regaddrdl, regaddrxl and regaddrzl are three separate Strings; nothing here joins them
         * or keeps them consistent.
         */
        private String regaddrdl;
        private String regaddrxl;
        private String regaddrzl;
        private String regno;
        private String regnotype;
        private int score;
        private long userid;

        /**
         * Every setter in this class assigns its argument unchanged, and every getter returns the
         * field as stored, with no trimming, validation or null substitution.
         */
        public void setAccountstate(String accountstate){
            this.accountstate = accountstate;
        }
        public String getAccountstate(){
            return this.accountstate;
        }
        public void setAddr(String addr){
            this.addr = addr;
        }
        public String getAddr(){
            return this.addr;
        }
        public void setAttr1(String attr1){
            this.attr1 = attr1;
        }
        public String getAttr1(){
            return this.attr1;
        }
        public void setAttr3(String attr3){
            this.attr3 = attr3;
        }
        public String getAttr3(){
            return this.attr3;
        }
        public void setAttr4(String attr4){
            this.attr4 = attr4;
        }
        public String getAttr4(){
            return this.attr4;
        }
        public void setAuditdate(String auditdate){
            this.auditdate = auditdate;
        }
        public String getAuditdate(){
            return this.auditdate;
        }
        public void setAuditreason(String auditreason){
            this.auditreason = auditreason;
        }
        public String getAuditreason(){
            return this.auditreason;
        }
        public void setAuditstate(String auditstate){
            this.auditstate = auditstate;
        }
        public String getAuditstate(){
            return this.auditstate;
        }
        /**
         * setAudituserid takes an int, so a long value must be narrowed with an explicit cast,
         * which drops bits beyond the int range.
         */
        public void setAudituserid(int audituserid){
            this.audituserid = audituserid;
        }
        public int getAudituserid(){
            return this.audituserid;
        }
        public void setAuditusername(String auditusername){
            this.auditusername = auditusername;
        }
        public String getAuditusername(){
            return this.auditusername;
        }
        /**
         * The long setters accept an int argument by widening, e.g. setBusid(7) stores 7L.
         */
        public void setBusid(long busid){
            this.busid = busid;
        }
        public long getBusid(){
            return this.busid;
        }
        public void setCreatetime(String createtime){
            this.createtime = createtime;
        }
        public String getCreatetime(){
            return this.createtime;
        }
        public void setCredlevel(String credlevel){
            this.credlevel = credlevel;
        }
        public String getCredlevel(){
            return this.credlevel;
        }
        public void setDianzan(int dianzan){
            this.dianzan = dianzan;
        }
        public int getDianzan(){
            return this.dianzan;
        }
        public void setEntname(String entname){
            this.entname = entname;
        }
        public String getEntname(){
            return this.entname;
        }
        public void setEnttype(String enttype){
            this.enttype = enttype;
        }
        public String getEnttype(){
            return this.enttype;
        }
        public void setFeecode(String feecode){
            this.feecode = feecode;
        }
        public String getFeecode(){
            return this.feecode;
        }
        public void setFromtype(String fromtype){
            this.fromtype = fromtype;
        }
        public String getFromtype(){
            return this.fromtype;
        }
        public void setFzr(String fzr){
            this.fzr = fzr;
        }
        public String getFzr(){
            return this.fzr;
        }
        public void setGridid(int gridid){
            this.gridid = gridid;
        }
        public int getGridid(){
            return this.gridid;
        }
        public void setId(long id){
            this.id = id;
        }
        /**
         * Returns the primitive long, so an id that was never set reads as 0 rather than null.
         */
        public long getId(){
            return this.id;
        }
        public void setIdSecKey(String idSecKey){
            this.idSecKey = idSecKey;
        }
        public String getIdSecKey(){
            return this.idSecKey;
        }
        public void setIscanteen(String iscanteen){
            this.iscanteen = iscanteen;
        }
        public String getIscanteen(){
            return this.iscanteen;
        }
        public void setIscomplete(String iscomplete){
            this.iscomplete = iscomplete;
        }
        public String getIscomplete(){
            return this.iscomplete;
        }
        public void setIsopen(String isopen){
            this.isopen = isopen;
        }
        public String getIsopen(){
            return this.isopen;
        }
        public void setIsworkshop(String isworkshop){
            this.isworkshop = isworkshop;
        }
        public String getIsworkshop(){
            return this.isworkshop;
        }
        public void setLang(String lang){
            this.lang = lang;
        }
        public String getLang(){
            return this.lang;
        }
        /**
         * The text is kept exactly as passed, e.g. "12.50" stays "12.50" and is not normalised to
         * a number.
         */
        public void setLat(String lat){
            this.lat = lat;
        }
        public String getLat(){
            return this.lat;
        }
        public void setLicid(long licid){
            this.licid = licid;
        }
        public long getLicid(){
            return this.licid;
        }
        public void setLicno(String licno){
            this.licno = licno;
        }
        public String getLicno(){
            return this.licno;
        }
        public void setLinkman(String linkman){
            this.linkman = linkman;
        }
        public String getLinkman(){
            return this.linkman;
        }
        public void setLinktel(String linktel){
            this.linktel = linktel;
        }
        public String getLinktel(){
            return this.linktel;
        }
        public void setLiulan(int liulan){
            this.liulan = liulan;
        }
        public int getLiulan(){
            return this.liulan;
        }
        public void setLocaladm(String localadm){
            this.localadm = localadm;
        }
        public String getLocaladm(){
            return this.localadm;
        }
        public void setManagerange(String managerange){
            this.managerange = managerange;
        }
        public String getManagerange(){
            return this.managerange;
        }
        public void setManagestate(String managestate){
            this.managestate = managestate;
        }
        public String getManagestate(){
            return this.managestate;
        }
        public void setManagetype(String managetype){
            this.managetype = managetype;
        }
        public String getManagetype(){
            return this.managetype;
        }
        public void setPassword(String password){
            this.password = password;
        }
        public String getPassword(){
            return this.password;
        }
        public void setPerprice(int perprice){
            this.perprice = perprice;
        }
        public int getPerprice(){
            return this.perprice;
        }
        public void setPhone(String phone){
            this.phone = phone;
        }
        public String getPhone(){
            return this.phone;
        }
        public void setPrinceflag(String princeflag){
            this.princeflag = princeflag;
        }
        public String getPrinceflag(){
            return this.princeflag;
        }
        public void setRegaddrdl(String regaddrdl){
            this.regaddrdl = regaddrdl;
        }
        public String getRegaddrdl(){
            return this.regaddrdl;
        }
        public void setRegaddrxl(String regaddrxl){
            this.regaddrxl = regaddrxl;
        }
        public String getRegaddrxl(){
            return this.regaddrxl;
        }
        public void setRegaddrzl(String regaddrzl){
            this.regaddrzl = regaddrzl;
        }
        public String getRegaddrzl(){
            return this.regaddrzl;
        }
        public void setRegno(String regno){
            this.regno = regno;
        }
        public String getRegno(){
            return this.regno;
        }
        public void setRegnotype(String regnotype){
            this.regnotype = regnotype;
        }
        public String getRegnotype(){
            return this.regnotype;
        }
        /**
         * score is an int here, so a fractional value must be rounded or truncated by the caller
         * before setScore; EntInfoBean keeps its score as a double.
         */
        public void setScore(int score){
            this.score = score;
        }
        public int getScore(){
            return this.score;
        }
        /**
         * Assigning this long to EntInfoBean's Long userid autoboxes it, so the copied value is
         * never null.
         */
        public void setUserid(long userid){
            this.userid = userid;
        }
        public long getUserid(){
            return this.userid;
        }

    }
}
