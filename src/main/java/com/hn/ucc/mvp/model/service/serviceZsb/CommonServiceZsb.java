/*
 * Retrofit endpoints for the app's main backend: login and logout, staged registration, password
 * and phone changes, profile and dictionary lookups, uploads, notices, payment orders, version
 * checks, application choices, admission tickets, competitions and face verification. Every method
 * returns a Call that the caller must execute or enqueue. Most responses are wrapped in
 * BaseResponseZsb, while a few use BaseResponse or a raw body. Slash-prefixed paths resolve from
 * the base URL's host root, whereas getToken's path is appended to the base URL's path.
 */
package com.hn.ucc.mvp.model.service.serviceZsb;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.mvp.model.GetDownloadZkzModel;
import com.hn.ucc.mvp.model.GetIntention;
import com.hn.ucc.mvp.model.GetMajorIntention;
import com.hn.ucc.mvp.model.entity.app.GetAndroid;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.CheckSaveWord;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.FaqBean;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetAdminProvince;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDetails;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDictional;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetIntentionSchoolls;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetIntentionTb;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMajor;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMy;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMyPersonal;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetNotice;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetPay;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetPayChecked;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetPayInfo;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetProcess;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesLevel;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesList;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesOption;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRegist;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSchools;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSecondReg;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetWhiteFunction;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetZkkNum;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.LoginBeanNew;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.RegistFirstZsb;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * A RequestBody parameter is sent exactly as the caller built it, with no converter applied, so
 * its field names and content type are decided where the body is created. The registerFirst,
 * registerSecond and registerFinish endpoints form a sequence, but nothing in this interface
 * enforces their order.
 */
public interface CommonServiceZsb {

    //登录
    @POST("/api/app/login")
    Call<BaseResponseZsb<LoginBeanNew>> getLogin(@Body RequestBody body);
    //验证码登录
    @POST("/api/app/smsLogin")
    Call<BaseResponseZsb<LoginBeanNew>> smsmLogin(@Body RequestBody body);

    //退出登录
    @POST("/api/app/logout")
    Call<BaseResponseZsb<Object>> getLogOut();
    //注销
    @POST("/api/app/cancelAccount")
    Call<BaseResponseZsb<Object>> getLogOff(@Body RequestBody body);
    //获取验证码
    @GET("/api/captchaImage")
    Call<BaseResponseZsb<Object>> getYZM();
    //获取验证码
    @POST("/api/app/sendCode")
    Call<BaseResponseZsb<GetCode>> getCode(@Body RequestBody body);

    //验证
    @POST("/api/app/checkPasswordSave")
    Call<BaseResponseZsb<CheckSaveWord>> checkSaveWordApi(@Body RequestBody body);
    //验证
    @POST("/api/app/checkSMS")
    Call<BaseResponseZsb<CheckSaveWord>> checkSmsApi(@Body RequestBody body);

    //注册
    @POST("/api/app/register")
    Call<BaseResponseZsb<GetRegist>> regist(@Body RequestBody body);

    //忘记密码
    @POST("/api/app/resetPassword")
    Call<BaseResponseZsb<GetRegist>> restPwd(@Body RequestBody body);

    //修改密码
    @POST("/api/common/user/password/modifyPassword")
    Call<BaseResponseZsb<GetRegist>> ModifyPwd(@Body RequestBody body);

    //暂存密码
    @POST("/api/app/resetPasswordSave")
    Call<BaseResponseZsb<Object>> saveCachePwd(@Body RequestBody body);

    //第一步注册
    @POST("/api/app/registerFirst")
    Call<BaseResponseZsb<RegistFirstZsb>> registFirst(@Body RequestBody body);

    //第二步注册
    @POST("/api/app/registerSecond")
    Call<BaseResponseZsb<GetSecondReg>> registSecond(@Body RequestBody body);

    //完成注册
    @POST("/api/app/registerFinish")
    Call<BaseResponseZsb<Object>> registThird(@Body RequestBody body);

