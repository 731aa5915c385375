/*
 * Two Rx helpers: a transformer that runs a Flowable's work on the io scheduler and delivers on
 * the main thread, and a once-per-second countdown delivered on the main thread.
 */
package com.melmevio.lib_common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx工具
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * 线程调度：在io线程执行，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 倒计时：立即发出count，之后每秒发出减一后的值直到0，均在主线程，然后结束
     */
    public static Observable<Integer> countDown(final int count) {
        // A negative count is clamped to 0, so -5 emits only 0; count 3 takes ticks 0 to 3 and
        // maps them to 3, 2, 1, 0.
        final int start = Math.max(count, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(start + 1)
                .map(tick -> start - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
