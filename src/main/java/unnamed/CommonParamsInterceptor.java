/*
 * Rewrites each outgoing OkHttp request before passing it on. First the fixed parameters collected
 * through the Builder are appended to the URL. Then, if a ParamsSigner has been set, a FormBody is
 * rebuilt from the signer's augmented field map and its signature map is copied into headers,
 * while any other request has its encoded query rewritten by the signer. The signer can be set
 * after build(); without one, only the fixed parameters are added.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common query parameters (mobileType, versionNumber) to every request and lets the
 * ParamsSigner add the session parameters: into the query for GET, JSON and multipart requests,
 * into the form for form posts, whose signature (signMsg, token) travels as headers.
 */
public class CommonParamsInterceptor implements Interceptor {

    /**
     * Insertion order is kept, so the fixed parameters appear in the URL in the order addParam was
     * called; a repeated key overwrites its earlier value and is added only once.
     */
    private final Map<String, String> queryParams = new LinkedHashMap<>();

    private ParamsSigner paramsSigner;

    public void setParamsSigner(ParamsSigner paramsSigner) {
        this.paramsSigner = paramsSigner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        HttpUrl url = urlBuilder.build();
        Request.Builder builder = request.newBuilder();

        // The body type picks the path: a FormBody is re-signed, and anything else, including a
        // GET with a null body, goes through signQuery.
        if (paramsSigner != null && request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            Map<String, String> fields = new LinkedHashMap<>();
            for (int i = 0; i < form.size(); i++) {
                fields.put(form.name(i), form.value(i));
            }
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> field : paramsSigner.addAuthParams(fields).entrySet()) {
                formBuilder.add(field.getKey(), field.getValue());
            }
            // signParams receives the original fields, not the map returned by addAuthParams; a
            // null header value is sent as an empty string because OkHttp's header() rejects null.
            for (Map.Entry<String, String> header : paramsSigner.signParams(fields).entrySet()) {
                builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
            }
            // The original method is kept and only the body is swapped for the rebuilt form.
            builder.method(request.method(), formBuilder.build());
        } else if (paramsSigner != null) {
            // encodedQuery() is null when the URL has no query at all, and the signer then
            // receives that null.
            url = url.newBuilder().encodedQuery(paramsSigner.signQuery(url.encodedQuery())).build();
        }
        // builder still holds the original URL, so url must be set here or the added parameters
        // would be dropped.
        return chain.proceed(builder.url(url).build());
    }

    public static class Builder {
        private final CommonParamsInterceptor interceptor = new CommonParamsInterceptor();

        public Builder addParam(String key, String value) {
            interceptor.queryParams.put(key, value);
            return this;
        }

        public CommonParamsInterceptor build() {
            return interceptor;
        }
    }
}
