/*
 * Base RxJava subscriber for API calls. It hides a loading indicator on the first item or on an
 * error, and turns an ApiException into a short toast. When the exception's status equals
 * EXIT_STATUS it also sends the user to login. Other error types are only logged.
 */
package com.team.luxuryrecycle.utils.http;

import android.text.TextUtils;
import android.util.Log;

import com.team.luxuryrecycle.utils.GotoLoginUtils;
import com.melmevio.lib_common.bus.event.SingleLiveEvent;
import com.melmevio.lib_common.utils.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private String mErrorMsg;
    /**
     * Optional; when set it is fired to hide a loading view, otherwise dismissLoading does
     * nothing.
     */
    private SingleLiveEvent<Void> dismissLoadingEvent;
    private static final String NOT_TOAST_MSG = "\u91cd\u590d\u63d0\u4ea4";
    public static final String EXIT_STATUS = "996";

    public CommonSubscriber() {
    }

    public CommonSubscriber(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public CommonSubscriber(SingleLiveEvent<Void> dismissLoadingEvent) {
        this.dismissLoadingEvent = dismissLoadingEvent;
    }

    @Override protected void onStart() {
        super.onStart();
    }


    @Override
    public void onComplete() {

    }

    /**
     * Subclasses that override onNext must call super so the loading event fires; onComplete does
     * not fire it.
     */
    @Override public void onNext( T t ) {
        dismissLoading();
    }

    @Override public void onError( Throwable t ) {
        Log.e("error",String.valueOf(t.getMessage()));
        dismissLoading();
        if (t instanceof ApiException) {
            // An empty message, or one equal to NOT_TOAST_MSG, is not toasted, but the status
            // check below still runs.
            if (!TextUtils.isEmpty(t.getMessage()) && !t.getMessage().equals(NOT_TOAST_MSG)) {
                ToastUtils.showShort(t.getMessage());
            }
            if (((ApiException) t).getStatus().equals(EXIT_STATUS)){
                GotoLoginUtils.gotoLogin();
            }
        }

    }

    private void dismissLoading() {
        if (dismissLoadingEvent != null) {
            dismissLoadingEvent.call();
        }
    }


    /**
     * 请求失败
     */
    public void errorDCAction() {
    }
}
