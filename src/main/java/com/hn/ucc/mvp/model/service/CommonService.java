/*
 * Declares Retrofit endpoints: a Retrofit instance turns each method into an HTTP request whose
 * path, query string, headers and body come from the annotations. Every method returns an
 * unexecuted Call, so the caller must execute or enqueue it, and a Call runs only once unless
 * cloned. The type argument of BaseResponse tells Gson what to build from the reply, for example a
 * List of BasicCode or a single String. Paths starting with a slash resolve from the host root of
 * the base URL, while the others resolve relative to the base URL path.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.AddScoreBean;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;
import com.hn.ucc.mvp.model.entity.responsebody.ChangePersonBean;
import com.hn.ucc.mvp.model.entity.responsebody.ChangePersonListBean;
import com.hn.ucc.mvp.model.entity.responsebody.ChangeVolunteerBean;
import com.hn.ucc.mvp.model.entity.responsebody.ChangeVolunteerListBean;
import com.hn.ucc.mvp.model.entity.responsebody.CheckOrderBean;
import com.hn.ucc.mvp.model.entity.responsebody.CollectVolunteerBean;
import com.hn.ucc.mvp.model.entity.responsebody.ExemptBean;
import com.hn.ucc.mvp.model.entity.responsebody.GroupBean;
import com.hn.ucc.mvp.model.entity.responsebody.LogListBean;
import com.hn.ucc.mvp.model.entity.responsebody.NoticeBean;
import com.hn.ucc.mvp.model.entity.responsebody.OrderInfoBean;
import com.hn.ucc.mvp.model.entity.responsebody.OrderPlaceBean;
import com.hn.ucc.mvp.model.entity.responsebody.OrderPlaceInfoBean;
import com.hn.ucc.mvp.model.entity.responsebody.SearchResultBean;
import com.hn.ucc.mvp.model.entity.responsebody.SearchStuInfoBean;
import com.hn.ucc.mvp.model.entity.responsebody.SeeInfoBean;
import com.hn.ucc.mvp.model.entity.responsebody.SignUpInfoBean;
import com.hn.ucc.mvp.model.entity.responsebody.SubjectBean;
import com.hn.ucc.mvp.model.entity.responsebody.SubmitVolunteerBean;
import com.hn.ucc.mvp.model.entity.responsebody.UploadFileBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * description: 大部分业务接口
 **/
public interface CommonService {

    /**
     * Sends a multipart POST whose single part carries its own name and content headers as built
     * by the caller; the token goes in the user-token header, which Retrofit omits when the value
     * is null.
     */
    @Multipart
    @POST("/api/mine/modifyAvatar")
    Call<BaseResponse> uploadAvatar(@Header("user-token") String token, @Part MultipartBody.Part file);

    /**
     * Posts the caller-built body unchanged with the token header; its content type is whatever
     * the caller gave the RequestBody.
     */
    @POST("/api/mine/disableUserDevice")
    Call<BaseResponse> disableUserDevice(@Header("user-token") String token, @Body RequestBody body);

    /**
     * Same request shape as disableUserDevice: token header plus a caller-built body, on a
     * host-root path.
     */
    @POST("/api/mine/saveUserDevice")
    Call<BaseResponse> saveUserDevice(@Header("user-token") String token, @Body RequestBody body);

    /**
     * 退出登录
     */
    @POST("api/api/Login/Logout")
    Call<BaseResponse> logout(@Query("yhlx") String yhlx);

    /**
     * 发送验证码
     */
    @POST("api/api/Person/SendMobileVerifyCode")
    Call<BaseResponse> getVerifyCode(@Body RequestBody body);

    /**
     * 绑定新手机号
     */
    @POST("api/api/Person/BindNewMobileNumber")
    Call<BaseResponse> changePhone(@Body RequestBody body);

    /**
     * Takes no parameters; the response type tells Gson to build a List of BasicCode from the
     * reply.
     */
    @GET("api/api/Basic/GetMslx")
    Call<BaseResponse<List<BasicCode>>> getExemptType();

