/*
 * Wraps the login network calls and the resend countdown for the login screens, kept as one lazily
 * created shared instance.
 */
package com.team.luxuryrecycle.data;

import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.entity.SmsCodeBean;
import com.team.luxuryrecycle.utils.http.HttpCall;
import com.team.luxuryrecycle.utils.http.HttpResponse;
import com.melmevio.lib_common.base.BaseModel;
import com.melmevio.lib_common.utils.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class LoginRepository extends BaseModel {
    private static volatile LoginRepository INSTANCE;

    /**
     * Same double-checked locking as the other singletons, so concurrent first calls still end up
     * with one instance.
     */
    public static LoginRepository getInstance(){
        if (INSTANCE == null) {
            synchronized (LoginRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the API's Flowable as is. No thread switching is added here, so subscribers choose
     * their own schedulers.
     */
    public Flowable<HttpResponse<SmsCodeBean>> getSmsCode(String mobile){
        return HttpCall.getApiService().getSmsCode(mobile);
    }

    public Flowable<HttpResponse<LoginBean>> login(String mobile, String code){
        return HttpCall.getApiService().login(mobile, code);
    }

    /**
     * The length of 60 is fixed here, so every caller gets the same countdown.
     */
    public Observable<Integer> countDown() {
        return RxUtils.countDown(60);
    }
}
