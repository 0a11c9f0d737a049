package com.hn.ucc.mvp.ui.activity.zsbActivity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDictional;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMajor;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesLevel;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesList;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesOption;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSchools;
import com.hn.ucc.utils.CommonUtils;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description:完善信息页面
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener,OnOptionPickedListener {

    /**
     * Holds the majors of the school last queried; it is cleared at the start of every response,
     * so a failed request never leaves the previous school's majors here.
     */
    public List<GetMajor> getMajorList = new ArrayList<>();
    @BindView(R.id.byxx) TextView  byxx;
    @BindView(R.id.hjss) TextView  hjss;
    @BindView(R.id.hjdj) TextView  hjdj;
    @BindView(R.id.jssx) TextView  jssx;
    @BindView(R.id.xb) TextView  xb;
    @BindView(R.id.sxzytext) TextView  sxzytext;
    @BindView(R.id.mz) TextView  mz;
    @BindView(R.id.xz) TextView  xz;
    @BindView(R.id.zzmm) TextView  zzmm;
    @BindView(R.id.bdlgdj) TextView  bdlgdj;
    @BindView(R.id.rw) TextView  rwlx;
    @BindView(R.id.lgsj) TextView  lgsj;
    @BindView(R.id.sydw) EditText sydw;
    @BindView(R.id.sflg) TextView  sflg;
    @BindView(R.id.bdlgdjlabel) LinearLayout bdlgdjlabel;
    @BindView(R.id.liglabel) LinearLayout ligsjlabel;
    @BindView(R.id.lgzsline) LinearLayout lgzsline;
    @BindView(R.id.zjlx) TextView  zjlx;
    private CompleteInfo completeInfoUpload;
    /**
     * Tells onOptionPicked which picker produced the result, from 1 to 13; it must be set before a
     * picker is shown, since the cast of the picked object depends on it.
     */
    public int                   currentSelect;

    String universityId;//高校的id
    private String racesId;// 赛事的id
    /**
     * Starts empty and is reset to empty whenever "否" is picked for the merit question, so an
     * empty value means no merit grade.
     */
    public String lgdjCode = "";// 功勋等级编码
    String hjdjCode;// 获奖等级编码
    String jssxid;// 赛事子项目的id
    String rwlxCode;// 参军入伍类型id
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZllgzs;// 功勋证书的文件内容
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO  zxjhrwbccl;
    String pathlgzs;
    String pathqtrwcl;

    String option = "";
    /**
     * Each case casts the picked object to the type that its picker supplies. A mismatch between
     * currentSelect and the picker throws ClassCastException. A value outside 1 to 13 does
     * nothing.
     */
    @Override
    public void onOptionPicked(int position, Object o) {
        switch (currentSelect ) {
            case 1:
                String sex = (String) o;
                // Only "男" maps to code "0"; any other label, including an unexpected one, maps to
                // "1".
                if (sex.equals("男")) {
                    completeInfoUpload.setXbdm("0");
                } else {
                    completeInfoUpload.setXbdm("1");
                }
                xb.setText(sex);
                break;
            case 2: //赛事选择返回
                GetRacesList getRacesList = (GetRacesList) o;
                if (getRacesList != null) {
                    hjss.setText(getRacesList.getSsmc());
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
            // The major list depends on the school, so picking a school clears the chosen major
            // name and code before the new school is stored.
            case 5:   //拟报高校选择返回
                GetSchools getSchools = (GetSchools) o;
                if (getSchools != null) {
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

            // Picking "否" hides every merit row and clears the grade, the time, the unit text and
            // both certificate paths, so nothing from an earlier "是" is sent. Both certificate
            // objects must already exist on this path.
            case 7://是否有立功选择
                String s = (String) o;
                sflg.setText(o.toString());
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
                    pathlgzs = "";
                    zxjhZllgzs.setWjlj("");
                    zxjhrwbccl.setWjlj("");
                    pathqtrwcl = "";
                    sydw.setText("");
                }
                break;
            case 8://证件类型选择
                String type = (String) o;
                // Only "居民身份证" maps to "0"; every other document type maps to "1".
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
                // The view is checked here as well as the data; a null view is reported with the
                // same no-data toast.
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
                    // The merit grade is kept only in lgdjCode and is not written into
                    // completeInfoUpload at this point.
                    lgdjCode = getDictional3.getDictValue();
                } else {
                    CommonUtils.toast("此选项中没有相关数据可以选择！");
                }
                break;
            case 13://入伍类型选择返回
                GetDictional getDictional4 = (GetDictional) o;
                if (getDictional4 != null) {
                    rwlx.setText(getDictional4.getDictLabel());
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
     * Turns a file or content Uri into a filesystem path. It returns null for a null Uri, for any
     * other scheme, for a null cursor, or when the lookup throws.
     */
    public static String Uri2Path(Context activityCtx, Uri uri) {
        if (null == uri) {
            return null;
        } else if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        } else if ("content".equals(uri.getScheme())) {

            String uriString = uri.getAuthority();

            String d = "";
            // For an external storage document the text after the colon is relative to the storage
            // root. For example, "/document/primary:DCIM/a.jpg" becomes the storage directory plus
            // "/DCIM/a.jpg".
            if (uriString.startsWith("com.android.externalstorage")) {//外部存储
                return Environment.getExternalStorageDirectory() + "/" + uri.getPath().split(":")[1];
            }else if(uriString.equals("media")){//媒体类型
                // For a media Uri the last path segment is the row id; for example,
                // ".../images/media/42" gives "42".
                d = uri.toString().substring(uri.toString().lastIndexOf('/')+1);
            }else if(uriString.startsWith("com.android.providers")){//原生文档类型
                // A provider document id has the form "type:id"; for example, "image:42" gives
                // "42".
                d = DocumentsContract.getDocumentId(uri).split(":")[1];
            }

            // The id is looked up in the external Files table, which covers images, video, audio
            // and other files under one id space.
            Cursor cursor = activityCtx.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{ MediaStore.Files.FileColumns.DATA }, "_id=?", new String[]{ d }, null);


            if (null != cursor) {
                // The result of moveToFirst is not checked. With no matching row, getString throws
                // and the catch returns null.
                cursor.moveToFirst();
                try {
                    int index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    return cursor.getString(index);
                } catch (Exception e) {
                    return null;
                } finally {
                    // The cursor is closed on both the return path and the exception path.
                    cursor.close();
                }
            }
        }
        return null;
    }


}
