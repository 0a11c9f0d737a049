package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDetails;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetWhiteFunction;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stays null until a successful whitelist response sets it, and is unboxed directly in the
 * branches of getWhiteFunction.
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {
    Boolean freshGraduate=null;
    /**
     * Empty until the whitelist response arrives. Only "0", "1" and "2" change the screen; any
     * other value leaves the layout as built and still goes on to getDetail.
     */
    String duringTime="";
    /**
     * Request code that onRequestPermissionsResult matches on, so both places must use this same
     * field.
     */
    public int ExtenerlPermison =111;

    /**
     * Asks only when the permission is not already granted. The answer comes back asynchronously
     * through onRequestPermissionsResult.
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
        // Results for other request codes fall through untouched after the super call.
        if(requestCode== ExtenerlPermison){
            // An empty grantResults array, which comes back when the request is interrupted,
            // counts as a denial. Only index 0 is checked because exactly one permission is
            // requested.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, "已开启文件读取权限", Toast.LENGTH_SHORT).show();
            } else {
                CommonUtils.toast( "您已经拒绝文件读取权限，这会导致系统无法正常使用，请在手机设置中开启此权限，或重新进入app授权！");
            }
        }
    }

    // Copies a content:// uri into a temporary .pdf file in the cache dir and returns its path
    public String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        // Any scheme other than content returns null without touching the file system.
        if (uri.getScheme().equals("content")) {
            try {
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                // A null stream from the resolver also leaves filePath null.
                if (inputStream != null) {
                    // A fresh random name on each call means repeated picks never overwrite each
                    // other. The suffix is always .pdf, whatever the content actually is.
                    File tempFile = new File(context.getCacheDir(), UUID.randomUUID() + ".pdf");
                    filePath = tempFile.getAbsolutePath();
                    FileOutputStream outputStream = new FileOutputStream(tempFile);
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1024-byte chunks until read returns 0 or -1. For example, 2500
                    // bytes are written as 1024, 1024 and 452.
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.close();
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * Gets one code per matching whitelist entry with whiteUser set: type "5" adds "1" for a fresh
     * graduate and "2" otherwise, types "1" to "4" add "3" to "6". Entries are appended on each
     * response and not cleared here, so a repeated type adds a duplicate.
     */
    private ArrayList<String> witheList=new ArrayList<>();
    private void getWhiteFunction(){
        ApiManagerZsb.getInstance().commonService().getWhitFunc().enqueue(new Callback<BaseResponseZsb<GetWhiteFunction>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetWhiteFunction>> call, Response<BaseResponseZsb<GetWhiteFunction>> response) {
                try {
                    // Only a successful response with a body flagged as a success reaches the
                    // layout logic and the getDetail call. A null body in the else branch throws
                    // into the catch, which shows the whitelist toast instead.
                    if(response.isSuccessful()&&response.body()!=null&&response.body().isSuccess()){
                        GetWhiteFunction data=response.body().getData();
                        freshGraduate=data.getFreshGraduate();
                        duringTime=data.getDuringTime();
                        // "1" opens the edit area. Fresh graduates get twlxUpload "2" and a
                        // read-only identity block. Everyone else gets "1", the select bar, and
                        // locked zjlx, zjhm and xm fields.
                        if(duringTime.equals("1")){
                            emptybox.setVisibility(View.GONE);
                            eidttextarea.setVisibility(View.VISIBLE);
                            // Unboxing freshGraduate throws if the server omitted it. Like any
                            // exception in this block, that ends in the catch, and getDetail is
                            // not called.
                            if(freshGraduate){
                                twlxUpload="2";
                                byezsline.setVisibility(View.GONE);
                                findViewById(R.id.showforyj).setVisibility(View.VISIBLE);
                                yjsDisabledArea();
                            }else{
                                twlxUpload="1";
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
                            // Everything is locked first so the whitelist loop below can re-enable
                            // just the granted areas. Reversing the order would wipe out those
                            // grants.
                            DisableAllArea();
                            // With an empty whitelist, everything stays locked, tv_save stays
                            // hidden, and details still load.
                            if(data.getWhiteListVO().size()>0){
                                for(int i=0;i<data.getWhiteListVO().size();i++){
                                    GetWhiteFunction.WhiteListVODTO vodto=data.getWhiteListVO().get(i);
                                    // Types "1" and "2" both open the same Ty area and differ only
                                    // in the code they record. Unknown types and entries whose
                                    // whiteUser is false change nothing.
                                    if(vodto.getWhiteType().equals("5")){
                                        if(vodto.getWhiteUser()){
                                            if(freshGraduate){
                                                enableYjsBmArea();
                                                witheList.add("1");
                                            }else{
                                                enableBmArea();
                                                witheList.add("2");
                                            }
                                        }
                                    }else if(vodto.getWhiteType().equals("1")){
                                        if(vodto.getWhiteUser()){
                                            enableTyArea();
                                            witheList.add("3");
                                        }
                                    }else if(vodto.getWhiteType().equals("2")){
                                        if(vodto.getWhiteUser()){
                                            enableTyArea();
                                            witheList.add("4");
                                        }
                                    }else if(vodto.getWhiteType().equals("3")){
                                        if(vodto.getWhiteUser()){
                                            enableJsArea();
                                            witheList.add("5");
                                        }
                                    }else if(vodto.getWhiteType().equals("4")){
                                        if(vodto.getWhiteUser()){
                                            enablepkArea();
                                            witheList.add("6");
                                        }
                                    }
                                }
                            }
                        }
                        // Details are requested only after visibility and enabled states are
                        // settled for the current duringTime.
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
     * Re-shows tv_save and enables delteallzx, which DisableAllArea hides and disables. Every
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
        tydxsb.setEnabled(true);
        tyzbh.setFocusable(true);
        tyzbh.setFocusableInTouchMode(true);
        sydw.setFocusable(true);
        sydw.setFocusableInTouchMode(true);
        // Unchecks tpjtbys on both enable and disable, so opening this area also clears that box.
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
     * tv_save and delteallzx are restored here as well, so any single granted area makes saving
     * possible.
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

    private void disenableJsArea(){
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

    private void disablepkArea(){
        jdlkadd.setEnabled(false);
        deletjdlk.setEnabled(false);
        pskqtzladd.setEnabled(false);
        deletpskqtzl.setEnabled(false);
        pskqtzladd2.setEnabled(false);
        deletpskqtzl2.setEnabled(false);
    }

    /**
     * Reopens only jg, tzsyjdz and srxxdz. The rest of the block locked by yjsDisabledArea stays
     * locked for fresh graduates.
     */
    private void enableYjsBmArea(){
        jg.setClickable(true);
        tzsyjdz.setClickable(true);
        srxxdz.setFocusable(true);
        srxxdz.setFocusableInTouchMode(true);
    }

    /**
     * Reverses yjsDisabledArea and also reopens grzjz and byzsadd. xm alone stays non-focusable,
     * although its edit icon is shown.
     */
    private void enableBmArea(){
        grzjz.setEnabled(true);
        byzsadd.setEnabled(true);
        findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        zjlx.setClickable(true);
        zjhm.setFocusable(true);
        xm.setFocusable(false);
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
     * Hides the edit icons with INVISIBLE so rows keep their width, but removes the two delete
     * icons with GONE.
     */
    private void yjsDisabledArea(){
        zjlx.setClickable(false);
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
     * Leaves every area locked and tv_save hidden. The whitelist loop depends on this being a full
     * reset before it enables anything.
     */
    private void DisableAllArea(){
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
        disenableJsArea();
        disablepkArea();
    }
    private void getDetail(){
        ApiManagerZsb.getInstance().commonService().getDetails().enqueue(new Callback<BaseResponseZsb<GetDetails>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetDetails>> call, Response<BaseResponseZsb<GetDetails>> response) {
                try {
                    if(response.isSuccessful()&&response.body()!=null&&response.body().isSuccess()){
                        handleDetals(response.body().getData());
                    }else{
                        // An expired session logs out instead of showing the server message. A
                        // null body here throws into the catch and shows the assembly-error toast.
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
     * Set to "2" for fresh graduates and "1" otherwise in the "1" and "2" phases. It stays null
     * when duringTime is "0" or the response fails.
     */
    public String twlxUpload;
    @BindView(R.id.xm)
    EditText xm;
    @BindView(R.id.zjlx)
    TextView zjlx;
    @BindView(R.id.zjhm)
    EditText zjhm;
    @BindView(R.id.csrq)
    TextView csrq;
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.hjdjline)
    RelativeLayout hjdjline;
    @BindView(R.id.jsssqzlladd)
    ImageView jsssqzlladd;
    @BindView(R.id.deletjsqtzl)
    ImageView deletjsqtzl;
    @BindView(R.id.jsssqzlladd2)
    ImageView jsssqzlladd2;
    @BindView(R.id.deletjsqtzl2)
    ImageView deletjsqtzl2;
    @BindView(R.id.tpjtbysbar)
    RelativeLayout tpjtbysbar;
    @BindView(R.id.allSelectView)
    LinearLayout allSelectView;
    @BindView(R.id.hjssline)
    LinearLayout hjssline;
    @BindView(R.id.hjdxsbar)
    RelativeLayout hjdxsbar;
    @BindView(R.id.tydxsbbar)
    RelativeLayout tydxsbbar;
    @BindView(R.id.byezsline)
    RelativeLayout byezsline;
    @BindView(R.id.byxxline)
    RelativeLayout byxxline;
    @BindView(R.id.sfzzfmadd)
    ImageView sfzzfmadd;
    @BindView(R.id.deletesfzzfm)
    ImageView deletesfzzfm;
    @BindView(R.id.sfzzfmadd2)
    ImageView sfzzfmadd2;
    @BindView(R.id.deletesfzzfm2)
    ImageView deletesfzzfm2;
    @BindView(R.id.grzjz)
    ImageView grzjz;
    @BindView(R.id.deletegrzjz)
    ImageView deletegrzjz;
    @BindView(R.id.byzsadd)
    ImageView byzsadd;
    @BindView(R.id.addlgzs)
    ImageView addlgzs;
    @BindView(R.id.deletlgzs)
    ImageView deletlgzs;
    @BindView(R.id.deletebyzs)
    ImageView deletebyzs;
    @BindView(R.id.rwqtcladd)
    ImageView rwqtcladd;
    @BindView(R.id.deletrwqtzl)
    ImageView deletrwqtzl;
    @BindView(R.id.addpictyz)
    ImageView addpictyz;
    @BindView(R.id.delettyz)
    ImageView delettyz;
    @BindView(R.id.emptybox)
    TextView emptybox;
    @BindView(R.id.eidttextarea)
    LinearLayout eidttextarea;
    @BindView(R.id.sydline)
    RelativeLayout sydline;
    @BindView(R.id.rxsj)
    TextView rxsj;
    @BindView(R.id.bysj)
    TextView bysj;
    @BindView(R.id.jshjbys)
    RadioButton jshjbys;
    @BindView(R.id.tydxsb)
    RadioButton tydxsb;
    @BindView(R.id.tpjtbys)
    CheckBox tpjtbys;
    @BindView(R.id.delteallzx)
    TextView delteallzx;
    @BindView(R.id.jdlkadd)
    ImageView jdlkadd;
    @BindView(R.id.deletjdlk)
    ImageView deletjdlk;
    @BindView(R.id.pskqtzladd)
    ImageView pskqtzladd;
    @BindView(R.id.deletpskqtzl)
    ImageView deletpskqtzl;
    @BindView(R.id.pskqtzladd2)
    ImageView pskqtzladd2;
    @BindView(R.id.deletpskqtzl2)
    ImageView deletpskqtzl2;
    @BindView(R.id.bdlgdj)
    TextView bdlgdj;
    @BindView(R.id.hjzsadd)
    ImageView hjzsadd;
    @BindView(R.id.delethjzs)
    ImageView delethjzs;
    @BindView(R.id.hjsjline)
    RelativeLayout hjsjline;
    @BindView(R.id.xz)
    TextView xz;
    @BindView(R.id.srxxdz)
    EditText srxxdz;
    @BindView(R.id.tzsyjdz)
    TextView tzsyjdz;
    @BindView(R.id.lgsj)
    TextView lgsj;
    @BindView(R.id.sydw)
    EditText sydw;
    @BindView(R.id.tyd)
    TextView tyd;
    @BindView(R.id.tysj)
    TextView tysj;
    @BindView(R.id.rwsj)
    TextView rwsj;
    @BindView(R.id.rwd)
    TextView rwd;
    @BindView(R.id.sflg)
    TextView sflg;
    @BindView(R.id.mz)
    TextView mz;
    @BindView(R.id.tyzbh)
    EditText tyzbh;
    @BindView(R.id.jssxline)
    RelativeLayout jssxline;
}
