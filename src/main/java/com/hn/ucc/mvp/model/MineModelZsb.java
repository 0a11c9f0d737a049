/*
 * Same three requests as MineModel, with the same return types, but all sent through
 * MineServiceZsb, so this model and MineModel can reach different endpoints while sharing
 * UserInfoBean and ApkVersionBean.
 */
package com.hn.ucc.mvp.model;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.mvp.contract.contractZsb.MineContractZsb;
import com.hn.ucc.mvp.model.entity.responsebody.ApkVersionBean;
import com.hn.ucc.mvp.model.entity.responsebody.UserInfoBean;
import com.hn.ucc.mvp.model.service.serviceZsb.MineServiceZsb;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MineModelZsb extends BaseModel implements MineContractZsb.Model{

    public MineModelZsb(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getInfo() {
        return mRepositoryManager.obtainRetrofitService(MineServiceZsb.class).getUserInfo();
    }

    @Override
    public Observable<Response<ResponseBody>> downloadAvatar() {
        // The caller gets the unparsed Response and is responsible for checking its status and
        // consuming the ResponseBody stream.
        return mRepositoryManager.obtainRetrofitService(MineServiceZsb.class).downloadAvatar();
    }

    @Override
    public Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(String AppType, String VersionCode, String VersionName) {
        // The arguments are forwarded in the order AppType, VersionCode, VersionName, so swapping
        // them at the call site sends each value under another parameter.
        return mRepositoryManager.obtainRetrofitService(MineServiceZsb.class).apkVersionCheck(AppType,VersionCode,VersionName);
    }
}
