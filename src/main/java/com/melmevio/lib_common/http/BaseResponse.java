/*
 * Holds a server reply's status, message and typed payload; the class itself offers only getters.
 */
package com.melmevio.lib_common.http;

/**
 * 服务端返回的统一外层: {"status":"200","msg":"...","data":...}; status "200" is success.
 */
public class BaseResponse<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
