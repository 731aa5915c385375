package com.team.luxuryrecycle.utils.http;

import com.melmevio.lib_common.http.BaseResponse;

/**
 * Envelope of every server answer, the same as lib_common's BaseResponse: status "200" means
 * success, msg is the server's message and data the payload, which CommonHandleResult unwraps.
 */
public class HttpResponse<T> extends BaseResponse<T> {
}
