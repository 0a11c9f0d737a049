/*
 * Shows the exam ticket page in a web view and lets the user save the ticket as a PDF. initPage
 * loads the H5 page with the stored auth token, and once a page finishes loading only the second
 * button is visible. Tapping it asks the server for the file address through Retrofit, then
 * downloadFile streams that address through OkHttp into the public Downloads folder. The transfer
 * runs inside an RxJava Observable subscribed on the io scheduler and observed on the main thread,
 * where the observer hides the progress indicator and reports the result.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.BaseWebviewWithBtnActivity;
import com.hn.ucc.base.ServerApi;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetZkkNum;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.FileUtils;
import com.hn.ucc.utils.OkhttpClientHelper;
import com.hn.ucc.utils.ProgressResponseBody;
import com.hn.ucc.utils.SpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamCardActivityZsb extends BaseWebviewWithBtnActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(true);
        setOnclickBack(true);
        initPage();
    }

    @Override
    public void onWebViewPageStarted(WebView view, String url) {

    }

    /**
     * Runs after every page load; the first button gets a label but stays hidden, so only the
     * ticket download is offered.
     */
    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        llBtn.setVisibility(View.VISIBLE);
        tvBtn1.setVisibility(View.GONE);
        tvBtn2.setVisibility(View.VISIBLE);
        tvBtn1.setText("下载体温表");
        tvBtn2.setText("下载准考证");
    }

    public void initPage() {
        tvTitle.setText("准考证");
        llTip.setVisibility(View.GONE);
        tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载准考证
                downloadCardFile();
            }
        });
        //读取token 拼接对应的参数
        String token = String.valueOf(SpUtils.get(this, "AuthToken", ""));
        // The token comes from shared preferences under "AuthToken" (empty if absent) and is
        // passed in the query with a "Bearer " prefix.
        String url = ServerApi.H5_SERVER + "h5/ticket.html?token=Bearer " + token;
        // Appending the current time in milliseconds gives each load a distinct URL.
        loadPage(url + "&t=" + System.currentTimeMillis());
    }

    private void downloadCardFile() {
        // 获取准考证下载地址
        showProgress(true);
        // Progress stays on through a successful lookup and is hidden later by downloadFile's
        // observer; every other branch hides it here.
        ApiManagerZsb.getInstance().commonService().getDownloadZkz_new().enqueue(new Callback<BaseResponseZsb<GetZkkNum>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetZkkNum>> call, Response<BaseResponseZsb<GetZkkNum>> response) {
                if (response.isSuccessful() && response.body()!=null){
                    // Code 500 is treated as an error message, while any other code takes the msg
                    // field as the download address.
                    if (response.body().getCode()==500){
                        showProgress(false);
                        CommonUtils.toast(response.body().getMsg());
                    }else {
                        String downUrl = response.body().getMsg();
                        downloadFile("湖南专升本考试考生准考证.pdf", downUrl);
                    }
                }else {
                    // A successful response with an empty body only hides the progress; the toast
                    // and closing dialog follow only an HTTP error.
                    showProgress(false);
                    if(!response.isSuccessful()){
                        CommonUtils.toast(response.message());
                        showHint(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetZkkNum>> call, Throwable t) {
                showProgress(false);
                CommonUtils.toast(t.getLocalizedMessage());
                showHint("获取失败");
            }
        });
    }

    /**
     * The dialog's button closes the activity, so a failed lookup ends the screen.
     */
    private void showHint(String msg) {
        CommonUtils.showDialogHint(this, msg, "提示", "确定", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //下载文件
    public void downloadFile(String fileName, String url) {
        String fileDir = Environment.DIRECTORY_DOWNLOADS;
        // Target is Downloads/<fileName>, for example Downloads/湖南专升本考试考生准考证.pdf, and any existing
        // file there is deleted first so the new copy replaces it.
        String downloadFileDir = Environment.getExternalStoragePublicDirectory(fileDir) + File.separator + fileName;
        Log.e("abc", "下载文件"+downloadFileDir);
       //删除已存在的同名文件
        FileUtils.existDelet(downloadFileDir);
        Observable<Integer> observable = Observable.create(emitter -> {
            // One-element array so the anonymous progress listener can update it; it holds the
            // last percent emitted.
            int[] last = {0};
            //发起下载，设置回调函数
            OkhttpClientHelper.downloadFile(url, new okhttp3.Callback() {
                //失败
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    emitter.onError(e);
                }

                // 成功
                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // Copies the body in 2048-byte chunks until read returns -1. On an
                    // IOException, the return skips onComplete after the error is emitted, and the
                    // finally block closes both streams on either path.
                    try {
                        is = Objects.requireNonNull(response.body()).byteStream();
                        File file = new File(downloadFileDir);
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.onError(e);
                        return;
                    } finally {
                        if (is != null) {//关闭输入流
                            is.close();
                        }
                        if (fos != null) {//关闭输出流
                            fos.close();
                        }
                    }
                    Log.i("test111", "下载完成");
                    emitter.onComplete();
                }
            }, new ProgressResponseBody.ProgressListener() {
                //进度条update方法
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    //进度百分比
                    int percent = (int) (100 * bytesRead / contentLength);
                    // Emits only when the percent has risen by at least one point. For example,
                    // 5300 of 10000 bytes gives 53, and if 52 was the last value, 53 is emitted.
                    // The multiplication is done in long before the cast.
                    if (percent - last[0] >= 1) {
                        last[0] = percent;
                        emitter.onNext(last[0]);
                    }
                }
            });
        });

        // 观察者
        DisposableObserver<Integer> observer = new DisposableObserver<Integer>() {
            // Progress values are not shown; the indicator is only switched on and off.
            @Override
            public void onNext(Integer value) {
            }

            @Override
            public void onError(Throwable e) {
                showProgress(false);
                e.getMessage();
                CommonUtils.toast("下载失败，请重试");
            }

            @Override
            public void onComplete() {
                showProgress(false);
                // The message names only the file, not a full system path.
                Toast.makeText(ExamCardActivityZsb.this, "文件已保存至/内部存储/Download/" + fileName,
                        Toast.LENGTH_LONG).show();
            }
        };
        //订阅
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
