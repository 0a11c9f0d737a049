/*
 * Previews a picture and, when the "确定" action is tapped, uploads it along a route picked by the
 * screen title. For "寸照确认" the local image goes as Base64 to uploadLq, the returned file name goes
 * to checkLq, and the Base64 image that call returns is written to a file and posted by
 * uploadCommon as type "cz". "证件寸照" enters the same chain at checkLq with the lqName extra, and
 * other titles except "身份证正面照" post the local file directly as type "byz". The result is pushed
 * into whichever of FYJSRegistActivityZsb or CompleteInfoActivity has a live static instance
 * before the screen closes.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.FileSizeChecker;
import com.hn.ucc.utils.ImageUtils;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowThePictureActivityZsb extends CustomNormalBaseActivity {

    /**
     * cerNO, registerFinishCode and sjhm are read once from the intent and sent with the requests;
     * registerFinishCode and sjhm keep "" when their extra is absent.
     */
    public String cerNO = "";
    public String registerFinishCode = "";
    public String sjhm = "";
    /**
     * Filled from the lqName and lqUrl extras; when both are non-empty the picture comes from
     * lqsyUrl, and lqsyName is the file name that "证件寸照" passes to checkLq.
     */
    public String lqsyName;
    String lqsyUrl;

    @BindView(R.id.showimg)
    ImageView showimg;


    @BindView(R.id.show_url_pic)
    WebView fl_webview;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_showimage_zsb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        cerNO = getIntent().getStringExtra("certNo");
        if (getIntent().getStringExtra("registerFinishCode") != null) {
            registerFinishCode = getIntent().getStringExtra("registerFinishCode");
        }
        if (getIntent().getStringExtra("sjhm") != null) {
            sjhm = getIntent().getStringExtra("sjhm");
        }
        lqsyName = getIntent().getStringExtra("lqName");
        lqsyUrl = getIntent().getStringExtra("lqUrl");
        // If either extra is null or empty, the remote preview is skipped and the file at url is
        // decoded into the ImageView instead.
        if(!TextUtils.isEmpty(lqsyUrl) && !TextUtils.isEmpty(lqsyName)){
            initWebView(lqsyUrl);
        }else{
            showimg.setImageBitmap(BitmapFactory.decodeFile(url));
        }

        initTitle();
        tvTitle.setText(title);
        ivRight.setVisibility(View.GONE);
        tvRightDetail.setVisibility(View.VISIBLE);
        tvRightDetail.setText("确定");
        // The title picks the route: "身份证正面照" only closes, "证件寸照" skips the Base64 upload, and
        // both file-upload routes first check the file at url, whose size limit the toast states
        // as 5MB.
        tvRightDetail.setOnClickListener(view -> {
            if (title.equals("寸照确认")) {
                if (!FileSizeChecker.isFileSizeWithinLimit(url)) {
                    CommonUtils.toast("上传资料大小不能超过5MB！");
                } else {
                    uploadToLeq(url);
                }
            } else if (title.equals("身份证正面照")) {
                finish();
            } else if (title.equals("证件寸照")) {
                getNoPrintPicture(lqsyName);
            } else {
                if (!FileSizeChecker.isFileSizeWithinLimit(url)) {
                    CommonUtils.toast("上传资料大小不能超过5MB！");
                } else {
                    uploadCommon(url, false);
                }
            }
        });
    }

    public void initWebView(String url) {
        fl_webview.setVisibility(View.VISIBLE);
        showimg.setVisibility(View.GONE);
        WebView.setWebContentsDebuggingEnabled(false);//是否可以调试
        WebSettings settings = fl_webview.getSettings();
        settings.setJavaScriptEnabled(false);//图片页不需要js脚本
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https页面不加载http资源
        settings.setAllowFileAccess(false);//禁用file协议
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        //加载网页
        fl_webview.loadUrl(url);
    }


    /**
     * 上传乐其接口返回数据
     */
    private void uploadToLeq(String lqsyFileName) {
        // This progress indicator stays up while the chain continues into checkLq and
        // uploadCommon, which shows it again.
        showProgress(true);

        // The image file is sent as one Base64 string together with the certificate number; the
        // call is asynchronous and the callback continues the chain.
        ApiManagerZsb.getInstance().commonService().uploadLq(ImageUtils.convertImageToBase64(lqsyFileName), cerNO)
                .enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        try {
                            if (response.body() != null && response.body().isSuccess()) {
                                // getData must be a JSON string shaped like
                                // {"data":{"result":{"file_name":[...]}}}, and only the first name
                                // is used; a missing level or a non-string body throws into the
                                // catch below.
                                JSONArray fileName = JSONObject.parseObject((String) response.body().getData()).getJSONObject("data")
                                        .getJSONObject("result").getJSONArray("file_name");
                                getNoPrintPicture(fileName.getString(0));
                            } else {
                                CommonUtils.toast(response.body().getMsg());
                                finish();
                            }
                        } catch (Exception ex) {
                            showProgress(false);
                            CommonUtils.toast("上传乐其接口异常，请检查网络重新上传！");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                        CommonUtils.toast("上传乐其接口异常，请检查网络重新上传！");
                        showProgress(false);
                        finish();
                    }
                });
    }

    /**
     * 获取寸照无水印的图片
     */
    private void getNoPrintPicture(String lqFileName) {
        // On the "证件寸照" path, no progress is shown until uploadCommon starts. A network failure
        // toasts, hides the progress of the "寸照确认" path and leaves the screen open.
        ApiManagerZsb.getInstance().commonService().checkLq(lqFileName, cerNO, sjhm, registerFinishCode).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                try {
                    if (response.body() != null && response.body().isSuccess()) {
                        // The "data" string of the response is the Base64 image that uploadCommon
                        // decodes to a file because isLeq is true.
                        String originalId = JSONObject.parseObject((String) response.body().getData()).getString("data");
                        uploadCommon(originalId, true);
                    } else {
                        CommonUtils.showHint(ShowThePictureActivityZsb.this, "提示", response.body().getMsg());
                        finish();
                    }
                } catch (Exception ex) {
                    CommonUtils.toast("获取无水印图片异常，请重新尝试！");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                CommonUtils.toast("系统异常，请检查网络重新尝试！");
                showProgress(false);
            }
        });
    }

    /**
     * Posts one image as multipart form data. With isLeq true, originalId holds Base64 image data
     * that is first written to a new file; otherwise it is the path of a local file that is sent
     * unchanged.
     */
    private void uploadCommon(String originalId, boolean isLeq) {
        showProgress(true);
        // The "type" part is "cz" for the decoded chain result and "byz" for a direct upload.
        String type = "byz";
        File file = null;
        if (isLeq) {
            type = "cz";
            // A random UUID under the app's private files directory, such as files/<uuid>.jpg,
            // gives each decoded image its own file, so successive uploads do not overwrite each
            // other.
            String absolutePath = getFilesDir().getAbsolutePath() + "/" + UUID.randomUUID() + ".jpg";
            ImageUtils.base64ToFile(originalId, absolutePath);
            file = new File(absolutePath);
        } else {
            file = new File(originalId);
        }

        // The image goes in the "file" part under its own name; the type, registration code,
        // certificate number and phone value each go as text/plain parts in the order
        // commonUploadCondition takes them.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody fileType = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody requestCertNo = RequestBody.create(MediaType.parse("text/plain"), cerNO);
        RequestBody requestSjhm = RequestBody.create(MediaType.parse("text/plain"), sjhm);
        RequestBody registerFinishCodeParam = RequestBody.create(MediaType.parse("text/plain"), registerFinishCode);

        ApiManagerZsb.getInstance().commonService().commonUploadCondition(body, fileType,registerFinishCodeParam, requestCertNo, requestSjhm).
                enqueue(new Callback<BaseResponseZsb<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                        try {
                            if (response.body() != null && response.body().isSuccess()) {
                                // The result goes to the first registration screen with a live
                                // static instance: getUrl is stored as its final path, and
                                // getFileUrl is passed to its show handler.
                                if (FYJSRegistActivityZsb.fyjsRegistActivityZsb != null) {
                                    if (isLeq) {
                                        FYJSRegistActivityZsb.fyjsRegistActivityZsb.finalZjczLqPath = response.body().getUrl();
                                        FYJSRegistActivityZsb.fyjsRegistActivityZsb.showLeqHandle(response.body().getFileUrl());
                                    } else {
                                        FYJSRegistActivityZsb.fyjsRegistActivityZsb.finalbyzPath = response.body().getUrl();
                                        FYJSRegistActivityZsb.fyjsRegistActivityZsb.showByzHandler(response.body().getFileUrl());
                                    }
                                    showProgress(false);
                                    CommonUtils.toast("上传成功！");
                                } else {
                                    // If neither screen is alive, the successful upload is not
                                    // recorded anywhere, and only a toast tells the user.
                                    if (CompleteInfoActivity.completeInfoActivity != null) {
                                        CompleteInfoActivity.completeInfoActivity.showLeqHandle(response.body().getFileUrl());
                                        CompleteInfoActivity.completeInfoActivity.uploadLqCallBack(response.body().getUrl());
                                    } else {
                                        CommonUtils.toast("注册页面异常，请重新尝试！");
                                    }
                                }
                                // Every successful response ends this screen, whichever screen
                                // received the result.
                                finish();
                            } else {
                                CommonUtils.toast(response.body().getMsg());
                                showProgress(false);
                                finish();
                            }
                        } catch (Exception ex) {
                            CommonUtils.toast("获取无水印图片接口异常，请重新尝试！");
                            showProgress(false);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                        // A network failure toasts, hides the progress indicator and closes the
                        // screen, as the other failures do.
                        CommonUtils.toast("系统异常，请检查网络尝试！");
                        showProgress(false);
                        finish();
                    }
                });
    }

}