    //修改手机号
    @POST("/api/app/modifyMobile")
    Call<BaseResponseZsb<Object>> changTel(@Body RequestBody body);

    //获取学校列表
    @GET("/api/completeInformation/getUniversityList")
    Call<BaseResponseZsb<List<GetSchools>>> getShcools();

    //获取专业列表
    @GET("/api/completeInformation/getUniversityMajorList")
    Call<BaseResponseZsb<List<GetMajor>>> getMajors(@Query("universityId") String universityId);

    /**
    *
    *个人信息
     */
    //获取个人信息
    @GET("/api/personalInformation/getPersonalInfo")
    Call<BaseResponseZsb<GetMy>> getMY();

    //获取个人信息
    @POST("/api/app/getPersonalInfo")
    Call<BaseResponseZsb<GetMyPersonal>> getMYMORE();

    /**
     * Unlike its neighbours, this path has no leading slash, so it is appended to the base URL's
     * path. The response parses into an untyped BaseResponse, so no payload type is declared. A
     * null key or secret leaves that query parameter out of the URL.
     */
    @GET("api/api/Basic/GetToken")
    Call<BaseResponse> getToken(@Query("app_key") String app_key, @Query("app_secret") String app_secret);
    //报名步骤
    @GET("/api/completeInformation/verifyUserPermissions")
    Call<BaseResponseZsb<GetWhiteFunction>> getWhitFunc();

    //获取完整的信息
    @GET("/api/completeInformation/getCandidateInformation")
    Call<BaseResponseZsb<GetDetails>> getDetails();

    //获取字典数据
    @GET("/api/completeInformation/getSysDictDataListByType")
    Call<BaseResponseZsb<List<GetDictional>>> getDictional(@Query("dictType") String dictType);
    //保存个人信息
    @POST("/api/completeInformation/updateCandidateInformation")
    Call<BaseResponseZsb<Object>> saveCompleteInfo(@Body RequestBody body);

    //获取省级行政区域
    @GET("/api/completeInformation/getAdminAreaList")
    Call<BaseResponseZsb<List<GetAdminProvince>>> getAdminAreasProvince(@Query("level") String level);

    /**
     * Multipart upload. The file part carries whatever name and filename the caller put in its
     * MultipartBody.Part. The second part is sent under the form name xxdm with the RequestBody's
     * own content type.
     */
    @Multipart
    @POST("/api/completeInformation/upload")
    Call<BaseResponseZsb<Object>> completeUpload(@Part MultipartBody.Part file, @Part("xxdm") RequestBody name);

    /**
     * Single-part upload. Retrofit rejects a Multipart method without at least one Part, and this
     * file part meets that rule.
     */
    @Multipart
    @POST("/api/common/upload")
    Call<BaseResponseZsb<Object>> commonUpload(@Part MultipartBody.Part file);

    /**
     * Sends the file plus four named text parts. Retrofit skips a null part value, so the server
     * receives only the parts that were supplied.
     */
    @Multipart
    @POST("/api/app/upload")
    Call<BaseResponseZsb<Object>> commonUploadCondition(@Part MultipartBody.Part file, @Part("type") RequestBody type,@Part("registerFinishCode") RequestBody registerFinishCode,@Part("sfzh") RequestBody sfzh,@Part("sjhm") RequestBody sjhm);



    //更新状态
    @POST("/api/completeInformation/updateCandidateInformation")
    Call<BaseResponseZsb<Object>> saveComplete();

    //获取公告列表
    @GET("/api/notice/getNoticeList")
    Call<BaseResponseZsb<List<GetNotice>>> getNotice(@Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize);
    //获取F&Q问题列表
    @GET("/api/commonProblem/getProblemList")
    Call<BaseResponseZsb<List<FaqBean>>> getFaq(@Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize);

    /**
     * 学习路径
     */
    //获取学习路径列表
    @GET("/api/commonProblem/getKeySchedule")
    Call<BaseResponseZsb<List<GetProcess>>> getProcess();


