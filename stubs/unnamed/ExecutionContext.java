// Stand-in for the Aliyun MNS SDK's ExecutionContext (not served; CancelableFuture uses it
// unimported, so it sits in package unnamed): a running request's cancellation handler.
package unnamed;

import com.alibaba.sdk.android.common.CancellationHandler;

public class ExecutionContext {
    private final CancellationHandler cancellationHandler = new CancellationHandler();

    public CancellationHandler getCancellationHandler() {
        return cancellationHandler;
    }
}
