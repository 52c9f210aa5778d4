// Stand-in for the Aliyun SDK's ServiceException (not served): an error answer of the service.
package com.alibaba.sdk.android.common;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