    /**
     * Both values are URL-encoded into the query string, and passing null for either drops that
     * key from the URL instead of sending an empty value.
     */
    @GET("api/api/Apply/GetZYYX")
    Call<BaseResponse<List<BasicCode>>> getSch(@Query("ccdm") String ccdm, @Query("kldm") String kldm);

    /**
     * Extends the getSch query with yxdm, so with all three non-null the URL ends in
     * ?ccdm=A&kldm=B&yxdm=C for values A, B and C.
     */
    @GET("api/api/Apply/GetZYYXZY")
    Call<BaseResponse<List<BasicCode>>> getMajor(@Query("ccdm") String ccdm, @Query("kldm") String kldm, @Query("yxdm") String yxdm);

    /**
     * Parameterless lookup that shares the BasicCode list result type with getExemptType and
     * getSch.
     */
    @GET("api/api/Basic/GetKSTZ")
    Call<BaseResponse<List<BasicCode>>> getAddScoreType();

    /**
     * Although a GET, it sends its argument as the code query parameter; a JSON string passed in
     * is URL-encoded, so { becomes %7B and } becomes %7D.
     */
    @GET("api/api/Exam/ApplyKSTZ")
    Call<BaseResponse> addScore(@Query("code") String json);

    /**
     * Parameterless GET whose reply Gson parses into one AddScoreBean rather than a list.
     */
    @GET("api/api/Exam/GetKSTZStatues")
    Call<BaseResponse<AddScoreBean>> addScoreStatus();

    /**
     * Sends app_key and app_secret as query parameters, so both become part of the request URL;
     * the result uses the raw BaseResponse type.
     */
    @GET("api/api/Basic/GetToken")
    Call<BaseResponse> getToken(@Query("app_key") String key, @Query("app_secret") String sec);

    /**
     * Six query values go into one GET; the Java parameter yzm is sent under the key dxyzm, and
     * the reply is parsed as a String.
     */
    @GET("api/api/Basic/PrepareChangeMobileNumber")
    Call<BaseResponse<String>> prepareChangeStuPhone(@Query("MetaInfo") String metaInfo, @Query("ysjh") String ysjh, @Query("xm") String xm, @Query("sfzh") String sfzh, @Query("xsjh") String xsjh,@Query("dxyzm") String yzm);

    /**
     * Retrofit uses the annotation text verbatim as the query name, so the key is sent as
     * CertifyId with its capital letters.
     */
    @GET("api/api/Basic/ChangeMobileNumber")
    Call<BaseResponse> changeStuPhone(@Query("CertifyId") String CertifyId, @Query("ysjh") String ysjh, @Query("xsjh") String xsjh);

    /**
     * The Java name typeCode is sent under the query key mslxdm.
     */
    @GET("api/api/Exam/ApplyKsMs")
    Call<BaseResponse> exempt(@Query("mslxdm") String typeCode);

    // 获取免试申请状态
    @GET("api/api/Exam/GetKsMsStatues")
    Call<BaseResponse<ExemptBean>> exemptStatus();

    /**
     * 根据市州获取公告列表
     */
    @GET("api/api/Notice/NoticeListBySzdm")
    Call<BaseResponse<List<NoticeBean>>> getCityNotify(@Query("szdm") String szdm);

    /**
     * 获取所有公告列表
     */
    @GET("api/api/Notice/NoticeList")
    Call<BaseResponse<List<NoticeBean>>> getNotice();

    /**
     * 获取公告详情
     */
    @GET("api/api/Notice/NoticeDesc")
    Call<BaseResponse<NoticeBean>> noticeDetail(@Query("ggdm") String code);

    /**
     * The reply is parsed as a String, not streamed as a file body like the ResponseBody calls in
     * DownloadService.
     */
    @GET("api/api/Exam/GetBodyTemperatureUrl")
    Call<BaseResponse<String>> downloadTempFile();

