package unnamed;

import java.util.Map;

/**
 * What every request builder collects before building: url, tag, headers and params.
 */
public abstract class RequestBuilder {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
}
