/*
 * Retrofit endpoint that returns the to-do count as an untyped BaseResponse through an RxJava
 * Observable.
 */
package com.hn.ucc.mvp.model.service.serviceZsb;

import com.hn.ucc.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomepageServiceZsb {
    @GET("/api/homepage/v2/todo/count")
    Observable<BaseResponse> getToDoCount();
}
