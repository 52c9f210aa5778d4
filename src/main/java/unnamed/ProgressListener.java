/*
 * Callback receiving an item with its downloaded amount and total length.
 */
package unnamed;

public interface ProgressListener<T> {

    void onProgress(T file, long downloaded, long totalLength);

}
