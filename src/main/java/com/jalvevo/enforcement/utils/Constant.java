package com.jalvevo.enforcement.utils;

import com.jalvevo.enforcement.BuildConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Server addresses and shared app-wide values. Every URL is built on BuildConfig.SERVER_ROOT.
 */
public class Constant {

    /** Server root with a trailing slash; images are served under it as upload/licpic/…. */
    public static final String MAIN = BuildConfig.SERVER_ROOT;
    /** API base of the enforcement system. */
    public static final String BASESYS = MAIN + "billyexjg-gs-cy/api/";
    /** API base of the licensing system. */
    public static final String BASE_XK = MAIN + "billyexjg-xk/api/";
    /** Context root of the supervision system (file upload pages). */
    public static final String PRO_JG = MAIN + "billyexjg-gs-cy/";
    /** Prefix of the stored vendor photo paths. */
    public static final String URL_IMAGE = MAIN;
    /** Help page shown from the settings screen. */
    public static final String APP_WEBVIEW_URL = MAIN + "billyexjg-gs-cy/app/help.html";
    /** Word-to-PDF conversion of the enforcement documents. */
    public static final String URL_DOC_UPLOADER = BASESYS + "v1/doc/wordToPdf.do";

    /** Analytics app key (placeholder). */
    public static final String UM_APPKEY = "YOUR_UMENG_APPKEY";

    // Login and version check
    public static final String LOGIN = BASESYS + "Mobile/userLogin.do";
    public static final String CHECK_VERSION = BASESYS + "Mobile/checkVersion.do";

    // Desktop
    public static final String Implementation_Notes = BASESYS + "v1/desktop/accountInfo.do";
    public static final String GET_COLDCHAIN_ACCOUNT_INFO = BASESYS + "v1/desktop/coldchainAccountInfo.do";
    public static final String ORG_DATA_URL = BASESYS + "v1/org/orgData.do";

    // Random checks and pushed tasks
    public static final String RANDOM_TASK_LIST_URL = BASESYS + "v1/doustoChastic/taskList.do";
    public static final String RANDOM_COMPANY_LIST_URL = BASESYS + "v1/doustoChastic/companyList.do";
    public static final String RANDOM_RECORD_LIST_URL = BASESYS + "v1/doustoChastic/recordList.do";
    public static final String RECEIVE_TASK_URL = BASESYS + "v1/doustoChastic/receiveTask.do";
    public static final String RECEIVE_TASK_DETAIL_URL = BASESYS + "v1/doustoChastic/taskDetail.do";
    public static final String RECEIVE_ENTER_DETAIL_URL = BASESYS + "v1/doustoChastic/enterDetail.do";
    public static final String READ_TASK = BASESYS + "v1/push/readTask.do";

    // Feedback and function dictionary
    public static final String GET_FUNCTION_LISTS_URL = BASESYS + "v1/comm/functionList.do";
    public static final String POST_FEED_BACK_URL = BASESYS + "v1/feedback/add.do";
    public static final String LIDUDU_POST_IMAFES_URL = BASESYS + "v1/file/uploadImage.do";

    // Vendors
    public static final String GET_VENDORS_LISTS_URL = BASESYS + "v1/vendors/list.do";
    public static final String GET_DIVISIONS_URL = BASESYS + "v1/vendors/divisions.do";
    public static final String POST_VENDORS_URL = BASESYS + "v1/vendors/add.do";
    public static final String POST_VENDORS_APPLY_URL = BASESYS + "v1/vendors/apply.do";
    public static final String POST_IMAGES_URL = BASESYS + "v1/vendors/uploadImage.do";

    // Layered grading
    public static final String LAYERED_CITY = BASESYS + "v1/layered/orgTree.do";
    public static final String LAYERED_CITY_2 = BASESYS + "v1/layered/childOrgTree.do";
    public static final String LAYERED_COMPANY_LIST = BASESYS + "v1/layered/companyList.do";
    public static final String LAYERED_COMPANY_COUNT_LEVEL = BASESYS + "v1/layered/countLevel.do";
    public static final String LAYERED_COMPANY_UPDATE = BASESYS + "v1/layered/updateLevel.do";

    // Chefs, group dining and document checkers
    public static final String GET_COOKER_LIST_URL = BASESYS + "v1/chef/list.do";
    public static final String COOKER_REGISTER_URL = BASESYS + "v1/chef/register.do";
    public static final String JUCAN_LIST_URL = BASESYS + "v1/dinner/list.do";
    public static final String JUCAN_REGISTER_URL = BASESYS + "v1/dinner/register.do";
    public static final String GET_CHECKER_LIST = BASESYS + "v1/checker/list.do";

    // Statistics
    public static final String GET_FAZHANTONGJI = BASESYS + "v1/statistics/development.do";
    public static final String GET_XUNCHATONGJI = BASESYS + "v1/statistics/patrol.do";

    // Epidemic
    public static final String EPIDEMIC_ANIMAL_HEAT = BASESYS + "v1/epidemic/personnelHeat.do";
    public static final String EPIDEMIC_INFORM = BASESYS + "v1/epidemic/inform.do";
    public static final String EPIDEMIC_QUERY_ENTERPRISE = BASESYS + "v1/epidemic/queryEnterprise.do";
    public static final String URL_GET_CURRENT_EPIDE_STATUS = BASESYS + "v1/feiyan/currentStatus.do";
    public static final String URL_GET_WEEK_EPIDE_STATUS = BASESYS + "v1/feiyan/weekStatus.do";
    public static final String URL_PROVINCE_INFLOW_COUNT = BASESYS + "v1/feiyan/provinceInflowCount.do";
    public static final String URL_COLD_STORE_COUNT = BASESYS + "v1/feiyan/coldStoreCount.do";
    public static final String URL_ENT_INFO_COUNT = BASESYS + "v1/feiyan/entInfoCount.do";
    public static final String URL_FOOD_INFO_COUNT = BASESYS + "v1/feiyan/foodInfoCount.do";

    // Cold chain
    public static final String COLDCHAIN_FOOD_LIST = BASESYS + "v1/coldchain/foodList.do";
    public static final String URL_GET_FOOD_INFO_BY_BILLNO = BASESYS + "v1/coldchain/foodInfoByBillno.do";
    public static final String URL_COLDCHAIN_CHECK = BASESYS + "v1/coldchain/check.do";
    public static final String URL_COLDCHAIN_UNLOCK = BASESYS + "v1/coldchain/unlock.do";

    // Search histories, loaded from and saved to SharedPreferenceUtil by the search screens
    public static List<String> mSortHistoryList = new ArrayList<>();
    public static List<String> mOrderHistoryList = new ArrayList<>();
    public static List<String> mInfoHistoryList = new ArrayList<>();
}
