/*
 * Profile data source. getInfo returns the parsed user info, downloadAvatar returns the raw
 * Retrofit Response, and apkVersionCheck forwards its three strings in order. Each call fetches
 * the MineService proxy again from the repository manager.
 */
package com.hn.ucc.mvp.model;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.MineContract;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.mvp.model.service.MineService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MineModel extends BaseModel implements MineContract.Model {

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserInfo();
    }

    @Override
    public Observable<Response<ResponseBody>> downloadAvatar() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).downloadAvatar();
    }

    @Override
    public Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(String AppType, String VersionCode, String VersionName) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).apkVersionCheck(AppType,VersionCode,VersionName);
    }
}
