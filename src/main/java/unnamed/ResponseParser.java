package unnamed;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Turns a reply into a result (on OkHttp's thread) and receives the outcome (on the main thread,
 * through HttpClientManager): onResponse or onError, then onAfter.
 */
public abstract class ResponseParser<T> {

    /**
     * Used when no parser is given: reads the reply and drops it.
     */
    public static final ResponseParser DEFAULT = new ResponseParser<String>() {
        @Override
        public String parseResponse(Response response) throws Exception {
            return response.body().string();
        }

        @Override
        public void onError(Call call, Exception e) {
        }

        @Override
        public void onResponse(String response) {
        }
    };

    public abstract T parseResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    public void onAfter() {
    }

    /**
     * Upload progress, a fraction from 0 to 1; called on the main thread.
     */
    public void inProgress(float progress) {
    }
}
