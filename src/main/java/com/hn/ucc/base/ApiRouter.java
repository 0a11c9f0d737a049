/*
 * Holds the server paths the app requests, as one String constant per endpoint. It has no methods
 * and no state: other code reads the constants by name and joins each one to a base address
 * itself. Two path styles are mixed. Some paths, such as "api/api/Person/...", have no leading
 * slash, while others, such as "/api/live/...", start with one. A few begin instead with
 * "api/auth", "api/user" or "api/Api" with a capital A. Some constants hold the same path string,
 * so it is the names, not the values, that tell callers apart.
 */
package com.hn.ucc.base;

/**
 * Every field here is implicitly public, static and final because it is declared in an interface,
 * whether or not those modifiers are written, so mixing bare String fields with public static
 * final ones changes nothing. Each value is a compile-time constant, so code that reads one gets
 * the literal copied into it and must be recompiled to see an edited path. Under standard relative
 * URL resolution, a path with a leading slash replaces the whole path of the base address, while a
 * path without one is appended after the base address's last directory.
 */
public interface ApiRouter {

    //获取手机验证码
    String GET_VERIFYCODE = "api/api/Person/SendMobileVerifyCode";

    //获取新手机号验证码
    String GET_NEWVERIFYCODE = "api/api/Person/SendNewMobileVerifyCode";

    //提交新手机号
    String CHANGEPHONE = "api/api/Person/BindNewMobileNumber";
    //获取新学生手机号的验证码
    String GET_NEWSTUVERIFYCODE = "api/api/Basic/SendNewMobileVerifyCode";

    //获取图形验证码，用于登录
    String IMAGE_CODE = "api/auth/captcha";

    //Cas授权
    String AUTHORIZE = "api/auth/authorize";

    //退出登录
    String ACCOUNT_LOGOUT = "/api/sso/logout";

    //考生登录
    String ACCOUNT_LOGIN = "api/api/Login/LoginByPassword";

    //登出
    String LOGOUT = "api/api/Login/Logout";

    //修改手机号
    String CHANGESTUPHONE = "api/api/Basic/ChangeMobileNumber";

    //准备修改手机号
    String PREPARECHANGESTUPHONE = "api/api/Basic/PrepareChangeMobileNumber";

    //获取公告及详情
    String NOTICEDETAIL = "api/api/Notice/NoticeDesc";

    //获取公告及详情
    String GET_NOTICE = "api/api/Notice/NoticeList";

    //获取城市的信息
    String GETCITYNOTIFY = "api/api/Notice/NoticeListBySzdm";

    //获取加分类型对应
    String GETADDSCORETYPE = "api/api/Basic/GetKSTZ";

    //提交加分结果
    String ADDSCORE = "api/api/Exam/ApplyKSTZ";

    //获取加分结果
    String ADDSCORESTATUS = "api/api/Exam/GetKSTZStatues";

    //获取免笔类型对应字典
    String GETEXEMPTTYPE = "api/api/Basic/GetMslx";

    //提交免笔
    String EXEMPT = "api/api/Exam/ApplyKsMs";

    //获取免笔结果
    String EXEMPTSTATUS = "api/api/Exam/GetKsMsStatues";

    //获取管理权限
    String GETGROUP = "api/api/Admin/GetAdminGroups";

    //查询学生信息
    String SEARCHSTU = "api/api/Admin/GetStudentInfo";

    //获取准考证
    String GETEXAMCARD = "api/api/Exam/ExamCertification";

    //下载准考证
    String DOWNLOADCARDFILE = "api/api/Exam/GetExamCertifyUrl";

    //获取考试成绩
    String GETSCORE = "api/api/Exam/ExamScore";

    //下载体温单
    String DOWNLOADTEMPFILE = "api/api/Exam/GetBodyTemperatureUrl";

    //获取录取结果
    String GETADMITRESULT = "api/api/Exam/GetOffer";

