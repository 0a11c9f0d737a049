/*
 * Runs the about screen: it shows the app version and opens the hotline and privacy pages in
 * H5PageActivity. It also checks for an update by asking the server for the Android version record
 * and comparing its version code with the installed one. When the server's code is higher, a
 * full-screen prompt offers an update. Confirming downloads the APK to the external cache and
 * shows progress in a shared popup, then launches the system installer. Cancelling closes every
 * activity and exits the app. The download runs on an IO thread through an Observable, its results
 * are delivered on the main thread, and the observer is kept in a lazily created
 * CompositeDisposable.
 */
package com.hn.ucc.mvp.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.GetAndroid;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.CustomPopupWindowUtils;
import com.hn.ucc.utils.FileUtils;
import com.hn.ucc.utils.OkhttpClientHelper;
import com.hn.ucc.utils.PackageUtils;
import com.hn.ucc.utils.ProgressResponseBody;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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

public class AboutUsActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tvHotLine)
    TextView tvHotLine;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Created on the first download only and collects each download observer, so it stays null if
     * the user never updates.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds tvHotLine, tvVersion and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // For a version name such as 1.2.0 this shows "当前版本V1.2.0".
        tvVersion.setText("当前版本V" + DeviceUtils.getVersionName(this));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout this screen supplies to its base activity.
        return R.layout.activity_about_us;
    }


    @OnClick({R.id.ivBack, R.id.checkupdate, R.id.tvHotLine, R.id.tvyszc})
    public void onViewClicked(View view) {
        // The back icon finishes the screen, the hotline and privacy links open H5PageActivity,
        // and the update link starts the version check.
        switch (view.getId()) {
            case R.id.ivBack://返回
                finish();
                break;
            case R.id.tvHotLine:
                Intent intent = new Intent();
                intent.setClass(mContext, H5PageActivity.class);
                // The hotline opens H5PageActivity with h5Type 8; the privacy link below uses 7.
                intent.putExtra("h5Type", 8);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.checkupdate://检查更新
                checkUpdate();
                break;
            case R.id.tvyszc:
                Intent intent2 = new Intent();
                intent2.setClass(mContext, H5PageActivity.class);
                intent2.putExtra("h5Type", 7);
                ArmsUtils.startActivity(intent2);
                break;
        }
    }

    private void checkUpdate() {
        // An asynchronous Retrofit call for the "Android" platform record. On Android, Retrofit
        // delivers these callbacks on the main thread, which is why they can show toasts directly.
        ApiManagerZsb.getInstance().commonService().getAndroid("Android").enqueue(new Callback<BaseResponseZsb<GetAndroid>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetAndroid>> call, Response<BaseResponseZsb<GetAndroid>> response) {
                try {
                    // Versions are compared only when HTTP succeeded, a body came back and the
                    // body reports success.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        GetAndroid versionBeanGetAndroid = response.body().getData();
                        int localVersion = PackageUtils.getAppVersionCode(AboutUsActivity.this);//获取本地app的版本号
                        int serviceVersion = versionBeanGetAndroid.getVersioncode();//获取服务器上app的版本号
                        // The comparison is strictly greater: with local 12 and server 13 the
                        // prompt appears, while 12 and 12 only shows the "already latest" toast.
                        if (serviceVersion > localVersion) {
                            showUpdateHint(versionBeanGetAndroid);
                        } else {
                            CommonUtils.toast("您已经是最新版本！");
                        }
                    } else {
                        // An HTTP failure shows the status message and a body that reports failure
                        // shows the server's msg. A successful response with a null body shows
                        // nothing.
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else {
                            if (null != response.body() && !response.body().isSuccess()) {
                                CommonUtils.toast(response.body().getMsg());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the handling, such as a null data object, ends in this
                    // generic toast.
                    CommonUtils.toast("获取更新App数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetAndroid>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }

    private void showUpdateHint(GetAndroid apkVersionBean) {
        String versionName = apkVersionBean.getVersionname();
        String downUrl = apkVersionBean.getApkurl();
        // Inflated with no parent and shown at full width and height, so the prompt covers the
        // whole screen.
        View popupWindow_view = LayoutInflater.from(mContext).inflate(R.layout.layout_hint, null, false);
        PopupWindow popupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow_view.setFocusable(true);
        popupWindow_view.setFocusableInTouchMode(true);
        // The listener returns false, so it consumes no key events and back presses pass on.
        popupWindow_view.setOnKeyListener((v, keyCode, event) -> false);
        // Anchored to the activity's root view and centred.
        popupWindow.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);

        TextView tvHintContent = popupWindow_view.findViewById(R.id.tvHintContent);
        TextView tvHintTitle = popupWindow_view.findViewById(R.id.tvHintTitle);
        TextView tvEnsure = popupWindow_view.findViewById(R.id.tvEnsure);
        TextView tvCancel = popupWindow_view.findViewById(R.id.tvCancel);
        tvHintTitle.setText("版本更新");
        tvEnsure.setText("立即更新");
        tvCancel.setVisibility(View.VISIBLE);
        tvHintContent.setText("检测到有更新版本" + versionName + "，是否更新？");

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt closes and the shared progress popup is reset and shown before the
                // download starts, so the first progress value has a popup to land in.
                popupWindow.dismiss();
                CustomPopupWindowUtils.reset();
                CustomPopupWindowUtils.getInstance(AboutUsActivity.this).show();//显示下载进度条弹窗
                downloadApp(downUrl);//下载apk
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Declining the update closes all activities and exits the app instead of
                // returning to this screen.
                ArmsUtils.killAll();
                ArmsUtils.exitApp();
            }
        });
    }


    /**
     * 下载App
     */
    public void downloadApp(String url) {
        //定义apk下载到本地手机的路径
        String apk_path = Objects.requireNonNull(getExternalCacheDir()).getPath() + File.separator + "update.apk";
        // Runs on the fixed path update.apk under the external cache. getExternalCacheDir
        // returning null makes requireNonNull throw before this line.
        FileUtils.existDelet(apk_path);
        // Nothing runs until the subscribe call at the end. The stream emits whole-percent
        // progress values, completes when the file is written and errors on any network or IO
        // failure.
        Observable observableApply = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                // A one-element array lets the progress callback update the last reported percent
                // from inside an anonymous class.
                final int[] process = new int[1];
                OkhttpClientHelper.downloadFile(url, new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        InputStream is = null;
                        // Copies the response body to the file in 2 KB chunks until read returns
                        // -1.
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            is = response.body().byteStream();
                            File file = new File(apk_path);
                            fos = new FileOutputStream(file);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                        } catch (IOException e) {
                            // After an IO error it returns so onComplete is not sent; the finally
                            // block still closes whichever streams were opened.
                            emitter.onError(e);
                            return;
                        } finally {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        }

                        Log.i("test111", "下载完成");
                        // Completion is signalled only after both streams are closed, so the
                        // installer opens a fully written file.
                        emitter.onComplete();
                    }
                }, new ProgressResponseBody.ProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // For example, 512000 bytes read of 2048000 gives 51200000 / 2048000 = 25.
                        int rate = (int) (bytesRead * 100 / contentLength);
                        // A value is emitted only when the percent rose by at least one point,
                        // which caps progress events at about 100 however many chunks arrive.
                        if (rate - process[0] >= 1) {
                            process[0] = rate;
                            emitter.onNext(process[0]);
                        }
                    }
                });
            }
        });

        DisposableObserver observer = new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // Runs on the main thread because of observeOn, so it can update the popup's
                // progress directly.
                CustomPopupWindowUtils.getInstance(AboutUsActivity.this).setProgress(integer);
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.toast("下载失败，请重试");
                // On failure the progress popup is closed and the user is told to retry.
                CustomPopupWindowUtils.getInstance(AboutUsActivity.this).dimiss();
            }

            @Override
            public void onComplete() {
                CustomPopupWindowUtils.getInstance(AboutUsActivity.this).dimiss();
                File apkFile = new File(apk_path);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    //版本在7.0以上是不能直接通过uri访问的
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= 24) {   //大于7.0使用此方法
                        // The authority string must match the FileProvider declared for the app,
                        // or getUriForFile throws, and the catch below then swallows that error.
                        Uri apkUri = FileProvider.getUriForFile(mContext, "com.hn.ucc.fileProvider", apkFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    }
                    // FLAG_ACTIVITY_NEW_TASK was set earlier so the installer starts in its own
                    // task.
                    startActivity(intent);
                    // After handing off to the installer, all of the app's activities are closed.
                    ArmsUtils.killAll();
                } catch (Exception e) {

                }
            }
        };

        // subscribeOn runs the subscribe body, and so starts the download, on the IO scheduler.
        // observeOn moves progress, error and completion onto the main thread for UI work.
        observableApply.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer is added after subscribing, and the collection is created on first use.
        mCompositeDisposable.add(observer);
    }
}
