/*
 * Lists the server paths for a second group of endpoints as String constants, each starting with
 * "/api/". It has no methods or state, and callers read the values by name. The names mix several
 * casing styles, and at least one path is held under two names.
 */
package com.hn.ucc.base;

/**
 * Fields are implicitly public static final, so each value is a compile-time constant that is
 * copied into any code reading it.
 */
public interface ApiRouterZsb {

    /**
     * Constants follow no single naming style (checkSmsApi, GET_YZM, Modify_Pwd), so search by
     * path string as well as by name.
     */
    String checkSmsApi = "/api/app/checkSMS";
    String GET_YZM = "/api/captchaImage";
    String GET_LOGIN = "/api/app/login";
    String GET_REGIST = "/api/app/register";
    String GET_REGFIRST = "/api/app/registerFirst";
    String checkSaveWordApi = "/api/app/checkPasswordSave";
    String GET_REGSECOND = "/api/app/registerSecond";
    String GET_CODE = "/api/app/sendCode";
    String GET_ALI = "/api/ali/getApplySmartVerify";
    String GET_REGTHIRD = "/api/app/registerFinish";
    String GET_TEL = "/api/app/modifyMobile";
    String smsLogin = "/api/app/smsLogin";
    String GET_MYINFO = "/api/personalInformation/getPersonalInfo";
    /**
     * Differs from GET_MYINFO above: that one targets /api/personalInformation, while this one
     * targets /api/app.
     */
    String GET_MYINFOMORE = "/api/app/getPersonalInfo";
    String GET_NOTICE = "/api/notice/getNoticeList";
    String Modify_Pwd = "/api/common/user/password/modifyPassword";
    String GET_RACESLIST="/api/completeInformation/getGameList";
    String GET_RACEOPTION="/api/completeInformation/getGameEventList";
    String GET_RACElEVE="/api/completeInformation/getGameGradeList";
    String COMMON_UPLOAD  ="/api/common/upload";
    String LOG_OFF= "/api/app/cancelAccount";
    String LOG_OUT= "/api/app/logout";
    /**
     * Holds the same string as SaveCompleteInfo further down, so both reach
     * updateCandidateInformation.
     */
    String COMPLETE_INFO="/api/completeInformation/updateCandidateInformation";
    String COMPLETE_UPLOAD="/api/completeInformation/upload";
    String GET_MODIFY_PWD="/api/app/resetPassword";
    String GET_SAVEPWD="/api/app/resetPasswordSave";
    /**
     * Begins four bmZy paths that mirror the bmZyzj set starting at GetZyzjSpirationList. Each of
     * getIntention, getSchoolListMajor, getMajorListMajor and getMajorList appears once in each
     * group, as do getSchoolList and intentionFill below.
     */
    String GetSpirationList="/api/bmZy/getIntention";
    String GetSchoolByZy="/api/bmZy/getSchoolListMajor";
    String GetMajorListFirst="/api/bmZy/getMajorListMajor";
    String GetZyBySchool="/api/bmZy/getMajorList";
    String GetZyzjSpirationList="/api/bmZyzj/getIntention";
    String GetSchoolByZyZj="/api/bmZyzj/getSchoolListMajor";
    String GetMajorListFirstZj="/api/bmZyzj/getMajorListMajor";
    String GetZyBySchoolZj="/api/bmZyzj/getMajorList";
    String GetIntentionSchoolsFirstZj  ="/api/bmZyzj/getSchoolList";
    String GetIntentionSchoolsFirst ="/api/bmZy/getSchoolList";
    String IntentionFill="/api/bmZy/intentionFill";
    String IntentionFillZj="/api/bmZyzj/intentionFill";
    String GET_ANDROID="/api/commonProblem/getAppVersion";
    String GET_FAQLIST="/api/commonProblem/getProblemList";
    String GET_PROCESS  ="/api/commonProblem/getKeySchedule";
    //workFlow
    String GET_DICTIONAL="/api/completeInformation/getSysDictDataListByType";
    String GET_DETAILSCOMINFO="/api/completeInformation/getCandidateInformation";
    String GET_MAJORS="/api/completeInformation/getUniversityMajorList";
    String GET_SCHOOL  ="/api/completeInformation/getUniversityList";
    String SaveCompleteInfo  ="/api/completeInformation/updateCandidateInformation";
    String GET_WHITELIST  ="/api/completeInformation/verifyUserPermissions";
    String GET_ADMINAREA  ="/api/completeInformation/getAdminAreaList";
    String ORDER_STATUES  ="/api/applicationPayment/queryOrderState";
    String Pay_Info  ="/api/applicationPayment/getApplicationPaymentInfo";
    String C_ORDER="/api/applicationPayment/createOrder";
    String GetZkzDta="/api/admission/getAdmissionInfo";
    String GetDownloadZkz="/api/admission/downloadAdmission";
    /**
     * Upload path under /api/app, separate from COMMON_UPLOAD and COMPLETE_UPLOAD.
     */
    String ZJZ_UPLOAD="/api/app/upload";
    String Check_lQ="/api/leqi/postTakeCutPic";
    String Upload_lQ="/api/leqi/postCutCheckPic";




}
