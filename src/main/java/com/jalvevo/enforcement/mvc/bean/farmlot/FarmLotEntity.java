/*
 * Maps a market account record, with a nested AwdailyinspectioninfoEntity inspection record, as
 * used in FarmLotCheckDetailEntity. Raw codes live in public String fields, while several getters
 * replace a code with Chinese display text. getSellagriculturalproductstype builds a comma list of
 * categories, and getIshavemarketsubject, getMarkettype, getAuditstate, getCerttype and
 * getRegstate map codes to labels. Reading a field gives the code and calling its getter gives the
 * label, so a getter-based serializer would write labels rather than codes.
 */
package com.jalvevo.enforcement.mvc.bean.farmlot;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * {
 * "id":"ccc3e",
 * "marketprincipalname":"测试",
 * "issetfastdetection":"1", 是否配有快速检测设备，0：未配。1：已配
 * "regstate":"1", 主体资格状态，1：存续（在营、开业在册）2：注销3：其他
 * "sellagriculturalproductstype":"[3,6]", 经营的农产品品种实例：蔬菜类、水产品等
 * "markettype":"2", 专业类/综合类
 * "loginname":"awfs1",
 * "uniscidorcerpicpath":"uploads/imgs/20210401/c1336295d3ee45092e2ac07e908f7afa.jpg",统一社会信用代码或服务业备案号影像件，正反面皆需上传
 * "usersellunrecordnum":"1", 自行销售-本市场经营者承诺/农业投入品 非备案企业投入品品种数
 * "marketprincipalcontactinfo":"13800000000", 主要负责人联系方式
 * "operateorgcode":"620622", 所在县级行政区划
 * "auditstate":"1", 审核状态 1-未；2-通过；3-不通过
 * "marketcreatedate":"20191101175349", 建设时间
 * "usersafeunsignednum":"1", 自行销售-市场内销售者承诺/农业投入品 未签字或盖章非长效承诺数
 * "auditreason":"", 审核原因
 * "userseasonsellrecordnum":"0", 自行销售-本市场经营者承诺/农业投入品 季节备案企业投入品品种数
 * "userseasonsellunrecordnum":"0", 自行销售-查验台账/结果单 季节非备案单详数
 * "usersafesignednum":"1", 自行销售-查验台账/结果单 季节备案单详数
 * "certtype":"1",证件类型 1-营业执照
 * "userlongsellrecordnum":"1", 自行销售-本市场经营者承诺/农业投入品长效备案企业投入品品种数
 * "ishavemarketsubject":"1", 是否办理市场--》是办理 否未办理
 * "useradmissionsellernum":"2", 入场销售者总数
 * "contactinfo":"13800000000",联系方式、审核状态 主要负责人联系方式
 * "userlongsellunrecordnum":"1", 自行销售-本市场经营者承诺/农业投入品长效非备案企业投入品品种数
 * "entname":"测试市场",市场名称
 * "lerep":"1",法治代表人
 * "usersafesignednum":"1", 自行销售-查验台账/结果单 签字或盖章非长效运销凭证数
 * "userseasonsafeunsignednum":"1", 自行销售-查验台账/结果单 未签字或盖章小麦运销凭证数
 * "othertype":"",其他市场类型
 * "usersellrecordnum":"1", 自行销售-本市场经营者承诺/农业投入品 备案企业投入品品种数
 * "createtime":"20210327180828", 创建时间
 * "marketprincipalcontactinfo":"13800000000", 主要负责人联系方式
 * "userid":"ab2b3699beee4e589066ffba8bce744c", 用户编号
 * "userlongsafeunsignednum":"1", 自行销售-查验台账/结果单 签字或盖章长效运销凭证数
 * "userlongsafesignednum":"1", 自行销售-查验台账/结果单 长效单详数
 * "dom":"测试省测试市测试路1号",经营地址
 * "marketlongtermsellsnumber":"0", 长效承诺书数
 * "useradmissionsellernum":"1", 入场销售者总数--》按营业执照统计销售者数量
 * "marketbusinessaddress":"测试省测试市测试路1号",营业场所 市场名称 地址
 * "userseasonsafeunsignednum":"1", 自行销售-查验台账/结果单 小麦运销凭证未签字或盖章数
 * "seasonsellsnumber":"0",季节承诺书数
 * "password":"",
 * "sellagriculturalproductstype":"蔬菜类,食用菌类,畜禽类,水产品类,其他类", 经营的农产品品种实例：蔬菜类、水产品等
 * "auditdate":"20210401095458",
 * "auditusername":"测试审核员",
 * "uniscidorcerno":"4546864616456" 统一社会信用代码或服务业备案号 带出营业执照
 * }
 */
