/*
 * Uploads signup materials. With a "bean" extra it handles supporting materials, otherwise
 * supplementary ones, and that choice picks both the list endpoint and the submit endpoint.
 * getFiles loads the required materials into the files map keyed by material type, and showFiles
 * renders one section for each type present. Choosing a proof type or uploading an image updates
 * the bean in the map and re-renders the sections. submit checks every bean in map order, posts
 * them all in one materials list, and closes the screen on success.
 */
package com.hn.ucc.mvp.ui.activity.signup;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManager;
import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebody.BasicCode;
import com.hn.ucc.mvp.model.entity.responsebody.UploadFileBean;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.FileUploader;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
上传材料：报名步骤中（带 bean）上传支撑材料，首页“补充资料”上传补充材料。
证明材料、毕业证书、工作证明三类，按服务器要求的材料显示。
 * */
public class UploadFileActivity extends CustomNormalBaseActivity {
    /**
     * Material type codes as the server sends them in cllx. Each also serves as the image-picker
     * request code through Integer.parseInt, so "1", "2" and "3" come back as request codes 1, 2
     * and 3.
     */
    private static final String TYPE_PROVE = "1";
    private static final String TYPE_GRADUATE = "2";
    private static final String TYPE_WORK = "3";

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llNoFile)
    LinearLayout llNoFile;
    @BindView(R.id.llProve)
    LinearLayout llProve;
    @BindView(R.id.tvProveType)
    TextView tvProveType;
    @BindView(R.id.llProveTip)
    LinearLayout llProveTip;
    @BindView(R.id.tvProveTip)
    TextView tvProveTip;
    @BindView(R.id.llProveFile)
    LinearLayout llProveFile;
    @BindView(R.id.ivProveFile)
    ImageView ivProveFile;
    @BindView(R.id.llProveMark)
    LinearLayout llProveMark;
    @BindView(R.id.tvProveMark)
    TextView tvProveMark;
    @BindView(R.id.llGraduate)
    LinearLayout llGraduate;
    @BindView(R.id.ivGraduateFile)
    ImageView ivGraduateFile;
    @BindView(R.id.llGraduateMark)
    LinearLayout llGraduateMark;
    @BindView(R.id.tvGraduateMark)
    TextView tvGraduateMark;
    @BindView(R.id.llWork)
    LinearLayout llWork;
    @BindView(R.id.tvWorkNo)
    EditText tvWorkNo;
    @BindView(R.id.tvHospital)
    EditText tvHospital;
    @BindView(R.id.ivWorkFile)
    ImageView ivWorkFile;
    @BindView(R.id.llWorkMark)
    LinearLayout llWorkMark;
    @BindView(R.id.tvWorkMark)
    TextView tvWorkMark;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.tvBtn)
    TextView tvBtn;

    /**
     * 报名步骤进入时为支撑材料，否则为补充材料
     */
    private boolean isProve;
    /**
     * Materials keyed by cllx. LinkedHashMap keeps server order, which sets the order of
     * validation and of the submitted list; a repeated cllx keeps its first position but holds the
     * last bean.
     */
    private final Map<String, UploadFileBean> files = new LinkedHashMap<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_upload_file;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the presence of the extra matters here; its value is not read.
        isProve = getIntent().hasExtra("bean");
        tvPageTitle.setText(isProve ? "上传材料" : "补充资料");
        // The right-hand title button has no use on this screen.
        tvRight.setVisibility(View.GONE);
        getFiles();
    }

    private void getFiles() {
        showProgress(true);
        // Supporting and supplementary materials come from different endpoints but share the same
        // UploadFileBean list shape.
        Call<BaseResponse<List<UploadFileBean>>> call = isProve
                ? ApiManager.getInstance().commonService().getProveFile()
                : ApiManager.getInstance().commonService().getSupplyFile();
        call.enqueue(new Callback<BaseResponse<List<UploadFileBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<UploadFileBean>>> call, Response<BaseResponse<List<UploadFileBean>>> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // Cleared before refilling so a reload never keeps types the server no longer
                    // asks for.
                    files.clear();
                    if (response.body().getResponse() != null) {
                        for (UploadFileBean bean : response.body().getResponse()) {
                            files.put(bean.getCllx(), bean);
                        }
                    }
                    showFiles();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<UploadFileBean>>> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    private void showFiles() {
        // When no materials are required, only the empty hint shows and the submit row is hidden.
        llNoFile.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        llBtn.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);

        UploadFileBean prove = files.get(TYPE_PROVE);
        llProve.setVisibility(prove == null ? View.GONE : View.VISIBLE);
        if (prove != null) {
            // Shows the chosen proof type's name, or a prompt until one is picked.
            tvProveType.setText(TextUtils.isEmpty(prove.getZmlxmc()) ? "请选择证明类型" : prove.getZmlxmc());
            showText(llProveTip, tvProveTip, prove.getTip());
            // The proof image row appears only once a proof type code is set, either by the server
            // or through chooseProveType.
            llProveFile.setVisibility(TextUtils.isEmpty(prove.getZmlxdm()) ? View.GONE : View.VISIBLE);
            showImage(ivProveFile, prove.getFileUrl());
            showText(llProveMark, tvProveMark, prove.getBz());
        }

        UploadFileBean graduate = files.get(TYPE_GRADUATE);
        llGraduate.setVisibility(graduate == null ? View.GONE : View.VISIBLE);
        if (graduate != null) {
            showImage(ivGraduateFile, graduate.getFileUrl());
            showText(llGraduateMark, tvGraduateMark, graduate.getBz());
        }

        UploadFileBean work = files.get(TYPE_WORK);
        llWork.setVisibility(work == null ? View.GONE : View.VISIBLE);
        if (work != null) {
            tvWorkNo.setText(work.getGzzh());
            tvHospital.setText(work.getYymc());
            showImage(ivWorkFile, work.getFileUrl());
            showText(llWorkMark, tvWorkMark, work.getBz());
        }
    }

    /**
     * Hides the row for null or empty text but still sets the text, so the TextView never keeps an
     * older value.
     */
    private void showText(View row, TextView textView, String text) {
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * An empty url shows the add-photo drawable. Otherwise Glide loads the url, which may be a
     * remote address or the local path set after an upload, with the same drawable as the
     * placeholder.
     */
    private void showImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_add_photo);
        } else {
            Glide.with(this).load(url).placeholder(R.drawable.ic_add_photo).into(imageView);
        }
    }

    private void chooseProveType() {
        UploadFileBean prove = files.get(TYPE_PROVE);
        // Without a proof bean or any proof type options there is nothing to choose, so no dialog
        // opens.
        if (prove == null || prove.getZmlxList() == null || prove.getZmlxList().isEmpty()) {
            return;
        }
        List<BasicCode> types = prove.getZmlxList();
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle("证明类型")
                .setItems(names, (dialog, which) -> {
                    // Writes the chosen code and name into the bean held in files, so both
                    // showFiles and a later submit see the choice.
                    prove.setZmlxdm(types.get(which).getCode());
                    prove.setZmlxmc(types.get(which).getName());
                    showFiles();
                })
                .show();
    }

    private void chooseImage(String type) {
        // Picks a single image, with the camera allowed and no cropping. The material type becomes
        // the request code that onActivityResult maps back to its bean.
        ImageSelector.builder()
                .useCamera(true)
                .setCrop(false)
                .setSingle(true)
                .canPreview(true)
                .start(this, Integer.parseInt(type));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Maps the request code back to its material: request 2 becomes key "2", the graduate
        // bean. Results for codes with no material, or with no data, are ignored.
        UploadFileBean bean = files.get(String.valueOf(requestCode));
        if (bean == null || data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
        if (images == null || images.isEmpty()) {
            return;
        }
        showProgress(true);
        // Only the first selected path is uploaded.
        new FileUploader().uploadCommon(images.get(0), false, this, new FileUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String url) {
                showProgress(false);
                // url keeps the uploaded address that submit sends, while fileUrl keeps the local
                // path so the preview shows the picked image.
                bean.setUrl(url);
                bean.setFileUrl(images.get(0));
                showFiles();
            }

            @Override
            public void onUploadFailure(String errorMessage) {
                showProgress(false);
                CommonUtils.toast(errorMessage);
            }
        });
    }

    private void submit() {
        // Checking stops at the first incomplete material in map order, shows one message and
        // sends nothing.
        List<Map<String, String>> list = new ArrayList<>();
        for (UploadFileBean bean : files.values()) {
            if (TYPE_PROVE.equals(bean.getCllx()) && TextUtils.isEmpty(bean.getZmlxdm())) {
                CommonUtils.toast("请选择证明类型");
                return;
            }
            if (TYPE_WORK.equals(bean.getCllx())) {
                // The work fields are copied from the text boxes into the bean only here, just
                // before they are checked.
                bean.setGzzh(tvWorkNo.getText().toString().trim());
                bean.setYymc(tvHospital.getText().toString().trim());
                if (TextUtils.isEmpty(bean.getGzzh()) || TextUtils.isEmpty(bean.getYymc())) {
                    CommonUtils.toast("请填写工作证号和医院名称");
                    return;
                }
            }
            if (TextUtils.isEmpty(bean.getUrl())) {
                // Any cllx other than "1" or "2" gets the work-proof message.
                CommonUtils.toast(TYPE_PROVE.equals(bean.getCllx()) ? "请上传证明材料"
                        : TYPE_GRADUATE.equals(bean.getCllx()) ? "请上传毕业证书" : "请上传工作证明");
                return;
            }
            // Every material sends the same five keys; a field that does not apply to its type
            // carries whatever the bean holds, which may be null.
            Map<String, String> item = new HashMap<>();
            item.put("cllx", bean.getCllx());
            item.put("url", bean.getUrl());
            item.put("zmlxdm", bean.getZmlxdm());
            item.put("gzzh", bean.getGzzh());
            item.put("yymc", bean.getYymc());
            list.add(item);
        }
        // Request body shape: {"materials": [item, ...]}, converted by
        // CommonUtils.generateRequestBody.
        Map<String, Object> body = new HashMap<>();
        body.put("materials", list);
        showProgress(true);
        Call<BaseResponse> call = isProve
                ? ApiManager.getInstance().commonService().applyProveFile(CommonUtils.generateRequestBody(body))
                : ApiManager.getInstance().commonService().applySupplyFile(CommonUtils.generateRequestBody(body));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast("提交成功");
                    // The screen closes only after the server accepts the submission; errors leave
                    // it open for another try.
                    finish();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }

    @OnClick({R.id.tvRight, R.id.tvProveType, R.id.ivProveFile, R.id.ivGraduateFile, R.id.ivWorkFile, R.id.tvBtn, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvProveType:
                chooseProveType();
                break;
            case R.id.ivProveFile:
                chooseImage(TYPE_PROVE);
                break;
            case R.id.ivGraduateFile:
                chooseImage(TYPE_GRADUATE);
                break;
            case R.id.ivWorkFile:
                chooseImage(TYPE_WORK);
                break;
            case R.id.tvBtn:
                submit();
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }
}
