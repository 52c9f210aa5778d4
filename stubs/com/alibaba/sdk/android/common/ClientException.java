// Stand-in for the Aliyun SDK's ClientException (not served): a failure on the client side.
package com.alibaba.sdk.android.common;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