public class FarmLotEntity implements Serializable {


    /**
     * The public field keeps the server code. getCerttype maps it to a label, and any unlisted
     * value, null included, gets the same text as "90".
     */
    public String certtype;//证件类型 1-营业执照
    /**
     * Read the field to get the "1"/other code; getIshavemarketsubject returns one of two fixed
     * labels and never null.
     */
    public String ishavemarketsubject;//是否办理市场--》是办理 否未办理
    public String marketlongtermsellsnumber; //长效承诺书数
    /**
     * Holds digit codes such as "[3,6]", which getSellagriculturalproductstype expands into
     * labels.
     */
    public String sellagriculturalproductstype;
    //经营的农产品品种实例：蔬菜类、水产品等
    public String useradmissionsellernum; //入场销售者总数--》按营业执照统计销售者数量
    public String contactinfo;//联系方式、审核状态 主要负责人联系方式
    public String loginname;

    public String userid;
    public String seasonsellsnumber;//季节承诺书数
    public String userlongsafesignednum;
    public String userlongsellunrecordnum;
    public String userseasonsellrecordnum;
    public String issetfastdetection;
    public String issetquantitativedetection;
    public String userseasonsafeunsignednum; //小麦运销凭证未签字或盖章数
    /**
     * getMarkettype turns "1" and "2" into labels; any other value comes back unchanged.
     */
    public String markettype;
    public String auditreason;
    public String audituserid;
    public String auditdate;

    public String marketcreatedate;

    public String operateorg;
    public String usersellunrecordnum;
    public String lerep;
    public String marketprincipalcontactinfo;
    public String dom;
    public String marketprincipalname;
    public String usersafesignednum;

    public String userseasonsafesignednum;
    public String ishavesafeman;
    public String regstate;
    public String uniscidorcerpicpath;
    public String userseasonsellunrecordnum;
    public String id;

    public String operatingstatus;
    public String usersafeunsignednum;
    public String userlongsellrecordnum;
    public String operateorgcode;
    public String auditstate;
    public String usersellrecordnum;
    public String createtime;

    public String userlongsafeunsignednum;
    public String marketname;
    public String password;
    public String othertype;
    public String auditusername;
    public String entname;

    public String modifytime;

    public String marketbusinessaddressprovince;
    public String marketbusinessaddresscounty;
    public String marketbusinessaddresscity;
    public String marketbusinessaddress;
    public String uniscidorcerno;

    public String marketbusinessaddressproname;
    public String marketbusinessaddresscityname;
    public String marketbusinessaddresscountyname;

    /**
     * The nested inspection record; it stays null unless the parser or a caller assigns it.
     */
    public AwdailyinspectioninfoEntity awdailyinspectioninfo;
    public String idSecKey;


    public static class AwdailyinspectioninfoEntity implements Serializable {

        public String longsafesignednum;

        public String longsafeunsignednum;

        public String longsellrecordnum;

        public String longsellunrecordnum;

        public String updatetime;

        public String certtype;

        public String operateorgcode;

        public String entname;

        public String uniscidorcerno;

        public String operateorg;

        public String quickcheckbadnum;


        public String awfsuserid;

        public String ishavecheckrule;

        public String checkcontent;

        public String id;

        public String idSecKey;

        public String sellunrecordnum;

        public String quickchecknum;

        public String operatingstatus;

        public String sellrecordnum;

        public String entrytime;
        public String safesignednum;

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

        public String safeunsignednum;
        public String seasonsafesignednum;
        public String seasonsafeunsignednum;
        public String seasonsellrecordnum;

        public String seasonsellunrecordnum;
        public String ishavesafedept;

        public String otherplants;

        public String admissionsellernum;


        public String ishavemarketsubject;

        public String checkcontentother;


        public String isconsistentwithsafeman;
        public String insdate;


        public String operateorgprovince;

        public String operateorgcity;

        public String operateorgcounty;

        public String isselftraceplat;

        public String isinlocalbuildplatform;

        public String selfplatformkindcode;

        public String selfotherplants;

        public String localplatformkindcode;

