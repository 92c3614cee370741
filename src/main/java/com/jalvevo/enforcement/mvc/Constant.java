/*
 * Holds fixed settings and server addresses for the app's requests: a cipher transformation,
 * string keys, a page size, and endpoint URLs. Each URL joins a base from utils.Constant (MAIN,
 * BASESYS, PRO_JG or BASE_XK) with a path, and no separator is inserted, so each base or prefix
 * must already end where its path begins. Values are set when the class is initialized, with
 * static initializers running top to bottom, so derived prefixes such as baseUrl must stay
 * declared above the addresses built from them.
 */
package com.jalvevo.enforcement.mvc;

public class Constant {

    /**
     * A JCA transformation string: DES cipher in CBC mode with PKCS5 padding, so decryption needs
     * the same key and the same initialization vector that were used for encryption.
     */
    public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";
    public static final String ALGORITHM_NUMS = "12345678";
    public static final String KEY_CATER_TABLE_SIDS = "cater_sids";
    public static final String KEY_CIRCULATION_TABLE_SIDS = "circula_sids";
    public static final String KEY_EMPCODE = "empcode";
    public static final String KEY_FOOD_INSPECT_SIDS = "food_inspect_sids";
    public static final String KEY_ORGCODE = "orgcode";
    public static final String KEY_ORGLEVEL = "orglevel";
    public static final String KEY_PRODUCE_TABLE_SIDS = "produce_sids";
    public static final String KEY_SCORES_TABLE_SIDS = "scores_sids";
    public static final String KEY_USER_ID = "empid";
    public static final String KEY_USER_NAME = "userRealName";
    public static final String KEY_USER_ORG = "userOrgName";
    public static final String KEY_USER_ORG_ID = "userOrgId";
    public static final String PREFERENCES_NAME = "com_enforcement";
    public static final String SERCRET_KEY = "YOUR_DES_SECRET_KEY";

    /**
     * BASE_Url and BT_BASE are not final and can be reassigned, but the addresses built from them
     * copy their value during class initialization, so a later reassignment leaves those addresses
     * unchanged.
     */
    public static String BASE_Url = com.jalvevo.enforcement.utils.Constant.MAIN;
    public static String BT_BASE = com.jalvevo.enforcement.utils.Constant.BASESYS;
    /**
     * baseUrl is BT_BASE followed by "Mobile" with no slash added, so the paths joined to it begin
     * with "/": if BT_BASE is B, URL_GET_ENTERINFO_BY_REGNO is B +
     * "Mobile/getEtnerInfoByRegno.do".
     */
    public static String baseUrl = BT_BASE + "Mobile";
    public static String baseUrl_1 = BASE_Url + "eos-default";
    public static final String URL_GET_ENTERINFO_BY_REGNO = baseUrl + "/getEtnerInfoByRegno.do";
    public static final String URL_GET_ENTERINFO_BY_PHONE = baseUrl + "/getEtnerInfoByPhone.do";//手机号查询
    public static final String URL_REQUEST_ENTERINFO = baseUrl + "/getEtnerListByRegOrEntname.do";//注册号或名称查询企业
    /**
     * Daily, weekly and monthly entries come in pairs under one bb/ path, differing only in
     * listJson.do versus view.do.
     */
    public static final String SAFETY_DAY_LIST = BT_BASE + "bb/bbDailyControl/listJson.do";
    public static final String SAFETY_DAY_DETAILS = BT_BASE + "bb/bbDailyControl/view.do";
    public static final String SAFETY_WEEK_LIST = BT_BASE + "bb/bbWeekInspection/listJson.do";
    public static final String SAFETY_WEEK_DETAILS = BT_BASE + "bb/bbWeekInspection/view.do";
    public static final String SAFETY_MONTH_LIST = BT_BASE + "bb/bbMonthSchedule/listJson.do";
    public static final String SAFETY_MONTH_DETAILS = BT_BASE + "bb/bbMonthSchedule/view.do";
    public static final String URL_FOOD_SAFETY = BT_BASE + "v1/law/fsUserlist";


