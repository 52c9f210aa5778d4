package unnamed;

import java.util.Map;

/**
 * The chainable settings of a request builder: tag, url, headers and params, then build.
 */
public interface RequestOptions {

    RequestBuilder tag(Object tag);

    RequestBuilder url(String url);

    RequestBuilder header(String headerKey, String headerValue);

    RequestBuilder headers(Map<String, String> headers);

    RequestBuilder param(String paramsKey, String paramsValue);

    RequestBuilder params(Map<String, String> params);

    /**
     * Turns the settings into a call that is ready to be executed.
     */
    HttpCall build();
}
