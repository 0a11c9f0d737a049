/*
 * Shows the user's exam admission ticket and lets them save it as a PDF. On start it requests the
 * ticket data and picks a display from its duringTime stage: "0" shows the empty view, "1" and "2"
 * fill the ticket fields and add one row per exam arrangement, "2" also hides the save button, and
 * any other value closes the screen. Tapping save streams the PDF into the app's external
 * Documents folder under a random name. It then asks another app to open the file, using a
 * FileProvider content URI on newer Android versions.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.mvp.model.GetDownloadZkzModel;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadZkzActivityZsb extends CustomNormalBaseActivity {

    /**
     * Starts downloadZkz when tapped. It is set INVISIBLE rather than GONE in stage "2", so it
     * keeps its space in the layout.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.img_self)
    ImageView img_self;

    @BindView(R.id.xuexiao)
    TextView xuexiao;

    @BindView(R.id.banjizhuanye)
    TextView banjizhuanye;

    @BindView(R.id.xmname)
    TextView xmname;

    @BindView(R.id.zhunkaozheng)
    TextView zhunkaozheng;

    @BindView(R.id.zhengjianlexing)
    TextView zhengjianlexing;

    @BindView(R.id.zhengjianhaoma)
    TextView zhengjianhaoma;

    @BindView(R.id.baokaozhuanye)
    TextView baokaozhuanye;

    @BindView(R.id.kaoshididian)
    TextView kaoshididian;

    /**
     * Holds the filled-in ticket; only one of content and emptycontent is made visible by
     * initShowData.
     */
    @BindView(R.id.content)
    ScrollView content;

    /**
     * Shown instead of the ticket when duringTime is "0".
     */
    @BindView(R.id.emptycontent)
    TextView emptycontent;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("下载准考证");
        ivRight.setVisibility(View.GONE);
        initShowData();
        initListener();
    }

    private void initListener() {
        tv_save.setOnClickListener(v -> {
            downloadZkz();
        });
    }


    /**
     * All field reads run inside one try block. A null duringTime, userStatus or arrangement list
     * throws there, and the catch shows the data error toast instead of crashing.
     */
    private void initShowData() {
        ApiManagerZsb.getInstance().commonService().getZkzDta()
                .enqueue(new retrofit2.Callback<BaseResponseZsb<GetDownloadZkzModel>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<GetDownloadZkzModel>> call, Response<BaseResponseZsb<GetDownloadZkzModel>> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                // Stages are compared as strings, so a numeric-looking value such
                                // as "01" falls through to the error branch and closes the screen.
                                if(response.body().getData().getDuringTime().equals("0")){
                                    emptycontent.setVisibility(View.VISIBLE);
                                    content.setVisibility(View.GONE);
                                }else if(response.body().getData().getDuringTime().equals("1") || response.body().getData().getDuringTime().equals("2")){
                                    if(response.body().getData().getDuringTime().equals("2")){
                                        tv_save.setVisibility(View.INVISIBLE);
                                    }
                                    // In stage "1" a userStatus of "0" sends the user to
                                    // PayAndSignActivityZsb and finishes this screen.
                                    if(response.body().getData().getDuringTime().equals("1") && response.body().getData().getUserStatus().equals("0")){
                                        //提示缴费并进入支付页面
                                        CommonUtils.toast("请先缴费后在下载准考证！");
                                        ArmsUtils.startActivity(PayAndSignActivityZsb.class);
                                        finish();
                                    }

                                    emptycontent.setVisibility(View.GONE);
                                    content.setVisibility(View.VISIBLE);
                                    Glide.with(DownloadZkzActivityZsb.this).load(response.body().getData().getAvatar()).into(img_self);
                                    xuexiao.setText(response.body().getData().getUniversityName());
                                    // Joins the code and the name with a dash, so code "080901"
                                    // with name "X" shows "080901-X".
                                    banjizhuanye.setText(response.body().getData().getMajorCode()+"-"+response.body().getData().getMajorName());
                                    // The holder's name comes from shared preferences under
                                    // "CERNAME", not from this response. The default "" plus the
                                    // trailing + "" yields an empty String when nothing is stored.
                                    String cerName = SpUtils.get(AppLifecyclesImpl.appContext, "CERNAME", "") + "";
                                    xmname.setText(cerName);
                                    zhunkaozheng.setText(response.body().getData().getAdmissionNumber());
                                    zhengjianlexing.setText(response.body().getData().getIdtype());
                                    zhengjianhaoma.setText(response.body().getData().getIdnumber());
                                    baokaozhuanye.setText(response.body().getData().getMajorName());
                                    kaoshididian.setText(response.body().getData().getExaminationLocation());
                                    LinearLayout anpaikaoshi = findViewById(R.id.anpaikaoshi);
                                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    // Adds one row per arrangement, in list order, under the
                                    // anpaikaoshi container.
                                    for(int i=0;i<response.body().getData().getExamArrangementsVOList().size();i++){
                                        GetDownloadZkzModel.ExamArrangementsVOListDTO examArrangementsVOListDTO = response.body().getData().getExamArrangementsVOList().get(i);
                                        // The row is inflated without a parent and then attached
                                        // by addView, which gives it the container's default
                                        // layout params.
                                        View childMy=layoutInflater.inflate(R.layout.activity_child_lay_zkz, null);
                                        TextView kaoshikemu =childMy.findViewById(R.id.kaoshikemu);
                                        kaoshikemu.setText(examArrangementsVOListDTO.getSubject());
                                        TextView kaoshishijian =childMy.findViewById(R.id.kaoshishijian);
                                        kaoshishijian.setText(examArrangementsVOListDTO.getExamTime());
                                        TextView kaoshididianplace =childMy.findViewById(R.id.kaoshididianplace);
                                        kaoshididianplace.setText(examArrangementsVOListDTO.getExamLocation());
                                        anpaikaoshi.addView(childMy);
                                    }
                                }else {
                                    CommonUtils.toast("获取阶段状态异常！");
                                    finish();
                                }
                            } else {
                                CommonUtils.toast(response.body() != null ? response.body().getMsg() : response.message());
                            }
                        }catch (Exception e){
                            CommonUtils.toast("准考证数据异常！");
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseResponseZsb<GetDownloadZkzModel>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误，请检查网络连接！");
                    }
                });
    }

    public void downloadZkz() {
        // Hidden again in the finally block, in the error branch or in onFailure.
        showProgress(true);
        // The endpoint returns raw bytes, so only the HTTP status and body presence are checked.
        // No BaseResponseZsb success flag is involved.
        ApiManagerZsb.getInstance().commonService().getDownloadZkz()
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            InputStream is = null;
                            byte[] buf = new byte[4096];
                            int len = 0;
                            FileOutputStream fos = null;
                            // An app-specific external folder with a random UUID name, so every
                            // download writes a new file, for example ".../Documents/<uuid>.pdf",
                            // and never overwrites an earlier one.
                            File outputPath = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),  UUID.randomUUID()+".pdf");
                            try {
                                is = response.body().byteStream();

                                fos = new FileOutputStream(outputPath);
                                // Copies in 4096-byte chunks until read returns -1, writing only
                                // len bytes each time. A final partial chunk of 1000 bytes
                                // therefore writes 1000 bytes, not 4096.
                                while ((len = is.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                }

                                // Pushes buffered bytes to the file before the viewer is launched.
                                // The streams themselves are closed afterwards, in the finally
                                // block.
                                fos.flush();
                                openPDF(outputPath);
                            } catch (IOException e) {
                                // Reached when, for example, the file cannot be created or the
                                // stream breaks mid-copy.
                                e.printStackTrace();
                                showProgress(false);
                                Toast.makeText(mContext, "下载准考证失败，请检查下载权限是否开启！", Toast.LENGTH_SHORT).show();
                            } finally {
                                // Each close has its own try, so a failure closing the input
                                // stream still lets the output stream be closed.
                                try {
                                    if (is != null)
                                        is.close();
                                } catch (IOException e) {
                                    showProgress(false);
                                    e.printStackTrace();
                                }
                                try {
                                    if (fos != null)
                                        fos.close();
                                } catch (IOException e) {
                                    showProgress(false);
                                    e.printStackTrace();
                                }
                                showProgress(false);
                            }
                        } else {
                            showProgress(false);
                            CommonUtils.toast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CommonUtils.toast("发生未知错误，请检查网络连接！");
                        showProgress(false);
                    }
                });
    }

    /**
     * The toast reports the saved path first, so the user learns the file location even when no
     * app can open it.
     */
    private void openPDF(File outputPath) {
        Toast.makeText(mContext, "准考证已经下载到"+outputPath.getAbsolutePath(), Toast.LENGTH_LONG).show();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starts the viewer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24){
                uri = FileProvider.getUriForFile(mContext, "com.hn.ucc.fileProvider", outputPath);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setData(uri);
            } else {
                // Below API 24 a plain file URI can be handed to the viewer directly.
                uri = Uri.fromFile(outputPath);
                intent.setData(uri);
            }
            // Any exception here is caught and dropped, for example ActivityNotFoundException when
            // no app handles the URI, or IllegalArgumentException when the path is outside the
            // provider's configured folders.
            startActivity(intent);
        }catch (Exception e){
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_downloadzkz_zsb;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
