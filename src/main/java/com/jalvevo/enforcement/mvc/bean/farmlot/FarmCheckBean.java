/*
 * Maps one market inspection record from the market list response through fastjson, and serves as
 * the item type of FarmLotCheckEntity.listObject. Every field is a public String, including
 * counts, weights and yes/no flags, so values such as "1", "0" or "" arrive unparsed and need
 * parsing before any arithmetic. List-like fields such as checkcontent and rationcheckdealmethod
 * arrive as bracketed text like "[3,2]" and are not split here.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 获取农贸市场列表的Bean
 * {
 * "entname":"分布式兔子",
 * "operateorgcode":"620622",
 * "id":"ccc58",
 * "entrytime":"00000000", 进场日期
 * "idSecKey":"ccc58",加密key
 * "ishavemarketsubject":"0",所在农副产品批发市场是否办理经营者营业执照，0：未办理。1：已办理
 * "checkcontentother":"",其他查验内容
 * "updatetime":"20210407100609",更新时间
 * "uniscidorcerno":"",统一社会信用代码或服务业备案号
 * "ishavesafeman":"0",是否配备专兼职食品安全管理人员（含法定代表人），0：未配备。1：已配备
 * "seasonsellrecordnum":"0",自行销售-查验台账/结果单 其中小麦备案公告企业自行销售产品数
 * "checkcontent":"[2]",备案公告的其他农产品
 * "seasonsellunrecordnum":"0",自行销售-查验台账/结果单 其中小麦非备案公告自行销售产品数
 * "admissionsellernum":"1",入场销售者总数
 * "rationcheckdealmethod":"[3,2]",口粮检测处置方式
 * "safeunsignednum":"1",自行销售-查验台账/结果单 未签字或盖章非长效运销凭证数
 * "operatingstatus":"0",经营状态，0：正常。1：已歇业。2：已停办
 * "ishavecheckrule":"0",是否制定产地准出核查规则，0：未制定。1：已制定
 * "operateorgprovince":"62",所在省
 * "otherplants":"",其他作物
 * "quickchecknum":"0",快检总数
 */
public class FarmCheckBean implements Serializable {

    @JSONField(name = "longsafesignednum")
    public String longsafesignednum;
    @JSONField(name = "longsafeunsignednum")
    public String longsafeunsignednum;

    @JSONField(name = "updatetime")
    public String updatetime;

    @JSONField(name = "certtype")
    public String certtype;

    @JSONField(name = "operateorgcode")
    public String operateorgcode;

    @JSONField(name = "entname")
    public String entname;

    @JSONField(name = "uniscidorcerno")
    public String uniscidorcerno;

    @JSONField(name = "operateorg")
    public String operateorg;

    @JSONField(name = "awfsuserid")
    public String awfsuserid;


    @JSONField(name = "checkcontent")
    public String checkcontent;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "idSecKey")
    public String idSecKey;

    public String quickchecknum;


    @JSONField(name = "ishavecheckrule")
    public String ishavecheckrule;
    /**
     * quickcheckbadnum sits between annotated fields but has no annotation of its own, so it is
     * bound by name, like quickchecknum.
     */
    public String quickcheckbadnum;


    @JSONField(name = "entrytime")
    public String entrytime;
    @JSONField(name = "safesignednum")
    public String safesignednum;

    /**
     * These quickcheck and rationcheck fields are also unannotated and bound by field name, so
     * their spelling must match the server keys exactly.
     */
    public String quickcheckbadweight;
    public String quickcheckdealmethod;
    public String quickcheckdealnum;
    public String otherquickcheckdealmethod;
    public String rationcheckbadnum;
    public String rationcheckbadweight;
    public String rationcheckdealmethod;
    public String rationcheckdealnum;
    public String rationchecknum;

    public String otherrationcheckdealmethod;

    @JSONField(name = "safeunsignednum")
    public String safeunsignednum;
    @JSONField(name = "seasonsafesignednum")
    public String seasonsafesignednum;
    @JSONField(name = "seasonsafeunsignednum")
    public String seasonsafeunsignednum;
    @JSONField(name = "seasonsellrecordnum")
    public String seasonsellrecordnum;

    @JSONField(name = "seasonsellunrecordnum")
    public String seasonsellunrecordnum;
    @JSONField(name = "ishavesafedept")
    public String ishavesafedept;
    /**
     * The blank line does not detach the annotation; it still applies to the next declaration,
     * otherplants.
     */
    @JSONField(name = "otherplants")

    public String otherplants;

    @JSONField(name = "admissionsellernum")
    public String admissionsellernum;
    @JSONField(name = "operateorgprovince")
    public String operateorgprovince;


    @JSONField(name = "ishavemarketsubject")
    public String ishavemarketsubject;
    @JSONField(name = "checkcontentother")

    public String checkcontentother;


    @JSONField(name = "isconsistentwithsafeman")
    public String isconsistentwithsafeman;
    @JSONField(name = "insdate")
    public String insdate;


    /**
     * The same holds here and for each annotated field down to localplatformkindcode: the
     * annotation binds across the blank line.
     */
    @JSONField(name = "operateorgcity")

    public String operateorgcity;
    @JSONField(name = "operateorgcounty")

    public String operateorgcounty;

    @JSONField(name = "isselftraceplat")

    public String isselftraceplat;

    @JSONField(name = "isinlocalbuildplatform")

    public String isinlocalbuildplatform;

    @JSONField(name = "selfplatformkindcode")

    public String selfplatformkindcode;

    @JSONField(name = "selfotherplants")
    public String selfotherplants;

    @JSONField(name = "localplatformkindcode")

    public String localplatformkindcode;

    @JSONField(name = "isquickcheck")
    public String isquickcheck;

    @JSONField(name = "ishavesafeman")
    public String ishavesafeman;

    @JSONField(name = "isrationcheck")
    public String isrationcheck;

    @JSONField(name = "longsellrecordnum")
    public String longsellrecordnum;

    @JSONField(name = "longsellunrecordnum")
    public String longsellunrecordnum;

    @JSONField(name = "sellunrecordnum")
    public String sellunrecordnum;

    /**
     * Kept as the raw code String; this class has no mapping from the code to text.
     */
    @JSONField(name = "operatingstatus")
    public String operatingstatus;


    @JSONField(name = "sellrecordnum")
    public String sellrecordnum;

}
