// Stand-in for the Aliyun SDK's cancellation handler (not served): marks a running request
// cancelled.
package com.alibaba.sdk.android.common;

public class CancellationHandler {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
