/*
 * Declares four server calls as an interface, each returning an RxJava Observable that emits a
 * BaseResponse wrapping one result bean; HttpDataSourceImpl fulfils it by passing each call
 * through to the Retrofit ApiService.
 */
package com.team.luxuryrecycle.data.source;

import com.team.luxuryrecycle.entity.ActMsgBean;
import com.team.luxuryrecycle.entity.IntegralMsgBean;
import com.team.luxuryrecycle.entity.LoginBean;
import com.team.luxuryrecycle.entity.SmsCodeBean;
import com.melmevio.lib_common.http.BaseResponse;

import io.reactivex.Observable;

/**
 * class introduce:根据各类型分类获取功能实现
 */
public interface HttpDataSource {

    Observable<BaseResponse<SmsCodeBean>> getSmsCode(String tel);
    Observable<BaseResponse<LoginBean>> login(String tel, String smsCde);
    Observable<BaseResponse<ActMsgBean>> getActMsg();
    Observable<BaseResponse<IntegralMsgBean>> getIntegralMsg();
}