    //企业备案审核
    public static final String ENTERPRISE_AUDIT = BT_BASE + "/v1/fsuser/getexaminelist";
    public static final String REVIEW_THE_DETAILS = BT_BASE + "/v1/fsuser/getexaminedetail";
    public static final String ENTERPRISE_AUDIT_SUBMIT = BT_BASE + "/v1/fsuser/examine";
    /**
     * The trailing "?" lets query text be appended directly; the path here is a saleact query
     * under v1/ce/, not the fsuser examine path of the entries above it.
     */
    public static final String ENTERPRISE_AUDIT_SUBMIT1 = BT_BASE + "v1/ce/saleact/querySaleactList?";


    public static final String SENSOR_MONITOR = BT_BASE + "v1/device/queryFsUserBySpdevice?";

    //传感器监控
    public static final String QUERY_DEVUCEHISTYRY = BT_BASE + "v1/device/queryDeviceHistory?";//查询设备历史数据
    public static final String QUERY_DICTIONARIES = BT_BASE + "/v1/comm/sysdict";//查询系统字典


    /**
     * These three web-view addresses, built on baseUrl_1 (BASE_Url + "eos-default"), already carry
     * a query part with _eosFlowAction, so further parameters must be joined with "&" rather than
     * "?".
     */
    public static final String URL_GET_WEBVIEW_INFO = baseUrl_1 + "/org.gocom.abframe.auth.Login.flow?_eosFlowAction=login&acOperator/";
    public static final String URL_GET_WEBVIEW_INFO_BY_PRO = baseUrl_1 + "/com.bpcc.innerfood.admit.userArchivesSC.userArchivesMaintainSC.flow?_eosFlowAction=showUserInof";
    public static final String URL_GET_WEBVIEW_INFO_BY_CATER = baseUrl_1 + "/com.bpcc.innerfood.admin.userArchivesCY.userArchivesMaintainCY.flow?_eosFlowAction=showUserInof";
    public static final String URL_GET_BILL_INFO_BY_BILLNO = baseUrl + "/getFoodListByBillno.do";
    public static final String URL_GET_FOOD_INFO_BY_BARCODE = BT_BASE + "/v1/ce/purchaseact/NcovDetail";
    public static final String URL_POST_PLAYER_MONITORING_INFO = BASE_Url + "billyexjg/api/v1/monitorvideo/video.do";


    /**
     * Reads BASESYS directly instead of BT_BASE; because BT_BASE is initialized from BASESYS, this
     * yields the same string as URL_FOOD_SAFETY.
     */
    public static final String NEW_MCLZ_LIST = com.jalvevo.enforcement.utils.Constant.BASESYS + "v1/law/fsUserlist";
    public static final String NEW_MCLZ_LIST_XWPC = com.jalvevo.enforcement.utils.Constant.BASESYS + "v1/law/getOutSchoolCreateFood";

    //明厨亮灶
    public static final String URL_JINAKONGCOMPANY_LIST = BASE_Url + "billyexjg-gs-cy/api/v1/monitorvideo/getfsvidoList.do?";
    /**
     * The video-list addresses use BASE_Url with the billyexjg-gs-cy path while the area tree uses
     * BT_BASE; all four in this group end in "?" so parameters are appended directly.
     */
    public static final String URL_JINAKONGCOMPANY_DETAIL = BASE_Url + "billyexjg-gs-cy/api/v1/monitorvideo/getdetail.do?";
    public static final String URL_VIDEOS_LIST = BASE_Url + "billyexjg-gs-cy/api/v1/monitorvideo/getvidoList.do?";
    public static final String URL_GET_AREA_INFO = BT_BASE + "v1/monitorvideo/getAreatree.do?";