        public String isquickcheck;

        public String ishavesafeman;

        public String isrationcheck;


        public String operateorgprovname;

        public String operateorgcityname;

        public String operateorgcountyname;

        public String marketname;

        /**
         * Returns null or "" unchanged (as decided by blankj's isEmpty). Otherwise it removes
         * every single quote, so "'1','3'" becomes "1,3", while the field keeps the quoted form.
         */
        public String getSelfplatformkindcode() {
            if (StringUtils.isEmpty(selfplatformkindcode)) {
                return selfplatformkindcode;
            }
            return selfplatformkindcode.replace("'", "");
        }

        /**
         * Applies the same quote stripping as getSelfplatformkindcode to localplatformkindcode.
         */
        public String getLocalplatformkindcode() {
            if (StringUtils.isEmpty(localplatformkindcode)) {
                return localplatformkindcode;
            }
            return localplatformkindcode.replace("'", "");
        }
    }

    /**
     * Tests whether the raw string contains each digit from 1 to 6 and, in that fixed order,
     * appends the matching category with a trailing comma. For example, "[3,6]" yields "畜禽类,其他类".
     * Input order does not matter, repeated digits add nothing, and a value with none of these
     * digits gives "". The test works per character, so a code like "12" matches both 1 and 2.
     */
    public String getSellagriculturalproductstype() {
        StringBuilder stringBuffer = new StringBuilder();
        // Null or empty input returns "" before any building starts, so this method never returns
        // null.
        if (StringUtils.isEmpty(sellagriculturalproductstype)) {
            return "";
        }
        if (sellagriculturalproductstype.contains("1")) {
            stringBuffer.append("蔬菜类,");

        }
        if (sellagriculturalproductstype.contains("2")) {
            stringBuffer.append("水果类,");

        }
        if (sellagriculturalproductstype.contains("3")) {
            stringBuffer.append("畜禽类,");

        }
        if (sellagriculturalproductstype.contains("4")) {
            stringBuffer.append("水产品类,");

        }
        if (sellagriculturalproductstype.contains("5")) {
            stringBuffer.append("食用菌类,");

        }
        if (sellagriculturalproductstype.contains("6")) {
            stringBuffer.append("其他类,");

        }


        // This is needed because every appended label ends in a comma; when nothing matched, the
        // builder is empty and this step is skipped.
        if (stringBuffer.toString().endsWith(",")) {
            //删除尾部的逗号
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * Only the exact string "1" yields the issued label; "0", null or any other value yields the
     * not-issued label, so the result is never null.
     */
    public String getIshavemarketsubject() {

        if ("1".equals(this.ishavemarketsubject)) {
            return "已办理营业执照";
        } else {
            return "未办理营业执照";
        }
    }

    /**
     * "1" maps to the comprehensive-market label and "2" to the specialized-market label. Any
     * other value, null included, is returned unchanged, so this can return null.
     */
    public String getMarkettype() {
        if ("1".equals(this.markettype)) {
            return "综合类市场";
        } else if ("2".equals(this.markettype)) {
            return "专业类市场 ";
        } else {
            return markettype;
        }
    }

    /**
     * Maps 1, 2 and 3 to the not-audited, passed and not-passed labels; any other value, null
     * included, comes back unchanged.
     */
    public String getAuditstate() {
        if ("1".equals(this.auditstate)) {
            return "未审核";
        } else if ("2".equals(this.auditstate)) {
            return "通过 ";
        } else if ("3".equals(this.auditstate)) {
            return "不通过";
        } else {
            return auditstate;
        }
    }

    /**
     * Maps "1", "10", "70" and "90" to the business licence, ID card, passport and other-document
     * labels. Every other value, null included, falls through to the other-document label, so the
     * result is never null.
     */
    public String getCerttype() {
        if ("1".equals(this.certtype)) {
            return "营业执照";
        } else if ("10".equals(this.certtype)) {
            return "身份证 ";
        } else if ("70".equals(this.certtype)) {
            return "护照";
        } else if ("90".equals(this.certtype)) {
            return "其他证件";
        }
        return "其他证件";
    }

    /**
     * Only "1" gets the active-registration label; codes 2 and 3 from the class comment, and null,
     * are returned as they are.
     */
    public String getRegstate() {
        if ("1".equals(this.regstate)) {
            return "存续(在营、开业在册)";
        } else {
            return regstate;
        }
    }
}
