package unnamed;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Turns a builder's url, tag, params and headers into an OkHttp request. Without a body
 * (createBody returns null) the request is a GET whose params are already in the url.
 */
public class RequestCreator {
    protected final String url;
    protected final Object tag;
    protected final Map<String, String> params;
    protected final Map<String, String> headers;

    public RequestCreator(String url, Object tag, Map<String, String> params, Map<String, String> headers) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    public HttpCall createCall() {
        return new HttpCall(this);
    }

    /**
     * The body to send, or null for a GET. The parser is told the upload progress, if the body
     * reports it.
     */
    protected RequestBody createBody(ResponseParser parser) {
        return null;
    }

    /**
     * Builds the request; called when the call is executed.
     */
    public Request createRequest(ResponseParser parser) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        RequestBody body = createBody(parser);
        if (body != null) {
            builder.post(body);
        }
        return builder.build();
    }
}
