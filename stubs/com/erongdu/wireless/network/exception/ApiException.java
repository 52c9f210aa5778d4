// Stand-in for the erongdu wireless network library (not served): a reply whose code is not 200.
// It is unchecked, so SwipeLoadCallback.onFailure hands it to ResultHandler without also taking
// it for an IOException (network timeout); Retrofit passes it to onFailure when a converter
// throws it.
package com.erongdu.wireless.network.exception;

import com.erongdu.wireless.network.entity.HttpResult;

public class ApiException extends RuntimeException {
    private final HttpResult result;

    public ApiException(HttpResult result) {
        super(result.getMsg());
        this.result = result;
    }

    public HttpResult getResult() {
        return result;
    }
}