    /**
     * Same shape as downloadTempFile: no parameters and a String result.
     */
    @GET("api/api/Exam/GetExamCertifyUrl")
    Call<BaseResponse<String>> downloadCardFile();

    /**
     * Returns the raw BaseResponse type, so no result type is given to Gson here.
     */
    @GET("api/api/Exam/ExamCertification")
    Call<BaseResponse> getExamCard();

    /**
     * Parameterless GET parsed into a List of GroupBean.
     */
    @GET("api/api/Admin/GetAdminGroups")
    Call<BaseResponse<List<GroupBean>>> getGroup();

    /**
     * The Java parameter type is sent as the bmddm key, and ks_sjh keeps its underscore in the
     * query name.
     */
    @GET("api/api/Admin/GetStudentInfo")
    Call<BaseResponse<SearchStuInfoBean>> searchStu(@Query("ks_sjh") String ks_sjh, @Query("bmddm") String type);

    /**
     * Retrofit sends the key exactly as written, here certifyId with a lower-case c, alongside
     * ks_sjh; the reply is parsed as a String.
     */
    @GET("api/api/Admin/Submit")
    Call<BaseResponse<String>> submitFaceVerify(@Query("ks_sjh") String ks_sjh, @Query("certifyId") String certifyId);

    //预录取
    @GET("api/api/Exam/GetOffer")
    Call<BaseResponse<SearchResultBean>> getAdmitResult();

    //成绩
    @GET("api/api/Exam/ExamScore")
    Call<BaseResponse<SearchResultBean>> getScore();

    //人脸识别获取下一环节
    @GET("api/api/Apply/NextStep")
    Call<BaseResponse> nextStep();

    //获取当前环节
    @GET("api/api/Apply/GetCurrentStep")
    Call<BaseResponse<String>> getStep();

    //获取报名点信息
    @GET("api/api/Apply/GetYYBmdInfo")
    Call<BaseResponse<OrderPlaceInfoBean>> getOrderPlaceInfo(@Query("bmddm") String bmdddm);

    //获取报名点列表
    @GET("api/api/Apply/GetBmdList")
    Call<BaseResponse<List<OrderPlaceBean>>> getOrderPlace(@Query("szdm") String szddm);

    //获取预约信息
    @GET("api/api/Apply/GetKsYYInfo")
    Call<BaseResponse<OrderInfoBean>> getOrderInfo();

    //预约
    @GET("api/api/Apply/SubmitYY")
    Call<BaseResponse> applyOrderInfo(@Query("CertifyId") String certifyId, @Query("Bmddm") String code, @Query("qtlxdh") String tel);

    //查看预约
    @GET("api/api/Apply/GetBmInfo")
    Call<BaseResponse<SeeInfoBean>> seeOrderInfo();

    //获取预约检查,获取是否在规定报名点报名
    @GET("api/api/Apply/PrepareYY")
    Call<BaseResponse<CheckOrderBean>> checkOrderInfo(@Query("Bmddm") String bmdCode, @Query("MetaInfo") String meta, @Query("qtlxdh") String tel);

    //取消预约
    @GET("api/api/Apply/CancelYY")
    Call<BaseResponse> cancelOrderInfo();

    //获取报名信息
    @GET("api/api/Apply/GetStudentsBmInfo")
    Call<BaseResponse<SignUpInfoBean>> getSignUpInfo();

    //报名
    @POST("api/api/Apply/SaveStudentsBmInfo")
    Call<BaseResponse> applySignUpInfo(@Query("czlx") String code, @Body RequestBody body);

    //查看报名信息
    @GET("api/api/Apply/GetCompleteBmInfo")
    Call<BaseResponse<SeeInfoBean>> seeSignUpInfo();

    //获取高职类型
    @GET("api/api/Apply/GetCCKL")
    Call<BaseResponse<List<SubjectBean>>> getSubject(@Query("ccdm") String ccdm);