    //获取是否有志愿填报权限
    String GETVOLUNTEER = "api/api/WorkOrder/GetZhiYuanInfo";

    //获取手机号码
    String GETVOLUNTEERPHONE = "api/api/WorkOrder/GetMobileNumber";

    //获取手机验证码
    String GETVOLUNTEERCODE = "api/api/WorkOrder/SendMobileVerifyCode";

    //校验手机验证码
    String VERIFYVOLUNTEERCODE = "api/api/WorkOrder/VerifyMobileVerifyCode";

    //提交志愿填报
    String APPLYVOLUNTEER = "api/api/WorkOrder/SubmitZhiYuanWorkOrder";

    //查看报考信息列表
    String GETVOLUNTEERLIST = "api/api/WorkOrder/GetZhiYuanWorkOrderList";

    //查看报考信息详情
    String GETVOLUNTEERINFO = "api/api/Apply/GetStudentsZyInfo";

    //保存报考信息
    String APPLYVOLUNTEERINFO = "api/api/Apply/SaveStudentsZyInfo";

    //获取工单日志
    String GETORDERLOG = "api/api/WorkOrder/GetWorkOrderLog";

    //获取学生选择的专项
    String GETSUBJECT = "api/api/Apply/GetCCKL";

    //取消志愿
    String CANCELORDER = "api/api/WorkOrder/CancelWorkOrder";

    //个人信息列表
    String GETPERSONLIST = "api/api/WorkOrder/GetBasicInfoWorkOrderList";


    //获取个人信息工单
    String GETPERSON = "api/api/WorkOrder/GetBasicInfoWorkOrderInfo";

    //提交个人信息工单
    String APPLYPERSON = "api/api/WorkOrder/SubmitBasicInfoWorkOrder";

    //提交预约
    String APPLYORDERINFO = "api/api/Apply/SubmitYY";

    //预约前检查
    String CHECKORDERINFO = "api/api/Apply/PrepareYY";

    //获取预约信息
    String GETORDERINFO = "api/api/Apply/GetKsYYInfo";

    //获取报名点列表
    String GETORDERPLACE = "api/api/Apply/GetBmdList";

    //获取考生预约的报名点
    String GETORDERPLACEINFO = "api/api/Apply/GetYYBmdInfo";

    //获取报名状态
    String GET_REGISTER_STATUS = "api/api/Regist/GetRegistStatus";

    //获取登录页提示
    String GETTIP = "api/api/Basic/GetLoginPageTip";

    //取消预约
    String CANCELORDERINFO = "api/api/Apply/CancelYY";

    //短信发送
    String REGISTER_V_CODE = "api/api/Regist/SendMobileVerifyCode";

    //短信发送-登录验证码
    String LOGIN_V_CODE = "api/api/Login/SendMobileVerifyCode";

    //学生报名
    String USER_REGISTER = "api/api/Regist/StudentRegist";

    //获取Token信息
    String GET_TOKEN = "api/api/Basic/GetToken";

    //通过OCR识别信息
    String REGISTER_ORC_CERTIFYID = "api/api/Basic/InitIDCardVerifyInterface";

    //招生类别
    String BASIC_GET_ZSLB = "api/api/Basic/GetZSLB";

    //体检情况
    String BASIC_GET_MSLB = "api/api/Basic/GetMSLB";

    ////证件类型
    String BASIC_GET_ZJLX = "api/api/Basic/GetZJLX";
    ////户籍省区名称
    String BASIC_GET_JZZQX = "api/api/Basic/GetJzzSqd";

    ////职业类别
    String BASIC_GET_ZYLB = "api/api/Basic/GetZYLB";
    ////文化程度
    String BASIC_GET_WHCD = "api/api/Basic/GetWHCD";

    ////政治面貌
    String BASIC_GET_ZZMM = "api/api/Basic/GetZZMM";
    ////招生层次
    String BASIC_GET_BKCC = "api/api/Basic/GetCC";


