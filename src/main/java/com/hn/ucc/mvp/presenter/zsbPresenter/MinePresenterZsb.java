/*
 * Serves the "mine" screen with three tasks: loading user info, checking the installed app version
 * against the server, and downloading an update APK with progress. The first two send a model
 * request composed with RxUtils.applySchedulers, use an ErrorHandleSubscriber on the injected
 * RxErrorHandler, and route results to view callbacks. The download instead wraps
 * OkhttpClientHelper's callbacks in an Observable that emits whole-percent progress. It reports
 * progress, failure and the saved file path straight to the view, without the RxErrorHandler.
 */
package com.hn.ucc.mvp.presenter.zsbPresenter;

import android.content.Context;
import android.util.Log;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.contractZsb.MineContractZsb;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.utils.FileUtils;
import com.hn.ucc.utils.OkhttpClientHelper;
import com.hn.ucc.utils.PackageUtils;
import com.hn.ucc.utils.ProgressResponseBody;
import com.hn.ucc.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@ActivityScope
public class MinePresenterZsb extends BasePresenter<MineContractZsb.Model, MineContractZsb.View> {
    /**
     * Used by the subscribers in getUserInfo and checkAppVersion; downloadApp does not use it.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public MinePresenterZsb(MineContractZsb.Model model, MineContractZsb.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.rxErrorHandler = handler;
    }

    public void getUserInfo() {
        mModel.getInfo().compose(RxUtils.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getInfoSuccess(baseResponse.getResponse());
                        } else {
                            mRootView.requestFailed(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(t.getMessage());
                    }
                });
    }

    /**
     * checkType is not sent to the server; it is handed back unchanged in both success and failure
     * callbacks so the view can tell which check started the request.
     */
    public void checkAppVersion(Context mContext, int checkType) {
        HashMap map = new HashMap<>();
        map.put("VersionName", PackageUtils.getVersionName(mContext));
        map.put("VersionCode", PackageUtils.getAppVersionCode(mContext));
        map.put("AppType", "ANDROID");
        // Sends the fixed platform "ANDROID", the version code as a decimal string (12 becomes
        // "12") and the version name, all read through the given Context.
        mModel.apkVersionCheck(
                "ANDROID",
                String.valueOf(PackageUtils.getAppVersionCode(mContext)),
                PackageUtils.getVersionName(mContext)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApkVersionBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ApkVersionBean> responseBody) {
                        if (responseBody != null && responseBody.isSuccess()) {
                            mRootView.apkVersionCheckSuccess(responseBody.getResponse(), checkType);
                        } else {
                            mRootView.apkVersionCheckFailed(responseBody.getMsg(), checkType);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the RxErrorHandler runs, a transport error goes to the same
                        // apkVersionCheckFailed callback as a failed response, carrying the
                        // exception message.
                        super.onError(t);
                        mRootView.apkVersionCheckFailed(t.getMessage(), checkType);
                    }
                });
    }

    public void downloadApp(Context mContext, String url) {
        // The APK always goes to update.apk in the app's external cache directory, and that same
        // path is later handed to apkDownloadSuccess; FileUtils.existDelet receives the path
        // before anything is fetched.
        String downloadFilePath = mContext.getExternalCacheDir().getPath() + File.separator + "update.apk";
        FileUtils.existDelet(downloadFilePath);

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                // A one-element array lets the anonymous listener update a captured local; it
                // holds the last percentage emitted, starting at 0.
                final int[] percent = {0};//记录当前的进度
                OkhttpClientHelper.downloadFile(url, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        // A non-2xx response ends the stream with an IOException such as "HTTP
                        // 404" instead of writing the error body into the APK file.
                        if (!response.isSuccessful()) {
                            emitter.onError(new IOException("HTTP " + response.code()));
                            return;
                        }
                        // Copies the body in 2048-byte chunks into a non-appending
                        // FileOutputStream, which truncates any existing file. On an IOException
                        // the error is emitted and the method returns before onComplete, while
                        // finally still closes whichever streams were opened.
                        try {
                            is = response.body().byteStream();
                            File file = new File(downloadFilePath);
                            fos = new FileOutputStream(file);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                        } catch (IOException e) {
                            emitter.onError(e);
                            return;
                        } finally {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        }
                        Log.i("test111", "下载完成");
                        // Completion fires only after both streams are closed, so the file is
                        // fully written when apkDownloadSuccess receives its path.
                        emitter.onComplete();
                    }
                }, new ProgressResponseBody.ProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // An unknown or zero content length would make the percentage meaningless
                        // or divide by zero, so no progress is emitted then.
                        if (contentLength <= 0) {
                            return;
                        }
                        // Multiplies in long before the cast: 512,000 of 2,048,000 bytes gives
                        // 51,200,000 / 2,048,000 = 25.
                        int currentProgress = (int) (bytesRead * 100 / contentLength);
                        // Emits only when the percentage has risen by at least one point since the
                        // last emission, so the view gets at most one update per percentage value
                        // instead of one per chunk.
                        if (currentProgress - percent[0] >= 1) {
                            percent[0] = currentProgress;
                            emitter.onNext(percent[0]);
                        }
                    }
                });
            }
        });

        DisposableObserver<Integer> disposableObserver = new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                mRootView.apkDownloadProgress(value);
            }

            @Override
            public void onError(Throwable e) {
                mRootView.apkDownloadFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                mRootView.apkDownloadSuccess(downloadFilePath);
            }
        };
        // subscribeOn(io) runs the create block, which starts the download, off the main thread;
        // observeOn(mainThread) delivers progress, error and completion to the view on the UI
        // thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserver);
        // Registers the observer with BasePresenter's disposables so the presenter can dispose it
        // during teardown.
        addDispose(disposableObserver);
    }
}