    //获取学生志愿信息
    @GET("api/api/Apply/GetStudentsZyInfo")
    Call<BaseResponse<SubmitVolunteerBean>> getVolunteerInfo();

    //保存志愿
    @POST("api/api/Apply/SaveStudentsZyInfo")
    Call<BaseResponse> applyVolunteerInfo(@Query("czlx") String code, @Body RequestBody body);

    //获取支撑材料
    @GET("api/api/Apply/GetSupportingMaterialsInfo")
    Call<BaseResponse<List<UploadFileBean>>> getProveFile();

    //保存支撑材料
    @POST("api/api/Apply/SaveSupportingMaterialsInfo")
    Call<BaseResponse> applyProveFile(@Body RequestBody body);

    //获取补充材料
    @GET("api/api/Apply/GetRepairMaterialsInfo")
    Call<BaseResponse<List<UploadFileBean>>> getSupplyFile();

    //保存补充材料
    @POST("api/api/Apply/SaveRepairMaterialsInfo")
    Call<BaseResponse> applySupplyFile(@Body RequestBody body);

    //获取新手机号验证码
    @POST("api/api/Person/SendNewMobileVerifyCode")
    Call<BaseResponse> getNewVerifyCode(@Body RequestBody body);

    //SMART_VERIFY
    @GET("api/api/Basic/SMART_VERIFY_Interface")
    Call<BaseResponse<String>> faceIdentify(@Query("MetaInfo") String meta, @Query("certName") String name, @Query("certNo") String no,@Query("mobile") String moblie);

    //SMART_COMPARE
    @GET("api/api/Basic/SMART_COMPARE_Interface")
    Call<BaseResponse<String>> faceCompare(@Query("MetaInfo") String meta, @Query("certNo") String no);

    //注销账户获取验证码
    @GET("api/api/Person/DeleteStudentInfo_SendMobileVerifyCode")
    Call<BaseResponse<String>> logoffCode();

    //验证码验证
    @GET("api/api/WorkOrder/VerifyMobileVerifyCode")
    Call<BaseResponse<String>> verifyVolunteerCode(@Query("code") String code);

    //获取志愿修改手机号信息
    @GET("api/api/WorkOrder/GetMobileNumber")
    Call<BaseResponse<String>> getVolunteerPhone();

    //注销账户
    @GET("api/api/Person/DeleteStudentInfo")
    Call<BaseResponse<String>> logoff(@Query("code") String code);

    /**
     * Parameterless GET parsed as a String; unlike getVerifyCode it sends no body.
     */
    @GET("api/api/WorkOrder/SendMobileVerifyCode")
    Call<BaseResponse<String>> getVolunteerCode();

    //获取志愿修改基本信息
    @GET("api/api/WorkOrder/GetZhiYuanInfo")
    Call<BaseResponse<ChangeVolunteerBean>> getVolunteer();

    //获取基本信息修改志愿列表
    @GET("api/api/WorkOrder/GetZhiYuanWorkOrderList")
    Call<BaseResponse<List<ChangeVolunteerListBean>>> getVolunteerList();

    //根据工单号获取基本信息修改志愿日志
    @GET("api/api/WorkOrder/GetWorkOrderLog")
    Call<BaseResponse<List<LogListBean>>> getLogList(@Query("gdbh") String code);

    //提交修改志愿信息
    @POST("api/api/WorkOrder/SubmitZhiYuanWorkOrder")
    Call<BaseResponse> applyVolunteer(@Body RequestBody body);

    //取消工单
    @GET("api/api/WorkOrder/CancelWorkOrder")
    Call<BaseResponse<String>> cancelOrder(@Query("gdbh") String code);

    //获取基本信息修改基本信息列表
    @GET("api/api/WorkOrder/GetBasicInfoWorkOrderList")
    Call<BaseResponse<List<ChangePersonListBean>>> getPersonList();

