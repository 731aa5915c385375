/*
 * Single shared data source that hands every call unchanged to the ApiService it was built with
 * and returns that service's Observable as is. getInstance creates it lazily using double-checked
 * locking, and destroyInstance drops the reference so the next getInstance builds a fresh one
 * around the ApiService it is then given.
 */
package com.team.luxuryrecycle.data.source.http;

import com.team.luxuryrecycle.data.source.HttpDataSource;
import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.entity.IntegralMsgBean;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.entity.SmsCodeBean;
import com.melmevio.lib_common.http.BaseResponse;

import io.reactivex.Observable;

/**
 * class introduce:根据各类型分类获取功能实现
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * volatile so that a thread seeing a non-null INSTANCE also sees its apiService assigned,
     * which double-checked locking depends on.
     */
    private static volatile HttpDataSourceImpl INSTANCE;

    private ApiService apiService;

    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Only the first call's apiService is used; later calls return the existing instance and
     * ignore their argument until destroyInstance runs.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 释放单例对象
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<SmsCodeBean>> getSmsCode(String tel) {
        return apiService.getSmsCode(tel);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String tel, String smsCde) {
        return apiService.login(tel, smsCde);
    }

    @Override
    public Observable<BaseResponse<ActMsgBean>> getActMsg() {
        return apiService.getActMsg();
    }

    @Override
    public Observable<BaseResponse<IntegralMsgBean>> getIntegralMsg() {
        return apiService.getIntegralMsg();
    }
}