    ////性别
    String BASIC_GET_XB = "api/api/Basic/GetXB";

    ////基础代码
    String BASIC_GET_GetBaseCode = "api/api/Basic/GetBaseCode";

    //充填资料信息
    String APPLYSIGNUPINFO = "api/api/Apply/SaveStudentsBmInfo";

    //获取填报资料的信息
    String GETSIGNUPINFO = "api/api/Apply/GetStudentsBmInfo";

    //上传修改后的头像
    String APPLYUPLOADIMG = "api/Api/Person/UploadPhoto";

    //获取原先的头像
    String GETUPLOADIMG = "api/Api/Person/GetPhoto";

    //获取报名进度
    String GETSIGNUPSTEP = "api/api/Apply/GetCurrentStep";

    //获取提交的材料列表
    String GETSUPPLYFILE = "api/api/Apply/GetRepairMaterialsInfo";

    //提交补充材料
    String APPLYSUPPLYFILE = "api/api/Apply/SaveRepairMaterialsInfo";

    //获取证明材料
    String GETPROVEFILE = "api/api/Apply/GetSupportingMaterialsInfo";

    //提交证明材料
    String APPLYPROVEFILE = "api/api/Apply/SaveSupportingMaterialsInfo";

    //报名下一步
    String SIGNUPNEXTSTEP = "api/api/Apply/NextStep";

    //查看填报资料
    String SEESIGNUPINFO = "api/api/Apply/GetCompleteBmInfo";

    //查看报考信息
    String SEEORDERINFO = "api/api/Apply/GetBmInfo";

    //获取专业
    String GETMAJOR = "api/api/Apply/GetZYYXZY";

    //获取志愿学校
    String GETSCH = "api/api/Apply/GetZYYX";

    //校验短信验证码
    String APPLYVERIFYCODE = "api/api/Apply/VerifyRealMobileVerifyCode";

    // 短信验证
    String GET_REALVERIFYCODE = "api/api/Apply/SendRealMobileVerifyCode";

    //拒绝人脸识别
    String REFUSEFACE = "api/api/Apply/RefuseFaceRecognition";

    //是否更新
    String CHECKVERSION = "api/api/Basic/CheckAppUpdate";

    //人脸识别照片地址
    String FACEIDENTIFY = "api/api/Basic/SMART_VERIFY_Interface";

    //人脸识别
    String FACECOMPARE = "api/api/Basic/SMART_COMPARE_Interface";

    // 获取个人信息
    String GET_USERINFO = "api/api/Person/PersonInfo";

    //查询信息
    String GETCOLLECT = "api/api/Person/GetZjZyInfo";

    //学生预提交网上办事信息
    String PREPARECOLLECT = "api/api/Person/PrepareSubmitZjZy";

    //学生提交网上办事信息
    String SAVECOLLECT = "api/api/Person/SaveZjZy";

    //撤回网上办事信息
    String BACKCOLLECT = "api/api/Person/RollbackZjZy";

    //获取网上办事信息日志
    String GETCOLLECTLOG = "api/api/Person/GetZjZyLog";

    //学生提交网上办事信息
    String SUBMITCOLLECT = "api/api/Person/SubmitZjZy";

    //提交审核
    String SUBMITFACEVERIFY = "api/api/Admin/Submit";

    //切换租户
    String CHANGE_TENANT = "/api/tenant/changeTenant";

    //学生重置密码
    String RESETPWD = "api/api/Person/ResetPassword";

    //学生注销账号
    String LOGOFF = "api/api/Person/DeleteStudentInfo";

    ///注销验证码
    String LOGOFFCODE = "api/api/Person/DeleteStudentInfo_SendMobileVerifyCode";

    ///初始化直播信息
    String GET_LIVE_RECORDS = "/api/liveRecords/get";

