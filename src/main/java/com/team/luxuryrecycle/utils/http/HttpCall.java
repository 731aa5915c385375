package com.team.luxuryrecycle.utils.http;

/**
 * Entry point of the repositories and helpers to the server API.
 */
public class HttpCall {

    public static ApiService getApiService() {
        // Each call asks create for a new ApiService; nothing here caches it.
        return LGRRequest.getLGRRequest().create(ApiService.class);
    }
}
