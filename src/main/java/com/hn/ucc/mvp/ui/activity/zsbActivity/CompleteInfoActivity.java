/*
 * Shows an applicant's profile form, with basic identity and school fields plus three optional
 * special plans (veteran student soldier, competition award, poverty-family graduate), and saves
 * it to the server with the plans' PDF or image uploads. On start it asks for the whitelist flags,
 * which decide which areas can be edited, and only after that answer does it load the saved
 * details and fill both the screen and the completeInfoUpload model. Date, option and region
 * pickers report back through shared fields (option, currentSelect, currentAreaPick), which the
 * method that opens each picker sets first. Each upload writes a server path into the model or
 * into one of the per-slot material entries. Saving runs submitInfoCheck, then a password-or-SMS
 * dialog, then sendPost, which builds the plan list from the checked choices.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.CheckSaveWord;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetAdminProvince;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetCode;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDetails;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDictional;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMajor;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesLevel;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesList;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesOption;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSchools;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetWhiteFunction;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.FileUploader;
import com.hn.ucc.utils.LoginUtils;
import com.hn.ucc.utils.RSAUtil;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zlylib.fileselectorlib.utils.PathUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description:完善信息页面
 * 描述：补齐信息
 * Form for completing an applicant's profile and its supporting files, including the special-plan
 * section. The activity implements both picker listeners, so date and option pickers report back
 * to it.
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {
    /**
     * Static, so there is one slot for the whole process rather than one per instance. It is
     * cleared when the instance it holds is destroyed.
     */
    public static CompleteInfoActivity completeInfoActivity;

    /**
     * The verification dialog from showSaveCheckDialog. Each save click builds a new one and
     * overwrites this reference, so a successful sendPost and showRecheckSuccess dismiss only the
     * latest dialog. It is null until the first save attempt, which is why both places test it
     * before dismissing.
     */
    private Dialog dialog;

    private static boolean flag = true;
    @BindView(R.id.xm)
    EditText xm;
    @BindView(R.id.zjlx)
    TextView zjlx;
    @BindView(R.id.zzmm)
    TextView zzmm;
    @BindView(R.id.rw)
    TextView rwlx; // 入伍类型
    @BindView(R.id.mz)
    TextView mz;
    @BindView(R.id.xz)
    TextView xz;
    /**
     * 证件号码
     */
    @BindView(R.id.zjhm)
    EditText zjhm; // 证件号码
    @BindView(R.id.csrq)
    TextView csrq;
    @BindView(R.id.rxsj)
    TextView rxsj;

    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.xb)
    TextView xb;

    @BindView(R.id.byxx)
    TextView byxx;

    @BindView(R.id.bysj)
    TextView bysj;

    /**
     * Holds the competition-award inputs. The jshjbys click and the restore of a zxjhlx 3 entry
     * show it; reset and the tydxsb click hide it, so only one plan's rows are open at a time.
     */
    @BindView(R.id.jszzxzks)
    LinearLayout jszzxzks;
    @BindView(R.id.byxxline)
    RelativeLayout byxxline;
    @BindView(R.id.byezsline)
    RelativeLayout byezsline;
    @BindView(R.id.liglabel)
    LinearLayout ligsjlabel;
    /**
     * The veteran rows (enlistment time, place and type). The tydxsb click and the restore of a
     * veteran entry show them; reset and the jshjbys click hide them.
     */
    @BindView(R.id.rwdxslines)
    LinearLayout rwdxslines;
    @BindView(R.id.hjssline)
    LinearLayout hjssline;
    @BindView(R.id.hjsjline)
    RelativeLayout hjsjline;

    @BindView(R.id.tydtitless)
    TextView azdtitless;
    /**
     * Poverty-plan material row. It follows the tpjtbys checkbox: shown while checked, hidden when
     * unchecked or reset, and shown when a zxjhlx 4 entry is restored.
     */
    @BindView(R.id.twfzzlline)
    LinearLayout twfzzlline;
    @BindView(R.id.eidttextarea)
    LinearLayout eidttextarea;
    /**
     * Reset button for all plan sections. disableAllArea disables it, and only the area-specific
     * enable helpers turn it back on, so in duringTime "2" it works only for whitelisted users.
     */
    @BindView(R.id.delteallzx)
    TextView delteallzx;
    /**
     * Not bound by annotation. showSaveCheckDialog looks it up in each new dialog, so it is null
     * before the first dialog and afterwards points at the newest dialog's view, which
     * checkTheSavePwd shows or hides.
     */
    public LinearLayout attention;

    @BindView(R.id.byzsadd)
    ImageView byzsadd;
    @BindView(R.id.lgzsline)
    LinearLayout lgzsline;
    @BindView(R.id.bdlgdjlabel)
    LinearLayout bdlgdjlabel;
    @BindView(R.id.hjdxsbar)
    RelativeLayout hjdxsbar;
    @BindView(R.id.jdlkadd)
    ImageView jdlkadd;
    @BindView(R.id.sydline)
    RelativeLayout sydline;

    @BindView(R.id.bdlgdj)
    TextView bdlgdj; // 部队立功等级
    @BindView(R.id.addlgzs)
    ImageView addlgzs;
    @BindView(R.id.jsssqzlladd)
    ImageView jsssqzlladd;
    @BindView(R.id.jsssqzlladd2)
    ImageView jsssqzlladd2;
    @BindView(R.id.rwqtcladd)
    ImageView rwqtcladd;
    @BindView(R.id.hjzsadd)
    ImageView hjzsadd;
    @BindView(R.id.pskqtzladd2)
    ImageView pskqtzladd2;

    @BindView(R.id.pskqtzladd)
    ImageView pskqtzladd;
    @BindView(R.id.jdlklzhanwei)
    ImageView jdlklzhanwei;
    @BindView(R.id.grzjz)
    ImageView grzjz;
    @BindView(R.id.sfzzfmadd)
    ImageView sfzzfmadd;
    @BindView(R.id.sfzzfmadd2)
    ImageView sfzzfmadd2;
    @BindView(R.id.sxzytext)
    TextView sxzytext;

    @BindView(R.id.addpictyz)
    ImageView addpictyz;

    /**
     * Row of the veteran choice. Its visibility is the state the zxjh_tv toggle reads: visible
     * means the plan bars are open, so a click hides them all, and any other state shows them.
     */
    @BindView(R.id.tydxsbbar)
    RelativeLayout tydxsbbar;
    @BindView(R.id.tpjtbysbar)
    RelativeLayout tpjtbysbar;
    @BindView(R.id.tydxsb)
    RadioButton tydxsb; // 退役大学生士兵专项计划
    @BindView(R.id.tpjtbys)
    CheckBox tpjtbys;// 脱贫家庭毕业生

    @BindView(R.id.jshjzszhanwei)
    ImageView jshjzszhanwei;

    /**
     * Each delet* view clears one upload slot: it hides the uploaded container, shows the add
     * button again, and sets the slot's path and wjlj to null, which the submit checks read as not
     * uploaded.
     */
    @BindView(R.id.deletjsqtzl)
    ImageView deletjsqtzl;
    @BindView(R.id.deletjsqtzl2)
    ImageView deletjsqtzl2;
    @BindView(R.id.deletlgzs)
    ImageView deletlgzs;
    @BindView(R.id.deletebyzs)
    ImageView deletebyzs;
    @BindView(R.id.deletjdlk)
    ImageView deletjdlk;
    @BindView(R.id.delethjzs)
    ImageView delethjzs;
    @BindView(R.id.deletrwqtzl)
    ImageView deletrwqtzl;
    @BindView(R.id.deletpskqtzl)
    ImageView deletpskqtzl;
    @BindView(R.id.deletpskqtzl2)
    ImageView deletpskqtzl2;
    @BindView(R.id.deletesfzzfm)
    ImageView deletesfzzfm;

    @BindView(R.id.deletesfzzfm2)
    ImageView deletesfzzfm2;
    @BindView(R.id.delettyz)
    ImageView delettyz;
    @BindView(R.id.deletegrzjz)
    ImageView deletegrzjz;

    /**
     * Each uploaded* container is swapped with its add button. An upload success or a restored
     * entry shows the container, and a delete or reset hides it; the matching zhanwei view opens
     * the slot's file in ShowPdfActivityZsb.
     */
    @BindView(R.id.uploadedpksqtzl2)
    RelativeLayout uploadedpksqtzl2;
    @BindView(R.id.uploadedpksqtzl)
    RelativeLayout uploadedpksqtzl;
    @BindView(R.id.uploadejshjzs)
    RelativeLayout uploadejshjzs;
    @BindView(R.id.uploadejsqtzl)
    RelativeLayout uploadejsqtzl;
    @BindView(R.id.uploadejsqtzl2)
    RelativeLayout uploadejsqtzl2;

    @BindView(R.id.uploadedrwqtzl)
    RelativeLayout uploadedrwqtzl;
    @BindView(R.id.uploadedsfzzfm)
    RelativeLayout uploadedsfzzfm;
    @BindView(R.id.uploadedsfzzfm2)
    RelativeLayout uploadedsfzzfm2;
    @BindView(R.id.uploadedgrzjz)
    RelativeLayout uploadedgrzjz;
    @BindView(R.id.jsqtzlzhanwei)
    ImageView jsqtzlzhanwei;
    @BindView(R.id.jsqtzlzhanwei2)
    ImageView jsqtzlzhanwei2;

    @BindView(R.id.rwqtzlzhanwei)
    ImageView rwqtzlzhanwei;
    @BindView(R.id.pksqtzlzhanwei)
    ImageView pksqtzlzhanwei;
    @BindView(R.id.pksqtzlzhanwei2)
    ImageView pksqtzlzhanwei2;

    @BindView(R.id.sfzzfmzhanwei)
    ImageView sfzzfmzhanwei;
    @BindView(R.id.sfzzfmzhanwei2)
    ImageView sfzzfmzhanwei2;
    @BindView(R.id.tyzzhanwei)
    ImageView tyzzhanwei;
    @BindView(R.id.lgzshanwei)
    ImageView lgzshanwei;
    @BindView(R.id.jgline)
    RelativeLayout jgline;
    @BindView(R.id.zxlx)
    TextView zxlxText;
    @BindView(R.id.uploadedtyz)
    RelativeLayout uploadedtyz;
    @BindView(R.id.jssxline)
    RelativeLayout jssxline;
    @BindView(R.id.jssx)
    TextView jssx; // 竞赛赛项
    @BindView(R.id.hjdjline)
    RelativeLayout hjdjline;
    @BindView(R.id.uploadedlgzs)
    RelativeLayout uploadedlgzs;
    // 荣誉选择
    @BindView(R.id.jshjbys)
    RadioButton jshjbys; // 技术和技能类竞赛获奖

    @BindView(R.id.hjdj)
    TextView hjdj; // 获奖等级
    @BindView(R.id.hjsj)
    TextView hjsj; // 获奖时间
    // ========== 事迹材料 ==========
    @BindView(R.id.hjss)
    TextView hjss; // 获奖赛事

    @BindView(R.id.uploadedbyzs)
    RelativeLayout uploadedbyzs;

    @BindView(R.id.sflg)
    TextView sflg;
    @BindView(R.id.lgsj)
    TextView lgsj; // 立功时间

    @BindView(R.id.byzszhanwei)
    ImageView byzszhanwei;

    @BindView(R.id.uploadedjdlk)
    RelativeLayout uploadedjdlk;

    /**
     * Wraps the three plan bars. getWhiteFunction shows it for non-fresh graduates in state "1",
     * zxjh_tv toggles it, and handleDetails hides it when the saved form has no plans.
     */
    @BindView(R.id.allSelectView)
    LinearLayout allSelectView;
    @BindView(R.id.emptybox)
    TextView emptybox;
    @BindView(R.id.rwd)
    TextView rwd; // 入伍地
    @BindView(R.id.rwsj)
    TextView rwsj; //入伍时间
    // 基本信息
    @BindView(R.id.srxxdz)
    EditText srxxdz; //通知书寄达地址详细信息
    @BindView(R.id.syd)
    TextView syd;
    @BindView(R.id.sydw)
    EditText sydw; // 授予单位
    @BindView(R.id.tyd)
    TextView tyd; // 退役地
    @BindView(R.id.tysj)
    TextView tysj; // 退役时间
    @BindView(R.id.tyzbh)
    EditText tyzbh; // 退役证编号
    @BindView(R.id.tzsyjdz)
    TextView tzsyjdz; // 通知书邮寄地址
    @BindView(R.id.zxjh_expandbar)
    LinearLayout zxjh_expandbar;

    /**
     * Set by picking a race in onOptionPicked case 2 or by restoring an award entry. The hjdjline
     * and jssxline clicks refuse to fetch their lists while it is empty, and reset sets it to "".
     */
    private String racesId;// 赛事的id

    //上传的文件
    /**
     * Paths of the chosen files, one per upload slot. A slot counts as empty when its path is null
     * (after a delete) or "" (after a reset).
     * These keep the last resolved local path per slot. A new pick for the same slot overwrites it
     * even if that upload later fails.
     * Each path field holds a getWjjdlj value from the response, while the matching zxjh* object
     * gets getWjlj. The two are different fields of the same entry.
     */
    String pathgrzjzPdf;
    String pathbyzsPdf;
    String pathqtrwcl;
    String pathjdlk;
    String pathlgzs;//立功证书
    String pathjshjzs;
    String pathpksqtzl;
    String pathpksqtzl2;
    String pathjsssqzll;
    String pathjsssqzll2;
    String pathSfzzfmPath;
    String pathSfzzfmPath2;
    String pathtyzfmPath;//退役证
    /**
     * A single region picker serves all five region fields. initData installs its result listener
     * once, and each click only swaps the config and sets currentAreaPick so that the result goes
     * to the right field.
     */
    private CityPickerView mPicker = new CityPickerView();
    /**
     * Comma-separated region codes produced by handleTheAreaCode, or the server values on restore.
     * Unlike the other region fields they are not written into the model; sendPost copies them
     * into the veteran plan entry.
     */
    String rwdCode;
    String tydCode;//退役地
    String rwlxCode;// 参军入伍类型id
    String jssxid;// 赛事子项目的id
    /**
     * Boxed so that null can mean no answer yet, separate from true and false. Unboxing it while
     * null throws NullPointerException.
     * Stays null until a successful whitelist response sets it, and is unboxed directly in the
     * branches of getWhiteFunction.
     */
    Boolean freshGraduate = null; // 是否应届毕业生
    public String smscodeId;//验证码验证的Id
    /**
     * The picked school's gxid as text; the major fetch needs it. handleDetails does not restore
     * it, so after a reload the major picker stays closed until a school is picked again.
     */
    String universityId;//高校的id
    boolean storagePermission;
    boolean cameraPermission;
    /**
     * Edit-window state from the whitelist answer, "" until then. getWhiteFunction branches on
     * "0", "1" and "2", and handleDetails checks "2" again. Since getDetail is called from inside
     * the whitelist callback, handleDetails already sees the final value.
     */
    String duringTime = "";
    /**
     * At most one countdown runs for the SMS button. getVerifyCodeForLogin cancels and drops it
     * before each new countdown, and getCountDownTimer creates it lazily.
     */
    private CountDownTimer countDownTimer;


    /**
     * Tick period of the countdown in milliseconds, so the label changes once per second.
     */
    private final int countDownInterval = 1000;
    String hjdjCode;// 获奖等级编码
    String currentAreaPick = ""; // 正在选择地域的是哪一个字段
    /**
     * Kept as strings rather than ints; compare them as text.
     * Passed unchanged as the level argument of the province request.
     */
    String levelvalueCity = "3";
    String levelvalueProvince = "1";
    /**
     * Which date field the open date picker fills. showSelectDate sets it and onDatePicked resets
     * it to "" after writing, so a pick that arrives with no field set writes nothing.
     */
    String option = "";

    /**
     * Region tree of provinces, their cities and their districts, filled by getProvinceData.
     * handleTheAreaCode walks it to turn picked names into codes, so region picks made before it
     * loads cannot be encoded.
     */
    public List<GetAdminProvince> getAdminProvinceArrayList = new ArrayList<>();
    /**
     * Tells onOptionPicked which picker is open and how to cast its result: 1 sex, 2 race, 3 award
     * level, 4 race item, 5 school, 6 major, 7 merit yes/no, 8 ID type, 9 political status, 10
     * ethnicity, 11 school system, 12 merit level, 13 enlistment type. Each picker method sets it
     * just before showing.
     */
    public int currentSelect;

    /**
     * Request code for the storage-permission request; it is the only code
     * onRequestPermissionsResult reacts to.
     */
    public int ExtenerlPermison = 111;
    /**
     * Cached picker data. Each fetch, except the race list, clears and refills its list before
     * showing the picker. The show* methods copy the cached objects into a raw List, and the
     * picker hands one back as Object in onOptionPicked.
     */
    public List<GetSchools> getSchoolsArrayList = new ArrayList<>();//学校列表
    public List<GetMajor> getMajorList = new ArrayList<>();//专业列表
    public List<GetRacesList> getRacesListList = new ArrayList<>();
    public List<GetRacesLevel> getRacesLevels = new ArrayList<>();
    public List<GetRacesOption> getRacesOptionList = new ArrayList<>();
    public String lgdjCode = "";// 功勋等级编码
    /**
     * Markers of the whitelist entries that apply to the user, added in state "2": "1" or "2" for
     * the basic fields of fresh or other graduates, "3" and "4" for the two veteran types, "5" for
     * the award plan and "6" for the poverty plan. handleDetails uses them when no plans were
     * saved.
     */
    private ArrayList<String> whiteList = new ArrayList<>();


    public List<GetDictional> getZjlxArrlist = new ArrayList<>();//证件类型
    public List<GetDictional> getZZMMLIST = new ArrayList<>();//政治面貌
    public List<GetDictional> getRWLXLIST = new ArrayList<>();
    public List<GetDictional> getMzList = new ArrayList<>();//民族列表
    public List<GetDictional> getXzList = new ArrayList<>();

    public List<GetDictional> getLgdjList = new ArrayList<>();//立功等级

    /**
     * Shown when the saved tjzt is "1", hidden for any other value or when it is empty.
     */
    @BindView(R.id.icon_flag)
    ImageView icon_flag;

    /**
     * The material entries below are created in initData with a fixed cllx. Uploads and restores
     * fill them, deletes and reset clear them, and sendPost adds an entry to its plan only when
     * wjlj is non-empty.
     */
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZlsfzzFm;//身份证正面
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZlsfzzFmFm;//身份证反面


    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZltyz;//退役证


    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhhjzs;//获奖证书

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjdlk;//建档立卡

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjsbccl1;//补充材料

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjsbccl2;//补充材料

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhpksbccl1;//补充材料

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhpksbccl2;//补充材料

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhrwbccl;//补充材料

    //上传的信息
    private CompleteInfo completeInfoUpload;

    private CompleteInfo.BmZxjhListDTO zxjhMaininfoUploadJsms;

    private CompleteInfo.BmZxjhListDTO zxjhMaininfoUploadTpjd;

    private CompleteInfo.BmZxjhListDTO zxjhMaininfoUploadTwms;

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZllgzs;// 功勋证书的文件内容

    public String twlxUpload;// 提交时附带的专项计划类型

    /**
     * State of the password eye toggle. It belongs to the activity rather than to the dialog, so a
     * new dialog starts from whatever the previous one left; the icon and the masking change
     * together on each tap.
     */
    boolean isCovered = false;


    @BindView(R.id.grzjzShowPic)
    ImageView grzjzShowPic;

    /**
     * Loads the photo at path into grzjzShowPic with Glide and hides the progress indicator.
     * handleDetails calls it with the saved photo's display path.
     */
    public void showLeqHandle(String path) {
        Glide.with(this).load(path).into(grzjzShowPic);
        showProgress(false);
    }

    /**
     * Same as showLeqHandle for the diploma, loading into byzszhanwei.
     */
    public void showByzHandler(String path) {
        Glide.with(this).load(path).into(byzszhanwei);
        showProgress(false);
    }

    /**
     * Stores the photo's server path as zjzlj and swaps the add button for the uploaded container.
     * For non-fresh graduates submitInfoCheck refuses to continue until zjzlj is set; within this
     * class only this method and handleDetails set it.
     */
    public void uploadLqCallBack(String path) {
        completeInfoUpload.setZjzlj(path);
        uploadedgrzjz.setVisibility(View.VISIBLE);
        grzjz.setVisibility(View.GONE);
    }


    /**
     * Checks in a fixed order and returns false with one message at the first failure, so the user
     * sees one problem at a time. The ID number and name are copied from their edit texts into the
     * model here; the other basic fields must already be in the model from the pickers or
     * handleDetails. The plan fields are read from screen text and compared with the placeholders
     * "请选择" and "请选择省市区县". Returns true only when every check that applies passes.
     */
    public boolean submitInfoCheck() {

        String idNumber =zjhm.getText().toString();
        // Only a zero-length entry counts as empty; a value of spaces passes.
        if (TextUtils.isEmpty(idNumber))
        {
            CommonUtils.toast("请输入证件号码！");
            return false;
        }
        // Written before the later checks, so a later failure still leaves the new ID number in
        // the model.
        completeInfoUpload.setSfzh(idNumber);

        String name =xm.getText().toString();
        if (TextUtils.isEmpty(name))
        {
            CommonUtils.toast("请输入姓名！");
            return false;
        }
        completeInfoUpload.setXm(name);

        // 校验生日
        if (TextUtils.isEmpty(completeInfoUpload.getCsrq()))
        {
            CommonUtils.toast("请选择出生日期！");
            return false;
        }

        // Tests the codes, not the names. The school and major pickers set them, and picking
        // another school clears zydm, so the major has to be picked again before this passes.
        if (TextUtils.isEmpty(completeInfoUpload.getXxdm()))
        {
            CommonUtils.toast("请选择毕业学校！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getZydm()))
        {
            CommonUtils.toast("请选择所学专业！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getZzmmdm()))
        {
            CommonUtils.toast("请选择政治面貌！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getXbdm()))
        {
            CommonUtils.toast("请选择性别！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getMzdm()))
        {
            CommonUtils.toast("请选择民族！");
            return false;
        }

        if (TextUtils.isEmpty(completeInfoUpload.getSyd()))
        {
            CommonUtils.toast("请选择生源地！");
            return false;
        }
        // rxrq is set together with rxsj by the date picker and by handleDetails; only rxrq is
        // tested.
        if (TextUtils.isEmpty(completeInfoUpload.getRxrq()))
        {
            CommonUtils.toast("请选择入学时间！");
            return false;
        }
        // Without the flag (the whitelist request failed) the checks below cannot be decided, as
        // in the zxjh_tv case.
        if (freshGraduate == null)
        {
            CommonUtils.toast("抱歉，接口未获取到应届生标识，无法进行后继操作，请重新进入页面尝试！");
            return false;
        }
        // freshGraduate is unboxed here and in the checks below, after the null check above.
        // Graduation time, photo and diploma are required only when it is false.
        if (!freshGraduate && TextUtils.isEmpty(completeInfoUpload.getBysj()))
        {
            CommonUtils.toast("请选择毕业时间！");
            return false;
        }
        // Unlike the graduation time, the school system is required whatever the freshGraduate
        // value.
        if (TextUtils.isEmpty(completeInfoUpload.getXz()))
        {
            CommonUtils.toast("请选择学制！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getJg()))
        {
            CommonUtils.toast("请选择籍贯所在地！");
            return false;
        }
        // tzsyjdq holds the comma-joined region code from the region picker. The detail address
        // below is read straight from its edit text, and sendPost copies it into the model.
        if (TextUtils.isEmpty(completeInfoUpload.getTzsyjdq()))
        {
            CommonUtils.toast("请选择通知书邮寄地址！");
            return false;
        }
        if (TextUtils.isEmpty(srxxdz.getText().toString()))
        {
            CommonUtils.toast("请填写通知书详细地址！");
            return false;
        }
        // Photo and diploma are tested through their server paths (zjzlj and byzlj), which are set
        // only by a finished upload or a restore, not by picking a file.
        if (!freshGraduate)
        {
            if (TextUtils.isEmpty(completeInfoUpload.getZjzlj()))
            {
                CommonUtils.toast("请上传证件寸照！");
                return false;
            }
            if (TextUtils.isEmpty(completeInfoUpload.getByzlj()))
            {
                CommonUtils.toast("请上传毕业证书！");
                return false;
            }
        }

        // A non-fresh graduate must take the veteran plan. A fresh graduate may choose no plan at
        // all and still pass.
        if (!freshGraduate && !tydxsb.isChecked()) {
            CommonUtils.toast("请填写退役大学生士兵专项计划！");
            return false;
        }

        // 退役大学生士兵专项计划
        if (tydxsb.isChecked()) {
            // 入伍时间
            if (rwsj.getText().equals("请选择")) {
                CommonUtils.toast("请选择入伍时间！");
                return false;
            }
            // 入伍地
            if (rwd.getText().toString().contains("请选择")) {
                // Reached while rwd still shows its placeholder. The test uses contains rather
                // than equals because this placeholder is "请选择省市区县", not "请选择".
                CommonUtils.toast("请选择入伍地！");
                return false;
            }
            // 入伍类型
            if (rwlx.getText().toString().contains("请选择")) {
                CommonUtils.toast("请选择入伍类型！");
                return false;
            }
            // 退役时间
            if (tysj.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择退役时间！");
                return false;
            }
            // 安置地
            if (tyd.getText().toString().equals("请选择省市区县")) {
                CommonUtils.toast("请选择安置地！");
                return false;
            }

            // 退役证编号
            if (TextUtils.isEmpty(tyzbh.getText().toString())) {
                CommonUtils.toast("请输入退役正编号！");
                return false;
            }

            // 是否立功
            if (sflg.getText().equals("请选择")) {
                CommonUtils.toast("请选择是否立功！");
                return false;
            }

            // Merit details are required only after 是 was picked. Picking 否 in onOptionPicked case
            // 7 already cleared them and hid their rows.
            if (sflg.getText().toString().equals("是")) {
                // 立功时间
                if (lgsj.getText().toString().equals("请选择")) {
                    CommonUtils.toast("请选择立功时间！");
                    return false;
                }

                // 部队立功等级
                if (bdlgdj.getText().toString().equals("请选择")) {
                    CommonUtils.toast("请选择部队立功等级！");
                    return false;
                }

                // 授予单位
                if (TextUtils.isEmpty(sydw.getText().toString())) {
                    CommonUtils.toast("请输入授予单位！");
                    return false;
                }
            }

            // 身份证正面
            if (TextUtils.isEmpty(zxjhZlsfzzFm.getWjlj())) {
                // The material checks test wjlj, the server path set only on a successful upload
                // or restore. A delete sets it to null and a reset to "", and both fail here.
                CommonUtils.toast("请上传身份证正面！");
                return false;
            }

            // 身份证反面
            if (TextUtils.isEmpty(zxjhZlsfzzFmFm.getWjlj())) {
                CommonUtils.toast("请上传身份证反面！");
                return false;
            }

            // 退役证件
            if (TextUtils.isEmpty(zxjhZltyz.getWjlj())) {
                CommonUtils.toast("请上传退役证件！");
                return false;
            }

            // 立功证书
            if (sflg.getText().equals("是") && TextUtils.isEmpty(zxjhZllgzs.getWjlj())) {
                // Reached only when 是 was picked, because the merit-certificate row is shown only
                // in that case.
                CommonUtils.toast("请上传立功证书！");
                return false;
            }
        }

        // 技术和技能类竞赛获奖
        if (jshjbys.isChecked()) {
            // 获奖赛事
            if (hjss.getText().toString().equals("请选择")) {
                // Reached when jshjbys is checked and the race still shows its placeholder. The
                // award block runs apart from the veteran block; the two click handlers keep the
                // choices exclusive, so normally only one of them applies.
                CommonUtils.toast("请选择获奖赛事！");
                return false;
            }

            // 竞赛赛项
            if (jssx.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择竞赛赛项！");
                return false;
            }

            // 获奖等级
            if (hjdj.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择获奖等级！");
                return false;
            }

            // 获奖时间
            if (hjsj.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择获奖时间！");
                return false;
            }

            // 获奖证书
            if (TextUtils.isEmpty(zxjhhjzs.getWjlj())) {
                CommonUtils.toast("请上传获奖证书！");
                return false;
            }
        }

        // Only the file-card proof is required for the poverty plan; the two pks supplements are
        // optional and go out only if uploaded.
        if (tpjtbys.isChecked()) {
            // 建档立卡身份说明
            if (TextUtils.isEmpty(zxjhjdlk.getWjlj())) {
                CommonUtils.toast("请上传建档立卡身份说明！");
                return false;
            }
        }

        return true;

    }


    /**
     * 初始化上传数据、标题和地区选择器
     */
    @Override
    public void initData(Bundle bundle) {
        // Runs first so that the required-field titles are colored before any server data arrives.
        bindAlltextViewUnBlank();
        // Static reference to the current instance, overwritten by each new instance and cleared in
        // onDestroy.
        completeInfoActivity = this;
        // The model and every material entry are created before the network calls below, because
        // their callbacks, the pickers and the upload results write into these objects.
        completeInfoUpload = new CompleteInfo();
        zxjhMaininfoUploadTwms = new CompleteInfo.BmZxjhListDTO();
        // twlxUpload is still null at this point; only the whitelist answer sets it. sendPost
        // builds its own plan entries from the fields instead of using these three objects.
        zxjhMaininfoUploadTwms.setZxjhlx(twlxUpload);
        zxjhMaininfoUploadJsms = new CompleteInfo.BmZxjhListDTO();
        zxjhMaininfoUploadJsms.setZxjhlx("3"); // 技术和技能大赛
        zxjhMaininfoUploadTpjd = new CompleteInfo.BmZxjhListDTO();
        zxjhMaininfoUploadTpjd.setZxjhlx("4");

        // 身份证正面
        zxjhZlsfzzFm = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhZlsfzzFm.setCllx("1"); // 身份证都是1
        zxjhZlsfzzFmFm = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhZlsfzzFmFm.setCllx("1"); // 身份证都是1
        zxjhZltyz = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhZltyz.setCllx("2"); // 退伍都是2
        zxjhZllgzs = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhZllgzs.setCllx("3"); // 立功都是3
        // cllx 6 marks a supplement in every plan. handleDetails sorts restored files by the same
        // cllx values, so the codes set here must match the server's.
        zxjhrwbccl = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhrwbccl.setCllx("6");
        zxjhhjzs = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhhjzs.setCllx("4"); // 奖状都是4
        zxjhjsbccl1 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhjsbccl1.setCllx("6");
        zxjhjsbccl2 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhjsbccl2.setCllx("6");
        zxjhjdlk = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhjdlk.setCllx("5"); // 建档立卡材料是5
        zxjhpksbccl1 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhpksbccl1.setCllx("6");
        zxjhpksbccl2 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhpksbccl2.setCllx("6");


        // getWhiteFunction calls getDetail from inside its success callback, so the saved details
        // are applied only after the whitelist flags. getProvinceData runs alongside, and a region
        // pick is encoded correctly only once it has finished.
        getWhiteFunction();
        getProvinceData();
        initTitle();
        tvTitle.setText("信息完善");
        ivRight.setVisibility(View.GONE);
        // init must run before any showCityPicker call from onViewClicked.
        mPicker.init(this);

        // The race list is fetched once here; every later selectRaces reuses it.
        getRacesList();

        twfzzlline.setVisibility(View.GONE);
        jszzxzks.setVisibility(View.GONE);

        // 省市区三级联动的回调函数
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A pick missing any level is ignored and the field keeps its old value. Otherwise
                // currentAreaPick, set by the click that opened the picker, chooses which field
                // receives the names and codes; a value matching none of the branches writes
                // nothing.
                if (province != null && city != null && district != null) {
                    // 根据当前正在选择的字段回填地区名称和编码
                    if (CompleteInfoActivity.this.currentAreaPick.equals("jg")) {
                        // Native place and the mailing region keep the full "province  city
                        // district" text as the name and the three-level code in the model.
                        jg.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setJgmc(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setJg(handleTheAreaCode(province.toString(), city.toString(), district.toString()));
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("syd")) {
                        // The place of origin keeps only the province: name and code come from the
                        // province alone, with city and district passed as "".
                        syd.setText(province.toString() );
                        completeInfoUpload.setSyd(province.toString());
                        completeInfoUpload.setSyddm(handleTheAreaCode(province.toString(), "", ""));
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("tzsyjdz")) {
                        tzsyjdz.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setTzsyjdqmc(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setTzsyjdq(handleTheAreaCode(province.toString(), city.toString(), district.toString()));
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("rwd")) {
                        // The enlistment and settlement places keep their codes in rwdCode and
                        // tydCode instead of the model; sendPost reads them together with the
                        // display text.
                        rwd.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        rwdCode = handleTheAreaCode(province.toString(), city.toString(), district.toString());
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("tyd")) {
                        tyd.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        tydCode = handleTheAreaCode(province.toString(), city.toString(), district.toString());
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * 将省、市、区县名称转换为以逗号分隔的地区编码。
     * 城市为“市辖区”时，用区县名称作为城市查找。
     */
    private String handleTheAreaCode(String province, String city, String district) {
        // A city named "市辖区" carries no code of its own here, so the district is looked up as the
        // city and the district step is skipped. Example: P / 市辖区 / D is encoded as P's code and
        // D's code only.
        if (city.equals("市辖区")) {
            city = district;
            district = "";
        }
        // Each level found appends its code and a comma. A level that is empty or has no match
        // adds nothing, so the result can have fewer than three codes.
        StringBuffer areaCodeSbuff = new StringBuffer();
        // The matched province and city, so that a city or district of the same name elsewhere is
        // not taken as well.
        int provinceIndex = -1;
        int cityIndex = -1;

        if (getAdminProvinceArrayList.size() <= 0) {
            CommonUtils.toast("未获取到城市信息，请重新进入该页面填写！");
            finish();
        }
        if (!TextUtils.isEmpty(province)) {
            // The first exact name match wins. If none matches, provinceIndex stays -1, and the
            // city and district loops then match nothing either.
            for (int i = 0; i < getAdminProvinceArrayList.size(); i++) {
                if (province.equals(getAdminProvinceArrayList.get(i).getRegionName())) {
                    areaCodeSbuff.append(getAdminProvinceArrayList.get(i).getRegionCode());
                    areaCodeSbuff.append(",");
                    provinceIndex = i;
                    break;
                }
            }
        }
        // Cities are matched by name only under the province matched above.
        if (!TextUtils.isEmpty(city)) {
            // The break ends only the inner loop. The outer loop keeps scanning the other
            // provinces, but the provinceIndex test keeps a same-named city elsewhere from
            // matching.
            for (int i = 0; i < getAdminProvinceArrayList.size(); i++) {
                for (int i1 = 0; i1 < getAdminProvinceArrayList.get(i).getChildren().size(); i1++) {
                    if (i == provinceIndex && getAdminProvinceArrayList.get(i).getChildren().get(i1).getRegionName().equals(city)) {
                        areaCodeSbuff.append(getAdminProvinceArrayList.get(i).getChildren().get(i1).getRegionCode());
                        areaCodeSbuff.append(",");
                        cityIndex = i1;
                        break;
                    }
                }
            }
        }
        // The district name is likewise searched only under the city matched above.
        if (!TextUtils.isEmpty(district)) {
            // The district code is the last one, so no comma follows it.
            for (int i = 0; i < getAdminProvinceArrayList.size(); i++) {
                for (int i1 = 0; i1 < getAdminProvinceArrayList.get(i).getChildren().size(); i1++) {
                    List<GetAdminProvince.ChildrenDTO.ChildrenDTOs> cc = getAdminProvinceArrayList.get(i).getChildren().get(i1).getChildren();
                    for (int j = 0; j < cc.size(); j++) {
                        if (i == provinceIndex && i1 == cityIndex && cc.get(j).getRegionName().equals(district)) {
                            areaCodeSbuff.append(cc.get(j).getRegionCode());
                            break;
                        }
                    }

                }
            }
        }

        // Worked example: with the province and city found and the district not found, the buffer
        // is "P,C," and this trim leaves "P,C"; with all three found it is already "P,C,D".
        if(areaCodeSbuff.length() > 0 && areaCodeSbuff.charAt(areaCodeSbuff.length()-1)==',')
        {
            //删除最后的一个逗号
            areaCodeSbuff.deleteCharAt(areaCodeSbuff.length()-1);
        }
        // Returns "" when no level matched.
        return areaCodeSbuff.toString();
    }


    /**
     * One handler for every view id listed, dispatched by id. Add buttons start a document picker
     * with a request code that onActivityResult maps to a slot, delete buttons clear a slot,
     * preview views open ShowPdfActivityZsb with the slot's display path, and picker rows first
     * set the field that routes the result and then open a date, option or region picker.
     */
    @OnClick({R.id.addlgzs, R.id.addpictyz, R.id.bdlgdj, R.id.bysj, R.id.byxxline, R.id.byzsadd, R.id.byzszhanwei, R.id.csrq,
            R.id.deletebyzs, R.id.deletegrzjz, R.id.deletesfzzfm, R.id.deletesfzzfm2, R.id.delethjzs, R.id.deletjdlk, R.id.deletjsqtzl,
            R.id.deletjsqtzl2, R.id.deletlgzs, R.id.deletpskqtzl, R.id.deletpskqtzl2, R.id.deletrwqtzl, R.id.delettyz, R.id.delteallzx,
            R.id.grzjz, R.id.grzjzShowPic, R.id.hjdjline, R.id.hjsjline, R.id.hjssline, R.id.hjzsadd, R.id.jdlkadd, R.id.jdlklzhanwei,
            R.id.jgline, R.id.jshjbys, R.id.jshjzszhanwei, R.id.jsqtzlzhanwei, R.id.jsqtzlzhanwei2, R.id.jsssqzlladd, R.id.jsssqzlladd2,
            R.id.jssxline, R.id.lgsj, R.id.lgzshanwei, R.id.mz, R.id.pksqtzlzhanwei, R.id.pksqtzlzhanwei2, R.id.pskqtzladd, R.id.pskqtzladd2,
            R.id.rw, R.id.rwd, R.id.rwqtcladd, R.id.rwqtzlzhanwei, R.id.rwsj, R.id.rxsj, R.id.sflg, R.id.sfzzfmadd, R.id.sfzzfmadd2,
            R.id.sfzzfmzhanwei, R.id.sfzzfmzhanwei2, R.id.sxzytext, R.id.sydline, R.id.tpjtbys, R.id.tv_save, R.id.tyd, R.id.tydxsb,
            R.id.tysj, R.id.tyzzhanwei, R.id.tzsyjdz, R.id.xbline, R.id.xz, R.id.zjlx, R.id.zxjh_tv, R.id.zzmm})
    public void onViewClicked(View view) {
        Intent intent;
        CityConfig cityConfig;
        switch (view.getId()) {
            // 切换专项计划选项的显示，应届生才显示竞赛获奖与同批进退选项
            case R.id.zxjh_tv:
                // The toggle reads tydxsbbar's current visibility. When opening, the award and
                // poverty bars appear only for fresh graduates; other graduates see only the
                // veteran bar.
                if (freshGraduate != null) {
                    if (tydxsbbar.getVisibility() == View.VISIBLE) {
                        allSelectView.setVisibility(View.GONE);
                        tydxsbbar.setVisibility(View.GONE);
                        hjdxsbar.setVisibility(View.GONE);
                        tpjtbysbar.setVisibility(View.GONE);
                    } else {
                        allSelectView.setVisibility(View.VISIBLE);
                        tydxsbbar.setVisibility(View.VISIBLE);
                        if (freshGraduate) {
                            hjdxsbar.setVisibility(View.VISIBLE);
                            tpjtbysbar.setVisibility(View.VISIBLE);
                        } else {
                            hjdxsbar.setVisibility(View.GONE);
                            tpjtbysbar.setVisibility(View.GONE);
                        }
                    }
                } else {
                    CommonUtils.toast("抱歉，接口未获取到应届生标识，无法进行后继操作，请重新进入页面尝试！");
                    // Without the flag the page cannot tell which plans apply, so it closes after
                    // the message.
                    CompleteInfoActivity.this.finish();
                }
                break;
            // Deletes set the path and wjlj to null, while reset in delteallzx uses ""; both read
            // as empty to submitInfoCheck and sendPost.
            case R.id.deletjdlk:
                uploadedjdlk.setVisibility(View.GONE);
                jdlkadd.setVisibility(View.VISIBLE);
                pathjdlk = null;
                zxjhjdlk.setWjlj(null);
                break;
            case R.id.jsssqzlladd2:
                // checkPermission only asks for the permission and does not wait for the answer,
                // so the document picker starts at once either way.
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                // Request code 11 routes the result to the second competition supplement.
                startActivityForResult(intent, 11);
                break;

            case R.id.deletjsqtzl2:
                uploadejsqtzl2.setVisibility(View.GONE);
                jsssqzlladd2.setVisibility(View.VISIBLE);
                pathjsssqzll2 = null;
                zxjhjsbccl2.setWjlj(null);
                break;
            case R.id.pskqtzladd2:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                // Request code 12 routes the result to the second poverty supplement.
                startActivityForResult(intent, 12);
                break;
            case R.id.deletpskqtzl2:
                checkPermission();
                uploadedpksqtzl2.setVisibility(View.GONE);
                pskqtzladd2.setVisibility(View.VISIBLE);
                pathpksqtzl2 = null;
                zxjhpksbccl2.setWjlj(null);
                break;
            case R.id.pksqtzlzhanwei2:
                // The preview gets the slot's display path from an upload pick or a restore; after
                // a delete it is null and after a reset "".
                Log.e("pathpksqtzl2", "initPage: " + pathpksqtzl2);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathpksqtzl2);
                ArmsUtils.startActivity(intent);
                break;
            // 重置
            case R.id.delteallzx:
                // Reset empties all three plan sections and their uploads and restores the
                // placeholder texts that submitInfoCheck compares against, so afterwards every
                // plan reads as unfilled. Basic fields, photo and diploma are left alone.
                zxlxText.setText("");
                rwsj.setText("请选择");
                tysj.setText("请选择");
                rwd.setText("请选择省市区县");
                rwdCode = "";
                tyd.setText("请选择省市区县");
                tydCode = "";
                tyzbh.setText("");
                sflg.setText("请选择");
                lgsj.setText("请选择");
                bdlgdj.setText("请选择");
                lgdjCode = "";
                sydw.setText("");
                // Unchecking in code does not run the click handlers, so the rows they would hide
                // are hidden explicitly below.
                jshjbys.setChecked(false);
                tydxsb.setChecked(false);
                tpjtbys.setChecked(false);
                twfzzlline.setVisibility(View.GONE);
                rwdxslines.setVisibility(View.GONE);

                findViewById(R.id.tysjline).setVisibility(View.GONE);
                findViewById(R.id.tydline).setVisibility(View.GONE);
                jssxline.setVisibility(View.GONE);
                jszzxzks.setVisibility(View.GONE);

                uploadedsfzzfm.setVisibility(View.GONE);
                sfzzfmadd.setVisibility(View.VISIBLE);
                zxjhZlsfzzFm.setWjlj("");
                pathSfzzfmPath = "";

                uploadedsfzzfm2.setVisibility(View.GONE);
                sfzzfmadd2.setVisibility(View.VISIBLE);
                zxjhZlsfzzFmFm.setWjlj("");
                pathSfzzfmPath2 = "";

                uploadedtyz.setVisibility(View.GONE);
                addpictyz.setVisibility(View.VISIBLE);
                zxjhZltyz.setWjlj("");
                pathtyzfmPath = "";

                uploadedlgzs.setVisibility(View.GONE);
                addlgzs.setVisibility(View.VISIBLE);
                pathlgzs = "";
                zxjhZllgzs.setWjlj("");

                uploadedrwqtzl.setVisibility(View.GONE);
                rwqtcladd.setVisibility(View.VISIBLE);
                zxjhrwbccl.setWjlj("");
                pathqtrwcl = "";

                uploadejshjzs.setVisibility(View.GONE);
                hjzsadd.setVisibility(View.VISIBLE);
                pathjshjzs = "";
                zxjhhjzs.setWjlj("");
                // The race is cleared too, so the jssxline and hjdjline pickers stay closed until
                // a race is picked again.
                hjss.setText("请选择");
                racesId = "";
                hjdjCode = "";
                hjdj.setText("请选择");
                hjsj.setText("请选择");

                uploadejsqtzl.setVisibility(View.GONE);
                jsssqzlladd.setVisibility(View.VISIBLE);
                zxjhjsbccl1.setWjlj("");
                pathjsssqzll = "";

                uploadejsqtzl2.setVisibility(View.GONE);
                jsssqzlladd2.setVisibility(View.VISIBLE);
                zxjhjsbccl2.setWjlj("");
                pathjsssqzll2 = "";

                uploadedjdlk.setVisibility(View.GONE);
                jdlkadd.setVisibility(View.VISIBLE);
                zxjhjdlk.setWjlj("");
                pathjdlk = "";

                uploadedpksqtzl.setVisibility(View.GONE);
                pskqtzladd.setVisibility(View.VISIBLE);
                // The pks slots also hide their preview and delete views; the upload callbacks for
                // request codes 10 and 12 show them again.
                pksqtzlzhanwei.setVisibility(View.GONE);
                deletpskqtzl.setVisibility(View.GONE);
                zxjhpksbccl1.setWjlj("");
                pathpksqtzl = "";

                uploadedpksqtzl2.setVisibility(View.GONE);
                pskqtzladd2.setVisibility(View.VISIBLE);
                pksqtzlzhanwei2.setVisibility(View.GONE);
                deletpskqtzl2.setVisibility(View.GONE);
                pathpksqtzl2 = "";
                zxjhpksbccl2.setWjlj("");

                break;
            case R.id.pksqtzlzhanwei:
                Log.e("pathpksqtzl", "initPage: " + pathpksqtzl);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathpksqtzl);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.pskqtzladd:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 10);
                break;
            case R.id.deletpskqtzl:
                checkPermission();
                uploadedpksqtzl.setVisibility(View.GONE);
                pskqtzladd.setVisibility(View.VISIBLE);
                pathpksqtzl = null;
                zxjhpksbccl1.setWjlj(null);
                break;
            case R.id.jssxline:
                // The race items depend on the picked race, so they are fetched on each click with
                // racesId.
                if (!TextUtils.isEmpty(racesId)) {
                    getRacesOption();
                } else {
                    CommonUtils.toast("请先选择获奖赛事，才可以继续操作！");
                }
                break;
            case R.id.deletjsqtzl:
                uploadejsqtzl.setVisibility(View.GONE);
                jsssqzlladd.setVisibility(View.VISIBLE);
                pathjsssqzll = null;
                zxjhjsbccl1.setWjlj(null);
                break;
            case R.id.jsqtzlzhanwei:
                Log.e("pathjsssqzll", "initPage: " + pathjsssqzll);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathjsssqzll);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.jsssqzlladd:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 8);
                break;
            case R.id.jsqtzlzhanwei2:
                Log.e("pathjsssqzll2", "initPage: " + pathjsssqzll2);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathjsssqzll2);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rwqtcladd:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 6);
                break;
            case R.id.tydxsb:
                // The veteran and award plans exclude each other: choosing one unchecks the other
                // and swaps their rows. The poverty checkbox is independent and can be combined
                // with either.
                if (jshjbys.isChecked()) {
                    jshjbys.setChecked(false);
                }
                jszzxzks.setVisibility(View.GONE);
                rwdxslines.setVisibility(View.VISIBLE);
                findViewById(R.id.tysjline).setVisibility(View.VISIBLE);
                findViewById(R.id.tydline).setVisibility(View.VISIBLE);
                zxlxText.setText("退役大学士兵");

                break;
            case R.id.jshjbys:
                if (tydxsb.isChecked()) {
                    tydxsb.setChecked(false);
                }
                jszzxzks.setVisibility(View.VISIBLE);
                rwdxslines.setVisibility(View.GONE);
                jssxline.setVisibility(View.VISIBLE);
                zxlxText.setText("竞赛获奖毕业生");
                break;
            // 获奖证书
            case R.id.jshjzszhanwei:
                Log.e("grzjzShowPic", "initPage: " + pathjshjzs);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathjshjzs);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.hjzsadd:
                // As with the other add buttons, the picker is started at once, without waiting
                // for the answer to the permission request.
                checkPermission();
                if (ContextCompat.checkSelfPermission(CompleteInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 7);
                break;
            // 获奖赛事选择
            case R.id.hjssline:
                // Uses the race list that initData fetched; no new request is sent.
                selectRaces();
                break;
            // 获奖等级
            case R.id.hjdjline:
                // Award levels depend on the race, so they are fetched per click with racesId.
                if (!TextUtils.isEmpty(racesId)) {
                    getRacesLevelList();
                } else {
                    CommonUtils.toast("请先选择获奖赛事，才可以继续操作！");
                }
                break;
            // 选择获奖时间
            case R.id.hjsjline:
                showSelectDate("hjsj");
                break;
            // 个人证件照
            case R.id.grzjzShowPic:
                Log.e("grzjzShowPic", "initPage: " + pathgrzjzPdf);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathgrzjzPdf);
                ArmsUtils.startActivity(intent);
                break;
            // 入伍时间
            case R.id.rwsj:
                showSelectDate("rwsj");
                break;
            // Clearing zjzlj means a non-fresh graduate must upload a new photo before
            // submitInfoCheck passes.
            case R.id.deletegrzjz:
                uploadedgrzjz.setVisibility(View.GONE);
                grzjz.setVisibility(View.VISIBLE);
                pathgrzjzPdf = null;
                completeInfoUpload.setZjzlj(null);
                CommonUtils.showHint(this, "提示", "仅有3次使用机会，请谨慎使用。");
                break;
            // 添加证件照
            case R.id.grzjz:
                // The photo and the diploma are picked as images; every other slot asks for
                // application/pdf.
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
                break;
            // 删除毕业证书
            case R.id.deletebyzs:
                uploadedbyzs.setVisibility(View.GONE);
                byzsadd.setVisibility(View.VISIBLE);
                pathbyzsPdf = null;
                completeInfoUpload.setByzlj(null);
                break;
            // 毕业证书添加
            case R.id.byzsadd:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, 2);
                break;
            // 毕业证书显示
            case R.id.byzszhanwei:
                Log.e("pathbyzsPdf", "initPage: " + pathbyzsPdf);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathbyzsPdf);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.lgsj:
                showSelectDate("lgsj");
                break;
            case R.id.lgzshanwei:
                Log.e("grzjzShowPic", "initPage: " + pathlgzs);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathlgzs);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rwqtzlzhanwei:
                Log.e("grzjzShowPic", "initPage: " + pathqtrwcl);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathqtrwcl);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.sfzzfmzhanwei2:
                Log.e("grzjzShowPic2", "initPage: " + pathSfzzfmPath2);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathSfzzfmPath2);
                ArmsUtils.startActivity(intent);
                break;

            case R.id.sfzzfmzhanwei:
                Log.e("grzjzShowPic", "initPage: " + pathSfzzfmPath);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathSfzzfmPath);
                ArmsUtils.startActivity(intent);
                break;
            // 退役证封面
            case R.id.tyzzhanwei:
                Log.e("grzjzShowPic", "initPage: " + pathtyzfmPath);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathtyzfmPath);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.jdlklzhanwei:
                Log.e("pathjsssqzll", "initPage: " + pathjdlk);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathjdlk);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.jdlkadd:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 9);
                break;
            // 选择退役时间
            case R.id.tysj:
                showSelectDate("tysj");
                break;
            // 选择民族
            case R.id.mz:
                // Each dictionary row fetches its list by a type key and opens the picker only
                // when the answer succeeds, so the list is fetched again on every click.
                getMz("sys_user_national");
                break;
            // 选择政治面貌
            case R.id.zzmm:
                getZZMM("sys_politic_type");
                break;
            // 选择学制
            case R.id.xz:
                getXz("edu_system");
                break;
            // Enlistment types come from the "rwlx" dictionary; the pick lands in onOptionPicked
            // case 13.
            case R.id.rw:
                getRWLX("rwlx");
                break;
            case R.id.bdlgdj:
                getlgdj("merit_level");
                break;
            case R.id.rxsj:
                showSelectDate("rxsj");
                break;
            case R.id.rwd:
                currentAreaPick = "rwd";
                // Every region field builds the same config with "湖南省" as its province.
                // currentAreaPick, set just before, decides where the listener from initData
                // writes the result.
                cityConfig = new CityConfig.Builder().province("湖南省").build();
                mPicker.setConfig(cityConfig);
                mPicker.showCityPicker();
                break;
            case R.id.jgline:
                currentAreaPick = "jg";
                cityConfig = new CityConfig.Builder().province("湖南省").build();
                mPicker.setConfig(cityConfig);
                mPicker.showCityPicker();
                break;
            case R.id.zjlx:
                showZjlx();
                break;

            case R.id.tyd:
                currentAreaPick = "tyd";
                cityConfig = new CityConfig.Builder().province("湖南省").build();
                mPicker.setConfig(cityConfig);
                mPicker.showCityPicker();
                break;
            case R.id.sxzytext:
                // Majors are listed per school, so the picker needs the gxid stored when the
                // school was picked.
                if (!TextUtils.isEmpty(universityId)) {
                    getMajorDataByUniverse();
                } else {
                    CommonUtils.toast("请先选毕业学校，才可以继续操作！");
                }

                break;
            case R.id.tpjtbys:
                // For a checkbox the checked state has already flipped when the click arrives, so
                // isChecked gives the new state.
                if (tpjtbys.isChecked()) {
                    twfzzlline.setVisibility(View.VISIBLE);
                } else {
                    twfzzlline.setVisibility(View.GONE);
                }
                break;
            // The school list is fetched again on every click; the result opens the picker through
            // showSchools.
            case R.id.byxxline:
                getSchools();
                break;
            // 选择出生时间
            case R.id.csrq:
                showSelectDate("csrq");
                break;
            // 选择毕业时间
            case R.id.bysj:
                showSelectDate("bysj");
                break;
            // 保存
            case R.id.tv_save:
                // Saving takes two steps: local checks first, then a dialog that confirms the user
                // by password or SMS code before sendPost submits.
                if (submitInfoCheck()) {
                    showSaveCheckDialog(this);
                }
                break;
            case R.id.addpictyz:
                // Request code 4 routes the result to the discharge-certificate slot.
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 4);
                break;
            case R.id.addlgzs:
                // Request code 5 routes the result to the merit-certificate slot.
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 5);
                break;

            // 删除退役证图片
            case R.id.delettyz:
                uploadedtyz.setVisibility(View.GONE);
                addpictyz.setVisibility(View.VISIBLE);
                pathtyzfmPath = null;
                zxjhZltyz.setWjlj(null);
                break;
            // 删除立功证书
            case R.id.deletlgzs:
                uploadedlgzs.setVisibility(View.GONE);
                addlgzs.setVisibility(View.VISIBLE);
                pathlgzs = null;
                zxjhZllgzs.setWjlj(null);
                break;
            case R.id.deletrwqtzl:
                uploadedrwqtzl.setVisibility(View.GONE);
                rwqtcladd.setVisibility(View.VISIBLE);
                pathqtrwcl = null;
                zxjhrwbccl.setWjlj(null);
                break;
            // 移除获奖证书
            case R.id.delethjzs:
                uploadejshjzs.setVisibility(View.GONE);
                hjzsadd.setVisibility(View.VISIBLE);
                pathjshjzs = null;
                zxjhhjzs.setWjlj(null);
                break;
            case R.id.sflg:
                // Opens the 是/否 picker; onOptionPicked case 7 then shows the merit rows or clears
                // them.
                onLgOptionBean();
                break;
            case R.id.sydline:
                currentAreaPick = "syd";
                cityConfig = new CityConfig.Builder().province("湖南省").build();
                mPicker.setConfig(cityConfig);
                mPicker.showCityPicker();
                break;
            case R.id.tzsyjdz:
                currentAreaPick = "tzsyjdz";
                cityConfig = new CityConfig.Builder().province("湖南省").build();
                mPicker.setConfig(cityConfig);
                mPicker.showCityPicker();
                break;
            case R.id.xbline:
                onXbOptionBean();
                break;
            case R.id.deletesfzzfm2:
                uploadedsfzzfm2.setVisibility(View.GONE);
                sfzzfmadd2.setVisibility(View.VISIBLE);
                pathSfzzfmPath2 = null;
                zxjhZlsfzzFmFm.setWjlj(null);
                break;
            case R.id.deletesfzzfm:
                uploadedsfzzfm.setVisibility(View.GONE);
                sfzzfmadd.setVisibility(View.VISIBLE);
                pathSfzzfmPath = null;
                zxjhZlsfzzFm.setWjlj(null);
                break;
            // Request code 13 routes the result to the ID card back; code 3 below is the front.
            case R.id.sfzzfmadd2:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 13);
                break;
            case R.id.sfzzfmadd:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 3);
                break;

        }
    }


    /**
     * Builds a new verification dialog on every save and keeps it in dialog. Two radio buttons
     * switch between a password field and an SMS code area. The confirm button chooses the mode by
     * whether etSavePwd is visible: visible sends jyfs "0" with the password, and hidden sends
     * jyfs "1" with the typed code, the stored smscodeId and the saved login phone.
     */
    public void showSaveCheckDialog(final Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.activity_show_passworddialog_zsb);
        final RadioButton radioButton1 = dialog.findViewById(R.id.radioButton1);
        final RadioButton radioButton2 = dialog.findViewById(R.id.radioButton2);
        final FrameLayout yzmarea = dialog.findViewById(R.id.yzmarea);
        final FrameLayout pwdarea = dialog.findViewById(R.id.pwdarea);
        final Button hqyzm = dialog.findViewById(R.id.hqyzm);
        final ImageView ivPwdCover = dialog.findViewById(R.id.ivPwdCover);
        final EditText etSavePwd = dialog.findViewById(R.id.etSavePwd);
        final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final TextView tvEnsure = dialog.findViewById(R.id.tvEnsure);
        final EditText etCode = dialog.findViewById(R.id.yanzma);
        // Kept in a field so that the password check callback can reach this dialog's view.
        attention = dialog.findViewById(R.id.attention);

        //取消
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        //确定
        tvEnsure.setOnClickListener(v -> {
            final String strSavePwd = etSavePwd.getText().toString();

            // The mode comes from the visibility the radio listeners set, not from the radio
            // buttons themselves.
            if (etSavePwd.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(strSavePwd)) {
                    CommonUtils.toast("请输入信息保存密码！");
                } else {
                    sendPost("0", strSavePwd, "", "", "", "");
                }
            } else {
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    CommonUtils.toast("请输入验证码！");
                    return;
                }
                final String loginyzm = etCode.getText().toString();
                // The phone is read from SpUtils under "loginphone", the key getVerifyCodeForLogin
                // sends the code to, so the code and the phone belong together.
                final String loginPhone = SpUtils.get(this, "loginphone", "").toString();

                // The type "infoFill" must equal the type used when the code was requested.
                sendPost("1", "", loginyzm, smscodeId, loginPhone, "infoFill");
            }
        });
        //密码单选框
        radioButton1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each listener unchecks the other button by hand, which keeps the two modes
            // exclusive, and swaps the visible input area.
            if (isChecked) {
                radioButton2.setChecked(false);
                yzmarea.setVisibility(View.GONE);
                etSavePwd.setVisibility(View.VISIBLE);
                pwdarea.setVisibility(View.VISIBLE);
            }
        });
        //验证码单选框
        radioButton2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                radioButton1.setChecked(false);
                pwdarea.setVisibility(View.GONE);
                yzmarea.setVisibility(View.VISIBLE);
                etSavePwd.setVisibility(View.GONE);
            }
        });
        //获取验证码
        hqyzm.setOnClickListener(v -> getVerifyCodeForLogin(hqyzm));

        //显示/隐藏密码
        ivPwdCover.setOnClickListener(view -> {
            // isCovered true means the text is masked now: a tap unmasks it and clears the flag,
            // and the next tap masks it again.
            if (isCovered) {
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                etSavePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isCovered = false;
            } else {
                ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                etSavePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isCovered = true;
            }
        });

        dialog.show();
    }


    /**
     * Sends the save password to the server for a check. A result of "0" shows the server's
     * message and the attention view; any other result hides attention and goes on to the
     * confirmation hint.
     */
    private void checkTheSavePwd(String strSavePwd) {
        Map<String, String> params = new HashMap<>();
        params.put("passwordSave", strSavePwd);

        ApiManagerZsb.getInstance().commonService()
                .checkSaveWordApi(CommonUtils.generateRequestBody(params, ""))
                .enqueue(new Callback<BaseResponseZsb<CheckSaveWord>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<CheckSaveWord>> call, Response<BaseResponseZsb<CheckSaveWord>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            // getData is read without a null test, so an exception from a missing
                            // data object would reach Retrofit's callback caller rather than a
                            // catch here.
                            if (response.body().getData().getResult().equals("0")) {
                                CommonUtils.toast("" + response.body().getData().getMessage());
                                attention.setVisibility(View.VISIBLE);
                            } else {
                                attention.setVisibility(View.GONE);
                                showRecheckSuccess();
                            }
                        } else {
                            CommonUtils.toast("" + (response.body() != null ? response.body().getMsg() : response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<CheckSaveWord>> call, Throwable t) {
                        CommonUtils.toast("检测信息保存密码未知错误，请检查网路连接是否正常！");
                    }
                });
    }


    //检测验证码接口
    private void checkTheSms(String Phone, String smsCode, String smsCodeId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", Phone);
        params.put("smsCode", smsCode);
        params.put("smsCodeId", smsCodeId);
        params.put("type", type);


        // Same answer handling as checkTheSavePwd, but without the attention view.
        ApiManagerZsb.getInstance().commonService()
                .checkSmsApi(CommonUtils.generateRequestBody(params, ""))
                .enqueue(new Callback<BaseResponseZsb<CheckSaveWord>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<CheckSaveWord>> call, Response<BaseResponseZsb<CheckSaveWord>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            if (response.body().getData().getResult().equals("0")) {
                                CommonUtils.toast("" + response.body().getData().getMessage());
                            } else {
                                showRecheckSuccess();
                            }
                        } else {
                            CommonUtils.toast("" + (response.body() != null ? response.body().getMsg() : response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<CheckSaveWord>> call, Throwable t) {
                        CommonUtils.toast("检测验证码未知错误，请检查网路连接是否正常！");
                    }
                });
    }


    //获取验证码
    private void getVerifyCodeForLogin(final Button hqyzm) {
        // Disabled at once so repeated taps cannot send several requests. Every failure path
        // enables it again; a success leaves it to the countdown.
        hqyzm.setEnabled(false);
        String phone = SpUtils.get(CompleteInfoActivity.this, "loginphone", "").toString();

        // A phone is accepted only as exactly 11 characters starting with "1"; a 10-digit value or
        // a missing preference fails here without any request.
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("type", "infoFill");

            ApiManagerZsb.getInstance().commonService()
                    .getCode(CommonUtils.generateRequestBody(params, ""))
                    .enqueue(new Callback<BaseResponseZsb<GetCode>>() {
                        @Override
                        public void onResponse(Call<BaseResponseZsb<GetCode>> call, Response<BaseResponseZsb<GetCode>> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                showProgress(false);
                                hqyzm.setEnabled(true);
                                CommonUtils.toast("" + response.body().getData().getMessage());
                                hqyzm.setEnabled(false);
                                // The countdown keeps the button disabled until it ends. A timer
                                // of an earlier dialog is dropped so the new one counts on this
                                // dialog's button.
                                if (countDownTimer != null) {
                                    // Dropping the old timer makes getCountDownTimer build a new
                                    // one bound to this dialog's button, instead of returning a
                                    // timer that updates an older button.
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                getCountDownTimer(hqyzm).start();
                                // Stored for sendPost's SMS mode. A newer request overwrites it,
                                // so only the latest code id is sent.
                                smscodeId = response.body().getData().getCodeId();
                            } else {
                                // On failure the button comes back at once, without a countdown.
                                showProgress(false);
                                hqyzm.setEnabled(true);
                                CommonUtils.toast("发送失败!");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponseZsb<GetCode>> call, Throwable t) {
                            hqyzm.setEnabled(true);
                            CommonUtils.toast("发生未知错误！");
                        }
                    });
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            hqyzm.setEnabled(true);
        }
    }



    /**
     * The timer is created on the first call and then reused. Later calls return the same timer,
     * still bound to the button from the first call, and the button argument is ignored; the code
     * request drops the old timer first, so each request gets a timer for its own button.
     */
    private CountDownTimer getCountDownTimer(Button requestGetVerifyButton) {
        if (countDownTimer == null) {
            // 总时间120s,每1s回调一次onTick
            countDownTimer = new CountDownTimer(120 * 1000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The callbacks tick on a button captured when the timer was built, which is
                    // why the request drops the old timer first.
                    if (requestGetVerifyButton == null) {
                        return;
                    }
                    // Integer division truncates the seconds: with 45300 ms left the label reads
                    // "45秒后重发".
                    requestGetVerifyButton.setText((millisUntilFinished / 1000) + "秒后重发");
                    requestGetVerifyButton.setEnabled(false);
                    requestGetVerifyButton.setClickable(false);
                    requestGetVerifyButton.setTextColor(getResources().getColor(R.color._BCBCBC));
                }

                @Override
                public void onFinish() {
                    if (requestGetVerifyButton == null) {
                        return;
                    }
                    // When the countdown ends the button gets a new label and colour and takes
                    // taps again, ready for another request.
                    requestGetVerifyButton.setText("重新获取");
                    requestGetVerifyButton.setTextColor(getResources().getColor(R.color.main_green_color));
                    requestGetVerifyButton.setEnabled(true);
                    requestGetVerifyButton.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }

    //获取省级数据
    private void getProvinceData(){

        // The level argument is levelvalueCity, passed unchanged. The answer replaces
        // getAdminProvinceArrayList, which handleTheAreaCode searches.
        ApiManagerZsb.getInstance().commonService()
                .getAdminAreasProvince(levelvalueCity)
                .enqueue(new Callback<BaseResponseZsb<List<GetAdminProvince>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetAdminProvince>>> call, Response<BaseResponseZsb<List<GetAdminProvince>>> response) {
                        try{
                            // Cleared before the success test, so a failed answer leaves the tree
                            // empty and later region picks cannot be encoded until the page is
                            // opened again.
                            getAdminProvinceArrayList.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getAdminProvinceArrayList.addAll(response.body().getData());
                            }else{
                                CommonUtils.toast(response.body().getMsg());
                            }
                        }catch(Exception e){
                            // Any exception thrown while handling the answer ends as this one
                            // message.
                            CommonUtils.toast( "获取省级数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetAdminProvince>>> call, Throwable t) {
                        CommonUtils.toast( "获取省级数据未知错误，请检查网络连接！");
                    }
                });
    }

    //获取获奖赛事
    public void getRacesList(){
        // Unlike the other fetches, this one adds to the list without clearing it and does not
        // open a picker; it runs once from initData, and selectRaces shows whatever it gathered.
        ApiManagerZsb.getInstance().commonService()
                .getRacesList()
                .enqueue(new Callback<BaseResponseZsb<List<GetRacesList>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetRacesList>>> call, Response<BaseResponseZsb<List<GetRacesList>>> response) {
                        try{
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRacesListList.addAll(response.body().getData());
                            }else{
                                // An HTTP failure shows the HTTP message, and a successful HTTP
                                // answer whose body reports failure shows the body's message; a
                                // null body shows nothing.
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取赛事列表数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetRacesList>>> call, Throwable t) {
                        CommonUtils.toast( "获取获奖赛事列表未知错误，请检查网络连接！");
                    }
                });
    }

    //获取获奖赛事等级
    public void getRacesLevelList(){
        // Fetches the award levels for the current racesId. The list is cleared first, so levels
        // of an earlier race are never shown, and the picker opens only on success.
        ApiManagerZsb.getInstance().commonService()
                .getRacesLevel(racesId)
                .enqueue(new Callback<BaseResponseZsb<List<GetRacesLevel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetRacesLevel>>> call, Response<BaseResponseZsb<List<GetRacesLevel>>> response) {
                        try{
                            getRacesLevels.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRacesLevels.addAll(response.body().getData());
                                selectRacesLevel();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取赛事等级数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetRacesLevel>>> call, Throwable t) {
                        CommonUtils.toast( "获取获奖赛事等级未知错误，请检查网络连接！");
                    }
                });
    }

    //获取获奖赛事事项
    public void getRacesOption(){
        ApiManagerZsb.getInstance().commonService()
                .getRacesOption(racesId)
                .enqueue(new Callback<BaseResponseZsb<List<GetRacesOption>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetRacesOption>>> call, Response<BaseResponseZsb<List<GetRacesOption>>> response) {
                        try{
                            // Cleared first for the same reason as the levels: items of an earlier
                            // race must not remain.
                            getRacesOptionList.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRacesOptionList.addAll(response.body().getData());
                                selectRacesOption();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取赛事事项数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetRacesOption>>> call, Throwable t) {
                        CommonUtils.toast( "获取获奖赛事未知错误，请检查网络连接！");
                    }
                });
    }

    //获取学校数据
    public void getSchools(){
        // Clears and refills the school list and opens the picker. A picked school then resets the
        // major in onOptionPicked case 5.
        ApiManagerZsb.getInstance().commonService()
                .getShcools()
                .enqueue(new Callback<BaseResponseZsb<List<GetSchools>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetSchools>>> call, Response<BaseResponseZsb<List<GetSchools>>> response) {
                        try{
                            getSchoolsArrayList.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getSchoolsArrayList.addAll(response.body().getData());
                                showSchools();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取学校数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetSchools>>> call, Throwable t) {
                        CommonUtils.toast( "获取毕业学校未知错误，请检查网络连接！");
                    }
                });
    }


    //获取入伍类型
    public void getRWLX(String dctype){
        // Fetches a dictionary by dctype and opens the enlistment-type picker on success; the
        // error handling matches the race fetches.
        ApiManagerZsb.getInstance().commonService()
                .getDictional(dctype)
                .enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                        try{
                            getRWLXLIST.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getRWLXLIST.addAll(response.body().getData());
                                showRwlx();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取入伍类型数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                        CommonUtils.toast( "获取入伍类型未知错误，请检查网络连接！");
                    }
                });
    }


    //获取政治面貌
    public void getZZMM(String dctype){
        // Same dictionary pattern for the political-status list, opened as picker 9.
        ApiManagerZsb.getInstance().commonService()
                .getDictional(dctype)
                .enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                        try{
                            getZZMMLIST.clear();
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                getZZMMLIST.addAll(response.body().getData());
                                showZzmm();
                            }else{
                                if(!response.isSuccessful()){
                                    CommonUtils.toast(response.message());
                                }else{
                                    if(response.body()!=null){
                                        if(!response.body().isSuccess()){
                                            CommonUtils.toast(response.body().getMsg());
                                        }
                                    }
                                }
                            }
                        }catch(Exception e){
                            CommonUtils.toast( "获取政治面貌类型数据异常！");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                        CommonUtils.toast( "获取政治面貌未知错误，请检查网络连接！");
                    }
                });
    }


    /**
     * Same dictionary pattern for the ethnicity list, opened as picker 10.
     */
    public void getMz(String dctype) {
        ApiManagerZsb.getInstance().commonService().getDictional(dctype).enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                try {
                    getMzList.clear();
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        getMzList.addAll(response.body().getData());
                        showMz();
                    } else {
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取民族类型数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                CommonUtils.toast("获取证件类型未知错误，请检查网络连接！");
            }
        });
    }



    /**
     * Same dictionary pattern for the merit levels, opened as picker 12; the picked value becomes
     * lgdjCode.
     */
    public void getlgdj(String dctype) {
        ApiManagerZsb.getInstance().commonService().getDictional(dctype).enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                try {
                    getLgdjList.clear();
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        getLgdjList.addAll(response.body().getData());
                        showLgdj();
                    } else {
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取立功等级类型数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                CommonUtils.toast("获取立功等级未知错误，请检查网络连接！");
            }
        });
    }


    /**
     * Sets currentSelect to 2 before showing, so onOptionPicked casts the pick to GetRacesList.
     * The picker starts at the first entry, and an empty list shows an empty picker.
     */
    public void selectRaces() {
        currentSelect = 2;
        List newStr = new ArrayList<>();
        newStr.addAll(getRacesListList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }


    /**
     * Same dictionary pattern for the school-system list, opened as picker 11.
     */
    public void getXz(String dctype) {
        ApiManagerZsb.getInstance().commonService().getDictional(dctype).enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                try {
                    getXzList.clear();
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        getXzList.addAll(response.body().getData());
                        showXz();
                    } else {
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取民族类型数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });

    }



    /**
     * Fixed choices 男 and 女. Case 1 maps 男 to xbdm "0" and anything else to "1", the same codes
     * handleDetails reads back.
     */
    public void onXbOptionBean() {
        currentSelect = 1;

        List<String> newStr = new ArrayList<>();
        newStr.add("男");
        newStr.add("女");

        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();
    }



    /**
     * Fixed choices 是 and 否 for the merit question, handled in case 7.
     */
    public void onLgOptionBean() {
        currentSelect = 7;
        List<String> newStr = new ArrayList<>();
        newStr.add("是");
        newStr.add("否");

        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();
    }



    /**
     * Opens the award-level picker as case 3 over the list just fetched for racesId.
     */
    public void selectRacesLevel() {
        currentSelect = 3;
        List newStr = new ArrayList<>();
        newStr.addAll(getRacesLevels);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();

    }



    /**
     * Opens the race-item picker as case 4; the pick fills jssx and jssxid.
     */
    public void selectRacesOption() {
        currentSelect = 4;
        List newStr = new ArrayList<>();
        newStr.addAll(getRacesOptionList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();

    }


    /**
     * Opens the school picker as case 5.
     */
    public void showSchools() {
        currentSelect = 5;
        List newStr = new ArrayList<>();
        newStr.addAll(getSchoolsArrayList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }



    /**
     * Fixed ID-type labels. Case 8 maps the first to zjlx "0" and anything else to "1";
     * handleDetails shows the same two labels for those codes.
     */
    public void showZjlx() {
        currentSelect = 8;
        List<String> newStr = new ArrayList<>();
        newStr.add("居民身份证");
        newStr.add("港澳台、华侨、外侨身份证件");

        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();
    }



    /**
     * Opens the enlistment-type picker as case 13.
     */
    public void showRwlx() {
        currentSelect = 13;
        List newStr = new ArrayList<>();
        newStr.addAll(getRWLXLIST);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }


    /**
     * Opens the political-status picker as case 9.
     */
    public void showZzmm() {
        currentSelect = 9;
        List newStr = new ArrayList<>();
        newStr.addAll(getZZMMLIST);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }



    /**
     * Opens the school-system picker as case 11.
     */
    public void showXz() {
        currentSelect = 11;
        List newStr = new ArrayList<>();
        newStr.addAll(getXzList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }


    /**
     * Opens the ethnicity picker as case 10.
     */
    public void showMz() {
        currentSelect = 10;
        List newStr = new ArrayList<>();
        newStr.addAll(getMzList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }



    /**
     * Opens the merit-level picker as case 12.
     */
    public void showLgdj() {
        currentSelect = 12;
        List newStr = new ArrayList<>();
        newStr.addAll(getLgdjList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }





    /**
     * Opens the major picker as case 6 over the majors of the picked school.
     */
    public void showMajors() {
        currentSelect = 6;
        List newStr = new ArrayList<>();
        newStr.addAll(getMajorList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }




    /**
     * Records in option which field the pick is for, then opens a year-month-day picker whose
     * range runs from the start of 1980 to the end of 2099, with the default chosen below.
     */
    private void showSelectDate(String option) {
        this.option = option;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // default selection: the next June 30th
        DateEntity endDateEntity;
        // Calendar.MONTH counts from 0, hence the +1. From July to December the default moves to
        // June 30 of next year; from January to June, June included, it stays in the current year.
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 > 6) {
            endDateEntity = DateEntity.target(year + 1, 6, 30);
        } else {
            endDateEntity = DateEntity.target(year, 6, 30);
        }

        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setDateMode(0);
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        picker.getWheelLayout().setRange(DateEntity.target(1980, 1, 1), DateEntity.target(2099, 12, 31), endDateEntity);
        picker.show();
    }



    /**
     * Formats the pick as year-month-day with two-digit month and day (month 3 and day 5 become
     * "-03-05") and writes it into the field named by option. Only csrq, rxsj and bysj go into the
     * model here; hjsj, rwsj, lgsj and tysj stay as display text, which submitInfoCheck and
     * sendPost read later.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        if (option.equals("csrq")) {
            csrq.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
            completeInfoUpload.setCsrq(csrq.getText().toString());
        } else if (option.equals("hjsj")) {
            hjsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        } else if (option.equals("rxsj")) {
            rxsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
            completeInfoUpload.setRxrq(rxsj.getText().toString());
            // The entry date is stored under both rxrq and rxsj; submitInfoCheck tests rxrq.
            completeInfoUpload.setRxsj(rxsj.getText().toString());
        } else if (option.equals("bysj")) {
            bysj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
            completeInfoUpload.setBysj(bysj.getText().toString());
        } else if (option.equals("rwsj")) {
            rwsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        } else if (option.equals("lgsj")) {
            lgsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        } else if (option.equals("tysj")) {
            tysj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        }
        option = "";
    }

    /**
     * One listener serves every option picker. currentSelect, set by the method that opened the
     * picker, decides how o is cast, so a value that does not match the picker's data makes the
     * cast throw ClassCastException.
     */
    @Override
    public void onOptionPicked(int position, Object o) {
        switch (currentSelect ) {
            case 1:
                // The fixed lists hold Strings, so the pick is cast straight to String.
                String sex = (String) o;
                if (sex.equals("男")) {
                    completeInfoUpload.setXbdm("0");
                } else {
                    completeInfoUpload.setXbdm("1");
                }
                xb.setText(sex);
                break;
            case 2: //赛事选择返回
                GetRacesList getRacesList = (GetRacesList) o;
                // A null pick shows a message and writes nothing.
                if (getRacesList != null) {
                    hjss.setText(getRacesList.getSsmc());
                    // The id is appended to "" so it is stored as text; the level and item ids
                    // below are handled the same way.
                    racesId = getRacesList.getSsid() + "";
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
            case 3://获奖等级返回
                GetRacesLevel getRacesLevel = (GetRacesLevel) o;
                if (getRacesLevel != null) {
                    hjdj.setText(getRacesLevel.getGameGradeName());
                    hjdjCode = getRacesLevel.getGameGradeId() + "";
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }

                break;
            case 4: //赛事项目选择返回
                GetRacesOption getRacesOption = (GetRacesOption) o;
                if (getRacesOption != null) {
                    jssx.setText(getRacesOption.getGameEventName());
                    jssxid = getRacesOption.getGameEventId() + "";
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
            case 5:   //拟报高校选择返回
                GetSchools getSchools = (GetSchools) o;
                if (getSchools != null) {
                    // A new school makes the old major invalid, so the major text and both major
                    // fields are cleared before the school is stored.
                    sxzytext.setText("请选择");
                    completeInfoUpload.setZymc("");
                    completeInfoUpload.setZydm("");
                    byxx.setText(getSchools.getGxmc());
                    universityId = getSchools.getGxid() + "";
                    completeInfoUpload.setXxmc(getSchools.getGxmc());
                    completeInfoUpload.setXxdm(getSchools.getGxbh());
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
            case 6://拟报专业选择返回
                GetMajor getMajor = (GetMajor) o;
                if (getMajor != null) {
                    sxzytext.setText(getMajor.getMajorName());
                    completeInfoUpload.setZymc(getMajor.getMajorName());
                    completeInfoUpload.setZydm(getMajor.getMajorCode());
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;

            case 7://是否有立功选择
                sflg.setText(o.toString());
                // o is a String here, so equals compares the text.
                if (o.equals("是")) {
                    ligsjlabel.setVisibility(View.VISIBLE);
                    bdlgdjlabel.setVisibility(View.VISIBLE);
                    lgzsline.setVisibility(View.VISIBLE);
                    findViewById(R.id.lgsjline).setVisibility(View.VISIBLE);
                    findViewById(R.id.bdlgdjline).setVisibility(View.VISIBLE);
                    findViewById(R.id.sydwline).setVisibility(View.VISIBLE);
                } else {
                    ligsjlabel.setVisibility(View.GONE);
                    bdlgdjlabel.setVisibility(View.GONE);
                    lgsj.setText("请选择");
                    findViewById(R.id.lgsjline).setVisibility(View.GONE);
                    lgzsline.setVisibility(View.GONE);
                    findViewById(R.id.bdlgdjline).setVisibility(View.GONE);
                    findViewById(R.id.sydwline).setVisibility(View.GONE);
                    bdlgdj.setText("请选择");
                    lgdjCode = "";
                    // Choosing 否 also drops the merit certificate and the veteran supplement from
                    // their entries, so sendPost no longer sends them. The slot views themselves
                    // keep their state.
                    pathlgzs = "";
                    zxjhZllgzs.setWjlj("");
                    zxjhrwbccl.setWjlj("");
                    pathqtrwcl = "";
                    sydw.setText("");
                }
                break;
            case 8://证件类型选择
                String type = (String) o;
                // Any label other than the first ID type maps to "1".
                if (type.equals("居民身份证")) {
                    completeInfoUpload.setZjlx("0");
                } else {
                    completeInfoUpload.setZjlx("1");
                }
                zjlx.setText(type);
                break;
            case 9://政治面貌选择
                GetDictional getDictional = (GetDictional) o;
                if (getDictional != null) {
                    zzmm.setText(getDictional.getDictLabel());
                    completeInfoUpload.setZzmmmc(getDictional.getDictLabel());
                    completeInfoUpload.setZzmmdm(getDictional.getDictValue());
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
            case 10://民族选择返回
                GetDictional mzdata = (GetDictional) o;
                if (null != mz && mzdata != null) {
                    mz.setText(mzdata.getDictLabel());
                    completeInfoUpload.setMzmc(mzdata.getDictLabel());
                    completeInfoUpload.setMzdm(mzdata.getDictValue());
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;

            case 11://学制选择返回
                GetDictional getDictional2 = (GetDictional) o;
                if (getDictional2 != null) {
                    xz.setText(getDictional2.getDictLabel());
                    completeInfoUpload.setXz(getDictional2.getDictValue());
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
            case 12://部队立功等级选择返回
                GetDictional getDictional3 = (GetDictional) o;
                if (getDictional3 != null) {
                    bdlgdj.setText(getDictional3.getDictLabel());
                    lgdjCode = getDictional3.getDictValue();
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
            case 13://入伍类型选择返回
                GetDictional getDictional4 = (GetDictional) o;
                if (getDictional4 != null) {
                    rwlx.setText(getDictional4.getDictLabel());
                    // The code is kept in rwlxCode, which sendPost reads, and also written into
                    // the model.
                    rwlxCode = getDictional4.getDictValue();
                    completeInfoUpload.setRwlxmc(getDictional4.getDictLabel());
                    completeInfoUpload.setRwlx(getDictional4.getDictValue());
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
        }
    }



    //根据学校获取专业
    public void getMajorDataByUniverse() {
        // Fetches the majors of universityId. getMajorList is cleared first; on success it is
        // refilled and the picker opens, and a successful HTTP answer with a null body shows
        // nothing.
        ApiManagerZsb.getInstance().commonService()
                .getMajors(universityId)
                .enqueue(new Callback<BaseResponseZsb<List<GetMajor>>>() {
                    @Override
                    public void onResponse(Call<BaseResponseZsb<List<GetMajor>>> call, Response<BaseResponseZsb<List<GetMajor>>> response) {
                        try {
                            getMajorList.clear();
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    if (response.body().isSuccess()) {
                                        getMajorList.addAll(response.body().getData());
                                        showMajors();
                                    } else {
                                        CommonUtils.toast(response.body().getMsg());
                                    }
                                }
                            } else {
                                CommonUtils.toast(response.message());
                            }
                        } catch (Exception ex) {
                            CommonUtils.toast("获取学校专业数据异常！");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseZsb<List<GetMajor>>> call, Throwable t) {
                        CommonUtils.toast("发生未知错误，请检查网络连接！");
                    }
                });
    }

    /**
     * Turns a file or content Uri into a filesystem path, or null. A file Uri returns its path.
     * For content, external-storage documents are rebuilt from the storage root and the part after
     * ':' (a path ending "primary:Download/a.pdf" gives root + "/Download/a.pdf"); media and
     * provider documents give a row id that is looked up in MediaStore's external files table for
     * the DATA column.
     */
    public static String Uri2Path(Context activityCtx, Uri uri) {
        if (null == uri) {
            return null;
        } else if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        } else if ("content".equals(uri.getScheme())) {

            String authority = uri.getAuthority();

            String id = "";
            if (authority.startsWith("com.android.externalstorage")) {//外部存储
                return Environment.getExternalStorageDirectory() + "/" + uri.getPath().split(":")[1];
            }else if(authority.equals("media")){//媒体类型
                // Media Uris carry the row id as their last path segment.
                id = uri.toString().substring(uri.toString().lastIndexOf('/')+1);
            }else if(authority.startsWith("com.android.providers")){//原生文档类型
                // Provider document ids have the form type:id, so the part after ':' is the row
                // id.
                id = DocumentsContract.getDocumentId(uri).split(":")[1];
            }

            // An authority matching none of the branches queries with id "".
            Cursor cursor = activityCtx.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{ MediaStore.Files.FileColumns.DATA }, "_id=?", new String[]{ id }, null);


            if (null != cursor) {
                // With no matching row, reading the column throws and the catch returns null;
                // finally closes the cursor either way.
                cursor.moveToFirst();
                try {
                    int index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    return cursor.getString(index);
                } catch (Exception e) {
                    return null;
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }




    /**
     * Each request code belongs to one upload slot. 1 is the ID photo upload and 2 is the byz
     * upload. 3 and 13 are the ID card front and back, 4 is the discharge certificate and 5 is the
     * merit certificate. 6 is the rw supplement, 7 is the award certificate, and 8 and 11 are the
     * two js supplements. 9 is the poverty file card, and 10 and 12 are the two pks supplements.
     * resultCode is never checked, so a cancelled pick is filtered only by the null data or URI
     * test in each branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new uploader for each result; its callbacks run later and write into this activity's
        // fields.
        FileUploader uploader = new FileUploader();
        if (requestCode == 1) {
            // Only this branch tests data for null. The other branches call data.getData() inside
            // their try, so a cancelled pick with null data ends in their catch, which hides the
            // progress indicator.
            if (data != null) {
                try {
                    Uri fileUri = data.getData();
                    if(fileUri!=null){
                        showProgress(true);
                        // 获取证件号码
                        String idCardNumberTxt = zjhm.getText().toString();
                        // The ID number is passed to uploadToLeq, so without it the upload is not
                        // started and pathgrzjzPdf keeps its old value.
                        if (TextUtils.isEmpty(idCardNumberTxt)) {
                            showProgress(false);
                            CommonUtils.toast("请输入证件号码!");
                            return;
                        }

                        // The image slots resolve a real path through PathUtils, while the PDF
                        // slots copy the content into a cache file with getFilePathFromUri.
                        pathgrzjzPdf = PathUtils.getPath(CompleteInfoActivity.this,fileUri);

                        System.out.println(pathgrzjzPdf);
                        showProgress(true);
                        uploader.uploadToLeq(pathgrzjzPdf, idCardNumberTxt, "", "", this, new FileUploader.UploadCallback() {
                            @Override
                            public void onUploadSuccess(String serverUrl) {
                                // Only the reply "ok" hides the progress indicator here. This
                                // callback does not store the photo's server path; in this class
                                // zjzlj is set only by uploadLqCallBack or handleDetails.
                                if (serverUrl.equals("ok")) {
                                    showProgress(false);
                                }
                            }
                            @Override
                            public void onUploadFailure(String errorMessage) {
                                showProgress(false);
                                CommonUtils.toast(errorMessage);
                            }
                        });

                    }
                } catch (Exception e) {
                    showProgress(false);
                    System.out.println("STATUS_GRZS" + e.getMessage());
                }
            }
        } else if (requestCode == 2) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    // The diploma slot shows as uploaded before the upload runs; byzlj is set only
                    // if it succeeds, so a failed upload leaves the slot looking filled while
                    // submitInfoCheck still asks for the diploma.
                    uploadedbyzs.setVisibility(View.VISIBLE);
                    byzsadd.setVisibility(View.GONE);
                    pathbyzsPdf = PathUtils.getPath(CompleteInfoActivity.this,uri);
                    System.out.println("pathbyzsPdf" + pathbyzsPdf);
                    showProgress(true);
                    uploader.uploadByz(pathbyzsPdf, new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {
                            showProgress(false);
                            completeInfoUpload.setByzlj(serverUrl);
                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });
                }
            } catch (Exception e) {
                showProgress(false);
                System.out.println("STATUS_BYZS" + e.getMessage());
            }

        } else if (requestCode == 3) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    showProgress(true);
                    // The path of a cache copy of the picked content, named with .pdf, or null
                    // when the copy fails.
                    pathSfzzfmPath = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathSfzzfmPath" + pathSfzzfmPath);
                    if (!pathSfzzfmPath.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }


                    // The file goes up with the school code from the model. On success the server
                    // path arrives as serverUrl and is stored in the slot's wjlj with a fixed file
                    // name.
                    uploader.uploadFile(pathSfzzfmPath, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {
                            showProgress(false);
                            uploadedsfzzfm.setVisibility(View.VISIBLE);
                            sfzzfmadd.setVisibility(View.GONE);
                            // Only a successful upload marks the slot as uploaded and gives it the
                            // wjlj that submitInfoCheck and sendPost look for.
                            zxjhZlsfzzFm.setWjlj(serverUrl);
                            zxjhZlsfzzFm.setWjmc("身份证正面.pdf");

                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                showProgress(false);
                System.out.println("STATUS_SFZZFZ" + e.getMessage());
            }

        } else if (requestCode == 13) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    // Same flow as request code 3, filling the back-side entry instead.
                    pathSfzzfmPath2 = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathSfzzfmPath2" + pathSfzzfmPath2);
                    if (!pathSfzzfmPath2.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }
                    showProgress(true);
                    uploader.uploadFile(pathSfzzfmPath2, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {
                            showProgress(false);
                            uploadedsfzzfm2.setVisibility(View.VISIBLE);
                            sfzzfmadd2.setVisibility(View.GONE);
                            zxjhZlsfzzFmFm.setWjlj(serverUrl);
                            zxjhZlsfzzFmFm.setWjmc("身份证反面.pdf");

                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                showProgress(false);
                System.out.println("STATUS_SFZZFZ" + e.getMessage());
            }

        } else if (requestCode == 4) {
            try {
                Uri uri = data.getData();
                if (uri != null) {

                    // Same flow as the ID card slots, filling the discharge-certificate entry.
                    pathtyzfmPath = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathtyzfmPath" + pathtyzfmPath);
                    if (!pathtyzfmPath.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }
                    showProgress(true);
                    uploader.uploadFile(pathtyzfmPath, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {
                            showProgress(false);
                            zxjhZltyz.setWjlj(serverUrl);
                            zxjhZltyz.setWjmc("退役证.pdf");
                            uploadedtyz.setVisibility(View.VISIBLE);
                            addpictyz.setVisibility(View.GONE);
                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });

                }
            } catch (Exception e) {
                showProgress(false);
                System.out.println("STATUS_TYZZS" + e.getMessage());
            }
        } else if (requestCode == 5) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    showProgress(true);

                    // Same flow for the merit certificate. The progress indicator is shown before
                    // the path check, and the check's own branch hides it again.
                    pathlgzs = getFilePathFromUri(this, uri);
                    if (!pathlgzs.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }

                    System.out.println("pathlgzs" + pathlgzs);

                    uploader.uploadFile(pathlgzs, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {

                            zxjhZllgzs.setWjlj(serverUrl);
                            zxjhZllgzs.setWjmc("立功证书.pdf");
                            uploadedlgzs.setVisibility(View.VISIBLE);
                            addlgzs.setVisibility(View.GONE);
                            showProgress(false);
                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });

                }
            } catch (Exception e) {
                showProgress(false);
                System.out.println("STATUS_LGZS" + e.getMessage());
            }

        } else if (requestCode == 6) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    // Same flow for the veteran supplement.
                    pathqtrwcl = getFilePathFromUri(this, uri);
                    System.out.println("pathqtrwcl" + pathqtrwcl);
                    if (!pathqtrwcl.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }
                    showProgress(true);

                    uploader.uploadFile(pathqtrwcl, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {
                            showProgress(false);
                            zxjhrwbccl.setWjlj(serverUrl);
                            zxjhrwbccl.setWjmc("补充材料.pdf");
                            uploadedrwqtzl.setVisibility(View.VISIBLE);
                            rwqtcladd.setVisibility(View.GONE);

                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                showProgress(false);
                System.out.println("STATUS_RWQTZL" + e.getMessage());
            }
        } else if (requestCode == 7) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    // Same flow for the award certificate.
                    pathjshjzs = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    showProgress(true);
                    System.out.println("pathjshjzs" + pathjshjzs);
                    if (!pathjshjzs.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }


                    uploader.uploadFile(pathjshjzs, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {


                            zxjhhjzs.setWjlj(serverUrl);
                            zxjhhjzs.setWjmc("获奖证书.pdf");
                            uploadejshjzs.setVisibility(View.VISIBLE);
                            hjzsadd.setVisibility(View.GONE);
                            showProgress(false);

                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                showProgress(false);
                CommonUtils.toast("报错了"+e.getMessage().toString());
                System.out.println("STATUS_HJZSJS" + e.getMessage());
            }
        } else if (requestCode == 8) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    showProgress(true);
                    // Same flow for the first competition supplement.
                    pathjsssqzll = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathjsssqzll" + pathjsssqzll);
                    if (!pathjsssqzll.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }


                    uploader.uploadFile(pathjsssqzll, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {

                            zxjhjsbccl1.setWjlj(serverUrl);
                            zxjhjsbccl1.setWjmc("补充材料.pdf");
                            uploadejsqtzl.setVisibility(View.VISIBLE);
                            jsssqzlladd.setVisibility(View.GONE);
                            showProgress(false);
                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                System.out.println("STATUS_JSQTZL" + e.getMessage());
                showProgress(false);
            }
        } else if (requestCode == 11) {
            try {
                Uri uri = data.getData();
                if (uri != null) {

                    // Same flow for the second competition supplement.
                    pathjsssqzll2 = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathjsssqzll2" + pathjsssqzll2);
                    if (!pathjsssqzll2.contains(".pdf")) {
                        showProgress(false);
                        CommonUtils.toast("请上传pdf格式资料！");
                        return;
                    }
                    showProgress(true);

                    uploader.uploadFile(pathjsssqzll2, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {


                            zxjhjsbccl2.setWjlj(serverUrl);
                            zxjhjsbccl2.setWjmc("补充材料.pdf");
                            uploadejsqtzl2.setVisibility(View.VISIBLE);
                            jsssqzlladd2.setVisibility(View.GONE);
                            showProgress(false);
                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                System.out.println("STATUS_JSQTZL2" + e.getMessage());
                showProgress(false);
            }
        } else if (requestCode == 9) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    showProgress(true);
                    // Same flow for the file-card proof required by the poverty plan.
                    pathjdlk = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathjdlk" + pathjdlk);
                    if (!pathjdlk.contains(".pdf")) {
                        showProgress(false);
                        CommonUtils.toast("请上传pdf格式资料！");
                        return;
                    }


                    uploader.uploadFile(pathjdlk, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {


                            zxjhjdlk.setWjlj(serverUrl);
                            zxjhjdlk.setWjmc("建档立卡身份证明.pdf");
                            uploadedjdlk.setVisibility(View.VISIBLE);
                            jdlkadd.setVisibility(View.GONE);
                            showProgress(false);
                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                System.out.println("SSTATUS_JDLK" + e.getMessage());
                showProgress(false);
            }
        } else if (requestCode == 10) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    // Same flow for the first poverty supplement.
                    pathpksqtzl = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    if (!pathpksqtzl.contains(".pdf")) {
                        showProgress(false);
                        CommonUtils.toast("请上传pdf格式资料！");
                        return;
                    }
                    showProgress(true);
                    System.out.println("pathpksqtzl" + pathpksqtzl);
                    uploader.uploadFile(pathpksqtzl, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {


                            zxjhpksbccl1.setWjlj(serverUrl);
                            zxjhpksbccl1.setWjmc("补充材料.pdf");
                            uploadedpksqtzl.setVisibility(View.VISIBLE);
                            // The pks slots also reveal their preview and delete views on success,
                            // because reset hides those as well.
                            pksqtzlzhanwei.setVisibility(View.VISIBLE);
                            deletpskqtzl.setVisibility(View.VISIBLE);
                            pskqtzladd.setVisibility(View.GONE);
                            showProgress(false);
                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                System.out.println("SSTATUS_TPSQTZL" + e.getMessage());
                showProgress(false);
            }
        } else if (requestCode == 12) {
            try {
                Uri uri = data.getData();
                if (uri != null) {

                    // Same flow for the second poverty supplement, also revealing its preview and
                    // delete views.
                    pathpksqtzl2 = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathpksqtzl2" + pathpksqtzl2);
                    if (!pathpksqtzl2.contains(".pdf")) {
                        showProgress(false);
                        CommonUtils.toast("请上传pdf格式资料！");
                        return;
                    }
                    showProgress(true);

                    uploader.uploadFile(pathpksqtzl2, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {

                            zxjhpksbccl2.setWjlj(serverUrl);
                            zxjhpksbccl2.setWjmc("补充材料.pdf");
                            uploadedpksqtzl2.setVisibility(View.VISIBLE);
                            pskqtzladd2.setVisibility(View.GONE);
                            pksqtzlzhanwei2.setVisibility(View.VISIBLE);
                            deletpskqtzl2.setVisibility(View.VISIBLE);
                            showProgress(false);

                        }

                        @Override
                        public void onUploadFailure(String errorMessage) {
                            showProgress(false);
                            CommonUtils.toast(errorMessage);
                        }
                    });


                }
            } catch (Exception e) {
                System.out.println("SSTATUS_TPSQTZL2" + e.getMessage());
                showProgress(false);
            }
        }


    }


    /**
     * Requests READ_EXTERNAL_STORAGE with request code 111 only when it is not yet granted; the
     * answer arrives later in onRequestPermissionsResult.
     */
    private void checkPermission(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    ExtenerlPermison);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 111 is handled. An empty grantResults counts as refused.
        if(requestCode== ExtenerlPermison){
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, "已开启文件读取权限", Toast.LENGTH_SHORT).show();
            } else {
                CommonUtils.toast( "您已经拒绝文件读取权限，这会导致系统无法正常使用，请在手机设置中开启此权限，或重新进入app授权！");
            }
        }
    }


    // Copies a content:// uri into a temporary .pdf file in the cache dir and returns its path, or
    // null if the copy fails
    public String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        // Only content Uris are copied; any other scheme, such as file, returns null without
        // reading.
        if (uri.getScheme().equals("content")) {
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                if (inputStream != null) {
                    // A random UUID name keeps repeated picks from overwriting each other's copies
                    // in the cache dir.
                    File tempFile = new File(context.getCacheDir(), UUID.randomUUID() + ".pdf");
                    filePath = tempFile.getAbsolutePath();
                    try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[1024];
                        int length;
                        // read returns -1 at the end of the stream, which ends the loop; the
                        // buffer copies at most 1024 bytes per pass.
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A copy that failed part way is no file to upload.
                filePath = null;
            }
        }
        return filePath;
    }

    /**
     * Fetches the whitelist flags and the edit-window state. It sets freshGraduate, duringTime and
     * twlxUpload, decides which areas are visible and editable, and on success calls getDetail
     * only at the end, so handleDetails can rely on duringTime and whiteList.
     */
    private void getWhiteFunction(){
        ApiManagerZsb.getInstance().commonService().getWhitFunc().enqueue(new Callback<BaseResponseZsb<GetWhiteFunction>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetWhiteFunction>> call, Response<BaseResponseZsb<GetWhiteFunction>> response) {
                try {
                    if(response.isSuccessful()&&response.body()!=null&&response.body().isSuccess()){
                        GetWhiteFunction data=response.body().getData();
                        freshGraduate=data.getFreshGraduate();
                        // duringTime is compared with equals below, so the value in data must be
                        // set.
                        duringTime=data.getDuringTime();
                        // "1" opens the edit area. Fresh graduates get twlxUpload "2" and a
                        // read-only identity block. Everyone else gets "1", the special-plan
                        // toggle, the select bar, and locked zjlx, zjhm and xm fields.
                        if(duringTime.equals("1")){
                            emptybox.setVisibility(View.GONE);
                            eidttextarea.setVisibility(View.VISIBLE);
                            if(freshGraduate){
                                // twlxUpload becomes the zxjhlx of the veteran entry in sendPost:
                                // "2" for fresh graduates, "1" for everyone else.
                                twlxUpload="2";
                                byezsline.setVisibility(View.GONE);
                                findViewById(R.id.showforyj).setVisibility(View.VISIBLE);
                                yjsDisabledArea();
                            }else{
                                twlxUpload="1";
                            findViewById(R.id.showforyj).setVisibility(View.VISIBLE);
                            allSelectView.setVisibility(View.VISIBLE);
                            tydxsbbar.setVisibility(View.VISIBLE);
                            hjdxsbar.setVisibility(View.GONE);
                            tpjtbysbar.setVisibility(View.GONE);
                            zjlx.setClickable(false);
                            zjhm.setFocusable(false);
                            xm.setFocusable(false);
                            findViewById(R.id.zjlximg).setVisibility(View.INVISIBLE);
                            findViewById(R.id.zjhmimg).setVisibility(View.INVISIBLE);
                            findViewById(R.id.xmimg).setVisibility(View.INVISIBLE);
                            }
                        }else if(duringTime.equals("0")){
                            // State "0" shows only the empty box and hides the form; getDetail is
                            // still called below.
                            emptybox.setVisibility(View.VISIBLE);
                            eidttextarea.setVisibility(View.GONE);
                        }else if(duringTime.equals("2")){
                            findViewById(R.id.showforyj).setVisibility(View.VISIBLE);
                            if(freshGraduate){
                                twlxUpload="2";
                                byezsline.setVisibility(View.GONE);
                            }else{
                                twlxUpload="1";
                                byezsline.setVisibility(View.VISIBLE);
                            }
                            // In state "2" everything is locked first. Then each whitelist entry
                            // with whiteUser true reopens one area and adds its marker: type 5 the
                            // basic fields, type 1 or 2 the veteran area, type 3 the award area
                            // and type 4 the poverty area. Several entries can apply at once.
                            disableAllArea();
                            if(data.getWhiteListVO().size()>0){
                                for(int i=0;i<data.getWhiteListVO().size();i++){
                                    GetWhiteFunction.WhiteListVODTO vodto=data.getWhiteListVO().get(i);
                                    if(vodto.getWhiteType().equals("5")){
                                        if(vodto.getWhiteUser()){
                                            if(freshGraduate){
                                                // Fresh graduates get back only the address fields,
                                                // so their identity and school fields stay locked.
                                                enableYjsBmArea();
                                                whiteList.add("1");
                                            }else{
                                                enableBmArea();
                                                whiteList.add("2");
                                            }
                                        }
                                    }else if(vodto.getWhiteType().equals("1")){
                                        if(vodto.getWhiteUser()){
                                            enableTyArea();
                                            whiteList.add("3");
                                        }
                                    }else if(vodto.getWhiteType().equals("2")){
                                        if(vodto.getWhiteUser()){
                                            enableTyArea();
                                            whiteList.add("4");
                                        }
                                    }else if(vodto.getWhiteType().equals("3")){
                                        if(vodto.getWhiteUser()){
                                            enableJsArea();
                                            whiteList.add("5");
                                        }
                                    }else if(vodto.getWhiteType().equals("4")){
                                        if(vodto.getWhiteUser()){
                                            enablepkArea();
                                            whiteList.add("6");
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the whitelist state is applied, whichever duringTime branch
                        // was taken.
                        getDetail();
                    }else{
                        CommonUtils.toast(response.body().getMsg());
                    }
                }catch (Exception e){
                    CommonUtils.toast("获取白名单数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetWhiteFunction>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }

    /**
     * Re-shows tv_save and enables delteallzx, which disableAllArea hides and disables. Every
     * enable* helper except enableYjsBmArea does the same.
     */
    private void enableTyArea(){
        delteallzx.setEnabled(true);
        findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        tydxsb.setEnabled(true);
        rwsj.setClickable(true);
        tysj.setClickable(true);
        rwd.setClickable(true);
        tyd.setClickable(true);
        sflg.setClickable(true);
        lgsj.setClickable(true);
        bdlgdj.setClickable(true);
        tyzbh.setFocusable(true);
        tyzbh.setFocusableInTouchMode(true);
        sydw.setFocusable(true);
        sydw.setFocusableInTouchMode(true);
        // Opening the veteran area also unchecks the poverty box; disableTyArea does the same.
        tpjtbys.setChecked(false);
        sfzzfmadd.setEnabled(true);
        deletesfzzfm.setEnabled(true);
        sfzzfmadd2.setEnabled(true);
        deletesfzzfm2.setEnabled(true);
        addpictyz.setEnabled(true);
        delettyz.setEnabled(true);
        addlgzs.setEnabled(true);
        deletlgzs.setEnabled(true);
        rwqtcladd.setEnabled(true);
        deletrwqtzl.setEnabled(true);
    }


    /**
     * Locks the veteran inputs and their upload buttons. The reset and save controls are left to
     * disableAllArea.
     */
    private void disableTyArea(){
        rwsj.setClickable(false);
        tysj.setClickable(false);
        rwd.setClickable(false);
        tyd.setClickable(false);
        sflg.setClickable(false);
        lgsj.setClickable(false);
        bdlgdj.setClickable(false);
        tydxsb.setEnabled(false);
        tyzbh.setFocusable(false);
        tyzbh.setFocusableInTouchMode(false);
        sydw.setFocusable(false);
        sydw.setFocusableInTouchMode(false);
        tpjtbys.setChecked(false);
        sfzzfmadd.setEnabled(false);
        deletesfzzfm.setEnabled(false);
        sfzzfmadd2.setEnabled(false);
        deletesfzzfm2.setEnabled(false);
        addpictyz.setEnabled(false);
        delettyz.setEnabled(false);
        addlgzs.setEnabled(false);
        deletlgzs.setEnabled(false);
        rwqtcladd.setEnabled(false);
        deletrwqtzl.setEnabled(false);
    }

    /**
     * Reopens the award rows, the certificate slot and both competition supplement slots, together
     * with reset and save.
     */
    private void enableJsArea(){
        delteallzx.setEnabled(true);
        findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        hjzsadd.setEnabled(true);
        delethjzs.setEnabled(true);
        jshjbys.setEnabled(true);
        hjssline.setClickable(true);
        hjdjline.setClickable(true);
        jssxline.setClickable(true);
        hjsjline.setClickable(true);
        jsssqzlladd.setEnabled(true);
        deletjsqtzl.setEnabled(true);
        jsssqzlladd2.setEnabled(true);
        deletjsqtzl2.setEnabled(true);
    }


    /**
     * Locks the award rows and every award upload and delete button.
     */
    private void disableJsArea(){
        hjzsadd.setEnabled(false);
        hjssline.setClickable(false);
        hjdjline.setClickable(false);
        hjsjline.setClickable(false);
        jssxline.setClickable(false);
        delethjzs.setEnabled(false);
        jsssqzlladd.setEnabled(false);
        deletjsqtzl.setEnabled(false);
        jsssqzlladd2.setEnabled(false);
        deletjsqtzl2.setEnabled(false);
    }


    /**
     * Reopens the poverty choice, the file-card slot and both poverty supplement slots, together
     * with reset and save.
     */
    private void enablepkArea(){
        delteallzx.setEnabled(true);
        findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        tpjtbys.setEnabled(true);
        jdlkadd.setEnabled(true);
        deletjdlk.setEnabled(true);
        pskqtzladd.setEnabled(true);
        deletpskqtzl.setEnabled(true);
        pskqtzladd2.setEnabled(true);
        deletpskqtzl2.setEnabled(true);
    }


    /**
     * Unlike the other disable helpers it leaves tpjtbys alone; disableAllArea disables it
     * directly.
     */
    private void disablepkArea(){
        jdlkadd.setEnabled(false);
        deletjdlk.setEnabled(false);
        pskqtzladd.setEnabled(false);
        deletpskqtzl.setEnabled(false);
        pskqtzladd2.setEnabled(false);
        deletpskqtzl2.setEnabled(false);
    }


    /**
     * Reopens only the native place and the mailing address inputs, which yjsDisabledArea leaves
     * open but disableAllArea locks.
     */
    private void enableYjsBmArea(){
        jg.setClickable(true);
        tzsyjdz.setClickable(true);
        srxxdz.setFocusable(true);
        srxxdz.setFocusableInTouchMode(true);
    }


    /**
     * Reverses yjsDisabledArea and also reopens grzjz and byzsadd. setFocusable(false) also cleared
     * touch focus, so zjhm and xm get both flags back.
     */
    private void enableBmArea(){
        // Turns back on the photo and diploma add buttons that yjsDisabledArea and disableAllArea
        // left off.
        grzjz.setEnabled(true);
        byzsadd.setEnabled(true);
        findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        zjlx.setClickable(true);
        zjhm.setFocusable(true);
        zjhm.setFocusableInTouchMode(true);
        xm.setFocusable(true);
        xm.setFocusableInTouchMode(true);
        findViewById(R.id.zjlximg).setVisibility(View.VISIBLE);
        findViewById(R.id.zjhmimg).setVisibility(View.VISIBLE);
        findViewById(R.id.xmimg).setVisibility(View.VISIBLE);
        csrq.setClickable(true);
        findViewById(R.id.csrqimg).setVisibility(View.VISIBLE);
        byxxline.setClickable(true);
        findViewById(R.id.byxximg).setVisibility(View.VISIBLE);
        findViewById(R.id.sxzytext).setClickable(true);
        findViewById(R.id.sxzyimg).setVisibility(View.VISIBLE);
        zzmm.setClickable(true);
        findViewById(R.id.zzmmimg).setVisibility(View.VISIBLE);
        findViewById(R.id.xbline).setClickable(true);
        findViewById(R.id.xbimg).setVisibility(View.VISIBLE);
        mz.setClickable(true);
        findViewById(R.id.mzimg).setVisibility(View.VISIBLE);
        sydline.setClickable(true);
        findViewById(R.id.sydimg).setVisibility(View.VISIBLE);
        rxsj.setClickable(true);
        findViewById(R.id.rxsjimage).setVisibility(View.VISIBLE);
        bysj.setClickable(true);
        findViewById(R.id.bysjimg).setVisibility(View.VISIBLE);
        xz.setClickable(true);
        findViewById(R.id.xzimg).setVisibility(View.VISIBLE);
        deletegrzjz.setVisibility(View.VISIBLE);
        deletebyzs.setVisibility(View.VISIBLE);
        tzsyjdz.setClickable(true);
        srxxdz.setFocusable(true);
        srxxdz.setFocusableInTouchMode(true);
        jg.setClickable(true);
    }


    /**
     * Locks the identity, school and personal fields and hides their arrow images with INVISIBLE,
     * which keeps the layout spacing. The photo and diploma delete buttons are removed with GONE
     * and the photo add button is disabled. Used for fresh graduates in state "1" and by
     * disableAllArea.
     */
    private void yjsDisabledArea(){
        zjlx.setClickable(false);
        // After setFocusable(false) these edit texts can no longer be typed into.
        zjhm.setFocusable(false);
        xm.setFocusable(false);
        findViewById(R.id.zjlximg).setVisibility(View.INVISIBLE);
        findViewById(R.id.zjhmimg).setVisibility(View.INVISIBLE);
        findViewById(R.id.xmimg).setVisibility(View.INVISIBLE);
        csrq.setClickable(false);
        findViewById(R.id.csrqimg).setVisibility(View.INVISIBLE);
        byxxline.setClickable(false);
        findViewById(R.id.byxximg).setVisibility(View.INVISIBLE);
        findViewById(R.id.sxzytext).setClickable(false);
        findViewById(R.id.sxzyimg).setVisibility(View.INVISIBLE);
        zzmm.setClickable(false);
        findViewById(R.id.zzmmimg).setVisibility(View.INVISIBLE);
        findViewById(R.id.xbline).setClickable(false);
        findViewById(R.id.xbimg).setVisibility(View.INVISIBLE);
        mz.setClickable(false);
        findViewById(R.id.mzimg).setVisibility(View.INVISIBLE);
        sydline.setClickable(false);
        findViewById(R.id.sydimg).setVisibility(View.INVISIBLE);
        rxsj.setClickable(false);
        findViewById(R.id.rxsjimage).setVisibility(View.INVISIBLE);
        bysj.setClickable(false);
        findViewById(R.id.bysjimg).setVisibility(View.INVISIBLE);
        xz.setClickable(false);
        findViewById(R.id.xzimg).setVisibility(View.INVISIBLE);
        deletegrzjz.setVisibility(View.GONE);
        deletebyzs.setVisibility(View.GONE);
        grzjz.setEnabled(false);
    }


    /**
     * Locks the whole form: the save button becomes INVISIBLE, reset and the three plan choices
     * are disabled, and then every area-specific disable helper runs.
     */
    private void disableAllArea(){
        delteallzx.setEnabled(false);
        findViewById(R.id.tv_save).setVisibility(View.INVISIBLE);
        tpjtbys.setEnabled(false);
        jshjbys.setEnabled(false);
        tydxsb.setEnabled(false);
        yjsDisabledArea();
        jg.setClickable(false);
        tzsyjdz.setClickable(false);
        srxxdz.setFocusable(false);
        srxxdz.setFocusableInTouchMode(false);
        disableTyArea();
        disableJsArea();
        disablepkArea();
    }

    /**
     * Loads the saved form and passes it to handleDetails. An unsuccessful answer flagged as
     * outdated logs out through LoginUtils instead of showing the message.
     */
    private void getDetail(){
        ApiManagerZsb.getInstance().commonService().getDetails().enqueue(new Callback<BaseResponseZsb<GetDetails>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetDetails>> call, Response<BaseResponseZsb<GetDetails>> response) {
                try {
                    // Exceptions thrown inside handleDetails also end in the catch below as one
                    // message, which can leave the form partly filled.
                    if(response.isSuccessful()&&response.body()!=null&&response.body().isSuccess()){
                        handleDetails(response.body().getData());
                    }else{
                        if(response.body().isOutDated()){
                            new LoginUtils().logOutDated();
                        }else {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                }catch (Exception e){
                    CommonUtils.toast("完善信息详情数据组装异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetDetails>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }


    /**
     * Fills the screen and the model from the saved details. Plan entries are restored by zxjhlx:
     * 1 and 2 both fill the veteran section, 3 the award section and 4 the poverty section. ID
     * card files and the award and poverty supplements are first gathered into lists and then
     * placed into their two slots by order after the loop.
     */
    private void handleDetails(GetDetails data) {
        if (duringTime.equals("2")) {
            // In state "2", an sfly of "1" also shows lyjhbar.
            if (!TextUtils.isEmpty(data.getSfly())) {
                if (data.getSfly().equals("1")) {
                    findViewById(R.id.lyjhbar).setVisibility(View.VISIBLE);

                }
            }
        }
        // tjzt goes into the model and also decides the flag icon.
        completeInfoUpload.setTjzt(data.getTjzt());
        if (!TextUtils.isEmpty(completeInfoUpload.getTjzt())) {
            if (completeInfoUpload.getTjzt().equals("1")) {
                icon_flag.setVisibility(View.VISIBLE);
            } else {
                icon_flag.setVisibility(View.GONE);
            }
        }else {
            icon_flag.setVisibility(View.GONE);
        }
        completeInfoUpload.setKslx(data.getKslx());
        completeInfoUpload.setBmid(data.getBmid());
        completeInfoUpload.setXjid(data.getXjid());
        // Set early because every PDF upload reads the school code from the model.
        completeInfoUpload.setXxdm(data.getXxdm());
        zjhm.setText(data.getSfzh());
        if (data.getZjlx().equals("0")) {
            completeInfoUpload.setZjlx("0");
            zjlx.setText("居民身份证");
        } else {
            completeInfoUpload.setZjlx("1");
            zjlx.setText("港澳台、华侨、外侨身份证件");
        }
        csrq.setText(data.getCsrq());
        // The saved photo and diploma are drawn from their display paths through Glide; the slots
        // are marked as uploaded further down.
        if (!TextUtils.isEmpty(data.getZjzjdlj())) {
            showLeqHandle(data.getZjzjdlj());
        }
        if (!TextUtils.isEmpty(data.getByzjdlj())) {
            showByzHandler(data.getByzjdlj());
        }
        List<GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO> fileListZxjhA = new ArrayList();
        List<GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO> fileListZxjhB = new ArrayList();
        List<GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO> fileListZxjhC = new ArrayList();

        if (data.getBmZxjhList().size()>0) {
            //界面回显提交信息
            for (int i = 0; i < data.getBmZxjhList().size(); i++) {
                // An entry with an empty material list is skipped entirely, including its non-file
                // fields.
                if (data.getBmZxjhList().get(i).getBmZxjhClVOList().size() > 0) {
                    String zxjhlx = data.getBmZxjhList().get(i).getZxjhlx();
                    if (zxjhlx.equals("1")) {
                        //退役大学生
                        GetDetails.BmZxjhListDTO bmZxjhList = data.getBmZxjhList().get(i);
                        rwsj.setText(bmZxjhList.getRwsj() + "");
                        rwd.setText(bmZxjhList.getRwdmc() + "");
                        rwlx.setText(bmZxjhList.getRwlxmc() + "");
                        rwlxCode = bmZxjhList.getRwlx();

                        tyd.setText(!TextUtils.isEmpty(bmZxjhList.getTydmc()) ? bmZxjhList.getTydmc() : "请选择省市区县");
                        tysj.setText(TextUtils.isEmpty(bmZxjhList.getTysj()) ? "请选择" : bmZxjhList.getTysj());

                        rwdCode = bmZxjhList.getRwd();
                        tydCode = bmZxjhList.getTyd();

                        tyzbh.setText(bmZxjhList.getTyzbh());
                        // Only this branch reopens tyzbh for typing; the zxjhlx 2 branch leaves
                        // its focus state as it was.
                        tyzbh.setFocusable(true);
                        tyzbh.setFocusableInTouchMode(true);

                        // Any sflg other than "1" shows 否.
                        sflg.setText(bmZxjhList.getSflg().equals("1") ? "是" : "否");

                        lgsj.setText(TextUtils.isEmpty(bmZxjhList.getLgsj()) ? "请选择" : bmZxjhList.getLgsj());
                        if (bmZxjhList.getSflg().equals("1")) {
                            ligsjlabel.setVisibility(View.VISIBLE);
                            bdlgdjlabel.setVisibility(View.VISIBLE);
                            lgzsline.setVisibility(View.VISIBLE);
                        } else {
                            ligsjlabel.setVisibility(View.GONE);
                            bdlgdjlabel.setVisibility(View.GONE);
                            lgzsline.setVisibility(View.GONE);
                        }
                        bdlgdj.setText(TextUtils.isEmpty(bmZxjhList.getLgdjmc()) ? "请选择" : bmZxjhList.getLgdjmc());
                        lgdjCode = bmZxjhList.getLgdj();
                        sydw.setText(bmZxjhList.getLgsydw());

                        zxjh_expandbar.setVisibility(View.VISIBLE);
                        tydxsb.setChecked(true);
                        rwdxslines.setVisibility(View.VISIBLE);
                        zxlxText.setText("退役大学生士兵");

                        for (int j = 0; j < data.getBmZxjhList().get(i).getBmZxjhClVOList().size(); j++) {
                            GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO bmZxjhListDTO = data.getBmZxjhList().get(i).getBmZxjhClVOList().get(j);
                            // ID card files are gathered for later. The other types go straight
                            // into their slot, so a second file of the same type overwrites the
                            // first.
                            if (bmZxjhListDTO.getCllx().equals("1")) {
                                fileListZxjhA.add(bmZxjhListDTO);
                            } else if (bmZxjhListDTO.getCllx().equals("2")) {
                                uploadedtyz.setVisibility(View.VISIBLE);
                                addpictyz.setVisibility(View.GONE);
                                pathtyzfmPath = bmZxjhListDTO.getWjjdlj();
                                zxjhZltyz.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("退伍专项退役证回显" + pathtyzfmPath);
                            } else if (bmZxjhListDTO.getCllx().equals("3")) {
                                uploadedlgzs.setVisibility(View.VISIBLE);
                                addlgzs.setVisibility(View.GONE);
                                pathlgzs = bmZxjhListDTO.getWjjdlj();
                                System.out.println("pathlgzs" + pathlgzs);
                                zxjhZllgzs.setWjlj(bmZxjhListDTO.getWjlj());
                            }
                            else if (bmZxjhListDTO.getCllx().equals("6")) {
                                uploadedrwqtzl.setVisibility(View.VISIBLE);
                                rwqtcladd.setVisibility(View.GONE);
                                pathqtrwcl = bmZxjhListDTO.getWjjdlj();
                                zxjhrwbccl.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("回显退伍专项补充材料" + pathqtrwcl);
                            }

                        }
                    } else if (zxjhlx.equals("2")) {
                        // Same restore as the zxjhlx 1 branch, apart from tyzbh's focus.
                        GetDetails.BmZxjhListDTO bmZxjhList = data.getBmZxjhList().get(i);
                        rwsj.setText(bmZxjhList.getRwsj() + "");
                        rwd.setText(bmZxjhList.getRwdmc() + "");
                        rwlx.setText(bmZxjhList.getRwlxmc() + "");
                        rwlxCode = bmZxjhList.getRwlx();

                        tyd.setText(!TextUtils.isEmpty(bmZxjhList.getTydmc()) ? bmZxjhList.getTydmc() : "请选择省市区县");
                        tysj.setText(TextUtils.isEmpty(bmZxjhList.getTysj()) ? "请选择" : bmZxjhList.getTysj());

                        rwdCode = bmZxjhList.getRwd();
                        tydCode = bmZxjhList.getTyd();

                        tyzbh.setText(bmZxjhList.getTyzbh());

                        sflg.setText(bmZxjhList.getSflg().equals("1") ? "是" : "否");

                        lgsj.setText(TextUtils.isEmpty(bmZxjhList.getLgsj()) ? "请选择" : bmZxjhList.getLgsj());
                        if (bmZxjhList.getSflg().equals("1")) {
                            ligsjlabel.setVisibility(View.VISIBLE);
                            bdlgdjlabel.setVisibility(View.VISIBLE);
                            lgzsline.setVisibility(View.VISIBLE);
                        } else {
                            ligsjlabel.setVisibility(View.GONE);
                            bdlgdjlabel.setVisibility(View.GONE);
                            lgzsline.setVisibility(View.GONE);
                        }
                        bdlgdj.setText(TextUtils.isEmpty(bmZxjhList.getLgdjmc()) ? "请选择" : bmZxjhList.getLgdjmc());
                        lgdjCode = bmZxjhList.getLgdj();
                        sydw.setText(bmZxjhList.getLgsydw());

                        zxjh_expandbar.setVisibility(View.VISIBLE);
                        tydxsb.setChecked(true);
                        rwdxslines.setVisibility(View.VISIBLE);
                        zxlxText.setText("退役大学生士兵");

                        for (int j = 0; j < data.getBmZxjhList().get(i).getBmZxjhClVOList().size(); j++) {
                            GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO bmZxjhListDTO = data.getBmZxjhList().get(i).getBmZxjhClVOList().get(j);
                            if (bmZxjhListDTO.getCllx().equals("1")) {
                                fileListZxjhA.add(bmZxjhListDTO);
                            } else if (bmZxjhListDTO.getCllx().equals("2")) {
                                uploadedtyz.setVisibility(View.VISIBLE);
                                addpictyz.setVisibility(View.GONE);
                                pathtyzfmPath = bmZxjhListDTO.getWjjdlj();
                                zxjhZltyz.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("退伍专项退役证回显" + pathtyzfmPath);
                            } else if (bmZxjhListDTO.getCllx().equals("3")) {
                                uploadedlgzs.setVisibility(View.VISIBLE);
                                addlgzs.setVisibility(View.GONE);
                                pathlgzs = bmZxjhListDTO.getWjjdlj();
                                System.out.println("pathlgzs" + pathlgzs);
                                zxjhZllgzs.setWjlj(bmZxjhListDTO.getWjlj());
                            }
                            else if (bmZxjhListDTO.getCllx().equals("6")) {
                                uploadedrwqtzl.setVisibility(View.VISIBLE);
                                rwqtcladd.setVisibility(View.GONE);
                                pathqtrwcl = bmZxjhListDTO.getWjjdlj();
                                zxjhrwbccl.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("回显退伍专项补充材料" + pathqtrwcl);
                            }

                        }
                    } else if (zxjhlx.equals("3")) {
                        //竞赛
                        hjdxsbar.setVisibility(View.VISIBLE);
                        // The award entry is restored with its race, item and level ids, so the
                        // item and level pickers open without the race being picked again.
                        zxjh_expandbar.setVisibility(View.VISIBLE);
                        jshjbys.setChecked(true);
                        zxlxText.setText("竞赛获奖毕业生");
                        jszzxzks.setVisibility(View.VISIBLE);
                        GetDetails.BmZxjhListDTO bmZxjhList = data.getBmZxjhList().get(i);
                        hjss.setText(bmZxjhList.getHjssmc());
                        racesId = bmZxjhList.getHjssid();
                        jssx.setText(bmZxjhList.getHjxmmc());
                        jssxid = bmZxjhList.getHjxm();
                        hjdj.setText(bmZxjhList.getHjdjmc());
                        hjdjCode = bmZxjhList.getHjdj();
                        hjsj.setText(bmZxjhList.getHjsj() + "");

                        for (int j = 0; j < data.getBmZxjhList().get(i).getBmZxjhClVOList().size(); j++) {
                            GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO bmZxjhListDTO = data.getBmZxjhList().get(i).getBmZxjhClVOList().get(j);
                            if (bmZxjhListDTO.getCllx().equals("4")) {
                                uploadejshjzs.setVisibility(View.VISIBLE);
                                hjzsadd.setVisibility(View.GONE);
                                pathjshjzs = bmZxjhListDTO.getWjjdlj();
                                zxjhhjzs.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("回显获奖证书" + pathjshjzs);
                            }
                            else if (bmZxjhListDTO.getCllx().equals("6")) {
                                // Supplements are placed into the two competition slots after the
                                // loop.
                                fileListZxjhC.add(bmZxjhListDTO);
                            }
                        }
                    } else if (zxjhlx.equals("4")) {
                        //脱贫家庭
                        zxjh_expandbar.setVisibility(View.VISIBLE);
                        // The poverty entry reopens its bar and material row and checks the box,
                        // the same state a click on tpjtbys produces.
                        allSelectView.setVisibility(View.VISIBLE);
                        tpjtbysbar.setVisibility(View.VISIBLE);
                        twfzzlline.setVisibility(View.VISIBLE);
                        tpjtbys.setChecked(true);
                        zxlxText.setText("脱贫家庭毕业生");
                        for (int j = 0; j < data.getBmZxjhList().get(i).getBmZxjhClVOList().size(); j++) {
                            GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO bmZxjhListDTO = data.getBmZxjhList().get(i).getBmZxjhClVOList().get(j);
                            if (bmZxjhListDTO.getCllx().equals("5")) {
                                uploadedjdlk.setVisibility(View.VISIBLE);
                                jdlkadd.setVisibility(View.GONE);
                                pathjdlk = bmZxjhListDTO.getWjjdlj();
                                zxjhjdlk.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("脱贫建档立卡回显" + pathjdlk);
                            }
                            else if (bmZxjhListDTO.getCllx().equals("6")) {
                                fileListZxjhB.add(bmZxjhListDTO);
                            }
                        }
                    }
                }
            }
        }else {
            // With no saved plans, the whitelist markers reopen one plan choice. The chain stops
            // at the first marker found, so 3 or 4 wins over 5, and 5 over 6.
            if (whiteList.contains("3") || whiteList.contains("4")) {
                tydxsb.setEnabled(true);
                tyzbh.setEnabled(true);

            } else if (whiteList.contains("5")) {
                jshjbys.setEnabled(true);
            } else if (whiteList.contains("6")) {
                tpjtbys.setEnabled(true);
            }
        }

        //回显 fileListZxjhA
        if (fileListZxjhA.size() == 1) {
            uploadedsfzzfm.setVisibility(View.VISIBLE);
            sfzzfmadd.setVisibility(View.GONE);
            pathSfzzfmPath = fileListZxjhA.get(0).getWjjdlj();
            zxjhZlsfzzFm.setWjlj(fileListZxjhA.get(0).getWjlj());
            System.out.println("回显身份证正面" + pathSfzzfmPath);
        }
        if (fileListZxjhA.size() == 2) {
            uploadedsfzzfm.setVisibility(View.VISIBLE);
            sfzzfmadd.setVisibility(View.GONE);
            pathSfzzfmPath = fileListZxjhA.get(0).getWjjdlj();
            zxjhZlsfzzFm.setWjlj(fileListZxjhA.get(0).getWjlj());
            System.out.println("回显身份证正面" + pathSfzzfmPath);
            uploadedsfzzfm2.setVisibility(View.VISIBLE);
            sfzzfmadd2.setVisibility(View.GONE);
            pathSfzzfmPath2 = fileListZxjhA.get(1).getWjjdlj();
            zxjhZlsfzzFmFm.setWjlj(fileListZxjhA.get(1).getWjlj());
            System.out.println("回显身份证正面" + pathSfzzfmPath2);
        }

        //回显 fileListZxjhC
        if (fileListZxjhC.size() == 1) {
            uploadejsqtzl.setVisibility(View.VISIBLE);
            jsssqzlladd.setVisibility(View.GONE);
            pathjsssqzll = fileListZxjhC.get(0).getWjjdlj();
            zxjhjsbccl1.setWjlj(fileListZxjhC.get(0).getWjlj());
            System.out.println("回显竞赛其他资料1" + pathjsssqzll);
        }else if (fileListZxjhC.size() == 2) {
            uploadejsqtzl.setVisibility(View.VISIBLE);
            jsssqzlladd.setVisibility(View.GONE);
            pathjsssqzll = fileListZxjhC.get(0).getWjjdlj();
            zxjhjsbccl1.setWjlj(fileListZxjhC.get(0).getWjlj());
            System.out.println("回显竞赛其他资料其他资料1" + pathjsssqzll);
            uploadejsqtzl2.setVisibility(View.VISIBLE);
            jsssqzlladd2.setVisibility(View.GONE);
            pathjsssqzll2 = fileListZxjhC.get(1).getWjjdlj();
            zxjhjsbccl2.setWjlj(fileListZxjhC.get(1).getWjlj());
            System.out.println("回显竞赛其他资料其他资料2" + pathjsssqzll2);
        }

        //回显 fileListZxjhB
        if (fileListZxjhB.size() == 1) {
            uploadedpksqtzl.setVisibility(View.VISIBLE);
            pskqtzladd.setVisibility(View.GONE);
            pathpksqtzl = fileListZxjhB.get(0).getWjjdlj();
            zxjhpksbccl1.setWjlj(fileListZxjhB.get(0).getWjlj());
            System.out.println("回显贫困生其他资料1" + pathpksqtzl);
        }else if (fileListZxjhB.size() == 2) {
            uploadedpksqtzl.setVisibility(View.VISIBLE);
            pskqtzladd.setVisibility(View.GONE);
            pathpksqtzl = fileListZxjhB.get(0).getWjjdlj();
            zxjhpksbccl1.setWjlj(fileListZxjhB.get(0).getWjlj());
            System.out.println("回显贫困生其他资料1" + pathpksqtzl);
            uploadedpksqtzl2.setVisibility(View.VISIBLE);
            pskqtzladd2.setVisibility(View.GONE);
            pathpksqtzl2 = fileListZxjhB.get(1).getWjjdlj();
            zxjhpksbccl2.setWjlj(fileListZxjhB.get(1).getWjlj());
            System.out.println("回显贫困生其他资料2" + pathpksqtzl2);
        }

        // The display paths feed the previews, while zjzlj and byzlj take the server paths that
        // submitInfoCheck tests.
        if (!TextUtils.isEmpty(data.getZjzjdlj())) {
            uploadedgrzjz.setVisibility(View.VISIBLE);
            grzjz.setVisibility(View.GONE);
            pathgrzjzPdf = data.getZjzjdlj();
            //返回显得请求 路径
            completeInfoUpload.setZjzlj(data.getZjzlj());
            System.out.println("证件寸照回显" + pathgrzjzPdf);
        }
        if (!TextUtils.isEmpty(data.getByzjdlj())) {
            uploadedbyzs.setVisibility(View.VISIBLE);
            byzsadd.setVisibility(View.GONE);
            pathbyzsPdf = data.getByzjdlj();
            //返回显得请求 路径
            completeInfoUpload.setByzlj(data.getByzlj());
            System.out.println("毕业证回显" + pathbyzsPdf);
        }

        // With no saved plans the plan bars are hidden; zxjh_tv can show them again.
        if (data.getBmZxjhList().size()<=0) {
            allSelectView.setVisibility(View.GONE);
            tydxsbbar.setVisibility(View.GONE);
            hjdxsbar.setVisibility(View.GONE);
            tpjtbysbar.setVisibility(View.GONE);
        }

        // The raw server zjlx replaces the "0" or "1" set near the top of this method.
        completeInfoUpload.setZjlx(data.getZjlx());
        xm.setText(data.getXm());
        completeInfoUpload.setXm(data.getXm());
        // Each field without a saved value shows "请选择" and leaves the model field untouched, so
        // submitInfoCheck still reports it as missing.
        if (!TextUtils.isEmpty(data.getCsrq())) {
            csrq.setText(data.getCsrq());
            completeInfoUpload.setCsrq(data.getCsrq());
        } else {
            csrq.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getXxmc())) {
            completeInfoUpload.setXxmc(data.getXxmc());
            completeInfoUpload.setXxdm(data.getXxdm());
            byxx.setText(data.getXxmc());
        } else {
            byxx.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getZymc())) {
            sxzytext.setText(data.getZymc());
            completeInfoUpload.setZymc(data.getZymc());
            completeInfoUpload.setZydm(data.getZydm());
        } else {
            sxzytext.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getZzmmdm())) {
            zzmm.setText(data.getZzmmmc());
            completeInfoUpload.setZzmmmc(data.getZzmmmc());
            completeInfoUpload.setZzmmdm(data.getZzmmdm());
        } else {
            zzmm.setText("请选择");
        }
        // Any xbdm other than "0" is shown and stored as 女 with "1".
        if (!TextUtils.isEmpty(data.getXbdm())) {
            if (data.getXbdm().equals("0")) {
                xb.setText("男");
                completeInfoUpload.setXbdm("0");
            } else {
                completeInfoUpload.setXbdm("1");
                xb.setText("女");
            }

        } else {
            xb.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getMzmc())) {
            mz.setText(data.getMzmc());
            completeInfoUpload.setMzmc(data.getMzmc());
            completeInfoUpload.setMzdm(data.getMzdm());
        } else {
            mz.setText("请选择");
        }

        if (!TextUtils.isEmpty(data.getSyd())) {
            syd.setText(data.getSyd());
            completeInfoUpload.setSyd(data.getSyd());
            completeInfoUpload.setSyddm(data.getSyddm());
        } else {
            syd.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getRxsj())) {
            rxsj.setText(data.getRxsj());
            completeInfoUpload.setRxrq(data.getRxsj());
            completeInfoUpload.setRxsj(data.getRxsj());
        } else {
            rxsj.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getBysj())) {
            bysj.setText(data.getBysj());
            completeInfoUpload.setBysj(data.getBysj());
        } else {
            bysj.setText("请选择");
        }

        // xz is tested for null rather than emptiness and turned into text by appending "".
        if (data.getXz() != null) {
            xz.setText(data.getXz() + "");
            completeInfoUpload.setXz(data.getXz() + "");
        } else {
            xz.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getJgmc())) {
            jg.setText(data.getJgmc());
            completeInfoUpload.setJgmc(data.getJgmc());
            completeInfoUpload.setJg(data.getJg());
        } else {
            jg.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getTzsyjdqmc())) {
            tzsyjdz.setText(data.getTzsyjdqmc());
            completeInfoUpload.setTzsyjdqmc(data.getTzsyjdqmc());
            completeInfoUpload.setTzsyjdq(data.getTzsyjdq());
        } else {
            tzsyjdz.setText("请选择");
        }
        // The detail address is written only when present; otherwise the edit text keeps its
        // current content.
        if (!TextUtils.isEmpty(data.getTzsyjxxdz())) {
            srxxdz.setText(data.getTzsyjxxdz());
            completeInfoUpload.setTzsyjxxdz(data.getTzsyjxxdz());
        }
    }



    /**
     * Builds the save request from the model and the screen, then submits it. Each checked plan
     * adds one entry with fields from display text and stored codes, plus the material entries
     * whose wjlj is non-empty. jyfs "0" adds the password passed through RSAUtil.Encrypt; any
     * other value adds the SMS fields.
     */
    public void sendPost(String jyfs, String passwordSave, String smsCode, String smsCodeId, String phone, String Type) {
        // The detail address is read from the edit text at save time, so text typed after loading
        // is sent.
        completeInfoUpload.setTzsyjxxdz(srxxdz.getText().toString());
        List<CompleteInfo.BmZxjhListDTO> list = new ArrayList<>();
        // ========== 退役军人 ==========
        if (tydxsb.isChecked()) {
            CompleteInfo.BmZxjhListDTO info = new CompleteInfo.BmZxjhListDTO();

            // The veteran entry carries twlxUpload, "1" or "2" from the whitelist answer, the two
            // zxjhlx values that handleDetails restores as the veteran plan.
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
            // The merit time and level label turn their placeholder into "", so a 否 answer sends
            // empty merit values.
            info.setLgsj(lgsj.getText().toString().equals("请选择") ? "" : lgsj.getText().toString());

            info.setLgdj(lgdjCode);

            info.setLgdjmc(bdlgdj.getText().toString().equals("请选择") ? "" : bdlgdj.getText().toString());
            info.setLgsydw(sydw.getText().toString());


            // 材料列表
            List<CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO> dtoList = new ArrayList<>();
            if (!TextUtils.isEmpty(zxjhZlsfzzFm.getWjlj())) {
                // checkFileName sets a name only when the entry has none. Names given at upload
                // time stay, and restored entries, which carry no name, get these defaults.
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
                // The two competition supplements get numbered default names; the single veteran
                // supplement does not.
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


        // The list replaces any earlier one, so a retry after a failed save rebuilds it from the
        // current screen.
        completeInfoUpload.setBmZxjhList(list);
        completeInfoUpload.setJyfs(jyfs);
        if (jyfs != null && "0".equals(jyfs)) {
            try {
                // If encryption throws, the method returns before any request is sent.
                completeInfoUpload.setPasswordSave(RSAUtil.Encrypt(passwordSave));
            } catch (Exception e) {
                CommonUtils.toast("密码加密失败，请重试！");
                return;
            }
        } else {
            // In SMS mode the password field of the model is left as it was.
            completeInfoUpload.setSmsCode(smsCode);
            completeInfoUpload.setSmsCodeId(smsCodeId);
            completeInfoUpload.setPhone(phone);
            completeInfoUpload.setType(Type);
        }

        ApiManagerZsb.getInstance().commonService().saveCompleteInfo(CommonUtils.generateRequestBody(completeInfoUpload, "")).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {
                // On success the activity finishes and the dialog is dismissed. An HTTP error
                // without a body shows nothing.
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
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }


    /**
     * Dismisses the verification dialog and shows a hint through CommonUtils with 确定 and 取消 as
     * labels.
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


    /**
     * Wraps the label's text and colours only its first character red. With empty text setSpan
     * throws, because the span would run past the end.
     */
    public void setFirstCharacterRed(TextView textView) {
        SpannableString spannable = new SpannableString(textView.getText());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        spannable.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }


    /**
     * Colours the first character of each required-field title. All calls share one try, so a
     * failure on one title, such as a missing view or empty text, leaves every later title
     * uncoloured.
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
     * Fills wjmc with name only when it is empty, so an existing name is never replaced.
     */
    public void checkFileName(CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO dto, String name) {
        if (TextUtils.isEmpty(dto.getWjmc())) {
            dto.setWjmc(name);
        }
    }


    /**
     * Sets both focus flags together on each of the three edit texts, skipping any view that is
     * null.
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


    /**
     * Supplies this screen's layout id.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_complete_info_zsb;

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity test matters when a newer instance has already replaced the static
        // reference; clearing it then would drop the live screen's reference.
        if (completeInfoActivity == this) {
            completeInfoActivity = null;
        }
    }
}
