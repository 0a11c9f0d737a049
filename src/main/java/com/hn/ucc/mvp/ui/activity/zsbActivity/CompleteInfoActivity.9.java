package com.hn.ucc.mvp.ui.activity.zsbActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored registration details and builds the CompleteInfo that is uploaded. Dates and
 * options arrive through the wheelpicker listener interfaces it implements.
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {

    @BindView(R.id.addlgzs)
    ImageView addlgzs;
    @BindView(R.id.addpictyz)
    ImageView addpictyz;
    @BindView(R.id.allSelectView)
    LinearLayout allSelectView;
    @BindView(R.id.bdlgdj)
    TextView bdlgdj;
    @BindView(R.id.bdlgdjlabel)
    LinearLayout bdlgdjlabel;
    @BindView(R.id.bysj)
    TextView bysj;
    @BindView(R.id.byxx)
    TextView byxx;
    @BindView(R.id.byzsadd)
    ImageView byzsadd;
    /**
     * Receives every value that handleDetals copies out of GetDetails, so it must exist before
     * that method runs.
     */
    private CompleteInfo completeInfoUpload;
    @BindView(R.id.csrq)
    TextView csrq;
    @BindView(R.id.grzjz)
    ImageView grzjz;
    @BindView(R.id.hjdj)
    TextView hjdj;
    String hjdjCode;
    @BindView(R.id.hjdxsbar)
    RelativeLayout hjdxsbar;
    @BindView(R.id.hjsj)
    TextView hjsj;
    @BindView(R.id.hjss)
    TextView hjss;
    @BindView(R.id.hjzsadd)
    ImageView hjzsadd;
    @BindView(R.id.icon_flag)
    ImageView icon_flag;
    @BindView(R.id.jdlkadd)
    ImageView jdlkadd;
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.jshjbys)
    RadioButton jshjbys;
    @BindView(R.id.jsssqzlladd)
    ImageView jsssqzlladd;
    @BindView(R.id.jsssqzlladd2)
    ImageView jsssqzlladd2;
    @BindView(R.id.jssx)
    TextView jssx;
    String jssxid;
    @BindView(R.id.jszzxzks)
    LinearLayout jszzxzks;
    @BindView(R.id.lgsj)
    TextView lgsj;
    @BindView(R.id.lgzsline)
    LinearLayout lgzsline;
    @BindView(R.id.liglabel)
    LinearLayout ligsjlabel;
    @BindView(R.id.mz)
    TextView mz;
    /**
     * Each path field holds a getWjjdlj value from the response, while the matching zxjh* object
     * gets getWjlj. The two are different fields of the same entry.
     */
    String pathSfzzfmPath;
    String pathSfzzfmPath2;
    String pathbyzsPdf;
    String pathgrzjzPdf;
    String pathjdlk;
    String pathjshjzs;
    String pathjsssqzll;
    String pathjsssqzll2;
    String pathlgzs;
    String pathpksqtzl;
    String pathpksqtzl2;
    String pathqtrwcl;
    String pathtyzfmPath;
    @BindView(R.id.pskqtzladd)
    ImageView pskqtzladd;
    @BindView(R.id.pskqtzladd2)
    ImageView pskqtzladd2;
    private String racesId;
    @BindView(R.id.rwd)
    TextView rwd;
    String rwdCode;
    @BindView(R.id.rwdxslines)
    LinearLayout rwdxslines;
    @BindView(R.id.rw)
    TextView rwlx;
    String rwlxCode;
    @BindView(R.id.rwqtcladd)
    ImageView rwqtcladd;
    @BindView(R.id.rwsj)
    TextView rwsj;
    @BindView(R.id.rxsj)
    TextView rxsj;
    @BindView(R.id.sflg)
    TextView sflg;
    @BindView(R.id.sfzzfmadd)
    ImageView sfzzfmadd;
    @BindView(R.id.sfzzfmadd2)
    ImageView sfzzfmadd2;
    @BindView(R.id.srxxdz)
    EditText srxxdz;
    @BindView(R.id.sxzytext)
    TextView sxzytext;
    @BindView(R.id.syd)
    TextView syd;
    @BindView(R.id.sydw)
    EditText sydw;
    @BindView(R.id.tpjtbys)
    CheckBox tpjtbys;
    @BindView(R.id.tpjtbysbar)
    RelativeLayout tpjtbysbar;
    @BindView(R.id.twfzzlline)
    LinearLayout twfzzlline;
    @BindView(R.id.tyd)
    TextView tyd;
    String tydCode;
    @BindView(R.id.tydxsb)
    RadioButton tydxsb;
    @BindView(R.id.tydxsbbar)
    RelativeLayout tydxsbbar;
    @BindView(R.id.tysj)
    TextView tysj;
    @BindView(R.id.tyzbh)
    EditText tyzbh;
    @BindView(R.id.tzsyjdz)
    TextView tzsyjdz;
    @BindView(R.id.uploadedbyzs)
    RelativeLayout uploadedbyzs;
    @BindView(R.id.uploadedgrzjz)
    RelativeLayout uploadedgrzjz;
    @BindView(R.id.uploadedjdlk)
    RelativeLayout uploadedjdlk;
    @BindView(R.id.uploadedlgzs)
    RelativeLayout uploadedlgzs;
    @BindView(R.id.uploadedpksqtzl)
    RelativeLayout uploadedpksqtzl;
    @BindView(R.id.uploadedpksqtzl2)
    RelativeLayout uploadedpksqtzl2;
    @BindView(R.id.xb)
    TextView xb;

    /**
     * Fills the form and completeInfoUpload from one GetDetails response. completeInfoUpload,
     * duringTime, data.getZjlx() and data.getBmZxjhList() must be non-null, because equals and
     * size are called on them directly. The same holds inside the list for zxjhlx, getSflg(),
     * getCllx() and each getBmZxjhClVOList().
     */
    private void handleDetals(GetDetails data) {
        // lyjhbar is only ever made visible here, never hidden. Outside this case it keeps the
        // visibility it already had.
        if (duringTime.equals("2")) {
            if (!TextUtils.isEmpty(data.getSfly())) {
                if (data.getSfly().equals("1")) {
                    findViewById(R.id.lyjhbar).setVisibility(View.VISIBLE);

                }
            }
        }
        // The flag shows only for a tjzt of exactly "1". A null, empty or any other value hides
        // it.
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
        completeInfoUpload.setXxdm(data.getXxdm());
        zjhm.setText(data.getSfzh());
        // Any zjlx other than "0", empty included, gets the second label and is stored as "1".
        // setZjlx is called again near the end with the raw data.getZjlx(), so only the label
        // keeps this mapping.
        if (data.getZjlx().equals("0")) {
            completeInfoUpload.setZjlx("0");
            zjlx.setText("居民身份证");
        } else {
            completeInfoUpload.setZjlx("1");
            zjlx.setText("港澳台、华侨、外侨身份证件");
        }
        // The date block further down sets csrq again and wins. An empty date there replaces this
        // text with "请选择".
        csrq.setText(data.getCsrq());
        // Called only for a non-empty path. The same path is checked again further down to show
        // the uploaded view.
        if (!TextUtils.isEmpty(data.getZjzjdlj())) {
            showLeqHandle(data.getZjzjdlj());
        }
        if (!TextUtils.isEmpty(data.getByzjdlj())) {
            showByzHandler(data.getByzjdlj());
        }
        // These buckets collect entries that may fill two fixed slots. A takes cllx "1" from
        // zxjhlx "1" and "2". B takes cllx "6" from "4", and C takes cllx "6" from "3". They are
        // rendered only after the loop.
        List<GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO> fileListZxjhA = new ArrayList();
        List<GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO> fileListZxjhB = new ArrayList();
        List<GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO> fileListZxjhC = new ArrayList();

        if (data.getBmZxjhList().size()>0) {
            //界面回显提交信息
            for (int i = 0; i < data.getBmZxjhList().size(); i++) {
                // An entry with an empty material list is skipped whole, so even its text fields
                // such as rwsj and tyd are not shown.
                if (data.getBmZxjhList().get(i).getBmZxjhClVOList().size() > 0) {
                    String zxjhlx = data.getBmZxjhList().get(i).getZxjhlx();
                    // With several entries of the same kind, later ones overwrite the text fields,
                    // codes and single-slot paths. Only the A, B and C buckets append.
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
                        // Only zxjhlx "1" makes tyzbh focusable. The "2" branch is otherwise the
                        // same.
                        tyzbh.setFocusable(true);
                        tyzbh.setFocusableInTouchMode(true);

                        // sflg shows "是" only for "1"; every other value shows "否". The three lgsj
                        // and lgdj rows follow the same test.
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
                        // The code is kept even when the rows showing it are hidden.
                        lgdjCode = bmZxjhList.getLgdj();
                        sydw.setText(bmZxjhList.getLgsydw());

                        zxjh_expandbar.setVisibility(View.VISIBLE);
                        tydxsb.setChecked(true);
                        rwdxslines.setVisibility(View.VISIBLE);
                        zxlxText.setText("退役大学生士兵");

                        for (int j = 0; j < data.getBmZxjhList().get(i).getBmZxjhClVOList().size(); j++) {
                            GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO bmZxjhListDTO = data.getBmZxjhList().get(i).getBmZxjhClVOList().get(j);
                            // Any cllx other than "1", "2", "3" and "6" is ignored in this branch.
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
                                // Here cllx "6" goes straight to its single slot, unlike the "3"
                                // and "4" branches, which collect it into C and B.
                                uploadedrwqtzl.setVisibility(View.VISIBLE);
                                rwqtcladd.setVisibility(View.GONE);
                                pathqtrwcl = bmZxjhListDTO.getWjjdlj();
                                zxjhrwbccl.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("回显退伍专项补充材料" + pathqtrwcl);
                            }

                        }
                    } else if (zxjhlx.equals("2")) {
                        // Same fields and materials as zxjhlx "1", without making tyzbh focusable.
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
                        // hjdxsbar and jszzxzks are only made visible here. They are hidden only
                        // when the whole list is empty.
                        zxjh_expandbar.setVisibility(View.VISIBLE);
                        jshjbys.setChecked(true);
                        zxlxText.setText("竞赛获奖毕业生");
                        jszzxzks.setVisibility(View.VISIBLE);
                        GetDetails.BmZxjhListDTO bmZxjhList = data.getBmZxjhList().get(i);
                        hjss.setText(bmZxjhList.getHjssmc());
                        // racesId, jssxid and hjdjCode keep the codes, and the TextViews show the
                        // matching names.
                        racesId = bmZxjhList.getHjssid();
                        jssx.setText(bmZxjhList.getHjxmmc());
                        jssxid = bmZxjhList.getHjxm();
                        hjdj.setText(bmZxjhList.getHjdjmc());
                        hjdjCode = bmZxjhList.getHjdj();
                        hjsj.setText(bmZxjhList.getHjsj() + "");

                        for (int j = 0; j < data.getBmZxjhList().get(i).getBmZxjhClVOList().size(); j++) {
                            GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO bmZxjhListDTO = data.getBmZxjhList().get(i).getBmZxjhClVOList().get(j);
                            // Only cllx "4" and "6" are read for this type. A "4" entry fills the
                            // single certificate slot, and the last one wins.
                            if (bmZxjhListDTO.getCllx().equals("4")) {
                                uploadejshjzs.setVisibility(View.VISIBLE);
                                hjzsadd.setVisibility(View.GONE);
                                pathjshjzs = bmZxjhListDTO.getWjjdlj();
                                zxjhhjzs.setWjlj(bmZxjhListDTO.getWjlj());
                                System.out.println("回显获奖证书" + pathjshjzs);
                            }
                            else if (bmZxjhListDTO.getCllx().equals("6")) {
                                fileListZxjhC.add(bmZxjhListDTO);
                            }
                        }
                    } else if (zxjhlx.equals("4")) {
                        //脱贫家庭
                        zxjh_expandbar.setVisibility(View.VISIBLE);
                        // Shows allSelectView, which is otherwise hidden only when the list is
                        // empty.
                        allSelectView.setVisibility(View.VISIBLE);
                        tpjtbysbar.setVisibility(View.VISIBLE);
                        twfzzlline.setVisibility(View.VISIBLE);
                        tpjtbys.setChecked(true);
                        zxlxText.setText("脱贫家庭毕业生");
                        for (int j = 0; j < data.getBmZxjhList().get(i).getBmZxjhClVOList().size(); j++) {
                            GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO bmZxjhListDTO = data.getBmZxjhList().get(i).getBmZxjhClVOList().get(j);
                            // Only cllx "5" and "6" are read for this type.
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
            // Runs only when there are no entries. The checks form an else-if chain, so only the
            // first matching group is enabled: "3" or "4" wins over "5", and "5" wins over "6".
            if (witheList.contains("3") || witheList.contains("4")) {
                tydxsb.setEnabled(true);
                tyzbh.setEnabled(true);

            } else if (witheList.contains("5")) {
                jshjbys.setEnabled(true);
            } else if (witheList.contains("6")) {
                tpjtbys.setEnabled(true);
            }
        }

        //回显 fileListZxjhA
        if (fileListZxjhA.size() == 1) {
            // Only bucket sizes 1 and 2 are rendered. With zero or three or more entries, both
            // slots stay as they were.
            uploadedsfzzfm.setVisibility(View.VISIBLE);
            sfzzfmadd.setVisibility(View.GONE);
            pathSfzzfmPath = fileListZxjhA.get(0).getWjjdlj();
            zxjhZlsfzzFm.setWjlj(fileListZxjhA.get(0).getWjlj());
            System.out.println("回显身份证正面" + pathSfzzfmPath);
        }
        // Fills slot one as well, because the size-1 block runs only for exactly one entry. Item 0
        // goes to the first slot and item 1 to the second, in list order.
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
            // Same 1-or-2 rule as A: item 0 goes to the first slot and item 1 to the second.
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
            // Same 1-or-2 rule: item 0 goes to the first slot and item 1 to the second.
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

        // The display path comes from getZjzjdlj, while completeInfoUpload keeps getZjzlj. Both
        // are read from data.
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

        // Hides the option bars for an empty list. The enabled states set in the else branch above
        // are left as set.
        if (data.getBmZxjhList().size()<=0) {
            allSelectView.setVisibility(View.GONE);
            tydxsbbar.setVisibility(View.GONE);
            hjdxsbar.setVisibility(View.GONE);
            tpjtbysbar.setVisibility(View.GONE);
        }

        // Overwrites the "0"/"1" value set earlier, so the upload carries the raw zjlx.
        completeInfoUpload.setZjlx(data.getZjlx());
        xm.setText(data.getXm());
        completeInfoUpload.setXm(data.getXm());
        // For an empty date, the upload object's csrq is left unset and only the placeholder is
        // shown.
        if (!TextUtils.isEmpty(data.getCsrq())) {
            csrq.setText(data.getCsrq());
            completeInfoUpload.setCsrq(data.getCsrq());
        } else {
            csrq.setText("请选择");
        }
        // xxdm was already copied unconditionally above. Here it is set again only together with a
        // non-empty xxmc.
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
        // The test is on the code, but the shown text is the name.
        if (!TextUtils.isEmpty(data.getZzmmdm())) {
            zzmm.setText(data.getZzmmmc());
            completeInfoUpload.setZzmmmc(data.getZzmmmc());
            completeInfoUpload.setZzmmdm(data.getZzmmdm());
        } else {
            zzmm.setText("请选择");
        }
        // Only "0" maps to "男"; any other non-empty code is shown as "女" and stored as "1".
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
        // The same rxsj value is stored in both rxrq and rxsj.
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

        // Checked for null only. Any non-null value is shown and stored as its text form.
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
        if (!TextUtils.isEmpty(data.getSyd())) {
            syd.setText(data.getSyd());
            completeInfoUpload.setSyd(data.getSyd());
            completeInfoUpload.setSyddm(data.getSyddm());
        } else {
            syd.setText("请选择");
        }
        if (!TextUtils.isEmpty(data.getTzsyjdqmc())) {
            tzsyjdz.setText(data.getTzsyjdqmc());
            completeInfoUpload.setTzsyjdqmc(data.getTzsyjdqmc());
            completeInfoUpload.setTzsyjdq(data.getTzsyjdq());
        } else {
            tzsyjdz.setText("请选择");
        }
        // There is no else branch, so an empty address leaves srxxdz with its current text and no
        // placeholder.
        if (!TextUtils.isEmpty(data.getTzsyjxxdz())) {
            srxxdz.setText(data.getTzsyjxxdz());
            completeInfoUpload.setTzsyjxxdz(data.getTzsyjxxdz());
        }
    }
}
