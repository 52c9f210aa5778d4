package unnamed;

/**
 * Builder of a request with a body sent by the given method: PUT, DELETE or PATCH
 * (HttpClientManager.HttpMethod).
 */
public class BodyRequestBuilder extends RequestBuilder {
    protected final String method;

    public BodyRequestBuilder(String method) {
        this.method = method;
    }
}
