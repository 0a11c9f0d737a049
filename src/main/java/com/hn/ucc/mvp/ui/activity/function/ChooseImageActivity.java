/*
 * Collects a face photo from the gallery or camera, shrinks it into a Base64 JPEG, and uses it in
 * a two-stage account registration. A picked or captured image goes through onActivityResult, then
 * compressImage, then scaleImage or scaleImageNoScale, which set uploadBase64 and selectMd5. The
 * tvBtn button then runs commit, which sends the Base64 face with name and idCard. On success it
 * continues with registSecond; on code 3008 it opens a dialog to pick a second image (request code
 * 22), which gocommonUpload uploads before registSecondNormal. The dialog's views are kept in
 * fields, so the request-22 result can only be shown after showNoApproveNamed has run.
 */
package com.hn.ucc.mvp.ui.activity.function;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSecondReg;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.FYJSRegistActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ShowThePictureActivityZsb;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.FileUtils;
import com.hn.ucc.utils.ImageUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChooseImageActivity extends CustomNormalBaseActivity {
    /**
     * Starts as "" so request bodies and extras get an empty value, not null, when the launching
     * intent lacks this extra.
     */
    private String registerFinishCode = "";
    /**
     * Base64 of the last processed image, set only by scaleImage or scaleImageNoScale. It stays
     * null until one of them completes, and onViewClicked checks for that before commit.
     */
    private String uploadBase64;
    private String name;
    private String idCard;
    private String phone;
    private String password;
    private String passwordSave;
    private String md5;
    /**
     * MD5 of the same file whose Base64 sits in uploadBase64; both are always assigned together.
     */
    private String selectMd5;
    /**
     * Shared by the gallery and camera launches. onActivityResult tells them apart only by whether
     * data carries a URI.
     */
    private static int SELECTIMG = 1;
    /**
     * Target file for the camera capture, built in takePhoto and read back in onActivityResult
     * when the result carries no data URI.
     */
    String imagePath;
    /**
     * The most recent file written by scaleImage's quality loop; each pass points it at a new
     * timestamped file.
     */
    private File uploadFile;
    /**
     * Request code passed with the READ_EXTERNAL_STORAGE request in checkPermission.
     */
    public int ExtenerlPermison = 222;
    /**
     * Local path of the image chosen in the 3008 dialog, set by the request-22 branch of
     * onActivityResult and read by the dialog's confirm and preview listeners.
     */
    public String pathgrzjzPdf;
    /**
     * These three views are assigned in showNoApproveNamed and stay null before it runs, yet
     * onActivityResult's request-22 branch dereferences uploadedzjcz and zjczShow and loads into
     * zjczShowPic.
     */
    public RelativeLayout uploadedzjcz;
    public ImageView zjczShow;
    public ImageView zjczShowPic;

    /**
     * Tapping it opens the gallery/camera chooser; after processing it shows the chosen image with
     * its placeholder background removed.
     */
    @BindView(R.id.ivImgFile)
    ImageView ivImgFile;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle.setText("人脸采集");
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("idCard")) {
            idCard = getIntent().getStringExtra("idCard");
        }
        if (getIntent().hasExtra("phone")) {
            phone = getIntent().getStringExtra("phone");
        }
        if (getIntent().hasExtra("password")) {
            password = getIntent().getStringExtra("password");
        }
        if (getIntent().hasExtra("passwordSave")) {
            passwordSave = getIntent().getStringExtra("passwordSave");
        }
        if (getIntent().hasExtra("registerFinishCode")) {
            registerFinishCode = getIntent().getStringExtra("registerFinishCode");
        }
    }

    /**
     * tvBtn reaches commit only once an image has been processed; before that it just toasts.
     */
    @OnClick({R.id.ivBack, R.id.ivImgFile, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivImgFile:
                chooseImgOrPhoto();
                break;
            case R.id.tvBtn:
                if (uploadBase64 == null) {
                    CommonUtils.toast("请先选择照片");
                    return;
                }
                commit();
                break;
        }
    }

    /**
     * Item index 0 opens the gallery and index 1 the camera.
     */
    public void chooseImgOrPhoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片");
        builder.setItems(new String[]{"相册", "拍照"}, (dialog, which) -> {
            switch (which) {
                case 0:
                    selectImg();
                    break;
                case 1:
                    takePhoto();
                    break;
            }
        });
        builder.show();
    }

    /**
     * The file name is the current time in milliseconds under the external cache directory. The
     * path is kept in the imagePath field because the camera result does not hand it back.
     */
    private void takePhoto() {
        imagePath = getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        //启动拍照界面
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= 24) { //如果是7.0以上，需要通过FileProvider来创建路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ChooseImageActivity.this, "com.hn.ucc.fileProvider", new File(imagePath)));
        } else {  //如果是7.0以下，直接通过Uri路径创建
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
        }
        // Uses the same request code as the gallery pick; onActivityResult separates the two by
        // the presence of a data URI.
        startActivityForResult(intent, SELECTIMG);
    }

    /**
     * The gallery opens only when RxPermissions reports WRITE_EXTERNAL_STORAGE granted; a denial
     * does nothing at all, with no message.
     */
    private void selectImg() {
        RxPermissions rxPermission = new RxPermissions(ChooseImageActivity.this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, SELECTIMG);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22) {
            if (data != null) {
                uploadedzjcz.setVisibility(View.VISIBLE);
                zjczShow.setVisibility(View.GONE);
                //选中的图片存放位置
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images.size() > 0) {
                    pathgrzjzPdf = images.get(0);
                    Glide.with(ChooseImageActivity.this).load(pathgrzjzPdf).into(zjczShowPic);
                } else {
                    // An empty selection closes the whole activity, not just the dialog.
                    finish();
                }
            }
        } else {
            // Gallery picks and camera shots share request code SELECTIMG. A camera capture
            // written to EXTRA_OUTPUT returns no data or no data URI, so it reaches the else
            // branch, which reads the imagePath set in takePhoto; a cancelled pick or shot is
            // left alone.
            if (requestCode == SELECTIMG && resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri selectedImage = data.getData();
                // The content URI is turned into a file path through the MediaStore DATA column,
                // because compressImage works on paths (File.length and Luban.load).
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = ChooseImageActivity.this.getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                // Only the first row is read; a URI query returns one row for one image.
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                String imagePicturePath = c.getString(columnIndex);
                // The cursor is closed right after the single value is read.
                c.close();
                Log.e("abc", "图片选择路径：" + imagePicturePath);
                compressImage(imagePicturePath);
            } else if (resultCode == RESULT_OK) {
                // This branch is reached on RESULT_OK without a data URI, which is how the camera
                // reports a shot written to EXTRA_OUTPUT. The path therefore comes from the field
                // set in takePhoto.
                compressImage(imagePath);
            }
        }
    }

    /**
     * Files of at most 200 * 1024 = 204800 bytes skip scaling and go to scaleImageNoScale at their
     * original size; larger files go through Luban and then scaleImage. For example, a 150 KB
     * photo is encoded as is, and a 900 KB one is compressed and rescaled. A null or empty path
     * returns without changing uploadBase64.
     */
    private void compressImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // 200kb = 200 * 1024bytes
        File compressed = new File(path);
        final long compressLength = 200 * 1024L;
        if (compressed.length() > compressLength) {
            Log.e("abc", "图片压缩开始");
            Luban.with(ChooseImageActivity.this)
                    .load(path)
                    .ignoreBy((int) compressLength / 1024)
                    .setTargetDir(ChooseImageActivity.this.getCacheDir().getAbsolutePath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.e("abc", "图片压缩保存路径：" + file.getAbsolutePath());
                            Log.e("abc", "图片压缩结果大小：" + file.length());
                            scaleImage(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("abc", "图片压缩错误：" + e.getMessage());
                            try {
                                final long compressLength = 200 * 1024L;

                                File fromFile = new File(path);
                                // This fallback re-encodes when the file exceeds compressLength
                                // bytes (200 * 1024).
                                if (fromFile.length() > compressLength) {
                                    // Long arithmetic: the multiplication by 100 runs before the
                                    // division, so the quality keeps the size ratio in percent.
                                    int bitmapQuality = (int) (compressLength * 100 / fromFile.length()) - 1;
                                    String fromPath = fromFile.getAbsolutePath();
                                    Bitmap bm = BitmapFactory.decodeFile(fromPath);
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    // Worked case: an 819200-byte file gives 204800 * 100 / 819200
                                    // - 1 = 24. JPEG size does not track quality linearly, so
                                    // scaleImage's loop still enforces the limit afterwards.
                                    bm.compress(Bitmap.CompressFormat.JPEG, bitmapQuality, baos);

                                    // The fixed name means each fallback overwrites the previous
                                    // compressImg.jpg in the internal cache.
                                    File scaleFile = new File(ChooseImageActivity.this.getCacheDir().getAbsolutePath(), "compressImg.jpg");
                                    FileOutputStream fos = new FileOutputStream(scaleFile);
                                    fos.write(baos.toByteArray());
                                    fos.flush();
                                    fos.close();

                                    scaleImage(scaleFile);
                                }
                            } catch (Exception exception) {
                                // Any failure here, such as a decode or write error, only shows a
                                // toast; uploadBase64 keeps whatever value it had.
                                CommonUtils.toast("图片压缩失败，请重新选择");
                            }
                        }
                    }).launch();
        } else {
            scaleImageNoScale(compressed);
        }
    }

    /**
     * Encodes the file without resizing. Base64 and MD5 are computed before the image is
     * displayed, and any exception is swallowed, leaving uploadBase64 and selectMd5 at their
     * previous values (null on the first pick).
     */
    private void scaleImageNoScale(File file) {
        try {
            uploadBase64 = ImageUtils.imageToBase64(file.getAbsolutePath());
            selectMd5 = FileUtils.getFileMD5(file);
            Glide.with(ChooseImageActivity.this).load(file).into(ivImgFile);
            ivImgFile.setBackground(null);
        } catch (Exception ignored) {
        }
    }

    /**
     * The x and y factors are computed separately, so every output is 1200x1600 whatever the
     * source shape. A 3000x4000 photo scales by 0.4 on both axes, while a 4000x3000 one gets 0.3
     * and about 0.533, changing its aspect ratio.
     */
    private void scaleImage(File file) {
        //压缩比例为标准的3:4
        try {
            Bitmap srcBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            int width = srcBitmap.getWidth();
            int height = srcBitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale((float) 1200 / width, (float) 1600 / height);
            // filter=false means nearest-neighbour sampling when the matrix is applied.
            Bitmap newBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, false);
            uploadFile = new File(ChooseImageActivity.this.getCacheDir().getAbsolutePath()
                    , System.currentTimeMillis() + "_scaleImg.JPG");
            FileOutputStream fos = new FileOutputStream(uploadFile);
            // The first encode is at quality 90; the loop below runs only if that file is still
            // over 204800 bytes.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            Log.e("abc", "图片首次质量压缩结果：" + uploadFile.length());
            int quality = 80;
            // Each pass writes a new timestamped file and lowers quality by 10, giving 80, 70, …
            // down to 0. Another pass would pass -10, which Bitmap.compress rejects with
            // IllegalArgumentException, caught below.
            while (uploadFile.length() > 200 * 1024) {
                Log.e("abc", "图片当前质量设置：" + quality);
                uploadFile = new File(ChooseImageActivity.this.getCacheDir().getAbsolutePath()
                        , System.currentTimeMillis() + "_tempImg.JPG");
                fos = new FileOutputStream(uploadFile);
                newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                Log.e("abc", "图片循环质量压缩结果：" + uploadFile.length());
                quality -= 10;
            }
            fos.flush();
            fos.close();
            Log.e("abc", "图片质量压缩结果：" + uploadFile.length());
            // Both bitmaps are recycled once the final encode is written, since nothing later
            // reads their pixels.
            if (!srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }
            if (!newBitmap.isRecycled()) {
                newBitmap.recycle();
            }
            if (uploadFile.length() > 2 * 1024 * 1024) {
                CommonUtils.toast("上传图片大小不要超过2M");
                return;
            }
            // Base64, MD5 and the preview all come from the last file the loop wrote.
            uploadBase64 = ImageUtils.imageToBase64(uploadFile.getAbsolutePath());
            selectMd5 = FileUtils.getFileMD5(uploadFile);
            Glide.with(ChooseImageActivity.this).load(uploadFile).into(ivImgFile);
            ivImgFile.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends name, idCard, a fixed scene label and the face Base64. The server's data is a JSON
     * string whose "success" and "message" fields decide between registSecond and a toast. A body
     * code of 3008 instead leads to the dialog flow, and other failures show the HTTP or body
     * message.
     */
    private void commit() {
        checkImg();
        showProgress(true);
        ApiManagerZsb.getInstance().commonService().verifaceRemoteSecurity(name, idCard, "账号注册", uploadBase64).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getData() != null) {
                        // getData is cast to String and parsed twice, once for "message" and once
                        // for "success". A successful body with null data does nothing beyond
                        // hiding the progress.
                        String msg = JSONObject.parseObject((String) response.body().getData()).getString("message");
                        if (JSONObject.parseObject((String) response.body().getData()).getBoolean("success")) {
                            // sfzlj is sent empty on this path; only the 3008 path fills it, with
                            // the uploaded image URL.
                            Map<String, String> data = new HashMap<>();
                            data.put("certNo", idCard);
                            data.put("certType", "0");
                            data.put("name", name);
                            try {
                                data.put("password",password );
                                data.put("passwordSave",passwordSave);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                            data.put("phone", phone);
                            data.put("sfzlj", "");
                            data.put("registerFinishCode", registerFinishCode);
                            registSecond(data);
                        } else {
                            CommonUtils.toast(msg);
                        }
                    }
                } else {
                    // This map leaves out registerFinishCode; gocommonUpload adds it after the
                    // upload, before registSecondNormal.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 3008) {
                        Map<String, String> data = new HashMap<>();
                        data.put("certNo", idCard);
                        data.put("certType", "0");
                        data.put("name", name);
                        try {
                            data.put("password",password );
                            data.put("passwordSave",passwordSave);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        data.put("phone", phone);
                        data.put("sfzlj", "");
                        showNoApproveNamed(data);
                    } else if (!response.isSuccessful()) {
                        CommonUtils.toast(response.message());
                    } else if ((response.body() != null && !response.body().isSuccess())) {
                        CommonUtils.toast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * A new Dialog is built on each call, and its views overwrite the shared fields, so
     * onActivityResult updates the most recently shown dialog. The map passed in is the one built
     * in commit, which the confirm and preview buttons reuse.
     */
    public void showNoApproveNamed(Map<String, String> data) {
        Dialog dialog = new Dialog(ChooseImageActivity.this);
        dialog.setContentView(R.layout.alert_dialog_zsb);
        zjczShow = dialog.findViewById(R.id.zjcz);
        ImageView deletezjcz = dialog.findViewById(R.id.deletezjcz);
        uploadedzjcz = dialog.findViewById(R.id.uploadedzjcz);
        Button btnName = dialog.findViewById(R.id.btnName);
        zjczShowPic = dialog.findViewById(R.id.zjczShowPic);
        // The selector opens at once with request code 22; checkPermission only issues the
        // request, and its result is not awaited here.
        zjczShow.setOnClickListener(v -> {
            checkPermission();
            ImageSelector.
                    builder().
                    useCamera(true). // 设置是否使用拍照
                    setCrop(false).  // 设置是否使用图片剪切功能。
                    setCropRatio(1f). // 设置裁剪比例
                    setSingle(true).  //设置是否单选
                    canPreview(true). //是否可以预览图片
                            start(ChooseImageActivity.this, 22); // 打开相册
        });

        // Confirm requires an image path from the request-22 result, then uploads it together with
        // the pending registration map.
        btnName.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(pathgrzjzPdf)) {
                gocommonUpload(pathgrzjzPdf, data);
            } else {
                CommonUtils.toast("请选择上传身份证正面照！");
            }
        });
        // Deleting only swaps visibility back to the picker; pathgrzjzPdf keeps its value, so
        // confirm still uploads the earlier image.
        deletezjcz.setOnClickListener(v -> {
            zjczShow.setVisibility(View.VISIBLE);
            uploadedzjcz.setVisibility(View.GONE);
        });
        // Opens a full-screen preview, passing the path plus the registration identifiers taken
        // from the map.
        zjczShowPic.setOnClickListener(v -> {
            Intent intent = new Intent(ChooseImageActivity.this, ShowThePictureActivityZsb.class);
            intent.putExtra("url", pathgrzjzPdf);
            intent.putExtra("title", "身份证正面照");
            intent.putExtra("registerFinishCode", registerFinishCode);
            intent.putExtra("certNo", data.get("certNo"));
            intent.putExtra("sjhm", data.get("phone"));
            startActivity(intent);
        });
        btnName.setText("确认");
        dialog.show();
    }

    /**
     * A permission request is made only when READ_EXTERNAL_STORAGE is not yet granted, under
     * request code 222.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(ChooseImageActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请READ_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(ChooseImageActivity.this, new String[]{Manifest.permission
                    .READ_EXTERNAL_STORAGE}, ExtenerlPermison);
        }
    }

    /**
     * @param localImagePath 图片路径
     */
    private void gocommonUpload(String localImagePath, Map<String, String> data) {
        // Uploads the file as multipart part "file" with text parts for a fixed type label,
        // certNo, phone and registerFinishCode. The order of arguments to commonUploadCondition
        // must follow the service method's parameter order. On success, the returned URL replaces
        // sfzlj and registration continues in registSecondNormal.
        showProgress(true);
        File file = new File(localImagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody bt = RequestBody.create(MediaType.parse("text/plain"), "sfzzm");
        RequestBody cid = RequestBody.create(MediaType.parse("text/plain"), data.get("certNo"));
        RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), data.get("phone"));
        RequestBody registerFinishCod = RequestBody.create(MediaType.parse("text/plain"), registerFinishCode);
        ApiManagerZsb.getInstance().commonService().commonUploadCondition(body, bt, registerFinishCod, cid, phone).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                try {
                    // The progress indicator is hidden here before registSecondNormal runs, so the
                    // second request proceeds without it.
                    if (response.body() != null && response.body().isSuccess()) {
                        showProgress(false);
                        String filePath = response.body().getUrl();
                        if (TextUtils.isEmpty(filePath)) {
                            CommonUtils.toast("上传接口未获取到路径，请重新尝试！");
                        } else {
                            String sfzzmPath = filePath;
                            if (!data.isEmpty()) {
                                data.remove("sfzlj");
                                // The server URL of the uploaded image replaces the empty
                                // placeholder set in commit.
                                data.put("sfzlj", sfzzmPath);
                                data.put("registerFinishCode", registerFinishCode);
                                registSecondNormal(data);
                            } else {
                                CommonUtils.toast("发生异常，请重新认证尝试！");
                                finish();
                            }
                        }
                    } else {
                        // A null body makes getMsg throw, and the catch below turns that into the
                        // generic upload-error toast.
                        CommonUtils.toast(response.body().getMsg());
                        showProgress(false);
                    }
                } catch (Exception e) {
                    CommonUtils.toast("上传接口异常，请重新尝试！");
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getMessage());
            }
        });
    }

    //未核实身份证号
    public void registSecondNormal(Map<String, String> data) {
        // Used after the 3008 dialog upload. Code 200 with data shows a dialog whose confirm opens
        // DomainLoginActivity and finishes. Any other code shows the message and finishes; a
        // network failure toasts and finishes; an HTTP failure or null body does nothing.
        ApiManagerZsb.getInstance().commonService().registSecond(CommonUtils.generateRequestBody(data, "")).enqueue(new Callback<BaseResponseZsb<GetSecondReg>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetSecondReg>> call, Response<BaseResponseZsb<GetSecondReg>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    showProgress(false);
                    String msg = response.body().getMsg();
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            try {
                                String message = "";
                                if (!TextUtils.isEmpty(response.body().getData().getMessage())) {
                                    message = response.body().getData().getMessage();
                                }
                                // The data's own message is preferred; the body's msg is used only
                                // when that message is empty.
                                CommonUtils.showDialogHint(ChooseImageActivity.this, TextUtils.isEmpty(message) ? msg : message, "提示", "确定", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ArmsUtils.startActivity(DomainLoginActivity.class);
                                        finish();
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        CommonUtils.showDialogHint(ChooseImageActivity.this, msg, "提示", "确定", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetSecondReg>> call, Throwable t) {
                CommonUtils.toast("发生未知错误！");
                finish();
            }
        });
    }

    public void registSecond(Map<String, String> data) {
        // Used after a successful face check. If data.current is "0", it opens
        // FYJSRegistActivityZsb and returns before any dialog. Otherwise code 200 shows the
        // message and finishes without going to login, unlike registSecondNormal.
        ApiManagerZsb.getInstance().commonService().registSecond(CommonUtils.generateRequestBody(data, "")).enqueue(new Callback<BaseResponseZsb<GetSecondReg>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetSecondReg>> call, Response<BaseResponseZsb<GetSecondReg>> response) {
                if (response.body() != null && response.body().getData() != null
                        && "0".equals(response.body().getData().getCurrent())) {
                    Intent intent = new Intent(ChooseImageActivity.this, FYJSRegistActivityZsb.class);
                    // The extra key here is certNO, spelled differently from the map key certNo;
                    // the receiving activity must read this spelling.
                    intent.putExtra("certNO", data.get("certNo"));
                    intent.putExtra("registerFinishCode", registerFinishCode);
                    intent.putExtra("phone", data.get("phone"));
                    ArmsUtils.startActivity(intent);
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    showProgress(false);
                    String msg = response.body().getMsg();
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            try {
                                String message = "";
                                if (!TextUtils.isEmpty(response.body().getData().getMessage())) {
                                    message = response.body().getData().getMessage();
                                }
                                CommonUtils.showDialogHint(ChooseImageActivity.this, TextUtils.isEmpty(message) ? msg : message, "提示", "确定", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        CommonUtils.showDialogHint(ChooseImageActivity.this, msg, "提示", "确定", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetSecondReg>> call, Throwable t) {
                CommonUtils.toast("发生未知错误！");
                finish();
            }
        });
    }

    private void checkImg() {
        // A null uploadBase64 is already stopped in onViewClicked; this only adds a toast for an
        // empty string and does not stop commit's request.
        if (TextUtils.isEmpty(uploadBase64)) {
            CommonUtils.toast("请选择照片");
        }
    }

    /**
     * Left empty, so this activity takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
