/*
 * Fetches an access token and persists it for later requests. getToken calls the model with a
 * client id and secret. On a successful response with a payload, it writes two differently
 * formatted authorization strings into preferences through SpUtils, using the application context.
 * Failures reach only the RxErrorHandler: the view is never notified and nothing is stored.
 */
package com.hn.ucc.mvp.presenter;

import com.hn.ucc.base.BaseResponse;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.mvp.contract.SplashContract;
import com.hn.ucc.mvp.model.entity.responsebody.TokenBean;
import com.hn.ucc.utils.RxUtils;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    RxErrorHandler rxErrorHandler;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    public void getToken(){
        mModel.getToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET").compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TokenBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TokenBean> baseResponse) {
                        // Both checks are needed because the getters below dereference the
                        // payload.
                        if(baseResponse.isSuccess() && baseResponse.getResponse() != null){
                            baseResponse.getResponse().getRefreshToken();
                            String tokenHead = baseResponse.getResponse().getTokenHead();
                            String tokenString = baseResponse.getResponse().getTokenString();
                            // Two formats of the same token: with tokenHead Bearer and tokenString
                            // abc, Authorization becomes Bearer abc and H5_Authorization becomes
                            // head=Bearer&token=abc.
                            SpUtils.put(AppLifecyclesImpl.appContext, "Authorization", tokenHead+" "+tokenString);
                            SpUtils.put(AppLifecyclesImpl.appContext, "H5_Authorization", "head="+ tokenHead +"&token="+tokenString);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