    /**
     *缴费
     */
    @GET("/api/applicationPayment/getApplicationPaymentInfo")
    Call<BaseResponseZsb<GetPayInfo>> getPayInfo();


    /**
     * Order creation passes all five values as query parameters on a GET. A null argument omits
     * its parameter, and non-null values are URL-encoded, so a URL passed in PAYURL arrives in
     * encoded form.
     */
    @GET("/api/applicationPayment/createOrder")
    Call<BaseResponseZsb<GetPay>> createOrder(@Query("MSG") String MSG,
                                              @Query("NUM") String NUM,
                                              @Query("ORDERID") String ORDERID,
                                              @Query("PAYURL") String PAYURL,
                                              @Query("RST") String RST);


    /**
     * Looks up an order's state using orderCode alone; nothing else in the request identifies the
     * order.
     */
    @GET("/api/applicationPayment/queryOrderState")
    Call<BaseResponseZsb<GetPayChecked>> checkOrderStaues(@Query("orderCode") String orderCode);


    /**
     * 全局版本检测
     */
    @GET("/api/commonProblem/getAppVersion")
    Call<BaseResponseZsb<GetAndroid>> getAndroid(@Query("appType") String appType);


    /**
     *志愿
     */

    @POST("/api/bmZy/getIntention")
    Call<BaseResponseZsb<GetIntentionTb>> getSpirationList();

    /**
     * The Zj methods mirror the bmZy endpoints under the bmZyzj prefix with matching parameters.
     * This one differs in its response: it parses into GetIntention rather than GetIntentionTb.
     */
    @POST("/api/bmZyzj/getIntention")
    Call<BaseResponseZsb<GetIntention>> getZyzjSpirationList();
    //获取学校列表
    @POST("/api/bmZy/getSchoolList")
    Call<BaseResponseZsb<List<GetIntentionSchoolls>>> getIntentionSchoolsFirst();
    /**
     * Same school-list response type as getIntentionSchoolsFirst, but read from the bmZyzj branch.
     */
    @POST("/api/bmZyzj/getSchoolList")
    Call<BaseResponseZsb<List<GetIntentionSchoolls>>> getIntentionSchoolsFirstZj();

    //获取专业列表
    @POST("/api/bmZy/getMajorListMajor")
    Call<BaseResponseZsb<List<GetMajorIntention>>> getMajorListFirst();

    /**
     * bmZyzj counterpart of getMajorListFirst, returning the same GetMajorIntention list.
     */
    @POST("/api/bmZyzj/getMajorListMajor")
    Call<BaseResponseZsb<List<GetMajorIntention>>> getMajorListFirstZj();


    //保存用户设备
    @POST("/api/mine/saveUserDevice")
    Call<BaseResponse> saveUserDevice(@Header("user-token") String token, @Body RequestBody body);

    //禁用用户设备
    @POST("/api/mine/disableUserDevice")
    Call<BaseResponse> disableUserDevice(@Header("user-token") String token,@Body RequestBody body);

    /**
     * 头像上传
     * @param file
     */
    @Multipart
    @POST("/api/mine/modifyAvatar")
    Call<BaseResponse> uploadAvatar(@Header("user-token") String token, @Part MultipartBody.Part file);

    //获取准考资格
    @GET("/api/admission/getAdmissionInfo")
    Call<BaseResponseZsb<GetDownloadZkzModel>> getZkzDta();


