/*
 * Uploads files and images through ApiManagerZsb's commonService and reports the outcome through
 * UploadCallback. uploadFile and uploadByz first reject missing files and files over 5 MB via
 * FileSizeChecker, then send the file as a multipart part named "file" with an extra text value.
 * uploadCommon skips that check and can first decode Base64 data into a new file. uploadToLeq
 * compresses the image with Luban, sends it as Base64 text with a certificate number, and on
 * success opens ShowThePictureActivityZsb with values taken from the reply. uploadByz and
 * uploadCommon also notify CompleteInfoActivity through its static completeInfoActivity reference
 * when it is set.
 */
package com.hn.ucc.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.CompleteInfoActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ShowThePictureActivityZsb;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FileUploader {

    /**
     * Receives the outcome of an upload; onUploadSuccess gets the server URL, except from
     * uploadToLeq, which passes "ok".
     */
    public interface UploadCallback {
        void onUploadSuccess(String url);
        void onUploadFailure(String errorMessage);
    }

    public void uploadFile(String uploadFileUrl, String jwzh, final UploadCallback callback) {
        // 判断参数是否为空
        if (TextUtils.isEmpty(jwzh)) {
            // A null or empty jwzh is sent to the server as "0".
            jwzh = "0";
        }
        // 获取文件
        if (FileSizeChecker.isFileSizeWithinLimit(uploadFileUrl)) {
            File file = new File(uploadFileUrl);
            // The whole file becomes the request body, sent under the form field "file" with its
            // own file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // jwzh travels as a separate plain-text body next to the file.
            RequestBody description = RequestBody.create(MediaType.parse("text/plain"), jwzh);

            // 调用接口
            ApiManagerZsb.getInstance().commonService().completeUpload(body, description).enqueue(new Callback<BaseResponseZsb<Object>>() {
                @Override
                public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                    try {
                        // Success needs a non-null body whose isSuccess is true, plus the
                        // non-empty URL checked below.
                        if (response.body() != null && response.body().isSuccess()) {
                            String url = response.body().getUrl();
                            if (TextUtils.isEmpty(url)) {
                                callback.onUploadFailure("上传接口未获取到路径,请重新尝试！");
                                return;
                            }
                            callback.onUploadSuccess(url);
                        } else {
                            // If the body is null, getMsg throws here and the catch reports its
                            // generic message instead.
                            callback.onUploadFailure(response.body().getMsg());
                        }
                    } catch (Exception e) {
                        callback.onUploadFailure("上传接口异常，请重新尝试！");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                    // Network and conversion failures pass the throwable's message through, which
                    // can be null.
                    callback.onUploadFailure(t.getMessage());
                }
            });
        } else {
            // Missing or oversized files never reach the network.
            callback.onUploadFailure("上传资料大小不能超过5MB！");
        }
    }

    public void uploadByz(String uploadFileUrl, final UploadCallback callback) {
        // 获取文件
        if (FileSizeChecker.isFileSizeWithinLimit(uploadFileUrl)) {
            File file = new File(uploadFileUrl);

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The fixed type value "byz" marks this upload; the other three arguments of
            // commonUploadCondition are passed as null.
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "byz");
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            // 调用接口
            ApiManagerZsb.getInstance().commonService().commonUploadCondition(body, type, null, null, null).enqueue(new Callback<BaseResponseZsb<Object>>() {
                @Override
                public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                    try {
                        if (response.body() != null && response.body().isSuccess()) {
                            String url = response.body().getUrl();
                            if (TextUtils.isEmpty(url)) {
                                callback.onUploadFailure("上传接口未获取到路径,请重新尝试！");
                                return;
                            }
                            // The screen gets getFileUrl before the callback fires, and only while
                            // CompleteInfoActivity.completeInfoActivity is set.
                            if (CompleteInfoActivity.completeInfoActivity!=null) {
                                CompleteInfoActivity.completeInfoActivity.showByzHandler(response.body().getFileUrl());
                            }
                            callback.onUploadSuccess(url);
                        } else {
                            callback.onUploadFailure(response.body().getMsg());
                        }
                    } catch (Exception e) {
                        callback.onUploadFailure("上传接口异常，请重新尝试！");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                    callback.onUploadFailure(t.getMessage());
                }
            });
        } else {
            callback.onUploadFailure("上传资料大小不能超过5MB！");
        }

    }

    public void uploadToLeq(String uploadFileUrl, String certNo, String phone, String registerFinishCode, Context context, final UploadCallback callback) {
        if (FileSizeChecker.isFileSizeWithinLimit(uploadFileUrl)) {
            // Luban leaves images under 100 KB uncompressed, and the filter also passes empty
            // paths and GIFs through without compressing them.
            Luban.with(context).load(uploadFileUrl).ignoreBy(100).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {

                @Override
                public void onError(Throwable e) {
                    // A compression error only shows a toast; callback is not called in this case.
                    CommonUtils.toast(e.getMessage());
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // The compressed or passed-through file is sent as Base64 text together with
                    // certNo.
                    ApiManagerZsb.getInstance().commonService().uploadLq(ImageUtils.convertImageToBase64(file.getPath()), certNo).enqueue(new Callback<BaseResponseZsb<Object>>() {

                        @Override
                        public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                            try {
                                if (response.body() != null && response.body().isSuccess()) {
                                    // getData must hold a JSON string whose "data" object carries
                                    // either an "error" text or a "result" with file_name and
                                    // img_wm_url_list arrays.
                                    JSONObject reply = JSONObject.parseObject((String) response.body().getData());
                                    JSONObject replyData = reply.getJSONObject("data");

                                    if (replyData.containsKey("error")) {
                                        callback.onUploadFailure(replyData.getString("error"));
                                    } else {
                                        JSONArray fileNames = replyData.getJSONObject("result").getJSONArray("file_name");
                                        // Only the first entry of each array is used; a missing
                                        // key or empty array throws and lands in the catch, which
                                        // reports the exception message.
                                        String lqUrl = replyData.getJSONObject("result").getJSONArray("img_wm_url_list").getString(0);
                                        // The next screen receives the returned image URL and file
                                        // name plus the caller's certNo, registerFinishCode and
                                        // phone, the last under "sjhm".
                                        Intent intent = new Intent(context, ShowThePictureActivityZsb.class);
                                        intent.putExtra("lqUrl", lqUrl);
                                        intent.putExtra("lqName", fileNames.getString(0));
                                        intent.putExtra("certNo", certNo);
                                        intent.putExtra("registerFinishCode", registerFinishCode);
                                        intent.putExtra("sjhm", phone);
                                        intent.putExtra("title", "证件寸照");
                                        context.startActivity(intent);
                                        // Success carries the literal "ok"; the image URL goes to
                                        // the started activity instead.
                                        callback.onUploadSuccess("ok");
                                    }
                                } else {
                                    callback.onUploadFailure(response.body().getMsg());
                                }
                            } catch (Exception e) {
                                callback.onUploadFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                            callback.onUploadFailure(t.getMessage());
                        }
                    });
                }
            }).launch();
        } else {
            callback.onUploadFailure("上传资料大小不能超过5MB！");
        }

    }


    public void uploadCommon(String uploadFileUrl, boolean base64,Context context, final UploadCallback callback) {
        File file = null;
        // When base64 is true, uploadFileUrl holds Base64 image data rather than a path, and it is
        // decoded into a new .jpg file with a random UUID name in the app's private files
        // directory.
        if (base64) {
            // 获取文件
            String filePath = context.getFilesDir().getAbsolutePath() + "/" + UUID.randomUUID() + ".jpg";
            ImageUtils.base64ToFile(uploadFileUrl,filePath);
            file = new File(filePath);
        }else {
            // Otherwise the string is used directly as a file path; unlike uploadFile and
            // uploadByz, no 5 MB check runs here.
            file = new File(uploadFileUrl);
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // 调用接口
        ApiManagerZsb.getInstance().commonService().commonUpload(body).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                try {
                    if (response.body() != null && response.body().isSuccess()) {
                        String url = response.body().getUrl();
                        if (TextUtils.isEmpty(url)) {
                            callback.onUploadFailure("上传接口未获取到路径,请重新尝试！");
                            return;
                        }
                        // Here the callback runs before CompleteInfoActivity is notified through
                        // showLeqHandle, the reverse of the order in uploadByz.
                        callback.onUploadSuccess(url);
                        if (CompleteInfoActivity.completeInfoActivity!=null) {
                            CompleteInfoActivity.completeInfoActivity.showLeqHandle(response.body().getFileUrl());
                        }
                    } else {
                        callback.onUploadFailure(response.body().getMsg());
                    }
                } catch (Exception e) {
                    // Any exception above, including a null body reaching getMsg or one thrown by
                    // the callback or showLeqHandle, reports this fixed message.
                    callback.onUploadFailure("获取无水印图片接口异常，请重新尝试！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                // Transport failures report a fixed network message rather than the throwable's
                // text.
                callback.onUploadFailure("系统异常，请检查网络尝试！");
            }
        });
    }

}