    /**
     * 日常监督
     */
    public static final String BASEURL = com.jalvevo.enforcement.utils.Constant.BASESYS + "v1/entreview/";
    /**
     * BASEURL, distinct from the lower-case baseUrl, is BASESYS + "v1/entreview/" with a trailing
     * slash, so this becomes BASESYS + "v1/entreview/entreviewList.do".
     */
    public static final String RICHANGJIANDU_LIST = BASEURL + "entreviewList.do";
    public static final String REVIEWCOUNT = BASEURL + "getReviewCount.do";
    /**
     * Unlike its neighbours this one is built on BT_BASE under v1/entcheck/, not under BASEURL.
     */
    public static final String ZICHABIANHAO = BT_BASE + "v1/entcheck/getEntchecknum.do";
    public static final String REVIEWNO = BASEURL + "getReviewNo.do";
    public static final String ADDRCJD = BASEURL + "entReviewAdd.do";
    public static final String DELETERCJD = BASEURL + "delete.do";
    public static final String VIEWRCJD = BASEURL + "view.do";
    public static final String MODIFYRCJD = BASEURL + "modify.do";
    public static final String ENTERLIST = BASEURL + "getEtnerListByParams.do";


    /**
     * 企业自查
     */
    public static final String LAST_SELFCHECK = BT_BASE + "v1/entcheck/findMaxEntcheck.do";//查询最后一条自查
    public static final String CHECK_STRING = BT_BASE + "v1/entcheck/check.do";//判断流水号是否存在
    /**
     * Although grouped with the self-check addresses, this one is built on BASEURL and resolves
     * under v1/entreview/.
     */
    public static final String QYZCBYCHECKNUM = BASEURL + "getEntcheckByChecknum.do";//流水查询企业
    public static final String ADDENTSELFCHECK = BT_BASE + "v1/entcheck/entCheckAdd.do";//添加企业自查
    public static final String GETENTLICNO = BT_BASE + "v1/entcheck/getLicno.do";

    public static final String GETORGINFO = BT_BASE + "v1/entcheck/getOrgByFsuserid.do";
    /**
     * The only address here built on utils.Constant.PRO_JG.
     */
    public static final String UPLOADIMG = com.jalvevo.enforcement.utils.Constant.PRO_JG + "pub/file/webuploader.do";
    /**
     * Shares the file name findMaxEntcheck.do with LAST_SELFCHECK but sits under v1/entreview/
     * instead of v1/entcheck/.
     */
    public static final String TEST_SELFCHECK = BASEURL + "findMaxEntcheck.do";


    /**
     * The only address here built on utils.Constant.BASE_XK.
     */
    public static final String XIANCHANGHECHA_URL = com.jalvevo.enforcement.utils.Constant.BASE_XK + "v1/localCheck/listPage.do";


    /**
     * Kept as a String so it can go straight into string-valued parameter maps such as the
     * HashMap<String, String> returned by BaseParam.build().
     */
    public static final String pageSize = "10";

    //案源
    public static final String DOC_ANYUAN_LIST = BT_BASE + "v1/punishdoc/caseListJson.do";
    //现场检查
    public static final String DOC_XIANCHANG_LIST = BT_BASE + "v1/punishdoc/scrListJson.do";
    //责令整改通知书
    public static final String DOC_ZELING_LIST = BT_BASE + "v1/punishdoc/cnListJson.do";
    //行政处罚决定书
    public static final String DOC_XINGZHENG_LIST = BT_BASE + "v1/punishdoc/pnListJson.do";

    public static final String DOC_SAVE_ANYUAN = BT_BASE + "v1/punishdoc/addCase.do";

    public static final String DOC_SAVE_XIANCHANG_WITHID = BT_BASE + "v1/punishdoc/addScRecord.do";

    /**
     * The only punishdoc address ending in "?", so its query string is appended directly.
     */
    public static final String DOC_GUIDANG = BT_BASE + "v1/punishdoc/addArchive.do?";

    public static final String DOC_SAVE_XINGZHENG = BT_BASE + "v1/punishdoc/addPunNotice.do";

