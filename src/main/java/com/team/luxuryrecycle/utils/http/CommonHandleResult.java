package com.team.luxuryrecycle.utils.http;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

/**
 * Unwraps the envelope: a success answer emits its data, any other status fails with an
 * ApiException carrying the status and message.
 */
public class CommonHandleResult {

    public static final String SUCCESS_STATUS = "200";

    /**
     * RxJava cannot emit null, so a success answer without data completes without a value; a
     * caller that must hear of success needs the server to send some data.
     */
    public static <T> FlowableTransformer<HttpResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            // Compared as strings with the constant first, so a null status also fails instead of
            // throwing.
            if (!SUCCESS_STATUS.equals(response.getStatus())) {
                return Flowable.error(new ApiException(response.getStatus(), response.getMsg()));
            }
            // Flowable.just(null) would throw, so a null payload becomes an empty completion.
            if (response.getData() == null) {
                return Flowable.empty();
            }
            return Flowable.just(response.getData());
        });
    }
}
