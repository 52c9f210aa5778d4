package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * A built request with its own timeouts. execute creates the OkHttp call on the shared client
 * (HttpClientManager) and sends it asynchronously; the parser gets the result on the main thread.
 */
public class HttpCall {
    private final RequestCreator creator;
    private long readTimeout;
    private long writeTimeout;
    private long connectTimeout;
    private Call call;

    public HttpCall(RequestCreator creator) {
        this.creator = creator;
    }

    public HttpCall readTimeout(long ms) {
        readTimeout = ms;
        return this;
    }

    public HttpCall writeTimeout(long ms) {
        writeTimeout = ms;
        return this;
    }

    public HttpCall connectTimeout(long ms) {
        connectTimeout = ms;
        return this;
    }

    /**
     * The OkHttp call; null until execute has run.
     */
    public Call getCall() {
        return call;
    }

    /**
     * When any timeout was set, the call runs on a copy of the shared client with these timeouts
     * (an unset one is HttpClientManager.DEFAULT_TIMEOUT_MS).
     */
    public void execute(ResponseParser parser) {
        HttpClientManager manager = HttpClientManager.getInstance();
        OkHttpClient client = manager.getClient();
        if (readTimeout > 0 || writeTimeout > 0 || connectTimeout > 0) {
            client = client.newBuilder()
                    .readTimeout(readTimeout > 0 ? readTimeout : HttpClientManager.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout > 0 ? writeTimeout : HttpClientManager.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout > 0 ? connectTimeout : HttpClientManager.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .build();
        }
        call = client.newCall(creator.createRequest(parser));
        manager.enqueue2(this, parser);
    }
}
