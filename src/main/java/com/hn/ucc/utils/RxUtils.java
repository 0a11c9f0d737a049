/*
 * Provides a transformer for requests that also shows and hides the view's loading indicator.
 */
package com.hn.ucc.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 线程切换
 */
public class RxUtils {

    /**
     * 请求在 io 线程执行，结果回到主线程；订阅时显示加载，结束（完成、出错或取消）时隐藏
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The second subscribeOn applies to doOnSubscribe, so showLoading runs on the main thread;
        // the first subscribeOn still decides that the source runs on io.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }
}