    /**
     * This is a path under /api/ksy with a leading slash. With a base path of /app/, it resolves
     * to /api/ksy/verifaceRemoteSecurity. A slashless path such as api/api/Login/Logout would
     * instead resolve to /app/api/api/Login/Logout, so the two styles can reach different places
     * on the same host.
     */
    String VERIFACE_REMOTE_SECURITY = "/api/ksy/verifaceRemoteSecurity";

    ///获取课堂列表
    String GET_LIVE_CLASS = "/api/live/list";
    ///进入课堂
    String ENTER_ROOM = "/api/live/web/enterRoom";
    ///我的直播页
    String MY_LIVE_DETAIL_INFO = "/api/live/myLivePage";
    //更新进入课堂来源
    String UPDATE_CUR_CHANNEL = "/api/live/web/updateEnterRoomSource";

    //获取首页气泡
    String CHECK_TIPS = "/api/homepage/checkTips";

    /**
     * Path getRoomUserInfo under the same /api/live/web prefix as ENTER_ROOM and
     * UPDATE_CUR_CHANNEL. It pairs with ROOM_USER_LIST below, which uses listRoomUser instead.
     */
    String ROOM_USER_INFO = "/api/live/web/getRoomUserInfo";

    /**
     * Listing counterpart of ROOM_USER_INFO in the same /api/live/web group.
     */
    String ROOM_USER_LIST = "/api/live/web/listRoomUser";

    /**
     * One of the /api/sso paths, with ACCOUNT_LOGOUT above and CHECK_PHONE, RESET_PWD, CHECK_PWD
     * and RESET_PWD_REGISTER below. It targets /api/sso/auth, which is a different path from
     * AUTHORIZE, since AUTHORIZE uses api/auth/authorize without a leading slash.
     */
    String VERIFY_TICKET = "/api/sso/auth";

    /**
     * Path /api/sso/checkPhoneNum, in the same sso group as VERIFY_TICKET and RESET_PWD.
     */
    String CHECK_PHONE = "/api/sso/checkPhoneNum";

    /**
     * Holds exactly the same string as RESET_INIT_PWD below, so both names reach
     * /api/sso/password; editing one leaves the other unchanged. RESET_PWD_REGISTER is a separate
     * /v2 path. RESETPWD above also differs, because it targets api/api/Person/ResetPassword
     * without a leading slash.
     */
    String RESET_PWD = "/api/sso/password";

    //更新头像
    public static final String MODIFY_AVATAR = "/api/mine/modifyAvatar";

    //重置初始密码
    public static final String RESET_INIT_PWD = "/api/sso/password";

    //校验密码
    public static final String CHECK_PWD = "/api/sso/checkPassword";

    //重置密码
    public static final String RESET_PWD_REGISTER = "/api/sso/password/v2";

    //进入app检测人脸识别状态
    public static final String FACE_COLLECTED_FLAG = "/api/homepage/face/isCollected";

    //进入app时定时获取服务器当前时间
    public static final String CHECK_SERVER_TIME = "/api/timer/get/currentServerTime";

    //获取用户信息
    public static final String USER_INFO = "/api/mine/personInfo";

    //学习任务数量
    public static final String STUDY_TASK_COUNT = "/api/homepage/unreadCount";

    //学习任务 班级列表
    public static final String STUDY_TASK_LIST = "/api/stu/page";

    //学习任务 班级下学习学程列表
    public static final String STUDY_TASK_DETAIL = "/api/stu/showStudyCoursesDetail";

    //学习地图列表
    public static final String MAP_LIST = "/api/study/list";

    //学习地图记录
    public static final String LOCATION_INFO = "/api/course/list/knowledgePosition";

    //查看学习学程列表
    public static final String STUDY_MAP_DETAIL = "/api/tasks/showStudyCoursesDetail";

    //课程库
    public static final String COURSE_LIST = "/api/tasks/courseTaskList";

    //课程库--课程分类
    public static final String COURSE_CLASSIFY = "/api/course/courseCategory/list";

