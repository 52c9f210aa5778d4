/*
 * Collects URL, tag, headers and query parameters for a GET request; build folds the parameters
 * into the URL and hands everything to RequestCreator to make the HttpCall. The interface methods
 * simply forward to the chainable setters below.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class GetRequestBuilder extends RequestBuilder implements RequestOptions
{

    @Override
    public RequestBuilder tag(Object tag) { return setTag(tag); }

    @Override
    public RequestBuilder url(String url) { return setUrl(url); }

    @Override
    public RequestBuilder header(String headerKey, String headerValue) { return addHeader(headerKey, headerValue); }

    @Override
    public RequestBuilder headers(Map<String, String> headers) { return setHeaders(headers); }

    @Override
    public RequestBuilder param(String paramsKey, String paramsValue) { return addParam(paramsKey, paramsValue); }

    @Override
    public RequestBuilder params(Map<String, String> params) { return setParams(params); }

    @Override
    public HttpCall build()
    {
        if (params != null)
        {
            url = buildUrl(url, params);
        }

        return new RequestCreator(url, tag, params, headers).createCall();
    }

    // 拼接url
    protected String buildUrl(String url, Map<String, String> params)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(url + "?");

        if (params == null || params.isEmpty())
        {
            // With no parameters the URL is returned as given, without the question mark.
            return url;
        }

        // Keys and values are URL-encoded as UTF-8 before they are appended. Order follows the map,
        // which keeps insertion order when it comes from addParam.
        for (String key : params.keySet())
        {
            sb.append(encodeParam(key)).append("=").append(encodeParam(params.get(key))).append("&");
        }

        // Drops the trailing ampersand; for example path /p with params a=1 and b=x y gives
        // /p?a=1&b=x+y, since URLEncoder turns a space into a plus.
        sb = sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    private static String encodeParam(String s)
    {
        try
        {
            // String.valueOf turns a null key or value into the text null rather than failing.
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // UTF-8 support is required of every Java platform, so this branch only converts the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    public GetRequestBuilder setUrl(String url)
    {
        this.url = url;
        return this;
    }

    public GetRequestBuilder setTag(Object tag)
    {
        this.tag = tag;
        return this;
    }

    public GetRequestBuilder setParams(Map<String, String> params)
    {
        // Replaces the map with the caller's own instance, so a later addParam writes into that
        // map.
        this.params = params;
        return this;
    }

    public GetRequestBuilder addParam(String key, String val)
    {
        if (this.params == null)
        {
            // Created lazily as a LinkedHashMap so parameters reach the URL in insertion order; a
            // repeated key keeps its first position but takes the new value.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public GetRequestBuilder setHeaders(Map<String, String> headers)
    {
        this.headers = headers;
        return this;
    }

    public GetRequestBuilder addHeader(String key, String val)
    {
        if (this.headers == null)
        {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }



}