    public static final String DOC_SAVE_ZELING = BT_BASE + "v1/punishdoc/addCorrNotice.do";

    public static final String DOC_SAVE_JCZHILING = BT_BASE + "v1/punishdoc/supervision.do";

    /**
     * Lives under v1/casepunishmentrules/, the one address of this block outside v1/punishdoc/.
     */
    public static final String CHUFA_LIST = BT_BASE + "v1/casepunishmentrules/listJson.do";

    public static final String WEIFA_LIST = BT_BASE + "v1/punishdoc/caseillCatruJson.do";
    public static final String DOC_ALL_INFO = BT_BASE + "v1/punishdoc/queryInfo.do";

    public static final String DOC_CODE = BT_BASE + "v1/punishdoc/docnumListJson.do";


    //行政许可
    public static final String QUERY_COMPANYBYID = BT_BASE + "Mobile/foodbusinesslicense.do?";
    public static final String QUERY_NMSC_LIST = BT_BASE + "v1/farmersinfo/findFarmersinfo";
    /**
     * Ends with "regno=", so the registration value is concatenated right after it and must
     * already be URL-encoded if it may hold reserved characters.
     */
    public static final String TZSB_DEVICELIST = BT_BASE + "v1/entreview/getDeviceList.do?regno=";

    //用户画像
    public static final String COMPANY_DETAIL_URL = BASE_Url + "billyex-spgj-gs/api/v1/fsuser/fsuserdetail.do?";
    public static final String VIEDEO_TIMES_URL = BASE_Url + "billyex-spgj-gs/api/v1/video/updateLiulan.do?";
    /**
     * Among the BASE_Url addresses of this group only this playback one uses the billyexjg-gs-cy
     * path; the others use billyex-spgj-gs.
     */
    public static final String VIEDEO_PLAYBACK_URL = BASE_Url + "billyexjg-gs-cy/api/v1/law/videoRecordsdetail?";
    public static final String USER_PINGJIA_URL = BASE_Url + "billyex-spgj-gs/api/v1/evaluation/addEvalt.do?";
    //优势资质证照
    public static final String ZIZHI_ALL_URL = com.jalvevo.enforcement.utils.Constant.BASESYS + "v1/fsuser/queryall.do?";


    /**
     * Image upload on the BASE_Url root under file/, separate from UPLOADIMG, which is built on
     * PRO_JG.
     */
    public static final String SUBMITPHOTO_URL = BASE_Url + "file/imageUpload.do?";
    public static final String USER_COMMANT_URL = BASE_Url + "billyex-spgj-gs/api/v1/evaluation/getEvalts.do?";
    public static final String CAIPINTUIJIAN_URL = BASE_Url + "billyex-spgj-gs/api/v1/spmenus/getmenus.do?";


    //其它审批
    //企业经营范围变更审核
    public static final String BUSINESS_CHANGE_LIST = BT_BASE + "v1/fsusertemp/listJson";

    /**
     * The business-change list, view and audit paths carry no ".do" suffix, unlike most BT_BASE
     * paths in this class.
     */
    public static final String BUSINESS_CHANGE_DETAIL = BT_BASE + "v1/fsusertemp/view";

    public static final String BUSINESS_CHANGE_SUBMIT = BT_BASE + "v1/fsusertemp/audit";


    //质量安全管理员管控商家列表
    public static final String URL_REQUEST_CONTROL_BBGB_LIST = com.jalvevo.enforcement.utils.Constant.BASESYS + "v1/bb/pclnsurancescadre/querypclnsurancescadre";

    //任务工单-监督抽查-上级监督结果情况
    public static final String TASK_SUPERVISION_RESULT_LIST = BT_BASE + "v1/bb/bbexamineprovince/listJson";
    /**
     * Under v1/bb/bbdoc/ with a ".do" suffix, unlike the supervision-result list above it.
     */
    public static final String TASK_NOTICE_PDF_LIST = BT_BASE + "v1/bb/bbdoc/listJson.do";


}