    //课程详情
    public static final String COURSE_TASK_DETAIL = "/api/tasks/courseTaskDetail";

    //课程中心列表
    public static final String COURSE_CENTER_LIST = "/api/courseCenter/showCourseCenterList";

    //首页消息列表
    public static final String INFO_LIST = "/api/info/infoNewList";

    //首页公告列表
    public static final String NOTICE_LIST = "/api/info/infoNoticeList";

    //此接口用于获取IM系统相关信息，通过调用此接口可以获得IM登录所需的部分信息
    public static final String FRTC_CONFIG = "/api/live/app/getFrtcConfig";

    //获取入会信息
    public static final String GET_ROOM_URL = "/room/get";

    //统计有效学习时长
    public static final String COLLECT_TIME_DATA = "/api/duration/submitLiveDuration";

    //人脸识别
    public static final String FACE_VERIFICAT = "/api/faceVerificat/faceVerification";

    //人脸识别并计分
    public static final String FACE_VERIFICAT_AND_SCORE = "/api/faceVerificat/faceVerificationAndScore";

    //人人直播活动报名
    public static final String SIGN_UP = "/api/live/liveRegistration";

    //人人直播签到
    public static final String SIGN_IN = "/api/live/sign/commit";

    //提交考试状态
    public static final String SUBMIT_EXAM_STATE = "/api/submissionScore/result/query";

    //提交考试状态
    public static final String SUBMIT_COURSE_EXAM_STATE = "/api/quiz/submit/score";

    //考试列表
    public static final String EXAM_LIST = "/api/examList/query";

    /**
     * Path /api/examList/check, grouped with EXAM_LIST and EXAM_DETAIL under /api/examList. The
     * course exam constants nearby use /api/quiz instead, and EXAM_RESULT uses /api/paper.
     */
    public static final String EXAM_CHECK = "/api/examList/check";

    //考试详情
    public static final String EXAM_DETAIL = "/api/examList/detail";

    //课程考试说明
    public static final String COURSE_EXAM_PRE_KNOWN = "/api/quiz/instruction";

    //课程考试结果
    public static final String COURSE_EXAM_RESULT = "/api/quiz/submit/result";

    //考试结果
    public static final String EXAM_RESULT = "/api/paper/analysis/query";

    //推荐直播页
    public static final String RECOMMEND_LIVE_DETAIL_INFO = "/api/live/LiveRecommendationPage";

    //课程视频观看进度
    public static final String COURSE_VIDEO_PROGRESS = "/api/course/recentProgress";

    //提交题库拍照题目
    public static final String COMMIT_QA_ANSWER = "/api/question/submitQuestion";

    //填写用户报名信息后人脸识别
    public static final String REGISTER_FACE = "/api/faceVerificat/registerFace";

    //题库
    public static final String QA_LIST = "/api/question/list";

    //错题记录列表
    public static final String ERROR_RECORDS_LIST = "/api/terribleQuestion/applyList";

    /**
     * Though written only as public String, this is still a static final constant, like every
     * interface field. Its path sits under /api/question together with QA_LIST and
     * COMMIT_QA_ANSWER.
     */
    public String SHOW_QA_PAPER = "/api/question/showMyQuestion";

    //首页待办列表
    public static final String TO_DO_LIST_V2 = "/api/homepage/v2/todo/list";

    //首页tab标题数量
    public static final String TO_DO_COUNT_V2 = "/api/homepage/v2/todo/count";

    //首页tab标题数量
    @Deprecated
    public static final String TO_DO_COUNT = "/api/homepage/todo/count";

    //首页tab消息已读
    public static final String TO_DO_MSG_READ_STATUS = "/api/homepage/todo/updateMsgReadState";

    //首页检测消息状态
    public static final String CHECK_MSG_STATE = "/api/homepage/todo/checkMsgState";

