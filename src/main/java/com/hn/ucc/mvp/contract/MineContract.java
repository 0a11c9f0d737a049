/*
 * Pairs the "mine" Model, which loads user info, checks the APK version and downloads the avatar,
 * with View callbacks for each outcome, including APK download progress and a shared requestFailed
 * message.
 */
package com.hn.ucc.mvp.contract;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface MineContract {

    /**
     * downloadAvatar returns a raw Retrofit Response of ResponseBody rather than a BaseResponse,
     * so the caller reads the status and body bytes itself.
     */
    interface Model extends IModel {
        Observable<BaseResponse<UserInfoBean>> getInfo();

        /**
         * All three arguments are strings, the version code included.
         */
        Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(String appType, String versionCode, String versionName);

        //下载头像
        Observable<Response<ResponseBody>> downloadAvatar();
    }

    interface View extends IView {
        void getInfoSuccess(UserInfoBean result);

        /**
         * Both the success and failure callbacks carry a checkType int, so one view can tell apart
         * more than one kind of version check.
         */
        void apkVersionCheckSuccess(ApkVersionBean apkVersionBean, int checkType);

        void apkVersionCheckFailed(String msg, int checkType);

        void apkDownloadSuccess(String msg);

        void apkDownloadFailed(String msg);

        void apkDownloadProgress(int progress);

        void downloadAvatarSuccess();

        void downloadAvatarFailed(String msg);

        void requestFailed(String msg);
    }

}