    /**
     * 增加志愿
     */
    //通过志愿获取学校
    @POST("/api/bmZy/getSchoolListMajor")
    Call<BaseResponseZsb<List<GetIntentionSchoolls>>> getSchoolByZy(@Body RequestBody body);
    /**
     * Takes the same caller-built body as getSchoolByZy but posts it to the bmZyzj branch.
     */
    @POST("/api/bmZyzj/getSchoolListMajor")
    Call<BaseResponseZsb<List<GetIntentionSchoolls>>> getSchoolByZyZj(@Body RequestBody body);
    //通过学校获取专业
    @POST("/api/bmZy/getMajorList")
    Call<BaseResponseZsb<List<GetMajorIntention>>> getZyBySchool(@Body RequestBody body);
    /**
     * Shares its request and response types with getZyBySchool, so a caller switches branch only
     * by choosing which method to call.
     */
    @POST("/api/bmZyzj/getMajorList")
    Call<BaseResponseZsb<List<GetMajorIntention>>> getZyBySchoolZj(@Body RequestBody body);

    /**
     * 保存报考志愿
     */
    @POST("/api/bmZy/intentionFill")
    Call<BaseResponseZsb<Object>> intentionFill(@Body RequestBody body);
    /**
     * Saves choices on the bmZyzj branch. The data payload is declared as Object, so no typed
     * result is parsed.
     */
    @POST("/api/bmZyzj/intentionFill")
    Call<BaseResponseZsb<Object>> intentionFillZj(@Body RequestBody body);


    /**
     * Returns the raw body with no JSON conversion, which allows the downloaded bytes to be
     * streamed. The caller must close the ResponseBody to release the connection.
     */
    @GET("/api/admission/downloadAdmission")
    Call<ResponseBody> getDownloadZkz();

    /**
     * Same path as getDownloadZkz, but the response is converted into BaseResponseZsb<GetZkkNum>.
     * Conversion succeeds only when the server answers with JSON of that shape rather than file
     * bytes.
     */
    @GET("/api/admission/downloadAdmission")
    Call<BaseResponseZsb<GetZkkNum>> getDownloadZkz_new();


    /**
     * 赛事
     */

    @GET("/api/completeInformation/getGameList")
    Call<BaseResponseZsb<List<GetRacesList>>> getRacesList();


    /**
     * Grade list for one competition, keyed by gameId. getRacesOption takes the same parameter to
     * fetch that competition's events.
     */
    @GET("/api/completeInformation/getGameGradeList")
    Call<BaseResponseZsb<List<GetRacesLevel>>> getRacesLevel(@Query("gameId") String gameId);

    /**
     * Event list for a competition. A null gameId drops the query parameter entirely rather than
     * sending an empty value.
     */
    @GET("/api/completeInformation/getGameEventList")
    Call<BaseResponseZsb<List<GetRacesOption>>> getRacesOption(@Query("gameId") String gameId);

    //远程人脸核验
    @POST("/api/ksy/verifaceRemoteSecurity")
    @FormUrlEncoded
    Call<BaseResponseZsb<Object>> verifaceRemoteSecurity(@Field("cardName") String cardName,
                                                         @Field("cardNumber") String cardNumber,
                                                         @Field("dycj") String dycj,
                                                         @Field("img") String img);

    /**
     * 新版ali
     */


    @GET("/api/ali/getApplySmartVerify")
    Call<BaseResponseZsb<Object>> getAli(@Query("AliWebApiKey") String AliWebApiKey,
                                         @Query("MetaInfo") String MetaInfo,
                                         @Query("certName") String certName,
                                         @Query("certNo") String certNo,
                                         @Query("mobile") String mobile);

    //乐其人脸核对
    @POST("/api/leqi/postCutCheckPic")
    @FormUrlEncoded
    Call<BaseResponseZsb<Object>> uploadLq(@Field("imgFile") String imgFile,
                                           @Field("certNo") String certNo);
    /**
     * Form-encoded post of four fields. Retrofit leaves out a null Field value, and a
     * FormUrlEncoded method must declare at least one Field, which these satisfy.
     */
    @POST("/api/leqi/postTakeCutPic")
    @FormUrlEncoded
    Call<BaseResponseZsb<Object>> checkLq(@Field("imgName") String imgName,
                                                                      @Field("certNo") String certNo,
                                                                       @Field("sjhm") String sjhm,
                                                                       @Field("registerFinishCode") String registerFinishCode
                                          );
}
