package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.RSAUtil;
import com.jess.arms.di.component.AppComponent;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {

    // 基本信息
    @BindView(R.id.srxxdz)
    EditText srxxdz;


    @BindView(R.id.tyzbh)
    EditText tyzbh;


    // ========== 事迹材料 ==========
    @BindView(R.id.hjss)
    TextView hjss; // 获奖赛事
    @BindView(R.id.hjsj)
    TextView hjsj;
    @BindView(R.id.hjdj)
    TextView hjdj;
    @BindView(R.id.jssx)
    TextView jssx;
    @BindView(R.id.tydxsb)
    RadioButton tydxsb;
    // 荣誉选择
    @BindView(R.id.jshjbys)
    RadioButton jshjbys;// 竞赛获奖证书
    @BindView(R.id.tpjtbys)
    CheckBox tpjtbys;// 脱贫家庭毕业生
    private Dialog dialog;
    private CompleteInfo completeInfoUpload;
    private String racesId;

    public String twlxUpload;// 提交时附带的专项计划类型
    String rwlxCode, tydCode, rwdCode, hjdjCode, jssxid;// 提交时用

    @BindView(R.id.tyd)
    TextView tyd;
    @BindView(R.id.tysj)
    TextView tysj;
    @BindView(R.id.rwd)
    TextView rwd;
    @BindView(R.id.rw)
    TextView rwlx;
    @BindView(R.id.rwsj)
    TextView rwsj;
    @BindView(R.id.sflg)
    TextView sflg;
    @BindView(R.id.lgsj)
    TextView lgsj;
    @BindView(R.id.bdlgdj)
    TextView bdlgdj;
    @BindView(R.id.sydw)
    EditText sydw;

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZllgzs;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZlsfzzFm;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZlsfzzFmFm;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZltyz;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhhjzs;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjdlk;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjsbccl1;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjsbccl2;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhpksbccl1;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhpksbccl2;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhrwbccl;


    /**
     * Builds the upload from the form and posts it. completeInfoUpload and, for each checked
     * section, that section's material fields must already be set, since their getWjlj() is read
     * without a null check.
     */
    public void sendPost(String jyfs, String passwordSave, String smsCode, String smsCodeId, String phone, String Type) {
        completeInfoUpload.setTzsyjxxdz(srxxdz.getText().toString());
        // One entry per checked section, in the order veteran, competition, poverty. If nothing is
        // checked, an empty list is sent.
        List<CompleteInfo.BmZxjhListDTO> list = new ArrayList<>();
        // ========== 退役军人 ==========
        if (tydxsb.isChecked()) {
            CompleteInfo.BmZxjhListDTO info = new CompleteInfo.BmZxjhListDTO();

            // The veteran entry takes its plan type from twlxUpload, while the other two sections
            // use fixed types "3" and "4".
            info.setZxjhlx(twlxUpload);
            info.setRwsj(rwsj.getText().toString());
            info.setRwdmc(rwd.getText().toString());
            info.setRwlx(rwlxCode);
            info.setRwlxmc(rwlx.getText().toString());
            info.setTysj(tysj.getText().toString());

            info.setRwd(rwdCode);
            info.setTyd(tydCode);
            info.setTydmc(tyd.getText().toString());
            info.setTyzbh(tyzbh.getText().toString());

            // 立功相关
            if (sflg.getText().equals("是")) {
                info.setSflg("1");
            } else {
                info.setSflg("0");
            }
            // The picker placeholder "请选择" means nothing was picked, so it is sent as an empty
            // string rather than as a value.
            info.setLgsj(lgsj.getText().toString().equals("请选择") ? "" : lgsj.getText().toString());

            // lgdjCode starts as "", so an unpicked grade is sent as empty, not null.
            info.setLgdj(lgdjCode);

            info.setLgdjmc(bdlgdj.getText().toString().equals("请选择") ? "" : bdlgdj.getText().toString());
            info.setLgsydw(sydw.getText().toString());


            // 材料列表
            List<CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO> dtoList = new ArrayList<>();
            // A material is attached only once its file path is non-empty. Unuploaded slots are
            // left out of the list, not sent blank.
            if (!TextUtils.isEmpty(zxjhZlsfzzFm.getWjlj())) {
                // The default name is used only when the file has no name yet, e.g. an unnamed
                // retirement card goes up as "退役证.pdf".
                checkFileName(zxjhZlsfzzFm, "身份证正面" + ".pdf");
                dtoList.add(zxjhZlsfzzFm);
            }
            if (!TextUtils.isEmpty(zxjhZlsfzzFmFm.getWjlj())) {
                checkFileName(zxjhZlsfzzFmFm, "身份证反面" + ".pdf");
                dtoList.add(zxjhZlsfzzFmFm);
            }
            if (!TextUtils.isEmpty(zxjhZltyz.getWjlj())) {
                checkFileName(zxjhZltyz, "退役证" + ".pdf");
                dtoList.add(zxjhZltyz);

            }
            if (!TextUtils.isEmpty(zxjhZllgzs.getWjlj())) {
                checkFileName(zxjhZllgzs, "立功证书" + ".pdf");
                dtoList.add(zxjhZllgzs);

            }
            if (!TextUtils.isEmpty(zxjhrwbccl.getWjlj())) {
                checkFileName(zxjhrwbccl, "补充材料" + ".pdf");
                dtoList.add(zxjhrwbccl);

            }

            info.setBmZxjhClVOList(dtoList);
            list.add(info);
        }


        // ========== 获竞赛奖励荣誉 ==========
        if (jshjbys.isChecked()) {
            CompleteInfo.BmZxjhListDTO info = new CompleteInfo.BmZxjhListDTO();

            info.setZxjhlx("3"); // 荣誉类型
            info.setHjssmc(hjss.getText().toString());
            info.setHjssid(racesId);
            info.setHjxmmc(jssx.getText().toString());
            info.setHjxm(jssxid);
            info.setHjdjmc(hjdj.getText().toString());
            info.setHjdj(hjdjCode);
            info.setHjsj(hjsj.getText().toString());

            List<CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO> dtoList = new ArrayList<>();

            if (!TextUtils.isEmpty(zxjhhjzs.getWjlj())) {
                checkFileName(zxjhhjzs, "获奖证书" + ".pdf");
                dtoList.add(zxjhhjzs);
            }
            if (!TextUtils.isEmpty(zxjhjsbccl1.getWjlj())) {
                // Both sections name their extra files "补充材料1.pdf" and "补充材料2.pdf". They are told
                // apart only by which entry they sit in.
                checkFileName(zxjhjsbccl1, "补充材料1" + ".pdf");
                dtoList.add(zxjhjsbccl1);

            }
            if (!TextUtils.isEmpty(zxjhjsbccl2.getWjlj())) {
                checkFileName(zxjhjsbccl2, "补充材料2" + ".pdf");
                dtoList.add(zxjhjsbccl2);

            }


            info.setBmZxjhClVOList(dtoList);
            list.add(info);
        }

        // ========== 脱贫家庭毕业生 ==========
        if (tpjtbys.isChecked()) {
            CompleteInfo.BmZxjhListDTO info = new CompleteInfo.BmZxjhListDTO();

            info.setZxjhlx("4");

            List<CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO> dtoList = new ArrayList<>();
            if (!TextUtils.isEmpty(zxjhjdlk.getWjlj())) {
                checkFileName(zxjhjdlk, "贫困证明" + ".pdf");
                dtoList.add(zxjhjdlk);

            }
            if (!TextUtils.isEmpty(zxjhpksbccl1.getWjlj())) {
                checkFileName(zxjhpksbccl1, "补充材料1" + ".pdf");
                dtoList.add(zxjhpksbccl1);

            }
            if (!TextUtils.isEmpty(zxjhpksbccl2.getWjlj())) {
                checkFileName(zxjhpksbccl2, "补充材料2" + ".pdf");
                dtoList.add(zxjhpksbccl2);

            }
            info.setBmZxjhClVOList(dtoList);
            list.add(info);
        }


        completeInfoUpload.setBmZxjhList(list);
        completeInfoUpload.setJyfs(jyfs);
        // Verification mode "0" sends the RSA-encrypted password. Any other mode, null included,
        // sends the SMS code, its id, phone and type instead.
        if (jyfs != null && "0".equals(jyfs)) {
            try {
                completeInfoUpload.setPasswordSave(RSAUtil.Encrypt(passwordSave));
            } catch (Exception e) {
                CommonUtils.toast("密码加密失败，请重试！");
                // If encryption fails, nothing is posted, so no half-filled request reaches the
                // server.
                return;
            }
        } else {
            completeInfoUpload.setSmsCode(smsCode);
            completeInfoUpload.setSmsCodeId(smsCodeId);
            completeInfoUpload.setPhone(phone);
            completeInfoUpload.setType(Type);
        }

        ApiManagerZsb.getInstance().commonService().saveCompleteInfo(CommonUtils.generateRequestBody(completeInfoUpload, "")).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                // Success needs an HTTP 2xx, a body, and the body's own success flag. The screen
                // closes only then.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                    finish();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                // Transport errors, such as no network or a timeout, end here rather than in
                // onResponse.
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }

    /**
     * Closes the verification dialog and asks the user to confirm the submit.
     */
    public void showRecheckSuccess() {
        if (dialog != null) {
            dialog.dismiss();
        }
        CommonUtils.showHint(this, "验证成功，确认提交吗？", "", "确定", getResources().getColor(R.color.red_hint_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, "取消");
    }


    public String lgdjCode = "";

    /**
     * Colors only the first character red, used to mark required fields. The text must have at
     * least one character, or setSpan throws.
     */
    public void setFirstCharacterRed(TextView textView) {
        SpannableString spannable = new SpannableString(textView.getText());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        spannable.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Marks every required-field title. All calls share one try block, so the first title that is
     * missing or has empty text stops the rest from being colored.
     */
    public void bindAlltextViewUnBlank() {
        try {
            setFirstCharacterRed(findViewById(R.id.zjlxtitle));
            setFirstCharacterRed(findViewById(R.id.zjhmtitle));
            setFirstCharacterRed(findViewById(R.id.xmtitles));
            setFirstCharacterRed(findViewById(R.id.csrqtitles));
            setFirstCharacterRed(findViewById(R.id.byxxtitles));
            setFirstCharacterRed(findViewById(R.id.sxzytitless));
            setFirstCharacterRed(findViewById(R.id.zzmmtitless));
            setFirstCharacterRed(findViewById(R.id.xbtitles));
            setFirstCharacterRed(findViewById(R.id.mztitless));
            setFirstCharacterRed(findViewById(R.id.sydtitlesss));
            setFirstCharacterRed(findViewById(R.id.rxsjtitless));
            setFirstCharacterRed(findViewById(R.id.bysjtitles));
            setFirstCharacterRed(findViewById(R.id.xztitlesss));
            setFirstCharacterRed(findViewById(R.id.hjszdtitless));
            setFirstCharacterRed(findViewById(R.id.tzsyjdztitless));
            setFirstCharacterRed(findViewById(R.id.zjcztittiles));
            setFirstCharacterRed(findViewById(R.id.byzstitless));
            setFirstCharacterRed(findViewById(R.id.hjsstitless));
            setFirstCharacterRed(findViewById(R.id.jssxtititles));
            setFirstCharacterRed(findViewById(R.id.hjdjtittiles));
            setFirstCharacterRed(findViewById(R.id.hjsjtiitles));
            setFirstCharacterRed(findViewById(R.id.hjzstititiles));
            setFirstCharacterRed(findViewById(R.id.rwsjtitless));
            setFirstCharacterRed(findViewById(R.id.rwdtitiels));
            setFirstCharacterRed(findViewById(R.id.rwlxtitless));
            setFirstCharacterRed(findViewById(R.id.tysjtitless));
            setFirstCharacterRed(findViewById(R.id.tydtitless));
            setFirstCharacterRed(findViewById(R.id.tyzbhtititles));
            setFirstCharacterRed(findViewById(R.id.sflgtititles));
            setFirstCharacterRed(findViewById(R.id.lgsjtititles));
            setFirstCharacterRed(findViewById(R.id.bdlgdjtititles));
            setFirstCharacterRed(findViewById(R.id.sydwtitiless));
            setFirstCharacterRed(findViewById(R.id.sfzzfmtitilesss));
            setFirstCharacterRed(findViewById(R.id.tyztitileess));
            setFirstCharacterRed(findViewById(R.id.lgzshtitiitles));
            setFirstCharacterRed(findViewById(R.id.jdlktitiles));
        } catch (Exception e) {

        }
    }


    /**
     * Fills in a display name only when none exists, so a name the file already has is never
     * overwritten.
     */
    public void checkFileName(CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO dto, String name) {
        if (TextUtils.isEmpty(dto.getWjmc())) {
            dto.setWjmc(name);
        }
    }

    /**
     * Toggles whether the three free-text fields can be edited. Both flags are set because
     * setFocusable(true) alone does not restore touch focus once it was cleared. Fields not yet
     * bound are skipped.
     */
    public void setFocuableEdittext(boolean bool) {
        if (null != srxxdz) {
            srxxdz.setFocusable(bool);
            srxxdz.setFocusableInTouchMode(bool);
        }
        if (null != sydw) {
            sydw.setFocusable(bool);
            sydw.setFocusableInTouchMode(bool);
        }
        if (null != tyzbh) {
            tyzbh.setFocusable(bool);
            tyzbh.setFocusableInTouchMode(bool);
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout that the bound views above are looked up in.
        return R.layout.activity_complete_info_zsb;

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
