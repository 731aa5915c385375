package com.team.luxuryrecycle.utils.http;

/**
 * Envelope of every server answer: status "200" means success, msg is the server's message and
 * data the payload, which CommonHandleResult unwraps.
 */
public class HttpResponse<T> {

    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
