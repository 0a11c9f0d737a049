package com.hn.ucc.mvp.ui.activity.zsbActivity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.lljjcoder.citywheel.CityConfig;

/**
 * Form for completing an applicant's profile and its supporting files, including the special-plan
 * section. The activity implements both picker listeners, so date and option pickers report back
 * to it.
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {
    @BindView(R.id.lgsj)
    TextView lgsj;
    @BindView(R.id.sflg)
    TextView sflg;
    @BindView(R.id.bdlgdj)
    TextView bdlgdj;
    @BindView(R.id.jszzxzks)
    LinearLayout jszzxzks;
    @BindView(R.id.jssxline)
    RelativeLayout jssxline;
    @BindView(R.id.rwsj)
    TextView rwsj;
    @BindView(R.id.tysj)
    TextView tysj;
    @BindView(R.id.zxlx)
    TextView zxlxText;
    @BindView(R.id.twfzzlline)
    LinearLayout twfzzlline;
    @BindView(R.id.rwdxslines)
    LinearLayout rwdxslines;
    @BindView(R.id.rwd)
    TextView rwd;
    @BindView(R.id.tyd)
    TextView tyd;
    @BindView(R.id.tyzbh)
    EditText tyzbh;
    @BindView(R.id.sydw)
    EditText sydw;
    @BindView(R.id.tydxsbbar)
    RelativeLayout tydxsbbar;
    @BindView(R.id.hjdxsbar)
    RelativeLayout hjdxsbar;
    @BindView(R.id.tpjtbysbar)
    RelativeLayout tpjtbysbar;
    @BindView(R.id.allSelectView)
    LinearLayout allSelectView;

    @BindView(R.id.uploadejsqtzl)
    RelativeLayout uploadejsqtzl;
    @BindView(R.id.jsssqzlladd)
    ImageView jsssqzlladd;
    @BindView(R.id.jsssqzlladd2)
    ImageView jsssqzlladd2;
    @BindView(R.id.uploadejshjzs)
    RelativeLayout uploadejshjzs;
    @BindView(R.id.hjzsadd)
    ImageView hjzsadd;
    @BindView(R.id.uploadedpksqtzl2)
    RelativeLayout uploadedpksqtzl2;
    @BindView(R.id.pskqtzladd2)
    ImageView pskqtzladd2;
    @BindView(R.id.uploadedpksqtzl)
    RelativeLayout uploadedpksqtzl;
    @BindView(R.id.pskqtzladd)
    ImageView pskqtzladd;
    @BindView(R.id.uploadedjdlk)
    RelativeLayout uploadedjdlk;
    @BindView(R.id.jdlkadd)
    ImageView jdlkadd;
    @BindView(R.id.uploadedrwqtzl)
    RelativeLayout uploadedrwqtzl;
    @BindView(R.id.rwqtcladd)
    ImageView rwqtcladd;
    @BindView(R.id.uploadedtyz)
    RelativeLayout uploadedtyz;
    @BindView(R.id.addpictyz)
    ImageView addpictyz;
    @BindView(R.id.uploadedlgzs)
    RelativeLayout uploadedlgzs;
    @BindView(R.id.addlgzs)
    ImageView addlgzs;
    @BindView(R.id.uploadedsfzzfm2)
    RelativeLayout uploadedsfzzfm2;
    @BindView(R.id.sfzzfmadd2)
    ImageView sfzzfmadd2;
    @BindView(R.id.uploadedsfzzfm)
    RelativeLayout uploadedsfzzfm;
    @BindView(R.id.sfzzfmadd)
    ImageView sfzzfmadd;
    @BindView(R.id.uploadedgrzjz)
    RelativeLayout uploadedgrzjz;
    @BindView(R.id.grzjz)
    ImageView grzjz;
    @BindView(R.id.uploadedbyzs)
    RelativeLayout uploadedbyzs;
    @BindView(R.id.byzsadd)
    ImageView byzsadd;
    @BindView(R.id.pksqtzlzhanwei)
    ImageView pksqtzlzhanwei;
    @BindView(R.id.deletpskqtzl)
    ImageView deletpskqtzl;
    @BindView(R.id.pksqtzlzhanwei2)
    ImageView pksqtzlzhanwei2;
    @BindView(R.id.deletpskqtzl2)
    ImageView deletpskqtzl2;

    /**
     * Entity that holds values for upload. The delete cases for the ID photo and the graduation
     * certificate clear its path fields directly.
     */
    private CompleteInfo completeInfoUpload;
    /**
     * Paths of the chosen files, one per upload slot. A slot counts as empty when its path is null
     * (after a delete) or "" (after a reset).
     */
    String pathSfzzfmPath;
    String pathSfzzfmPath2;
    String pathtyzfmPath;
    String pathqtrwcl;
    String pathlgzs;
    String pathjshjzs;
    String pathjsssqzll;
    String pathjsssqzll2;
    String pathpksqtzl;
    String pathpksqtzl2;
    String pathjdlk;
    String pathgrzjzPdf;
    String pathbyzsPdf;

    @BindView(R.id.hjss)
    TextView hjss;
    /**
     * Id of the selected race. Award level and competition detail lookups require it to be
     * non-empty.
     */
    private String racesId;

    @BindView(R.id.hjdj)
    TextView hjdj;

    @BindView(R.id.hjsj)
    TextView hjsj;

    @BindView(R.id.tpjtbys)
    CheckBox tpjtbys;

    @BindView(R.id.jshjbys)
    RadioButton jshjbys;

    @BindView(R.id.tydxsb)
    RadioButton tydxsb;

    /**
     * Codes kept alongside the text shown in their views. Reset sets the area codes and hjdjCode
     * to "".
     */
    String hjdjCode;
    String rwdCode;
    String tydCode;
    /**
     * Must be set before the major list can be requested.
     */
    String universityId;

    /**
     * A single handler serves every id listed here. A view needs its id both in this list and in
     * the switch below to react to clicks.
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
                // freshGraduate is a nullable flag. When it is null the special-plan options
                // cannot be laid out, so the screen shows a toast and closes instead of guessing.
                // The unboxing in the else branch is reached only after this null check.
                if (freshGraduate != null) {
                    // The section works as a toggle. Visibility of tydxsbbar decides whether the
                    // whole block is being opened or collapsed, so the bars must all be shown or
                    // hidden together.
                    if (tydxsbbar.getVisibility() == View.VISIBLE) {
                        allSelectView.setVisibility(View.GONE);
                        tydxsbbar.setVisibility(View.GONE);
                        hjdxsbar.setVisibility(View.GONE);
                        tpjtbysbar.setVisibility(View.GONE);
                    } else {
                        allSelectView.setVisibility(View.VISIBLE);
                        tydxsbbar.setVisibility(View.VISIBLE);
                        // The competition-award and same-batch options appear only for fresh
                        // graduates. Others get just the retired-soldier option.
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
                    CompleteInfoActivity.this.finish();
                }
                break;
            // Each delete case hides the uploaded preview, shows the add icon again, and nulls
            // both the local path and the matching entity path, so neither one is left pointing at
            // the removed file.
            case R.id.deletjdlk:
                uploadedjdlk.setVisibility(View.GONE);
                jdlkadd.setVisibility(View.VISIBLE);
                pathjdlk = null;
                zxjhjdlk.setWjlj(null);
                break;
            case R.id.jsssqzlladd2:
                checkPermission();
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE lists only documents that can be
                // opened as a stream. The MIME type limits the choice to PDFs.
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                // Every file picker uses its own request code: 1 to 13, each used once in this
                // switch. The result handler can only tell which slot was filled by that code, so
                // a new picker needs an unused number.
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
                // The viewer gets the stored path as its "url" extra. After a delete this path is
                // null, and after a reset it is empty.
                Log.e("pathpksqtzl2", "initPage: " + pathpksqtzl2);
                intent = new Intent();
                intent.setClass(this, ShowPdfActivityZsb.class);
                intent.putExtra("url", pathpksqtzl2);
                ArmsUtils.startActivity(intent);
                break;
            // 重置
            case R.id.delteallzx:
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
                jshjbys.setChecked(false);
                tydxsb.setChecked(false);
                tpjtbys.setChecked(false);
                twfzzlline.setVisibility(View.GONE);
                rwdxslines.setVisibility(View.GONE);

                // These two rows have no bound fields, so they are looked up directly each time.
                findViewById(R.id.tysjline).setVisibility(View.GONE);
                findViewById(R.id.tydline).setVisibility(View.GONE);
                jssxline.setVisibility(View.GONE);
                jszzxzks.setVisibility(View.GONE);
                rwdxslines.setVisibility(View.GONE);

                uploadedsfzzfm.setVisibility(View.GONE);
                sfzzfmadd.setVisibility(View.VISIBLE);
                // Reset clears paths to empty strings, while the single-file delete cases set
                // null. A later emptiness check needs to treat both as "no file", as
                // TextUtils.isEmpty does.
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

                uploadedpksqtzl.setVisibility(View.VISIBLE);
                pskqtzladd.setVisibility(View.VISIBLE);
                pksqtzlzhanwei.setVisibility(View.GONE);
                deletpskqtzl.setVisibility(View.GONE);
                zxjhpksbccl1.setWjlj("");
                pathpksqtzl = "";

                uploadedpksqtzl2.setVisibility(View.VISIBLE);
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
                // Competition details depend on the chosen race. With no racesId there is nothing
                // to query, so the user is asked to pick the race first.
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
                // A RadioButton is already checked when its click runs. Clearing the other type
                // keeps only one special-plan type selected at a time.
                if (jshjbys.isChecked()) {
                    jshjbys.setChecked(false);
                }
                // The retired-soldier type shows the enlistment and discharge rows and hides the
                // competition selector.
                jszzxzks.setVisibility(View.GONE);
                rwdxslines.setVisibility(View.VISIBLE);
                findViewById(R.id.tysjline).setVisibility(View.VISIBLE);
                findViewById(R.id.tydline).setVisibility(View.VISIBLE);
                zxlxText.setText("退役大学士兵");

                break;
            case R.id.jshjbys:
                // Mirrors the tydxsb case: selecting the competition type unchecks the
                // retired-soldier type, swaps the row groups and sets the plan type label.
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
                checkPermission();
                // requestPermissions is asynchronous. The picker below opens without waiting for
                // the user's answer. Request code 1 here goes to the permission callback, not the
                // activity-result callback, so it does not clash with picker code 1.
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
                selectRaces();
                break;
            // 获奖等级
            case R.id.hjdjline:
                // Award levels are looked up per race, so a race must be selected first. An empty
                // racesId only produces a toast.
                if (!TextUtils.isEmpty(racesId)) {
                    getRacesLevelList();
                } else {
                    CommonUtils.toast("请先选择获奖赛事，才可以继续操作！");
                }
                break;
            // 选择获奖时间
            case R.id.hjsjline:
                // The key passed to showSelectDate names the field that receives the picked date.
                // This activity is the OnDatePickedListener for all of them.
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
            case R.id.deletegrzjz:
                uploadedgrzjz.setVisibility(View.GONE);
                grzjz.setVisibility(View.VISIBLE);
                pathgrzjzPdf = null;
                // Clearing the path on completeInfoUpload as well keeps the entity in step with
                // the emptied slot. A later save then carries no stale photo.
                completeInfoUpload.setZjzlj(null);
                // The hint is shown after the photo slot is cleared. It warns the user that there
                // are only three chances to use it.
                CommonUtils.showHint(this, "提示", "仅有3次使用机会，请谨慎使用。");
                break;
            // 添加证件照
            case R.id.grzjz:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The ID photo picker takes images, not PDFs, under request code 1.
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
                // The graduation certificate is picked as an image under request code 2.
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
                // The string names the dictionary type to load the options from.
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
                // mPicker is shared by every area field. currentAreaPick records which field the
                // picked result belongs to, so it is set before the picker is shown.
                currentAreaPick = "rwd";
                // The config is rebuilt on every open and fixed to 湖南省 as the starting province.
                // Each area field reuses this same setup.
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
                // Majors are loaded per university. Without a universityId the list cannot be
                // fetched.
                if (!TextUtils.isEmpty(universityId)) {
                    getMajorDataByUniverse();
                } else {
                    CommonUtils.toast("请先选毕业学校，才可以继续操作！");
                }

                break;
            // A CheckBox has already toggled when its click handler runs, so isChecked() is the
            // new state. The extra-materials row follows it.
            case R.id.tpjtbys:
                if (tpjtbys.isChecked()) {
                    twfzzlline.setVisibility(View.VISIBLE);
                } else {
                    twfzzlline.setVisibility(View.GONE);
                }
                break;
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
                // The confirmation dialog opens only when submitInfoCheck() passes. A failed check
                // leaves the form as it is.
                if (submitInfoCheck()) {
                    showNoApproveNamed(this);
                }
                break;
            case R.id.addpictyz:
                checkPermission();
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(intent, 4);
                break;
            case R.id.addlgzs:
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
                onZJLXOptionBean();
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
}
