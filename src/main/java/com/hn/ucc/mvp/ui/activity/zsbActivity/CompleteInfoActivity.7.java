package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.FileUploader;
import com.zlylib.fileselectorlib.utils.PathUtils;

/**
 * 描述：补齐信息
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {

    @BindView(R.id.uploadedbyzs)
    RelativeLayout uploadedbyzs;
    @BindView(R.id.addpictyz)
    ImageView addpictyz;
    @BindView(R.id.byzsadd)
    ImageView byzsadd;
    @BindView(R.id.uploadedtyz)
    RelativeLayout uploadedtyz;
    @BindView(R.id.uploadejshjzs)
    RelativeLayout uploadejshjzs;
    @BindView(R.id.hjzsadd)
    ImageView hjzsadd;
    @BindView(R.id.uploadedlgzs)
    RelativeLayout uploadedlgzs;
    @BindView(R.id.uploadedpksqtzl)
    RelativeLayout uploadedpksqtzl;
    @BindView(R.id.deletpskqtzl)
    ImageView deletpskqtzl;
    @BindView(R.id.pksqtzlzhanwei)
    ImageView pksqtzlzhanwei;
    @BindView(R.id.uploadedpksqtzl2)
    RelativeLayout uploadedpksqtzl2;
    @BindView(R.id.pksqtzlzhanwei2)
    ImageView pksqtzlzhanwei2;
    @BindView(R.id.deletpskqtzl2)
    ImageView deletpskqtzl2;
    @BindView(R.id.uploadejsqtzl)
    RelativeLayout uploadejsqtzl;
    @BindView(R.id.uploadejsqtzl2)
    RelativeLayout uploadejsqtzl2;
    @BindView(R.id.uploadedrwqtzl)
    RelativeLayout uploadedrwqtzl;
    @BindView(R.id.rwqtcladd)
    ImageView rwqtcladd;
    @BindView(R.id.addlgzs)
    ImageView addlgzs;
    @BindView(R.id.sfzzfmadd)
    ImageView sfzzfmadd;
    @BindView(R.id.sfzzfmadd2)
    ImageView sfzzfmadd2;
    @BindView(R.id.jsssqzlladd)
    ImageView jsssqzlladd;
    @BindView(R.id.jsssqzlladd2)
    ImageView jsssqzlladd2;
    @BindView(R.id.jdlkadd)
    ImageView jdlkadd;
    @BindView(R.id.uploadedjdlk)
    RelativeLayout uploadedjdlk;
    @BindView(R.id.uploadedsfzzfm2)
    RelativeLayout uploadedsfzzfm2;
    @BindView(R.id.uploadedsfzzfm)
    RelativeLayout uploadedsfzzfm;
    @BindView(R.id.pskqtzladd2)
    ImageView pskqtzladd2;
    @BindView(R.id.pskqtzladd)
    ImageView pskqtzladd;
    /**
     * This holds the record being completed. It supplies the school code sent with each pdf upload
     * and receives the byz file URL.
     */
    private CompleteInfo completeInfoUpload;
    /**
     * 证件号码
     */
    @BindView(R.id.zjhm)
    EditText zjhm;

    /**
     * These keep the last resolved local path per slot. A new pick for the same slot overwrites it
     * even if that upload later fails.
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

    /**
     * Each slot object receives the server URL and a fixed display name on success. Five of them
     * share the name "补充材料.pdf", so the name alone does not tell supplements apart.
     */
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZllgzs;//立功证书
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



    /**
     * Each request code belongs to one upload slot. 1 is the ID-number upload and 2 is the byz
     * upload. 3 and 13 are the ID card front and back, 4 is the discharge certificate and 5 is the
     * merit certificate. 6 is the rw supplement, 7 is the award certificate, and 8 and 11 are the
     * two js supplements. 9 is the poverty file card, and 10 and 12 are the two pks supplements.
     * resultCode is never checked, so a cancelled pick is filtered only by the null data or URI
     * test in each branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new uploader is made for every result. The callbacks created below keep their own
        // reference to it.
        FileUploader uploader = new FileUploader();
        if (requestCode == 1) {
            // Only this branch tests data for null. The others call data.getData() directly inside
            // their try.
            if (data != null) {
                try {
                    Uri fileUri = data.getData();
                    if(fileUri!=null){
                        showProgress(true);
                        // 获取证件号码
                        String idCardNumberTxt = zjhm.getText().toString();
                        // The ID number is required before anything is sent. Progress was turned
                        // on just above, so it must be turned off again before returning, or the
                        // indicator stays up.
                        if (TextUtils.isEmpty(idCardNumberTxt)) {
                            showProgress(false);
                            CommonUtils.toast("请输入证件号码!");
                            return;
                        }

                        // This code and code 2 resolve the path with PathUtils, while the other
                        // codes use getFilePathFromUri. Switching one to the other changes which
                        // URIs resolve.
                        pathgrzjzPdf = PathUtils.getPath(CompleteInfoActivity.this,fileUri);

                        System.out.println(pathgrzjzPdf);
                        showProgress(true);
                        // The ID number typed at the moment the file comes back is sent, not one
                        // captured when the picker opened. Both trailing string arguments are
                        // passed empty.
                        uploader.uploadToLeq(pathgrzjzPdf, idCardNumberTxt, "", "", this, new FileUploader.UploadCallback() {
                            @Override
                            public void onUploadSuccess(String serverUrl) {
                                // Only the exact reply "ok" hides the progress indicator. Any
                                // other success value leaves it showing, and nothing is stored
                                // from this upload.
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
            // Without the null test, a missing result makes data.getData() throw here. That lands
            // in the catch below, which hides progress.
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    // Unlike every other code, this one switches the slot to its uploaded look
                    // before the upload starts, and there is no pdf check. On failure the view
                    // stays switched and only a toast is shown.
                    uploadedbyzs.setVisibility(View.VISIBLE);
                    byzsadd.setVisibility(View.GONE);
                    pathbyzsPdf = PathUtils.getPath(CompleteInfoActivity.this,uri);
                    System.out.println("pathbyzsPdf" + pathbyzsPdf);
                    showProgress(true);
                    uploader.uploadByz(pathbyzsPdf, new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {
                            showProgress(false);
                            // The returned URL goes onto completeInfoUpload itself rather than
                            // onto a slot object, so completeInfoUpload must be set before this
                            // result arrives.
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
                    pathSfzzfmPath = getFilePathFromUri(CompleteInfoActivity.this, uri);
                    System.out.println("pathSfzzfmPath" + pathSfzzfmPath);
                    // The check is a substring match on the resolved path, not an extension test,
                    // so "scan.pdf.png" passes and "SCAN.PDF" is rejected. If the resolved path is
                    // null, contains() throws and the catch below hides the progress indicator.
                    if (!pathSfzzfmPath.contains(".pdf")) {
                        CommonUtils.toast("请上传pdf格式资料！");
                        showProgress(false);
                        return;
                    }


                    // getXxdm() is read when the result arrives, not when the picker opened. Every
                    // pdf slot after code 2 depends on completeInfoUpload being non-null at that
                    // point.
                    uploader.uploadFile(pathSfzzfmPath, completeInfoUpload.getXxdm(), new FileUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String serverUrl) {
                            showProgress(false);
                            uploadedsfzzfm.setVisibility(View.VISIBLE);
                            sfzzfmadd.setVisibility(View.GONE);
                            // The success callback runs after this method may have returned, so
                            // the surrounding try no longer covers it. This slot object must be
                            // non-null before the pick, or the callback throws on its own.
                            zxjhZlsfzzFm.setWjlj(serverUrl);
                            // The stored file name is fixed regardless of the picked file's real
                            // name.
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
                    // Codes 3, 5, 7, 8 and 9 show progress before the pdf check, so their reject
                    // branch has to hide it. Codes 13, 4, 6, 11, 10 and 12 show it after the
                    // check, where the hide in the reject branch has nothing to undo. Keep each
                    // pair matched when reordering.
                    showProgress(true);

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

                            // Here the fields are set before the views and progress change. A
                            // throw on a null slot object therefore leaves the progress indicator
                            // showing.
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


                            // Same order as code 5. The slot must be set before the views are
                            // switched, or progress stays visible.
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
                // Progress is hidden before the toast is built from the exception message.
                showProgress(false);
                CommonUtils.toast("报错了"+e.getMessage().toString());
                System.out.println("STATUS_HJZSJS" + e.getMessage());
            }
        } else if (requestCode == 8) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    showProgress(true);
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

                            // The first js supplement fills zxjhjsbccl1, and code 11 fills
                            // zxjhjsbccl2. Swapping the codes swaps which record gets the file.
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


                            // The second js supplement slot; its layout is uploadejsqtzl2.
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


                            // The stored name differs from the field comment: the file is named as
                            // the poverty-card identity proof.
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


                            // The first pks supplement slot. Code 12 mirrors it with the "2" views
                            // and zxjhpksbccl2.
                            zxjhpksbccl1.setWjlj(serverUrl);
                            zxjhpksbccl1.setWjmc("补充材料.pdf");
                            uploadedpksqtzl.setVisibility(View.VISIBLE);
                            // Both numbered slots (10 and 12) also reveal a placeholder image and
                            // a delete icon. The other slots only swap the add button for the
                            // uploaded view.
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

                            // The same four view changes as code 10, in a different order. The
                            // order has no effect, since all of them run on success together.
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

}
