/*
 * Retrofit interface that maps each call to a POST path relative to the client's base URL.
 * Retrofit builds the implementation at runtime, and each returned Observable sends its request
 * only when subscribed.
 */
package com.team.luxuryrecycle.data.source.http;

import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.entity.IntegralMsgBean;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.entity.SmsCodeBean;
import com.melmevio.lib_common.http.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * class introduce:网络请求 接口
 */
public interface ApiService {

    /**
     * Form-encoded, so the phone number travels in the body as the field tel.
     */
    @FormUrlEncoded
    @POST("cst/sendRmdCode")
    Observable<BaseResponse<SmsCodeBean>> getSmsCode(@Field("tel") String tel);

    /**
     * Field names tel and smsCde are what go on the wire, so they must match what the server
     * reads.
     */
    @FormUrlEncoded
    @POST("cst/enterSys")
    Observable<BaseResponse<LoginBean>> login(@Field("tel") String tel,
                                              @Field("smsCde") String smsCde);

    @POST("cst/getCurrActMsg")
    Observable<BaseResponse<ActMsgBean>> getActMsg();

    @POST("cst/getIntegralMsg")
    Observable<BaseResponse<IntegralMsgBean>> getIntegralMsg();
}
