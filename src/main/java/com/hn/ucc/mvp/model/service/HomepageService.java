/*
 * Exposes one parameterless GET as an RxJava Observable, which sends nothing until subscribed.
 */
package com.hn.ucc.mvp.model.service;

import com.hn.ucc.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomepageService {
    /**
     * 获取首页待办数量
     */
    @GET("/api/homepage/v2/todo/count")
    Observable<BaseResponse> getToDoCount();
}
