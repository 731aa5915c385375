package com.team.luxuryrecycle.utils.http;

/**
 * A server answer whose status is not success; the message is the server's msg.
 */
public class ApiException extends RuntimeException {

    private String status;

    /**
     * status is the server's raw status string; from CommonHandleResult it is never "200".
     */
    public ApiException(String status, String msg) {
        super(msg);
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