    /**
     * Path /api/mine/email, in the /api/mine group with RESET_PHONE and the password-recovery
     * paths that follow.
     */
    public static final String RESET_EMAIL = "/api/mine/email";

    /**
     * Holds the same string as SET_PHONE further down, so both names target /api/mine/phoneNum.
     */
    public static final String RESET_PHONE = "/api/mine/phoneNum";

    /**
     * The path ends in updatePassCaptchaCode, a sibling of updatePhoneCaptchaCode, which
     * SET_PHONE_V_CODE uses.
     */
    public static final String FORGET_PWD_V_CODE = "/api/mine/updatePassCaptchaCode";

    /**
     * Path /api/mine/forgetPassword. It is distinct from the /api/sso password paths and from
     * RESETPWD.
     */
    public static final String FORGET_PWD = "/api/mine/forgetPassword";

    /**
     * 获取手机号码验证码
     */
    public static final String SET_PHONE_V_CODE = "/api/mine/updatePhoneCaptchaCode";
    //绑定新手机号码

    public final static String SET_PHONE = "/api/mine/phoneNum";

    /**
     * 绑定手机发送短息验证码
     */
    public static final String BIND_PHONE_CODE_VERIFY = "api/user/send/bindPhoneCaptchaCode";

    //我的积分
    public static final String USER_POINTS = "/api/mine/userPoints";

    //公开课搜索
    public static final String PUBLIC_SEARCH = "/api/course/list/search";

    //公开课详情
    public static final String PUBLIC_CLASS_COURSE_DETAIL = "/api/course/detail";

    //记录课程学习进度
    public static final String RECORD_PROGRESS = "/api/course/studyProgress";
    //记录视频观看进度
    public static final String RECORD_VIDEO_PROGRESS = "/api/course/videoProgress";
    //公开课选择器
    public static final String PUBLIC_SELECTOR = "/api/course/organization/relation";

    //公开课分类
    public static final String PUBLIC_CLASS_LIST = "/api/course/list";

    //我的岗位
    public static final String MINE_POSITIONS = "/api/certify/getMyPosition";

    //请假申请
    public static final String APPLY_VACATION = "/api/resTimeOff/appResTimeOff";
    //取消请假申请
    public static final String CANCEL_APPLY_VACATION = "/api/resTimeOff/cancleResTimeOff";

    //请假记录查询
    public static final String VACATION_RECORDS = "/api/resTimeOff/resTimeOffRecord";

    //登录
    public static final String PHONE_LOGIN = "api/api/Login/LoginByMessage";

    //学习记录
    public static final String STUDY_RECORDS = "/api/mine/listUserStudyStatistics";

    //扫码授权
    public static final String VERIFY_QRCODE = "/api/scanCode/approveQrCode";

    //单点登录用户有效禁用
    public static final String DISABLE_USER_DEVICE = "/api/mine/disableUserDevice";

    //保存用户设备信息到服务器
    public static final String SAVE_USER_DEVICE = "/api/mine/saveUserDevice";

    /**
     * Path getMyCertify under /api/certify, alongside MINE_POSITIONS, which uses getMyPosition.
     */
    public static final String CERTIFICATION_DETAIL = "/api/certify/getMyCertify";

    /**
     * Path getCertifyDetails. OFFLINE_CERTIFICATION_DETAIL below uses getOfflineTrainDetail in the
     * same /api/certify group.
     */
    public static final String SKILLS_CERTIFICATION_DETAIL = "/api/certify/getCertifyDetails";

    //下载头像
    public static final String MINE_DOWNLOADAVATER = "/api/mine/downloadAvatar";

    //线下培训详情
    public static final String OFFLINE_CERTIFICATION_DETAIL = "/api/certify/getOfflineTrainDetail";

    //APK升级接口
    public static final String MINE_APKVERSIONCHECK = "/api/apkVersion/apkVersionCheck";

    //下载人脸照片
    public final static String USER_CENTER_AVATAR = "/api/mine/downLoadFace";

}
