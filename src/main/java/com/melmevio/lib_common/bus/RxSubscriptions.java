/*
 * Holds RxBus subscriptions in one static CompositeDisposable shared by the whole process.
 */
package com.melmevio.lib_common.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 管理 RxBus 的订阅。remove 移除订阅的同时将其取消（dispose）。
 */
public class RxSubscriptions {
    /**
     * Nothing here clears it, so each added subscription stays until it is removed.
     */
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    public static void remove(Disposable s) {
        if (s != null) {
            mSubscriptions.remove(s);
        }
    }
}
