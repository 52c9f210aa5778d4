/*
 * Pairs a Future with the task context that produced it, adding cancellation, blocking result
 * retrieval and a silent wait; wrap is the only way shown to fill both fields.
 */
package unnamed;

import com.alibaba.sdk.android.common.ClientException;
import com.alibaba.sdk.android.common.ServiceException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class CancelableFuture<T extends com.alibaba.sdk.android.mns.model.b> {

    private Future<T> future;
    private ExecutionContext task;
    private volatile boolean cancelled;

    /**
     * 取消任务
     */
    public void cancel(){
        // The flag is set even when no task is attached, and isCancelled reports only this flag,
        // not the Future's own state.
        cancelled = true;

        if (task != null) {
            task.getCancellationHandler().cancel();
        }
    }

    /**
     * 判断是否完成
     */
    public boolean isDone(){
        return future.isDone();
    }

    /**
     * 获取结果
     */
    public T getResult() throws ClientException, ServiceException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new ClientException(e.getMessage(),e);
        } catch (ExecutionException e) {
            // Unwraps the execution failure: the two SDK exception types are rethrown unchanged,
            // and anything else becomes a new ClientException carrying its message.
            Throwable cause = e.getCause();
            if (cause instanceof ClientException) {
                throw (ClientException) cause;
            }
            if (cause instanceof ServiceException) {
                throw (ServiceException) cause;
            }
            cause.printStackTrace();
            throw new ClientException("Unexpected exception!" + cause.getMessage());
        }
    }


    public static CancelableFuture wrap(Future future, ExecutionContext task){
        CancelableFuture result = new CancelableFuture();
        result.future = future;
        result.task = task;
        return result;
    }

    /**
     * 异步请求不会阻塞当前任务，可以主动调用此方法进行任务结果等待
     */
    public void await() {
        try {
            // Blocks until the Future completes and discards any result or exception.
            future.get();
        } catch (Exception e) {
        }
    }

    /**
     * 是否取消
     */
    public boolean isCancelled() {
        return cancelled;
    }
}
