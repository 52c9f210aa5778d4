/*
 * Generic callback for progress, failure or a typed success result.
 */
package unnamed;

/**
 * 处理回调结果
 */
public interface ResultListener<T> {
    void onProgress(long cur, long total, boolean isDownload);

    void onError(Exception e, String msg);

    void onSuccess(T resp);
}
