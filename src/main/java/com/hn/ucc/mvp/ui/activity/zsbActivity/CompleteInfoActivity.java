package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetAdminProvince;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDictional;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMajor;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesLevel;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesList;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesOption;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSchools;
import com.lljjcoder.style.citypickerview.CityPickerView;
import java.util.ArrayList;
import java.util.List;

public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {
    /**
     * Static, so there is one slot for the whole process rather than one per instance, and it
     * outlives any single instance.
     */
    public static CompleteInfoActivity completeInfoActivity;

    private Dialog dialog;

    /**
     * Static, so its value is shared by every instance and survives the activity being recreated.
     */
    private static boolean flag = true;
    @BindView(R.id.xm)
    EditText xm;
    @BindView(R.id.zjlx)
    TextView zjlx;
    @BindView(R.id.zzmm)
    TextView zzmm;
    /**
     * The field name differs from the view id it binds (rw), so search by id when tracing this
     * view.
     */
    @BindView(R.id.rw)
    TextView rwlx;
    @BindView(R.id.mz)
    TextView mz;
    @BindView(R.id.xz)
    TextView xz;
    @BindView(R.id.zjhm)
    EditText zjhm;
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

    @BindView(R.id.jszzxzks)
    LinearLayout jszzxzks;
    @BindView(R.id.byxxline)
    RelativeLayout byxxline;
    @BindView(R.id.byezsline)
    RelativeLayout byezsline;
    /**
     * Bound to R.id.liglabel, not an id matching the field name.
     */
    @BindView(R.id.liglabel)
    LinearLayout ligsjlabel;
    @BindView(R.id.rwdxslines)
    LinearLayout rwdxslines;
    @BindView(R.id.hjssline)
    LinearLayout hjssline;
    @BindView(R.id.hjsjline)
    RelativeLayout hjsjline;

    /**
     * Bound to R.id.tydtitless; the field name does not follow the id.
     */
    @BindView(R.id.tydtitless)
    TextView azdtitless;
    @BindView(R.id.twfzzlline)
    LinearLayout twfzzlline;
    @BindView(R.id.eidttextarea)
    LinearLayout eidttextarea;
    @BindView(R.id.delteallzx)
    TextView delteallzx;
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
    TextView bdlgdj;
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

    @BindView(R.id.tydxsbbar)
    RelativeLayout tydxsbbar;
    @BindView(R.id.tpjtbysbar)
    RelativeLayout tpjtbysbar;
    @BindView(R.id.tydxsb)
    RadioButton tydxsb;
    @BindView(R.id.tpjtbys)
    CheckBox tpjtbys;

    @BindView(R.id.jshjzszhanwei)
    ImageView jshjzszhanwei;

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
    /**
     * Bound to R.id.zxlx; the Text suffix exists only on the field.
     */
    @BindView(R.id.zxlx)
    TextView zxlxText;
    @BindView(R.id.uploadedtyz)
    RelativeLayout uploadedtyz;
    @BindView(R.id.jssxline)
    RelativeLayout jssxline;
    @BindView(R.id.jssx)
    TextView jssx;
    @BindView(R.id.hjdjline)
    RelativeLayout hjdjline;
    @BindView(R.id.uploadedlgzs)
    RelativeLayout uploadedlgzs;
    @BindView(R.id.jshjbys)
    RadioButton jshjbys;

    @BindView(R.id.hjdj)
    TextView hjdj;
    @BindView(R.id.hjsj)
    TextView hjsj;
    @BindView(R.id.hjss)
    TextView hjss;

    @BindView(R.id.uploadedbyzs)
    RelativeLayout uploadedbyzs;

    @BindView(R.id.sflg)
    TextView sflg;
    @BindView(R.id.lgsj)
    TextView lgsj;

    @BindView(R.id.byzszhanwei)
    ImageView byzszhanwei;

    @BindView(R.id.uploadedjdlk)
    RelativeLayout uploadedjdlk;

    @BindView(R.id.allSelectView)
    LinearLayout allSelectView;
    @BindView(R.id.emptybox)
    TextView emptybox;
    @BindView(R.id.rwd)
    TextView rwd;
    @BindView(R.id.rwsj)
    TextView rwsj;
    @BindView(R.id.srxxdz)
    EditText srxxdz;
    @BindView(R.id.syd)
    TextView syd;
    @BindView(R.id.sydw)
    EditText sydw;
    @BindView(R.id.tyd)
    TextView tyd;
    @BindView(R.id.tysj)
    TextView tysj;
    @BindView(R.id.tyzbh)
    EditText tyzbh;
    @BindView(R.id.tzsyjdz)
    TextView tzsyjdz;
    @BindView(R.id.zxjh_expandbar)
    LinearLayout zxjh_expandbar;

    private String racesId;

    //上传的文件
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
     * Created when the field is initialised, so it exists before any view is bound.
     */
    private CityPickerView mPicker = new CityPickerView();
    String rwdCode;
    String tydCode;//退役地
    String rwlxCode;
    String jssxid;
    /**
     * Boxed so that null can mean no answer yet, separate from true and false. Unboxing it while
     * null throws NullPointerException.
     */
    Boolean freshGraduate = null;
    public String smscodeId;//验证码验证的Id
    String universityId;
    boolean storagePermission;
    boolean cameraPermission;
    /**
     * Starts as an empty string, not null, so string operations on it are safe before it is first
     * set.
     */
    String duringTime = "";
    private CountDownTimer countDownTimer;


    /**
     * If passed as a CountDownTimer interval, this is in milliseconds, giving one tick per second.
     */
    private final int countDownInterval = 1000;
    String hjdjCode;
    String currentAreaPick = "";
    /**
     * Kept as strings rather than ints; compare them as text.
     */
    String levelvalueCity = "3";
    String levelvalueProvince = "1";
    String option = "";

    public List<GetAdminProvince> getAdminProvinceArrayList = new ArrayList<>();
    /**
     * Defaults to 0 until a selection is made.
     */
    public int currentSelect;

    public int ExtenerlPermison = 111;
    public List<GetSchools> getSchoolsArrayList = new ArrayList<>();//学校列表
    public List<GetMajor> getMajorList = new ArrayList<>();//专业列表
    public List<GetRacesList> getRacesListList = new ArrayList<>();
    public List<GetRacesLevel> getRacesLevels = new ArrayList<>();
    public List<GetRacesOption> getRacesOptionList = new ArrayList<>();
    public String lgdjCode = "";
    private ArrayList<String> witheList = new ArrayList<>();


    public List<GetDictional> getZjlxArrlist = new ArrayList<>();//证件类型
    public List<GetDictional> getZZMMLIST = new ArrayList<>();//政治面貌
    public List<GetDictional> getRWLXLIST = new ArrayList<>();
    public List<GetDictional> getMzList = new ArrayList<>();//民族列表
    public List<GetDictional> getXzList = new ArrayList<>();

    public List<GetDictional> getLgdjList = new ArrayList<>();//立功等级

    @BindView(R.id.icon_flag)
    ImageView icon_flag;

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
     * The object that uploaded paths are written into, as uploadLqCallBack does with setZjzlj.
     */
    private CompleteInfo  completeInfoUpload;

    private CompleteInfo .BmZxjhListDTO  zxjhMaininfoUploadJsms;

    private CompleteInfo .BmZxjhListDTO  zxjhMaininfoUploadTpjd;

    private CompleteInfo .BmZxjhListDTO  zxjhMaininfoUploadTwms;

    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZllgzs;

    public String twlxUpload;

    /**
     * Starts false.
     */
    boolean isCovered = false;


    @BindView(R.id.grzjzShowPic)
    ImageView grzjzShowPic;

    /**
     * Glide loads asynchronously and is tied to this activity's lifecycle. The progress indicator
     * is hidden as soon as the load starts, not when the image appears in grzjzShowPic.
     */
    public void showLeqHandle(String path) {
        Glide.with(this).load(path).into(grzjzShowPic);
        showProgress(false);
    }

    /**
     * Same pattern as showLeqHandle, but the image goes into the byzszhanwei placeholder view.
     */
    public void showByzHandler(String path) {
        Glide.with(this).load(path).into(byzszhanwei);
        showProgress(false);
    }

    /**
     * Stores the uploaded path in completeInfoUpload, so that field must be set before this runs
     * or it throws NullPointerException. It then shows the uploaded block and hides the grzjz add
     * button. It touches views, so it must run on the main thread, and it leaves the progress
     * indicator as it is.
     */
    public void uploadLqCallBack(String path) {
        completeInfoUpload.setZjzlj(path);
        uploadedgrzjz.setVisibility(View.VISIBLE);
        grzjz.setVisibility(View.GONE);
    }
}
