/*
 * Final step of candidate registration: it collects an ID photo and, optionally, a graduation
 * certificate photo, then submits them. The certificate number, phone and finish code arrive as
 * intent extras and go with every upload, preview and the final request. A picked ID photo
 * (request 20) is uploaded at once through FileUploader, while a picked certificate (request 21)
 * opens ShowThePictureActivityZsb for confirmation. The public static instance and the public show
 * methods let the previews be switched from outside this class. Finishing requires finalZjczLqPath
 * to be non-empty; registLast posts the values and opens the login screen on success.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.ui.activity.user.DomainLoginActivity;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.FileUploader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FYJSRegistActivityZsb extends CustomNormalBaseActivity {
  /**
   * Assigned the current instance in initData, so it holds the most recently created one, until
   * that one is destroyed.
   */
  public static FYJSRegistActivityZsb fyjsRegistActivityZsb;
  @BindView(R.id.zjcz)
  ImageView zjcz;
  /**
   * Request code for the storage permission, matched again in onRequestPermissionsResult.
   */
  public int ExtenerlPermison = 222;
  @BindView(R.id.byzsmtp)
  ImageView byzsmtp;
  @BindView(R.id.zjczShowPic)
  ImageView zjczShowPic;
  @BindView(R.id.byzsmtpShowPic)
  ImageView byzsmtpShowPic;
  /**
   * Local paths of the images picked for the ID photo and the certificate; these are what the
   * preview screen receives.
   */
  public String pathgrzjzPdf;
  public String pathbyzsPdf;
  /**
   * These are the values sent by registLast. An empty string means nothing is uploaded, and the
   * delete buttons reset them to that.
   */
  public String finalZjczLqPath = "";
  public String finalbyzPath = "";
  @BindView(R.id.uploadedzjcz)
  RelativeLayout uploadedzjcz;
  @BindView(R.id.uploadedbyzsmtp)
  RelativeLayout uploadedbyzsmtp;
  @BindView(R.id.deletezjcz)
  ImageView deletezjcz;
  @BindView(R.id.deletebyzsmtp)
  ImageView deletebyzsmtp;
  @BindView(R.id.tips)
  TextView tips;
  /**
   * Replaced in initData by intent extras, which are null when the caller did not put them.
   */
  String certNo = "";
  String phone = "";
  String registerFinishCode = "";
  @BindView(R.id.tv_finished)
  TextView tv_finished;
  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_fyjsregist_zsb;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    fyjsRegistActivityZsb = this;
    initTitle();
    tvTitle.setText("考生注册");
    ivLeft.setVisibility(View.VISIBLE);
    ivRight.setVisibility(View.GONE);
    certNo = getIntent().getStringExtra("certNO");
    phone = getIntent().getStringExtra("phone");
    registerFinishCode = getIntent().getStringExtra("registerFinishCode");
    // Removing the ID photo restores the picker and clears both of its paths, so finishing is
    // blocked until a new one is set.
    deletezjcz.setOnClickListener(view -> {
      uploadedzjcz.setVisibility(View.GONE);
      zjcz.setVisibility(View.VISIBLE);
      pathgrzjzPdf = "";
      finalZjczLqPath = "";
      CommonUtils.showHint(FYJSRegistActivityZsb.this, "提示", "仅有3次使用机会，请谨慎使用。");
    });
    deletebyzsmtp.setOnClickListener(view -> {
      uploadedbyzsmtp.setVisibility(View.GONE);
      byzsmtp.setVisibility(View.VISIBLE);
      pathbyzsPdf = "";
      finalbyzPath = "";
    });
    //选择证件寸照
    zjcz.setOnClickListener(view -> {
      // The permission is only requested here; the picker starts at once without waiting for the
      // user's answer.
      checkPermission();
      ImageSelector.builder()
              .useCamera(true)
              .setCrop(false)
              .setCropRatio(1)
              .setSingle(true)
              .canPreview(true)
              .start(FYJSRegistActivityZsb.this, 20);
    });
    byzsmtp.setOnClickListener(view -> {
      checkPermission();
      ImageSelector.builder()
              .useCamera(true)
              .setCrop(false)
              .setCropRatio(1)
              .setSingle(true)
              .canPreview(true)
              .start(FYJSRegistActivityZsb.this, 21);
    });
    // Tapping a shown photo reopens the confirmation screen with its current local path and the
    // same identity extras.
    zjczShowPic.setOnClickListener(view -> {
      Intent intent = new Intent(FYJSRegistActivityZsb.this, ShowThePictureActivityZsb.class);
      intent.putExtra("url",pathgrzjzPdf);
      intent.putExtra("registerFinishCode",registerFinishCode );
      intent.putExtra("certNo",certNo);
      intent.putExtra("sjhm",phone);
      intent.putExtra("title","寸照确认");
      startActivity(intent);
    });
    byzsmtpShowPic.setOnClickListener(view -> {
      Intent intent = new Intent(FYJSRegistActivityZsb.this, ShowThePictureActivityZsb.class);
      intent.putExtra("url",pathbyzsPdf);
      intent.putExtra("title","毕业证书确认");
      intent.putExtra("registerFinishCode",registerFinishCode );
      intent.putExtra("certNo",certNo);
      intent.putExtra("sjhm",phone);
      startActivity(intent);
    });
    tv_finished.setOnClickListener(view -> {
      // Only the ID photo is required; an empty certificate path is still submitted.
      if (TextUtils.isEmpty(finalZjczLqPath)){
        CommonUtils.toast("无法完成注册，请上传证件寸照！");
        return;
      }
      registLast();
    });
  }

  private void registLast() {
    // Keys byz, phone, zjz and registerFinishCode form the request body built by
    // generateRequestBody.
    Map map = new HashMap();
    map.put("byz",finalbyzPath);
    map.put("phone",phone);
    map.put("zjz",finalZjczLqPath);
    map.put("registerFinishCode",registerFinishCode);
    ApiManagerZsb.getInstance().commonService().registThird(CommonUtils.generateRequestBody(map,""))
            .enqueue(new Callback<BaseResponseZsb<Object>>() {
              @Override
              public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                // Success needs an HTTP success, a body and isSuccess. Otherwise the server's msg
                // is shown, or the HTTP message when there is no body.
                if (response.isSuccessful() && response.body() !=null && response.body().isSuccess()){
                  CommonUtils.toast("注册成功");
                  ArmsUtils.startActivity(DomainLoginActivity.class);
                }else {
                  CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                }
              }

              @Override
              public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                CommonUtils.toast("注册发生未知错误，请检查网络是否正常！");
              }
            });
  }

  private void checkPermission() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{
              Manifest.permission.READ_EXTERNAL_STORAGE}, ExtenerlPermison);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only a grant is acknowledged; a denial passes silently.
    if (requestCode == ExtenerlPermison && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      //已获取读取权限
      Toast.makeText(mContext, "已开启文件读取权限", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 20) {
      // Null data, such as after a cancelled pick, is ignored.
      if (data != null) {
        FileUploader fileUploader = new FileUploader();
        // The picker returns its paths under "select_result"; an empty list shows a toast and
        // closes the whole registration screen.
        ArrayList<String> images = data.getStringArrayListExtra("select_result");
        if (images.size() > 0) {
          pathgrzjzPdf = images.get(0);
          System.out.println("注册中心" + pathgrzjzPdf);
          showProgress(true);
          fileUploader.uploadToLeq(pathgrzjzPdf, certNo, phone, registerFinishCode, FYJSRegistActivityZsb.this, new FileUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String serverUrl) {
              // Only a result of exactly "ok" hides the progress here.
              if (serverUrl.equals("ok")){
                showProgress(false);
              }
            }

            @Override
            public void onUploadFailure(String errorMessage) {
              showProgress(false);
              CommonUtils.toast(errorMessage);
            }
          });
        } else {
          CommonUtils.toast("未获取到图片，请重新尝试!");
          this.finish();
        }
      }
    }else if (requestCode == 21 && data != null){
      ArrayList<String> images = data.getStringArrayListExtra("select_result");
      if (images.size() > 0) {
        pathbyzsPdf = images.get(0);
        Intent intent = new Intent(FYJSRegistActivityZsb.this, ShowThePictureActivityZsb.class);
        intent.putExtra("url",pathbyzsPdf);
        intent.putExtra("title","毕业证书确认");
        intent.putExtra("registerFinishCode",registerFinishCode );
        intent.putExtra("certNo",certNo);
        intent.putExtra("sjhm",phone);
        startActivity(intent);
      } else {
        CommonUtils.toast("未获取到图片，请重新尝试!");
        this.finish();
      }
      System.out.println(pathbyzsPdf);
    }
  }
  //设置界面显示
  public void showLeqHandle(String path){
    // Swaps the ID photo picker for the uploaded slot and loads the given path into its preview
    // with Glide.
    uploadedzjcz.setVisibility(View.VISIBLE);
    zjcz.setVisibility(View.GONE);
    //显示图片
    Glide.with(FYJSRegistActivityZsb.this).load(path).into(zjczShowPic);

  }
  //设置界面显示
  public void showByzHandler(String path){
    // Same swap for the certificate slot.
    uploadedbyzsmtp.setVisibility(View.VISIBLE);
    byzsmtp.setVisibility(View.GONE);
    //显示图片
    Glide.with(FYJSRegistActivityZsb.this).load(path).into(byzsmtpShowPic);
  }

  @Override
  protected void onDestroy() {
    // A closed registration screen takes no more photo results (ShowThePictureActivityZsb).
    if (fyjsRegistActivityZsb == this) {
      // The identity check keeps a newer instance's reference when an older instance is destroyed
      // later.
      fyjsRegistActivityZsb = null;
    }
    super.onDestroy();
  }
}