    //获取基本信息修改基本信息
    @GET("api/api/WorkOrder/GetBasicInfoWorkOrderInfo")
    Call<BaseResponse<List<ChangePersonBean>>> getPerson();

    //提交基本信息修改信息
    @POST("api/api/WorkOrder/SubmitBasicInfoWorkOrder")
    Call<BaseResponse<String>> applyPerson(@Body RequestBody body);

    //获取志愿修改信息
    @GET("api/api/Person/GetZjZyInfo")
    Call<BaseResponse<CollectVolunteerBean>> getCollect();

    //志愿修改前检查
    @GET("api/api/Person/PrepareSubmitZjZy")
    Call<BaseResponse<String>> prepareCollect(@Query("ccdm") String ccdm,
                                              @Query("kldm") String kldm,
                                              @Query("yxdm") String yxdm,
                                              @Query("zydm") String zydm,
                                              @Query("MetaInfo") String meta);

    //提交志愿修改
    @GET("api/api/Person/SubmitZjZy")
    Call<BaseResponse> submitCollect(@Query("ccdm") String ccdm,
                          @Query("kldm") String kldm,
                          @Query("yxdm") String yxdm,
                          @Query("zydm") String zydm,
                          @Query("CertifyId") String certifyId);

    //志愿修改保存
    @GET("api/api/Person/SaveZjZy")
    Call<BaseResponse> saveCollect(@Query("ccdm") String ccdm,
                          @Query("kldm") String kldm,
                          @Query("yxdm") String yxdm,
                          @Query("zydm") String zydm);

    //撤销修改志愿
    @GET("api/api/Person/RollbackZjZy")
    Call<BaseResponse> backCollect();

    //获取志愿修改日志
    @GET("api/api/Person/GetZjZyLog")
    Call<BaseResponse<String>> getCollectLog();

    //获取版本号信息
    @GET("api/api/Basic/CheckAppUpdate")
    Call<BaseResponse<ApkVersionBean>> checkVersion(@Query("AppType") String appType, @Query("VersionCode") String versionCode, @Query("VersionName") String versionName);

    /**
     * Parameterless GET returning the raw BaseResponse type.
     */
    @GET("api/api/Apply/RefuseFaceRecognition")
    Call<BaseResponse> refuseFace();

    /**
     * Posts a caller-built body; the path segment api/Api is sent exactly as written, as in
     * getUploadImg.
     */
    @POST("api/Api/Person/UploadPhoto")
    Call<BaseResponse> applyUploadImg(@Body RequestBody body);

    /**
     * Parsed into a single UploadFileBean, while getProveFile and getSupplyFile parse lists of the
     * same type.
     */
    @GET("api/Api/Person/GetPhoto")
    Call<BaseResponse<UploadFileBean>> getUploadImg();

    /**
     * Posts the caller-built body and returns the raw BaseResponse type.
     */
    @POST("api/api/Person/ResetPassword")
    Call<BaseResponse> resetPwd(@Body RequestBody body);

    /**
     * POST with a caller-built body on the same Apply prefix as applyVerifyCode.
     */
    @POST("api/api/Apply/SendRealMobileVerifyCode")
    Call<BaseResponse> getRealVerifyCode(@Body RequestBody body);

    /**
     * GET that sends four query values; the Java parameter newPhone is sent under the key xsjh,
     * the same key changeStuPhone uses.
     */
    @GET("api/api/Basic/SendNewMobileVerifyCode")
    Call<BaseResponse> getNewStuVerifyCode(@Query("ysjh")String ysjh,@Query("xm") String xm,@Query("sfzh")String sfzh,@Query("xsjh")String newPhone);
    /**
     * Posts the caller-built body and returns the raw BaseResponse type, like getRealVerifyCode.
     */
    @POST("api/api/Apply/VerifyRealMobileVerifyCode")
    Call<BaseResponse> applyVerifyCode(@Body RequestBody body);


}
